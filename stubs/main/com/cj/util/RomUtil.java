// Replacement for com.cj.util (utility library not served by any registry): real behaviour, tells Huawei (EMUI) devices from the build fields.
package com.cj.util;

import android.os.Build;

public class RomUtil {
    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND)
                || "honor".equalsIgnoreCase(Build.BRAND)
                || (Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains("EMUI"));
    }
}

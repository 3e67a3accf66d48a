// Replacement for com.cj.util (utility library not served by any registry): real behaviour, a folder in the app's cache dir.
package com.cj.util;

import android.content.Context;

import java.io.File;

public class StorageUtil {
    public static File getOwnCacheDirectory(Context context, String dir) {
        File file = new File(context.getCacheDir(), dir);
        file.mkdirs();
        return file;
    }
}

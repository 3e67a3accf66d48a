// Replacement for com.cj.util (utility library not served by any registry): real behaviour, a click throttle.
package com.cj.util;

import android.os.SystemClock;

public class ClickUtil {
    /** Clicks closer together than this to the last accepted one are refused. */
    private static final long MIN_INTERVAL_MS = 300;
    private static long lastClick = -1;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now >= lastClick && now - lastClick < MIN_INTERVAL_MS) return false;
        lastClick = now;
        return true;
    }
}

// Replacement for com.cj.util (utility library not served by any registry): real behaviour, a transparent status bar the content sinks under.
package com.cj.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class StatusBarUtil {
    /** darkText: dark status-bar icons, for light backgrounds. */
    public static void setSinkStatusBar(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(darkText);
    }
}

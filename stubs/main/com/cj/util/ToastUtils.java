// Replacement for com.cj.util (utility library not served by any registry): real behaviour, a short toast on the app context.
package com.cj.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.cj.util.app.GlobalApplication;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(GlobalApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(@StringRes int resId) {
        Toast.makeText(GlobalApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}

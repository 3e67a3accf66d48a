// Replacement for com.cj.util (utility library not served by any registry): real behaviour, drawables from the app context.
package com.cj.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.cj.util.app.GlobalApplication;

public class ResourcesUtils {
    public static Drawable getDrawable(@DrawableRes int id) {
        return AppCompatResources.getDrawable(GlobalApplication.getContext(), id);
    }
}

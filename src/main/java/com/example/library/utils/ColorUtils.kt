package com.example.library.utils

import android.graphics.Color

object ColorUtils {

    /**
     * A colour such as "#RRGGBB" or "#AARRGGBB" as a colour int.
     */
    fun parseColor(color: String): Int = Color.parseColor(color)
}

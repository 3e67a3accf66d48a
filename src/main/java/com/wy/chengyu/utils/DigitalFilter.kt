package com.wy.chengyu.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only the digits of typed or pasted text in.
 */
class DigitalFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        val digits = input.filter { it in '0'..'9' }
        // null keeps the input as it is.
        return if (digits.length == input.length) null else digits
    }
}

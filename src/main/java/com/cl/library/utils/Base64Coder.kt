package com.cl.library.utils

import android.util.Base64

/**
 * Base64 of UTF-8 text, on one line.
 */
object Base64Coder {

    fun encodeString(s: String): String =
        Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decodeString(s: String): String =
        String(Base64.decode(s, Base64.NO_WRAP), Charsets.UTF_8)
}

package com.cl.library.utils

object AppUtils {

    /**
     * The application meta-data value under [key], or "" when it is absent.
     */
    fun metaString(key: String): String = DevicesUtil.getAppMetaData(key)
}

package com.cl.library.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.cj.util.app.GlobalApplication

object LogUtil {

    /**
     * True when the app is built debuggable; logging and the HTTP log only run then.
     */
    val isDebug: Boolean by lazy {
        val context = GlobalApplication.getContext()
        context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun i(tag: String, msg: String) {
        if (isDebug) Log.i(tag, msg)
    }
}

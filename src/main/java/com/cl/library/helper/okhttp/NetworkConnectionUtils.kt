package com.cl.library.helper.okhttp

import android.content.Context
import android.net.ConnectivityManager

object NetworkConnectionUtils {

    /**
     * True while the active network is connected.
     */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

package com.cl.library.network

import com.cl.library.utils.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends OkHttp's log lines to LogUtil.
 */
class LoggerInceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtil.i("http_net", message)
    }
}

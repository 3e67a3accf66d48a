package com.cl.library.glide

import android.os.Handler
import android.os.Looper
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports how much of each response body has been read, in percent, to the listener registered
 * under the request's URL. Listeners are called on the main thread.
 */
class ProgressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body ?: return response
        return response.newBuilder()
            .body(ProgressResponseBody(request.url.toString(), body))
            .build()
    }

    private class ProgressResponseBody(private val url: String, private val body: ResponseBody) :
        ResponseBody() {

        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var totalRead = 0L
                var lastProgress = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    val length = contentLength()
                    totalRead = if (read == -1L) length else totalRead + read
                    // A body of unknown length reports only its end.
                    val progress = if (length > 0) (totalRead * 100 / length).toInt() else if (read == -1L) 100 else 0
                    if (progress != lastProgress) {
                        lastProgress = progress
                        LISTENERS[url]?.let { listener -> MAIN.post { listener.onProgress(progress) } }
                    }
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }

    companion object {
        private val LISTENERS = ConcurrentHashMap<String, OnProgressChangeListener>()
        private val MAIN = Handler(Looper.getMainLooper())

        fun addListener(url: String, listener: OnProgressChangeListener) {
            LISTENERS[url] = listener
        }

        fun removeListener(url: String) {
            LISTENERS.remove(url)
        }
    }
}

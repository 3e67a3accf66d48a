/*
 * Adds a version header and an authorizations header to every request, reading them on each call
 * from verNameF() and PreferenceWarp.token.
 */
package com.cl.library.network.intcepter

import com.cj.util.verNameF
import com.cl.library.localdata.PreferenceWarp

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderIntercepor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request : Request= chain.request()
            return chain.proceed(
                request.newBuilder()
                    .header("version",verNameF())
                    .header("authorizations", PreferenceWarp.token)
                    .method(request.method, request.body)
                    .build()
            )
        }

}

/*
 * Wraps each OkHttp call so that the outgoing body is rewritten with Base64Coder.encodeString and
 * a successful response body is rewritten with Base64Coder.decodeString before the caller reads
 * it. intercept runs encrypt, sends the result down the chain, then runs decrypt on whatever comes
 * back. Requests without a body and unsuccessful responses pass through unchanged.
 */
package com.cl.library.network.intcepter

import com.cl.library.utils.Base64Coder

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class CryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(encrypt(request))

        return decrypt(response)
    }




    /*
    * 加密
    * */
    @Throws(IOException::class)
    private fun encrypt(request: Request): Request {

        // A request with no body, such as a plain GET, is sent exactly as given.
        val body = request.body ?: return request
        val requestBuffer = Buffer()
        body.writeTo(requestBuffer)

        // The charset falls back to UTF-8 when there is no content type, or when the content type
        // has no charset parameter.
        var charset: Charset? = Charset.forName("UTF-8")
        val contentType = body.contentType()
        contentType?.let {
            charset = it.charset(charset)}

        val plaintext = requestBuffer.readString(charset!!)
        val ciphertext = Base64Coder.encodeString( plaintext)

        // The original content type is reused, so the header still describes the body even though
        // its text has changed.
        val encodeRequestBody = ciphertext.toRequestBody(contentType)
        return request.newBuilder().method(request.method, encodeRequestBody).build()

    }


    @Throws(IOException::class)
    private fun decrypt(response: Response): Response {

        if (!response.isSuccessful) return response

        val body = response.body!!
        val source = body.source()
        // Asking for Long.MAX_VALUE bytes buffers the whole body, so the buffer below holds all of
        // it.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        // Unlike the request side, this falls back to the platform default charset rather than
        // UTF-8.
        var charset: Charset? = Charset.defaultCharset()
        val contentType = body.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }

        // Reading from a clone leaves the source buffer itself unread.
        val ciphertext = buffer.clone().readString( charset!!)

        val plaintext = Base64Coder.decodeString( ciphertext)
        val decryptBody = plaintext.toResponseBody(contentType)

        return response.newBuilder().body(decryptBody).build()
    }

}

/*
 * Builds Retrofit ApiService instances that share one OkHttpClient setup, with Gson conversion and
 * RxJava2 call adapters. Each service is created lazily and synchronized, once, on first access.
 */
package com.cl.library.network

import com.cl.library.network.api.ApiService
import com.cl.library.network.intcepter.HeaderIntercepor
import com.cl.library.utils.LogUtil
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * The base URL comes from the "chengyu.api" system property, falling back to the built-in
     * default when unset.
     */
    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getRetrofit(System.getProperty("chengyu.api", "http://www.api-host.example/")).create(ApiService::class.java)
    }

    val serviceDownImage: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getRetrofitDownImage().create(ApiService::class.java)
    }


    /**
     * 获取retrofit
     */
    internal fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Same setup as getRetrofit but with a fixed base URL, so the system property does not affect
     * it.
     */
    internal fun getRetrofitDownImage(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://www.api-host.example/")
            .client(getOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * 获取OkHttpClient
     */
    private fun getOkHttpClient(): OkHttpClient {
        // Every call builds a new client; the connect timeout is 60 seconds, and read and write
        // timeouts are 20.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // The header interceptor is added before the logger, so logged requests include the
        // headers it adds.
        builder.addInterceptor(HeaderIntercepor())
        // The logger is attached only when LogUtil.isDebug is true. HEADERS level logs request and
        // response lines and headers, not bodies.
        if (LogUtil.isDebug) {
            val logInterceptor = HttpLoggingInterceptor(LoggerInceptor())
            logInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            builder.addInterceptor(logInterceptor)
        }
        return builder.build()
    }

}

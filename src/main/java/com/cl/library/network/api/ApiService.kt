/*
 * Declares the Retrofit endpoints, each bound to a path from ApiDefine. The JSON calls are suspend
 * functions: each posts a RequestBody built by the caller and returns a BaseResponse whose type
 * argument names the payload to decode. The form calls post an ArrayMap as url-encoded fields.
 * downloadFile fetches any absolute URL as an RxJava Observable of the raw body. Retrofit must
 * create an implementation of this interface before any call is made.
 */
package com.cl.library.network.api

import android.util.ArrayMap

import com.cl.library.network.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 构造API
 */

interface ApiService {
    @JvmSuppressWildcards
    @POST(ApiDefine.countAdd)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun countAdd(@Body body: RequestBody?): BaseResponse<String>

    @JvmSuppressWildcards
    @POST(ApiDefine.addAdLog)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun addAdLog(@Body body: RequestBody?): BaseResponse<Any>




    @JvmSuppressWildcards
    @POST(ApiDefine.lottery)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun lottery(@Body body: RequestBody?): BaseResponse<LotteryInfo>


    @JvmSuppressWildcards
    @POST(ApiDefine.checkInDeail)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * checkInDeail and checkInInsertLog both decode a CheckIn payload.
     */
    suspend fun checkInDeail(@Body body: RequestBody?): BaseResponse<CheckIn>


    @JvmSuppressWildcards
    @POST(ApiDefine.checkInInsertLog)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun checkInInsertLog(@Body body: RequestBody?): BaseResponse<CheckIn>


    @JvmSuppressWildcards
    @POST(ApiDefine.nextLevel)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The payload nests NextLevelInfo inside PageInfo; shop has the same shape with ShopInfo.
     */
    suspend fun nextLevel(@Body body: RequestBody?): BaseResponse<PageInfo<NextLevelInfo>>

    @JvmSuppressWildcards
    @POST(ApiDefine.shop)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun shop(@Body body: RequestBody?): BaseResponse<PageInfo<ShopInfo>>

    @JvmSuppressWildcards
    @POST(ApiDefine.addUpper)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun addUpper(@Body body: RequestBody?): BaseResponse<Int>

    @JvmSuppressWildcards
    @POST(ApiDefine.putAnswer)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun putAnswer(@Body body: RequestBody?): BaseResponse<String>

    @JvmSuppressWildcards
    @POST(ApiDefine.update)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun update(@Body body: RequestBody?): BaseResponse<String>

    @JvmSuppressWildcards
    @POST(ApiDefine.userinfo)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun userinfo(@Body body: RequestBody?): BaseResponse<UserInfo>

    @JvmSuppressWildcards
    @POST(ApiDefine.userlogin)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun userlogin(@Body body: RequestBody?): BaseResponse<String>

    /**
     * Form-encoded: each ArrayMap entry becomes one field. These four calls carry neither JSON
     * headers nor wildcard suppression.
     */
    @POST(ApiDefine.ads)
    @FormUrlEncoded
    suspend fun ads(@FieldMap map: ArrayMap<String, Any?>?): BaseResponse<AdsInfo>

    @POST(ApiDefine.i1)
    @FormUrlEncoded
    suspend fun i1(@FieldMap map: ArrayMap<String, Any?>?): BaseResponse<String>

    @POST(ApiDefine.lu1)
    @FormUrlEncoded
    suspend fun lu1(@FieldMap map: ArrayMap<String, Any?>?): BaseResponse<String>

    @POST(ApiDefine.feedback)
    @FormUrlEncoded
    suspend fun feedback(@FieldMap map: ArrayMap<String, Any?>?): BaseResponse<String>

    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

}

/*
 * Base ViewModel exposing the shared ApiService and unwrapping BaseResponse results.
 */
package com.cl.library.network

import androidx.lifecycle.ViewModel
import com.cj.util.ToastUtils
import com.cl.library.network.api.ApiService

open class BaseVM : ViewModel(){
    fun request(): ApiService = RetrofitManager.service

    /**
     * Code 200 returns data; any other code optionally toasts msg, then throws.
     */
    fun <T> post(response: BaseResponse<T>,show: Boolean= false):T{
        if (response.code == 200) return response.data
        else {
            if (show) ToastUtils.showToast(response.msg)
            throw Error()
        }

    }

    /**
     * JvmName prevents a JVM signature clash, since this extension compiles to post(BaseResponse,
     * boolean).
     */
    @JvmName("postExt") fun <T> BaseResponse<T>.post(show: Boolean = false): T = post(this, show)
}

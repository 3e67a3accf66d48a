/*
 * Starts block in viewModelScope, so the coroutine is cancelled together with the ViewModel.
 * Failures thrown by block go to onError, but cancellation does not, and onComplete runs whether
 * block succeeds or throws.
 */
package com.cl.library.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.launch(
    //加了suspend才能调用协程里的函数
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    //异常处理
    val handler = CoroutineExceptionHandler { _, e ->
        onError(e)
    }
    //ViewModel提供的viewModelScope协程作用域来开启协程
    viewModelScope.launch(handler) {
        try {
            block()
        } finally {
            // This runs before the exception leaves the coroutine, so onComplete is called before
            // onError.
            onComplete()
        }
    }
}

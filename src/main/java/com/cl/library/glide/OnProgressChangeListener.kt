/*
 * Callback through which download progress, as an Int, reaches a placeholder drawable.
 */
package com.cl.library.glide

/**
 * 进度改变回调
 */
interface OnProgressChangeListener {

    fun onProgress(progress: Int)
}

/*
 * Adds a progress(context) option to Glide's generated request API. The option wraps the current
 * placeholder in a gray-tinted ProgressPlaceholderDrawable.
 */
package com.cl.library.glide

import android.content.Context
import android.graphics.Color
import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions

@GlideExtension
object ProgressExtension{
    /**
     * 带有进度占位图
     */
    @GlideOption
    @JvmStatic
    fun progress(options:BaseRequestOptions<*>,context:Context):BaseRequestOptions<*>{
        // This reads placeholderDrawable and placeholderId, so any placeholder must be set before
        // this option.
        val progress = ProgressPlaceholderDrawable(context, options.placeholderDrawable, options.placeholderId)
        progress.setTint(Color.GRAY)
        return options.placeholder(progress)
    }
}

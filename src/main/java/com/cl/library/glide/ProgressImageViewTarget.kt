/*
 * An ImageViewTarget that links a progress placeholder to ProgressInterceptor for one URL. The
 * listener is registered when loading starts and removed when the load succeeds, fails or is
 * cleared.
 */
package com.cl.library.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ProgressImageViewTarget<T : Any>(private val url: String, imageView: ImageView) : ImageViewTarget<T>(imageView) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        // Only placeholders from the progress() option get a listener; super has already put the
        // placeholder on the view.
        if (placeholder is ProgressPlaceholderDrawable) {
            ProgressInterceptor.addListener(url, object :
                OnProgressChangeListener {
                override fun onProgress(progress: Int) {
                    placeholder.setProgress(progress)
                }
            })
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Removal uses the constructor url, so it must be the same string the listener was
        // registered under.
        ProgressInterceptor.removeListener(url)
    }

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        super.onResourceReady(resource, transition)
        ProgressInterceptor.removeListener(url)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        ProgressInterceptor.removeListener(url)
    }

    override fun setResource(resource: T?) {
        // Bitmap and Drawable resources are shown; null or any other type leaves the view
        // unchanged.
        when (resource) {
            is Bitmap -> view.setImageBitmap(resource)
            is Drawable -> view.setImageDrawable(resource)
        }
    }
}

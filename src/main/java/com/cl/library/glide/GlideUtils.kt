/*
 * Wraps Glide loads into ImageViews behind helpers that each fix a placeholder and error drawable,
 * a scale mode, and sometimes a disk cache strategy, a decode size or rounded corners. Every
 * function taking a nullable context returns without loading when it is null. Several also skip
 * the load when the path is null or the string "0", leaving the view's current image in place.
 * loadWithProgress instead goes through the generated GlideApp API, so the progress option and
 * ProgressImageViewTarget can report download progress.
 */
package com.cl.library.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cl.library.R
import com.cl.library.utils.DevicesUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    /**
     * 诗词库大图预览使用
     */
    fun poetImageLoad(context: Context?, path: Any?, imageView: ImageView) {
        // The same drawable serves as placeholder and error image, and the delegate's null and "0"
        // checks still apply.
        loadImageViewCenterCrop(context, path, R.drawable.bg_top_poet, imageView)
    }

    /**
     * 诗词大图作者头像预览使用
     */
    fun poetheadImage(context: Context?, path: Any?, imageView: ImageView) {
        // Unlike loadImageViewCenterCrop, there is no null or "0" path check, so a null path still
        // reaches Glide.
        context ?: return
        val requestOptions = RequestOptions().placeholder(R.drawable.bg_top_poet)
                .error(R.drawable.bg_top_poet)
                .centerCrop()
        Glide.with(context).load(path).apply(requestOptions).into(imageView)
    }

    fun loadImageView(mContext: Context, path: Any, mImageView: ImageView) {
        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }

    /**
     * 可监听进度
     */
    fun loadWithProgress(
            mContext: Context,
            path: String,
            mImageView: ImageView
    ) {

        // progress() reads the current placeholder drawable and id into the
        // ProgressPlaceholderDrawable it installs, so placeholder must come before it; here
        // R.color.green is what gets wrapped. The same path string goes to
        // ProgressImageViewTarget, which registers with ProgressInterceptor under it.
        GlideApp.with(mContext)
                .load(path)
                .placeholder(R.color.green)
                .progress(mContext)
                .into(ProgressImageViewTarget(path, mImageView))
    }

    fun loadImageViewFitCenterOverride(
            mContext: Context?, path: Any?, mImageView: ImageView, width: Int,
            height: Int, replace: Int
    ) {
        mContext ?: return
        // override(width, height) decodes to that pixel size instead of the view's measured size.
        // replace is only the placeholder; errors always fall back to replace_holder.
        val options = RequestOptions()
                .placeholder(replace)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .override(width, height)
        // This check runs before Glide is called, so a null path or the String "0" returns with no
        // placeholder shown. An Int 0 is not equal to "0" and is still loaded.
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewFitCenterOverride(
            mContext: Context?, path: Any?,
            mImageView: ImageView, replace: Int
    ) {
        mContext ?: return
        // This matches the sized overload but has no override, so the size comes from the view and
        // fitCenter scales the image.
        val options = RequestOptions()
                .placeholder(replace)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .fitCenter()
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewCenterCropOverride(
            mContext: Context?, path: Any?, mImageView: ImageView, width: Int,
            height: Int
    ) {
        mContext ?: return
        // DiskCacheStrategy.ALL keeps both the downloaded source and the cropped, resized result
        // on disk. Helpers without it keep Glide's default strategy.
        val options = RequestOptions().placeholder(R.drawable.replace_holder).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.replace_holder)
                .override(width, height)
                .centerCrop()
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewCenterCrop(mContext: Context?, path: Any?, mImageView: ImageView) {

        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }

    fun loadIdaiCenterCrop(mContext: Context, path: Any, mImageView: ImageView) {
        loadImageViewCenterCrop(mContext, path, R.drawable.replace_holder, mImageView)
    }





    /**
     *
     * 内切图保持原比例   （用于商品列表图片）
     *
     */
    fun shopListImageCenterInside(mContext: Context?, path: Any?, defaultImg: Int, mImageView: ImageView) {

        mContext ?: return
        // No placeholder is set; defaultImg is used only as the error drawable.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defaultImg)
                .fitCenter()
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewCenterCrop(mContext: Context?, path: Any?, placeholder: Int, mImageView: ImageView?) {
        // A null view or a null context returns silently. placeholder is also the error drawable,
        // so one id covers both loading and failure.
        mImageView ?: return
        mContext ?: return
        val options = RequestOptions().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .centerCrop()
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewCenterCrop(mContext: Context?, path: Any?, mImageView: ImageView, roundSize: Int) {
        mContext ?: return
        // CenterCrop is listed inside transform(), so it runs before the corners are rounded.
        // roundSize is used as raw pixels with margin 0.
        val options = RequestOptions().placeholder(R.drawable.replace_holder)
                .error(R.drawable.replace_holder)
                .transform(CenterCrop(), RoundedCornersTransformation(roundSize, 0))
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewFitXy(mContext: Context?, path: Any, defimg: Int, mImageView: ImageView, cornor: Int) {
        mContext ?: return

        // Only rounding is applied, with no crop or fit. Because path is non-null, there is no
        // null or "0" check.
        val options = RequestOptions().placeholder(defimg)
                .transform(RoundedCornersTransformation(cornor, 0))
                .error(defimg)
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewFitXy(mContext: Context?, path: Any, defimg: Int, mImageView: ImageView) {
        mContext ?: return
        val options = RequestOptions()
                .placeholder(defimg)
                .error(defimg)
                .fitCenter()

        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    /**
     * 缩放
     */
    fun loadImageViewFitXy(mContext: Context?, path: String?, mImageView: ImageView) {
        mContext ?: return
        // A String path resolves to this overload rather than the Any? one below: String? is more
        // specific and needs no default argument. A null String is passed on to Glide instead of
        // returning.
        val options =
                RequestOptions().placeholder(R.drawable.replace_holder).error(R.drawable.replace_holder).fitCenter()

        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    /**
     * 缩放
     */
    fun loadImageViewFitXy(mContext: Context?, path: Any?, mImageView: ImageView, defaultImg:Int = R.drawable.default_head) {
        // This overload is reached for non-String paths, or when defaultImg is passed explicitly.
        // Unlike the String overload, it returns early on a null path.
        if(mContext==null||path==null) return
        val options =
            RequestOptions().placeholder(defaultImg).error(defaultImg).fitCenter()

        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadImageViewCenterInside(mContext: Context?, path: Any, mImageView: ImageView, defaultImg:Int = R.drawable.default_head) {
        mContext ?: return
        // centerInside shrinks images larger than the view, never enlarges smaller ones, and keeps
        // the aspect ratio.
        val options =
                RequestOptions().placeholder(defaultImg).error(defaultImg).centerInside()

        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun loadheadImage(mContext: Context?, path: String?, mImageView: ImageView) {
        mContext ?: return
        // A null path is passed to Glide rather than skipped, so default_head appears.
        val options = RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .centerCrop()
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)

    }

    fun loadheadImage(mContext: Context?, path: Int?, mImageView: ImageView) {
        mContext ?: return
        val options = RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .centerCrop()
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)

    }

    fun loadImagewithCorner(mContext: Context, path: Any, mImageView: ImageView, corner: Int) {
        // corner is given in dp and goes through DevicesUtil.dpToPx before being truncated to Int;
        // for example, 10.5 becomes a 10-pixel radius.
        val options = RequestOptions()
                .error(R.drawable.replace_holder)
                .transform(CenterCrop(), RoundedCornersTransformation(DevicesUtil.dpToPx(corner.toFloat()).toInt(), 0))
                .placeholder(R.drawable.replace_holder)

        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

    fun centerCropCorner(mContext: Context?, path: Any?, mImageView: ImageView, dfBg: Int = R.drawable.replace_holder, roundSize: Int = 10) {
        mContext ?: return
        // With defaults, centerCropCorner(ctx, url, view) behaves like the rounded
        // loadImageViewCenterCrop with roundSize 10.
        val options = RequestOptions()
                .placeholder(dfBg)
                .error(dfBg)
                .transform(CenterCrop(), RoundedCornersTransformation(roundSize, 0))
        if (path == null || path == "0") {
            return
        }
        Glide.with(mContext)
                .load(path)
                .apply(options)
                .into(mImageView)
    }

}

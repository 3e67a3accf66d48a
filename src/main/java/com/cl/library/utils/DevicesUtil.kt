package com.cl.library.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import com.cj.util.app.GlobalApplication
import com.cl.library.extentions.getVersionName

/**
 * Screen sizes, unit conversions and package data, read through the application context.
 */
object DevicesUtil {

    private val metrics: DisplayMetrics
        get() = GlobalApplication.getContext().resources.displayMetrics

    fun dpToPx(dp: Float): Float = dp * metrics.density

    fun sp2px(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()

    fun sp2px(context: Context, sp: Float): Int =
        (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenWidth(): Int = metrics.widthPixels

    fun getScreenWidthDp(): Int = (metrics.widthPixels / metrics.density).toInt()

    fun getScreenHeightDp(): Int = (metrics.heightPixels / metrics.density).toInt()

    fun getVersionName(): String = GlobalApplication.getContext().getVersionName()

    /**
     * The manifest's application meta-data value under [key], or "" when it is absent.
     */
    fun getAppMetaData(key: String): String {
        val context = GlobalApplication.getContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}

/*
 * Opens a link. http addresses are wrapped into the in-app webview route, and other strings are
 * opened directly as a VIEW intent. getQueryParams reads one value from an intent, preferring its
 * extras over its data URI.
 */
package com.wy.chengyu.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import java.net.URLEncoder

object RouteForward {

    const val login = "idaiapp://setting/login"
    const val webview = "idaiapp://common/webview"

    /**
     * 路由跳转，http链接交给内置webview打开
     * @param context
     * @param url
     * @param share 分享带标记
     */
    fun schemeForward(context: Context?, url: String?, must: Boolean = false, share: String? = "0"): Boolean {
        val shareUrl = if (TextUtils.equals(share, "0")) {
            url
        } else {
            if (url?.contains("appshare=") != false) {
                url
            } else {
                if (url.contains("?")) {
                    "$url&appshare=$share"
                } else {
                    "$url?appshare=$share"
                }
            }
        }
        try {
            // Only this branch uses shareUrl, URL-encoded as the url query of the webview route;
            // the direct branch opens the unmodified url.
            if (url?.startsWith("http") == true) {
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(webview + "?url=" + URLEncoder.encode(shareUrl, "utf-8"))
                )
                context?.startActivity(webIntent)
                // Returns false for the webview path and true otherwise, including when
                // startActivity throws, since the exception is swallowed.
                return false
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(intent)
        } catch (e: Exception) {
        }
        return true
    }

    const val APPNEEDLOGIN = "appNeedLogin"

    fun getQueryParams(intent: Intent?, key: String): String? {
        var result = intent?.getStringExtra(key)
        // The data URI is read only when the extra is null or empty.
        if (TextUtils.isEmpty(result) && intent != null) {
            result = intent.data?.getQueryParameter(key)
        }
        return result
    }
}

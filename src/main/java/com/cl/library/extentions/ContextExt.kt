/*
 * Context extensions that copy text to the clipboard as plain text and read the app's version
 * name.
 */
package com.cl.library.extentions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager

fun Context.copyToClipBoard(url: String) {

    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val clip = ClipData.newPlainText("url", url)

    clipboard.setPrimaryClip(clip)

}

fun Context.getVersionName(): String {
    try {
        return packageManager
            .getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // Reached when the package lookup fails. A null versionName also yields an empty string.
    return ""
}

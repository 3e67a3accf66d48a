// Replacement for com.cj.util (utility library not served by any registry): real behaviour, screen width and version name of the app.
package com.cj.util

import android.content.pm.PackageManager
import com.cj.util.app.GlobalApplication

/** Screen width in pixels. */
fun screenWidthF(): Float = GlobalApplication.getContext().resources.displayMetrics.widthPixels.toFloat()

/** The app's version name, "" when the package manager has none. */
fun verNameF(): String {
    val ctx = GlobalApplication.getContext()
    return try {
        ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

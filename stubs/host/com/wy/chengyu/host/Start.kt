// Start host (the README's start command runs it; the app's host is Robolectric): starts the stand-in
// server (ads off; -Dchengyu.ads=1 turns them on), launches the manifest's launcher activity, lets the
// first frame settle, saves the screen (activity and any dialog over it) to target/start.png and prints
// the texts shown. Its name matches no *Test pattern, so plain `mvn test` leaves it out.
package com.wy.chengyu.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val server = StandInServer(System.getProperty("chengyu.ads") == "1")
        println("stand-in server: ${server.start()} (ads ${if (server.ads) "on" else "off"})")
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).single().activityInfo
            ActivityScenario.launch<Activity>(Intent().setClassName(app, launcher.name)).use { scenario ->
                // First frame: idle the main looper until a dialog shows or 3 s pass (network replies come
                // on other threads), then a few more rounds for layout.
                val end = System.currentTimeMillis() + 3_000
                while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
                scenario.onActivity { shoot(it) }
            }
        } finally {
            server.stop()
        }
    }

    private fun shoot(activity: Activity) {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        decor.draw(canvas)
        println("screen: ${activity.javaClass.name} ${decor.width}x${decor.height}")
        texts(decor, "activity")
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.let { window ->
            val view = window.decorView
            if (view.width == 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            val attrs = window.attributes
            if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
            println("dialog: ${view.width}x${view.height}")
            texts(view, "dialog")
        }
        val file = File("target/start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private fun texts(view: View, where: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("[$where] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), where)
    }
}

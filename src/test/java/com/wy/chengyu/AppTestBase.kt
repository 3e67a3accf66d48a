package com.wy.chengyu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.host.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the app tests share: the stand-in server, a clean event bus, the paused main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val server = StandInServer.shared
    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshRun() {
        server.reset()
        server.ads = false
        // The bus is a process singleton: observers of earlier tests' activities go with it.
        val bus = LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // The click throttle is static too, and each test's clock starts again at the same time.
        com.cj.util.ClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, -1)
        // DbManager keeps the first context it gets; each test has its own data folder, so it starts again
        // here, and the file is copied from the asset once, before any screen queries it.
        DbManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        DbManager.getInstance(app)!!.openDb()
        db { idiomFullDao()!!.idiomDetail(0) }
    }

    /** A user who agreed to the terms and logged in; [ads] is the server's ad flag as the app stored it. */
    fun loggedIn(ads: Boolean = false) {
        com.cl.library.localdata.PreferenceWarp.let {
            it.yinsi = true; it.login = true; it.userId = "10001"; it.ad = ads
        }
        server.ads = ads
        server.userId = 10001
        laterStart()
    }

    /** The process starting again with what is stored: App.onCreate sets the SDKs up once consent is given. */
    fun laterStart() = app.onCreate()

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [cond] holds: server replies and Room queries come from other threads. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A tap as a user makes it: ClickUtil refuses taps closer than 300 ms. */
    fun tap(v: View) {
        idle(300)
        check(v.performClick()) { "nothing handles a tap on $v" }
        idle()
    }

    /** Taps the row of [list] at [position] (laid out first). */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The bottom bar's button for tab [i] (0 to 4). */
    fun tabButton(activity: Activity, i: Int): RadioButton =
        activity.requireViewById(listOf(R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5)[i])

    /** Every text shown in [v] and below it, in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    inline fun <reified A : Activity> start(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Builds the activity the app started last, from the app's own intent, after checking its class. */
    inline fun <reified A : Activity> follow(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    fun dialogOf(activity: FragmentActivity, tag: String): Dialog? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog

    fun <T> db(block: suspend DbManager.() -> T): T = runBlocking { DbManager.getInstance(app)!!.block() }

    /** The op types (1 收藏, 2 点赞, 3 答题, 4 学习) stored for an idiom. */
    fun opTypes(idiomId: Int) = db { idiomOpDao()!!.idiomOp(idiomId) }.map { it.type }.sorted()
}

/*
 * Tests the first steps of the app: reading the bundled idiom database, the consent dialog that
 * SplashActivity shows, and skipping that dialog once consent is stored. Consent is kept in
 * PreferenceWarp.yinsi, which the dialog's agree button sets and its cancel leaves false. Tests
 * that set yinsi and call laterStart get a later start, where the ad flag decides whether a splash
 * ad comes before main.
 */
package com.wy.chengyu

import android.text.Spanned
import android.text.style.ClickableSpan
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ApiDefine
import com.wy.chengyu.df.ProtocalDF
import com.wy.chengyu.ui.SplashActivity
import com.wy.chengyu.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app starts, opens the idiom database and asks for consent once. */
class StartConsentTest : AppTestBase() {

    @Test
    fun appOpensTheBundledIdiomDatabase() {
        // Row 0 has a four-character word and four space-separated pinyin syllables. The lookup of
        // 29499 must return an idiom with that id.
        val idiom = db { idiomFullDao()!!.idiomDetail(0) }
        assertEquals(4, idiom.word.length)
        assertEquals(4, idiom.pinyin.split(" ").size)
        assertEquals(29500, db { idiomFullDao()!!.idiomDetail(29499) }.id + 1)
    }

    @Test
    fun agreeIsLockedForFourSecondsThenGoesToMain() {
        val splash = start<SplashActivity>()
        val df = splash.supportFragmentManager.findFragmentByTag("protocalDF") as ProtocalDF
        assertTrue(df.dialog!!.isShowing)

        // Before the lock ends, agree only toasts and leaves consent false.
        tap(df.binding.tvAgree)
        assertEquals("请先阅读协议和政策！", toast())
        assertFalse(PreferenceWarp.yinsi)

        // After 4000 ms the button text changes. A tap then stores consent, finishes the splash,
        // asks for the ad config and opens main.
        idle(4000)
        assertEquals("我已阅读并同意协议和政策", df.binding.tvAgree.text.toString())
        tap(df.binding.tvAgree)
        assertTrue(PreferenceWarp.yinsi)
        waitFor("main screen") { splash.isFinishing }
        assertTrue("ad config asked", ApiDefine.ads in server.requests)
        follow<MainActivity>()
    }

    @Test
    fun linksOpenTheirPagesAndCancelLeaves() {
        // The dialog that the system brings back when the screen is made anew still answers.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.recreate()
        val splash = controller.get()
        // After recreate, the restored dialog is found by type rather than by tag.
        val df = splash.supportFragmentManager.fragments.filterIsInstance<ProtocalDF>().first()
        val text = df.binding.tvProtocalTitle.text as Spanned
        // The title holds two clickable spans, sorted by start, so the first opens fuwu.html and
        // the second opens yinsi.html.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)

        links[0].onClick(df.binding.tvProtocalTitle)
        assertEquals("file:///android_asset/fuwu.html", shadowOf(follow<WebViewActivity>().webView).lastLoadedUrl)
        links[1].onClick(df.binding.tvProtocalTitle)
        assertEquals("file:///android_asset/yinsi.html", shadowOf(follow<WebViewActivity>().webView).lastLoadedUrl)

        // Cancel finishes the splash without storing consent.
        tap(df.binding.tvCancel)
        assertTrue(splash.isFinishing)
        assertFalse(PreferenceWarp.yinsi)
    }

    @Test
    fun laterStartsSkipTheDialog() {
        PreferenceWarp.yinsi = true
        laterStart()
        val splash = start<SplashActivity>()
        // On a later start no dialog is added, and the splash goes on to main.
        assertNull(splash.supportFragmentManager.findFragmentByTag("protocalDF"))
        waitFor("main screen") { splash.isFinishing }
        follow<MainActivity>()

        // With the ad flag on, the splash ad shows first and hands on when its time is over.
        PreferenceWarp.ad = true
        val withAd = start<SplashActivity>()
        waitFor("splash ad") { withAd.binding.splashContainer.childCount == 1 }
        assertFalse(withAd.isFinishing)
        // After 5000 ms the splash ad's time is up, and the splash finishes and opens main.
        idle(5000)
        assertTrue(withAd.isFinishing)
        follow<MainActivity>()
    }
}

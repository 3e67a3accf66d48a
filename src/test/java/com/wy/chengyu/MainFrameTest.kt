/*
 * Tests MainActivity's frame: five tab fragments tagged fragment_1 to fragment_5, recreation, the
 * back key, the offline banner, the new-user reward dialog and the reward ads. shownTab reads the
 * fragment manager to find the one visible tab. The tests switch tabs through tabButton taps or
 * LiveEventBus posts and compare the result. Several tests recreate the activity first, so that
 * bus observers and dialogs are checked on the new instance. Stored values go through
 * PreferenceWarp, which the tests set before starting a screen and read afterwards.
 */
package com.wy.chengyu

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ApiDefine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.df.NewerRewardDF
import com.wy.chengyu.ui.HomeFragment
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The main frame, the new-user reward and the reward ads. */
class MainFrameTest : AppTestBase() {

    /**
     * Returns the 0-based index of the single visible tab, so tags fragment_1 to fragment_5 map to
     * 0 to 4. It first asserts that the tab fragments found by tag match the count of fragments
     * whose tag starts with fragment_, so an extra fragment under a reused tag fails. single
     * throws when no tab, or more than one, is visible.
     */
    private fun shownTab(activity: FragmentActivity): Int {
        val tabs = (1..5).map { activity.supportFragmentManager.findFragmentByTag("fragment_$it") }
        assertEquals("one fragment a tab", tabs.filterNotNull().size, activity.supportFragmentManager.fragments.count { it.tag?.startsWith("fragment_") == true })
        return tabs.withIndex().single { (_, f) -> f != null && !f.isHidden }.index
    }

    @Test
    fun tabsSwitchAndKeepTheirFragmentsAcrossRecreation() {
        loggedIn()
        PreferenceWarp.deviceToken = "device-a1b2c3" // the profile tab shows its last six characters
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(0, shownTab(controller.get()))
        // The tabs are tapped out of order, and each tap must leave exactly that tab shown.
        for (i in listOf(2, 4, 1, 3)) {
            tap(tabButton(controller.get(), i))
            assertEquals(i, shownTab(controller.get()))
        }

        // Weak references to the first instance's five fragments. After recreate they must become
        // collectable.
        val old = (1..5).map { WeakReference(controller.get().supportFragmentManager.findFragmentByTag("fragment_$it")!!) }
        controller.recreate()
        idle()
        val again = controller.get()
        // After recreate the last selected tab, index 3, is still the one shown.
        assertEquals(3, shownTab(again))
        // Nothing listens through the old screen's tabs any more: they are let go.
        for (i in 1..20) if (old.any { it.get() != null }) { System.gc(); idle(50) }
        assertEquals(listOf(null, null, null, null, null), old.map { it.get() })
        tap(tabButton(again, 2))
        assertEquals(2, shownTab(again))

        // The bus switches the tab and the bar.
        LiveEventBus.get<Int>("guess").post(0)
        idle()
        assertEquals(0, shownTab(again))
        // The bus post also moves the bar: tab 0's button becomes checked and tab 2's is cleared.
        assertTrue(tabButton(again, 0).isChecked)
        assertFalse(tabButton(again, 2).isChecked)
    }

    @Test
    fun tabViewsMadeAnewShowTheCounters() {
        loggedIn()
        PreferenceWarp.deviceToken = "device-a1b2c3"
        val main = start<MainActivity>()
        // Tapping tabs 1, 3 and 4 creates fragment_2, fragment_4 and fragment_5. Together with
        // fragment_1 from the start, these are the four used below.
        for (i in listOf(1, 3, 4)) tap(tabButton(main, i))
        val fm = main.supportFragmentManager
        val tabs = listOf(1, 2, 4, 5).map { fm.findFragmentByTag("fragment_$it")!! }
        // Detaching and then attaching rebuilds each fragment's view, so the counters checked
        // below must reach the new views.
        tabs.forEach { fm.beginTransaction().detach(it).commitNow() }
        tabs.forEach { fm.beginTransaction().attach(it).commitNow() }
        // New values are stored and then announced on the userinfo and upper keys. fragment_1 and
        // fragment_2 must show the points, fragment_4 the upper's ID 77, and fragment_5 the user's
        // ID 10001.
        PreferenceWarp.golden = 4321
        PreferenceWarp.upper = "77"
        LiveEventBus.get<Any>("userinfo").post(true)
        LiveEventBus.get<Boolean>("upper").post(true)
        idle()
        for ((tab, text) in tabs.zip(listOf("积分值：4321", "积分值：4321", "ID：77", "ID:10001"))) {
            assertTrue("$text on ${tab.tag}", text in texts(tab.requireView()))
        }
    }

    @Test
    fun backTwiceExits() {
        loggedIn()
        val main = start<MainActivity>()
        // The first back press returns true, shows the toast and keeps the activity open. The
        // second press finishes it.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun offlineBannerShowsWhileThereIsNoNetwork() {
        loggedIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val wm = Shadow.extract<ShadowWindowManagerImpl>(controller.get().windowManager)
        // The banner is looked for by its text among the views added through the shadowed window
        // manager.
        fun banner() = wm.views.any { (it as? TextView)?.text == "网络不可用，请检查网络设置" }
        assertFalse(banner())

        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A null active network plus the connectivity broadcast makes the banner appear.
        cm.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertTrue(banner())

        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Once the network is back, pause and resume alone remove the banner. No broadcast is sent
        // this time.
        controller.pause().resume()
        assertFalse(banner())
    }

    @Test
    fun newUserRewardLogsInAfterAFailedTry() {
        PreferenceWarp.yinsi = true
        laterStart()
        server.golden = 800
        // The first login attempt fails with this message.
        server.failing[ApiDefine.userlogin] = "服务器繁忙"
        val main = start<MainActivity>()
        val df = main.supportFragmentManager.findFragmentByTag("newerRewardDF") as NewerRewardDF
        assertTrue(df.dialog!!.isShowing)

        tap(df.binding.tvBtn)
        // Waits for the loading dialog to close. The reward dialog stays open and login stays
        // false, but a device token has already been stored.
        waitFor("failed login") { main.loadingDialog?.isShowing == false }
        assertTrue(df.dialog!!.isShowing)
        assertFalse(PreferenceWarp.login)
        assertTrue(PreferenceWarp.deviceToken.isNotEmpty())

        server.failing.clear()
        // With failures cleared, a second tap logs in as 10001, removes the dialog, toasts and
        // leaves fragment_1 in place.
        tap(df.binding.tvBtn)
        waitFor("login") { PreferenceWarp.login && main.supportFragmentManager.findFragmentByTag("newerRewardDF") == null }
        assertEquals("10001", PreferenceWarp.userId)
        assertEquals("领取成功", toast())
        assertNotNull(main.supportFragmentManager.findFragmentByTag("fragment_1"))

        // "login" refreshes the user info and with it the counters on the guess page.
        waitFor("user info") { PreferenceWarp.golden == 800 }
        idle()
        val home = main.supportFragmentManager.findFragmentByTag("fragment_1") as HomeFragment
        // The server was given 800 points, and the guess page's counter must show that value after
        // the refresh.
        assertEquals("积分值：800", home.binding.tvAccount.text.toString())
    }

    @Test
    fun verifiedRewardAdsAddWhatEachTypeGives() {
        loggedIn()
        // Made anew first (a turn of the device): only the screen that is there now takes the events.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        val main = controller.get()
        // Waits until the new instance's view model holds the user info, so the reward posts find
        // it ready.
        waitFor("user info") { main.mainVm.userInfo.value != null }
        // Expected gains per type, as points then active. For example, type 1 adds 500 points and
        // type 2 adds 5 active. Each post must send one countAdd request and change the stored
        // values by exactly that pair.
        val adds = mapOf(1 to (500 to 0), 2 to (0 to 5), 5 to (200 to 0), 7 to (100 to 0))
        for ((type, add) in adds) {
            val golden = PreferenceWarp.golden
            val active = PreferenceWarp.active
            val sent = server.requests.count { it == ApiDefine.countAdd }
            LiveEventBus.get<Int>("jiangliAd").post(type)
            // The wait is on one more countAdd than before the post, so each type's request is
            // counted on its own.
            waitFor("reward $type") { server.requests.count { it == ApiDefine.countAdd } == sent + 1 }
            assertEquals("golden for $type", golden + add.first, PreferenceWarp.golden)
            assertEquals("active for $type", active + add.second, PreferenceWarp.active)
        }
        val golden = PreferenceWarp.golden
        // Type 6 gives a varying amount. The gain must be 300, 400 or 500, and its request is the
        // fifth countAdd after the four above.
        LiveEventBus.get<Int>("jiangliAd").post(6)
        waitFor("reward 6") { PreferenceWarp.golden != golden }
        assertTrue(PreferenceWarp.golden - golden in listOf(300, 400, 500))
        waitFor("countAdd 6") { server.requests.count { it == ApiDefine.countAdd } == 5 }
    }
}

/*
 * Tests the screens whose data comes from the test server and whose actions change it: shop,
 * check-in and upgrade, team and upper binding, the novel and video tabs, profile and settings,
 * logout and account deletion. Each test seeds server and PreferenceWarp values, then starts
 * MainActivity or a setting screen and reaches tabs through tab. Results are read from bindings,
 * toasts, the server's request log and feedback list, the latest AlertDialog and the next started
 * activity. Some tests recreate the activity to check that a dialog fragment comes back with its
 * data.
 */
package com.wy.chengyu

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cl.library.base.baseadapter.base.BaseAdapter
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ApiDefine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.df.ShopDF
import com.wy.chengyu.df.UpperInfoDF
import com.wy.chengyu.ui.IdiomLearnActivity
import com.wy.chengyu.ui.LearnFragment
import com.wy.chengyu.ui.ProfileFragment
import com.wy.chengyu.ui.ShopFragment
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.ui.checkin.CheckInActivity
import com.wy.chengyu.ui.setting.AboutUsActivity
import com.wy.chengyu.ui.setting.AccountDismissActivity
import com.wy.chengyu.ui.setting.FeedBackActivity
import com.wy.chengyu.ui.setting.SettingActivity
import com.wy.chengyu.ui.team.NovelFragment
import com.wy.chengyu.ui.team.TeamFragment
import com.wy.chengyu.ui.team.TeamListActivity
import com.wy.chengyu.ui.team.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The screens that show and change the user's state on the server. */
class ServerScreensTest : AppTestBase() {

    /**
     * Taps bar button i and returns the fragment tagged fragment_(i + 1), so index 1 gives
     * fragment_2. The !! fails the test when that tab was not created.
     */
    private fun tab(main: MainActivity, i: Int): Fragment {
        tap(tabButton(main, i))
        return main.supportFragmentManager.findFragmentByTag("fragment_${i + 1}")!!
    }

    /**
     * Joins every text under the view with no separator, so a row or dialog compares as one
     * string.
     */
    private fun textOf(v: View): String = texts(v).joinToString("")

    /**
     * Robolectric's nextStartedActivity consumes the intent it returns, so each call reads the
     * next started activity. The result is null once none are left.
     */
    private fun startedClass() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * The cast fails the test when the latest dialog is not an AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun shopPagesTheServersItemsAndAnswersTaps() {
        // The server holds 500 points and 10 active. Ads are off, so the first shop taps answer
        // with toasts rather than the dialog.
        server.golden = 500; server.progress = 10
        loggedIn(ads = false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val shop = tab(main, 1) as ShopFragment
        val rv = shop.binding.rvData
        waitFor("counters") { shop.binding.tvGolden.text.toString() == "积分值：500" }
        assertEquals("活跃值：10", shop.binding.tvHuoyue.text.toString())
        // Each page comes when the footer shows; the last one ends the list (200 ms on), which then asks no more.
        for (n in listOf(10, 20)) {
            waitFor("$n items") { shop.adapter.allData.size == n }
            rv.scrollToPosition(shop.adapter.itemCount - 1)
            // Idling before and after a 300 ms sleep lets the load started by the footer run and
            // its page reach the adapter. The sleep outlasts the 200 ms that the end takes.
            idle(); Thread.sleep(300); idle()
        }
        waitFor("24 items") { shop.adapter.allData.size == 24 }
        // mLoadEnd is read from BaseAdapter by reflection, with access forced. The wait ends once
        // the adapter has marked the list ended.
        val ended = BaseAdapter::class.java.getDeclaredField("mLoadEnd").apply { isAccessible = true }
        waitFor("end of the list") { ended.getBoolean(shop.adapter) }
        // Scrolling up and back to the footer after the end must load nothing more. The ids stay 1
        // to 24 in order, there are 3 shop requests in all (10 + 10 + 4), and the footer at
        // position 24 shows the end text.
        rv.scrollToPosition(0); idle()
        rv.scrollToPosition(shop.adapter.itemCount - 1); idle(); Thread.sleep(300); idle()
        assertEquals((1..24).toList(), shop.adapter.allData.map { it.id })
        assertEquals(3, server.requests.count { it == ApiDefine.shop })
        assertEquals("没有更多了", textOf(rv.findViewHolderForAdapterPosition(24)!!.itemView))

        // Ads off: item 1 needs 10 active and 1000 points, item 2 needs 20 active.
        rv.scrollToPosition(0); idle()
        // With 500 points and 10 active, row 0 fails on its 1000 points and row 1 fails on its 20
        // active.
        tapRow(rv, 0)
        assertEquals("积分不够", toast())
        tapRow(rv, 1)
        assertEquals("活跃值不够", toast())

        // Ads on: the requirements dialog's button goes for the first unmet one.
        PreferenceWarp.ad = true
        // With ads on, row 1 opens the dialog. Its button offers 5 active, the first need that is
        // not met.
        tapRow(rv, 1)
        var df = main.supportFragmentManager.findFragmentByTag("shopDf") as ShopDF
        assertEquals("获取活跃值+5", df.binding.tvDuihuan.text.toString())
        df.dismiss(); idle()
        tapRow(rv, 0)
        df = main.supportFragmentManager.findFragmentByTag("shopDf") as ShopDF
        assertEquals("需要活跃值：10\n积分值：1000\n等级大于：夏朝", df.binding.tvExplain.text.toString())
        assertEquals("获取积分+500", df.binding.tvDuihuan.text.toString())
        // The button on row 0's dialog adds 500 points, taking 500 to 1000, and the shop counter
        // shows it at once. Reopened, the dialog reports that the needs are met.
        tap(df.binding.tvDuihuan)
        idle()
        assertEquals("积分值：1000", shop.binding.tvGolden.text.toString())
        df.dismiss(); idle()
        tapRow(rv, 0)
        df = main.supportFragmentManager.findFragmentByTag("shopDf") as ShopDF
        assertEquals("已满足兑换条件", df.binding.tvDuihuan.text.toString())

        // Made anew (a turn of the device), the dialog comes back with its item.
        controller.recreate()
        // After recreate the fragment under shopDf is restored, still showing and still holding
        // row 0's requirement text.
        df = controller.get().supportFragmentManager.findFragmentByTag("shopDf") as ShopDF
        assertTrue(df.dialog!!.isShowing)
        assertEquals("需要活跃值：10\n积分值：1000\n等级大于：夏朝", df.binding.tvExplain.text.toString())
    }

    @Test
    fun checkInMarksTheStreakAndUpgradeNeedsPoints() {
        loggedIn(ads = true)
        // For each day view in tvs, checks whether it has a top compound drawable, which is index
        // 1. days(n) is seven flags with the first n true, so days(3) is three trues then four
        // falses.
        fun marked(a: CheckInActivity) = a.tvs.map { it.compoundDrawables[1] != null }
        val days = { n: Int -> List(7) { it < n } }

        // Three check-ins, the last one yesterday, keep a streak of 3.
        server.checkIns = 3; server.lastCheckIn = LocalDate.now().minusDays(1).toString()
        var a = start<CheckInActivity>()
        waitFor("record") { a.vm.checkin.value != null }
        assertEquals(days(3), marked(a))
        // A day missed: the streak is lost, and checking in starts it again.
        server.lastCheckIn = LocalDate.now().minusDays(2).toString()
        a = start<CheckInActivity>()
        waitFor("record") { a.vm.checkin.value != null }
        assertEquals(days(0), marked(a))
        // Checking in marks the first day and sends checkInInsertLog.
        tap(a.binding.tvCheckin)
        waitFor("check-in") { marked(a) == days(1) }
        assertTrue(ApiDefine.checkInInsertLog in server.requests)

        tap(a.binding.llWarn)
        // The warning alert's texts are joined, and substringBefore keeps only what comes before
        // the given word, which must be the title.
        assertEquals("温馨提示", textOf(latestAlert().window!!.decorView).substringBefore("升级"))

        // Upgrading from grade 2 takes 200000 points.
        PreferenceWarp.grade = 2; PreferenceWarp.golden = 199_999
        a = start<CheckInActivity>()
        // Restarted so the screen reads grade 2, shown as 商朝, with 199999 points.
        assertEquals("商朝", a.binding.tvNow.text.toString())
        // One point short of 200000 gives a toast and sends no update request.
        tap(a.binding.tvUpdate)
        assertEquals("当前积分不足，请去答题获取积分", toast())
        assertFalse(ApiDefine.update in server.requests)
        var login: Boolean? = null
        LiveEventBus.get<Boolean>("login").observeForever { login = it }
        // Exactly 200000 is enough. The screen finishes, toasts and posts true on login, which the
        // observer registered above catches.
        PreferenceWarp.golden = 200_000
        tap(a.binding.tvUpdate)
        waitFor("upgrade") { a.isFinishing }
        assertEquals("恭喜您，升级成功！", toast())
        assertEquals(true, login)
    }

    @Test
    fun teamShowsTheUpperAndDownlineAndBindsAnUpper() {
        loggedIn(ads = true)
        // Ads on and the video flag set, with a server team of 12.
        PreferenceWarp.video = true
        server.team = 12
        val main = start<MainActivity>()
        // With the video flag on, tab 3 is TeamFragment. Compare the novel and video test below,
        // where it is VideoFragment.
        val team = tab(main, 3) as TeamFragment
        waitFor("downline") { team.binding.tvNext.text.toString() == "12人" }
        assertEquals(View.VISIBLE, team.binding.llTeam.visibility)
        assertEquals("平台", team.binding.tvUpper.text.toString())

        // With ads on the upper dialog opens by itself: only digits go in, blank sends nothing.
        val df = main.supportFragmentManager.findFragmentByTag("upperDF") as UpperInfoDF
        // A blank upper sends nothing. Then "x-" is filtered to empty as it goes in, so the second
        // tap sends nothing either.
        df.binding.etUpper.setText(" ")
        tap(df.binding.tvBtn)
        df.binding.etUpper.setText("x-")
        assertEquals("", df.binding.etUpper.text.toString())
        tap(df.binding.tvBtn)
        assertFalse(ApiDefine.addUpper in server.requests)
        df.binding.etUpper.setText("10a00 01")
        // Only the digits of "10a00 01" are kept, giving 100001.
        assertEquals("100001", df.binding.etUpper.text.toString())
        // Binding sends addUpper, updates the label, stores the upper and closes the dialog.
        tap(df.binding.tvBtn)
        waitFor("upper bound") { team.binding.tvUpper.text.toString() == "ID：100001" }
        assertEquals("100001", PreferenceWarp.upper)
        assertNull(main.supportFragmentManager.findFragmentByTag("upperDF"))

        // The team list (the stand-in pages in request order: the count above took page 1).
        server.team = 0
        // With 0 members, the list shows the no-data text.
        tap(team.binding.tvNext)
        var list = follow<TeamListActivity>()
        waitFor("empty view") { textOf(list.binding.rvData) == "暂无数据" }
        server.team = 12
        tap(team.binding.tvNext)
        list = follow<TeamListActivity>()
        // With 12 members, the list comes as 10 and then 2 as the footer is scrolled to.
        for (n in listOf(10, 12)) {
            waitFor("$n members") { list.mAdapter.allData.size == n }
            list.binding.rvData.scrollToPosition(list.mAdapter.itemCount - 1)
            idle()
        }
        list.binding.rvData.scrollToPosition(0); idle()
        // The first member's id is 1000101. substringBefore drops the points part of the row's
        // text.
        assertEquals("ID：1000101", textOf(list.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView).substringBefore("积分"))

        // Share fires a chooser that wraps a text/plain intent. The next two buttons start the
        // learn and check-in screens, and guess leaves mainPresent's index at 0.
        tap(team.binding.ivShare)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("text/plain", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        tap(team.binding.tvLearn)
        assertEquals(IdiomLearnActivity::class.java.name, startedClass())
        tap(team.binding.tvChoujiang)
        assertEquals(CheckInActivity::class.java.name, startedClass())
        tap(team.binding.tvGuess)
        assertEquals(0, main.mainPresent.mIndex)
    }

    @Test
    fun novelAndVideoTabsShowTheContentUnlessSwitchedOff() {
        loggedIn(ads = true)
        var main = start<MainActivity>()
        // With both flags off, tabs 2 and 3 are NovelFragment and VideoFragment. Each hosts a
        // child fragment, tagged novel or video, whose view sits in R.id.container.
        val novel = tab(main, 2) as NovelFragment
        assertEquals(R.id.container, (novel.childFragmentManager.findFragmentByTag("novel")!!.requireView().parent as View).id)
        val video = tab(main, 3) as VideoFragment
        assertEquals(R.id.container, (video.childFragmentManager.findFragmentByTag("video")!!.requireView().parent as View).id)

        // With both flags on, a fresh start puts LearnFragment and TeamFragment in those places.
        PreferenceWarp.novel = true; PreferenceWarp.video = true
        main = start<MainActivity>()
        assertTrue(tab(main, 2) is LearnFragment)
        assertTrue(tab(main, 3) is TeamFragment)
    }

    @Test
    fun profileAndSettingsPages() {
        PreferenceWarp.deviceToken = "umid-0a1b2c"
        loggedIn(ads = true)
        val main = start<MainActivity>()
        val profile = tab(main, 4) as ProfileFragment
        // The nickname shows the last six characters of the device token.
        assertEquals("昵称：0a1b2c", profile.binding.tvNickname.text.toString())
        assertEquals("ID:10001", profile.binding.tvId.text.toString())
        tap(profile.binding.llSetting)
        val settings = follow<SettingActivity>()
        val rows = settings.binding.rvItems

        // Setting rows by position: 0 about, 1 feedback, 2 and 3 the two asset pages, 4 cache
        // clear, 5 logout and 6 account deletion.
        tapRow(rows, 0)
        assertEquals("当前版本：1.3.5", follow<AboutUsActivity>().binding.tvVersion.text.toString())

        tapRow(rows, 1)
        val feedback = follow<FeedBackActivity>()
        // Feedback needs both content and contact. Content alone, and then blank content with a
        // contact, are both refused with the same toast, and nothing reaches the server.
        feedback.binding.etContent.setText("题目太少")
        tap(feedback.binding.btnSubmit)
        assertEquals("请填写完整信息", toast())
        feedback.binding.etContent.setText("  ")
        feedback.binding.etContract.setText("qq 123")
        tap(feedback.binding.btnSubmit)
        assertEquals("请填写完整信息", toast())
        assertTrue(server.feedbacks.isEmpty())
        feedback.binding.etContent.setText("题目太少")
        tap(feedback.binding.btnSubmit)
        waitFor("feedback sent") { feedback.isFinishing }
        assertEquals("提交成功！", toast())
        assertEquals("题目太少", server.feedbacks[0]["p1"])
        // The contact goes as p2 with the user id appended, and the content goes as p1.
        assertEquals("qq 123 userId :=>10001", server.feedbacks[0]["p2"])

        tapRow(rows, 2)
        assertEquals("file:///android_asset/fuwu.html", shadowOf(follow<WebViewActivity>().webView).lastLoadedUrl)
        tapRow(rows, 3)
        assertEquals("file:///android_asset/yinsi.html", shadowOf(follow<WebViewActivity>().webView).lastLoadedUrl)

        // A file under cacheDir/img is written so the clear can be shown to delete it. waitFor
        // idles 100 ms on each poll until the toast appears.
        val cached = java.io.File(app.cacheDir, "img/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        tapRow(rows, 4)
        waitFor("cache cleared") { idle(100); toast() == "缓存清理成功" }
        assertFalse(cached.exists())

        // The novel and video switches (ads on) are stored at once.
        assertEquals(View.VISIBLE, settings.binding.scNovel.visibility)
        // performClick toggles each switch, and both values are stored with no further step.
        settings.binding.scNovel.performClick(); settings.binding.scVideo.performClick()
        assertTrue(PreferenceWarp.novel && PreferenceWarp.video)
    }

    @Test
    fun logOutAndAccountDeletion() {
        loggedIn()
        // Points and grade are set so that logout can be seen resetting them to 0 and 1.
        PreferenceWarp.golden = 800; PreferenceWarp.grade = 3
        val main = start<MainActivity>()
        var settings = start<SettingActivity>()
        tapRow(settings.binding.rvItems, 6)
        val dismiss = follow<AccountDismissActivity>()
        // Deletion needs both fields. With them, it sends a feedback whose p2 is the phone number
        // with the user id, then shows an alert whose negative button closes the screen.
        tap(dismiss.binding.btnSubmit)
        assertEquals("请填写完整信息", toast())
        dismiss.binding.etContent.setText("不再使用")
        dismiss.binding.etContract.setText("13800000000")
        tap(dismiss.binding.btnSubmit)
        waitFor("deletion sent") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("提交成功,三个工作日会完成注销流程！确定", textOf(latestAlert().window!!.decorView))
        assertEquals("13800000000注意-我要注销userId => 10001", server.feedbacks[0]["p2"])
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertTrue(dismiss.isFinishing)

        tapRow(settings.binding.rvItems, 5)
        // Logout's positive button clears login, resets points and grade, and finishes both
        // settings and main.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertFalse(PreferenceWarp.login)
        assertEquals(0, PreferenceWarp.golden); assertEquals(1, PreferenceWarp.grade)
        assertTrue(settings.isFinishing && main.isFinishing)

        // A guest has no account to delete.
        settings = start<SettingActivity>()
        // As a guest the novel switch is gone, and row 6 toasts instead of starting the deletion
        // screen.
        assertEquals(View.GONE, settings.binding.scNovel.visibility)
        tapRow(settings.binding.rvItems, 6)
        assertEquals("游客模式不需要注销！", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

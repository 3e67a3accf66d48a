/*
 * Drives the idiom screens end to end under Robolectric: search with paging, the idiom detail page
 * with its favor and like boxes, the profile tab's favor and like lists, and the ranking tabs.
 * Each test sets the login state, starts an activity, acts on its views with tap, tapRow or
 * setText, then uses follow to get the screen that was started and waitFor to poll until
 * background loading reaches the adapter or the binding. The asserted ids, counts and texts are
 * the ones the bundled idiom data and the test server return.
 */
package com.wy.chengyu

import android.content.Intent
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.localdata.PreferenceWarp
import com.wy.chengyu.db.IdiomOpEntity
import com.wy.chengyu.ui.IdiomDetailActivity
import com.wy.chengyu.ui.IdiomListActivity
import com.wy.chengyu.ui.PaihangActivity
import com.wy.chengyu.ui.SearchActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas

/** Search, the idiom's detail, the profile's lists and the ranking tabs. */
class IdiomScreensTest : AppTestBase() {

    @Test
    fun searchListsMatchesHotFirstPagesToTheEndAndOpensTheTappedIdiom() {
        loggedIn()
        val main = start<MainActivity>()
        tap(main.requireViewById<View>(R.id.rl_search))
        val search = follow<SearchActivity>()
        val rows = search.adapter.allData
        // Typed a character at a time: each text starts over, and only the last one's rows show.
        for (typed in listOf("一", "一心", "一心一", "一心一意")) search.binding.etSearch.setText(typed)
        // The first page holds 20 rows. The top row must be id 0 with hot 88, which checks that
        // the hottest match comes first.
        waitFor("first page") { rows.size == 20 }
        assertEquals(listOf(0, 88), listOf(rows[0].id, rows[0].hot))

        // Row 1 is tapped rather than row 0, so the detail's "id" extra is checked against a row
        // that is not simply the first.
        tapRow(search.binding.rvResult, 1)
        val detail = follow<IdiomDetailActivity>()
        waitFor("detail") { detail.binding.tvWord.text == "一心一意" }
        assertEquals(rows[1].id, detail.intent.getIntExtra("id", -1))

        // The footer asks for the next page each time it shows: 54 matches come as 20 + 20 + 14,
        // and the short page ends the list.
        val list = search.binding.rvResult
        // Each pass scrolls to the last adapter position, where the footer sits, and waits for the
        // next page: 20 becomes 40, then 40 becomes 54 with a short page of 14.
        for (size in listOf(40, 54)) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitFor("page up to $size") { rows.size == size }
        }
        // Another scroll after the short page must load nothing. After a second of idling there
        // are still 54 rows, all 54 ids differ so no page came twice, and the footer shows its end
        // text.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(1000)
        assertEquals(54, rows.size)
        assertEquals(54, rows.map { it.id }.toSet().size)
        assertTrue(rows.all { it.word == "一心一意" })
        assertTrue("没有更多了" in texts(list))

        // A new text starts over from its first page.
        search.binding.etSearch.setText("稀世")
        // The wait needs both the count back at 20 and every word containing the new text, so rows
        // left over from the old search would fail it.
        waitFor("new search") { rows.size == 20 && rows.all { "稀世" in it.word } }
    }

    @Test
    fun detailShowsTheIdiomKeepsFavorAndLikeAndShowsTheBanner() {
        // Logged in with ads on, so the banner container is expected to get one child.
        loggedIn(ads = true)
        // Idiom id 2 goes in as the "id" extra. The checks that follow expect its word, pinyin,
        // source, meaning and example.
        val intent = Intent(app, IdiomDetailActivity::class.java).putExtra("id", 2)
        val detail = start<IdiomDetailActivity>(intent)
        val b = detail.binding
        waitFor("idiom") { b.tvWord.text == "发扬光大" }
        assertEquals("[fā yáng guāng dà]", b.tvPinyin.text.toString())
        assertEquals("《周易·坤》：“含弘光大，品物咸亨。”", b.tvDerivation.text.toString())
        assertEquals("使好的作风、传统等得到发展和提高。", b.tvExplaintion.text.toString())
        assertEquals("我们要把前辈的优良传统发扬光大。", b.tvExample.text.toString())
        waitFor("banner") { b.flBanner.childCount == 1 }

        // Each box adds its op row when checked and removes it when unchecked.
        tap(b.lvFavor)
        // opTypes(2) lists the stored op types for idiom 2. Favor is type 1 and like is type 2, so
        // once favor is unchecked only [2] is left.
        waitFor("favor row") { opTypes(2) == listOf(1) }
        tap(b.lvHot)
        waitFor("like row") { opTypes(2) == listOf(1, 2) }
        tap(b.lvFavor)
        waitFor("favor removed") { opTypes(2) == listOf(2) }
        assertEquals(listOf(false, true), listOf(b.lvFavor.isChecked, b.lvHot.isChecked))

        // A second start with the same intent reads the stored rows back: like is checked again
        // and favor stays unchecked.
        val again = start<IdiomDetailActivity>(intent)
        waitFor("stored state") { again.binding.lvHot.isChecked }
        assertFalse(again.binding.lvFavor.isChecked)
    }

    @Test
    fun profileListsOpenTheDetailOfEachListedIdiomForUsersOnly() {
        PreferenceWarp.yinsi = true
        laterStart()
        val guest = start<MainActivity>()
        tap(guest.requireViewById<View>(R.id.tab_5))
        // As a guest, the row at position 2 of the profile list starts nothing.
        tapRow(guest.requireViewById<RecyclerView>(R.id.rv_list), 2)
        assertNull(shadowOf(app).nextStartedActivity)

        loggedIn()
        PreferenceWarp.deviceToken = "device-abc123"
        // Two type 1 rows, for ids 100 and 300, are inserted before main starts, so the favor list
        // must show exactly those two.
        db { for (id in listOf(100, 300)) idiomOpDao()!!.insert(IdiomOpEntity(type = 1, idiomId = id)) }
        val main = start<MainActivity>()
        tap(main.requireViewById<View>(R.id.tab_5))
        val profile: RecyclerView = main.requireViewById(R.id.rv_list)
        // Position 2 of the profile list opens the favor list, and position 3 opens the like list
        // further down.
        tapRow(profile, 2)
        val favors = follow<IdiomListActivity>()
        waitFor("favor list") { favors.adapter.allData.size == 2 }
        assertEquals(setOf(100, 300), favors.adapter.allData.map { it.id }.toSet())
        // Each listed idiom is tapped in turn. Its detail must carry that idiom's id and then show
        // its word.
        for (position in 0..1) {
            val idiom = favors.adapter.allData[position]
            tapRow(favors.binding.rvData, position)
            val detail = follow<IdiomDetailActivity>()
            assertEquals(idiom.id, detail.intent.getIntExtra("id", -1))
            waitFor("detail of ${idiom.word}") { detail.binding.tvWord.text == idiom.word }
        }

        // No idiom has a like: the list shows the no-data view.
        tapRow(profile, 3)
        val likes = follow<IdiomListActivity>()
        waitFor("no data") { "暂无数据" in texts(likes.binding.rvData) }
    }

    @Test
    fun rankingTitlesAndPagerMoveTogetherWithTheLine() {
        loggedIn()
        val main = start<MainActivity>()
        tap(main.requireViewById<View>(R.id.tv_paihang))
        val rank = follow<PaihangActivity>()
        idle(500)
        // The indicator's first child is the navigator. Inside it, child 0 holds the title views
        // in a row and child 1 is the line.
        val nav = rank.binding.magicIndicator.getChildAt(0) as ViewGroup
        val titles = (nav.getChildAt(0) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) as ColorTransitionPagerTitleView } }
        val line = nav.getChildAt(1) as LinePagerIndicator
        assertEquals(listOf("等级排行", "积分排行"), titles.map { it.text.toString() })

        // shows checks three things for a page: the pager's current item, that only that title has
        // its selected color, and that the line's last drawn round rect, read from a shadowed
        // canvas, is centered between that title's left and right.
        fun shows(page: Int) {
            assertEquals(page, rank.binding.viewpage2.currentItem)
            assertEquals(titles.map { it == titles[page] }, titles.map { it.currentTextColor == it.selectedColor })
            val canvas = Canvas()
            line.draw(canvas)
            val x = Shadow.extract<ShadowLegacyCanvas>(canvas).lastDrawnRoundRect.rect.centerX()
            assertTrue("line under title $page", x > titles[page].left && x < titles[page].right)
        }
        shows(0)
        // A title tap moves the pager, and setting the pager's item moves the titles and the line
        // back, so both directions are checked.
        tap(titles[1])
        idle(1000)
        shows(1)
        rank.binding.viewpage2.currentItem = 0
        idle(1000)
        shows(0)
    }
}

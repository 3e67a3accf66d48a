/*
 * Drives the learn screens under Robolectric for a logged-in user: the learn tab inside
 * MainActivity, IdiomLearnActivity and SolitaireActivity. The learn tests count adapter rows as
 * pages of 20 arrive: reaching the end adds a page, reaching the top adds the rows before the
 * stored learnIndex, and the last page stays short. Row taps toggle op rows in the database, which
 * opTypes reads back, and open the bottom sheet. The solitaire test chains idioms whose first
 * character matches the previous one's fourth. It rolls the chain back by tapping a history row
 * and clears it by emptying the search box.
 */
package com.wy.chengyu

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.localdata.PreferenceWarp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.wy.chengyu.bean.IdiomFullBean
import com.wy.chengyu.ui.IdiomLearnActivity
import com.wy.chengyu.ui.LearnFragment
import com.wy.chengyu.ui.solitaire.SolitaireActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Learning one idiom a page, and the idiom chain. */
class IdiomLearnTest : AppTestBase() {

    /** A logged-in user's learn tab, opened from the bottom bar. */
    private fun learnTab(): LearnFragment {
        loggedIn()
        val main = start<MainActivity>()
        // tab_3 selects the learn tab, whose fragment is registered under the tag fragment_3.
        tap(main.requireViewById<View>(R.id.tab_3))
        return main.supportFragmentManager.findFragmentByTag("fragment_3") as LearnFragment
    }

    @Test
    fun learnTabShowsAnIdiomAPageTogglesItsOpsAndOpensTheSheet() {
        val learn = learnTab()
        // A full page holds 20 idioms.
        waitFor("first page") { learn.mAdapter.itemCount == 20 }
        idle(100)
        // A drag that the system cancels leaves the list at rest.
        val rv = learn.binding.rvData
        val t = SystemClock.uptimeMillis()
        // DOWN at y 300 then MOVE to y 100, a 200 px pull that puts the list into dragging.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 100f)) rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, rv.scrollState)
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 100f, 100f, 0))
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.scrollState)
        // A changed row is drawn anew: the views on screen are looked up at each tap.
        fun row() = learn.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(id: Int) = row().requireViewById<TextView>(id).text.toString()
        val idiom = learn.mAdapter.mData!![0]
        // The four character views joined give the word; the four pinyin views joined with single
        // spaces must equal the stored pinyin.
        assertEquals(idiom.word, listOf(R.id.tv_char_1, R.id.tv_char_2, R.id.tv_char_3, R.id.tv_char_4).joinToString("") { text(it) })
        assertEquals(idiom.pinyin, listOf(R.id.tv_pin_1, R.id.tv_pin_2, R.id.tv_pin_3, R.id.tv_pin_4).joinToString(" ") { text(it) })

        // 收藏, 点赞 and 学习 each add their op row, and a second tap removes it.
        val toggles = listOf(R.id.tv_favor, R.id.tv_hot, R.id.tv_learn)
        toggles.forEach { tap(row().requireViewById(it)) }
        // opTypes sorts the types, so the three toggles always read back as 1, 2, 4 whatever order
        // they were tapped in.
        waitFor("ops added") { opTypes(idiom.id) == listOf(1, 2, 4) }
        toggles.forEach { tap(row().requireViewById(it)) }
        waitFor("ops removed") { opTypes(idiom.id).isEmpty() }

        // tv_jieshi expands the bottom sheet with the explanation and hides the empty label.
        tap(row().requireViewById(R.id.tv_jieshi))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, learn.behavior.state)
        assertEquals("解释", learn.binding.tvBootomTitle.text.toString())
        assertEquals(idiom.explanation, learn.binding.tvBootomContent.text.toString())
        assertEquals(View.GONE, learn.binding.tvBootomEmpty.visibility)

        // Pages come in random order; the page on screen becomes 稀世之宝, whose example is NULL.
        learn.mAdapter.mData!![0] = db { idiomFullDao()!!.idiomDetail(60) }.run {
            IdiomFullBean(id, word, derivation, example, explanation, pinyin, abbreviation, hot)
        }
        // Row 0 is redrawn so its buttons now act on the replaced idiom.
        learn.mAdapter.notifyItemChanged(0)
        idle(100)
        // With a null example, the sheet hides its content view and shows the empty view instead.
        tap(row().requireViewById(R.id.tv_juli))
        assertEquals("举例", learn.binding.tvBootomTitle.text.toString())
        assertEquals(View.GONE, learn.binding.tvBootomContent.visibility)
        assertEquals(View.VISIBLE, learn.binding.tvBootomEmpty.visibility)

        // Sharing goes through a chooser intent.
        tap(learn.binding.ivShare)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun learnTabLoadsNoMoreAfterTheLastPage() {
        PreferenceWarp.learnIndex = 29482 // of 29500 idioms: the first page holds the last 19
        val learn = learnTab()
        waitFor("last page") { learn.mAdapter.itemCount == 19 }
        // Row 18 is the last of 19; if another page were loaded the count would rise above 19.
        learn.binding.rvData.smoothScrollToPosition(18)
        // Idles the scroll, sleeps so any background load could finish, then idles once more to
        // deliver its result.
        idle(3000); Thread.sleep(500); idle()
        assertEquals(19, learn.mAdapter.itemCount)
    }

    @Test
    fun learnPagesDownAndUpToTheFirstPageAndResumesWhereItStopped() {
        loggedIn()
        // With index 11 the first page starts after earlier rows, which only a scroll to the top
        // brings in.
        PreferenceWarp.learnIndex = 11
        val controller = Robolectric.buildActivity(IdiomLearnActivity::class.java).setup()
        val learn = controller.get()
        val list = learn.binding.rvData
        waitFor("first page") { learn.mAdapter.itemCount == 20 }
        fun settleOn(position: Int) {
            list.smoothScrollToPosition(position)
            idle(3000)
        }
        // Reaching row 19 asks for the next page: 20 rows become 40.
        settleOn(19)
        waitFor("next page") { learn.mAdapter.itemCount == 40 }
        // The stored index 11 leaves ten rows (offset 0) above the first page.
        settleOn(0)
        waitFor("rows above") { learn.mAdapter.itemCount == 50 }
        // A second scroll to the top loads nothing; after a further second the count must still be
        // 50.
        settleOn(0)
        idle(1000)
        assertEquals(50, learn.mAdapter.itemCount)

        // Stopping the activity stores the id of the top row as the new learnIndex.
        controller.pause().stop()
        assertEquals(learn.mAdapter.mData!![0].id, PreferenceWarp.learnIndex)
    }

    @Test
    fun solitaireContinuesTheChainRollsItBackAndClears() {
        loggedIn()
        val main = start<MainActivity>()
        // The solitaire button starts SolitaireActivity, which follow() builds from the recorded
        // intent.
        tap(main.requireViewById<View>(R.id.tv_solitaire))
        val chain = follow<SolitaireActivity>()
        val box = chain.binding.etSearch
        val found = chain.mAdapter.allData
        fun pick(word: String) {
            // Waits until the new search has fully replaced the results: the wanted word is
            // present and every result shares its first character.
            waitFor("idioms starting with ${word[0]}") { found.any { it.word == word } && found.all { it.word[0] == word[0] } }
            val position = found.indexOfFirst { it.word == word }
            // Tapped where it shows on this screen: a row laid out off screen is recycled before the tap.
            chain.binding.rvData.scrollToPosition(position)
            idle()
            tap(chain.binding.rvData.findViewHolderForAdapterPosition(position)!!.itemView)
            // Picking a word leaves only its fourth character, substring(3), in the box, which
            // starts the next search.
            assertEquals(word.substring(3), box.text.toString())
        }
        box.setText("一心")
        pick("一心一意")
        pick("意气风发")
        pick("发扬光大")
        assertEquals(listOf("一心一意", "意气风发", "发扬光大"), chain.mDataHistory.map { it.word })

        // Tapping history row 0 cuts the chain back to that idiom and puts its last character, 意,
        // into the box.
        tapRow(chain.binding.rvHistory, 0)
        assertEquals(listOf("一心一意"), chain.mDataHistory.map { it.word })
        assertEquals(1, chain.binding.rvHistory.adapter!!.itemCount)
        assertEquals("意", box.text.toString())
        pick("意味深长")
        assertEquals(listOf("一心一意", "意味深长"), chain.mDataHistory.map { it.word })

        // Waits for the 长 search to finish so clearing the box is not undone by late results.
        waitFor("idioms starting with 长") { found.isNotEmpty() && found.all { it.word[0] == '长' } }
        // An empty box clears both the history and the result list.
        box.setText("")
        idle()
        assertTrue(chain.mDataHistory.isEmpty() && found.isEmpty())
        assertEquals(0, chain.binding.rvHistory.adapter!!.itemCount)
    }
}

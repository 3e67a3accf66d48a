/*
 * Tests the home tab's guessing question under Robolectric for a logged-in user. home() starts
 * MainActivity, waits until a question and the user info are loaded, and returns the HomeFragment,
 * whose four answer candidates sit in guessAnswerAdapter. A right candidate adds 100 to golden,
 * raises active by one, sends putAnswer, stores op type 3 and shows the rightDF dialog. A wrong
 * candidate sits in tv4 briefly, toasts 回答错误 after 300 ms and posts 1 on fullScreenAd. Dialogs are
 * also checked after controller.recreate().
 */
package com.wy.chengyu

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ApiDefine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.df.AnswerRightDF
import com.wy.chengyu.df.ExplaintionDF
import com.wy.chengyu.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Guessing the fourth character on the home tab. */
class GuessTest : AppTestBase() {

    /**
     * Kept so a test can recreate the activity; main keeps pointing at the first instance, so code
     * after recreate reads controller.get().
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /** The main screen of a logged-in user, with the first question loaded and the user info settled. */
    private fun home(ads: Boolean): HomeFragment {
        loggedIn(ads)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val home = main.supportFragmentManager.findFragmentByTag("fragment_1") as HomeFragment
        idle(1000) // the database is not marked initialised yet: the first query waits a second
        // Waits on both together because the question and the user info arrive from other threads
        // at different times.
        waitFor("question and user info") { home.mWord.isNotEmpty() && main.mainVm.userInfo.value != null }
        return home
    }

    private fun candidates(home: HomeFragment) = home.guessAnswerAdapter.getAllData()

    @Test
    fun rightCandidateScoresAndMovesOn() {
        val home = home(ads = true)
        val word = home.mWord
        val id = home.questionId
        // The first three characters show filled in, tv4 is empty, and the right fourth character
        // is one of exactly four candidates.
        assertEquals(word.take(3).toList(), home.ansTv.take(3).map { it.text.single() })
        assertEquals("", home.binding.tv4.text.toString())
        assertEquals(4, candidates(home).size)
        assertTrue(word[3] in candidates(home))
        val golden = PreferenceWarp.golden
        val active = PreferenceWarp.active

        // Taps the candidate row whose character equals the word's fourth character.
        tapRow(home.binding.rvAnswer, candidates(home).indexOf(word[3]))
        // The score is checked first; the extra second of idling lets the app move on, and a
        // changed questionId marks the new question.
        waitFor("answer accepted") { PreferenceWarp.golden == golden + 100 }
        idle(1000)
        waitFor("next question") { home.questionId != id }
        assertEquals(active + 1, PreferenceWarp.active)
        assertTrue(ApiDefine.putAnswer in server.requests)
        assertNotNull(db { idiomOpDao()!!.detailOp(id, 3) })
        assertEquals("积分值：${golden + 100}", home.binding.tvAccount.text.toString())
        assertEquals("", home.binding.tv4.text.toString())
        // The rightDF dialog stays showing even after the next question has loaded.
        assertTrue(dialogOf(main, "rightDF")!!.isShowing)

        // Made anew (a turn of the device), the answer dialog comes back with its idiom.
        fun title() = (controller.get().supportFragmentManager.findFragmentByTag("rightDF") as AnswerRightDF).binding.tvTitle.text.toString()
        val title = title()
        assertFalse(title, "null" in title)
        // recreate rebuilds the activity and its dialog fragment, so the title must be rebuilt
        // from what the new fragment can read.
        controller.recreate()
        assertEquals(title, title())
    }

    @Test
    fun wrongCandidateToastsResetsAndAsksForTheFullScreenAd() {
        val home = home(ads = false)
        val shown = mutableListOf<Int>()
        LiveEventBus.get<Int>("fullScreenAd").observeForever { shown += it }
        // Any candidate other than the fourth character is wrong; this picks the first such index.
        val wrong = candidates(home).indexOfFirst { it != home.mWord[3] }

        tapRow(home.binding.rvAnswer, wrong)
        assertEquals(candidates(home)[wrong].toString(), home.binding.tv4.text.toString())
        // Just after the tap the wrong character is in tv4 and no toast has appeared yet; 300 ms
        // later the toast shows and tv4 is cleared.
        assertFalse(toast() == "回答错误")
        idle(300)
        assertEquals("回答错误", toast())
        assertEquals("", home.binding.tv4.text.toString())
        // The value 1 is posted once even though the server's ad flag is off in this test.
        assertEquals(listOf(1), shown)
        // A wrong guess sends no answer to the server and opens no answer dialog.
        assertFalse(ApiDefine.putAnswer in server.requests)
        assertNull(main.supportFragmentManager.findFragmentByTag("rightDF"))
    }

    @Test
    fun helpAndCounterLabelsOpenTheirDialogs() {
        val home = home(ads = true)
        // The help label opens explainDf in the activity's fragment manager, showing the current
        // idiom's explanation.
        tap(home.binding.tvHelp)
        val explain = main.supportFragmentManager.findFragmentByTag("explainDf") as ExplaintionDF
        assertEquals(home.mIdiomFullEnity!!.explanation, explain.binding.tvExplain.text.toString())

        // With ads on, each counter dialog offers a reward video: 积分 → type 1, 活跃 → type 2.
        val asked = mutableListOf<Int>()
        LiveEventBus.get<Int>("jiangliAd").observeForever { asked += it }
        // These two dialogs live in the fragment's child manager. Tapping the positive button
        // dismisses the dialog and posts its type on jiangliAd.
        for ((label, tag) in listOf(home.binding.tvAccount to "jifenDF", home.binding.tvError to "errorDf")) {
            tap(label)
            val dialog = (home.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            assertFalse(dialog.isShowing)
        }
        // One value per dialog, in the loop's order.
        assertEquals(listOf(1, 2), asked)

        // Made anew (a turn of the device), the explanation dialog comes back with its text.
        val text = explain.binding.tvExplain.text.toString()
        // After recreate the old fragment's text is compared with the one the new activity
        // restored under the same tag.
        controller.recreate()
        assertEquals(text, (controller.get().supportFragmentManager.findFragmentByTag("explainDf") as ExplaintionDF).binding.tvExplain.text.toString())
    }
}

/*
 * Runs a guess-the-last-character idiom quiz. A random idiom read from the database is posted to
 * the question LiveData, its first three characters fill the slots, and a four-column grid offers
 * candidate characters. Tapping a candidate fills the fourth slot and compares the four slot texts
 * with the idiom: a match goes to GuessVM.putAnswer and records an op row, while a mismatch shows
 * a toast and resets. The putAnswer observer raises stored points and activity, posts "userinfo"
 * and loads the next question; any "userinfo" event calls initAll, which restores hidden
 * candidates and refreshes the counters.
 */
package com.wy.chengyu.ui

import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.cj.util.ClickUtil
import com.cj.util.ToastUtils
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.adapter.GuessAnswerAdapter
import com.wy.chengyu.databinding.FragmentHomeBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import com.wy.chengyu.db.IdiomOpEntity
import com.wy.chengyu.df.AnswerRightDF
import com.wy.chengyu.df.ErrorCountExplainDF
import com.wy.chengyu.df.ExplaintionDF
import com.wy.chengyu.df.JifenExplainDF
import com.wy.chengyu.ui.checkin.CheckInActivity
import com.wy.chengyu.ui.solitaire.SolitaireActivity
import com.wy.chengyu.utils.AcademyStore
import com.wy.chengyu.utils.CharactersUtil
import com.wy.chengyu.vm.GuessVM

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : LazyFragment<FragmentHomeBinding>(), View.OnClickListener, Observer<Any?> {

    /**
     * The four answer slots in order tv1 to tv4, assigned only in initView, so the question
     * observer depends on initView having run first.
     */
    lateinit var ansTv: List<TextView>

    /**
     * Current idiom, read by the help dialog and passed to AnswerRightDF after a correct answer.
     */
    var mIdiomFullEnity: IdiomFullEnity? = null

    /**
     * Id of the current idiom, sent to putAnswer and stored in the IdiomOpEntity row.
     */
    var questionId = 0

    /**
     * Built by calling the default factory directly, so this fragment creates its own GuessVM on
     * first access instead of taking one from a ViewModelStore.
     */
    val vm by lazy { defaultViewModelProviderFactory.create(GuessVM::class.java) }
    val errroDf by lazy { ErrorCountExplainDF() }
    val jifenDf by lazy { JifenExplainDF() }

    val mDbManager: DbManager? by lazy { DbManager.getInstance(requireContext()) }

    val guessAnswerAdapter by lazy {
        GuessAnswerAdapter(requireContext(), null)
    }
    /**
     * Assigning its value triggers the observer set up in initView, which redraws the slots and
     * candidates.
     */
    var question: MutableLiveData<IdiomFullEnity?>? = MutableLiveData()

    /**
     * Expected four-character answer; mapToAnswer compares the joined slot texts against it.
     */
    var mWord = ""

    /**
     * Candidate views hidden by the latest tap; cleared before each add, so it holds at most one,
     * which initAll animates back.
     */
    val clickTv: MutableList<View> = ArrayList()

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun getData() {
        loadQuestion()
    }

    override fun initView() {
        ansTv = arrayListOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4)
        val manager = GridLayoutManager(requireContext(), 4)
        binding.rvAnswer.layoutManager = manager
        binding.rvAnswer.adapter = guessAnswerAdapter
        // ClickUtil.canClick throttles taps; the tapped cell shrinks and fades instead of being
        // removed, so initAll can bring it back.
        guessAnswerAdapter.setOnItemClickListener { holder, item, position ->
            if (ClickUtil.canClick()) {
                holder.convertView.animate().translationZ(36 * 10f).scaleX(0.1f).alpha(0f)
                    .setDuration(200)
                    .start()
                clickTv.clear()
                clickTv.add(holder.convertView)
                mapToAnswer(item)
            }
        }
        question?.observe(this) {
            hideLoading()
            mIdiomFullEnity = it

            it?.apply {
                mWord = word
                val candidates = CharactersUtil.getRandomChar(1).toMutableList()
                val word = mWord.toList()
                //把第四个字随机放入候选字中
                val index = Math.floor(Math.random() * 4).toInt()
                // Math.random() is in [0, 1), so index is 0..3 (0.8 * 4 = 3.2 gives 3). The
                // missing fourth character replaces one random candidate, so candidates must hold
                // at least four entries and mWord at least four characters.
                candidates[index] = word[3]
                // Slots 0 to 2 show the idiom's first three characters and slot 3 is cleared for
                // the player's pick.
                questionId = id
                ansTv.forEachIndexed { index, textView ->
                    if (index < 3) {
                        textView.text = word[index].toString()
                    } else {
                        textView.text = ""
                    }
                }
                guessAnswerAdapter.setNewData(candidates)
            }
        }
        // A correct answer adds 100 points and 1 activity, so golden 200 becomes 300. Posting
        // "userinfo" makes onChanged refresh the counters, and the result dialog appears only when
        // PreferenceWarp.ad is set.
        vm.putAnswer.observe(this) {
            hideLoading()
            PreferenceWarp.golden += 100
            PreferenceWarp.active += 1
            LiveEventBus.get<Boolean>("userinfo").post(true)
            loadQuestion()
            if (PreferenceWarp.ad)
                AnswerRightDF(mIdiomFullEnity).show(requireActivity().supportFragmentManager, "rightDF")

        }
        clickListener()

        // Tied to the view's lifecycle, so it is removed with the view it updates.
        LiveEventBus.get<Any?>("userinfo").observe(viewLifecycleOwner, this)

    }

    /**
     * Called for every "userinfo" event, including the one this fragment posts after a correct
     * answer.
     */
    override fun onChanged(t: Any?) {
        initAll()
    }

    /**
     * Joins all four slot texts, so slots "一","心","一" plus a tapped "意" give "一心一意", which is then
     * compared with mWord.
     */
    private fun mapToAnswer(ch: Char) {
        binding.tv4.text = ch.toString()
        val word =
            "" + binding.tv1.text + binding.tv2.text + binding.tv3.text + binding.tv4.text

        lifecycleScope.launch {
            if (word == mWord) {
                //回答正确
                vm.putAnswer(questionId)
                // Recorded with 3 as the middle value; tv_learn_day opens IdiomListActivity with
                // the same 3.
                mDbManager?.idiomOpDao()?.insert(
                    IdiomOpEntity(
                        0, 3, questionId
                    )
                )
            } else {
                // Wrong answers show loading for 300 ms, then initAll clears slot four and
                // restores the hidden candidate so the player can try again.
                showLoading()
                delay(300)
                ToastUtils.showToast("回答错误")
                initAll()
                hideLoading()
                LiveEventBus.get<Int>("fullScreenAd")
                    .post(1)
            }
        }
    }

    /**
     * Brings back hidden candidates, clears only the fourth slot and redraws points, activity,
     * grade name and the login label from PreferenceWarp.
     */
    fun initAll() {
        clickTv.forEach {
            it.animate().translationZ(36 * 10f).scaleX(1f).alpha(1f).setDuration(100)
                .start()
        }
        binding.tv4.text = ""
        binding.tvAccount.text = "积分值：${PreferenceWarp.golden}"
        binding.tvError.text = "活跃值：${PreferenceWarp.active}"
        binding.tvGrade.text = AcademyStore.getAcademyName(PreferenceWarp.grade)
        if (PreferenceWarp.login) binding.tvLearnDay.text = "我的答题" else binding.tvLearnDay.text =
            "游客模式"
    }

    private fun clickListener() {
        binding.tvPaihang.setOnClickListener(this)
        binding.tvLearn.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.tvSolitaire.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.tvLearnDay.setOnClickListener(this)
        binding.rlSearch.setOnClickListener(this)
        binding.tvError.setOnClickListener(this)
        binding.tvAccount.setOnClickListener(this)
        binding.tvCheckin.setOnClickListener(this)
    }

    /**
     * Waits one second when the database is not yet marked initialised, then queries a random id:
     * Math.random() of 0.5 gives 14750, and the range is 0 to 29499. initAll runs once launch
     * returns, possibly before the query result is posted.
     */
    private fun loadQuestion() {
        lifecycleScope.launch {
            if (!PreferenceWarp.dbInit)
                delay(1000)
            question?.value =
                DbManager.getInstance(requireActivity())?.idiomFullDao()?.idiomDetail(
                    Math.floor(Math.random() * 29500).toInt()
                )
        }
        initAll()
    }


    /**
     * Dispatches on the clicked view's id; tv_learn_day and tv_checkin return without action when
     * the user is not logged in.
     */
    override fun onClick(viewClick: View?) {
        when (viewClick?.id) {
            R.id.tv_paihang -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        PaihangActivity::class.java
                    )
                )
            }
            R.id.tv_learn -> {
                IdiomLearnActivity.startFoward(requireContext())
            }
            R.id.tv_back -> {
                initAll()
            }
            R.id.tv_solitaire -> {
                startActivity(Intent(activity, SolitaireActivity::class.java))
            }
            R.id.tv_help -> {
                // With no idiom loaded yet, the dialog is given an empty explanation.
                val s = mIdiomFullEnity?.explanation ?: ""
                val df = ExplaintionDF(s)
                df.show(requireActivity().supportFragmentManager, "explainDf")
            }
            R.id.tv_learn_day -> {
                if (!PreferenceWarp.login) {
                    return
                }
                IdiomListActivity.startFoward(
                    requireActivity(),
                    3
                )
            }
            R.id.tv_checkin -> {

                if (!PreferenceWarp.login) {
                    return
                }
                CheckInActivity.startFoward(requireContext())
            }

            R.id.tv_error -> {
                // Both dialogs are created once lazily and shown on the child fragment manager.
                errroDf.show(childFragmentManager, "errorDf")
            }
            R.id.tv_account -> {
                jifenDf.show(childFragmentManager, "jifenDF")
            }
            // The search bar and the hint icon are both paired with the same transition name for
            // the shared-element animation into SearchActivity.
            R.id.rl_search -> {
                val p1: Pair<View, String> = Pair.create(
                    binding.rlSearch,
                    getString(R.string.transition_search_back)
                )
                val p3: Pair<View, String> = Pair.create(
                    binding.ivHint,
                    getString(R.string.transition_search_back)
                )

                val sceneTransitionAnimation =
                    ActivityOptions.makeSceneTransitionAnimation(
                        requireActivity(),
                        p1,
                        p3
                    ).toBundle()
                //动画展示
                startActivity(
                    Intent(requireActivity(), SearchActivity::class.java),
                    sceneTransitionAnimation
                )
            }
        }
    }

    /**
     * Also drops the "userinfo" observer when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<Any?>("userinfo").removeObserver(this)
    }


}

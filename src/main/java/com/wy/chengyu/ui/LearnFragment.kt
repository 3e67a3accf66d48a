/*
 * Shows idioms one per screen in a list that snaps to each item, loading rows from the local
 * database in both directions from a saved position. listData posts each query result to
 * mDataList. Its observer hands the page to the adapter and, guided by mRefreshLoad, moves either
 * the downward or the upward offset; scrollListenr starts the next query at either end. Adapter
 * callbacks toggle favor, like and learn marks in both the list and the op table, or open the
 * bottom sheet with an idiom's text. onStop saves the first fully visible idiom's id so the next
 * start resumes there.
 */
package com.wy.chengyu.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.cj.util.ClickUtil
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.wy.chengyu.R
import com.wy.chengyu.adapter.IdiomLearnAdapter
import com.wy.chengyu.adapter.OnLoadMoreListener
import com.wy.chengyu.bean.IdiomFullBean
import com.wy.chengyu.databinding.FragmentLearnBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomOpEntity
import com.wy.chengyu.view.TouchRecyclerView
import com.wy.chengyu.vm.GuessVM
import kotlinx.coroutines.launch

class LearnFragment : LazyFragment<FragmentLearnBinding>(), IdiomLearnAdapter.ItemCall {

    /**
     * Set once a downward page comes back short or null, which blocks further downward loads. It
     * is cleared only when a full page arrives.
     */
    var mLastPage = false
    /**
     * Tells the observer that the next result came from an upward load, so it is added that way
     * and moves mRefreshOffset instead of mLoadOffset. It is set just before the upward query and
     * reset in the observer.
     */
    var mRefreshLoad = false

    var mDataList: MutableLiveData<List<IdiomFullBean>?>? = MutableLiveData<List<IdiomFullBean>?>()
    val mDbManager by lazy {
        DbManager.getInstance(requireActivity())
    }
    val vm by lazy {
        defaultViewModelProviderFactory.create(GuessVM::class.java)
    }

    /**
     * Lazy because binding.llBottom exists only once the view is inflated.
     */
    val behavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.llBottom)
    }

    val scrollListenr = object : OnLoadMoreListener() {
        // The downward load uses mLoadOffset, which the observer moves on by one page after each
        // full result.
        override fun onLoadMore() {
            if (mLastPage) return
            listData(mLoadOffset)
        }

        override fun onLoadRefresh() {
            // -20 marks that there is nothing left to load above
            if (mRefreshOffset <= -20)
                return
            mRefreshLoad = true
            listData(mRefreshOffset)
        }
    }

    /**
     * Page size. It is declared above the two offsets because property initializers run in order;
     * declared below them, mRefreshOffset would be computed with 0.
     */
    var mSize = 20
    /**
     * The downward skip starts at the saved index minus one, and the upward skip starts one page
     * before that. For example, a saved index of 45 gives 44 and 24.
     */
    var mLoadOffset: Int = PreferenceWarp.learnIndex - 1
    var mRefreshOffset: Int = mLoadOffset - mSize

    override fun initView() {
        // Observed with the fragment as lifecycle owner. Every result, upward or downward, passes
        // through here.
        mDataList?.observe(this) {
            mAdapter.addData(it, mRefreshLoad)
            if (mRefreshLoad) {
                mRefreshLoad = false
                // Worked example: from 24, a full page moves the upward skip to 4, then to -16.
                // The query at -16 keeps only 4 rows, which is short, so the offset drops to -20
                // and upward loading stops.
                if (it != null && it.size >= mSize) {
                    mRefreshOffset -= mSize
                } else {
                    mRefreshOffset = -20
                }


            } else {
                // A short or null page marks the end, after which onLoadMore loads nothing more.
                if (it != null && it.size >= mSize) {
                    mLastPage = false
                    mLoadOffset += mSize
                } else
                    mLastPage = true
            }
            scrollListenr.onLoadingFinish()
        }
        // Snapping makes each idiom fill one page as the user swipes.
        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvData)
        binding.rvData.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
        // The first page is requested before the scroll listener is attached, starting at the
        // saved position.
        listData(mLoadOffset)
        binding.rvData.addOnScrollListener(scrollListenr)
        // Touching the list while the sheet is open closes the sheet instead and clears the list's
        // expand flag.
        binding.rvData.expandItem = object : TouchRecyclerView.ExpandItem {
            override fun expandTouch() {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.rvData.expand = false
            }
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keeps the list's expand flag matched to the sheet. Any offset above zero counts
                // as open, whether the user drags the sheet or opClick expands it.
                if (slideOffset <= 0 && binding.rvData.expand) {
                    binding.rvData.expand = false
                } else if (slideOffset > 0 && !binding.rvData.expand) {
                    binding.rvData.expand = true
                }
            }

        })
        // Shares a fixed text through the system chooser; taps are ignored while
        // ClickUtil.canClick returns false.
        binding.ivShare.setOnClickListener {
            if (ClickUtil.canClick()) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "HI,你知道古代一共有多少成语吗？ 推荐你使用一款成语学习软件:${getString(R.string.app_name)}快去一起使用吧！https://sj.qq.com/myapp/detail.htm?apkName=com.wy.chengyu"
                )
                val intent = Intent.createChooser(shareIntent, "分享")
                startActivity(intent)
            }
        }
    }

    /**
     * Runs the query in lifecycleScope and posts the result to mDataList. Which offset then moves
     * depends on mRefreshLoad when the observer receives the result.
     */
    private fun listData(skip: Int) {
        lifecycleScope.launch {
            // A missing database yields a null list, which the observer treats like a short page. A
            // negative skip reads from row 0, so only the rows above the first page are kept.
            mDataList?.value = mDbManager?.idiomFullDao()?.idiomNormalWithOp(skip)?.take(skip + mSize)
        }
    }


    override fun getData() {

    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLearnBinding.inflate(inflater, container, false)


    val mAdapter by lazy { IdiomLearnAdapter(requireContext(), this, null) }
    /**
     * Toggles the favorite mark, op type 1. The adapter item changes at once, and the database
     * work then runs in lifecycleScope. The existing op row is checked first, so a repeated set
     * does not insert a duplicate and a clear deletes only a row that exists.
     */
    override fun favorClick(position: Int, idiom: IdiomFullBean?) {
        if (!ClickUtil.canClick()) {
            return
        }
        idiom?.let {
            if (idiom.favor != 1) {
                mAdapter.mData?.get(position)?.favor = 1
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 1)
                    if (op == null) {
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(type = 1, idiomId = idiom.id))
                    }
                }
            } else {
                mAdapter.mData?.get(position)?.favor = 0
                mAdapter.notifyItemChanged(position)

                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 1)
                    if (op != null) {
                        mDbManager?.idiomOpDao()?.delete(op)
                    }
                }
            }
        }
    }

    /**
     * Same toggle as favorClick, for the like mark stored as op type 2.
     */
    override fun likeClick(position: Int, idiom: IdiomFullBean?) {
        if (!ClickUtil.canClick()) {
            return
        }
        idiom?.let {
            if (idiom.like != 2) {
                mAdapter.mData?.get(position)?.like = 2
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 2)
                    if (op == null) {
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(type = 2, idiomId = idiom.id))
                    }
                }
            } else {
                mAdapter.mData?.get(position)?.like = 0
                mAdapter.notifyItemChanged(position)

                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 2)
                    if (op != null) {
                        mDbManager?.idiomOpDao()?.delete(op)
                    }
                }
            }
        }
    }

    /**
     * Same toggle for the learned mark, op type 4; the item holds 4 when set and 0 when cleared.
     */
    override fun learnClick(position: Int, idiom: IdiomFullBean?) {
        if (!ClickUtil.canClick()) {
            return
        }
        idiom?.let {
            if (idiom.learn != 4) {
                mAdapter.mData?.get(position)?.learn = 4
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 4)
                    if (op == null) {
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(type = 4, idiomId = idiom.id))
                    }
                }
            } else {
                mAdapter.mData?.get(position)?.learn = 0
                mAdapter.notifyItemChanged(position)

                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(idiom.id, 4)
                    if (op != null) {
                        mDbManager?.idiomOpDao()?.delete(op)
                    }
                }
            }
        }
    }


    /**
     * Opens the bottom sheet with one text of an idiom. Types 1 to 3 pick the title, and any other
     * type keeps the previous title. A null content shows the empty view instead of the text.
     */
    override fun opClick(type: Int, content: String?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (type) {
            1 -> {
                binding.tvBootomTitle.setText(R.string.op_chuchu)
            }
            2 -> {
                binding.tvBootomTitle.setText(R.string.op_jieshi)
            }
            3 -> {
                binding.tvBootomTitle.setText(R.string.op_juli)
            }
        }

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Set here as well as in onSlide, so the list treats the sheet as open at once.
        binding.rvData.expand = true
        if (content != null) {
            binding.tvBootomContent.text = content
            binding.tvBootomContent.visibility = View.VISIBLE
            binding.tvBootomEmpty.visibility = View.GONE
        } else {
            binding.tvBootomContent.visibility = View.GONE
            binding.tvBootomEmpty.visibility = View.VISIBLE

        }
    }

    override fun onStop() {
        super.onStop()
        // Remember the idiom on screen so learning resumes there next time
        PreferenceWarp.learnIndex = mAdapter.mData?.let {
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown.
            // getOrNull then gives null and the index falls back to 1, as it also does when there
            // is no data.
            val manager = binding.rvData.layoutManager as LinearLayoutManager
            val idiom =
                it.getOrNull(manager.findFirstCompletelyVisibleItemPosition())
            idiom?.id
        } ?: 1
    }
}

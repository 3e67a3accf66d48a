/*
 * Shows idioms one per screen in a snapping vertical list that starts at a saved position and
 * loads pages in both directions, lets the user toggle favourite, like and learned marks, and
 * shows detail text in a bottom sheet. Every page request goes through listData, which posts the
 * DAO result to mDataList; the observer set up in initView hands it to the adapter and moves
 * either the forward offset mLoadOffset or the backward offset mRefreshOffset by mSize. The scroll
 * listener picks the direction, and mRefreshLoad carries that choice from the listener to the
 * observer. Mark toggles update the adapter item at once, then add or delete the matching op row
 * in a coroutine. onStop saves the id of the first fully visible item so the next launch resumes
 * there.
 */
package com.wy.chengyu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.cj.util.ClickUtil
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.wy.chengyu.R
import com.wy.chengyu.adapter.IdiomLearnAdapter
import com.wy.chengyu.adapter.OnLoadMoreListener
import com.wy.chengyu.bean.IdiomFullBean
import com.wy.chengyu.databinding.ActivityLearnBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomOpEntity
import com.wy.chengyu.view.TouchRecyclerView
import com.wy.chengyu.vm.GuessVM
import kotlinx.coroutines.launch

class IdiomLearnActivity : BaseToolbarActivity<ActivityLearnBinding>(),IdiomLearnAdapter.ItemCall {
    /**
     * Set once a forward page returns fewer than mSize rows; onLoadMore then stops requesting
     * pages.
     */
    var mLastPage = false
    /**
     * Set by onLoadRefresh just before listData, so the observer treats the next result as an
     * earlier page and passes true to addData; the observer clears it.
     */
    var mRefreshLoad = false

    override fun setSupportActinBar() {
        setSupportActionBar(binding.toolbar)
        StatusBarUtil.setSinkStatusBar(this,true)
    }

    override fun setBinding(): ActivityLearnBinding {
        return ActivityLearnBinding.inflate(layoutInflater)
    }
    companion object {
        fun startFoward(mCon: Context) {
            val intent = Intent(mCon,IdiomLearnActivity::class.java)
            mCon.startActivity(intent)
        }
    }
    var mDataList: MutableLiveData<List<IdiomFullBean>?>? = MutableLiveData<List<IdiomFullBean>?>()
    val mAdapter by lazy { IdiomLearnAdapter(this, this, null) }

    val mDbManager by lazy { DbManager.getInstance(this) }
    val vm: GuessVM by lazy { defaultViewModelProviderFactory.create(GuessVM::class.java) }
    val behavior by lazy { BottomSheetBehavior.from(binding.llBottom) }


    var mSize = 20
    /**
     * Starts from the saved id minus one: a saved learnIndex of 31 gives 30, so the first forward
     * page reads from 30 and the first earlier page from 10; a saved value of 1 gives 0 and -20,
     * so no earlier page is ever requested.
     */
    var mLoadOffset = PreferenceWarp.learnIndex-1
    // -20 marks that no earlier page is left to load
    var mRefreshOffset = mLoadOffset-mSize

    override fun initView(savedInstanceState: Bundle?) {
        // Null and empty results still reach the adapter and the offset logic below, where they
        // count as short pages.
        mDataList?.observe(this, Observer{
            mAdapter.addData(it, mRefreshLoad)
            if (mRefreshLoad) {
                mRefreshLoad = false
                // A full page means earlier rows may remain, so the next backward request moves
                // mSize further up; for example 10 becomes -10, whose request keeps only 10 rows,
                // and that short result then stops backward loading.
                if (it != null && it.size >= mSize)
                    mRefreshOffset-=mSize
                else
                    mRefreshOffset = -20
            } else {
                // A full page moves the forward offset on by mSize, e.g. 30 to 50; a short or null
                // page marks the end.
                if (it!= null && it.size >= mSize) {
                    mLastPage = false
                    mLoadOffset+=mSize
                } else
                    mLastPage = true
            }
            // Reached after every result, in either direction and whatever its size.
            scrollListenr.onLoadingFinish()
        })

        // The snap helper makes each fling settle on a single item, which is the item onStop later
        // reads as the first completely visible one.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.rvData)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = mAdapter
        // The first forward page is requested before the scroll listener is attached.
        listData(mLoadOffset)

        binding.rvData.addOnScrollListener(scrollListenr)

        // On this touch callback from the list, the sheet collapses and the list's expand flag is
        // cleared, so both agree.
        binding.rvData.expandItem = object: TouchRecyclerView.ExpandItem{
            override fun expandTouch() {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.rvData.expand = false
            }

        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keeps rvData.expand in step with the sheet: any positive slide offset means
                // open, zero or below means closed; the checks skip writing an unchanged value.
                if (slideOffset<=0) {
                    if (binding.rvData.expand)
                        binding.rvData.expand = false
                } else {
                    if (binding.rvData.expand.not())
                        binding.rvData.expand = true
                }
            }

        })

    }

    private fun listData(offset: Int) {
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so setting value directly is allowed. The
            // observer in initView then handles the result. A negative offset reads from row 0, so
            // only the rows above the first page are kept.
            mDataList?.value = mDbManager?.idiomFullDao()?.idiomNormalWithOp(offset)?.take(offset + mSize)
        }
    }

    val scrollListenr: OnLoadMoreListener = object : OnLoadMoreListener() {
        override fun onLoadMore() {
            // No request once the last forward page has arrived.
            if (mLastPage) return
            listData(mLoadOffset)
        }
        override fun onLoadRefresh() {
            // -20 or below means no earlier rows remain to load.
            if (mRefreshOffset <= -20)
                return
            mRefreshLoad = true
            listData(mRefreshOffset)
        }
    }
    //收藏
    override fun favorClick(position: Int, data: IdiomFullBean?) {
        // Returns early whenever ClickUtil.canClick() is false. The value 1 is used both as the
        // item's favor flag and as the op type in the database.
        if(!ClickUtil.canClick()) return
        data?.run {
            if (data.favor == 1) {
                mAdapter.mData?.get(position)?.favor = 0
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    // Looking the op row up first means unmarking deletes only a row that exists,
                    // and marking never inserts a second row for the same id and type.
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 1)
                    if (op!=null)
                        mDbManager?.idiomOpDao()?.delete(op)
                }
            } else {
                mAdapter.mData?.get(position)?.favor = 1
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 1)
                    if (op==null)
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(0, 1, data.id))
                }
            }
        }
    }

    /**
     * Same toggle as favorClick, with 2 as both the like flag and the op type.
     */
    override fun likeClick(position: Int, data: IdiomFullBean?) {
        if(!ClickUtil.canClick()) return
        data?.run {
            if (data.like == 2) {
                mAdapter.mData?.get(position)?.like = 0
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 2)
                    if (op!=null)
                        mDbManager?.idiomOpDao()?.delete(op)
                }
            } else {
                mAdapter.mData?.get(position)?.like = 2
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 2)
                    if (op==null)
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(0, 2, data.id))
                }
            }
        }
    }

    /**
     * Same toggle as favorClick, with 4 as both the learn flag and the op type.
     */
    override fun learnClick(position: Int, data: IdiomFullBean?) {
        if(!ClickUtil.canClick()) return
        data?.run {
            if (data.learn == 4) {
                mAdapter.mData?.get(position)?.learn = 0
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 4)
                    if (op!=null)
                        mDbManager?.idiomOpDao()?.delete(op)
                }
            } else {
                mAdapter.mData?.get(position)?.learn = 4
                mAdapter.notifyItemChanged(position)
                lifecycleScope.launch {
                    val op = mDbManager?.idiomOpDao()?.detailOp(data.id, 4)
                    if (op==null)
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(0, 4, data.id))
                }
            }
        }
    }

    override fun opClick(type: Int, content: String?) {
        if(!ClickUtil.canClick()) return
        // Types other than 1, 2 and 3 leave the previous title in place.
        if (type == 1)
            binding.tvBootomTitle.setText(R.string.op_chuchu)
        else if(type == 2)
            binding.tvBootomTitle.setText(R.string.op_jieshi)
        else if(type == 3)
            binding.tvBootomTitle.setText(R.string.op_juli)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.rvData.expand = true
        // A null content hides the text view and shows the empty view instead.
        content?.let {
            binding.tvBootomContent.let {
                it.text = content
                it.visibility = View.VISIBLE
            }
            binding.tvBootomEmpty.visibility = View.GONE
        } ?: let {
            binding.tvBootomContent.visibility = View.GONE
            binding.tvBootomEmpty.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Stores the id of the first completely visible item. If no item is fully visible, the
        // position is -1 and getOrNull gives null; that case and a null adapter list both store 1.
        PreferenceWarp.learnIndex = mAdapter.mData?.let { list ->
            (binding.rvData.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().let {
                list.getOrNull(it)?.id ?: 1
            }
        } ?: 1
    }
}

/*
 * Lists idioms from the local database in a vertical list, in pages of 10 rows. normalData queries
 * idiomFullDao at offset pageNum * 10 inside lifecycleScope and publishes the rows through
 * mDataList. The observer on mDataList replaces the list on page 0 and appends otherwise. A short
 * page ends loading; a full page advances pageNum for the next query. Both getData and
 * viewpager2GetData start that same query.
 */
package com.wy.chengyu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cj.util.ClickUtil
import com.cl.library.base.fragment.LazyFragment
import com.wy.chengyu.R
import com.wy.chengyu.adapter.IdiomAdapter
import com.wy.chengyu.databinding.FragmentSortIdiomBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import com.wy.chengyu.vm.HomeVM
import kotlinx.coroutines.launch

class SortIdiomFragment : LazyFragment<FragmentSortIdiomBinding>() {

    /**
     * Zero-based page index. Page 2 starts at row 20.
     */
    var pageNum = 0
    val adapter by lazy{
        IdiomAdapter(requireContext(), null)
    }

    val vm by lazy { defaultViewModelProviderFactory.create(HomeVM::class.java) }
    var mLastPage = false
    var type = 1

    /**
     * Each query result is written here, and the observer in initView turns it into adapter
     * updates.
     */
    var mDataList: MutableLiveData<List<IdiomFullEnity>>? = MutableLiveData<List<IdiomFullEnity>>()

    val mDbManager by lazy { DbManager.getInstance(requireActivity()) }

    companion object {
        fun newInstance(type:Int): SortIdiomFragment {
            val fragment = SortIdiomFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getData() {
        normalData()
    }

    override fun viewpager2GetData() {
        normalData()
    }
    override fun initView() {
        // Falls back to 1 when no arguments were set through newInstance.
        type = arguments?.getInt("type")?:1
        adapter.loadingView = R.layout.load_loading_layout
        adapter.loadFailedView = R.layout.load_failed_layout
        adapter.loadEndView = R.layout.load_end_layout
        adapter.setOnLoadMoreListener {
            // mLastPage stops further queries once a short page has been seen.
            if (!mLastPage){
                normalData()
            }
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        mDataList?.observe(this){
            if (pageNum == 0){
                adapter.setNewData(it)
            }else{
                adapter.setLoadMoreData(it)
            }
            // A page of 7 rows sets mLastPage and ends loading. A page of exactly 10 still
            // advances pageNum, so a following empty result is what ends the list.
            if (it == null || it.size < 10){
                mLastPage = true
                adapter.loadEnd()
            }else{
                pageNum++
                mLastPage = false
            }
        }
        adapter?.setOnItemClickListener { v, enity, position ->
            if(ClickUtil.canClick()){
                // Taps pass through ClickUtil.canClick, and a null entity opens id 0.
                IdiomDetailActivity.startFoward(requireContext(),enity?.id?:0)
            }
        }
    }
    private fun normalData() {
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so the LiveData value is set directly rather
            // than posted.
            mDataList?.value = mDbManager?.idiomFullDao()?.idiomNormal(pageNum * 10)
        }
    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSortIdiomBinding {
       return FragmentSortIdiomBinding.inflate(inflater)
    }

}

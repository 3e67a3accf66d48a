/*
 * Searches idioms in the local database as the user types and shows the matches in a paged
 * RecyclerView. Each text change resets paging and calls searchData, which launches a coroutine
 * that writes the query result into mDataList. The observer of mDataList either replaces or
 * appends adapter data depending on pageNum, then advances pageNum or marks the last page.
 * Scrolling to the end asks for the next page through the adapter's load-more listener until
 * mLastPage is set. Tapping a row opens that idiom's detail screen.
 */
package com.wy.chengyu.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.base.baseadapter.interfaces.OnLoadMoreListener
import com.wy.chengyu.R
import com.wy.chengyu.adapter.IdiomAdapter
import com.wy.chengyu.databinding.ActivitySearchBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import com.wy.chengyu.vm.IdiomVM

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity :BaseToolbarActivity<ActivitySearchBinding>() {

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
       setSupportActionBar(binding.toolbar)
    }

    override fun setBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    val adapter by lazy { IdiomAdapter(this, null) }

    /**
     * Set once a page comes back short or null; while it is true, load-more requests are ignored.
     */
    var mLastPage = false

    var mDataList: MutableLiveData<List<IdiomFullEnity>>? = MutableLiveData()

    /**
     * Index of the next page to fetch; 0 means the next result replaces the list rather than being
     * appended to it.
     */
    var pageNum = 0
    var word = ""
    var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        showKeyboard(true)
        binding.etSearch.isFocusable=true
        binding.etSearch.isFocusableInTouchMode=true
        binding.etSearch.isCursorVisible = true
        mDataList?.observe(this, Observer { list ->
            if (pageNum == 0) {
                adapter.setNewData(list)
            } else {
                adapter.setLoadMoreData(list)
            }
            // Pages hold 20 rows; a full page may have more after it, so pageNum advances, while a
            // shorter or null page marks the end.
            if(list != null && list.size >= 20){
                mLastPage = false
                pageNum += 1
            }else{
                mLastPage = true
                adapter.loadEnd()
            }
        })
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(isReload: Boolean) {
                if(mLastPage){
                    return
                }
                searchData()
            }
        })
        adapter.setLoadingView(R.layout.load_loading_layout)
        adapter.setLoadFailedView(R.layout.load_failed_layout)
        adapter.setLoadEndView(R.layout.load_end_layout)
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit restarts from the first page of the trimmed text, even one that only
                // adds spaces.
                word = s.toString().trim()
                pageNum = 0
                mLastPage = false
                adapter.reset()
                searchData()
            }

        })

        binding.rvResult.layoutManager = LinearLayoutManager(this)

        binding.rvResult.adapter = adapter

        // A null row entity sends id 0 to the detail screen.
        adapter.setOnItemClickListener { holder, enity, position ->
            IdiomDetailActivity.startFoward(this@SearchActivity, enity?.id ?: 0)
        }
    }

    private fun searchData() {
        // A query still running for an earlier text or page is dropped, so its result can't land
        // on the page being asked for now.
        mJob?.cancel()
        mJob = lifecycleScope.launch {
            // Offset is pageNum * 20, e.g. pageNum 2 skips the first 40 matches.
            mDataList?.value = mDbManager?.idiomFullDao()?.serarchIdiom(word, pageNum *20)
        }
    }

    val vm by lazy {
        defaultViewModelProviderFactory.create(IdiomVM::class.java)
    }

    /**
     * Created on first use, which is the first searchData call.
     */
    val mDbManager by lazy {
        DbManager.getInstance(this)
    }

}

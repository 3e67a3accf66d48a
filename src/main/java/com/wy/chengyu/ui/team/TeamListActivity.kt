/*
 * Lists lower-level members page by page. Each page arrives through the view model's nextLevel
 * LiveData. The observer replaces or appends the adapter data and advances mPageNum. The adapter's
 * load-more callback requests mPageNum, so the counter may only move after a page that is not the
 * last one.
 */
package com.wy.chengyu.ui.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.wy.chengyu.R
import com.wy.chengyu.databinding.ActivityTeamListBinding
import com.wy.chengyu.vm.IdiomVM

class TeamListActivity : BaseToolbarActivity<ActivityTeamListBinding>() {
    companion object {
        fun startFoward(mCon: Context) {
            mCon.startActivity(Intent(mCon, TeamListActivity::class.java))
        }
    }

    val vm: IdiomVM by lazy {
        defaultViewModelProviderFactory.create(IdiomVM::class.java)
    }
    val mPageSize = 10
    var mPageNum = 1
    val mAdapter: TeamListAdapter by lazy {
        TeamListAdapter(
            this, null
        )
    }

    override fun setBinding(): ActivityTeamListBinding {
        return ActivityTeamListBinding.inflate(layoutInflater)
    }

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.text = "下级成员"
    }

    override fun initView(savedInstanceState: Bundle?) {
        vm.nextLevel.observe(this) {
            // A null reply or zero rows clears the list and shows the empty layout instead.
            if (it == null || it.totalRows == 0) {
                mAdapter.reset()
                mAdapter.setReloadView(LayoutInflater.from(this)
                    .inflate(R.layout.load_empty_layout, binding.rvData, false))
                return@observe
            }

            if (it.firstPage) {
                mAdapter.setNewData(it.pageList)
            } else {
                mAdapter.setLoadMoreData(it.pageList)
            }
            if (it.lastPage) {
                mAdapter.loadEnd()
            } else {
                // For example, with 25 rows and size 10, pages 1 and 2 raise mPageNum to 3. Page 3
                // is last, so loading ends and the counter stays 3.
                mPageNum++
            }

        }
        mAdapter.setOnLoadMoreListener { vm.nextLevel(mPageNum, mPageSize) }
        mAdapter.setLoadEndView(R.layout.load_end_layout)
        binding.rvData.adapter = mAdapter

        // Starts at page 1, since mPageNum starts at 1.
        vm.nextLevel(mPageNum, mPageSize)
    }
}

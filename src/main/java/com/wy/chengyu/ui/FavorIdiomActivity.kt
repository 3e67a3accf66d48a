/*
 * Hosts a vertical list of idiom details under a sunk status bar. PagerSnapHelper settles each
 * scroll on a single item.
 */
package com.wy.chengyu.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.wy.chengyu.adapter.IdiomDetailAdapter
import com.wy.chengyu.databinding.ActivityFavorIdiomBinding
import com.wy.chengyu.vm.GuessVM

/**
 * 成语收藏列表页面
 */
class FavorIdiomActivity : BaseToolbarActivity<ActivityFavorIdiomBinding>() {

    /**
     * Created straight from the default factory, not through a ViewModelProvider, so it is not
     * kept in the activity's ViewModelStore and a recreated activity gets a new instance.
     */
    val vm: GuessVM by lazy {
        this.defaultViewModelProviderFactory.create(GuessVM::class.java)
    }
    var pageNum: Int = 1
    val adapter: IdiomDetailAdapter by lazy {
        IdiomDetailAdapter(this, null)
    }

    override fun setBinding(): ActivityFavorIdiomBinding {
        return ActivityFavorIdiomBinding.inflate(layoutInflater)
    }

    /**
     * Makes binding.toolbar the activity's action bar.
     */
    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.toolbar)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(this, true)

        val layoutManager = LinearLayoutManager(this)
        val pagerSnapHelper = PagerSnapHelper()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = layoutManager
        pagerSnapHelper.attachToRecyclerView(binding.rvList)
    }
}

/*
 * Hosts the reading fragment returned by NovelSDK inside R.id.container; data loading and clicks
 * are left empty.
 */
package com.wy.chengyu.ui.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.novel.pangolin.NovelSDK
import com.cl.library.base.fragment.LazyFragment
import com.wy.chengyu.R
import com.wy.chengyu.databinding.FragmentNovelBinding

class NovelFragment : LazyFragment<FragmentNovelBinding>(), View.OnClickListener {
    override fun initView() {
        // Added through the child fragment manager, so the hosted fragment follows this fragment's
        // lifecycle.
        childFragmentManager.beginTransaction()
            .add(R.id.container, NovelSDK.getNovelFragment(), "novel")
            .commit()
    }

    override fun getData() {

    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNovelBinding {
        return FragmentNovelBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {

    }

}

/*
 * Inflates its layout binding and does nothing more: getData and initView are empty, so the view
 * shows only what the layout itself declares.
 */
package com.wy.chengyu.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cl.library.base.fragment.LazyFragment
import com.wy.chengyu.databinding.FragmentPaihangBinding

class PaihangFragment :LazyFragment<FragmentPaihangBinding>(){
    override fun getData() {

    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaihangBinding {
        return FragmentPaihangBinding.inflate(inflater)
    }

    override fun initView() {

    }
}

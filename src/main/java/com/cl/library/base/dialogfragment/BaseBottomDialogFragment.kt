package com.cl.library.base.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet DialogFragment基类 with a ViewBinding
 */
abstract class BaseBottomDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = setBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is set, so binding can be used in initLoad.
        initLoad()
    }

    /**
     * 初始化数据
     */
    protected abstract fun initLoad()

    protected abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): T
}

package com.cl.library.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment基类: inflates getContentViewLayoutID(), then runs init and initView with the
 * inflated view.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is transparent, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mContentView = inflater.inflate(getContentViewLayoutID(), container, false)
        init()
        initView(mContentView)
        return mContentView
    }

    protected abstract fun getContentViewLayoutID(): Int

    protected abstract fun init()

    protected abstract fun initView(mContentView: View)
}

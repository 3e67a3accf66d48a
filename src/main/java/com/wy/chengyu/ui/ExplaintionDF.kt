/*
 * Shows an explanation text in a dialog. The one-argument constructor passes the text through
 * fragment arguments, and explain reads it back. initLoad makes the text view scroll and sets its
 * width to 80 percent of the screen.
 */
package com.wy.chengyu.ui

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf

import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.databinding.DfIdiomExplaintionBinding
import com.cl.library.utils.DevicesUtil

/**
 * project: chengyu
 * description: 释义解析弹窗
 */
class ExplaintionDF() : BaseDialogFragment<DfIdiomExplaintionBinding>() {
    constructor(explain: String) : this() { arguments = bundleOf("explain" to explain) }
    /** Kept in the arguments, so a dialog that the system recreates shows the same text. */
    val explain get() = requireArguments().getString("explain").orEmpty()

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DfIdiomExplaintionBinding {
        return DfIdiomExplaintionBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        binding.tvExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvExplain.text = explain

        // The cast holds only while tvExplain sits in a LinearLayout. The params object is changed
        // in place, e.g. a 1080 px wide screen gives 864 px.
        val params = binding.tvExplain.layoutParams as LinearLayout.LayoutParams
        params.width = (DevicesUtil.getScreenWidth() * 0.8f).toInt()
    }
}

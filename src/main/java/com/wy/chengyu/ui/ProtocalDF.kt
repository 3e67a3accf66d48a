/*
 * Shows the first-run agreement dialog, whose text links to the user service agreement and the
 * privacy policy. The agree button and the two linked titles report to a ProtocalCall through
 * agree, xieyiCall and yinsiCall. The cancel button finishes the host activity.
 */
package com.wy.chengyu.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.wy.chengyu.R
import com.wy.chengyu.databinding.DfFirstProtocalBinding

/**
 * project: chengyu
 * description: 首次协议弹窗
 */
class ProtocalDF(private val mCall: ProtocalCall? = null) : BaseDialogFragment<DfFirstProtocalBinding>() {
    /** The given callback, or the host activity when the system has recreated this dialog. */
    val call: ProtocalCall get() = mCall ?: requireActivity() as ProtocalCall

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DfFirstProtocalBinding {
        return DfFirstProtocalBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        // Back presses and outside touches do not dismiss it. The agree listener does not dismiss
        // the dialog either.
        isCancelable = false
        binding.tvAgree.setOnClickListener {
            call.agree()
        }
        binding.tvCancel.setOnClickListener {
            requireActivity().finish()
        }

        initContent()
    }

    private fun initContent() {
        val str = getString(R.string.protocal_desc, "《用户服务协议》", "《隐私政策》")
        val builder = SpannableStringBuilder(str)
        // R.string.protocal_desc must contain both titles; a missing one makes indexOf return -1
        // and setSpan reject the range. Only the first occurrence of each title is linked.
        val pos1 = str.indexOf("《用户服务协议》")
        val pos2 = str.indexOf("《隐私政策》")
        // This span covers 8 characters, the length of 《用户服务协议》; the second covers 6, the length
        // of 《隐私政策》.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                call.xieyiCall()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(R.color.colorAccent)
            }
        }, pos1, pos1 + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                call.yinsiCall()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(R.color.colorAccent)
            }
        }, pos2, pos2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvProtocalTitle.text = builder
        // Without LinkMovementMethod the spans are drawn but receive no clicks.
        binding.tvProtocalTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The host activity must implement this when the dialog is recreated without mCall, because
     * call then casts requireActivity().
     */
    interface ProtocalCall {
        fun agree()
        fun xieyiCall()
        fun yinsiCall()
    }
}

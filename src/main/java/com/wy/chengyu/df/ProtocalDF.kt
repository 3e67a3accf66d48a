/*
 * Shows a dialog that cannot be cancelled, with a description whose two bracketed titles are
 * clickable links, plus agree and cancel buttons. initLoad wires the buttons, builds the linked
 * text through initContent, and starts a countdown coroutine that sets mTimeUp after about four
 * seconds. Until then, tapping agree only shows a toast. Link taps and agree are passed to call,
 * so the host activity must implement ProtocalCall whenever no callback is given. Cancel finishes
 * the host activity instead of just closing the dialog.
 */
package com.wy.chengyu.df

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cj.util.ToastUtils
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.utils.DevicesUtil
import com.wy.chengyu.R
import com.wy.chengyu.databinding.DfFirstProtocalBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProtocalDF(private val mCall: ProtocalCall? = null) : BaseDialogFragment<DfFirstProtocalBinding>() {
    /** The given callback, or the host activity when the system has recreated this dialog. */
    val call: ProtocalCall get() = mCall ?: requireActivity() as ProtocalCall
    /**
     * Set to true only once, when the countdown ends. It is the only gate on the agree button.
     */
    var mTimeUp = false
    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfFirstProtocalBinding {
        return DfFirstProtocalBinding.inflate(inflater, container, false)
    }
    override fun initLoad() {
        // Back presses and outside touches cannot close the dialog. It stays up until the agree
        // callback or the cancel button acts.
        isCancelable = false
        binding.tvAgree.setOnClickListener {
            if (!mTimeUp){
                ToastUtils.showToast("请先阅读协议和政策！")
                return@setOnClickListener
            }
            call.agree()
        }
        binding.tvCancel.setOnClickListener {
            requireActivity().finish()
        }
        initContent()
        // This label is replaced almost at once by the coroutine's first pass, which uses slightly
        // different wording.
        binding.tvAgree.text = "我已阅读并同意相关信息(4秒)"
        // Agreeing is only allowed after a 4 second countdown
        lifecycleScope.launch {
            // i runs from 0 to 3, so the label reads 4, 3, 2 and then 1 seconds, each held for
            // 1000 ms. Agreeing is therefore unlocked after about 4 s. The coroutine is bound to
            // the fragment's lifecycleScope, so it stops if the fragment is destroyed.
            for (i in 0..3) {
                binding.tvAgree.text = "我已阅读并同意协议和政策(${4 - i}秒)"
                delay(1000)
            }
            binding.tvAgree.text = "我已阅读并同意协议和政策"
            mTimeUp = true
        }
    }

    private fun initContent() {
        // Both titles are inserted into the string resource as format arguments, and each span is
        // placed at the first occurrence of its title. The resource must contain both
        // placeholders; otherwise indexOf returns -1 and setSpan is given a negative start.
        val protocalDesc = getString(R.string.protocal_desc,"《服务协议》","《隐私政策》")
        val spannableString = SpannableStringBuilder(protocalDesc)
        val xieyiStart = protocalDesc.indexOf("《服务协议》")
        val yinsiStart = protocalDesc.indexOf("《隐私政策》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                call.xieyiCall()
            }

            // Only this link also sets an absolute 14sp text size; the second link's span changes
            // only the colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(R.color.colorAccent)
                ds.textSize = DevicesUtil.sp2px(requireActivity(), 14f).toFloat()
            }
        }, xieyiStart, xieyiStart + "《服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                call.yinsiCall()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(R.color.colorAccent)
            }
        }, yinsiStart, yinsiStart + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both titles are additionally scaled to 1.3 times the size of the surrounding text, over
        // the same ranges as the click spans.
        spannableString.setSpan(
            RelativeSizeSpan(1.3f),
            xieyiStart,
            xieyiStart + "《服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.3f),
            yinsiStart,
            yinsiStart + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvProtocalTitle.text = spannableString
        // Without LinkMovementMethod, the TextView never routes taps to the ClickableSpans'
        // onClick.
        binding.tvProtocalTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Implemented either by the callback passed to the constructor or by the host activity, which
     * call falls back to.
     */
    interface ProtocalCall {
        fun xieyiCall()
        fun yinsiCall()
        fun agree()
    }
}

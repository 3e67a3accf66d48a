/*
 * Bottom-sheet login dialog that lets the user sign in only after they tick the agreement checkbox
 * and a device token is available. Tapping tvAgree checks both, shows the activity's loading
 * indicator and calls vm.login(). The login LiveData observer then hides the loading indicator. On
 * a non-null result it saves the user id and login flag to PreferenceWarp, posts true on the
 * "login" event and dismisses. The agreement line holds two clickable spans that each open a web
 * page.
 */
package com.wy.chengyu.ui.setting

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cj.util.ToastUtils
import com.cl.library.base.dialogfragment.BaseBottomDialogFragment
import com.cl.library.localdata.PreferenceWarp
import com.example.library.utils.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.wy.chengyu.MainActivity
import com.wy.chengyu.databinding.DfLoginBinding
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.vm.MainVM

class LoginDF : BaseBottomDialogFragment<DfLoginBinding>() {

    /**
     * Calling the factory's create directly builds a fresh MainVM for this dialog that no
     * ViewModelStore holds.
     */
    val vm by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfLoginBinding {
        return DfLoginBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        // Every emission hides the loading indicator, including null. A null result leaves the
        // dialog open so the user can tap again.
        vm.login.observe(viewLifecycleOwner){
            (requireActivity() as MainActivity).hideLoading()
            if (null != it){
                PreferenceWarp.userId = it
                PreferenceWarp.login = true
                LiveEventBus.get<Boolean>("login").post(true)
                dismiss()
            }
        }
        // Back press and outside taps do nothing, so only ivClose or a successful login close the
        // dialog.
        isCancelable = false
        binding.tvXieyiLink.text = initXieyiSpan()
        binding.tvXieyiLink.movementMethod =
            LinkMovementMethod.getInstance()
        binding.tvAgree.setOnClickListener {
            if (!binding.cbXieyi.isChecked) {
                ToastUtils.showToast("请勾选《用户服务协议》和《隐私政策》")
                return@setOnClickListener
            }
            // The UMID is fetched only while no token is stored and is then cached. If it is
            // empty, the tap ends before showLoading, so no loading indicator is left showing.
            if (TextUtils.isEmpty(PreferenceWarp.deviceToken)){
                val umid = UMConfigure.getUMIDString(requireActivity())
                if (TextUtils.isEmpty(umid)) {
                    ToastUtils.showToast("设备信息获取失败，请稍后再试！")
                    return@setOnClickListener
                }
                PreferenceWarp.deviceToken = umid
            }
            (requireActivity() as MainActivity).showLoading()
            vm.login()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds the agreement text with both titles shown in the same blue and made clickable without
     * underlines.
     */
    fun initXieyiSpan(): SpannableString {
        val text = "您已阅读并理解《用户服务协议》和《隐私政策》"
        val spannableString = SpannableString(text)
        val fucolorSpan = ForegroundColorSpan(ColorUtils.parseColor("#FF0574EC"))
        val zhucexieyi =
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //去掉下划线
                }

                override fun onClick(view: View) {//添加点击事件
                    WebViewActivity.forward(
                        requireContext(),
                        "fuwu.html"
                    )
                }
            }
        val yisizaice = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
            }

            override fun onClick(view: View) {//添加点击事件
                WebViewActivity.forward(
                    requireContext(),
                    "yinsi.html"
                )
            }
        }
        // Offsets are fixed char indices into text, so changing the wording needs new offsets;
        // 16..22 ends at the text length 22.
        spannableString.setSpan(fucolorSpan, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置前景色为蓝色
        // Range 7..15 covers the first bracketed title, brackets included (eight chars). Index 15
        // is the joining character, which stays plain.
        spannableString.setSpan(zhucexieyi, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置点击事件
        spannableString.setSpan(ForegroundColorSpan(ColorUtils.parseColor("#FF0574EC")), 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置前景色为蓝色
        spannableString.setSpan(yisizaice, 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置点击事件
        return spannableString
    }
}

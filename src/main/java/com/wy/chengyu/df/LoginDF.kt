/*
 * Asks the user, in a bottom sheet, to accept the service agreement and privacy policy, and then
 * logs in. Tapping agree checks the box, makes sure a device token is cached in PreferenceWarp,
 * shows the activity's loading view and calls vm.login(). The observer on vm.login hides the
 * loading view, and on a non-null result it posts true on "login" and dismisses. initXieyiSpan
 * builds the agreement line with two tappable ranges that open web pages. The host must be
 * MainActivity, since both the click handler and the observer cast to it.
 */
package com.wy.chengyu.df

import android.text.Spannable
import android.text.SpannableString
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
import com.cl.library.utils.DevicesUtil
import com.example.library.utils.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.wy.chengyu.MainActivity
import com.wy.chengyu.databinding.DfLoginBinding
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.vm.MainVM

/**
 *    desc   : 登陆
 */
class LoginDF : BaseBottomDialogFragment<DfLoginBinding>() {

    /**
     * The view model is created straight from the factory rather than through a ViewModelProvider,
     * so the instance belongs to this fragment object alone and is not kept in any ViewModelStore.
     */
    val vm: MainVM by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfLoginBinding {
        return DfLoginBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        vm.login.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideLoading()
            // A null result counts as failure: the dialog stays open with the loading view hidden,
            // so the user can tap again.
            if (it != null) {
                LiveEventBus.get<Boolean>("login").post(true)
                dismiss()
            }
        }
        setCancelable(false)
        binding.tvXieyiLink.text = initXieyiSpan()
        // 使Textview变为可点击的形式，否则会没点击事件
        binding.tvXieyiLink.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgree.setOnClickListener {
            if (!binding.cbXieyi.isChecked) {
                ToastUtils.showToast("请勾选《用户服务协议》和《隐私政策》")
                return@setOnClickListener
            }
            // The token is fetched from UMConfigure only when none is cached. An empty result
            // stops here with a toast, and a good one is saved so later taps skip the fetch.
            if (TextUtils.isEmpty(PreferenceWarp.deviceToken)) {
                val deviceToken = UMConfigure.getUMIDString(requireActivity())
                if (TextUtils.isEmpty(deviceToken)) {
                    ToastUtils.showToast("设备信息获取失败，请稍后再试！")
                    return@setOnClickListener
                }
                PreferenceWarp.deviceToken = deviceToken
            }
            (requireActivity() as MainActivity).showLoading()
            vm.login()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }



    fun initXieyiSpan(): SpannableString {
        val spanString = SpannableString("您已阅读并理解《用户服务协议》和《隐私政策》")
        val colorSpan = ForegroundColorSpan(ColorUtils.parseColor("#FF0574EC"))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                WebViewActivity.forward(
                    requireContext(),
                    "fuwu.html"
                )
            }
        }
        // The indices count characters in the text above: 7 until 15 covers 《用户服务协议》, and 16 until
        // 22 covers 《隐私政策》, which ends at the string's length of 22.
        spanString.setSpan(colorSpan, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(clickableSpan, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                WebViewActivity.forward(
                    requireContext(),
                    DevicesUtil.getAppMetaData("YINSI")
                )
            }
        }
        // 同一个span对象再次setSpan会被移动，这里需要新的颜色span
        val colorSpan2 = ForegroundColorSpan(ColorUtils.parseColor("#FF0574EC"))
        spanString.setSpan(colorSpan2, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(clickableSpan2, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanString
    }
}

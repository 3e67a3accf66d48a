/*
 * Shows a first-login reward dialog whose button follows the same steps as LoginDF. It caches a
 * device token if needed, shows MainActivity's loading view and calls vm.login(). The observer
 * hides the loading view and, on a non-empty result, closes the dialog.
 */
package com.wy.chengyu.df

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cj.util.ClickUtil
import com.cj.util.ToastUtils
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.DevicesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.wy.chengyu.MainActivity
import com.wy.chengyu.databinding.DfFirstRewardBinding
import com.wy.chengyu.vm.MainVM

/**
 *    desc   : 首次登录奖励
 */
class NewerRewardDF : BaseDialogFragment<DfFirstRewardBinding>() {

    /**
     * The view model is made directly by the factory, so this dialog holds its own MainVM,
     * separate from any other instance.
     */
    val vm: MainVM by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DfFirstRewardBinding {
        return DfFirstRewardBinding.inflate(inflater, container, false)
    }


    override fun initLoad() {
        // Back presses and outside taps are ignored, and in this class the dialog closes only
        // after a successful login.
        setCancelable(false)
        (binding.tvTitle.layoutParams as LinearLayout.LayoutParams).width =
            (DevicesUtil.getScreenWidth() * 0.7f).toInt()
        // On success this both broadcasts "login" and toasts "领取成功" before dismissing. A failed
        // login (an empty result) keeps the dialog open for another try.
        vm.login.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideLoading()
            if (!TextUtils.isEmpty(it)) {
                LiveEventBus.get<Boolean>("login").post(true)
                ToastUtils.showToast("领取成功")
                dismiss()
            }
        }
        binding.tvBtn.setOnClickListener {
            // A tap that ClickUtil.canClick rejects returns before any token lookup or login call.
            if (!ClickUtil.canClick()) return@setOnClickListener
            // An empty cached token triggers one UMConfigure lookup, and an empty answer ends the
            // tap with a toast.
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
    }
}

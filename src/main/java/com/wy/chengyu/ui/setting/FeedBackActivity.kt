/*
 * Feedback form screen. The submit button validates the content and contact fields, shows a
 * loading state and sends them through MainVM.feedback. Observing feedresult hides the loading
 * state and, on "1", shows a success toast and closes the screen.
 */
package com.wy.chengyu.ui.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.cj.util.ToastUtils
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.wy.chengyu.R
import com.wy.chengyu.databinding.ActivityFeedBackBinding
import com.wy.chengyu.vm.MainVM

/**
 * 意见反馈界面
 */
class FeedBackActivity : BaseToolbarActivity<ActivityFeedBackBinding>(){

    val vm : MainVM by lazy {  defaultViewModelProviderFactory.create(MainVM::class.java) }

    override fun setBinding() = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this,true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.setText(R.string.setting_back)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(this,true)

        // The observer is registered before the click listener, so a result from any submission
        // reaches it; values other than "1" only clear the loading state.
        vm.feedresult.observe(this, Observer {
            hideLoading()
            if (it == "1"){
                ToastUtils.showToast("提交成功！")
                finish()
            }
        })

        binding.btnSubmit.setOnClickListener {
            var content = binding.etContent.text.toString().trim()
            var contract = binding.etContract.text.toString().trim()
            // A field containing only whitespace counts as empty because both values are trimmed
            // before this check.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contract)){
                showLoading()
                // The userId is appended to the contact text, so the request carries it without a
                // separate parameter.
                vm.feedback(content,"$contract userId :=>${PreferenceWarp.userId}")
            }else{
                ToastUtils.showToast(R.string.form_empty)
            }
        }

    }
}

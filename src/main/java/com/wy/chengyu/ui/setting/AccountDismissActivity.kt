/*
 * Account cancellation request screen, built on the same feedback request that FeedBackActivity
 * uses. A click on submit checks both fields, shows a loading state and calls MainVM.feedback. The
 * feedresult observer then hides the loading state and, on a "1" result, shows a confirmation
 * dialog whose button closes the screen.
 */
package com.wy.chengyu.ui.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.cj.util.ToastUtils
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.wy.chengyu.R
import com.wy.chengyu.databinding.ActivityAccountDismissBinding
import com.wy.chengyu.vm.MainVM

/**
 * 账号注销界面
 */
class AccountDismissActivity : BaseToolbarActivity<ActivityAccountDismissBinding>(){

    /**
     * Built straight from the default factory on first access, so this activity instance holds its
     * own MainVM rather than one fetched through a ViewModelProvider.
     */
    val vm : MainVM by lazy {  defaultViewModelProviderFactory.create(MainVM::class.java) }

    override fun setBinding() = ActivityAccountDismissBinding.inflate(layoutInflater)

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this,true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.setText(R.string.setting_account_dismiss)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(this,true)

        // Loading is hidden for every emitted value, but only "1" counts as success; any other
        // value leaves the user on the form.
        vm.feedresult.observe(this, Observer {
            hideLoading()
            if (it == "1"){
                MaterialAlertDialogBuilder(this)
                    .setMessage("提交成功,三个工作日会完成注销流程！")
                    .setNegativeButton("确定") { _, _ ->
                        finish()
                    }.show()
            }
        })

        binding.btnSubmit.setOnClickListener {
            var content = binding.etContent.text.toString().trim()
            var contract = binding.etContract.text.toString().trim()
            // Both fields must be non-blank after trimming; otherwise only the form-empty toast is
            // shown and nothing is sent.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contract)){
                showLoading()
                // The cancellation is marked only by the text appended to the contact field,
                // together with the stored userId.
                vm.feedback(content,contract+"注意-我要注销userId => ${PreferenceWarp.userId}")
            }else{
                ToastUtils.showToast(R.string.form_empty)
            }
        }

    }
}

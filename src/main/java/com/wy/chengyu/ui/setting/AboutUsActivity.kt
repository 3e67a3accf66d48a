/*
 * Shows the about screen. setBinding supplies the layout, setSupportActinBar puts the shared
 * toolbar in place with this screen's title, and initView fills the version label from
 * DevicesUtil.getVersionName().
 */
package com.wy.chengyu.ui.setting

import android.os.Bundle
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.DevicesUtil
import com.wy.chengyu.R
import com.wy.chengyu.databinding.ActivityAboutUsBinding

/**
 * 关于我们界面
 */
class AboutUsActivity : BaseToolbarActivity<ActivityAboutUsBinding>(){

    override fun setBinding() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun setSupportActinBar() {

        StatusBarUtil.setSinkStatusBar(this,true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.setText(R.string.setting_aboutus)

    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(this,true)
        // The label reads as the fixed current-version prefix joined directly to the version name,
        // with no separator added.
        binding.tvVersion.setText("当前版本："+DevicesUtil.getVersionName())
    }
}

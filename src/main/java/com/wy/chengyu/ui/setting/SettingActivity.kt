/*
 * Settings screen that lists seven entries in a RecyclerView through SettingAdapter and dispatches
 * clicks by list position. The entries open the about and feedback screens, open terms and privacy
 * pages in WebViewActivity, clear the cache, log out, or open account cancellation. When
 * PreferenceWarp.ad is true, two switches appear that read and write the novel and video
 * preferences. Logging out resets the stored profile fields and posts a "loginout" event on
 * LiveEventBus.
 */
package com.wy.chengyu.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cj.util.ToastUtils
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ProfileItem
import com.cl.library.utils.DevicesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.adapter.SettingAdapter
import com.wy.chengyu.databinding.ActivitySettingBinding
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.utils.MyDataCleanManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置界面
 */
class SettingActivity : BaseToolbarActivity<ActivitySettingBinding>(){

    override fun setBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this,true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.setText(R.string.title_setting)

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The click handler matches on position, not on the first ProfileItem argument, so
        // reordering this list changes which action each row runs.
        val arrayList = arrayListOf<ProfileItem>(
            ProfileItem(1, 0, R.string.setting_aboutus, 0),
            ProfileItem(2, 0, R.string.setting_back, 0),
            ProfileItem(3, 0, R.string.setting_fuwu, 0),
            ProfileItem(4, 0, R.string.setting_yinsi, 0),
            ProfileItem(5, 0, R.string.setting_clear_cache, 0),
            ProfileItem(6, 0, R.string.setting_login_out, 0),
            ProfileItem(7, 0, R.string.setting_account_dismiss, 0),
        )
        // The switches are made visible and wired only here; when ad is false they keep their
        // layout visibility and never write preferences.
        if (PreferenceWarp.ad){
            binding.scNovel.visibility = View.VISIBLE
            binding.scVideo.visibility = View.VISIBLE
            binding.scNovel.isChecked = PreferenceWarp.novel
            binding.scVideo.isChecked = PreferenceWarp.video

            // Each toggle writes its preference at once, with no save step needed.
            binding.scNovel.setOnCheckedChangeListener { compoundButton, b -> PreferenceWarp.novel = b }
            binding.scVideo.setOnCheckedChangeListener { compoundButton, b -> PreferenceWarp.video = b }

        }

        val adapter = SettingAdapter(this, arrayList)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvItems.adapter = adapter
        adapter.setOnItemClickListener { viewHolder, item, position ->
            when(position){
                0->{ startActivity(Intent(this, AboutUsActivity::class.java)) }
                1->{ startActivity(Intent(this, FeedBackActivity::class.java)) }
                // Terms use the fixed page name "fuwu.html", while privacy takes its target from
                // the "YINSI" manifest meta-data value.
                2->{ WebViewActivity.forward(this,"fuwu.html") }
                3->{ WebViewActivity.forward(this,DevicesUtil.getAppMetaData("YINSI")) }
                4->{
                    // Runs in lifecycleScope, so the coroutine is cancelled if the activity is
                    // destroyed before the 400 ms wait ends and the toast is then not shown.
                    lifecycleScope.launch {
                        MyDataCleanManager.clearAllCache()
                        delay(400)
                        ToastUtils.showToast("缓存清理成功")
                    }
                }
                5->{
                    // The dialog cannot be cancelled, so it closes only through one of its two
                    // buttons.
                    val build = AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定要退出登录本App吗？")
                        .setPositiveButton("确定退出") { dialogInterface, i ->
                            PreferenceWarp.login = false
                            // Logging out resets golden to 0, grade to 1, and nickname and phone
                            // to empty strings besides clearing login.
                            PreferenceWarp.golden = 0
                            PreferenceWarp.grade = 1
                            PreferenceWarp.nickname = ""
                            PreferenceWarp.phone = ""
                            finish()
                            // Posted after finish(), so listeners receive true for the logout
                            // event while this screen is closing.
                            LiveEventBus.get<Boolean>("loginout").post(true)
                        }.setNegativeButton("取消") { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }.setCancelable(false).create()
                    build.show()
                }
                6->{
                    // Guests, whose login flag is false, get a toast instead of the cancellation
                    // screen.
                    if (PreferenceWarp.login){
                        startActivity(Intent(this, AccountDismissActivity::class.java))
                    }else{
                        ToastUtils.showToast("游客模式不需要注销！")
                    }
                }
            }
        }
    }
}

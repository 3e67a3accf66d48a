/*
 * Hosts the main screen: bottom-bar taps and "guess" bus events switch fragments through
 * MainPresenter, while other bus events refresh user info, close the screen or play ads. User info
 * is fetched by MainVM on resume when logged in and on the "login" event. Its result hides the
 * loading view and is rebroadcast as "userinfo". Rewarded videos grant coins or active points by
 * type, written both to PreferenceWarp and through GuessVM.countAdd, while full-screen ads play
 * only when the ad flag is set. The back key needs two presses within two seconds to exit.
 */
package com.wy.chengyu

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cj.util.ToastUtils
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseCompatActivity
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.LogUtil
import com.cl.library.view.BottomNavLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.databinding.ActivityContentMainBinding
import com.wy.chengyu.df.NewerRewardDF
import com.wy.chengyu.manage.TTAdHolder
import com.wy.chengyu.ui.WebViewActivity
import com.wy.chengyu.utils.MainPresenter
import com.wy.chengyu.vm.GuessVM
import com.wy.chengyu.vm.MainVM
import kotlin.random.Random

class MainActivity : BaseCompatActivity<ActivityContentMainBinding>(),BottomNavLayout.BottomTabClick {
    /**
     * Zero until the first back press, so the first press always falls outside the two-second
     * window and only shows the hint.
     */
    private var mExitTime: Long = 0 //退出计时起始时间

    override fun setBinding(): ActivityContentMainBinding {
        return ActivityContentMainBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set here and cleared in onDestroy, so the flag is true only while this activity exists.
        App.hadMainActivity = true
        StatusBarUtil.setSinkStatusBar(this,true)
        binding.navView.setBottomClickListenr(this)
        // After a recreation the presenter gets the bundle written in onSaveInstanceState; on a
        // fresh start tab 0 is shown.
        if(savedInstanceState!=null){
            mainPresent.restoreFragment(savedInstanceState,supportFragmentManager)
        }else{
            mainPresent.setTabFragment(0,supportFragmentManager)
        }

        //userinfo
        mainVm.userInfo.observe(this){
            // Loading is hidden on every result, null included; only a non-null user is broadcast,
            // so other screens refresh.
            hideLoading()
            if(it!=null){
                LiveEventBus.get<Boolean>("userinfo").post(true)
            }
        }
        // Another screen can post a tab index; both the fragment and the nav bar's selected item
        // are switched so they stay in step.
        LiveEventBus.get<Int>("guess").observe(this) {
            mainPresent.setTabFragment(it,supportFragmentManager)
            binding.navView.itemClick(it)
        }
        LiveEventBus.get<Boolean>("loginout").observe(this) {
            finish()
        }
        LiveEventBus.get<Int>("jiangliAd").observe(this) {
            showErrorCountAd(it)
        }
        LiveEventBus.get<Int>("fullScreenAd").observe(this) {
            showFullScreenAd(it)
        }
        LiveEventBus.get<Boolean>("login").observe(this) {
            mainVm.userInfo()
        }

        // Users not logged in get the newcomer reward dialog each time this activity is created.
        if(!PreferenceWarp.login){
            val df = NewerRewardDF()
            df.show(supportFragmentManager,"newerRewardDF")
        }
        if(PreferenceWarp.ad){
            // Only when the ad flag is set: a non-null string makes ivChou visible and becomes the
            // URL it opens in WebViewActivity.
            mainVm.activity.observe(this){ str ->
                if(str!=null){
                    binding.ivChou.visibility = View.VISIBLE
                    binding.ivChou.setOnClickListener {
                        WebViewActivity.forward(this,str)
                    }
                }
            }
            mainVm.lu1()
        }
    }

    /**
     * Lazy, so it is built on first use inside initView even though it is declared below it.
     */
    val mainPresent by lazy {
        MainPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info each time the screen returns to the foreground, but only for
        // logged-in users.
        if(PreferenceWarp.login){
            mainVm.userInfo()
        }
    }

    val vm by lazy {
        // Built straight from the factory on first access, so this property holds its own
        // instance.
        defaultViewModelProviderFactory.create(GuessVM::class.java)
    }

    val mainVm by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }
    val loginDF by lazy { com.wy.chengyu.df.LoginDF() }
    override fun bottomItemClick(index: Int) {
        mainPresent.setTabFragment(index,supportFragmentManager)
    }

    /**
     * Loads and plays a rewarded video, with type choosing the reward. Load errors are ignored, so
     * nothing happens if no ad arrives. Unlike showFullScreenAd, this does not check the ad flag.
     */
    fun showErrorCountAd(type:Int) {
        TTAdHolder.getManager()?.createAdNative(this)?.loadRewardVideoAd(TTAdHolder.errorCountAdd(),object :
            TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.setRewardAdInteractionListener(object :TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                        // Rewards are granted only once the ad SDK verifies them. The ad log and
                        // the final userinfo broadcast run for any type, even types with no branch
                        // below.
                        if(rewardVerify){
                            mainVm.addAdLog(2)
                            //增加奖励
                            when(type){
                                1->{
                                    // Each branch adds the amount locally and passes the same
                                    // amount to countAdd, which takes coins first, then active
                                    // points, then a third amount that is always 0 here.
                                    PreferenceWarp.golden+=500
                                    vm.countAdd(500,0,0)
                                }
                                2->{
                                    PreferenceWarp.active+=5
                                    vm.countAdd(0,5,0)
                                }
                                5->{
                                    PreferenceWarp.golden+=200
                                    vm.countAdd(200,0,0)
                                }
                                6->{
                                    // The upper bound of nextInt is exclusive, so randomInt is 3,
                                    // 4 or 5 and the reward is 300, 400 or 500 coins.
                                    val randomInt = Random.nextInt(3, 6)
                                    PreferenceWarp.golden+=randomInt*100
                                    vm.countAdd(randomInt*100,0,0)
                                }
                                7->{
                                    PreferenceWarp.golden+=100
                                    vm.countAdd(100,0,0)
                                }
                            }
                            LiveEventBus.get<Boolean>("userinfo").post(true)
                        }
                    }

                    override fun onSkippedVideo() {
                    }

                })
                // Called after the listener is attached, so the reward callback is in place before
                // playback starts.
                ad?.showRewardVideoAd(this@MainActivity)
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }

        })
    }
    fun showFullScreenAd(type:Int){
        // Full-screen ads are skipped entirely when the ad preference is off.
        if(!PreferenceWarp.ad){
            return
        }
        TTAdHolder.getManager()?.createAdNative(this)?.loadFullScreenVideoAd(
            TTAdHolder.fullScreenAd(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtil.i("fdsafsfasd",code.toString()+"    "+message)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    LogUtil.i("fdsafsfasd","onFullScreenVideoAdLoad $ad")
                    // Logged as soon as the ad loads, before it is shown.
                    mainVm.addAdLog(3)
                    ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                        override fun onAdShow() {
                            LogUtil.i("fdsafsfasd","onAdShow")
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                            LogUtil.i("fdsafsfasd","onAdClose")
                        }

                        override fun onVideoComplete() {
                            LogUtil.i("fdsafsfasd","onVideoComplete")
                        }

                        override fun onSkippedVideo() {
                            LogUtil.i("fdsafsfasd","onSkippedVideo")
                        }

                    })
                    ad?.showFullScreenVideoAd(this@MainActivity)
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                }

            })
    }
    override fun onBackPressed() {
        // Finishes at once with no confirmation; the double-press rule lives in onKeyDown.
        finish()
    }
    override fun onDestroy() { super.onDestroy(); App.hadMainActivity = false }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current tab index under the presenter's key; initView hands this bundle back
        // to restoreFragment.
        outState.putInt(mainPresent.CURRENTINDEX, mainPresent.mIndex)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms after one at 8,500 ms gives a gap of 1,500, which is
            // within 2000, so the screen exits. A press at 11,000 ms gives a gap of 2,500, so the
            // timer restarts and the hint shows again.
            if ((System.currentTimeMillis() - mExitTime) <= 2000) {
                finish()
            } else {
                mExitTime = System.currentTimeMillis()
                ToastUtils.showToast("再按一次退出程序")
            }
            // Returning true consumes the back key, so the default key handling does not run.
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }
}

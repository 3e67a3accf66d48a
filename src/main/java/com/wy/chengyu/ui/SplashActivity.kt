/*
 * Decides at launch whether to show the ProtocalDF dialog, a splash ad, or go straight to
 * MainActivity. Until PreferenceWarp.yinsi is set, the dialog is shown. Accepting it sets the
 * flag, initialises the SDKs, marks mFirst and asks vm.ads(). The adsResult observer stores
 * PreferenceWarp.ad and then either goes to MainActivity on that first run or calls splashAd(). In
 * splashAd, errors, timeouts, skip and time-over each end in toMain(), which also finishes this
 * screen.
 */
package com.wy.chengyu.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.cl.library.base.BaseCompatActivity
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.DevicesUtil
import com.wy.chengyu.App
import com.wy.chengyu.MainActivity
import com.wy.chengyu.databinding.ActivitySplashBinding
import com.wy.chengyu.df.ProtocalDF
import com.wy.chengyu.manage.AppManage
import com.wy.chengyu.manage.TTAdHolder
import com.wy.chengyu.vm.MainVM

import kotlinx.coroutines.Job

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseCompatActivity<ActivitySplashBinding>(), ProtocalDF.ProtocalCall {
    /**
     * Built lazily through the activity's default factory on first access; initView, agree() and
     * the splash callbacks all share this one instance.
     */
    val vm by lazy { this@SplashActivity.defaultViewModelProviderFactory.create(MainVM::class.java) }
    var job: Job? = null
    val protocalDF by lazy { ProtocalDF(this) }

    override fun initToolbar() {
    }

    override fun setBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Finishing here removes the splash from the back stack, so Back from MainActivity does not
     * return to it.
     */
    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun xieyiCall() {
        WebViewActivity.forward(this@SplashActivity, "fuwu.html")
    }

    override fun yinsiCall() {
      WebViewActivity.forward(this@SplashActivity, DevicesUtil.getAppMetaData("YINSI"))
    }


    /**
     * mFirst must be set before vm.ads(), so the observer skips the splash ad on this first
     * accepted launch and goes straight to MainActivity.
     */
    override fun agree() {
        PreferenceWarp.yinsi = true
        AppManage.initAllSdk(App.myapplication)
        mFirst = true
        vm.ads()
        protocalDF.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null result stores ad = false; otherwise ad is true unless r1 is 0, e.g. r1 = 2 gives
        // true and r1 = 0 gives false.
        vm.adsResult.observe(this) { data ->
            if (data == null) {
                PreferenceWarp.ad = false
            } else {
                PreferenceWarp.ad = data.r1 != 0
            }
            // mFirst is true only after agree(), so a run that has just shown the dialog never
            // shows a splash ad.
            if(mFirst){
                toMain()
            }else{

                if (PreferenceWarp.ad) {
                    splashAd()
                } else {
                    toMain()
                }
            }

        }
        // A stored ad = true shows the splash without asking the view model; ad = false asks
        // vm.ads() again on every launch and lets the observer decide.
        if (PreferenceWarp.yinsi) {
            if (PreferenceWarp.ad) {
                splashAd()
            } else {
                vm.ads()
            }
        }else{
            protocalDF.show(supportFragmentManager, "protocalDF")
        }
    }

    /**
     * Set only in agree(); read only by the adsResult observer.
     */
    var mFirst = false
    fun splashAd() {
        TTAdHolder.getManager()?.createAdNative(this)?.loadSplashAd(
            TTAdHolder.splahsAd(),
            object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String?) {
                    toMain()
                }

                override fun onTimeout() {
                    toMain()
                }

                override fun onSplashAdLoad(ad: TTSplashAd?) {
                    // A null ad returns without navigating, so the screen stays on the splash.
                    ad ?: return
                    vm.addAdLog(1)
                    val view = ad.splashView
                    // The container is cleared first so it holds only the ad view just loaded.
                    binding.splashContainer.removeAllViews()
                    binding.splashContainer.addView(view)
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                        }

                        override fun onAdShow(view: View?, type: Int) {
                        }

                        override fun onAdSkip() {
                            toMain()
                        }

                        override fun onAdTimeOver() {
                            toMain()
                        }
                    })
                }
            }

        )
    }

}

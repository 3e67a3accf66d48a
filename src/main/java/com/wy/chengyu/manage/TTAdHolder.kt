/*
 * Holds the one-time setup of the ByteDance ad, novel and video SDKs, and builds the ad slot
 * requests used elsewhere. init must run before getManager, which throws until the sInit flag is
 * set. init starts the ad SDK first, then sets the flag, then attaches the novel SDK and starts
 * the video SDK. The slot builders keep no state and can be called any number of times.
 */
package com.wy.chengyu.manage

import android.app.Application
import com.bytedance.novel.pangolin.NovelConfig
import com.bytedance.novel.pangolin.NovelSDK
import com.bytedance.novel.pangolin.PangolinDocker
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.DevicesUtil

object TTAdHolder {
    /**
     * Set by init right after the ad SDK call and never reset, so a second init does nothing.
     */
    private var sInit = false
    fun getManager(): TTAdManager {
        if (!sInit) {
            throw RuntimeException("TTAdSdk is not init, please check.")
        }
        return TTAdSdk.getAdManager()
    }

    fun init(app: Application) {
        if (!sInit) {
            initAll(app)
            sInit=true
            initNovel(app)
            initVideo(app)
        }
    }

    fun initAll(app: Application) {

        // Async init with notifications, TextureView video, debug logging and a single process.
        TTAdSdk.init(app, TTAdConfig.Builder()
                 .appId("YOUR_TT_APP_ID")
                 .useTextureView(true) //使用TextureView控件播放视频
                 .appName("多多猜成语")
                 .titleBarTheme(1)
                .allowShowNotify(true)
                 .debug(true)
                .directDownloadNetworkType(4)//允许直接下载的网络状态集合
                 .supportMultiProcess(false)//是否支持多进程，true支持
                .asyncInit(true)
                 .build(),null)
    }

    /**
     * Splash slot sized to the whole screen in dp, so the express view matches the display.
     */
    fun splahsAd():AdSlot{
        return AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(DevicesUtil.getScreenWidthDp().toFloat(), DevicesUtil.getScreenHeightDp().toFloat())
                .build()
    }

    /**
     * Reward video slot that sends the stored user id and a reward amount of 10 with the request.
     */
    fun errorCountAdd():AdSlot{
        return AdSlot.Builder()
            .setCodeId("YOUR_REWARD_CODE_ID")
            .setRewardName("奖励视频") //奖励的名称
            .setRewardAmount(10)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID( PreferenceWarp.userId)
            .setMediaExtra("media_extra")
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
    }

    fun fullScreenAd():AdSlot{
        return AdSlot.Builder()
            .setCodeId("YOUR_FULL_SCREEN_CODE_ID")
            .setExpressViewAcceptedSize(500f, 500f)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
    }

    /**
     * Banner slot one third of the screen width tall. A 360 dp wide screen gives 360 by 120, and
     * integer division drops the remainder, so 361 dp also gives 120.
     */
    fun bannerAd():AdSlot{
        return AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(DevicesUtil.getScreenWidthDp().toFloat(), (DevicesUtil.getScreenWidthDp() / 3).toFloat())
            .build()
    }

    fun initNovel(app: Application){
        val config = NovelConfig.Builder()
            .appName("idiom-solitaire")
            .appVersionName("1.3.1")
            .appVersionCode(16)
            .channel("native")
            .initInnerApplog(true)
            .initInnerOpenAdSdk(true)
            .jsonFileName("novel.json")
            .build()
        // Attaches the novel SDK through its docker, with the config naming novel.json as its
        // settings file.
        NovelSDK.attach(PangolinDocker(config), app)
    }

    /**
     * On a failed init it calls itself with time lowered by one while time is still at least 0.
     * From the default of 1 that means tries at 1, 0 and -1, so at most three inits before it
     * stops.
     */
    fun initVideo(app: Application, time:Int=1){
        val builder=DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener { success ->
                if (time>=0 && !success){
                    initVideo(app, time-1)
                }
            }
        DPSdk.init(app,"novel.json", builder.build())
    }

}

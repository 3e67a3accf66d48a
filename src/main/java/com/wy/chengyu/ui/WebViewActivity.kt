/*
 * Shows a page in a WebView, taking the address from the "url" extra. Values starting with "http"
 * load directly, and any other value is treated as a file under the app's assets. The activity
 * registers itself with page scripts as "hebapp". joinClick then starts a rewarded video, and a
 * verified reward passes the page's id to vm.i1. The toolbar title follows each loaded page's
 * title. Back steps through page history before closing.
 */
package com.wy.chengyu.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cj.util.ClickUtil
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.databinding.ActivityWebviewBinding
import com.cl.library.localdata.PreferenceWarp
import com.wy.chengyu.manage.TTAdHolder
import com.wy.chengyu.push.RouteForward
import com.wy.chengyu.vm.MainVM

class WebViewActivity : BaseToolbarActivity<ActivityWebviewBinding>() {
    companion object {
        /**
         * With a null context the intent is built but never started. SplashActivity passes
         * "fuwu.html", which loads from assets.
         */
        fun forward(mCon: Context?, url: String?) {
            Intent(mCon, WebViewActivity::class.java).apply {
                putExtra("url", url)
                mCon?.startActivity(this)
            }
        }
    }


    var webView: WebView? = null
    var mUrl: String? = ""
    val vm by lazy { this@WebViewActivity.defaultViewModelProviderFactory.create(MainVM::class.java) }
    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.toolbar.toolbar)
    }

    override fun setBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Read with the same "url" key that forward() puts into the extras.
        mUrl = RouteForward.getQueryParams(intent, "url")
        // Built in code and added to llContainer only after its settings and client are in place.
        webView = WebView(this@WebViewActivity)
        webviewSetting()
        // Copies the page title into the toolbar after every finished load, including back
        // navigation.
        webView?.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.toolbar.tvTitle.text = view?.title
            }
        }
        // A value such as "fuwu.html" becomes a path under the assets folder; a null mUrl also
        // takes this branch.
        if (mUrl?.startsWith("http") == true) {
            webView?.loadUrl(mUrl ?: "")
        } else {
            webView?.loadUrl("file:///android_asset/$mUrl")
        }

        binding.llContainer.addView(webView)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }


    /**
     * Later assignments win, so cacheMode ends as LOAD_DEFAULT even though LOAD_NO_CACHE is set
     * first.
     */
    fun webviewSetting() {
        val settings = webView?.settings
        settings?.run {
            javaScriptEnabled = true //核心是启用JavaScript ，执行JS代码
            javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新的窗口
            useWideViewPort = true //所加载页面使用WebView大小，使页面非屏幕大小自适应
            loadWithOverviewMode = true //webview加载页面采用自适应屏幕大小
            setSupportZoom(true)//支持放大缩小
            cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
            setBuiltInZoomControls(true) //设置内置放大缩小控件
            setDisplayZoomControls(false) //放大缩小控件不可见
            allowFileAccess = true //支持文件加载
            domStorageEnabled = true //DOM 对象储存
            databaseEnabled = true //启动数据库
            // Applied only above API 21.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                webView?.setInitialScale(1)
            }
            cacheMode = WebSettings.LOAD_DEFAULT //使用默认缓存模式
            javaScriptEnabled = true //设置SDK支持JS
            setBuiltInZoomControls(true) //设置支持缩放
            allowFileAccess = true //设置文件读写属性
            // Appends ";hebcom" to the default user agent, starting from an empty string when that
            // is null.
            userAgentString = "${userAgentString ?: ""};hebcom"

        }
        // Page scripts reach this activity's @JavascriptInterface methods, here only joinClick,
        // under the name hebapp.
        webView?.addJavascriptInterface(this,"hebapp")

    }

    /**
     * Calls arrive on the WebView's own JavaScript thread, not the main thread.
     */
    @JavascriptInterface
    fun joinClick(id:String){
        // Continues only when ClickUtil.canClick() returns true.
        if (ClickUtil.canClick()){
            rewardAd(id)
        }
    }


    /**
     * Does nothing when PreferenceWarp.ad is false, so the page's request is dropped silently.
     */
    fun rewardAd(id:String){
        if(!PreferenceWarp.ad){
            return
        }
        val mTTAdNative = TTAdHolder.getManager()?.createAdNative(this)
        // The ad slot comes from TTAdHolder.errorCountAdd(); load errors are ignored.
        mTTAdNative?.loadRewardVideoAd(
            TTAdHolder.errorCountAdd(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // The listener is attached before showRewardVideoAd so that the reward
                    // callback is received.
                    ad?.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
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
                            // Only a verified reward forwards the id that the page sent to
                            // joinClick.
                            if(rewardVerify){
                                vm.i1(id)
                            }
                        }

                        override fun onSkippedVideo() {
                        }

                    })
                    ad?.showRewardVideoAd(this@WebViewActivity)
                }

                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }
            }
        )
    }



    /**
     * Back is always consumed here and handed to backEnter.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEnter()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Goes back through page history first, and finishes only when there is none left.
     */
    fun backEnter(){
        if (webView?.canGoBack() == true) {
            webView?.goBack() //返回上一页面
        } else {
            finish()
        }
    }
}

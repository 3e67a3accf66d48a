/*
 * Gives view-binding screens a shared setup: onCreate locks portrait, sets the window background,
 * rescales display density so that 360 dp spans the screen width, and then runs init. init builds
 * the binding and content view, calls the subclass hooks, prepares a network-notice overlay and
 * registers a connectivity receiver. The overlay is added to the WindowManager when the device is
 * offline and removed when it is back online, checked on every onResume and every connectivity
 * broadcast. A single reusable loading dialog is shown on demand and dismissed in onStop, and
 * onDestroy undoes the receiver, the overlay and the AppManager registration.
 */
package com.cl.library.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.cj.util.RomUtil
import com.cj.util.app.AppManager
import com.cl.library.R
import com.cl.library.helper.okhttp.NetworkConnectionUtils
import com.example.library.utils.ColorUtils
import java.lang.ref.WeakReference

@SuppressLint("Registered")
abstract class BaseCompatActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Resolves lazily to this activity, giving subclasses and callbacks a reference typed with the
     * binding parameter.
     */
    val mContext:BaseCompatActivity<T> by lazy { this }
    private var mNetWorkBroadcastReceiver: NetWorkBroadcastReceiver? = null
    private var mTipView: View? = null
    private var mWindowManager: WindowManager? = null
    private var mLayoutParams: WindowManager.LayoutParams? = null
    var loadingDialog: Dialog? = null
    /**
     * Assigned only inside init from setBinding, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * When false, hasNetWork does nothing, so the overlay is neither added nor removed while
     * connectivity changes.
     */
    var isCheckNetWork: Boolean = true

    // 请求失败
    var isLoadFailed: Boolean = false

    // 分页数据全部加载
    var isNoMoreData: Boolean = false
    protected var errorView: View? = null

    /**
     * Density is rescaled before init so that the layout inflated by setBinding already uses the
     * adjusted metrics.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (needOrientation()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.decorView.background = AppCompatResources.getDrawable(this, R.color.bg)
        if (RomUtil.isEmui() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().navigationBarColor = ColorUtils.parseColor("#000000");
        }
        serCustomDensity(this, application)
        init(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        mNetWorkBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
        mTipView?.let {
            // removeView is called only while the tip view is attached, because WindowManager
            // throws for a view it does not hold.
            if (it.parent != null)
                mWindowManager!!.removeView(mTipView)
        }
        loadingDialog = null
        AppManager.getAppManager().finishActivity(this)
    }

    open fun needOrientation(): Boolean {
        return true
    }

    /**
     * The order matters: the binding must exist before setContentView, and the tip view is
     * prepared before the receiver is registered, because the receiver's callback adds and removes
     * that view.
     */
    protected fun init(savedInstanceState: Bundle?) {
        binding = setBinding()
        setContentView(binding.root)
        initToolbar()
        initView(savedInstanceState)
        initTipView()
        initData()
        initBroadcast()
        AppManager.getAppManager().addActivity(this)
    }

    protected abstract fun setBinding(): T

    protected open fun initData() {}

    abstract fun initToolbar()

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Reuses the one dialog from displayDialog, and the isShowing check keeps repeated calls from
     * showing it twice.
     */
    fun showLoading() {
        loadingDialog = displayDialog()
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Builds the dialog only on first use; its transparent background and dimAmount of 0 leave the
     * screen behind it undarkened.
     */
    private fun displayDialog(): Dialog? {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this)
            loadingDialog!!.setContentView(R.layout.dy_loading_layout)
          loadingDialog!!.window?.run {
              setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
              val lp = attributes
              lp.dimAmount = 0.0f
              attributes = lp
          }
        }
        return loadingDialog
    }

    companion object {
        /**
         * These hold the system density and scaled density as captured by the first activity; 0
         * means they have not been captured yet.
         */
        var sNonCompatDnsity: Float = 0.0f
        var sNonCompactScaledDensity: Float = 0.0f

        /**
         * Runs once when the class is loaded, enabling vector drawables to be loaded from
         * resources across every subclass.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Holds the activity through a WeakReference, so the registered receiver itself does not keep
     * a destroyed activity reachable.
     */
    class NetWorkBroadcastReceiver(baseCompatActivity: BaseCompatActivity<*>) : BroadcastReceiver() {
        private val weakReference: WeakReference<BaseCompatActivity<*>> = WeakReference(baseCompatActivity)

        override fun onReceive(context: Context, intent: Intent) {
            val activity = weakReference.get()!!
            activity.hasNetWork(NetworkConnectionUtils.isConnected(activity))
        }
    }

    private fun initBroadcast() {
        mNetWorkBroadcastReceiver = NetWorkBroadcastReceiver(this)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetWorkBroadcastReceiver, filter)
    }

    @SuppressLint("InflateParams")
    private fun initTipView() {
        // Inflated without a parent because it is attached straight to the WindowManager, not to
        // the activity's view tree.
        mTipView = layoutInflater.inflate(R.layout.network_notice_layout, null)
        mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // An application-level overlay that is neither focusable nor touchable, so touches and key
        // input still reach the activity beneath it.
        mLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        )
        mLayoutParams!!.gravity = Gravity.TOP
        mLayoutParams!!.x = 0
        mLayoutParams!!.y = 0
    }

    /**
     * Adds the overlay only when it is detached and removes it only when it is attached, so
     * repeated broadcasts reporting the same state change nothing.
     */
    private fun hasNetWork(has: Boolean) {
        if (isCheckNetWork) {
            if (has) {
                if (mTipView != null) {
                    if (mTipView!!.parent != null)
                        mWindowManager!!.removeView(mTipView)
                }
            } else {
                if (mTipView!!.parent == null) {
                    mWindowManager!!.addView(mTipView, mLayoutParams)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the overlay on every return to the foreground, because connectivity may have
        // changed while the activity was paused.
        hasNetWork(NetworkConnectionUtils.isConnected(this))
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Restarts this screen with its own intent; the zero transitions before and after finish, plus
     * FLAG_ACTIVITY_NO_ANIMATION, remove the close and open animations.
     */
    fun reLoad() {
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * With no focused view, showing falls back to a forced toggle; hiding only happens when a
     * focused view can supply a window token.
     */
    fun showKeyboard(isShow: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            if (currentFocus == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                imm.showSoftInput(currentFocus, 0)
            }
        } else {
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * The toolbar's home/up button closes the screen instead of navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets density to widthPixels / 360, for example 1080 px giving density 3.0 and densityDpi
     * 480. With system density 2.75 and scaled density 3.025, the font factor is 1.1, so scaled
     * density becomes 3.3.
     */
    private fun serCustomDensity(activity: Activity, application: Application) {
        val appDisplayMetrics: DisplayMetrics = application.resources.displayMetrics
        if (sNonCompatDnsity == 0.0f) {
            sNonCompatDnsity = appDisplayMetrics.density
            sNonCompactScaledDensity = appDisplayMetrics.scaledDensity
            // Registered only once, guarded by the zero check, and it refreshes the captured
            // scaled density when the user's font scale changes so that later activities keep that
            // preference.
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0f) {
                        sNonCompactScaledDensity =
                            application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }


                override fun onLowMemory() {

                }
            })
        }

        var targetDensity: Float = appDisplayMetrics.widthPixels * 1f / 360
        var targetScaleDensity: Float = targetDensity * (sNonCompactScaledDensity / sNonCompatDnsity)
        var targetDensityDpi: Int = (160 * targetDensity).toInt()

        // Both the application's and this activity's metrics are overwritten, so resources fetched
        // through either context use the same adjusted density.
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaleDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        val activityDisplayMetrics: DisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaleDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }

}

/*
 * Shows a seven-day check-in streak and a grade upgrade screen, driven by LiveData from GuessVM.
 * On start it requests the check-in log; each checkin result sets the streak count and last date,
 * resets the count if the streak lapsed, and redraws the day views. Tapping check-in sends today's
 * date and the current count to the view model, and when checkinlog emits, a reward video ad is
 * loaded and shown. The upgrade button compares stored points with the current grade before
 * calling update, and a successful update posts on the "login" channel and closes the screen.
 */
package com.wy.chengyu.ui.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cj.util.ClickUtil
import com.cj.util.ResourcesUtils
import com.cj.util.ToastUtils
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.example.library.utils.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.databinding.ActivitySignInBinding
import com.wy.chengyu.manage.TTAdHolder
import com.wy.chengyu.utils.AcademyStore
import com.wy.chengyu.vm.GuessVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CheckInActivity : BaseToolbarActivity<ActivitySignInBinding>() {

    val vm by lazy { defaultViewModelProviderFactory.create(GuessVM::class.java) }
    /**
     * Last check-in date as "yyyy-MM-dd"; it stays empty until the first checkin result arrives.
     */
    var mDay = ""
    /**
     * Number of consecutive check-in days, used both for drawing the day views and as the count
     * sent with a new check-in.
     */
    var mCount = 0

    /**
     * The seven day views in order, so index i stands for day i + 1 of the streak.
     */
    val tvs by lazy {
        arrayListOf(
            binding.tv1, binding.tv2, binding.tv3,
            binding.tv4, binding.tv5, binding.tv6, binding.tv7
        )
    }

    companion object {
        fun startFoward(mCon: Context) {
            mCon.startActivity(Intent(mCon, CheckInActivity::class.java))
        }
    }

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.tvTitle.text =
            getString(R.string.title_signin)
    }

    override fun setBinding(): ActivitySignInBinding =
        ActivitySignInBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        // Hides the loading shown by the check-in tap, then rebuilds the streak state from the
        // result.
        vm.checkin.observe(this, Observer {
            hideLoading()
            // A null result keeps the previous mCount and mDay.
            it?.apply {
                mCount = count
                mDay = day
            }
            // An empty or unparseable mDay makes parse throw, so the reset is skipped and the
            // count is kept as it is.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val today = Calendar.getInstance()
                val last = Calendar.getInstance()
                last.time = sdf.parse(mDay)
                // The streak is broken once two or more days have passed since the last check-in
                last.add(Calendar.DAY_OF_YEAR, 2)
                // If the last check-in was yesterday, last plus two days falls on tomorrow, today
                // is before it and the count stands; if it was two days ago, last plus two falls
                // on today and the count resets to 0.
                if (!today.before(last)) {
                    mCount = 0
                }
            } catch (e: Exception) {
            }
            checkView()
        })

        // Any emission of the check-in log, whatever its value, triggers the reward ad.
        vm.checkinlog.observe(this, Observer {
            rewardAd()
        })

        vm.checkinLog()
        binding.tvCheckin.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Today's date in the same pattern that the observer parses back into mDay.
            val creataDt = sdf.format(Date(System.currentTimeMillis()))
            showLoading()
            vm.checkinInsertLog(creataDt, mCount)
        }

        binding.llWarn.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("升级存在一定概率性，原则上越高等级升级概率相对越低；每次成功综合概率0.3-0.9")
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }

        vm.update.observe(this, Observer {
            if (it != null) {
                ToastUtils.showToast("恭喜您，升级成功！")
                // Posts true on the "login" channel before closing, so that listeners see the new
                // grade.
                LiveEventBus.get<Boolean>("login").post(true)
                finish()
            }
        })

        // Reads the names for the stored grade and the next grade once, when the view is set up.
        val now = AcademyStore.getAcademyName(PreferenceWarp.grade)
        val next = AcademyStore.getAcademyName(PreferenceWarp.grade + 1)
        binding.tvNow.text = now
        binding.tvNext.text = next

        binding.tvUpdate.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            // The upgrade needs points of at least grade × 100000, so grade 3 needs 300000.
            if (PreferenceWarp.golden < PreferenceWarp.grade * 100000) {
                ToastUtils.showToast("当前积分不足，请去答题获取积分")
            } else {
                showLoading()
                vm.update()
            }
        }
    }

    /**
     * Does nothing when the ad flag is off or no ad manager is available; otherwise it loads a
     * reward video with the value returned by TTAdHolder.errorCountAdd().
     */
    fun rewardAd() {
        if (!PreferenceWarp.ad) return
        TTAdHolder.getManager()?.createAdNative(this)?.loadRewardVideoAd(
            TTAdHolder.errorCountAdd(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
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
                        }

                        override fun onSkippedVideo() {
                        }
                    })
                    // The ad is shown as soon as it loads; none of the playback, reward or error
                    // callbacks act on anything.
                    ad?.showRewardVideoAd(this@CheckInActivity)
                }

                override fun onError(code: Int, msg: String?) {
                }

                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }
            })
    }

    /**
     * Marks the first mCount day views as done and clears the rest; for example mCount 3 marks
     * days 1 to 3, any count of 7 or more marks all seven, and 0 clears them all.
     */
    private fun checkView() {
        for (i in 0 until tvs.size) {
            val tv = tvs[i]
            if (i < mCount) {
                tv.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_done))
                tv.setTextColor(ColorUtils.parseColor("#D94B28"))
            } else {
                tv.setTopDrawable(null)
                tv.setTextColor(ColorUtils.parseColor("#361F1F1F"))
            }
        }
    }
}

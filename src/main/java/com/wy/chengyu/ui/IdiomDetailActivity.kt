/*
 * Shows one idiom's details by id, lets the user mark it with two kinds of op rows (type 1 for
 * lvFavor, type 2 for lvHot), and, when enabled, shows a banner ad. initView registers LiveData
 * observers first and then launches coroutine database loads that set those LiveData, so the
 * observers fill the text views and checkbox states. Clicks on the two toggles delete or insert op
 * rows and flip the view at once, without reloading the list. The loaded ad is kept in a field so
 * onDestroy can release it.
 */
package com.wy.chengyu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.LogUtil
import com.wy.chengyu.databinding.ActivityIdiomDetailBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import com.wy.chengyu.db.IdiomOpEntity
import com.wy.chengyu.manage.TTAdHolder
import com.wy.chengyu.vm.IdiomVM
import kotlinx.coroutines.launch

class IdiomDetailActivity : BaseToolbarActivity<ActivityIdiomDetailBinding>() {

    /**
     * Holds the first ad from the banner load. onDestroy destroys it and clears it.
     */
    var ttad: TTNativeExpressAd? = null

    val vm by lazy {
        defaultViewModelProviderFactory.create(IdiomVM::class.java)
    }

    val mDbManager by lazy {
        DbManager.getInstance(this)
    }

    /**
     * Op rows for this idiom id. Its observer turns their types into the two checkbox states.
     */
    var mOpList: MutableLiveData<List<IdiomOpEntity>?>? = MutableLiveData()
    var mIdiomDetail: MutableLiveData<IdiomFullEnity?>? = MutableLiveData()

    companion object {
        // Passes the id as the int extra "id", which the lazy id property reads back.
        fun startFoward(mCon: Context, id: Int) {
            val intent = Intent(mCon, IdiomDetailActivity::class.java)
            intent.putExtra("id", id)
            mCon.startActivity(intent)
        }
    }

    /**
     * Read on first use, after the intent is available. A missing extra gives 0.
     */
    val id by lazy {
        intent?.getIntExtra("id", 0) ?: 0
    }

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.toolbar)
    }

    override fun setBinding(): ActivityIdiomDetailBinding {
        return ActivityIdiomDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both boxes are reset before the loop so a type absent from the list stays unchecked. For
        // example, a list holding only type 2 gives lvFavor false and lvHot true. A null list
        // leaves both unchecked.
        mOpList?.observe(this) {
            binding.lvFavor.isChecked = false
            binding.lvHot.isChecked = false
            it?.map { entity ->
                if (entity.type == 1)
                    binding.lvFavor.isChecked = true
                if (entity.type == 2)
                    binding.lvHot.isChecked = true
            }
        }

        mIdiomDetail?.observe(this) { enity ->
            enity?.let {
                binding.tvWord.text = enity.word
                binding.tvPinyin.text = "[${enity.pinyin}]"
                binding.tvDerivation.text = enity.derivation
                binding.tvExplaintion.text = enity.explanation
                // Each ～ in the example text is replaced by the idiom word. A null example leaves
                // null text.
                binding.tvExample.text = enity.example?.replace("～", enity.word)
            }
        }

        binding.lvFavor.setOnClickListener {

            // isChecked is read before toggle() below, so a checked box means its type 1 row is
            // deleted. An unchecked box inserts a row only when none exists, which avoids
            // duplicates. The toggle runs at once, while the database work finishes later in the
            // coroutine.
            if (binding.lvFavor.isChecked) {
                lifecycleScope.launch {
                    mDbManager?.idiomOpDao()?.detailOp(id, 1)?.let {
                        mDbManager?.idiomOpDao()?.delete(it)
                    }
                }
            } else {
                lifecycleScope.launch {
                    val entity = mDbManager?.idiomOpDao()?.detailOp(id, 1)
                    entity?.run {

                    } ?: run {
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(0, 1, id))
                    }
                }
            }

            binding.lvFavor.toggle()

        }

        // Same flow as lvFavor, but for type 2 rows.
        binding.lvHot.setOnClickListener {

            if (binding.lvHot.isChecked) {
                lifecycleScope.launch {
                    mDbManager?.idiomOpDao()?.detailOp(id, 2)?.let {
                        mDbManager?.idiomOpDao()?.delete(it)
                    }
                }
            } else {
                lifecycleScope.launch {
                    val entity = mDbManager?.idiomOpDao()?.detailOp(id, 2)
                    entity?.run {

                    } ?: run {
                        mDbManager?.idiomOpDao()?.insert(IdiomOpEntity(0, 2, id))
                    }
                }
            }
            binding.lvHot.toggle()

        }

        // Loads start after the observers are registered, so their results reach the views. Each
        // load runs in its own coroutine.
        idiomOpFromDb()
        idiomDetailFromDb()

        showBannerAd()

    }

    private fun idiomOpFromDb() {
        lifecycleScope.launch {
            mOpList?.let {
                // lifecycleScope runs on the main dispatcher, so assigning value directly is
                // allowed here. The coroutine is cancelled if the activity is destroyed first.
                it.value = mDbManager?.idiomOpDao()?.idiomOp(id)
            }
        }
    }

    private fun idiomDetailFromDb() {
        lifecycleScope.launch {
            mIdiomDetail?.let {
                it.value = mDbManager?.idiomFullDao()?.idiomDetailLive(id)
            }
        }
    }


    fun showBannerAd() {

        // No ad is requested when the ad preference flag is false.
        if (!PreferenceWarp.ad)
            return

        TTAdHolder.getManager()?.createAdNative(this)?.let {
            it.loadBannerExpressAd(TTAdHolder.bannerAd(),
                    object : TTAdNative.NativeExpressAdListener {

                        override fun onError(code: Int, message: String?) {
                            LogUtil.i("fsadfsadfsd", "$code   $message")
                        }

                        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {

                            LogUtil.i("fsadfsadfsd", "11111111")
                            // An empty list returns without showing anything. Only the first ad is
                            // used.
                            if (ads!!.size < 1) {
                                return
                            }
                            ttad = ads[0]
                            LogUtil.i("fsadfsadfsd", "22222222")
                            ttad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                                override fun onAdClicked(view: View?, i: Int) {}

                                override fun onAdShow(view: View?, i: Int) {
                                    LogUtil.i("fsadfsadfsd", "onAdShow")
                                }

                                override fun onRenderFail(view: View?, s: String?, i: Int) {
                                    LogUtil.i("fsadfsadfsd", "onRenderFail")
                                }

                                // Replaces anything already in flBanner with the rendered view and
                                // makes the container visible.
                                override fun onRenderSuccess(view: View?, v: Float, v1: Float) {
                                    LogUtil.i("fsadfsadfsd", "onRenderSuccess")
                                    //返回view的宽高 单位 dp
                                    binding.flBanner.removeAllViews()
                                    binding.flBanner.addView(view)
                                    binding.flBanner.visibility = View.VISIBLE
                                }

                                override fun onAdDismiss() {}
                            })
                            // The interaction listener is set before render so that the render
                            // result reaches onRenderSuccess or onRenderFail.
                            ttad?.render()//调用render开始渲染广告
                            ttad?.setDislikeCallback(this@IdiomDetailActivity, object : TTAdDislike.DislikeInteractionCallback {
                                override fun onShow() {}

                                override fun onCancel() {}

                                // Choosing a dislike reason empties flBanner and hides it.
                                override fun onSelected(position: Int, value: String?, enforceNoEnforce: Boolean) {
                                    //用户选择不喜欢原因后，移除广告展示
                                    binding.flBanner.removeAllViews()
                                    binding.flBanner.visibility = View.GONE
                                }
                            })

                        }
                    })
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad and drops the reference once the activity is destroyed.
        ttad?.destroy()
        ttad = null
    }

}

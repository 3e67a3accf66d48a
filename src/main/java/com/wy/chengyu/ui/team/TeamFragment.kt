/*
 * Builds the team screen. It labels the user's upper with the stored ID or a platform fallback. It
 * loads the first page of lower-level members only to show their total. It routes button taps to
 * other screens or event-bus posts. The upper label is refreshed on data load and on every "upper"
 * event, and all taps handled by onClick are ignored while the login preference is false.
 */
package com.wy.chengyu.ui.team

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cj.util.ClickUtil
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.databinding.FragmentTeamBinding
import com.wy.chengyu.df.UpperInfoDF
import com.wy.chengyu.ui.IdiomLearnActivity
import com.wy.chengyu.ui.checkin.CheckInActivity
import com.wy.chengyu.vm.IdiomVM

class TeamFragment : LazyFragment<FragmentTeamBinding>(), View.OnClickListener {
    /**
     * Created directly from the factory rather than through a ViewModelProvider, so this instance
     * belongs to the lazy property and is not shared.
     */
    val vm: IdiomVM by lazy {
        defaultViewModelProviderFactory.create(IdiomVM::class.java)
    }

    override fun getData() {
        setUpper()
        // Requests page 1 with 10 rows; only totalRows of the reply is shown here.
        vm.nextLevel(1, 10)
    }

    override fun initView() {
        binding.tvLearn.setOnClickListener(this)
        binding.tvGuess.setOnClickListener(this)
        binding.tvChoujiang.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        // With the ad preference on, the team row is shown and the upper-info dialog opens as soon
        // as the view is built.
        if (PreferenceWarp.ad) {
            binding.llTeam.visibility = View.VISIBLE
            UpperInfoDF().show(requireActivity().supportFragmentManager,"upperDF")
        }

        vm.nextLevel.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvNext.text = "${it.totalRows}人"
            }
        }

        binding.ivShare.setOnClickListener {
            if (!ClickUtil.canClick())
                return@setOnClickListener
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "HI,你知道古代一共有多少成语吗？ 推荐你使用一款成语学习软件:" + getString(R.string.app_name) + "快去一起使用吧！" + "https://sj.qq.com/myapp/detail.htm?apkName=com.wy.chengyu"
            )
            val chooser = Intent.createChooser(intent, "分享")
            startActivity(chooser)
        }

        // Registered for as long as this view lives. Any "upper" post refreshes the label.
        LiveEventBus.get<Boolean>("upper").observe(viewLifecycleOwner) {
            setUpper()
        }
    }

    fun setUpper() {
        // When no upper is stored (empty or "0"), the label reads "平台" and a tap opens the
        // upper-info dialog via onClick.
        if (TextUtils.isEmpty(PreferenceWarp.upper) || PreferenceWarp.upper == "0") {
            binding.tvUpper.text = "平台"
            binding.tvUpper.setOnClickListener(this)
        } else {
            binding.tvUpper.text = "ID：${PreferenceWarp.upper}"
            // Once an ID is stored, the label stops reacting to taps and its right drawable is
            // cleared.
            binding.tvUpper.setOnClickListener(null)
            binding.tvUpper.setRightDrawable(null)
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTeamBinding {
        return FragmentTeamBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        // While not logged in, every view routed here, including the upper label, does nothing.
        if (!PreferenceWarp.login) {
            return
        }
        when (v?.id) {
            R.id.tv_learn -> {
                IdiomLearnActivity.startFoward(requireContext())
            }
            R.id.tv_guess -> {
                // Only posts 0 on the "guess" channel; what happens next depends on its observers.
                LiveEventBus.get<Int>("guess").post(0)
            }
            R.id.tv_choujiang -> {
                startActivity(Intent(requireContext(), CheckInActivity::class.java))
            }
            R.id.tv_upper -> {
                UpperInfoDF().show(requireActivity().supportFragmentManager,"upperDF")
            }
            R.id.tv_next -> {
                TeamListActivity.startFoward(requireActivity())
            }
        }
    }
}

/*
 * Shows three entry buttons, all handled by one onClick. The learn button opens
 * IdiomLearnActivity, the guess button posts 1 on the "guess" event key, and the draw button opens
 * CheckInActivity. A logged-out user gets MainActivity's login dialog instead, and nothing else
 * happens.
 */
package com.wy.chengyu.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.MainActivity
import com.wy.chengyu.R
import com.wy.chengyu.databinding.FragmentTeamBinding
import com.wy.chengyu.ui.checkin.CheckInActivity

/**
description: 首页,团队
 */
class TeamFragment : LazyFragment<FragmentTeamBinding>(), View.OnClickListener {

    override fun initView() {
        binding.tvLearn.setOnClickListener(this)
        binding.tvGuess.setOnClickListener(this)
        binding.tvChoujiang.setOnClickListener(this)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTeamBinding {
        return FragmentTeamBinding.inflate(inflater)
    }

    override fun getData() {

    }

    /**
     * The host must be MainActivity, because the login branch casts requireActivity() to it.
     */
    override fun onClick(v: View?) {
        //有登录弹窗，就不继续点击吧
        if (!PreferenceWarp.login) {
            (requireActivity() as MainActivity).loginDF.show(
                requireActivity().supportFragmentManager,
                "loginDF"
            )
            return
        }

        //题库类型点击
        if (v?.id == R.id.tv_learn) {
            IdiomLearnActivity.startFoward(requireContext()) //需要登录
        } else if (v?.id == R.id.tv_guess) {
            // Opens nothing itself; the effect depends on whoever observes the "guess" key.
            LiveEventBus.get<Int>("guess").post(1)
        } else if (v?.id == R.id.tv_choujiang) {
            startActivity(Intent(requireContext(), CheckInActivity::class.java))
        }
    }
}

/*
 * Builds a profile screen. It fills the nickname and ID labels from stored preferences, lists six
 * fixed menu entries in a RecyclerView, and routes taps on those entries to other screens or to an
 * event bus. Taps on the entries do nothing while the stored login flag is false. A "userinfo" bus
 * event, observed for the view's lifetime, later swaps the logged-out placeholders for the stored
 * user details. The ID label's placeholder text serves as the sign that this swap hasn't happened
 * yet.
 */
package com.wy.chengyu.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ProfileItem
import com.example.library.utils.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.adapter.ProfileItemAdapter
import com.wy.chengyu.databinding.FragmentProfileBinding
import com.wy.chengyu.ui.checkin.CheckInActivity
import com.wy.chengyu.ui.setting.SettingActivity
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class ProfileFragment :LazyFragment<FragmentProfileBinding>(){
    override fun getData() {

    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater)
    }

    override fun initView() {
        if (PreferenceWarp.login) {
            // The nickname is the last six characters of the device token, so a token ending in
            // "a1b2c3" shows 昵称：a1b2c3. The token must be at least six characters long for
            // substring to succeed.
            binding.tvNickname.text = "昵称：${PreferenceWarp.deviceToken.substring(PreferenceWarp.deviceToken.length-6)}"
            binding.tvId.text = "ID:${PreferenceWarp.userId}"
            binding.rlLogin.setOnClickListener(null)
        } else {
            binding.tvNickname.text = "昵称：未登录"
            binding.tvId.text = "ID:未登录"
        }
        // Each entry carries an id, icon, title and hint, and the click handler below picks the
        // action by title resource, not by id.
        val list = arrayListOf(
            ProfileItem(1,
                R.drawable.ic_qiandao,
                R.string.profile_qiandao,
                R.string.profile_qiandao_hint
                ),
            ProfileItem(2,
                R.drawable.ic_shangcheng,
                R.string.profile_jifen,
                R.string.profile_jifen_hint),
            ProfileItem(3,
                R.drawable.ic_favor,
                R.string.profile_favor,
                R.string.profile_favor_hint),
            ProfileItem(4,
                R.drawable.ic_profile_hot,
                R.string.profile_hot,
                R.string.profile_hot_hint),
            ProfileItem(5,
                R.drawable.ic_dati,
                R.string.profile_dati,
                R.string.profile_dati_hint),
            ProfileItem(6,
                R.drawable.ic_xuexi,
                R.string.profile_learn,
                R.string.profile_learn_hint))
        binding.rvList.addItemDecoration(DefaultItemDecoration(ColorUtils.parseColor("#f8f8f8")))
        val adapter = ProfileItemAdapter(requireContext(), list)
        binding.rvList.adapter = adapter
        // Without a login, every tap is swallowed here before the title is checked.
        adapter.setOnItemClickListener { holder, item, position ->
            if (!PreferenceWarp.login) {
                return@setOnItemClickListener
            }
            when (item.title) {
                R.string.profile_qiandao -> {
                    CheckInActivity.startFoward(requireContext())
                }
                R.string.profile_jifen -> {
                    // This entry opens no screen itself; it only posts 1 on the "guess" channel
                    // for whatever observes it.
                    LiveEventBus.get<Int>("guess").post(1)
                }
                R.string.profile_favor -> {
                    // The second argument, 1 to 4, tells IdiomListActivity which of the four list
                    // entries was tapped.
                    IdiomListActivity.startFoward(requireContext(), 1)
                }
                R.string.profile_hot -> {
                    IdiomListActivity.startFoward(requireContext(), 2)
                }
                R.string.profile_dati -> {
                    IdiomListActivity.startFoward(requireContext(), 3)
                }
                R.string.profile_learn -> {
                    IdiomListActivity.startFoward(requireContext(), 4)
                }
            }
        }
        binding.llSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        LiveEventBus.get<Any>("userinfo")
            .observe(viewLifecycleOwner) {
                // Only the placeholder text triggers the update, so a repeated event after the
                // labels are filled changes nothing.
                if (binding.tvId.text == "ID:未登录") {
                    binding.tvNickname.text = "昵称：${PreferenceWarp.deviceToken.substring(PreferenceWarp.deviceToken.length-6)}"
                    binding.tvId.text = "ID:${PreferenceWarp.userId}"
                    binding.rlLogin.setOnClickListener(null)
                }
            }
    }

}

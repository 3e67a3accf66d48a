/*
 * Shows one ShopInfo item, listing its required active value, its points (active × 100) and its
 * minimum grade, and turns the single action button into the first step the user is missing. The
 * stored active value, golden and grade are checked against the item in that order. The first
 * shortfall sets the button's label and click handler, and the later checks are skipped. The
 * active and points shortfalls post 2 or 1 on the "jiangliAd" bus, while a grade shortfall opens
 * CheckInActivity. If none fall short, the button keeps its layout text and gets no listener here.
 */
package com.wy.chengyu.df

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cj.util.ClickUtil
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.databinding.DfShopExplaintionBinding
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.api.ShopInfo
import com.cl.library.utils.DevicesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.ui.checkin.CheckInActivity
import com.wy.chengyu.utils.AcademyStore

class ShopDF() : BaseDialogFragment<DfShopExplaintionBinding>() {
    /**
     * Stores the item in the arguments, while the no-argument constructor serves recreation. The
     * value must be Serializable, because explain casts it back.
     */
    constructor(explain: ShopInfo) : this() { arguments = bundleOf("explain" to explain) }
    /** Kept in the arguments, so a dialog that the system recreates shows the same item. */
    val explain get() = requireArguments().getSerializable("explain") as ShopInfo
    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DfShopExplaintionBinding {
        return DfShopExplaintionBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        val layoutParams = binding.tvExplain.layoutParams as LinearLayout.LayoutParams
        // Fixes the text width to 80% of the screen width; for example, 1080 px gives 864.
        layoutParams.width = (DevicesUtil.getScreenWidth() * 0.8f).toInt()
        binding.tvTitle.text = explain.title
        binding.tvExplain.text =
            "需要活跃值：${explain.active}\n积分值：${explain.active * 100}\n等级大于：${
                AcademyStore.getAcademyName(
                    grade = explain.grade
                )
            }"

        // Example: an item with active 10 needs 1000 points. A user with active 12 and golden 800
        // passes this check and stops at the points check.
        if (PreferenceWarp.active < explain.active) {
            binding.tvDuihuan.text = "获取活跃值+5"
            binding.tvDuihuan.setOnClickListener {
                if (ClickUtil.canClick()) {
                    LiveEventBus.get<Int>("jiangliAd").post(2)
                }
            }
            return
        }
        if (PreferenceWarp.golden < explain.active * 100) {
            binding.tvDuihuan.text = "获取积分+500"
            binding.tvDuihuan.setOnClickListener {
                if (ClickUtil.canClick()) {
                    LiveEventBus.get<Int>("jiangliAd").post(1)
                }
            }
            return
        }
        if (PreferenceWarp.grade < explain.grade) {
            binding.tvDuihuan.text = "去升级"
            binding.tvDuihuan.setOnClickListener {
                if (ClickUtil.canClick()) {
                    CheckInActivity.startFoward(requireContext())
                }
            }
        }
    }
}

/*
 * Shows the idiom's word, pinyin and explanation in a dialog. Each of its two buttons posts a
 * value on "jiangliAd" and then closes the dialog: 6 for the ad button and 7 for the plain one.
 */
package com.wy.chengyu.df

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cj.util.ClickUtil
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.utils.DevicesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.databinding.DfAnswerRightBinding
import com.wy.chengyu.db.IdiomFullEnity

/**
 *    desc   : 答案描述
 */
class AnswerRightDF() :
    BaseDialogFragment<DfAnswerRightBinding>() {
    /**
     * The idiom goes into the arguments bundle as a Serializable. A null idiom makes the title
     * read "null  【null】".
     */
    constructor(idiom: IdiomFullEnity?) : this() { arguments = bundleOf("idiom" to idiom) }
    /** Kept in the arguments, so a dialog that the system recreates shows the same idiom. */
    val idiom get() = arguments?.getSerializable("idiom") as IdiomFullEnity?

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfAnswerRightBinding {
        return DfAnswerRightBinding.inflate(inflater, container, false)
    }

    /**
     * The title is widened to 80% of the screen width, which is 864 px on a 1080 px screen.
     */
    override fun initLoad() {
        (binding.tvTitle.layoutParams as LinearLayout.LayoutParams).width =
            (DevicesUtil.getScreenWidth() * 0.8f).toInt()
        binding.tvTitle.text = "${idiom?.word}  【${idiom?.pinyin}】"
        binding.tvExplain.text = idiom?.explanation
        binding.tvBtnAd.setOnClickListener {
            // ClickUtil.canClick guards both buttons, so a tap it rejects neither posts nor
            // dismisses.
            if (ClickUtil.canClick()){
                LiveEventBus.get<Int>("jiangliAd").post(6)
                dismiss()
            }
        }
        binding.tvBtn.setOnClickListener {
            if (ClickUtil.canClick()){
                LiveEventBus.get<Int>("jiangliAd").post(7)
                dismiss()
            }
        }
    }

}

/*
 * Collects a number through an input restricted by DigitalFilter and submits it through
 * IdiomVM.addUpper. Tapping the button stores the trimmed text in mUpper before sending it as an
 * Int. The observer then saves that same text, posts true on the "upper" bus and dismisses the
 * dialog.
 */
package com.wy.chengyu.df

import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cj.util.ClickUtil
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.utils.DevicesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.databinding.DfUpperInfoBinding
import com.wy.chengyu.utils.DigitalFilter
import com.wy.chengyu.vm.IdiomVM

class UpperInfoDF : BaseDialogFragment<DfUpperInfoBinding>() {
    var mUpper = ""
    /**
     * Created straight from the factory rather than through a ViewModelProvider. It therefore
     * lives in no ViewModelStore and belongs to this dialog instance alone.
     */
    val vm: IdiomVM by lazy {
        defaultViewModelProviderFactory.create(IdiomVM::class.java)
    }
    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfUpperInfoBinding {
        return DfUpperInfoBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        val layoutParams = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = (DevicesUtil.getScreenWidth() * 0.8f).toInt()
        binding.etUpper.filters = arrayOf<InputFilter>(DigitalFilter())

        // The value is saved only after addUpper emits non-null, and it is the number submitted.
        vm.addUpper.observe(viewLifecycleOwner) {
            it?.let {
                PreferenceWarp.upper = mUpper
                LiveEventBus.get<Boolean>("upper").post(true)
                dismiss()
            }
        }
        binding.tvBtn.setOnClickListener {
            if (ClickUtil.canClick()) {
                val upper = binding.etUpper.text.toString().trim()
                // Empty or whitespace-only input sends nothing and leaves mUpper unchanged.
                if (TextUtils.isEmpty(upper)) {
                    return@setOnClickListener
                }
                mUpper = upper
                // toInt throws if the text is not a valid Int, for example when it has more digits
                // than Int.MAX_VALUE allows.
                vm.addUpper(upper.toInt())
            }
        }
    }
}

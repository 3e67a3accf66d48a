/*
 * Shows a given explanation string in a scrollable text view sized to 80% of the screen width.
 */
package com.wy.chengyu.df

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cl.library.base.dialogfragment.BaseDialogFragment
import com.cl.library.databinding.DfIdiomExplaintionBinding
import com.cl.library.utils.DevicesUtil

/**
 *    desc   : 成语说明
 */
class ExplaintionDF() :
    BaseDialogFragment<DfIdiomExplaintionBinding>() {
    /**
     * If the no-argument constructor is used instead, there are no arguments, and requireArguments
     * throws when the text is read.
     */
    constructor(explain: String) : this() { arguments = bundleOf("explain" to explain) }
    /** Kept in the arguments, so a dialog that the system recreates shows the same text. */
    val explain get() = requireArguments().getString("explain").orEmpty()

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DfIdiomExplaintionBinding {
        return DfIdiomExplaintionBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        // ScrollingMovementMethod lets long text scroll inside the view instead of being cut off
        // at its height.
        binding.tvExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvExplain.text = explain
        (binding.tvExplain.layoutParams as LinearLayout.LayoutParams).width =
            (DevicesUtil.getScreenWidth() * 0.8f).toInt()
    }

}

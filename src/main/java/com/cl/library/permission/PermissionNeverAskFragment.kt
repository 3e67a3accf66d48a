/*
 * Shows a dialog that cannot be cancelled, with a message passed in through its arguments. It
 * offers to open permission settings or to give up. Both buttons dismiss the dialog and finish the
 * hosting activity. getInstance stores the text under "str", and initView sizes the container,
 * binds the views and wires the buttons.
 */
package com.cl.library.permission

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cj.util.screenWidthF
import com.cl.library.R
import com.cl.library.base.BaseDialogFragment
import com.example.library.permission.PermissionSetting

class PermissionNeverAskFragment : BaseDialogFragment() {
    var cons_container: ConstraintLayout? = null
    var tv_cancel: TextView? = null
    var tv_sure: TextView? = null

    var tv_content: TextView? = null

    override fun getContentViewLayoutID(): Int {
        return com.cl.library.R.layout.permission_ask_dialog
    }

    override fun init() {

    }

    override fun initView(mContentView: View) {
        cons_container = mContentView.findViewById(com.cl.library.R.id.cons_container)
        // The cast requires the container's parent in the layout to be a RelativeLayout.
        val params =
            cons_container?.layoutParams as RelativeLayout.LayoutParams
        // The width is 80% of the screen; for example, a 1080 px wide screen gives 864 px.
        params.width = (screenWidthF() * 0.8f).toInt()
        cons_container?.setLayoutParams(params)
        // Back presses and outside taps do nothing, so the user must choose one of the buttons.
        setCancelable(false)
        tv_sure = mContentView.findViewById(com.cl.library.R.id.tv_sure)
        tv_cancel = mContentView.findViewById(com.cl.library.R.id.tv_cancel)
        tv_content = mContentView.findViewById(com.cl.library.R.id.tv_content)
        if (tv_content != null) {
            // The arguments must be set, as getInstance does; a missing "str" shows empty text.
            tv_content!!.setText(arguments!!.getString("str", ""))
        }
        tv_sure?.setOnClickListener {
            dismiss()
            // Settings are opened before the activity finishes, while activity is still available.
            PermissionSetting.execute(activity!!)
            activity!!.finish()
        }
        tv_cancel?.setOnClickListener {
            dismiss()
            activity!!.finish()
        }
    }

    companion object {
        fun getInstance(str: String): PermissionNeverAskFragment {
            val fragment = PermissionNeverAskFragment()
            val bundle = Bundle()
            bundle.putString("str", str)
            fragment.arguments = bundle
            return fragment
        }
    }
}

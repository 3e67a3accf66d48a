/*
 * A non-cancelable dialog shows a caller-supplied message at 80% of screen width. Confirming
 * dismisses it and calls the registered callback's requestAgain, while cancelling dismisses it and
 * finishes the hosting activity. The message must come through getInstance, because initView reads
 * it back from the arguments.
 */
package com.example.library.permission

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cj.util.screenWidthF
import com.cl.library.R
import com.cl.library.base.BaseDialogFragment

class PermissionAskFragment :BaseDialogFragment(){
    var tv_sure: TextView? = null
    var tv_cancel: TextView? = null
    var tv_content: TextView? = null
    var cons_container: ConstraintLayout? = null

    companion object{
        /**
         * Stores the message under the "str" key that initView reads, since creating the fragment
         * without it leaves arguments null and initView throws.
         */
        fun getInstance(str:String) : PermissionAskFragment{
            val paf = PermissionAskFragment()
            val bundle = Bundle()
            bundle.putString("str",str)
            paf.arguments = bundle
            return paf
        }
    }

    fun setCallback(callback: PermissionCallback) {
        this.callback = callback
    }

    internal var callback: PermissionCallback?= null

    override fun getContentViewLayoutID() = R.layout.permission_ask_dialog

    override fun initView(mContentView: View) {
        cons_container = mContentView.findViewById(R.id.cons_container)
        // The safe cast yields null unless the container's parent is a RelativeLayout, so the
        // width override only applies there.
        val params = cons_container?.layoutParams as? RelativeLayout.LayoutParams
        params?.width=(screenWidthF()*0.8f).toInt()
        cons_container?.layoutParams = params
        setCancelable(false)
        tv_sure = mContentView.findViewById(R.id.tv_sure)
        tv_cancel = mContentView.findViewById(R.id.tv_cancel)
        tv_content = mContentView.findViewById(R.id.tv_content)
        tv_content?.text= arguments!!.getString(("str"),"")
        tv_sure?.setOnClickListener {
            dismiss()
            // Dismissed first, and with no callback set the dialog simply closes.
            callback?.requestAgain()
        }
        tv_cancel?.setOnClickListener {
            dismiss()
            activity!!.finish()
        }

    }

    override fun init() {

    }

    interface PermissionCallback{
        fun requestAgain()
    }
}

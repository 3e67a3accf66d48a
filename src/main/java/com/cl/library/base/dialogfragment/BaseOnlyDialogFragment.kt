package com.cl.library.base.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment基类 without a layout: subclasses build the whole dialog in onCreateDialog.
 */
abstract class BaseOnlyDialogFragment : DialogFragment() {

    /**
     * Blocks a second show() of the same instance until onDismiss clears the flag.
     */
    private var show = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoad()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!show) {
            show = true
            super.show(manager, tag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        show = false
    }

    /**
     * 初始化数据
     */
    protected abstract fun initLoad()
}

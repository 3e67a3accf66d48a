/*
 * Provides a DialogFragment base that inflates a subclass's ViewBinding, keeps it only while the
 * view exists, and shows the content with no title bar in a transparent window. A show flag drops
 * repeated show calls until the dialog is dismissed. initLoad runs once the binding is set.
 */
package com.cl.library.base.dialogfragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment基类
 */
abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that span.
     */
    private var _binding: T? = null

    /**
     * 使用非空的ViewBinding获取控件,
     * _binding的内容在 onDestroyView 中被释放
     */
    val binding get() = _binding!!

    /**
     * 使用ViewBinding时获取控件,
     * _binding的内容在 onDestroyView 中被释放
     */
    val mBind get() = _binding

    /**
     * Set true by show and reset by onDismiss; it blocks a second show while the dialog is up.
     */
    private var show = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The feature request has to come before the dialog's content is set, which DialogFragment
        // does after this view is returned.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is transparent, so only the layout's own background is visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflate the layout for this fragment
        return setBinding(inflater, container).also { _binding = it }?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after _binding is assigned, so initLoad can use binding.
        initLoad()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        show = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!show) {
            show = true
            val transaction = manager.beginTransaction()
            // Removes this fragment and any fragment already under the same tag before adding it
            // again, so the tag refers to one dialog.
            transaction.remove(this).commit()
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commit()
            }
            super.show(manager, tag)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        //避免binding内存泄露
        _binding = null
    }


    /**
     * 初始化数据
     */
    protected abstract fun initLoad()

    protected abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): T?
}

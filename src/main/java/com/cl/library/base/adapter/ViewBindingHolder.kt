/*
 * Uses the binding's root view as the row and keeps the binding for binders.
 */
package com.cl.library.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewBindingHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val viewDataBinding: ViewBinding = viewBinding
}

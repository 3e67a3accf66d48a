/*
 * Wraps an inflated layout in a RecyclerView holder. The factory inflates the given layout,
 * nodata_list by default, against parent without attaching it, and leaves the adding to
 * RecyclerView.
 */
package com.cl.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.R

open class EmptyHolder(view: View) : RecyclerView.ViewHolder(
    view
) {
    companion object {
        fun createLoadingMoreViewHolder(
            context: Context?,
            parent: ViewGroup,
            empty: Int = R.layout.nodata_list
        ): EmptyHolder {
            val v: View =
                LayoutInflater.from(context).inflate(empty, parent, false)
            return EmptyHolder(v)
        }
    }
}

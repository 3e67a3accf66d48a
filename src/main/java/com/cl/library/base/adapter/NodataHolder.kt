/*
 * Inflates the same way as EmptyHolder, but the constructor is private and the class is final, so
 * the companion factory is the only way to build one.
 */
package com.cl.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.R

class NodataHolder private constructor(view: View) : RecyclerView.ViewHolder(
    view
) {
    companion object {
        fun createLoadingMoreViewHolder(
            context: Context?,
            parent: ViewGroup,
            empty: Int = R.layout.nodata_list
        ): NodataHolder {
            val v: View =
                LayoutInflater.from(context).inflate(empty, parent, false)
            return NodataHolder(v)
        }
    }
}

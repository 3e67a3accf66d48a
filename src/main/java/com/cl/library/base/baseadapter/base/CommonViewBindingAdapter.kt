/*
 * Provides a RecyclerView adapter that shows each data item with one subclass-supplied layout and
 * routes item clicks, long clicks and child-view clicks to registered listeners. Every item
 * reports the same view type, so onCreateViewHolder inflates getItemLayoutId() for it, and other
 * types go to BaseAdapter. onBindViewHolder removes the header offset, then bindCommonItem calls
 * convert and attaches the listeners. The listeners are set on each bind, so ones registered later
 * apply to views bound after that.
 */
package com.cl.library.base.baseadapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.interfaces.OnItemChildClickListener
import com.cl.library.base.baseadapter.interfaces.OnItemClickListener
import com.cl.library.base.baseadapter.interfaces.OnItemLongClickListener

/**
 * common ViewBinding适配器
 */
abstract class CommonViewBindingAdapter<T, V : ViewBinding>(context: Context, datas: MutableList<T>?, isOpenLoadMore: Boolean, val binding: ViewBinding) :
    BaseAdapter<T>(context, datas, isOpenLoadMore) {

    /**
     * Parallel to mItemChildListeners: the id at index i is paired with the listener at index i.
     */
    private val mItemChildIds = ArrayList<Int>()

    private val mItemChildListeners = ArrayList<OnItemChildClickListener<T>>()

    private var mItemClickListener: OnItemClickListener<T>? = null

    private var mItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Every item gets the same type, so all items share one layout and holder kind.
     */
    override fun getViewType(position: Int, data: T): Int {
        return 100001
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it yet.
        return if (isCommonItemView(viewType)) ViewHolder.create(LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false))
        else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typeCommon = holder.itemViewType
        if (isCommonItemView(typeCommon)) {
            // Convert the adapter position to a data index: with 2 headers, adapter position 5
            // binds allData[3].
            bindCommonItem(holder, position - headerCount)
            return
        }
    }

    private fun bindCommonItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        convert(viewHolder, allData[position], position)
        // The click handlers capture the position from this bind, and they are replaced when the
        // holder is bound again.
        viewHolder.convertView.setOnClickListener {
            mItemClickListener?.onItemClick(viewHolder, allData[position], position)
        }
        viewHolder.convertView.setOnLongClickListener(
            View.OnLongClickListener {
                if (mItemLongClickListener != null) {
                    mItemLongClickListener!!.onItemLongClick(viewHolder, allData[position], position)
                }
                // Returning true consumes the long press even when no listener is set, so no click
                // follows it.
                true
            }
        )
        val count = mItemChildIds.size
        for (i in 0 until count) {
            // Skip ids that are not in this layout. If an id was registered twice, the later
            // listener wins, because each pass replaces the view's click listener.
            if (viewHolder.convertView.findViewById<View>(mItemChildIds[i]) == null) continue
            viewHolder.convertView.findViewById<View>(mItemChildIds[i])?.setOnClickListener {
                mItemChildListeners[i].onItemChildClick(
                    viewHolder,
                    allData[position],
                    position
                )
            }
        }
    }

    /**
     * 设置Item点击监听
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener<T>?) {
        mItemClickListener = itemClickListener
    }

    /**
     * 设置Item长按监听
     */
    fun setOnItemLongClickListener(itemLongClickListener: OnItemLongClickListener<T>?) {
        mItemLongClickListener = itemLongClickListener
    }

    /**
     * 设置Item子view点击事件
     */
    fun setOnItemChildClickListener(viewId: Int, itemChildClickListener: OnItemChildClickListener<T>) {
        // Entries are only appended, so registering the same id again keeps both entries.
        mItemChildIds.add(viewId)
        mItemChildListeners.add(itemChildClickListener)
    }

    /**
     * 绑定Item数据
     */
    protected abstract fun convert(holder: ViewHolder, data: T, position: Int)

    /**
     * 获取Item布局
     */
    @LayoutRes
    protected abstract fun getItemLayoutId(): Int
}

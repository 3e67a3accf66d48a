/*
 * Backs a RecyclerView list whose rows come from feedList, followed by an optional footer row.
 * Subclasses supply the row holders through createFeedHolder and bindFeedHolder, and the adapter
 * fills the footer itself. The flags isNoMoreData and isLoadFailed decide whether the footer
 * exists and which of its views shows, but changing them does not notify the list by itself.
 */
package com.cl.library.base.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.library.base.adapter.LoadingMoreViewHolder

abstract class BaseListAdapter<T>(protected var mContext: Context, var feedList: MutableList<T>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 没有更多数据，底部显示结束提示
     */
    var isNoMoreData = false
    /**
     * 加载失败，底部显示加载失败提示信息
     */
    var isLoadFailed = false


    /**
     * A null argument is ignored, and nothing is inserted or notified.
     */
    fun addData(data: List<T>?) {
        if (data != null) {
            feedList.addAll(data)
            // The start index is the size after adding minus the added count. For example, 10 rows
            // plus 5 new ones give a range starting at 10 with length 5, placed before any footer.
            notifyItemRangeInserted(feedList.size - data.size, data.size)
        }
    }

    /**
     * A null argument leaves both the rows and the view unchanged.
     */
    fun setData(data: List<T>?) {
        if (data != null) {
            feedList.clear()
            feedList.addAll(data)
            notifyDataSetChanged()
        }
    }

    private val dataItemCount: Int
        get() = feedList.size

    open class FeedViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    )

    private fun createLoadingMoreHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingMoreViewHolder.createLoadingMoreViewHolder(mContext, parent)
    }

    /**
     * 创建ViewHolder 卡片展示形式
     *
     * @param parent
     * @return
     */
    abstract fun createFeedHolder(parent: ViewGroup): FeedViewHolder //返回feedholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two returned by getItemViewType throws
        // IllegalArgumentException.
        return when (viewType) {
            TYPE_FEEDS -> createFeedHolder(parent)
            TYPE_LOADING_MORE -> createLoadingMoreHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * 单个条目的渲染
     *
     * @param holder
     * @param position
     */
    abstract fun bindFeedHolder(holder: FeedViewHolder, position: Int)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedViewHolder) {
            bindFeedHolder(holder, position)
        } else if (holder is LoadingMoreViewHolder) {
            bindLoadingMoreHolder(holder)
        }
    }

    private fun bindLoadingMoreHolder(holder: LoadingMoreViewHolder) {
        // No-more-data wins over load-failed when both flags are set, and with neither flag set
        // all three footer views are hidden.
        if (isNoMoreData) {
            holder.getProgress().visibility = View.GONE
            holder.getFailed().visibility = View.GONE
            holder.getEnd().visibility = View.VISIBLE
        } else if (isLoadFailed) {
            holder.getProgress().visibility = View.GONE
            holder.getFailed().visibility = View.VISIBLE
            holder.getEnd().visibility = View.GONE
        } else {
            holder.getProgress().visibility = View.GONE
            holder.getFailed().visibility = View.GONE
            holder.getEnd().visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // The footer row counts only while one of the flags is set. For example, 8 rows with
        // isLoadFailed set give 9.
        return if (isLoadFailed || isNoMoreData) {
            1 + feedList.size
        } else {
            feedList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the last row map to the footer, so with an empty list and a flag set,
        // position 0 is the footer.
        return if (position < dataItemCount && dataItemCount > 0) {
            TYPE_FEEDS
        } else {
            TYPE_LOADING_MORE
        }
    }

    companion object {
        private const val TAG = "WaterFallFeedAdapter"
        const val TYPE_FEEDS = 0
        private const val TYPE_LOADING_MORE = 1
    }
}

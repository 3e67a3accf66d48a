package com.wy.chengyu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for a list that settles on one item at a time. When a scroll comes to rest on the last
 * item, onLoadMore runs, and not again until onLoadingFinish; when a scroll upward comes to rest
 * on the first item, onLoadRefresh runs.
 */
abstract class OnLoadMoreListener : RecyclerView.OnScrollListener() {

    private var isLoading = false

    /**
     * Direction of the last movement of the current scroll: above 0 down the list, below 0 up, 0
     * when a drag at the top did not move the list.
     */
    private var lastDy = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) lastDy = dy
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) lastDy = 0
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (lastDy >= 0 && manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
            if (!isLoading) {
                isLoading = true
                onLoadMore()
            }
        } else if (lastDy <= 0 && manager.findFirstVisibleItemPosition() == 0) {
            onLoadRefresh()
        }
    }

    /**
     * Lets the next scroll to the last item load again.
     */
    fun onLoadingFinish() {
        isLoading = false
    }

    abstract fun onLoadMore()

    abstract fun onLoadRefresh()
}

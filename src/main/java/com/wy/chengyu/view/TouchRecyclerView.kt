package com.wy.chengyu.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchRecyclerView : RecyclerView {
    // While expanded, touches are swallowed and reported to expandItem instead
    var expand = false

    constructor(context:Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr)
    var expandItem: ExpandItem? = null

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (expand) {
            expandItem?.expandTouch()
            return true
        }
        return when (e.action) {
            MotionEvent.ACTION_CANCEL -> { super.onTouchEvent(e); true }
            else -> super.onTouchEvent(e)
        }
    }

    /**
     * Returning false while expanded means neither this view nor its children handle the gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (expand) {
            expandItem?.expandTouch()
            return false
        }
        return when (ev?.action) {
            // Cancel events still reach the children and RecyclerView's own touch handling, and
            // are reported as not handled.
            MotionEvent.ACTION_CANCEL -> { super.dispatchTouchEvent(ev); false }
            else -> super.dispatchTouchEvent(ev)
        }
    }

    interface ExpandItem {
        fun expandTouch()
    }
}

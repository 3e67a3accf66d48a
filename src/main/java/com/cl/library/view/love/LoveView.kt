package com.cl.library.view.love

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container at the root of the detail page and its list rows.
 */
class LoveView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

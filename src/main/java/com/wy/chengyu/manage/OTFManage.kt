/*
 * Loads the fzss.otf font from the app assets; every read of otf creates a new Typeface.
 */
package com.wy.chengyu.manage

import android.graphics.Typeface

import com.cj.util.app.GlobalApplication

/**
description: 字库
 */
object OTFManage {
    val otf: Typeface
        get() = Typeface.createFromAsset(GlobalApplication.getContext().assets, "fzss.otf")
}

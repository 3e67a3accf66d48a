/*
 * Holds app-wide compile-time constants: theme colors, an image cache path, an app name and share
 * icon URLs.
 */
package com.cl.library.constant

object AppConstant {
    const val colorPrimary: String ="#95D58E"
    const val colorPrimaryUncheck: String ="#a195D58E"
    const val CACHE_DIR ="idaike/cache/images"
    const val appname="chengyu"
    const val ICON_QQ="https://images.example/1019/share_icon_new.png"
    const val RECOMMAND_ICON_QQ="https://images.example/vipIcon.png"

}

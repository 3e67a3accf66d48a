/*
 * Starts page collection in auto mode, then Umeng, then the ad SDKs, in one call.
 */
package com.wy.chengyu.manage

import android.app.Application
import com.umeng.analytics.MobclickAgent

object AppManage {
    fun initAllSdk(mCtx: Application) {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UmengManage.umengInit(mCtx)

        TTAdHolder.init(mCtx)
    }


}

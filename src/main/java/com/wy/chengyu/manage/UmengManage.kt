/*
 * Wraps Umeng setup: both calls read the UMENG_CHANNEL manifest meta-data as the channel, and
 * umengInit registers the device as a phone.
 */
package com.wy.chengyu.manage

import android.app.Application
import com.cl.library.utils.DevicesUtil
import com.umeng.commonsdk.UMConfigure

object UmengManage {

    fun preinit(ctx: Application) {
        UMConfigure.preInit(ctx, "YOUR_UMENG_APP_KEY",
                DevicesUtil.getAppMetaData("UMENG_CHANNEL"))
    }

    fun umengInit(ctx: Application) {
        UMConfigure.init(ctx, "YOUR_UMENG_APP_KEY",
                DevicesUtil.getAppMetaData("UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, null)
    }

}

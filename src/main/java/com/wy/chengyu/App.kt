/*
 * The application records itself in a static holder, opens the database only in the main process
 * and pre-initializes Umeng. It initializes the remaining SDKs only once the stored yinsi
 * preference is true.
 */
package com.wy.chengyu

import android.content.Context

import androidx.multidex.MultiDex

import com.cj.util.app.GlobalApplication
import com.cl.library.localdata.PreferenceWarp
import com.umeng.commonsdk.utils.UMUtils
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.manage.AppManage
import com.wy.chengyu.manage.UmengManage

class App : GlobalApplication() {

    override fun onCreate() {
        super.onCreate()
        myapplication = this
        if (UMUtils.isMainProgress(this))
            DbManager.getInstance(this)?.openDb()
        UmengManage.preinit(this)
        if (PreferenceWarp.yinsi) {
            AppManage.initAllSdk(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files load before onCreate runs.
        MultiDex.install(this)
    }

    companion object {
        lateinit var myapplication: App
        var hadMainActivity:Boolean = false
    }
}

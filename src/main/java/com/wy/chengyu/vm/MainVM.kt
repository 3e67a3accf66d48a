/*
 * Backs a screen with network requests whose outcomes are pushed into LiveData fields. Each method
 * builds a parameter map and starts a request through BaseVM's launch and post. Most methods write
 * the result, or a fallback value on error, into their matching LiveData. login and userInfo also
 * copy server data into PreferenceWarp. addAdLog and i1 read PreferenceWarp.userId, which login
 * stores.
 */
package com.wy.chengyu.vm

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.cj.util.ToastUtils
import com.cl.library.constant.AppConstant
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.BaseVM
import com.cl.library.network.api.AdsInfo
import com.cl.library.network.api.UserInfo
import com.cl.library.network.intcepter.RequestParse
import com.cl.library.network.launch
import com.cl.library.utils.AppUtils
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.LogUtil
import okhttp3.RequestBody

class MainVM : BaseVM() {
    val login = MutableLiveData<String>()
    val feedresult = MutableLiveData<String>()
    val adsResult = MutableLiveData<AdsInfo>()
    val userInfo = MutableLiveData<UserInfo>()
    val activity = MutableLiveData<String>()
    fun login() {
        // Without a device token no request is sent and no LiveData changes, so observers of login
        // receive nothing.
        if (TextUtils.isEmpty(PreferenceWarp.deviceToken)) {
            ToastUtils.showToast("登录失败，请稍后再试")
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap.put("uuid", PreferenceWarp.deviceToken)
        // Channel and version name are joined with no separator, so a channel "abc" and version
        // "1.2" give "abc1.2".
        hashMap.put("channel", AppUtils.metaString("UMENG_CHANNEL") + DevicesUtil.getVersionName())
        hashMap.put("system", 1)
        val body: RequestBody = RequestParse.commonParse(hashMap)

        // A null userId is stored as an empty string, yet login is still marked true and observers
        // receive null; on error they receive an empty string instead.
        launch(block = {
            val userId: String? = post(request().userlogin(body), true)
            PreferenceWarp.userId = userId ?: ""
            PreferenceWarp.login = true
            login.value = userId
        },
            onError = { login.value = "" }
        )
    }

    fun userInfo() {
        val hashMap: HashMap<String,Any> = HashMap()
        val body: RequestBody = RequestParse.commonParse(hashMap)

        // The preference writes run only for a non-null response; a null response and an error
        // both post null to userInfo.
        launch({ userInfo.value = post(request().userinfo(body))?.also {
            PreferenceWarp.golden=it.golden
            PreferenceWarp.grade=it.grade
            PreferenceWarp.nickname = it.nickname ?:""
            PreferenceWarp.phone = it.phone?:""
            PreferenceWarp.active = it.progress
            PreferenceWarp.upper = it.parentId.toString()
        }
        }, { userInfo.value = null })
    }

      /**
       * Unlike login and userInfo, the map goes to the request as is rather than through
       * RequestParse.commonParse.
       */
      fun ads() {
          val hashMap: ArrayMap<String,Any?> = ArrayMap()

        hashMap["p1"] = DevicesUtil.getVersionName()// app版本号
        hashMap["p2"] = DevicesUtil.getAppMetaData("UMENG_CHANNEL")  // app渠道
        hashMap["p3"] = AppConstant.appname

        LogUtil.i("http_net 请求的参数hashmap",hashMap.toString())

        launch(  { adsResult.value = post(request().ads(hashMap),true)},
            { adsResult.value = null })
    }
      fun addAdLog(adType:Int) {
          val hashMap: HashMap<String,Any> = HashMap()
          hashMap.put("u1", PreferenceWarp.userId)
          hashMap.put("u2",adType)
          val body: RequestBody = RequestParse.commonParse(hashMap)

          LogUtil.i("http_net 请求的参数hashmap",hashMap.toString())

          // No error handler is passed, so a failure is left to launch's default handling and
          // nothing is reported here.
          launch(  { post(request().addAdLog(body), false)},
             )
    }

    fun feedback(content:String,contract:String) {
          val hashMap: ArrayMap<String,Any?> = ArrayMap()

          hashMap["p1"] = content // 反馈内容
          hashMap["p2"] = contract // 联系方式
          hashMap["p3"] = AppConstant.appname

        LogUtil.i("http_net 请求的参数hashmap",hashMap.toString())

        // feedresult becomes "1" only after post returns, since it is set after the call in the
        // same block; any error sets "0".
        launch(  { post(request().feedback(hashMap),true)
            feedresult.value = "1"},
            { feedresult.value = "0" })
    }

    fun lu1() {
        val hashMap: ArrayMap<String,Any?> = ArrayMap()

        hashMap["appname"] = AppConstant.appname

        LogUtil.i("http_net 请求的参数hashmap",hashMap.toString())

        // The returned string, or null on error, goes to activity.
        launch(  {activity.value = post(request().lu1(hashMap), false)},
            { activity.value = null })
    }

    fun i1(id:String) {
        val hashMap: ArrayMap<String,Any?> = ArrayMap()

        hashMap["luckyId"] = id
        hashMap["userId"] = PreferenceWarp.userId
        LogUtil.i("http_net 请求的参数hashmap",hashMap.toString())

        // The toast shows once post returns; with no error handler, a failed request shows nothing
        // here.
        launch(  {post(request().i1(hashMap),true).also {
            ToastUtils.showToast("参与成功！")
        }
           })
    }
}

/*
 * Holds LiveData for the answer, check-in, update, shop and lottery screens, and fills them from
 * network calls. Each method builds a parameter map, most with the user id from PreferenceWarp,
 * turns it into a body with RequestParse.commonParse, then runs the request inside launch and
 * writes the result to a LiveData. Where a second block is passed to launch, it sets the matching
 * LiveData to null, so observers can tell that outcome apart. The checkin LiveData is written by
 * both checkinLog and checkinInsertLog.
 */
package com.wy.chengyu.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.BaseVM
import com.cl.library.network.launch
import com.cl.library.network.api.CheckIn
import com.cl.library.network.api.LotteryInfo
import com.cl.library.network.api.PageInfo
import com.cl.library.network.api.ShopInfo
import com.cl.library.network.intcepter.RequestParse

class GuessVM : BaseVM() {
    /**
     * Gets an empty string after a submitted answer and null from the second launch block, so the
     * value marks an outcome rather than carrying data.
     */
    val putAnswer = MutableLiveData<String>()

    //签到
    val checkin = MutableLiveData<CheckIn>()

    //签到记录
    val checkinlog = MutableLiveData<CheckIn>()

    //自动更新
    val update = MutableLiveData<String>()

    //商城
    val shopData = MutableLiveData<PageInfo<ShopInfo>>()

    //抽奖
    val lotteryVm = MutableLiveData<LotteryInfo>()

    //提交答案
    fun putAnswer(id: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = PreferenceWarp.userId
        map["id"] = id
        val body = RequestParse.commonParse(map)
        launch({
            request().putAnswer(body).post(false)
            putAnswer.value = ""
        }, {
            putAnswer.value = null
        })
    }

    /**
     * 签到记录  做查询用
     */
    fun checkinLog() {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = PreferenceWarp.userId
        val body = RequestParse.commonParse(map)
        launch({
            // Writes checkin, not checkinlog, so this query and checkinInsertLog share one
            // LiveData.
            checkin.value = request().checkInDeail(body).post(true)
        })
    }

    /**
     * 自动更新
     */
    fun update() {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = PreferenceWarp.userId

        val body = RequestParse.commonParse(map)
        launch({
            update.value = request().update(body).post(true)
        }, {
            update.value = null
        })
    }

    /**
     * 商城
     */
    fun shop(pageNum: Int, pageSize: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        // The paging values go into the body as given, with no range check and no user id.
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize

        val body = RequestParse.commonParse(map)
        launch({
            shopData.value = request().shop(body).post(true)
        }, {
            shopData.value = null
        })
    }

    /**
     * 金币数量
     */
    fun countAdd(golden: Int, progress: Int, grade: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["golden"] = golden
        map["progress"] = progress
        map["grade"] = grade

        val body = RequestParse.commonParse(map)
        launch({
            // The result is discarded and no second block is given, so no LiveData reports this
            // call.
            request().countAdd(body).post(true)
        })
    }

    /**
     * 添加签到记录
     */
    fun checkinInsertLog(day: String, count: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = PreferenceWarp.userId
        map["day"] = day
        map["count"] = count

        val body = RequestParse.commonParse(map)
        launch({
            val json = request().checkInInsertLog(body).post(true)
            // The same response goes to both LiveData, but the second block nulls only checkinlog.
            checkin.value = json
            checkinlog.value = json
        }, {
            checkinlog.value = null
        })
    }

    /**
     * 抽奖
     */
    fun lottery() {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = PreferenceWarp.userId
        val body = RequestParse.commonParse(map)
        launch({
            lotteryVm.value = request().lottery(body).post(true)
        })
    }

}

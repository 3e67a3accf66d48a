/*
 * Sends two user-scoped requests, binding an upper by id and fetching a page of next-level
 * records, and publishes each result through LiveData. Each call puts the stored userId in a map,
 * encodes it with RequestParse.commonParse and posts it inside launch. Launch's second lambda
 * writes null instead, so observers must handle null.
 */
package com.wy.chengyu.vm

import androidx.lifecycle.MutableLiveData

import com.cl.library.localdata.PreferenceWarp
import com.cl.library.network.BaseVM
import com.cl.library.network.launch
import com.cl.library.network.api.NextLevelInfo
import com.cl.library.network.api.PageInfo
import com.cl.library.network.intcepter.RequestParse

class IdiomVM:BaseVM() {
    val addUpper = MutableLiveData<Int>()
    //下属信息
    val nextLevel = MutableLiveData<PageInfo<NextLevelInfo>>()


    fun addUpper(id:Int){
        val map = HashMap<String,Any>()
        map["userId"] = PreferenceWarp.userId
        map["upperId"] = id
        val body = RequestParse.commonParse(map)
        launch({
            // Assigning value rather than postValue requires the main thread under LiveData's
            // rules.
            addUpper.value = post(request().addUpper(body), true)
        },{
            addUpper.value = null
        })
    }

    fun nextLevel(pageNum:Int,pageSize:Int){
        val map = HashMap<String,Any>()
        map["userId"] = PreferenceWarp.userId
        // pageNum and pageSize are sent as given, with no range check.
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        val body = RequestParse.commonParse(map)
        launch({
            nextLevel.value = post(request().nextLevel(body), true)
        },{
            nextLevel.value = null
        })
    }
}

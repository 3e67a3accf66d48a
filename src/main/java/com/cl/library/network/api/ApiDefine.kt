/*
 * Holds the server base URL and relative endpoint paths as compile-time constants, so the
 * annotations in ApiService can refer to them directly.
 */
package com.cl.library.network.api

object ApiDefine {
    /**
     * Retrofit requires a base URL to end with a slash. The paths below have no leading slash, so
     * each resolves under this base, e.g. countAdd becomes BASE_URL followed by chengyu/guess/c.
     */
    const val BASE_URL = "http://www.idiom-api.example/"
    const val DOMAIN = "www.idiom-api.example"
    const val ads = "system/a1/b1"
    const val feedback = "system/a1/b2"
    const val i1 = "system/lu/i1"

    const val lu1 = "system/lu/lu1"
    const val APIS = "chengyu/"
    const val SYSTEMAPIS = "system/"
    const val countAdd = "chengyu/guess/c"
    const val update = "chengyu/guess/u"
    const val userlogin = "chengyu/user/login"
    const val userinfo = "chengyu/user/userinfo"
    const val idiomList="chengyu/guess/idiomList"
    const val lottery ="chengyu/guess/lottery"
    const val nextLevel ="chengyu/user/nextLevel"
    const val shop ="chengyu/guess/shop"
    const val addUpper="chengyu/user/upper"
    const val addAdLog="chengyu/guess/aad"
    const val putAnswer="chengyu/guess/putAnswer"
    const val learnTypeList="chengyu/guess/learnTypeList"
    const val checkInDeail="chengyu/guess/checkIn"
    const val checkInInsertLog="chengyu/guess/checkInLog"

}

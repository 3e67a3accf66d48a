/*
 * Holds one idiom's columns plus nullable favor, like and learn counts; idiomNormalWithOp fills
 * it, but its query selects none of those three.
 */
package com.wy.chengyu.bean

data class IdiomFullBean(
        var id: Int = 1,
        var word: String = "",
        var derivation: String = "",

        var example: String? = null,

        var explanation: String = "",

        var pinyin: String = "",

        var abbreviation: String = "",

        var hot: Int = 1,

        var favor:Int? = 0,
        var like:Int? = 0,
        var learn:Int? = 0
)

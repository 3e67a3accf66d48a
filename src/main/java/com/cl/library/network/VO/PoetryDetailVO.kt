/*
 * Immutable value holder whose ten fields are all nullable, each defaulting to an empty string or
 * zero.
 */
package com.cl.library.network.VO

data class PoetryDetailVO (
    val id:Int?=0,
    val author:String?="",
    val  name:String?="",
    val  content:String?="",
    val  fanyi:String?="",
    val  shangxi:String?="",
    val  about:String?="",
    val  dynasty:String?="",
    val  star:Int?=0,
    val  authorId:String?=""
)

/*
 * Only id lacks a default; strings default empty, star to zero.
 */
package com.cl.library.network.VO

data class PoetryVO(
    val id:Int,
    val name:String?="",
    val content:String?="",
    val author:String?="",
    val dynasty:String?="",
    val star:Int=0
)

/*
 * Generic reply wrapper pairing status code and message with payload data.
 */
package com.cl.library.network

data class BaseResponse <T>(
    val code:Int,
    val msg:String,
    val data:T
)

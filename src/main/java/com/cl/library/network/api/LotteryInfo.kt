/*
 * Immutable value holding a user id, an integer index and a message string.
 */
package com.cl.library.network.api

data class LotteryInfo(val userId: Int,val index:Int,val message:String)

/*
 * Decoded by both check-in calls in ApiService; every field is non-null.
 */
package com.cl.library.network.api

data class  CheckIn (
    val  userId:Int,
    val  count:Int,
    val day:String
)

/*
 * Payload type of the ads call in ApiService; both fields required.
 */
package com.cl.library.network.api

data class AdsInfo(
    val r1: Int,
    val r2: String
)

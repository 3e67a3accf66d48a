/*
 * Immutable value pairing an integer userId with a Long currentTime value.
 */
package com.cl.library.network.api

data class JifenAdd5(
    val userId: Int,
    val currentTime: Long
)

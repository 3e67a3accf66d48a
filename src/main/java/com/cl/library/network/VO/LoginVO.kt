/*
 * Wraps a single required integer id, which has no default value.
 */
package com.cl.library.network.VO

data class LoginVO(
    val id: Int
)

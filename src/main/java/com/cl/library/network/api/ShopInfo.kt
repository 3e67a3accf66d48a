/*
 * Immutable shop entry with title and url strings plus five integer fields; implementing
 * Serializable allows Java object serialization.
 */
package com.cl.library.network.api

import java.io.Serializable

data class ShopInfo(
    val id: Int,
    val title: String,
    val url: String,
    val active: Int,
    val grade: Int,
    val state: Int,
    val sell: Int
) : Serializable

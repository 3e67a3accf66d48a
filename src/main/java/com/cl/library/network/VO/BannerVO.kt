/*
 * Banner entry data; every field except topColor is nullable with a default.
 */
package com.cl.library.network.VO

data class BannerVO(
    val id: Int? = 0,
    val scheme: String? = "",
    val title: String? = "",
    val imgUrl: String? = "",
    val topColor: String
)

/*
 * Poet detail data where only id is required; stat defaults to 0 and the nullable strings default
 * to empty.
 */
package com.cl.library.network.VO

data class PoetDetailVO(
    val id: Int,
    val name: String? = "",
    val content: String? = "",
    val desc: String? = "",
    val dynasty: String? = "",
    val objId: String? = "",
    val image: String? = "",
    val stat:Int=0
)

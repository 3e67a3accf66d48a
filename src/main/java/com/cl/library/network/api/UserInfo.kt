/*
 * Holds a user's profile values; the text fields are nullable and default to empty, and the
 * numbers default to zero.
 */
package com.cl.library.network.api

data class UserInfo(
    val nickname: String? = "",
    val realname: String? = "",
    val header: String? = "",
    val phone: String? = "",
    val golden: Int = 0,
    val progress: Int = 0,
    val parentId: Int = 0,
    val grade: Int = 0
)

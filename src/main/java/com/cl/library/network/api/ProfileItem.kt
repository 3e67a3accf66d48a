/*
 * All four fields are Ints, so icon, title and subTitle hold integers rather than text.
 */
package com.cl.library.network.api

data class ProfileItem(val id: Int,val icon: Int,val title:Int,val subTitle:Int)

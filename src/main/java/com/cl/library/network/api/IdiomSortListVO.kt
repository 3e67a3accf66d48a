/*
 * Defaults describe page one, first and not last; only pageList lacks a default.
 */
package com.cl.library.network.api

data class IdiomSortListVO(
    val lastPage: Boolean=false,
    val firstPage: Boolean=true,
    val pageCurrentNum: Int=1,
    val  pageList:List<IdiomSortVO>?,

)

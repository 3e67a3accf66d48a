/*
 * Generic page wrapper carrying paging counters, first/last flags and a list of T items.
 */
package com.cl.library.network.api

data class PageInfo<T>(
    val pageSize: Int,
    val pageNum: Int,
    val totalRows: Int,
    val lastPage: Boolean,
    val firstPage: Boolean,
    val pageList: List<T>
)

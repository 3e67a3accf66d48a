/*
 * One page of PoetryVO results with required paging counters; pageList may be null.
 */
package com.cl.library.network.VO

data class PoetryDataVO(
    val pageNum:Int,
    val pageSize:Int,
    val totalPageNum:Int,
    val totalRows:Int,
    val pageCurrentNum:Int,
    val pageList:List<PoetryVO>?,
)

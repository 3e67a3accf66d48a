/*
 * Immutable record of four required integers: id, golden, progress and grade.
 */
package com.cl.library.network.api

data class NextLevelInfo(
    val id: Int,
    val golden: Int,
    val progress: Int,
    val grade: Int,
)

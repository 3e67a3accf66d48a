/*
 * Immutable idiom record holding the word with its explanation, example, pinyin, derivation and
 * abbreviation; hot, isHot and isFavor default to 0 when omitted.
 */
package com.cl.library.network.api

data class IdiomSortVO(
    val id: Int,
    val word: String,
    val explanation: String,
    val example: String,
    val pinyin: String,
    val hot: Int = 0,
    val isHot: Int = 0,
    val isFavor: Int = 0,
    val derivation: String,
    val abbreviation: String
)

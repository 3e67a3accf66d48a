/*
 * Minimal immutable value pairing an integer id with a word string.
 */
package com.cl.library.network.api

data class QuestionVO(
    val id:Int,
    val word:String
)

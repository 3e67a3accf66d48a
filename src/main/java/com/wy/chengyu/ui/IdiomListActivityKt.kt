package com.wy.chengyu.ui

/**
 * Intent extra key for the list type that IdiomListActivity reads.
 */
const val TYPE = "type"

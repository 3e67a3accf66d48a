package com.dalletia.basemodule.extentions

/**
 * Result of yes/no: WithData carries the block's value, Otherwise means the block did not run.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<T>(val data: T) : BooleanExt<T>()

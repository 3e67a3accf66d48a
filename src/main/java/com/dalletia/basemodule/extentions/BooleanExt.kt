package com.dalletia.basemodule.extentions

/**
 * Result of yes/no: WithData carries the block's value, Otherwise means the block did not run.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<T>(val data: T) : BooleanExt<T>()

/**
 * 执行[block]如果判断是true 如果false不予执行
 *
 * e.g.
 *
 * val doSomething: (() -> Unit)? = { open(context, url) }
 * condition.yes(doSomething?:{open(App.context,second)}).otherwise { toast("链接不合法") }
 *
 * @receiver Boolean
 * @param block Function0<T>
 * @return BooleanExt<out T>
 */
fun <T> Boolean.yes(block:() -> T):BooleanExt<T> = when{
    // The block runs only when the receiver is true, and its result is kept so otherwise can
    // return it.
    this -> WithData(block())
    else -> Otherwise
}

/**
 * [block]如果判断是false 如果true不予执行
 *
 * e.g.
 *
 * condition.no { toast("请输入用户名") }
 * @receiver Boolean
 * @param block Function0<T>
 * @return BooleanExt<T>
 */
fun <T> Boolean.no(block: () -> T) : BooleanExt<T> = when{
    // This is the mirror of yes: the block runs only when the receiver is false.
    this -> Otherwise
    else -> WithData(block())
}

/**
 * 判断是否是otherwise
 * @receiver BooleanExt<T>
 * @param block Function0<T>
 * @return T
 */
@Suppress("UNCHECKED_CAST")
infix fun <T> BooleanExt<T>.otherwise(block:() -> T):T = when(this){
    is Otherwise -> block()
    is WithData -> this.data
}

/**
 * condition { } behaves exactly like condition.yes { }.
 */
operator fun<T> Boolean.invoke(block:() -> T) : BooleanExt<T> = when{this -> WithData(block.invoke()) else -> Otherwise }

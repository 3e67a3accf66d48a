package com.cl.library.base

import androidx.viewbinding.ViewBinding

/**
 * Activity base whose subclasses set up their own action bar in setSupportActinBar.
 */
abstract class BaseToolbarActivity<T : ViewBinding> : BaseCompatActivity<T>() {

    override fun initToolbar() {
        setSupportActinBar()
    }

    abstract fun setSupportActinBar()
}

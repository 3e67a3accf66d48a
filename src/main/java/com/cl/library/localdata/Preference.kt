package com.cl.library.localdata

import android.content.Context
import android.content.SharedPreferences
import com.cj.util.app.GlobalApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in SharedPreferences under [name]; [default] is returned until a value is
 * written. Boolean, String and Int values are supported.
 */
class Preference<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences
        get() = GlobalApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        when (default) {
            is Boolean -> getBoolean(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            else -> throw IllegalArgumentException("unsupported preference type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                else -> throw IllegalArgumentException("unsupported preference type")
            }
        }.apply()
    }

    companion object {
        const val FILE_NAME = "chengyu"
    }
}

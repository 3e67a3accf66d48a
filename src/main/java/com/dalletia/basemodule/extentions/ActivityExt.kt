/*
 * Adds a fragment into an activity container and fetches the root view placed inside the window's
 * content frame.
 */
package com.dalletia.basemodule.extentions

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.addFragment(@IdRes layoutRes: Int, otherFragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .add(layoutRes,otherFragment)
        .commit()
}

val Activity.contentView : View?
    get() {
        val content: ViewGroup? = findViewById(android.R.id.content)
        // Null before setContentView, when the content frame has no children yet.
        return content?.getChildAt(0)
    }

// Stand-in for the novel reading SDK (not rebuilt; no book is fetched): attach has nothing to start; the novel page is a plain fragment with one line of text.
package com.bytedance.novel.pangolin

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

object NovelSDK {
    fun attach(docker: PangolinDocker, app: Application) {
    }

    fun getNovelFragment(): Fragment = NovelHomeFragment()
}

class NovelHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = "小说"
        }
}

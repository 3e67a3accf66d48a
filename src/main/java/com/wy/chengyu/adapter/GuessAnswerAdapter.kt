/*
 * Shows each character of an answer as its own list cell by feeding a list of Char values to the
 * base adapter's layout-and-bind cycle. Each cell shows one character as text.
 */
package com.wy.chengyu.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.wy.chengyu.R

class GuessAnswerAdapter(mCon: Context, mData: MutableList<Char>?) :
    CommonBaseAdapter<Char>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_guess

    override fun convert(holder: ViewHolder?, data: Char, position: Int) {
        holder?.getView<AppCompatTextView>(R.id.tv_word)?.text = data.toString()
    }

}

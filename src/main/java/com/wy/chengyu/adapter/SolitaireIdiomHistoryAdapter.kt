/*
 * Lists the idioms played so far as numbered rows. Each row shows its order number and the idiom
 * word.
 */
package com.wy.chengyu.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.wy.chengyu.R
import com.wy.chengyu.db.IdiomFullEnity

class SolitaireIdiomHistoryAdapter(mCon: Context, mData: MutableList<IdiomFullEnity>?) :
    CommonBaseAdapter<IdiomFullEnity>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_solitaire_history_idiom

    override fun convert(holder: ViewHolder?, data: IdiomFullEnity, position: Int) {
        // Numbers are 1-based and come from the row position, so the first idiom shows 1. They
        // follow list order, not any stored field.
        holder?.getView<AppCompatTextView>(R.id.tv_position)?.text = (position + 1).toString()
        holder?.getView<AppCompatTextView>(R.id.tv_idiom)?.text = data.word
    }

}

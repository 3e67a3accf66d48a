/*
 * Lists idiom records in the idiom row layout. Each record's pinyin, word and explanation are
 * bound into three separate text views.
 */
package com.wy.chengyu.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.wy.chengyu.R
import com.wy.chengyu.db.IdiomFullEnity

class IdiomAdapter(mCon: Context, mData: MutableList<IdiomFullEnity>?) :
    CommonBaseAdapter<IdiomFullEnity>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_sort_idiom

    override fun convert(holder: ViewHolder?, data: IdiomFullEnity, position: Int) {
        // The pinyin is wrapped in 【】 brackets, so a pinyin of "yi ma dang xian" shows as 【yi ma
        // dang xian】.
        holder?.getView<AppCompatTextView>(R.id.tv_pingyin)?.text = "【${data.pinyin}】"
        holder?.getView<AppCompatTextView>(R.id.tv_idiom)?.text = data.word
        holder?.getView<AppCompatTextView>(R.id.tv_explain)?.text = data.explanation
    }

}

/*
 * Binds only the word of each idiom sort item into a single name view. The item's other fields are
 * not shown in this row.
 */
package com.wy.chengyu.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.cl.library.network.api.IdiomSortVO
import com.wy.chengyu.R

class IdiomDetailAdapter(mCon: Context, mData: MutableList<IdiomSortVO>?) :
    CommonBaseAdapter<IdiomSortVO>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_favor_idiom

    override fun convert(holder: ViewHolder?, data: IdiomSortVO, position: Int) {
        // A null holder leaves the row unbound instead of failing.
        if (holder != null) {
            holder.getView<AppCompatTextView>(R.id.tv_name).text = data.word
        }
    }

}

/*
 * Shows each settings entry as one row holding only its title text. The subtitle and icon that the
 * same ProfileItem type carries are not displayed in this row.
 */
package com.wy.chengyu.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.cl.library.network.api.ProfileItem
import com.wy.chengyu.R

class SettingAdapter(mCon: Context, mData: MutableList<ProfileItem>?) :
    CommonBaseAdapter<ProfileItem>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_setting

    override fun convert(holder: ViewHolder?, data: ProfileItem, position: Int) {
        holder?.getView<AppCompatTextView>(R.id.tv_title)?.setText(data.title)
    }

}

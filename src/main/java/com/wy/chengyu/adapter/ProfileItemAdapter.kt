/*
 * Binds each profile entry's title and subtitle into two text views and loads its icon into an
 * image view with Glide, through the base adapter's layout-and-bind cycle.
 */
package com.wy.chengyu.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.cl.library.network.api.ProfileItem
import com.wy.chengyu.R

class ProfileItemAdapter(mCon: Context, mData: ArrayList<ProfileItem>?) :
    CommonBaseAdapter<ProfileItem>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_profile_item

    override fun convert(holder: ViewHolder?, data: ProfileItem, position: Int) {
        if (holder != null) {
            holder.getView<AppCompatTextView>(R.id.tv_title).setText(data.title)
            holder.getView<AppCompatTextView>(R.id.tv_hint).setText(data.subTitle)
            // Glide loads the icon asynchronously with requests bound to mContext, so the image
            // can appear after the row is already shown.
            Glide.with(mContext).load(data.icon).into(holder.getView<ImageView>(R.id.iv_logo))
        }
    }

}

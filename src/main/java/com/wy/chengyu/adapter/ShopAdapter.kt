/*
 * Renders each shop offer as a row with its title, its active value next to a redeem label, and an
 * image that Glide fetches from the offer's url.
 */
package com.wy.chengyu.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.cl.library.network.api.ShopInfo
import com.wy.chengyu.R

class ShopAdapter(mCon: Context, mData: MutableList<ShopInfo>?) :
    CommonBaseAdapter<ShopInfo>(mCon, mData, true) {

    override fun getItemLayoutId() = R.layout.adapter_shop

    override fun convert(holder: ViewHolder?, data: ShopInfo, position: Int) {
        if (holder != null) {
            holder.getView<AppCompatTextView>(R.id.tv_title)?.text = data.title
            // Three spaces separate the value from the label, so an active value of 100 shows as
            // "100   立即兑换".
            holder.getView<AppCompatTextView>(R.id.tv_duihuan)?.text = "${data.active}   立即兑换"
            Glide.with(mContext).load(data.url).into(holder.getView<ImageView>(R.id.iv_logo))
        }
    }

}

/*
 * Binds each NextLevelInfo item into the adapter_team layout: one text view shows its id and the
 * other shows golden plus a grade name from AcademyStore.
 */
package com.wy.chengyu.ui.team

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.cl.library.base.baseadapter.ViewHolder
import com.cl.library.base.baseadapter.base.CommonBaseAdapter
import com.cl.library.network.api.NextLevelInfo
import com.wy.chengyu.R
import com.wy.chengyu.utils.AcademyStore

class TeamListAdapter(mCon: Context, mData: MutableList<NextLevelInfo>?) : CommonBaseAdapter<NextLevelInfo>(mCon, mData, true) {
    override fun convert(holder: ViewHolder?, data: NextLevelInfo, position: Int) {
        holder?.getView<AppCompatTextView>(R.id.tv_id)?.text = "ID："+data.id
        // The grade goes through AcademyStore.getAcademyName, so a grade outside 1–11 still shows
        // a name instead of null.
        holder?.getView<AppCompatTextView>(R.id.tv_desc)?.text = "积分："+data.golden+"；"+"  等级："+AcademyStore.getAcademyName(data.grade)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.adapter_team
    }


}

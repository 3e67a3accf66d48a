/*
 * Builds an alert that explains points. With PreferenceWarp.ad set, it shows the second message
 * and a button that posts 1 on "jiangliAd"; otherwise it shows the plain message with only the
 * cancel button.
 */
package com.wy.chengyu.df

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.cj.util.ClickUtil
import com.cl.library.base.dialogfragment.BaseOnlyDialogFragment
import com.cl.library.localdata.PreferenceWarp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R

/**
 *    desc   : 积分说明
 */
class JifenExplainDF : BaseOnlyDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.dialog_title_jifen)
        if (PreferenceWarp.ad) {
            builder.setMessage(R.string.dialog_message_jifen_2)
            // The positive button posts the event first and then closes the dialog, but only when
            // ClickUtil.canClick accepts the tap.
            builder.setPositiveButton(R.string.dialog_ad_go) { dialog, which ->
                if (ClickUtil.canClick()){
                    LiveEventBus.get<Int>("jiangliAd").post(1)
                    dialog.dismiss()
                }
            }
        } else {
            builder.setMessage(R.string.dialog_message_jifen)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.dismiss()
        }
        // The dialog is not cancelable, so only the buttons close it.
        builder.setCancelable(false)
        return builder.create()
    }

    override fun initLoad() {

    }
}

/*
 * Builds an alert that explains the error count. When PreferenceWarp.ad is set, it adds a button
 * that posts 2 on "jiangliAd" and closes; otherwise only the cancel button is offered.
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
 *    desc   : 错题说明
 */
class ErrorCountExplainDF :
    BaseOnlyDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.dialog_title_errorcount)
        if (PreferenceWarp.ad) {
            builder.setMessage(R.string.dialog_message_errorcount_2)
            builder.setPositiveButton(R.string.dialog_ad_go) { dialog, which ->
                if (ClickUtil.canClick()){
                    // A tap that ClickUtil.canClick rejects leaves the dialog open and posts
                    // nothing.
                    LiveEventBus.get<Int>("jiangliAd").post(2)
                    dialog.dismiss()
                }
            }
        } else {
            builder.setMessage(R.string.dialog_message_errorcount)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.dismiss()
        }
        // The dialog is not cancelable, so back presses and outside taps are ignored and only the
        // buttons close it.
        builder.setCancelable(false)
        return builder.create()
    }

    override fun initLoad() {

    }
}

/*
 * Shows a cancelable dialog with the out-of-limit layout, which closes on back press, on a touch
 * outside the window, or on a tap anywhere on its container.
 */
package com.oplus.play.module.share.component.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.oplus.play.module.share.R

class OutOfLimitDialog(context: Context) : Dialog(context, R.style.Share2FriendsDialog) {
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.dialog_out_of_limit)

        // 点击容器关闭弹窗
        findViewById<LinearLayout>(R.id.out_of_limit_container).setOnClickListener(this::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        this.dismiss()
    }


}

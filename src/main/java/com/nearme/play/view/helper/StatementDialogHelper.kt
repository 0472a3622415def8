/*
 * Shows a bottom-sheet statement dialog that can't be cancelled or dragged. Its text is the
 * statement content followed by an agreement line in which the user-protocol and privacy-statement
 * phrases become colored, clickable links. Each link opens PrivacyWebActivity with type 0 or 1.
 * The agree button runs the given callback and then dismisses the dialog. The exit button
 * dismisses it, finishes the Activity and ends the process.
 */
package com.nearme.play.view.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import com.heytap.nearx.uikit.internal.widget.NearClickableSpan
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement
import com.nearme.play.app_common.R
import com.nearme.play.common.util.BrandUtils
import com.nearme.play.log.QGLog
import com.nearme.play.module.others.privacy.PrivacyWebActivity
import kotlin.system.exitProcess

class StatementDialogHelper {
    companion object {

        /**
         * The second argument to PrivacyWebActivity.start tells the two pages apart: 0 for the
         * user protocol here, 1 for the privacy statement below.
         */
        private fun openUserProtocol(context: Context, jumpUserProtocol: String) {
            PrivacyWebActivity.start(context, 0, jumpUserProtocol)
        }

        private fun openPrivacyStatement(context: Context, jumpStatement: String) {
            PrivacyWebActivity.start(context, 1, jumpStatement)
        }

        /**
         * The dialog is already showing when it is returned, and context must be an Activity
         * because the exit button casts it.
         */
        fun showStatementDialog(context: Context, agree: () -> Unit): Dialog {
            val dialog = NearBottomSheetDialog(context, R.style.NXDefaultBottomSheetDialog);
            // Together these stop both back presses and outside taps from closing the sheet, so
            // only the two buttons can dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            val fullPageStatement = NearFullPageStatement(context);
            fullPageStatement.exitButtonText = context.resources.getString(R.string.common_confirm_btn_exit_app);
            fullPageStatement.buttonText = context.resources.getString(R.string.common_btn_agree);

            val appStatementText = SpannableStringBuilder(BrandUtils.getStringNoBrand(R.string.heyfun_statement_content))
            val bootomInfo = BrandUtils.getStringNoBrand(R.string.common_statement_tips_agree_info)
            val jumpUserProtocol = BrandUtils.getStringOrEmpty(R.string.common_statement_text_user_protocol)
            val jumpStatement = BrandUtils.getStringOrEmpty(R.string.common_statement_text_privacy_statement)

            // indexOf gives -1 for a missing phrase and finds only the first occurrence of each.
            val index1 = bootomInfo.indexOf(jumpUserProtocol)
            val index2 = bootomInfo.indexOf(jumpStatement)

            QGLog.debug("StatementDialog", "bootomInfo $bootomInfo")
            QGLog.debug("StatementDialog", "jumpUserProtocol $jumpUserProtocol, index1 $index1")
            QGLog.debug("StatementDialog", "jumpStatement $jumpStatement, index2 $index2")

            val bootomSpanString = SpannableString(bootomInfo)
            // Links are added only when both phrases are found past position 0. For example, if
            // bootomInfo begins with the protocol phrase, index1 is 0, and neither link is made.
            if (index1 > 0 && index2 > 0) {
                val nearClickableSpan = NearClickableSpan(context);
                nearClickableSpan.setStatusBarClickListener {
                    openUserProtocol(context, jumpUserProtocol)
                }
                // Each span runs from the phrase start to start plus length, end exclusive. For
                // example, index1 12 with a 4-character phrase covers characters 12 through 15.
                bootomSpanString.setSpan(nearClickableSpan, index1, index1 + jumpUserProtocol.length, 0)
                // This UnderlineSpan subclass only sets the link color and turns underlining off,
                // so the phrase shows colored but not underlined.
                bootomSpanString.setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = (context.resources.getColor(R.color.stat_notice_to_users_link_text_color))
                        ds.isUnderlineText = false
                    }
                }, index1, index1 + jumpUserProtocol.length, 0)

                val nearClickableSpan2 = NearClickableSpan(context)
                nearClickableSpan2.setStatusBarClickListener {
                    openPrivacyStatement(context, jumpStatement)
                }
                bootomSpanString.setSpan(nearClickableSpan2, index2, jumpStatement.length + index2, 0)
                bootomSpanString.setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = (context.resources.getColor(R.color.stat_notice_to_users_link_text_color))
                        ds.isUnderlineText = false
                    }
                }, index2, jumpStatement.length + index2, 0)
            }

            // The linked line is appended after the statement content, and both are shown as one
            // text.
            appStatementText.append(bootomSpanString)
            fullPageStatement.setAppStatement(appStatementText)
            fullPageStatement.titleText = context.resources.getString(R.string.common_statement_title)
            // Dragging is turned off and the drag handle is hidden with INVISIBLE, which keeps its
            // space, so the sheet can't be pulled down.
            dialog.getBehavior().setDraggable(false)
            dialog.setContentView(fullPageStatement)
            dialog.getDragableLinearLayout().getDragView().setVisibility(View.INVISIBLE)
            fullPageStatement.setButtonListener(object : NearFullPageStatement.OnButtonClickListener {
                override fun onBottomButtonClick() {
                    agree()
                    dialog.dismiss()
                }

                // exitProcess(0) runs right after finish, which ends the whole process, not just
                // this Activity.
                override fun onExitButtonClick() {
                    dialog.dismiss()
                    (context as Activity).finish()
                    exitProcess(0)
                }
            })
            fullPageStatement.appStatement.movementMethod = LinkMovementMethod.getInstance(); // 必须加，才能使上边的点击事件生效
            dialog.show()
            return dialog
        }
    }
}

/*
 * Hosts the full-page user statement in a StatementDialogFragment over an empty FrameLayout. All
 * wiring waits for the dialog's show callback: it then takes the dialog's scroll view, attaches a
 * StatementButtonListener holding this activity, and builds the body text with clickable
 * user-protocol and privacy-statement links that open PrivacyWebActivity with 0 or 1. A scroll
 * listener flips mIfScrollToBottom once the content's end is reached.
 */
package com.nearme.play.view.component

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil
import com.heytap.nearx.uikit.widget.NearMaxHeightScrollView
import com.nearme.play.app_common.R
import com.nearme.play.common.util.BrandUtils
import com.nearme.play.log.QGLog
import com.nearme.play.module.others.privacy.PrivacyWebActivity

class QgFullPageStatementActivity : AppCompatActivity() {
    /**
     * 全屏声明的类型.
     */
    private var mType: Int = 0

    /**
     * Taken from the dialog's statement when it is shown; null before that.
     */
    var mScrollView: NearMaxHeightScrollView? = null

    /**
     * Set true once the end of the scroll content is reached and never reset in this class.
     */
    var mIfScrollToBottom = false

    /**
     * 设置全屏声明的内容.
     */
    private fun setStatementContentView(view: View) {
        // The dialog is shown before its listener is set, and the statement views are read only
        // inside the callback.
        var statementDialog = StatementDialogFragment()
        statementDialog.show(supportFragmentManager, "StatementDialogFragment")
        statementDialog.setOnStatementDialogShowActionListener(object : StatementDialogFragment.OnStatementDialogShowActionListener {
            override fun onStatementDialogShowAction() {
                val colorFullPageStatement = statementDialog.getColorFullPageStatement()
                this@QgFullPageStatementActivity.mScrollView = colorFullPageStatement.getScrollTextView()
                colorFullPageStatement.setButtonListener(StatementButtonListener(this@QgFullPageStatementActivity))
                // 声明内容控件设置.
                val bottomInfo = BrandUtils.getStringNoBrand(R.string.common_statement_dialog_content_new)
                val jumpUserProtocol = BrandUtils.getStringOrEmpty(R.string.common_statement_text_user_protocol)
                val jumpStatement = BrandUtils.getStringOrEmpty(R.string.common_statement_text_privacy_statement)
                // Positions of the two link phrases inside the body; indexOf returns -1 when a
                // phrase is absent.
                val index1 = bottomInfo.indexOf(jumpUserProtocol)
                val index2 = bottomInfo.indexOf(jumpStatement)
                QGLog.debug("StatementDialog", "bootomInfo $bottomInfo")
                QGLog.debug("StatementDialog", "jumpUserProtocol $jumpUserProtocol, index1 $index1")
                QGLog.debug("StatementDialog", "jumpStatement $jumpStatement, index2 $index2")
                val style = SpannableString(bottomInfo)
                // Links are added only when both phrases are found past position 0; otherwise the
                // body stays plain text. With index1 = 10 and a four-character phrase the span
                // covers 10 until 14.
                if (index1 > 0 && index2 > 0) {
                    // Tapping the user-protocol phrase opens PrivacyWebActivity with 0 and that
                    // phrase.
                    style.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PrivacyWebActivity.start(this@QgFullPageStatementActivity, 0, jumpUserProtocol)
                        }
                    }, index1, index1 + jumpUserProtocol.length, 0)
                    // Paints the same range in color C22 with underlining switched off.
                    style.setSpan(object : UnderlineSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = resources.getColor(R.color.C22)
                            ds.isUnderlineText = false
                        }
                    }, index1, index1 + jumpUserProtocol.length, 0)
                    // Tapping the privacy-statement phrase opens PrivacyWebActivity with 1 and
                    // that phrase.
                    style.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PrivacyWebActivity.start(this@QgFullPageStatementActivity, 1, jumpStatement)
                        }
                    }, index2, index2 + jumpStatement.length, 0)
                    style.setSpan(object : UnderlineSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = resources.getColor(R.color.C22)
                            ds.isUnderlineText = false
                        }
                    }, index2, index2 + jumpStatement.length, 0)
                }

                colorFullPageStatement.setAppStatement(style)
                // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
                colorFullPageStatement.getAppStatement().movementMethod = LinkMovementMethod.getInstance()
                // y is the vertical scroll offset; bottom means child height equals view height
                // plus y exactly, e.g. 1500 == 600 + 900.
                mScrollView?.setScrollViewListener { _, _, y, _, _ ->
                    val scrollLength = mScrollView?.getChildAt(0)?.height
                    val scrollViewHeight = mScrollView?.height
                    if (scrollLength == scrollViewHeight!! + y) {
                        mIfScrollToBottom = true
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty FrameLayout is the content; the statement itself appears in the dialog.
        setContentView(FrameLayout(this))
        // Inflated without a parent and not added to the FrameLayout; only handed to
        // setStatementContentView.
        val view = View.inflate(this, R.layout.full_page_statement_normal, null)
        ChangeTextUtil.adaptFontSize(view.findViewById<TextView>(R.id.txt_Summary), 4)

        setStatementContentView(view)
    }
}

/*
 * Shows a placeholder row for chat messages of an unsupported type. Tapping the row or its button
 * opens the store details page for this app's own package.
 */
package app.core

import android.view.View
import com.nearme.play.app_common.R
import com.nearme.play.common.util.TransferUtil
import com.nearme.play.module.im.MessageViewHolder
import com.nearme.play.module.im.message.ImMessageSender
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgTextView

class UnsupportedMsgViewHolder(view: View, msgHelper: ImMessageSender) :
    MessageViewHolder(view, 99, msgHelper) {

    private fun onMessageClick(v: View) {
        TransferUtil.startViewUrl(viewContext, "https://play.google.com/store/apps/details?id=" + viewContext.packageName)
    }

    private fun onButtonClick(v: View) {
        TransferUtil.startViewUrl(viewContext, "https://play.google.com/store/apps/details?id=" + viewContext.packageName)
    }

    override fun bind(position: Int, message: ImChatMessage, listener: ViewCallback) {
        super.bind(position, message, listener)
        val msgContent: QgTextView = itemView.findViewById(R.id.msg_content)!!
        var content = viewContext.getString(R.string.app_not_support_msg_type)
        // This drops the first and last characters of the resource text, so "(abc)" becomes "abc".
        // The text must have at least two characters, or substring throws.
        content = content.substring(1, content.length - 1)
        msgContent.text = content
        // Listeners are set again on every bind, so a recycled row never keeps a stale handler.
        itemView.setOnClickListener(this::onMessageClick)
        itemView.findViewById<QgButton>(R.id.msg_btn)!!.setOnClickListener(this::onButtonClick)
    }
}

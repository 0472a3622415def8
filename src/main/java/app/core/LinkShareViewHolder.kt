/*
 * Renders a shared-link chat message. bind decodes the message content as JSON into a
 * LinkShareReq, loads its background and thumbnail images, and fills in the title and brief
 * introduction. It then makes the whole item open the request's target URL through the router.
 */
package app.core

import android.view.View
import com.heytap.intl.instant.game.proto.share.LinkShareReq
import com.nearme.play.app_common.R
import com.nearme.play.common.router.JumpRouterManager
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.module.im.MessageViewHolder
import com.nearme.play.module.im.message.ImMessageSender
import com.nearme.play.uiwidget.QgTextView
import com.nearme.widget.roundedimageview.RoundedImageView

class LinkShareViewHolder(itemView: View, msgHelper: ImMessageSender) :
    MessageViewHolder(itemView, 7, msgHelper) {

    override fun bind(position: Int, data: ImChatMessage?, clickListener: ViewCallback?) {
        super.bind(position, data, clickListener)
        // With null data nothing is decoded, and the images, texts and click listener keep
        // whatever they held before.
        data?.let {
            val linkShareReq =
                JsonHelper.fromJson<LinkShareReq>(
                    data.messageContent,
                    LinkShareReq::class.java
                )
            ImageLoaderUtils.loadPlaceholderColor(itemView.findViewById<RoundedImageView>(R.id.share_activity_bg),linkShareReq.backgroundImage)
            ImageLoaderUtils.loadPlaceholderColor(itemView.findViewById<RoundedImageView>(R.id.share_activity_icon),linkShareReq.thumbnail)
            itemView.findViewById<QgTextView>(R.id.share_activity_title)!!.text = linkShareReq.title
            itemView.findViewById<QgTextView>(R.id.share_activity_subtitle)!!.text = linkShareReq.briefIntroduction
            // A click anywhere on the item, not just on the card views, opens the link captured in
            // this bind.
            itemView.setOnClickListener {
                openLink(linkShareReq)
            }
        }

    }

    private fun openLink(linkShareReq: LinkShareReq) {
        JumpRouterManager.jump(itemView.context, linkShareReq.targetUrl,"")
    }
}

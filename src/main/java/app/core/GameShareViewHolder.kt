/*
 * Renders a shared-game chat message. bind decodes the message content as JSON into a
 * GameShareReq, shows its icon and name, and makes the whole item open the game's target URL
 * through the router.
 */
package app.core

import android.view.View
import com.heytap.intl.instant.game.proto.share.GameShareReq
import com.nearme.play.app_common.R
import com.nearme.play.common.router.JumpRouterManager
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.module.im.MessageViewHolder
import com.nearme.play.module.im.message.ImMessageSender
import com.nearme.play.uiwidget.QgTextView
import com.nearme.widget.roundedimageview.RoundedImageView

class GameShareViewHolder(itemView: View, msgHelper: ImMessageSender) :
    MessageViewHolder(itemView, 8, msgHelper) {

    override fun bind(position: Int, data: ImChatMessage?, clickListener: ViewCallback?) {
        super.bind(position, data, clickListener)
        // With null data nothing is decoded, so the icon, name and click listener keep whatever
        // they held before.
        data?.let {
            val gameShareReq =
                JsonHelper.fromJson<GameShareReq>(data.messageContent, GameShareReq::class.java)
            ImageLoaderUtils.loadPlaceholderColor(itemView.findViewById<RoundedImageView>(R.id.share_game_bg),gameShareReq.gameIcon)
            itemView.findViewById<QgTextView>(R.id.share_game_name)!!.text = gameShareReq.gameName
            // The listener captures the request decoded in this bind, so rebinding the holder
            // replaces it with one for the new message.
            itemView.setOnClickListener {
                openGameLink(gameShareReq)
            }
        }
    }

    private fun openGameLink(gameShareReq: GameShareReq) {
        JumpRouterManager.jump(itemView.context, gameShareReq.targetUrl,"")
    }
}

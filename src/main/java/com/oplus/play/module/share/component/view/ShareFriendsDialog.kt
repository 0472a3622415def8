/*
 * Shows a confirmation dialog for sharing content to chosen friends. The init block fills the
 * preview image, title, subtitle and message hint from ShareFriendsDes and collects five avatar
 * slots. The caller then passes the chosen friends to showFriendsAvatars, which lays out the slots
 * by count and sets the count title. Send takes the typed message, or the hint when the box is
 * empty, hands it to the host's sendShareMessage and closes the dialog; cancel only closes it.
 */
package com.oplus.play.module.share.component.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.core.ShareDialogHost
import app.core.ShareFriendsDes
import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.uiwidget.QgImageView
import com.nearme.play.uiwidget.QgTextView
import com.nearme.widget.roundedimageview.RoundedImageView
import com.oplus.play.module.share.R

/**
 * The host must also be a Context, since the superclass call casts it. The dialog implements
 * ShareDialogHost only to forward sends to that host.
 */
class ShareFriendsDialog(
    context: ShareDialogHost,
    shareFriendsDes: ShareFriendsDes
) : Dialog(context as Context, R.style.Share2FriendsDialog), ShareDialogHost {
    private val host: ShareDialogHost = context
    private val avatarViews = mutableListOf<ImageView>()

    /**
     * Set by showFriendsAvatars; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectFriendsList: List<FollowEachOtherRsp>

    init {
        setContentView(R.layout.dialog_share_2_friends)
        ImageLoaderUtils.loadPlaceholderColor(findViewById<RoundedImageView>(R.id.content_img), shareFriendsDes.icon)
        findViewById<QgTextView>(R.id.content_title).text = shareFriendsDes.title
        findViewById<QgTextView>(R.id.content_subtitle).text = shareFriendsDes.subtitle
        findViewById<EditText>(R.id.share_msg).hint = shareFriendsDes.hint

        // Slot order matters: index 0 is user1, which the one-friend layout pairs with the name
        // label.
        avatarViews.add(findViewById(R.id.user1))
        avatarViews.add(findViewById(R.id.user2))
        avatarViews.add(findViewById(R.id.user3))
        avatarViews.add(findViewById(R.id.user4))
        avatarViews.add(findViewById(R.id.user5))

        findViewById<QgTextView>(R.id.btn_cancel).setOnClickListener(this::dismissOnClick)
        findViewById<QgTextView>(R.id.btn_send).setOnClickListener(this::onSendClick)
    }

    private fun dismissOnClick(view: View) {
        this.dismiss()
    }

    private fun onSendClick(view: View) {
        var shareMsg = this.findViewById<EditText>(R.id.share_msg).text.toString()
        if (shareMsg.isEmpty()) {
            // With an empty box the hint text is sent, so a message always goes out with the
            // share.
            shareMsg = this.findViewById<EditText>(R.id.share_msg).hint.toString()
        }
        sendShareMessage(shareMsg)
        dismiss()
    }

    override fun sendShareMessage(msg: String) {
        host.sendShareMessage(msg)
    }

    fun showFriendsAvatars(selectFriendsList: List<FollowEachOtherRsp>, outOfLimit: Boolean) {
        // The tip is only ever made visible here and never hidden again.
        if (outOfLimit) {
            findViewById<QgTextView>(R.id.out_of_limit_tips).visibility = View.VISIBLE
        }
        this.selectFriendsList = selectFriendsList
        when (selectFriendsList.size) {
            1 -> {
                // For one friend, slots 1 to 4 are hidden, and slot 0 gets the avatar with the
                // nickname label shown under it.
                for (i in 1..4) {
                    avatarViews[i].visibility = View.INVISIBLE
                }
                findViewById<QgImageView>(R.id.share_friends_more_icon).visibility = View.INVISIBLE
                findViewById<QgTextView>(R.id.user1_name).visibility = View.VISIBLE
                ImageLoaderUtils.loadImageWithResource(findViewById<RoundedImageView>(R.id.user1), selectFriendsList[0].avatar, R.drawable.user_default)
                findViewById<QgTextView>(R.id.user1_name).text = selectFriendsList[0].nickName
            }
            in 2..5 -> {
                for (i in 0..4) {
                    // Slots beyond the list size are hidden; for example, 3 friends fill slots 0
                    // to 2 and hide slots 3 and 4.
                    if (i in selectFriendsList.indices) {
                        avatarViews[i].visibility = View.VISIBLE
                        ImageLoaderUtils.loadImageWithResource(avatarViews[i], selectFriendsList[i].avatar, R.drawable.user_default)
                    } else {
                        avatarViews[i].visibility = View.INVISIBLE
                    }
                }
                findViewById<QgImageView>(R.id.share_friends_more_icon).visibility = View.INVISIBLE
                findViewById<QgTextView>(R.id.user1_name).visibility = View.GONE
                findViewById<QgTextView>(R.id.num_title).text = context.resources.getQuantityString(R.plurals.share_people_sum, selectFriendsList.size, selectFriendsList.size)
                // This branch sets the count title itself and returns early, so the title line at
                // the end runs only for the other cases.
                return
            }
            in 6..10 -> {
                // With 6 to 10 friends, only the first five avatars show, and the more icon stands
                // for the rest.
                for (i in avatarViews.indices) {
                    avatarViews[i].visibility = View.VISIBLE
                    ImageLoaderUtils.loadImageWithResource(avatarViews[i], selectFriendsList[i].avatar, R.drawable.user_default)
                }
                findViewById<QgImageView>(R.id.share_friends_more_icon).visibility = View.VISIBLE
                findViewById<QgTextView>(R.id.user1_name).visibility = View.GONE
            }
        }
        // Sizes outside 1 to 10, including an empty list, match no branch and only get this count
        // title.
        findViewById<QgTextView>(R.id.num_title).text = context.resources.getQuantityString(R.plurals.share_people_sum, selectFriendsList.size, selectFriendsList.size)
    }
}

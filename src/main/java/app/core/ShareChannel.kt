/*
 * Groups the share destinations as singleton objects under one sealed type, each with its own
 * entry points. The three capture channels render a View to an image and pass it, with the link,
 * to a share provider. The external and Facebook channels send only the link, while the in-app
 * channel packs the content into an Intent for ShareSelectFriendsActivity. Every entry point casts
 * its Context to Activity, so callers must pass an Activity. FacebookChannel keeps one ShareDialog
 * across calls: initShareDialog sets it and clearDialog drops it.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum
import com.heytap.intl.instant.game.proto.share.LinkShareReq
import com.nearme.play.app.BaseApp
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.log.QGLog
import com.oplus.play.module.share.component.FacebookShareHelper
import com.oplus.play.module.share.component.MessengerShareHelper
import com.oplus.play.module.share.component.OtherShareHelper
import com.oplus.play.module.share.component.ShareImageUtil
import com.oplus.play.module.share.component.ShareSdkProvider
import com.oplus.play.module.share.component.WhatsAppShareSdkProvider
import com.oplus.play.module.share.component.model.ShareMethodInfo.ShareImgInfo
import com.oplus.play.module.share.component.model.ShareMethodInfo.ShareLinkInfo
import com.oplus.play.module.share.component.view.ShareSelectFriendsActivity
import com.oplus.quickgame.sdk.hall.feature.OapsFactory

private const val TAG = "ShareChannelHandler"

sealed class ShareChannel {
    object ScreenshotShareChannel : ShareChannel() {
        // 分享截图
        fun shareScreenshot(context: Context, view: View, shareLink: String) {
            WhatsAppShareSdkProvider.getInstance().share(
                context as Activity,
                ShareImageUtil.captureView(view),
                shareLink,
                111
            )
        }
    }

    object PosterShareChannel : ShareChannel() {
        // 分享截图
        fun sharePoster(context: Context, view: View, shareLink: String) {
            OtherShareHelper.getInstance().share(
                context as Activity,
                ShareImageUtil.captureView(view),
                shareLink,
                333
            )
        }
    }

    object CardShareChannel : ShareChannel() {
        // 分享截图
        fun shareCard(context: Context, view: View, shareLink: String) {
            ShareSdkProvider.getInstance().share(
                context as Activity,
                ShareImageUtil.captureView(view),
                shareLink,
                444
            )
        }
    }

    object ExternalShareChannel : ShareChannel() {
        // 分享消息
        fun shareImage(shareImgInfo: ShareImgInfo, context: Context) {
            // Only the link from the image info is forwarded; this channel does not share the
            // image itself.
            launchShare(context, shareImgInfo.shareLink)
        }

        fun shareLink(shareLinkInfo: ShareLinkInfo, context: Context) {
            launchShare(context, shareLinkInfo.shareLink)
        }

        private fun launchShare(context: Context, shareLink: String) {
            MessengerShareHelper.getInstance().shareLink(context as Activity, shareLink, 222)
        }
    }

    object InAppShareChannel : ShareChannel() {
        // 程序内分享消息
        fun shareImage(shareImgInfo: ShareImgInfo, context: Context) {
            // Image shares pass the image URL and the local URI separately, and put the current
            // account id under the contestId key.
            val intent = Intent(context, ShareSelectFriendsActivity::class.java)
            intent.putExtra("share_type", ConversationTypeEnum.MSG_IMG.type)
            intent.putExtra("share_info", shareImgInfo.imgUrl)
            intent.putExtra("contestId", BaseApp.getBaseApp().getAccountId())
            intent.putExtra("share_local_img_uri",shareImgInfo.imgUri)
            intent.putExtra("shareImHint",shareImgInfo.shareLinkDes)
            intent.putExtra("share_stat_result",false);
            // The friend picker is started before back handling runs on the caller, so the new
            // screen is launched even if the caller then finishes.
            context.startActivity(intent)
            (context as Activity).onBackPressed()
        }

        fun shareLink(shareLinkInfo: ShareLinkInfo, context: Context) {
            val intent = Intent(context, ShareSelectFriendsActivity::class.java)
            // The card is serialized to JSON below, which is the form LinkShareViewHolder later
            // decodes from a message's content.
            val linkShare = LinkShareReq()
            linkShare.backgroundImage = shareLinkInfo.bgImg
            linkShare.briefIntroduction = shareLinkInfo.subtitle
            linkShare.title = shareLinkInfo.title
            linkShare.thumbnail = shareLinkInfo.iconImg
            var targetUrl = OapsFactory.linkWeb(shareLinkInfo.shareLink, "")
            targetUrl = targetUrl.replace("oaps:","oap:")
            linkShare.targetUrl = targetUrl
            intent.putExtra("share_type", ConversationTypeEnum.LINK_SHARE.type)
            intent.putExtra("share_info", JsonHelper.toJson(linkShare))
            // Unlike shareImage, contestId here carries the link's activityId rather than the
            // account id.
            intent.putExtra("contestId", shareLinkInfo.activityId)
            intent.putExtra("shareImHint",shareLinkInfo.shareLinkDes)
            intent.putExtra("share_stat_result",false);
            context.startActivity(intent)
            (context as Activity).onBackPressed()
        }
    }

    object FacebookChannel : ShareChannel() {
        /**
         * Used by every share call until it is replaced or cleared; it is null before
         * initShareDialog and after clearDialog, and then the helper receives null.
         */
        private var shareDialog: ShareDialog? = null
        fun shareImage(shareImgInfo: ShareImgInfo, context: Context) {
            // Only the link and its description are used, so both entry points produce the same
            // kind of link share.
            shareLink(context, shareImgInfo.shareLink, shareImgInfo.shareLinkDes)
        }

        fun shareLink(shareLinkInfo: ShareLinkInfo, context: Context) {
            shareLink(context, shareLinkInfo.shareLink, shareLinkInfo.shareLinkDes)
        }

        /**
         * 分享网页链接
         */
        private fun shareLink(context: Context, shareLink: String, shareDesc: String?) {
            FacebookShareHelper.getInstance()
                .shareLink(this.shareDialog, context as Activity, shareLink, shareDesc)
        }

        fun initShareDialog(
            context: Context, callbackManager: CallbackManager,
            shareSuccess: (String) -> Unit,
            shareFail: (String, String) -> Unit
        ) {
            // Each call builds a new dialog tied to the given Activity and registers the callbacks
            // with the caller's CallbackManager. That manager must receive the Activity's results
            // for the callbacks to fire.
            shareDialog = ShareDialog(context as Activity)
            shareDialog?.registerCallback(
                callbackManager,
                FacebookShareCallback(shareSuccess, shareFail)
            )
        }

        fun clearDialog() {
            // Dropping the reference stops the singleton from holding the Activity the dialog was
            // built on; later shares then pass null.
            if (shareDialog != null) {
                shareDialog = null
            }
        }

        /**
         * Maps the three Facebook outcomes onto two caller callbacks. Cancel and error both go to
         * shareFail and differ only in the first argument; the error details are not passed on.
         */
        class FacebookShareCallback(
            val shareSuccess: (String) -> Unit,
            val shareFail: (String, String) -> Unit
        ) :
            FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                QGLog.debug(TAG, "shareSuccess")
                shareSuccess("2")
            }

            override fun onCancel() {
                QGLog.debug(TAG, "shareFail")
                shareFail("cancel", "2")
            }

            override fun onError(error: FacebookException) {
                QGLog.debug(TAG, "shareFail")
                shareFail("fail", "2")
            }

        }
    }
}

/*
 * Models the two kinds of share content: a link card with images, title and subtitle text, or an
 * image given by uri or url together with a link.
 */
package com.oplus.play.module.share.component.model

sealed class ShareMethodInfo {

    class ShareLinkInfo(
        var bgImg: String,      // 图片的url
        var iconImg: String,
        var title: String,//标题
        var subtitle: String,//副标题
        var shareLink: String,//链接
        var shareLinkDes: String,
        var activityId: String = "", //活动id
    ) : ShareMethodInfo()

    /**
     * Both image fields default to empty, and nothing here requires either one to be set.
     */
    class ShareImgInfo(
        var shareLink: String,//链接
        var shareLinkDes: String,
        var activityId: String = "", //活动id
        var imgUri: String = "", //图片的uri
        var imgUrl: String = "" //图片的url
    ) :
        ShareMethodInfo()
}

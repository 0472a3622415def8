/*
 * Holds the data for three preview card layouts, each read by the renderer of the matching type in
 * SharePreviewRenderer.
 */
package com.oplus.play.module.share.component.model

sealed class SharePreviewInfo {

    class Type1(
        var icon: String,
        var title: String,
        var subtitle: String,
        var des: String
    ) : SharePreviewInfo()

    /**
     * The color fields are strings passed to Color.parseColor when rendered, so they must be valid
     * color text; only an empty titleColor falls back to black.
     */
    class Type2(
        var icon: String,
        var titleLine1: String,
        var titleLine2: String,
        var des: String,
        var subtitle: String,
        var subDes: String,
        val bgImgType: Int,
        var bgImg: String,
        var bgColor: String,
        var numberColor: String,
        var titleColor: String,
        var number: String
    ) : SharePreviewInfo()

    /**
     * pureImg of 1 hides the user and text parts and leaves only the background image; any other
     * value shows them.
     */
    class Type3(
        var bg: String,
        var des: String,
        val pureImg: Int = 0
    ) : SharePreviewInfo()
}

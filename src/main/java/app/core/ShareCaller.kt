package app.core

import android.content.Context
import com.nearme.play.log.QGLog
import com.oplus.play.component.ComponentRouter
import java.net.URLEncoder

object ShareCaller {
    /**
     * Values pair with names by position, so paramValues needs at least as many entries as
     * paramNames or indexing throws; extra values are ignored. For example, names [a, b] with
     * values "x y" and "z" give schemeStr?a=x+y&b=z. The one-argument URLEncoder.encode uses the
     * platform's default charset.
     */
    private fun buildUrl(schemeStr: String, paramNames: List<String>, vararg paramValues: String) = schemeStr + "?" + paramNames.mapIndexed { index, s ->
        "${s}=${URLEncoder.encode(paramValues[index])}"
    }.joinToString("&")

    /**
     *   selectFriends:弹起选择好友页面
     **/
    fun selectFriends(context: Context, shareType: String, shareInfo: String, gameVId: String) {
        QGLog.d("ShareComponentCaller", "selectFriends")
        // gameVId is sent under the contestId parameter name.
        ComponentRouter.navigate(
            context, buildUrl(
                "oap://qg/share/select_friends",
                listOf("share_type", "share_info", "contestId"),
                shareType, shareInfo, gameVId
            )
        )
    }

    fun shareGame(context: Context, shareType: String, gameVID: String, gamePkg: String, host: String) {
        QGLog.d("ShareComponentCaller", "shareGame")
        // Arguments go into the query without encoding, so they appear in the link exactly as
        // passed.
        ComponentRouter.navigate(
            context,
            "oap://qg/share/share_game?shareType=$shareType&key_game_vid=$gameVID&key_game_pkg=$gamePkg&key_game_host=$host"
        )
    }

    fun shareMyInfo(context: Context) {
        QGLog.d("ShareComponentCaller", "shareMyInfo")
        // No parameters are attached; the target gets only the bare link.
        ComponentRouter.navigate(context, "oap://qg/share/share_my_info")
    }

    //Share1.0
    /**
     * startShareV1 的参数的含义为 大家可以在deeplink上看一下
     */
    fun startShareV1(
        context: Context,
        gameIcon: String,
        gameName: String,
        gameDate: String,
        desc: String,
        desc1: String,
        gameBg: String,
        type: String,
        level: String,
        linkUrl: String,
        contestId: String,
        innerShareWay: String,
    ) {
        QGLog.d("ShareComponentCaller", "starShareV1")
        // The eleven names line up one-to-one with the values that follow. For example, gameDate
        // is sent as matchDate, desc as shareDesc and type as shareType. Reordering either list
        // shifts values onto the wrong keys.
        ComponentRouter.navigate(context,
            buildUrl("oap://qg/share/index_v1", listOf(
                "gameIcon",
                "gameName",
                "matchDate",
                "shareDesc",
                "shareDesc1",
                "shareBg",
                "shareType",
                "matchLevel",
                "linkUrl",
                "contestId",
                "innerShareWay"
            ), gameIcon, gameName, gameDate, desc, desc1, gameBg, type, level, linkUrl, contestId, innerShareWay)
        )
    }

    //Share2.0
    /**
     * startShareV2 的参数的含义为 大家可以在deeplink上看一下
     */
    fun startShareV2(
        context: Context,
        sharePreviewType: String,
        shareMethodType: String,
        sharePreviewInfo: String,
        shareMethodInfo: String,
        shareActivityId: String,
        shareBusinessChannel: String
    ) {
        QGLog.d("ShareComponentCaller", "startShareV2, THE shareBusinessChannel = $shareBusinessChannel")
        // Builds the same link as startShareV2NoChannel plus share_business_channel, and the
        // channel value is also written to the log.
        ComponentRouter.navigate(context,
            buildUrl("oap://qg/share/index_v2", listOf("share_preview_type", "share_method_type", "share_preview_info", "share_method_info", "share_activity_id", "share_business_channel"),
                sharePreviewType, shareMethodType, sharePreviewInfo, shareMethodInfo, shareActivityId, shareBusinessChannel))
    }

    /**
     * startShareV2 的参数的含义为 大家可以在deeplink上看一下
     */
    fun startShareV2NoChannel(
        context: Context,
        sharePreviewType: String,
        shareMethodType: String,
        sharePreviewInfo: String,
        shareMethodInfo: String,
        shareActivityId: String
    ) {
        QGLog.d("ShareComponentCaller", "startShareV2NoChannel ")
        // Leaves out share_business_channel entirely rather than sending it empty.
        ComponentRouter.navigate(context,
            buildUrl("oap://qg/share/index_v2", listOf("share_preview_type", "share_method_type", "share_preview_info", "share_method_info", "share_activity_id"),
                sharePreviewType, shareMethodType, sharePreviewInfo, shareMethodInfo, shareActivityId))
    }

    // 分享类型编码
    fun getTypeCode9(): String {
        // Each type-code getter returns its digit as a fixed string, with no mapping or
        // validation.
        return "9"
    }

    fun getTypeCode4(): String {
        return "4"
    }

    fun getTypeCode5(): String {
        return "5"
    }

    fun getTypeCode3(): String {
        return "3"
    }

    fun getTypeCode8(): String {
        return "8"
    }

    fun getTypeCode7(): String {
        return "7"
    }

    fun getTypeCode6(): String {
        return "6"
    }
}

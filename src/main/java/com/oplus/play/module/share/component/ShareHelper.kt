/*
 * Builds share links and dispatches them once share info is available. Each public call first
 * checks the network, then gets a ShareUserFriendRsp from ShareInfoCache, either from memory or
 * after a request. Game shares either copy the built link to the clipboard or open
 * ShareOutSideActivity with it. Sharing the user's info always opens that activity with the
 * response's fields.
 */
package com.oplus.play.module.share.component

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.core.NetworkUtil2
import com.google.gson.JsonObject
import com.nearme.common.util.AppContextHolder
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.log.QGLog
import com.oplus.play.module.share.R
import com.oplus.play.module.share.component.view.ShareOutSideActivity
import java.net.URLEncoder
import java.util.Locale

object ShareHelper {

    private fun copyToClipboard(link: String, context: Context) {
        // An empty link copies nothing and reports nothing.
        if (TextUtils.isEmpty(link)) {
            return
        }

        QGLog.debug("ShareHelper", "copy link----------->$link")
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.text = link.trim()
        // The success string is passed to ContextSettingsUtils, and the copy stat is reported only
        // after the clipboard is set.
        ContextSettingsUtils.setStringValue(context.getString(R.string.share_copy_link_success))
        ShareStatReporter.report(
            "share_link_copy",
            "",
            "picture",
            "share_link_copy",
            "share_link_copy",
            "outer_channel"
        )
    }

    fun shareGame(
        activity: Context,
        shareType: String,
        gameVID: String,
        gamePkg: String,
        host: String
    ) {
        // When offline, no request is made and the share callback never runs.
        if (!NetworkUtil2.isNetworkAvailable(activity)) {
            ContextSettingsUtils.setIntValue(R.string.no_network)
            return
        }
        // The callback runs only when share info is delivered. A failed request delivers nothing,
        // so no share happens.
        ShareInfoCache.fetchShareInfo { data ->
            ShareStatReporter.report(
                "game",
                gameVID,
                "widget",
                "game",
                "com.heytap.quickgame",
                "outer_channel"
            )
            val jsonParams = JsonObject()
            // Maps the numeric shareType code to a source tag. Code "9" uses "share_link_copy" and
            // any unknown code becomes "else".
            val from: String = when (shareType) {
                "4" -> {
                    ShareSourcePkg.QGNOTIFY_SHARE
                }
                "5" -> {
                    ShareSourcePkg.QGNOTIFY_POSTER
                }
                "6" -> {
                    ShareSourcePkg.QGNOTIFY_GIFT
                }
                "7" -> {
                    ShareSourcePkg.QGNOTIFY_INFLOW
                }
                "8" -> {
                    ShareSourcePkg.QGGAMECENTER
                }
                "9" -> "share_link_copy"
                else -> {
                    "else"
                }
            }
            jsonParams.addProperty("E_source_calling_pkg", from)
            jsonParams.addProperty("E_source_enter_mod", "share_launch_engine")
            // Example: an en-US default locale gives "&locale=en-US", followed by ";" and the app
            // region.
            var locale = "&locale=" + Locale.getDefault().language + "-" + Locale.getDefault().country
            locale += ";" + AppContextHolder.getRegion()
            val pkg = "&pkgName=$gamePkg"
            // The JSON params travel inside the _FS_ parameter. The whole xgame URL is URL-encoded
            // so it stays a single oapsUrl query value.
            val linkUrl = (data.linkUrl + locale + pkg + "&oapsUrl="
                    + URLEncoder.encode("xgame://$host/$gamePkg?ftc=0&_FS_=$jsonParams"))
            if ("9" == shareType) {
                copyToClipboard(linkUrl, activity)
            } else {
                val intent = Intent(activity, ShareOutSideActivity::class.java)
                intent.putExtra("shareType", shareType)
                intent.putExtra("linkUrl", linkUrl)
                activity.startActivity(intent)
            }
        }
    }

    fun shareMyInfo(activity: Context) {
        if (!NetworkUtil2.isNetworkAvailable(activity)) {
            ContextSettingsUtils.setIntValue(R.string.no_network)
            return
        }
        ShareInfoCache.fetchShareInfo { data ->
            val intent = Intent(activity, ShareOutSideActivity::class.java)
            // Type "3" marks a user-info share rather than a game share.
            intent.putExtra("shareType", 3.toString())
            intent.putExtra("share_my_info_bg", data.backgroundImage)
            intent.putExtra("share_my_info_content", data.content)
            intent.putExtra("share_my_info_link", data.linkUrl)
            activity.startActivity(intent)
        }
    }
}

/*
 * Shares a game to a target named in a JSON payload. share reads "share_to_app" and takes package,
 * name and icon from the game info. When all four values are present, it dispatches on the
 * lower-cased target. "heyfun" sends a GameShareReq through friend selection, and every other
 * known target calls ShareCaller.shareGame with its own type code. Unknown targets are ignored,
 * and incomplete data is only logged.
 */
package com.heytap.quickgame.app;

import app.core.ShareCaller;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.heytap.intl.instant.game.proto.share.GameShareReq;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.oplus.quickgame.sdk.hall.feature.OapsFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareHandler {

    /**
     * Compared against the lower-cased "share_to_app" value, so "Facebook" selects
     * TARGET_FACEBOOK. "messager" matches only that exact spelling.
     */
    private static final String TARGET_HEYFUN = "heyfun";
    private static final String TARGET_FACEBOOK = "facebook";
    private static final String TARGET_MESSAGER = "messager";
    private static final String TARGET_WHATSAPP = "whatsapp";
    private static final String TARGET_TELEGRAM = "telegram";
    private static final String TARGET_COPY_TO_BOARD = "copy_to_board";
    private static final String TARGET_OTHER = "other";

    public static void share(Context context, String data, HostBridge.GameInfo info) {
        if (TextUtils.isEmpty(data) || info == null) {
            return;
        }
        String targetApp = null;
        String pkg = null;
        String name = null;
        String iconUrl = null;

        try {
            // Malformed JSON is caught here. targetApp, pkg, name and iconUrl then stay null, and
            // the check below logs and returns.
            JSONObject jsonObject = new JSONObject(data);
            targetApp = jsonObject.optString("share_to_app");
            pkg = info.getPkgName();
            name = info.getGameName();
            // A missing icon falls back to the app key when one exists. This writes to the
            // caller's info object, so the change is visible after share returns.
            if (TextUtils.isEmpty(info.getIconUrl()) && !TextUtils.isEmpty(info.getAppKey())) {
                info.setIconUrl(info.getAppKey());
            }
            iconUrl = info.getIconUrl();
        } catch (JSONException e) {
            // nothing to do
        }

        if (TextUtils.isEmpty(targetApp)
                || TextUtils.isEmpty(pkg)
                || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(iconUrl)) {
            QGLog.debug("XGameShareHandler", "share to other app fail , because of target app = " + targetApp
                    + ", pkg = " + pkg + ", name = " + name + ",  iconUrl = " + iconUrl);
            return;
        }

        switch (targetApp.toLowerCase()) {
            case TARGET_HEYFUN:
                shareToHeyfun(context, info);
                break;

            case TARGET_FACEBOOK:
                shareToFacebook(context, info);
                break;

            case TARGET_MESSAGER:
                shareToMessenger(context, info);
                break;

            case TARGET_WHATSAPP:
                shareToWhatsApp(context, info);
                break;

            case TARGET_TELEGRAM:
                shareToTelegram(context, info);
                break;

            case TARGET_COPY_TO_BOARD:
                shareToCopy(context, info);
                break;

            case TARGET_OTHER:
                shareToOther(context, info);
                break;

            default:
        }


    }

    private static void shareToCopy(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to shareCopy");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode9(), info);
    }

    private static void shareToFacebook(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to facebook");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode4(), info);
    }

    private static void shareToHeyfun(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to heyfun");

        // The request carries icon, name, an OapsFactory link to the package and a localized text.
        // It is sent as JSON to friend selection, with the vid as a string.
        GameShareReq request = new GameShareReq();
        request.setGameIcon(info.getIconUrl());
        request.setGameName(info.getGameName());
        String targetUrl = OapsFactory.linkGame(info.getPkgName());
        request.setTargetUrl(targetUrl);
        request.setContent(context.getString(R.string.share_game_content_string));
        ShareCaller.INSTANCE.selectFriends(context, ConversationTypeEnum.GAME_SHARE.getType(),
                JsonHelper.toJson(request), "" + info.getVid());

    }

    private static void shareToMessenger(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to messager");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode5(), info);
    }

    private static void shareToOther(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to other");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode8(), info);
    }

    private static void shareToTelegram(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to telegram");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode7(), info);
    }

    /**
     * The vid is sent as a string. The scene is "lg" when sharing from an H5GameActivity and
     * "game" for any other context.
     */
    private static void shareWithTarget(Context context, String targettype,
            HostBridge.GameInfo info) {
        ShareCaller.INSTANCE.shareGame(context, targettype, "" + info.getVid(),
                info.getPkgName(),
                context instanceof H5GameActivity ? "lg" : "game");
    }


    private static void shareToWhatsApp(Context context, HostBridge.GameInfo info) {
        QGLog.debug("XGameShareHandler", "share to whatsApp");
        shareWithTarget(context, ShareCaller.INSTANCE.getTypeCode6(), info);
    }
}

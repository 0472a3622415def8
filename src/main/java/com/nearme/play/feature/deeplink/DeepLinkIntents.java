/*
 * Static helpers that turn an external launch intent into in-app navigation. convertOapsToUri
 * builds a Uri from the intent's extras, either from an explicit "oapsurl" or by mapping a known
 * "path" to a router URL. handleExternalIntent reads the "form_oaps_deep_link" extra to pick one
 * of two handlers. The OAPS handler hands the URL to JumpRouterManager, and the normal handler
 * starts activities based on the "Mode" and "Extra" extras. isGameResultIntent inspects the data
 * Uri and keeps no state; the class holds only constants.
 */
package com.nearme.play.feature.deeplink;

import app.core.BuildFlavor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.router.JumpContants$ActionEnum;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.QuickGameActivity;
import com.nearme.play.module.others.web.H5WebActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Helpers for handling external deep-link intents.
 */
public class DeepLinkIntents {

    static final String DEEPLINK_NATIVE_ACTION_GAME_RESULT
            = "nearmeplay://gameHall?Mode=GameResult&Extra=";

    static final String DEEPLINK_TAG = "DeepLink";

    public static boolean isOapsIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        // The intent's action is compared with the launch action held by the service registry, so
        // a null action yields false.
        return getLaunchPackageName().equals(intent.getAction());
    }

    /**
     * 将oaps处理为uri
     */
    public static Uri convertOapsToUri(Intent intent) {
        QGLog.debug("app_push", "convertOapsUriIfNeed");
        Uri uri = null;
        if (intent != null) {
            // Extras are read through getTrimmedExtra, so a missing key arrives as "" and never as
            // null. A non-empty "oapsurl" is used as-is and takes priority over "path".
            String oapsurl = getTrimmedExtra(intent, "oapsurl");
            String pushmsgid = getTrimmedExtra(intent, "pushmsgid");
            // The push message id is recorded for every non-null intent before any URL is chosen,
            // even when the extra is absent and the value is "".
            App.getApp().getServiceRegistry().setPushMessageId(pushmsgid);
            if (!TextUtils.isEmpty(oapsurl)) {
                uri = Uri.parse(oapsurl);
            } else {
                String path = getTrimmedExtra(intent, "path");
                QGLog.debug("app_push", "push path: " + path);
                if (!TextUtils.isEmpty(path)) {
                    // Only these four path values are recognized, and any other path leaves uri
                    // null.
                    switch (path) {
                        case "oaps://qg/hot":
                            uri = Uri
                                    .parse(JumpRouterManager.buildUrl(JumpContants$ActionEnum.HOME.path()));
                            break;
                        // The webview target is built even when "weburl" or "title" is empty,
                        // because both go into the map unchecked.
                        case "oaps://qg/webview": {
                            String weburl = getTrimmedExtra(intent, "weburl");
                            String title = getTrimmedExtra(intent, "title");
                            HashMap<String, String> maps = new HashMap<>();
                            maps.put("weburl", weburl);
                            maps.put("title", title);
                            uri = Uri
                                    .parse(JumpRouterManager.buildOapsUrl(JumpContants$ActionEnum.WEB.path(), maps));
                            break;
                        }
                        case "oaps://qg/game": {
                            String pkgName = getTrimmedExtra(intent, "pkgName");
                            // Without a package name no game URL is built, and the method returns
                            // null.
                            if (!TextUtils.isEmpty(pkgName)) {
                                HashMap<String, String> gameMaps = new HashMap<>();
                                gameMaps.put("pkgName", pkgName);
                                uri = Uri
                                        .parse(JumpRouterManager.buildOapsUrl(JumpContants$ActionEnum.GAME.path(), gameMaps));
                            }
                            break;
                        }
                        case "oaps://qg/topic": {
                            try {
                                String topicId = getTrimmedExtra(intent, "topicId");
                                String name = getTrimmedExtra(intent, "name");
                                // A topic needs a non-empty "topicId", but "name" may be "". Any
                                // exception while building the URL is logged and leaves uri null.
                                if (!TextUtils.isEmpty(topicId)) {
                                    HashMap<String, String> maps = new HashMap<>();
                                    maps.put("datasrc", "topic");
                                    maps.put("id", topicId);
                                    maps.put("name", name);
                                    uri = Uri
                                            .parse(JumpRouterManager.buildOapsUrl(JumpContants$ActionEnum.GAME_LIST.path(), maps));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                QGLog.error("app_push", e.getMessage());
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Null is returned for a null intent, for missing "oapsurl" and "path" extras, for an
        // unknown path, or when a required key is empty.
        return uri;
    }

    public static String getLaunchPackageName() {
        // Returns the registry's OAPS launch action, which isOapsIntent compares with the intent's
        // action.
        return App.getApp().getServiceRegistry().getOapsLaunchAction();
    }

    private static String getTrimmedExtra(Intent intent, String extraKey) {
        if (intent != null) {
            String extraValue = intent.getStringExtra(extraKey);
            // Always returns a string, since switching on a null String would throw.
            return extraValue == null ? "" : extraValue.trim();
        } else {
            return "";
        }
    }

    public static void handleExternalIntent(Activity mActivity, Intent curIntent) {
        QGLog.debug(DEEPLINK_TAG, "handleExternalIntent curIntent:" + curIntent);
        // When the build flavor disables external intents, the call does nothing at all.
        if (!BuildFlavor.isExternalIntentDisabled()) {
            if (curIntent != null) {
                QGLog.debug(DEEPLINK_TAG, "handleExternalIntent curIntent:" + curIntent);
                // The launch activity sets this flag to true for oaps-scheme URIs, routing them
                // through the jump router rather than the Mode/Extra handling.
                if (curIntent.getBooleanExtra("form_oaps_deep_link", false)) {
                    handleOapsExternalIntent(mActivity, curIntent);
                } else {
                    handleNormalExternalIntent(mActivity, curIntent);
                }
            }
        }
    }

    public static void handleNormalExternalIntent(Activity mActivity, Intent curIntent) {
        String mode = curIntent.getStringExtra("Mode");
        String extra = curIntent.getStringExtra("Extra");
        QGLog.debug(DEEPLINK_TAG,
                "handleNormalExternalIntent: mode:" + mode + " extra:" + extra);
        // Modes are compared case-sensitively. "GameResult" and "QuickGame" require a non-null
        // Extra, "Normal" does nothing, and an unrecognized or null mode is ignored.
        if (mode != null && mode.equals("GameResult") && extra != null) {
            TransferUtil.openGameCenter(mActivity, extra);
        } else if (mode != null && mode.equals("QuickGame") && extra != null) {
            //进入快游戏
            Intent intent = new Intent(mActivity, QuickGameActivity.class);
            intent.putExtra("Extra", extra);
            mActivity.startActivity(intent);
        } else if (mode != null && mode.equals("Normal")) {

        } else if (mode != null && mode.equals("Web")) {
            String url = "";
            String title = "";
            try {
                JSONObject jso = new JSONObject(extra);
                url = jso.optString("url");
                title = jso.optString("title");
            } catch (Exception e) {
                QGLog.error("CPLoginActivity", "deeplink->web error parse json" + e.getMessage());
            }
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(mActivity, H5WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                // Both origin flags are copied onto the web activity's intent, and each defaults
                // to false when absent.
                intent.putExtra("form_external",
                        curIntent.getBooleanExtra("form_external", false));
                intent.putExtra("form_oaps_deep_link",
                        curIntent.getBooleanExtra("form_oaps_deep_link", false));
                mActivity.startActivity(intent);
            }
        }
    }

    public static void handleOapsExternalIntent(Activity mActivity, Intent curIntent) {
        QGLog.debug(DEEPLINK_TAG,
                "handleOAPSExternalIntent: oapsurl:" + curIntent.getStringExtra("oapsurl"));
        if (curIntent != null) {
            String oapsurl = curIntent.getStringExtra("oapsurl");
            if (TextUtils.isEmpty(oapsurl)) {
                // When "oapsurl" is empty, the raw "path" extra is used as the URL instead.
                oapsurl = curIntent.getStringExtra("path");
            }
            QGLog.debug(DEEPLINK_TAG, "oapsUrl:" + oapsurl);
            if (!TextUtils.isEmpty(oapsurl)) {
                if (oapsurl.contains("?")) {
                    JumpRouterManager.jump(mActivity, oapsurl + "&form_external=true", "");
                } else {
                    JumpRouterManager.jump(mActivity, oapsurl + "?form_external=true", "");
                }
            }
        }
    }

    public static boolean isGameResultIntent(Activity mActivity, Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        boolean isPlayGame = false;
        String host = uri.getHost();
        // True only when the data Uri's host is exactly "gameHall" and its Mode query parameter is
        // exactly "GameResult".
        if ("gameHall".equals(host)) {
            String mode = uri.getQueryParameter("Mode");
            if (mode != null && mode.equals("GameResult")) {
                isPlayGame = true;
            }
        }
        return isPlayGame;
    }

}

/*
 * Builds launch URIs for other games and starts them as intents, attaching the calling package, a
 * source JSON, user data, scene data and custom extras. jumpWithScene and jumpIfFound fill
 * extend_params, look the target up through GameInfoUtil and, if it exists with the expected type,
 * call jumpToGame. jumpToGame builds the URI with buildJumpUrl, appends a _FS_ query parameter and
 * hands off to launchIntent. jumpDeeplink sends a raw URI through the same launchIntent path,
 * while jumpOaps goes through OapsLauncher instead.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpUtil {

  /**
   * Put on every later launch intent as "user_game_data"; it stays empty until setExtraUserData is
   * called.
   */
  private static String extraUserData = "";

    static {
        OapsLauncher.launchUri("YOUR_APP_ID", "YOUR_APP_SECRET");
    }

    /**
     * 启动游戏意图
     *
     * @param context 上下文
     * @param uri     意图URI
     * @param pkg     调用游戏包名
     * @param extend_params 客户端自定义模块
     */
    private static boolean launchIntent(Context context, String uri, String pkg
            , HashMap<String, Object> extend_params) {
        // Returns true once the intent is dispatched. Any exception is caught and gives false, for
        // example a URI that Intent.parseUri rejects, an "extend" value that is not a HashMap, or
        // an "E_scene_sub" key mapped to null.
        try {
            if (extend_params == null) {
                extend_params = new HashMap<>(0);
            }

            Intent it = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            // Clearing component and selector means the target is resolved from action, data and
            // categories only, not from an explicit class named in the URI.
            it.setComponent(null);
            it.setSelector(null);
            it.putExtra("EXTRA_CALLING_PKG", pkg);

            HashMap<String, Object> fsParams = null;
            // Entries of this nested map are written over the base launch JSON, replacing keys
            // that have the same name.
            Object item = extend_params.get("from_quit_dialog_default_click");
            if (item instanceof HashMap) {
                fsParams = (HashMap<String, Object>) item;
            }
            JSONObject jsonObject = LaunchExtras.getInstance().buildLaunchJson(pkg);
            if (fsParams != null) {
                Set<String> s = fsParams.keySet();
                if (s.size() > 0) {
                    for (String key : s) {
                        jsonObject.put(key, fsParams.get(key));
                    }
                }
            }
            String from = jsonObject.toString();
            it.putExtra("EXTRA_FROM", from);
            it.putExtra("EXTRA_SOURCE_TYPE", "quickGame");
            it.putExtra("user_game_data", extraUserData);
            // Strings from "extend" are copied into the Bundle extra "extend_params", skipping
            // null keys and values.
            HashMap<String, String> extend = (HashMap<String, String>) extend_params.get("extend");
            if (extend != null && extend.size() > 0) {
                Bundle bundle = it.getBundleExtra("extend_params");
                if (bundle == null) {
                    bundle = new Bundle();
                    it.putExtra("extend_params", bundle);
                }

                for (String key : extend.keySet()) {
                    String v = extend.get(key);
                    if (key != null && v != null) {
                        bundle.putString(key, v);
                    }
                }
            }
            // The scene is forwarded as a string. navi_vid is attached only when the scene is "1".
            if (extend_params.containsKey("E_scene_sub")) {
                Object o = extend_params.get("E_scene_sub");
                String str = o.toString();
                it.putExtra("E_scene_sub", str);
                if ("1".equals(str)) {
                    Object vId = extend_params.get("navi_vid");
                    if (vId != null) {
                        it.putExtra("navi_vid", vId.toString());
                    }
                }
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (!(context instanceof Activity)) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            DeepLinkRouter.dispatchIntent(context, it);
            String msg = "doJump it=" + it;
            return true;
        } catch (Exception e) {
            String msg = "doCmd CMD_LAUNCH_GAME ex=" + e.getMessage();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开小游戏
     *
     * @param oldActivity          游戏activity
     * @param pkg                  包名
     * @param type                 游戏类型
     * @param hasTriggerThirdParty 资源类型
     * @param extend_params        客户端自定义模块
     */
    public static boolean jumpToGame(AbsGameActivity oldActivity
            , String pkg, int type
            , int hasTriggerThirdParty, HashMap<String, Object> extend_params) {

        // An empty pkg, or a type that buildJumpUrl does not map to a URI, returns false before
        // any intent is built.
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }

        String uri = buildJumpUrl(oldActivity, pkg, type, hasTriggerThirdParty);
        String makeUrlMsg = "jump, make url = " + uri;
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        if (extend_params == null) {
            extend_params = new HashMap<>(0);
        }
        HashMap<String, Object> fs = null;
        if (extend_params.containsKey("fs")) {
            Object object = extend_params.get("fs");
            fs = (HashMap<String, Object>) object;
        }
        if (fs != null && fs.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                Set<String> s = fs.keySet();
                for (String key : s) {
                    // Entries with an empty key or value are skipped. A non-String value throws
                    // ClassCastException, and the catch then leaves the uri without _FS_.
                    String str = (String) fs.get(key);
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(str)) {
                        continue;
                    }
                    jsonObject.put(key, str);
                }
                String str = jsonObject.toString();
                if (!TextUtils.isEmpty(str)) {
                    int index = uri.indexOf('?');
                    if (index >= 0) {
                        uri += "&_FS_=" + Uri.encode(str);
                    } else {
                        uri += "?_FS_=" + Uri.encode(str);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Replaces any "extend" map the caller supplied with one holding only launch_from.
        if (!TextUtils.isEmpty(oldActivity.extraParam)) {
            String launchFromMsg = "add launch from:" + oldActivity.extraParam;
            HashMap<String, String> extend = new HashMap<>();
            extend.put("launch_from", oldActivity.extraParam);
            extend_params.put("extend", extend);
        }

        String jumpMsg = "jump:" + uri;
        // The current game's id is sent as the calling package.
        return launchIntent(oldActivity, uri, oldActivity.gameId, extend_params);
    }

    public static boolean jumpDeeplink(AbsGameActivity activity, String deepLink) {
        String msg = "jumpDeeplink=" + deepLink;
        // No extend params are given, so only the base extras such as EXTRA_FROM and
        // user_game_data are attached.
        return launchIntent(activity, deepLink, activity.gameId, null);
    }

    public static boolean jumpOaps(AbsGameActivity activity, String url) {
        // Returns true as soon as the request is executed, without waiting for the callback; the
        // callback only builds a string.
        if (OapsLauncher.canLaunch(activity, url)) {
            OapsLauncher.Builder params = OapsLauncher.builder();
            params.setContext(activity);
            params.addParams(url);
            params.setCallback(new CursorRowParser() {
                @Override
                public void onParsed(CursorRowParser.ParsedRecord parsedRecord) {
                    String msg = "jumpOaps url=" + url + ", rsp=" + parsedRecord;
                }
            });
            params.build().execute();
            return true;
        }
        return false;
    }

    /**
     * 启动游戏,并传递scene信息
     */
    public static void jumpWithScene(AbsGameActivity oldActivity
            , String pkg, String scene, ShortcutCallback icb) {
        // Always requests type 2. For scene "1" the vId of the current game's remote info is added
        // as navi_vid; if that lookup fails, the jump goes ahead without it.
        HashMap<String, Object> extend_params = new HashMap<>();
        extend_params.put("E_scene_sub", scene);
        extend_params.put("type", 2);

        if ("1".equals(scene)) {
            try {
                RemoteAppInfo remotegameinfo = GameInfoUtil.getRemoteInfo(oldActivity.gameId);
                if (remotegameinfo != null) {
                    long vId = remotegameinfo.getVId();
                    extend_params.put("navi_vid", String.valueOf(vId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        jumpIfFound(oldActivity, pkg, icb, extend_params);
    }

    /**
     * 查询游戏信息后启动游戏，结果通过回调返回
     */
    public static void jumpIfFound(final AbsGameActivity oldActivity, final String pkg, final ShortcutCallback icb, final HashMap<String, Object> extend_params) {
        // Reports -1 for an empty pkg, -2 when the target is the running game, -1001 when the
        // target is not found or its type does not match, 0 on success, and -999 when jumpToGame
        // returns false.
        final ShortcutResultHandler result = ShortcutResultHandler.create(oldActivity, icb);
        if (TextUtils.isEmpty(pkg)) {
            result.report(-1, "pkg is null");
            return;
        }

        if (oldActivity.gameId.equals(pkg)) {
            result.report(-2, "already running");
            return;
        }

        int type = 2;
        if (extend_params.containsKey("type")) {
            // A "type" entry must hold an Integer. Without one, type 2 is used.
            type = (int) extend_params.get("type");
        }

        HashMap<String, Object> fsParams = new HashMap<>();
        // Overwrites any "fs" map the caller put in extend_params.
        fsParams.put("enter_id", "51");
        extend_params.put("fs", fsParams);

        int finalType = type;
        GameInfoUtil.fetchValidGameInfo(oldActivity, pkg, false, new GameInfoUtil.GameInfoResultListener() {
            @Override
            public void onResult(boolean ok, String pkg, long vcode, String version,  int gameType, RemoteAppInfo remoteGameInfo, InstantStatusDto gameInstantStatus, Bitmap defaultIcon) {

                // Not found when the lookup failed or returned neither remote info nor instant
                // status. Otherwise the requested type must equal the reported gameType.
                if (!ok || (remoteGameInfo == null && gameInstantStatus == null)) {
                    result.report(-1001, "not found");
                } else if (finalType != gameType) {
                    result.report(-1001, "appType not match");
                } else {
                    int type = finalType == 1 ? 1 : 2;

                    boolean ret = jumpToGame(oldActivity, pkg, type, 3, extend_params);
                    if (ret) {
                        result.report(0, "");
                    } else {
                        result.report(-999, "unknown error");
                    }
                }

            }
        });
    }

    private static String buildJumpUrl(Context context, String pkg, int type, int jumpType) {
        String uri = null;

        switch (type) {
            case 3: {
                uri = "oaps://qg/game?pkgName=" + pkg;
            }
            break;
            case 2: {
                if (jumpType == 1 || jumpType == 2) {
                    uri = "xgame://lg/" + pkg;
                } else if (3 == jumpType) {
                    uri = "xgame://game/" + pkg;
                } else {
                    QGLog.error("JumpUtil", "jump invalid resourceType:" + jumpType + ", use oversea hall");
                    uri = "oaps://qg/game?pkgName=" + pkg;
                }
                // For type 2 the host is told about the recent play, with pkg and resourceType,
                // whichever URI was chosen. This is skipped when there is no global bridge.
                HostBridge bridge = InstantSdkManager.getGlobalBridge();
                if (bridge != null) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("pkg", pkg);
                        params.put("resourceType", jumpType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bridge.sendHostEvent(context, "call_oversea_hall_play_games_recently", params.toString(), InstantGameSdk.getLaunchGameInfo());
                }
            }
            break;
            default:
                QGLog.error("JumpUtil", "jump invalid type:" + type);
                break;
        }
        return uri;
    }

    public static void setExtraUserData(String extraUserData) {
        JumpUtil.extraUserData = extraUserData;
    }


}

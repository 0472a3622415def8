/*
 * Handles commands sent from a mini game's script side by dispatching each command name to a
 * handler that acts for the activity's current game and replies through the callback with a code
 * and a message. The handlers create and look up shortcuts, jump to another mini game with
 * referrer data, report scenes and record load-stage statistics. Handlers reply with code 0 on
 * success, -1001 for missing input or an unknown command, -1000 when navigation is blocked and
 * -999 for statistics errors, while shortcut creation and navigation forward their
 * ShortcutCallback code unchanged.
 */
package app.core;

import android.text.TextUtils;
import android.widget.Toast;

import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.play.sdk.network.extend.EngineConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCommandProcessor implements GameCommandHandler {

    /**
     * Exact, case-sensitive keys matched by the switch in execute.
     */
    private static final String COMMAND_INSTALL_SHORTCUT = "install_shortcut";
    private static final String COMMAND_HAS_SHORTCUT_INSTALLED = "has_shortcut_installed";
    private static final String COMMAND_NAVIGATE_TO_MINI_GAME = "navigate_to_minigame";
    private static final String COMMAND_REPORT_CP_SCENE = "report_cp_scene";
    private static final String COMMAND_STAT_CP_GAME_LOAD = "stat_cp_game_load";

    /**
     * 查询快捷方式是否已经创建。
     * 仅支持查询当前游戏是否已经创建快捷方式
     *
     * @param callback 查询结果：
     *                 已创建：callback.onResult(0, "true");
     *                 未创建：callback.onResult(0, "false");
     */
    private void queryShortcutInstalled(AbsGameActivity activity, JSONObject params, CallbackAdapter callback) {
        // Only the current game is checked: params is not read, and the class name is passed in as
        // an empty string.
        String pkg = activity.gameId;
        String className = "";
        boolean isInstalled = QuickGameShortcuts.isQuickGameShortcutInstalled(activity, pkg, className);
        String jsonResult = isInstalled ? "true" : "false";
        callback.onResult(0, jsonResult);
    }

    /**
     * 安装快捷方式。
     * 仅支持创建当前游戏的快捷方式。
     */
    private void installShortcut(AbsGameActivity activity, JSONObject params, CallbackAdapter callback) {
        String pkg = activity.gameId;
        UpdateLogger.debug("CommonProcessor", "install_shortcut pkg=" + pkg);
        // An empty game id fails fast with -1001 before any shortcut is attempted.
        if (TextUtils.isEmpty(pkg)) {
            callback.onResult(-1001, "pkg is null");
            return;
        }
        QuickGameShortcuts.createQuickGameShortcut(activity, new ShortcutCallback() {
            @Override
            public void onResult(int code, String message) {
                callback.onResult(code, message);
            }
        });
    }

    /**
     * 小游戏跳转小游戏
     */
    private void navigateToMiniGame(AbsGameActivity activity, JSONObject params, CallbackAdapter callback) {
        // The blacklist is checked against the calling game, not the target package, and a listed
        // caller gets -1000.
        if (EngineConfigManager.getInstance().isInNavigateGameBlackList(activity.gameId)) {
            UpdateLogger.warn("CommonProcessor", "navigate_to_minigame pkg in blacklist:" + activity.gameId);
            callback.onResult(-1000, "Permission Denied");
            return;
        }
        String pkgName = params.optString("pkgName", "");
        try {
            // Builds {query: path, referrerInfo: {package: target pkgName, extraData}}. org.json's
            // put removes a key whose value is null, so a missing path or extraData leaves that
            // key out. Failures here are only printed, and the jump still happens.
            JSONObject userData = new JSONObject();//初始化外调数据
            JSONObject pathData = params.optJSONObject("path");//提取path数据
            JSONObject referrerInfoData = new JSONObject();//初始化referrerInfo数据
            referrerInfoData.put("package", pkgName);
            referrerInfoData.put("extraData", params.optJSONObject("extraData"));//提取extraData数据
            userData.put("query", pathData);
            userData.put("referrerInfo", referrerInfoData);
            JumpUtil.setExtraUserData(userData.toString());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The jump result is forwarded unchanged, and an absent pkgName reaches the jump as an
        // empty string.
        JumpUtil.jumpWithScene(activity, pkgName, "1", new ShortcutCallback() {
            @Override
            public void onResult(int code, String message) {
                callback.onResult(code, message);
            }
        });
    }

    /**
     * 上报CP场景数据
     *
     * @param params   包含参数
     *                 "game_scene"场景id
     * @param callback 返回上报结果
     */
    private void reportCpScene(AbsGameActivity activity, JSONObject params, CallbackAdapter callback) {
        // -1 is the default for a missing key, so both an absent game_scene and a literal "-1" are
        // rejected with -1001.
        String gameScene = params.optString("game_scene", "-1");
        if ("-1".equals(gameScene)) {
            callback.onResult(-1001, "param game_scene not found.");
            return;
        }
        GameStatisticsManager.getInstance().reportScene(activity.gameId, gameScene);
        // The caller is answered before the debug-only toast is shown.
        callback.onResult(0, "");
        if (DevUtil.debugEnabled) {
            Toast.makeText(activity, "reportMonitor:" + gameScene, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 统计cp游戏加载过程
     */
    private void statCpGameLoad(AbsGameActivity activity, final JSONObject params, CallbackAdapter callback) {
        try {
            // getString throws JSONException when the method key is absent, which is answered with
            // -999 and the exception text; an empty string is handled separately just below.
            final String method = params.getString("method");

            if (TextUtils.isEmpty(method)) {
                if (callback != null) {
                    callback.onResult(-999, "method is null");
                }
                UpdateLogger.warn("CommonProcessor", "stat cp game load method null! ");
                return;
            }
            UpdateLogger.debug("CommonProcessor", "stat cp game load method method=" + method);
            // Each known stage triggers one statistics call for the current game, and any other
            // value is answered with -999.
            switch (method) {
                case "load_res_begin":
                    GameStatisticsManager.getInstance().onGameVisible(activity.gameId);
                    break;
                case "load_res_complete":
                    GameStatisticsManager.getInstance().onAssetsBegin(activity.gameId);
                    break;

                case "begin_click_btn":
                    GameStatisticsManager.getInstance().onAssetsEnd(activity.gameId);

                    break;
                default:
                    if (callback != null) {
                        callback.onResult(-999, "当前方法" + method + " 不支持");
                    }
                    break;
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.onResult(-999, e.toString());
            }
        }
    }

    /**
     * Unknown commands are answered with -1001, and no handler is touched.
     */
    @Override
    public void execute(AbsGameActivity activity, String command, JSONObject params, CallbackAdapter callback) {
        UpdateLogger.debug("CommonProcessor", "onCall:" + command);
        switch (command) {
            case COMMAND_INSTALL_SHORTCUT:
                installShortcut(activity, params, callback);
                break;
            case COMMAND_HAS_SHORTCUT_INSTALLED:
                queryShortcutInstalled(activity, params, callback);
                break;
            case COMMAND_NAVIGATE_TO_MINI_GAME:
                navigateToMiniGame(activity, params, callback);
                break;
            case COMMAND_REPORT_CP_SCENE:
                reportCpScene(activity, params, callback);
                break;
            case COMMAND_STAT_CP_GAME_LOAD:
                statCpGameLoad(activity, params, callback);
                break;
            default:
                callback.onResult(-1001, "method not found");
        }
    }
}

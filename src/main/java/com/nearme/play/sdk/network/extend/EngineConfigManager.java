/*
 * Loads the engine configuration JSON, first from a SharedPreferences copy and then from the
 * server, and hands its sections to two package sets, the splash ad limiter, ExitChannelConfig and
 * a BattleExpressConfig. init must run with an activity and host bridge; it parses the stored
 * copy, then starts a GameUrlRequest whose listener parses and saves the server copy. Once a
 * server copy has been parsed, later local parses are skipped. The host bridge's launch params
 * also decide whether the quit guide is shown.
 */
package com.nearme.play.sdk.network.extend;

import app.core.GameUrlRequest;
import app.core.NetworkManager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.common.ClientApolloCfg;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.splash.SplashLimiter;
import com.nearme.transaction.TransactionEndListener;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngineConfigManager {

    private static EngineConfigManager instance;
    private String configJson;
    private Activity activity;
    private HostBridge platformConfig;

    private HashSet<String> innerMethodWhiteList = new HashSet<>();
    private HashSet<String> navigateGameBlackList = new HashSet<>();
    private BattleExpressConfig battleExpressConfig = null;
    private boolean started = false;
    private boolean receivedFromServer = false;

    /**
     * Double-checked creation yields one shared manager; the lock is taken only while the instance
     * is still null.
     */
    public static EngineConfigManager getInstance() {
        if (instance == null) {

            synchronized (EngineConfigManager.class) {
                if (instance == null) {
                    instance = new EngineConfigManager();
                }
            }
        }
        return instance;
    }

    private void parseNavigateGameConfig(JSONArray arr) {
        if (arr == null) {
            return;
        }

        // Entries are added to the existing set and never removed, so packages from the local copy
        // stay listed after the server copy is parsed; empty strings are skipped.
        for (int i = 0; i < arr.length(); ++i) {
            String packageName = arr.optString(i, "");
            if (!TextUtils.isEmpty(packageName)) {
                navigateGameBlackList.add(packageName);
            }
        }

        QGLog.debug("EngineConfigManager", "parseNavigateGameConfig:" + navigateGameBlackList);

    }


    private void parseInnerMethodConfig(JSONArray arr) {
        if (arr == null) {
            return;
        }

        // Same add-only rule as the navigate-game set: a null array changes nothing and empty
        // entries are dropped.
        for (int i = 0; i < arr.length(); ++i) {
            String packageName = arr.optString(i, "");

            if (!TextUtils.isEmpty(packageName)) {
                innerMethodWhiteList.add(packageName);
            }
        }

        QGLog.debug("EngineConfigManager", "parseInnerMethodConfig:" + innerMethodWhiteList);
    }

    private void parseQuitGuideConfig(JSONObject quitGuideJson) {
        if (quitGuideJson == null) {
            return;
        }
        ExitChannelConfig.getInstance().parseConfig(quitGuideJson);
    }

    private void parseSplashAdConfig(JSONObject splashAdJson) {
        if (splashAdJson == null) {
            return;
        }
        // Absent keys give a game limit of 1 and a total limit of 4; with no splash_ad object the
        // limiter is not touched at all.
        int gameLimit = splashAdJson.optInt("game_limit", 1);
        int totalLimit = splashAdJson.optInt("total_limit", 4);
        SplashLimiter.setGameLimit(AppContextHolder.getAppContext(), gameLimit);
        SplashLimiter.setTotalLimit(AppContextHolder.getAppContext(), totalLimit);
    }

    /**
     * Runs even when battle_express is missing, since parseConfig then leaves the config
     * unchanged; the notify returns early if init was given a null activity.
     */
    private void parseBattleExpressConfig(JSONObject battleExpressJson) {
        BattleExpressConfig config = getBattleExpressConfig();
        config.parseConfig(battleExpressJson);
        battleExpressConfig = config;
        battleExpressConfig.notifyExpressIcon(activity, receivedFromServer ? "config server" : "config local");
    }

    private synchronized void parseConfig(String js, boolean fromServer) {


        try {

            QGLog.debug("EngineConfigManager", "parseConfig fromServer=" + fromServer + ", mReceivedFromServer=" + receivedFromServer);

            // The flag is set before the JSON is read, so even a server string that fails to parse
            // stops any later local copy from being applied.
            if (fromServer) {
                receivedFromServer = true;
            } else {

                // 如果已经收到过从服务器下发的配置，就不继续解析本地保存的
                if (receivedFromServer) {
                    return;
                }
            }

            // A string that is not a JSON object throws here, is logged by the catch, and leaves
            // every section and configJson as they were.
            JSONObject jsonObject = new JSONObject(js);
            this.configJson = js;
            parseInnerMethodConfig(jsonObject.optJSONArray("deeplink_wl"));
            parseNavigateGameConfig(jsonObject.optJSONArray("navi_game_bl"));
            parseSplashAdConfig(jsonObject.optJSONObject("splash_ad"));
            parseQuitGuideConfig(jsonObject.optJSONObject("quit_guide"));
            parseBattleExpressConfig(jsonObject.optJSONObject("battle_express"));
        } catch (JSONException e) {
            QGLog.error("EngineConfigManager", "parse config error " + e.getMessage());
        }
    }

    private void saveLocalConfig(String js) {
        try {
            AppContextHolder.getAppContext().getSharedPreferences("engine_config", Context.MODE_PRIVATE).edit()
                    .putString("config", js).apply();
            QGLog.debug("EngineConfigManager", "saveLocalConfig");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadLocalConfig() {
        try {
            SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("engine_config", Context.MODE_PRIVATE);
            // With nothing saved, "{}" is parsed, which touches no section except the battle
            // express notify.
            String js = sharedPreferences.getString("config", "{}");
            QGLog.debug("EngineConfigManager", "loadLocalConfig:" + js);
            parseConfig(js, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Activity activity, HostBridge platformConfig) {

        // A second call returns at once, so the first activity and host bridge are kept and only
        // one server request is sent.
        if (started) {
            return;
        }

        this.activity = activity;
        started = true;
        this.platformConfig = platformConfig;
        loadLocalConfig();
        // The local copy is parsed before the request starts, so the stored config applies until
        // the server answers.
        NetworkManager.getInstance().request(new GameUrlRequest(), null, configListener);

    }

    public boolean isInInnerMethodWhiteList(String pkgName) {
        final boolean ret = innerMethodWhiteList.contains(pkgName);
        QGLog.debug("EngineConfigManager", "isInInnerMethodWhileList pkg=" + pkgName + ", ret=" + ret);
        return ret;
    }

    public boolean isInNavigateGameBlackList(String pkgName) {
        final boolean ret = navigateGameBlackList.contains(pkgName);
        QGLog.debug("EngineConfigManager", "isInNavigateGameBlackList pkg=" + pkgName + ", ret=" + ret);
        return ret;
    }

    public BattleExpressConfig getBattleExpressConfig() {
        if (battleExpressConfig == null) {
            battleExpressConfig = new BattleExpressConfig();
        }
        return battleExpressConfig;
    }

    public QuitDialogLoadResourceType getQuitDialogLoadResourceType() {
        ExitChannelConfig mExitChannelConfig = ExitChannelConfig.getInstance();
        return mExitChannelConfig.getResourceType();
    }


    private TransactionEndListener<Response<ClientApolloCfg>> configListener = new TransactionEndListener<Response<ClientApolloCfg>>() {
        @Override
        public void onTransactionSuccess(int status, int type, int id, Response<ClientApolloCfg> resp) {
            String code = null;
            // A null response or null data leaves code null, and then nothing is parsed or saved.
            if (resp != null && resp.getData() != null) {
                code = resp.getData().getCfgJson();
            }
            QGLog.debug("EngineConfigManager", "onTransactionSuccess code=" + id + ", resp=" + resp);
            QGLog.debug("EngineConfigManager", "get engine config success, js = " + code);

            if (code != null) {

                // The string is saved even if it failed to parse, and it becomes the local copy
                // read on the next init.
                parseConfig(code, true);
                saveLocalConfig(code);
            }
        }

        @Override
        public void onTransactionFailed(int status, int type, int code, Object o) {
            QGLog.debug("EngineConfigManager", "ChannelConfig Request Failed code=" + code + ", reason=" + o);
        }
    };

    private boolean isQuitGuideEnabled() {
        // Trace: no bridge or no params gives true; no_qg_dlg "1" gives false; otherwise missing
        // extend_params gives true, and quit_guide "0" there gives false while any other value or
        // none gives true.
        if (platformConfig == null || platformConfig.getLaunchParams() == null) {
            return true;
        }

        Bundle launchParams = platformConfig.getLaunchParams();
        if ("1".equals(launchParams.getString("no_qg_dlg", "0"))) {
            return false;
        }

        Bundle extra = launchParams.getBundle("extend_params");
        if (extra == null) {
            return true;
        }

        return !"0".equals(extra.getString("quit_guide", "1"));

    }

    public boolean isQuitGuideDisabled() {
        return !isQuitGuideEnabled();
    }


}

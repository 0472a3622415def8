/*
 * Defines the calls the SDK makes into its host app, plus the GameInfo record that describes the
 * running game. GameInfo holds the game's metadata and builds report items from its vid. It also
 * keeps a list of ConfigurationListener objects, and its lifecycle methods pass each game-activity
 * event to every listener in turn. InstantGameSdk keeps a HostBridge and GameInfo objects in
 * static fields and calls into both.
 */
package com.nearme.play.sdk;

import app.core.ConnectManager;
import app.core.ReportItem;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public interface HostBridge {

    /**
     * 游戏信息以及上报使用的信息
     */
    class GameInfo {
        private String gameId;// 游戏id
        private String gameName;// 游戏名称
        private String iconUrl;// 游戏图标
        private String appKey;
        private String pkgName;// 游戏包名
        private int playType;// 对战类型
        private String appVersion;
        private String gameUrl;// 游戏URL
        private int gameMode;// 游戏模式
        private long vid;
        private String extraData;//游戏扩展信息
        private String extraParams;//游戏参数

        public GameInfo() {
        }

        /**
         * Arguments run gameId, pkgName, gameName, gameUrl, iconUrl, which is not the field order,
         * so swapped string arguments still compile. appKey and appVersion are left null.
         */
        public GameInfo(String gameId, String pkgName, String gameName, String gameUrl, String iconUrl, int playType, int gameMode, long vid,String extraData,String extraParams) {
            this.gameId = gameId;
            this.gameName = gameName;
            this.pkgName = pkgName;
            this.gameUrl = gameUrl;
            this.iconUrl = iconUrl;
            this.playType = playType;
            this.gameMode = gameMode;
            this.vid = vid;
            this.extraData = extraData;
            this.extraParams = extraParams;
        }

        /**
         * Only the vid is read from gameInfo, so gameInfo must be non-null. A vid of 42 and
         * statMode 1 give vid "42" and statMode "1", with source type "app" and an empty extra.
         */
        public static ReportItem createStatRecord(GameInfo gameInfo, String contentId, String actionValue, int statMode) {
            ReportItem reportItem = new ReportItem();
            reportItem.setContentId(contentId);
            reportItem.setActionValue(actionValue);
            reportItem.setSourceType("app");
            reportItem.setVid(String.valueOf(gameInfo.getVid()));
            reportItem.setExtra("");
            reportItem.setStatMode(String.valueOf(statMode));
            return reportItem;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getPkgName() {
            return pkgName;
        }

        public int getPlayType() {
            return playType;
        }

        public int getGameMode() {
            return gameMode;
        }

        public long getVid() {
            return vid;
        }

        public boolean isBattle() {
            return playType == 2; // 对战类型为 2
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setPlayType(int playType) {
            this.playType = playType;
        }

        public void setGameMode(int gameMode) {
            this.gameMode = gameMode;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setVid(long vid) {
            this.vid = vid;
        }

        /** Ad entries of the quit dialog carry their title as the game name. */
        public void setName(String name) {
            this.gameName = name;
        }

        // Lifecycle listeners of the running game, told about the game activity's state.
        private final List<ConfigurationListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * attached and loadingFinished are plain flags for callers to query. No event dispatch in
         * this class reads them, and nothing here sets loadingFinished back to false.
         */
        private boolean attached;
        private boolean loadingFinished;

        /**
         * Null listeners and listeners already registered (matched by equals) are ignored. A
         * listener added through both addLifecycleListener and addConfigurationListener therefore
         * gets each event once.
         */
        public void addListener(ConfigurationListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void addLifecycleListener(ConfigurationListener listener) {
            addListener(listener);
        }

        public void addConfigurationListener(ConfigurationListener listener) {
            addListener(listener);
        }

        /**
         * Removing a listener that is not registered leaves the list unchanged.
         */
        public void removeListener(ConfigurationListener listener) {
            listeners.remove(listener);
        }

        public void onAttached() {
            attached = true;
        }

        public void onDetached() {
            attached = false;
        }

        public boolean isAttached() {
            return attached;
        }

        public void notifyLoadingFinished() {
            loadingFinished = true;
        }

        public boolean isLoadingFinished() {
            return loadingFinished;
        }

        /**
         * The copy-on-write list iterates over a snapshot. A listener that adds or removes
         * listeners inside a callback causes no ConcurrentModificationException, and the change
         * takes effect from the next event.
         */
        public void onConfigurationChanged(Configuration newConfig) {
            for (ConfigurationListener listener : listeners) {
                listener.onConfigurationChanged(newConfig);
            }
        }

        public void onOrientationChanged(int orientation) {
            for (ConfigurationListener listener : listeners) {
                listener.onActivityOrientationChange(orientation);
            }
        }

        public void onStart() {
            for (ConfigurationListener listener : listeners) {
                listener.onStart();
            }
        }

        /**
         * Each listener gets onResume and then onGameResume before the next listener is called;
         * onPause and onDestroy pair their calls the same way.
         */
        public void onResume() {
            for (ConfigurationListener listener : listeners) {
                listener.onResume();
                listener.onGameResume();
            }
        }

        public void onPause() {
            for (ConfigurationListener listener : listeners) {
                listener.onPause();
                listener.onGamePause();
            }
        }

        public void onStop() {
            for (ConfigurationListener listener : listeners) {
                listener.onStop();
            }
        }

        /**
         * Listeners stay registered after this; only removeListener drops them.
         */
        public void onDestroy() {
            for (ConfigurationListener listener : listeners) {
                listener.onDestroy();
                listener.onGameDestroy();
            }
        }

        @Override
        public String toString() {
            // gameId, appKey, gameMode and the extra fields are left out of this text.
            return " mPkgName: " + this.pkgName
                    + " mGameName: " + this.gameName
                    + " playType: " + this.playType
                    + " mGameUrl: " + this.gameUrl
                    + " mIconUrl: " + this.iconUrl
                    + " mVid: " + this.vid;

        }
    }

    String getAppId();

    /** The user token the requests send; the bridge hands it out as its app id. */
    default String getToken() {
        return getAppId();
    }

    int getGameType();

    String getRegion();

    /**
     * InstantGameSdk.quit calls this after releasing the voice engine, and passes a null exitInfo
     * when the call comes from the quit dialog.
     */
    void exit(String exitInfo);

    String getSessionId();

    boolean isLoggedIn();

    void onExit();

    /**
     * InstantGameSdk calls this for the "base.login" method name. It passes both the parsed args
     * and the raw argsJson, which may be null or empty while args is an empty object.
     */
    void handleLogin(Context context, final JSONObject args, final String argsJson, final JsCallback callback);

    void invokeHostMethod(Context context, JSONObject args, final String argsJson, final JsCallback callback,
            final JSONObject hostMethodParams);

    /**
     * applyChannel calls this during init with null params and null gameInfo. It accepts either
     * JSON text whose "channel_oversea" field holds digits or a plain digit string.
     */
    String requestHostData(Context context, String protocolName, String params, final GameInfo gameInfo);

    void sendHostEvent(Context context, String eventName, String eventData, final GameInfo gameInfo);

    void release();

    ConnectManager getPayService();

    /**
     * isLaunchedFromApkHall reads the "extend_params" bundle and the "ftc" string from this, and
     * treats a null result as not launched from there.
     */
    Bundle getLaunchParams();

    void updateGameInfo(final GameInfo gameInfo, final HashMap<String, Object> map);
}

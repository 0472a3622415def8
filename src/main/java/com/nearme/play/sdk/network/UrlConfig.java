/*
 * Builds request URLs for the platform services by appending fixed paths to a host kept in static
 * state. Hosts come from setEnvironment or the two setters, and each getter falls back to another
 * host when the platform host is empty. The fallback writes into platformHost, so the first getter
 * called while it is empty fixes the host for every later getter.
 */
package com.nearme.play.sdk.network;

import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;

public class UrlConfig {

    private static String engineHost = "";
    private static String platformHost = "";
    private static String playHost = "";

    public static String getEngineConfigUrl() {

         // Unlike the other getters this falls back to playHost; if it runs first, the follow,
         // event, score and quit guide URLs then also use playHost instead of engineHost, and if
         // another getter runs first this URL uses engineHost.
         if (TextUtils.isEmpty(platformHost)) {
            platformHost = playHost;
        }

        return platformHost + "/gamelist/common/config/engine_config";
    }


    public static String getFollowUrl() {

        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/im/apk/follow";
    }

    public static String getFollowStatisticUrl() {
        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/im/apk/follow/statistic";
    }


    public static String getFollowingUidUrl() {

        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/im/apk/follow/followingUid";
    }



    public static String getEventReportUrl() {
        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/user-task/v1/event/report";
    }


    public static String getScoreRecordUrl() {

        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/user-game/open/score/scoreRecord";
    }


    public static String getQuitGuideQueryUrl() {
        if (TextUtils.isEmpty(platformHost)) {
            platformHost = engineHost;
        }

        return platformHost + "/gamelist/quit/guide/query";
    }

    public static void setEnvironment(int environment) {
        InstantGameSdk.getHostBridge();

        // Environment 2 leaves every host as it is, so URLs then depend on the setters; any other
        // value rebuilds the engine and play hosts with the lowercased app region inserted.
        if (environment != 2) {
            engineHost = "https://api-" + AppContextHolder.getRegion().toLowerCase() + ".instant.service.example";
            playHost = "https://api-" + AppContextHolder.getRegion().toLowerCase() + ".play.service.example";
        }

    }

    public static void setPlatformHost(String host) {
        QGLog.debug("urlConfig", "set platform host = " + host);
        platformHost = host;
    }

    public static void setEngineHost(String host) {
        QGLog.debug("urlConfig", "set engine host = " + host);
        engineHost = host;
    }

}

/*
 * Static entry points for splash-screen statistics. Each numbered helper forwards its event code
 * and extras to reportEvent, with the dtype string matching its name. trackAdInfo takes an ad DTO.
 */
package app.core;

import com.heytap.cdo.splash.domain.dto.AdInfoDto;

import java.util.Map;

public class SplashStatReporter {
    public static void reportEvent(String dtype, String eventcode, Map<String, String> extra) {
    }

    public static void reportEvent10005(String eventcode, Map<String, String> extra) {
        reportEvent("10005", eventcode, extra);
    }

    public static void reportEvent5005(String eventcode, Map<String, String> extra) {
        reportEvent("5005", eventcode, extra);
    }

    public static void reportEvent10007(String eventcode, Map<String, String> extra) {
        reportEvent("10007", eventcode, extra);
    }

    public static void trackAdInfo(AdInfoDto adInfo) {
    }
}

package app.core;

import android.text.TextUtils;

/**
 * Host of the game runtime's own requests (game info, game status, privileges). It is the engine
 * host given at start, or the program's server setting when that is set later (TestHostInfo.refresh),
 * else the platform server of PlatformServerConfig, whichever environment (1 release, 2 test) start selects.
 */
public final class HostConfig {
    private static volatile String host;
    private static volatile int env = 1;

    private HostConfig() {
    }

    public static void setEnv(int environment) {
        env = environment;
    }

    public static void setHost(String engineHost) {
        host = engineHost;
    }

    /** The host without a trailing "/". */
    public static String getHost() {
        String h = TextUtils.isEmpty(host) ? PlatformServerConfig.getBaseUrl() : host.trim();
        while (h.endsWith("/")) {
            h = h.substring(0, h.length() - 1);
        }
        return h;
    }

    /** Facts of one game. */
    public static String getInstantUrl(String pkg) {
        return getHost() + "/instant/v1/game?pkg=" + android.net.Uri.encode(pkg == null ? "" : pkg);
    }

    /** Whether a game version is still current. */
    public static String getInstantStatusUrl(String pkg, long version) {
        return getHost() + "/instant/v1/game/status?pkg=" + android.net.Uri.encode(pkg == null ? "" : pkg) + "&version=" + version;
    }

    /** The privileges of a game; the caller appends id and signature. */
    public static String getPrivilegeUrl() {
        return getHost() + "/instant/v1/privilege";
    }
}

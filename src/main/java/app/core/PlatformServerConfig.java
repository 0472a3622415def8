package app.core;

import com.nearme.play.app.BaseApp;

/**
 * URLs of the platform server. The base URL is the host of the app's network settings
 * (BaseApp.getNetworkConfig: the test host stored in the settings when there is one, else the
 * gateway of the region) and is read on every call, so a changed host applies to the next request.
 */
public class PlatformServerConfig {
    private static final PlatformServerConfig CONFIG = new PlatformServerConfig();

    private PlatformServerConfig() {
    }

    /** The configuration object handed to the game runtime. */
    public static PlatformServerConfig getConfig() {
        return CONFIG;
    }

    /** The server base URL without a trailing "/", or "" before the app has its settings. */
    public static String getBaseUrl() {
        BaseApp app = BaseApp.getBaseApp();
        NetEngine engine = app == null ? null : app.getNetworkConfig();
        String host = engine == null ? null : engine.getHost();
        if (host == null) {
            return "";
        }
        host = host.trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    public static String getServerHost() {
        return getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String getPlatformUrl() {
        return getBaseUrl();
    }

    public static String getDownloadUrl() {
        return getBaseUrl();
    }

    public static String getStaticResourceUrl() {
        return getBaseUrl();
    }

    public static String getCdnUrl() {
        return getBaseUrl();
    }

    public static String getReportUrl() {
        return getBaseUrl();
    }

    /** Battle paths are appended directly, so this one ends in "/". */
    public static String getBattleServerUrl() {
        return getBaseUrl() + "/";
    }
}

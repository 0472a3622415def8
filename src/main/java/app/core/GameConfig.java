package app.core;

/**
 * What the host app tells the game runtime at start: debug mode, whether the servers are a test
 * environment, the platform URLs and the locale to send in debug builds. The runtime reads it as
 * package type, toolkit flag, engine and platform hosts and debug locale.
 */
public class GameConfig {
    private boolean debugMode;
    private int testEnv;
    private PlatformServerConfig apiConfig;
    private String apiUrl;
    private String locale;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * 1 for a test environment, 0 for production.
     */
    public void setTestEnv(int testEnv) {
        this.testEnv = testEnv;
    }

    public void setApiConfig(PlatformServerConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * A test environment runs as a test package, anything else as a release.
     */
    public int getPkgType() {
        return testEnv == 1 ? BuildFlags.PKG_TYPE_TEST : BuildFlags.PKG_TYPE_RELEASE;
    }

    /**
     * The runtime's debug toolkit comes with debug mode.
     */
    public boolean hasToolkit() {
        return debugMode;
    }

    /**
     * The host the game engine's requests go to.
     */
    public String getEngineHost() {
        return apiUrl;
    }

    /**
     * The platform server, from the API configuration; null without one.
     */
    public String getPlatformHost() {
        return apiConfig != null ? PlatformServerConfig.getPlatformUrl() : null;
    }

    public String getDebugLocale() {
        return locale;
    }
}

package app.core;

/**
 * Where the network engine sends requests: the server host and the environment.
 */
public interface NetEngine {
    /**
     * Base URL of the platform server, e.g. "https://gateway-IN.games.example".
     */
    String getHost();

    /**
     * 1 on a test environment, 0 on production.
     */
    int getEnv();

    /**
     * Whether type-3 games need the instant platform app installed and up to date.
     */
    boolean isInstantPlatformCheckEnabled();

    /**
     * Whether requests may go out now: the user has allowed the app's network use.
     */
    default boolean isEnabled() {
        return NetworkChecker.hasNetworkPermission();
    }
}

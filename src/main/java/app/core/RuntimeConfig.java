package app.core;

/**
 * Values the app reads at run time by key, told when the server environment changes.
 */
public interface RuntimeConfig {
    /**
     * The value stored under key, or null.
     */
    String getValue(String key);

    /**
     * isProduct is 1 for the production environment and 0 for a test one.
     */
    void onEnvChanged(int isProduct);

    /**
     * Whether a signed-in user-center session overrides the account SDK's login state and token;
     * off unless a config turns it on.
     */
    default boolean isAccountInterceptEnabled() {
        return false;
    }
}

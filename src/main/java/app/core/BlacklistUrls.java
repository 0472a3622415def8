/*
 * Builds the blacklist endpoint URL by appending a fixed path to the configured server URL.
 */
package app.core;

public class BlacklistUrls {
    public static String getBlacklistUrl() {
        return PlatformServerConfig.getServerUrl() + "/im/apk/blacklist";
    }
}

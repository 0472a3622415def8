/*
 * Builds the endpoint URL by appending a fixed path to the base URL.
 */
package app.core;

public class OneKeyUrls {
    public static String getOneKeyUrl() {
        return PlatformServerConfig.getBaseUrl() + "/gamelist/gameOnekey";
    }
}

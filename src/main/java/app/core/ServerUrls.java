package app.core;

/**
 * Platform server addresses used by the main screen.
 */
public class ServerUrls {
    /**
     * The module list of the main screen: its tabs, their pages and the first card page.
     */
    public static String getUrl() {
        return PlatformServerConfig.getBaseUrl() + "/gamelist/module/tab";
    }
}

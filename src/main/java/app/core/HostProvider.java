package app.core;

/**
 * The game platform server's host, as the app's network settings give it (no trailing "/").
 */
public class HostProvider {
    public static String getHost() {
        return PlatformServerConfig.getServerHost();
    }
}

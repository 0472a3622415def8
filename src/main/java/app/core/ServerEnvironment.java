/*
 * Static switches that choose the server base URL: the test flag wins, otherwise the overseas flag
 * picks overseas over release.
 */
package app.core;

public class ServerEnvironment {
    public static boolean debugMode;
    public static int environmentIndex;
    public static boolean useTestServer;
    public static boolean useOverseasServer;

    public static String getServerUrl() {
        if (useTestServer) {
            return ConfigKeys.getTestServerUrl();
        }
        return useOverseasServer ? ConfigKeys.getOverseasServerUrl() : ConfigKeys.getReleaseServerUrl();
    }
}

/*
 * Builds push endpoints by appending fixed paths to the server URL from the app's cache manager,
 * which is read again on each call.
 */
package app.core;

import com.nearme.play.app.BaseApp;

public class PushUrls {

    private static String getPushBaseUrl() {
        return BaseApp.getBaseApp().getCacheManager().getServerUrl() + "/push/push";
    }

    public static String getBindingUrl() {
        return getPushBaseUrl() + "/binding";
    }

}

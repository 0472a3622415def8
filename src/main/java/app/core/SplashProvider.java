/*
 * Chooses the splash loader. The built-in SplashPluginLoader is used when
 * SplashPluginUtil.checkAndUpdate reports true or when no plugin instance loads; otherwise the
 * loaded plugin is used. The static setters pass the channel and debug flag to ProcessState.
 */
package app.core;

import android.content.Context;

import com.nearme.splash.SplashLoader;

public class SplashProvider {

    public static SplashLoader getSplashProvider(Context context) {
        if(SplashPluginUtil.checkAndUpdate(context)){
            return createDefaultSplash();
        }
        SplashLoader splashLoader = SplashPluginUtil.loadPluginInstance(context);
        return splashLoader != null ? splashLoader: createDefaultSplash();
    }

    private static SplashLoader createDefaultSplash() {
        return new SplashPluginLoader();
    }

    public static void setChannel(String channel) {
        ProcessState.setHostPackage(channel);
    }

    public static void setDebugMode(boolean debug) {
        ProcessState.setDebugEnabled(debug);
    }
}

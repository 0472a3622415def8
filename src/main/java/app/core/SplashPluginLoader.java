/*
 * Starts a splash session: it resets statistics, reports a start event, creates a SplashHandler
 * for the context and callback, and either builds the plugin view or schedules an exit.
 */
package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.splash.SplashCallback;
import com.nearme.splash.SplashLoader;

import java.util.HashMap;
import java.util.Map;

public class SplashPluginLoader implements SplashLoader {
    SplashHandler splashSession;

    @Override
    public void init(Context context, SplashCallback callback) {
        StatAgent.resetStats();
        if (AppContextHolder.isDebugMode(context)) {
            SplashLog.debug("splash", "SplashPluginLoader init");
        }
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("type", "2");
        extraMap.put("sp", "6");
        SplashStatReporter.reportEvent10007("709", extraMap);
        this.splashSession = new SplashHandler(context, callback);
        // The running flag is cleared before SplashCache.prepare; if preparation fails, the
        // session exits with code 14 instead of showing a view.
        SplashLoadTransaction.running.set(false);
        if (SplashCache.prepare(context, this.splashSession)) {
            this.splashSession.createPluginView();
        } else {
            this.splashSession.scheduleExit(14);
        }
    }
}

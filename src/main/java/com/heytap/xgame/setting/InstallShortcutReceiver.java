/*
 * On each broadcast, reads the app_package and app_type extras and asks the LaunchFromProvider
 * registered with ProviderManager to derive statistics from the intent. It then logs the result
 * and reports an accept click with it.
 */
package com.heytap.xgame.setting;

import app.core.LaunchFromProvider;
import app.core.GameRuntimeLogger;
import app.core.StatisticsReporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.brivirel.runtime.ProviderManager;

public class InstallShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String pkg = intent.getStringExtra("app_package");
        String appType = intent.getStringExtra("app_type");
        // The cast assumes the provider registered under "LaunchFromProvider" is a
        // LaunchFromProvider.
        LaunchFromProvider fromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider(
                "LaunchFromProvider");
        Map<String, String> statistics = fromProvider.getStatistics(intent);
        GameRuntimeLogger.debug("InstallShortcutReceiver", "onReceive: pkg=" + pkg + ", map=" + statistics);
        StatisticsReporter.getInstance().reportAcceptClick(pkg, appType, statistics);
    }
}

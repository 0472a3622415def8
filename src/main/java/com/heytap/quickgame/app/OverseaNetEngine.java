package com.heytap.quickgame.app;

import app.core.NetEngine;
import app.core.TestHostInfo;

import com.nearme.play.app.App;

/**
 * Network settings of this build. Requests go to the stored test host when there is one, else to
 * the gateway of the device's region. No instant platform app is needed for any game.
 */
public class OverseaNetEngine implements NetEngine {
    @Override
    public String getHost() {
        TestHostInfo hostInfo = App.getApp().getTestHostInfo();
        hostInfo.refresh();
        return hostInfo.isTestHost() ? hostInfo.getHost() : App.getApp().getCacheManager().getPrimaryUrl();
    }

    @Override
    public int getEnv() {
        return App.getApp().getTestHostInfo().isTestHost() ? 1 : 0;
    }

    @Override
    public boolean isInstantPlatformCheckEnabled() {
        return false;
    }
}

/*
 * Supplies fixed build-time settings to the platform through AppBuildConfig. Every method returns
 * a constant or a newly built object and reads no state, so callers may invoke them in any order
 * and as often as they like.
 */
package com.heytap.quickgame.app;

import app.core.JumpRouter;

import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.app.AppBuildConfig;
import com.nearme.platform.route.IJumpRegister;
import com.heytap.quickgame.QgModule;

public class AppConfigProvider implements AppBuildConfig {
    @Override public Class getMainActivityClass() {
        return EndGameActivity.class;
    }

    /**
     * A new JumpRouter is built on each call and nothing is cached here, so a caller that needs
     * one shared register must keep the object it gets back.
     */
    @Override public IJumpRegister getJumpRegister() {
        return new JumpRouter();
    }

    @Override public Class getReceiverClass() {
        return QgModule.class;
    }

    @Override public Class getServiceClass() {
        return MainActivity.class;
    }

    @Override public boolean isPushEnabled() {
        return false;
    }

    @Override public String getAppName() {
        return "heyfun";
    }

    @Override public String getBuildVersion() {
        return "2.5.1_0362ae8_230823";
    }

    @Override public String getVersionName() {
        return "2.5.1";
    }

    @Override public boolean isOverseas() {
        return false;
    }

    @Override public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override public int getChannelId() {
        return 2507;
    }

    @Override public boolean isDebug() {
        return false;
    }

    @Override public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    @Override public String getPackageName() {
        return "com.heytap.quickgame";
    }
}

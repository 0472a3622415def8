package com.nearme.play.app;

import com.nearme.platform.route.IJumpRegister;

/**
 * Build-level settings: keys, server, channel, app identity, flags and the entry Activity,
 * receiver and service classes.
 */
public interface AppBuildConfig {

    boolean isPushEnabled();
    String getAppKey();
    String getBuildVersion();
    int getChannelId();
    String getAppSecret();
    /**
     * Returns application name.
     */
    String getAppName();
    String getPackageName();
    /**
     * Returns version name of the application.
     */
    String getVersionName();
    boolean isOverseas();
    boolean isDebug();
    /***
     * Returns the specified receiver to handle broadcast.
     */
    Class getReceiverClass();
    /***
     * Returns the entrance Activity of the application.
     */
    Class getMainActivityClass();
    /***
     * Returns the specified service to maintain a long live connection service.
     */
    Class getServiceClass();

    IJumpRegister getJumpRegister();
}

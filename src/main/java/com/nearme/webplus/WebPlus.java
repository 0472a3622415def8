/*
 * Keeps one process-wide WebPlusConfig in an enum singleton; getConfig builds a default on first
 * read if none was set. init and updateConfig store a non-null config and push its host whitelist
 * and log settings to their helpers, while null is ignored.
 */
package com.nearme.webplus;

import app.core.WebLogUtil;
import app.core.WhiteListChecker;

public enum WebPlus {
    INSTANCE;

    private WebPlusConfig mConfig;

    public static WebPlus getSingleton() {
        return INSTANCE;
    }

    public WebPlusConfig getConfig() {
        if (mConfig == null) {
            mConfig = new WebPlusConfig.ConfigBuilder().build();
        }
        return mConfig;
    }

    public void init(WebPlusConfig config) {
        if (config != null) {
            mConfig = config;
            WhiteListChecker.getInstance().setWhiteList(mConfig.getHostWhiteList());
            WebLogUtil.init(mConfig.getLogConfig());
        }
    }

    public void updateConfig(WebPlusConfig config) {
        init(config);
    }

}

/*
 * Keeps the TCP platform address in memory, backed by preferences, and reports TCP support as
 * true.
 */
package com.nearme.play.common.model.business.impl;

import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

public class TcpPlatformUrlBusiness extends UrlBusiness {
    private String tcpPlatformUrl;

    @Override
    public String getTcpPlatformUrl() {
        // Falls back to the saved value whenever the field is null or empty, so an empty value
        // that was set is reloaded on the next read.
        if (TextUtils.isEmpty(this.tcpPlatformUrl)) {
            this.tcpPlatformUrl = PrefHelper.getWebSocketUrl(App.getApp());
        }
        return this.tcpPlatformUrl;
    }

    public void setTcpPlatformUrl(String tcpPlatformUrl) {
        QGLog.debug("WSProtoproxy", "setTcpPlatformUrl==>" + tcpPlatformUrl);
        this.tcpPlatformUrl = tcpPlatformUrl;
        PrefHelper.setWebSocketUrl(App.getApp(), tcpPlatformUrl);
    }

    @Override
    public boolean supportsTcp() {
        return true;
    }
}

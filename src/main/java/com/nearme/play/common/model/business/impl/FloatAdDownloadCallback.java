/*
 * Receives the result of the H5 download started by FloatAdDownloadRunnable. On success it marks
 * the download as done in preferences, logs the fields stored in the runnable, and posts a
 * StateInfoEvent built from them. onError and start are empty, so a failed download posts no event
 * and leaves the download flag false; the next type 2 response then starts the download again.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.common.event.StateInfoEvent;
import com.nearme.play.common.net.download.FileDownloadManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

class FloatAdDownloadCallback
        implements FileDownloadManager.DownloadListener2 {
    /**
     * Holds the response values that the handler captured; every field read in onSuccess comes
     * from this runnable.
     */
    final FloatAdDownloadRunnable downloadRunnable;

    FloatAdDownloadCallback(FloatAdDownloadRunnable downloadRunnable) {
        this.downloadRunnable = downloadRunnable;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(String url, String path) {
        // Setting the flag to true makes FloatAdResponseHandler post the event directly next time,
        // as long as the show URL is unchanged.
        PrefHelper.setAdH5Download(downloadRunnable.responseHandler.owner.context, true);
        QGLog.debug("game_ad_h5", " retCode = " + downloadRunnable.retCode + " retMsg =" + downloadRunnable.retMsg + " type = " + downloadRunnable.data.getType() + " startTime = " + downloadRunnable.data.getStartTime()
                + " endTime = " + downloadRunnable.data.getEndTime() + " show url = " + downloadRunnable.data.getShowUrl() + " jumpUrl = " + downloadRunnable.data.getJumpUrl() + " Ods = " + downloadRunnable.data.getOdsId() + " rsp " + String.valueOf(downloadRunnable.responseData));
        // The handler passes the same adInfo object as both data and responseData, so the logged
        // values and the event fields come from one response.
        StateInfoEvent event = new StateInfoEvent(downloadRunnable.success, downloadRunnable.responseData.getStartTime(), downloadRunnable.responseData.getEndTime(),
                downloadRunnable.responseData.getShowUrl(), downloadRunnable.responseData.getJumpUrl(),
                downloadRunnable.responseData.getType(), downloadRunnable.responseData.getOdsId(), downloadRunnable.floatAdId);
        EventBusUtil.post(event);
    }

    @Override
    public void start() {

    }
}

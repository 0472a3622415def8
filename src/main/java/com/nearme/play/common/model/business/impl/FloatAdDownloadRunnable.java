/*
 * Carries the values FloatAdResponseHandler computed and runs the ad H5 download on a
 * StatTaskExecutor thread, not on the thread that delivered the response. When the download
 * finishes, FloatAdDownloadCallback reads these fields back to build the StateInfoEvent.
 */
package com.nearme.play.common.model.business.impl;

import com.heytap.game.instant.platform.proto.response.FloatAdInfoRsp;
import com.nearme.play.common.net.download.FileDownloadManager;
import com.nearme.play.module.others.ad.AdH5Manager;

import java.io.File;

class FloatAdDownloadRunnable
        implements Runnable {
    final FloatAdResponseHandler responseHandler;
    final FloatAdInfoRsp data;
    final String path;
    final String retCode;
    final String retMsg;
    final FloatAdInfoRsp responseData;
    final boolean success;
    /**
     * Ad id from CommonUtils.getFloatAdId, passed through unchanged into the event.
     */
    final long floatAdId;

    FloatAdDownloadRunnable(FloatAdResponseHandler responseHandler, FloatAdInfoRsp rsp, String path, String retCode, String retMsg, FloatAdInfoRsp adInfo, boolean success, long adId) {
        this.responseHandler = responseHandler;
        this.data = rsp;
        this.path = path;
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.responseData = adInfo;
        this.success = success;
        this.floatAdId = adId;
    }

    @Override
    public void run() {
        //如果没有这个文件夹
        File file = new File(AdH5Manager.cacheDir);
        // mkdir creates only the last segment of AdH5Manager.cacheDir, so the parent directories
        // must already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        // Downloads data's show URL to path, the target that the handler got from
        // AdH5Manager.getAdH5Url(). The callback keeps this runnable so it can read the fields
        // later.
        FileDownloadManager.Companion.getInstance().startDownload(
                new FileDownloadManager.DownloadTask(data.getShowUrl(), path, new FloatAdDownloadCallback(this)));
    }
}

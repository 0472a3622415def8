/*
 * Handles a float-ad response. It copies the response fields into preferences through PrefHelper,
 * checks whether the ad H5 content must be fetched again, and then either posts a StateInfoEvent
 * at once or passes a FloatAdDownloadRunnable to StatTaskExecutor, whose callback posts the event
 * after the download. Every preference write uses the owner's context, which
 * GameInfoProviderImpl.init sets.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.StatTaskExecutor;

import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.response.FloatAdInfoRsp;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.common.event.StateInfoEvent;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.ad.AdH5Manager;

class FloatAdResponseHandler extends ResponseCallback<Response> {
    final GameInfoProviderImpl owner;

    FloatAdResponseHandler(GameInfoProviderImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ResponseError error) {
        // Errors are only logged: preferences stay as they were and no event is posted.
        QGLog.error("game_ad_h5", "error =  " + error.toString());
    }

    @Override
    public void onResponse(Response response) {
        String retCode = response.getCode();
        String retMsg = response.getMsg();
        FloatAdInfoRsp adInfo = (FloatAdInfoRsp) response.getData();
        // These defaults are used when data is null: times 0, empty strings, type 0 and adId 0.
        // With type 0 the code always takes the direct event branch below.
        long startTime = 0, endTime = 0;
        String ShowUrl = "", jumpUrl = "";
        int type = 0;
        String odsId = "";
        String entranceId = "";
        long adId = 0L;
        if (adInfo != null) {
            startTime = adInfo.getStartTime();
            endTime = adInfo.getEndTime();
            ShowUrl = adInfo.getShowUrl();
            jumpUrl = adInfo.getJumpUrl();
            type = adInfo.getType();
            odsId = String.valueOf(adInfo.getOdsId());
            entranceId = adInfo.getEntranceId();
            adId = CommonUtils.getFloatAdId(adInfo);
        }
        boolean success = false;
        // success is true only for the exact code "2000". Calling equals on the literal keeps a
        // null retCode from throwing.
        if ("2000".equals(retCode)) {
            success = true;
        }
        //保存活动时间
        PrefHelper.setAdH5StartTime(owner.context, startTime);
        PrefHelper.setAdEndTime(owner.context, endTime);
        String oldShowUrl = PrefHelper.getAdH5ShowUrl(owner.context);
        //未保存过展示地址，或展示地址有变化
        if (TextUtils.isEmpty(oldShowUrl)
                || (!TextUtils.isEmpty(oldShowUrl)
                && !TextUtils.isEmpty(ShowUrl)
                && !oldShowUrl.equals(ShowUrl))) {
            PrefHelper.setAdH5LastShowTime(owner.context, 0L);
            if (type == 2) {
                //需要重新下载
                PrefHelper.setAdH5Download(owner.context, false);
            }
            QGLog.debug("game_ad_h5", " new version ad h5 ");
        }
        // The URL is stored even when it is empty, so the next comparison uses this response's
        // value.
        PrefHelper.setAdH5ShowUrl(owner.context, ShowUrl);
        PrefHelper.setAdH5JumpUrl(owner.context, jumpUrl);
        // Stores the request's trace text with the other ad values.
        PrefHelper.setAdH5TraceId(owner.context, getRequestInfo().getText());
        PrefHelper.setAdH5Type(owner.context, type);
        PrefHelper.setAdH5RetCode(owner.context, retCode);
        PrefHelper.setAdH5OdsId(owner.context, odsId);
        PrefHelper.setAdH5EntranceId(owner.context, entranceId);
        CommonUtils.onTimestampUpdate(owner.context, adId);
        // type can only be 2 when adInfo was non-null, so the runnable always receives a real
        // response object.
        if (type == 2 && !PrefHelper.isAdH5Download(owner.context)) {
            String path = AdH5Manager.getInstance().getAdH5Url();
            StatTaskExecutor.execute(new FloatAdDownloadRunnable(this,
                    adInfo, path, retCode, retMsg, adInfo, success, adId));
        } else {
            QGLog.debug("game_ad_h5", " retCode = " + retCode + " retMsg =" + retMsg + " type = " + type + " startTime = " + startTime
                    + " endTime = " + endTime + " show url = " + ShowUrl + " jumpUrl = " + jumpUrl + " Ods = " + odsId + " rsp " + adInfo);
            StateInfoEvent event = new StateInfoEvent(success, startTime, endTime, ShowUrl,
                    jumpUrl, type, odsId, adId);
            EventBusUtil.post(event);
        }
    }
}

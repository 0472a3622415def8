/*
 * Answers the tracking SDK's build-info queries for the device and user. Region and SSO id come
 * from an optional StatisticsCallback that is set after construction. Client and local ids come
 * from DeviceIdStore. The OpenId is cached in this object and its empty ids are filled in over
 * later calls.
 */
package com.nearme.instant.base.statis;

import app.core.DeviceIdStore;

import android.text.TextUtils;

import com.heytap.nearx.track.ApkBuildInfo;
import com.heytap.nearx.track.OpenId;
import com.heytap.nearx.track.TrackAreaCode;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.AppContextHolder;

public class StatisticsParams implements ApkBuildInfo {

    private OpenId mOpenId;
    private StatisticsCallback mStatisticsCallback;

    @Override
    public TrackAreaCode getAreaCode() {
        // With no callback the region defaults to "PH", which maps to SEA below.
        String region = "PH";
        if (null != mStatisticsCallback) {
            region = mStatisticsCallback.getRegion();
        }
        // Matching ignores case, so "IN" and "in" both give SA. A null region returned by the
        // callback fails equalsIgnoreCase and falls to SEA.
        if ("in".equalsIgnoreCase(region)) {
            return TrackAreaCode.SA;
        } else {
            return TrackAreaCode.SEA;
        }
    }

    /**
     * 获取 客户端id
     */
    @Override
    public String getClientId() {
        return DeviceIdStore.instance.getClientId(AppContextHolder.getAppContext());
    }

    @Override
    public String getLocalIdFromSD() {
        return DeviceIdStore.instance.getDeviceIds(AppContextHolder.getAppContext()).get("localId");
    }


    @Override
    public String getSSOID() {
        // Returns an empty string rather than null when no callback is set. getRegion below
        // returns null in that case instead.
        return null != mStatisticsCallback ? mStatisticsCallback.getSSOID() : "";
    }

    @Override
    public OpenId getOpenId() {
        // On the first call all three ids are read from DeviceUtil and the result is cached in
        // mOpenId.
        if (mOpenId == null) {
            String oaid = DeviceUtil.getOaid();
            String udid = DeviceUtil.getUdid();
            String vaid = DeviceUtil.getVaid();
            mOpenId = new OpenId(udid, vaid, oaid);
        } else {
            // Only ids that are still empty in the cached OpenId are fetched again.
            String oaid = null;
            if (TextUtils.isEmpty(mOpenId.getOaid())) {
                oaid = DeviceUtil.getOaid();
            }
            String udid = null;
            if (TextUtils.isEmpty(mOpenId.getUdid())) {
                udid = DeviceUtil.getUdid();
            }
            String vaid = null;
            if (TextUtils.isEmpty(mOpenId.getVaid())) {
                vaid = DeviceUtil.getVaid();
            }
            // At most one missing id is filled per call, in the order oaid, then udid, then vaid.
            // For example, if both oaid and vaid were empty and both are now available, this call
            // fills only oaid and the next call fills vaid.
            if (!TextUtils.isEmpty(oaid)) {
                mOpenId = new OpenId(mOpenId.getUdid(), mOpenId.getVaid(), oaid);
            } else if (!TextUtils.isEmpty(udid)) {
                mOpenId = new OpenId(udid, mOpenId.getVaid(), mOpenId.getOaid());
            } else if (!TextUtils.isEmpty(vaid)) {
                mOpenId = new OpenId(mOpenId.getUdid(), vaid, mOpenId.getOaid());
            }
        }
        return mOpenId;
    }

    @Override
    public String getRegion() {
        return null != mStatisticsCallback ? mStatisticsCallback.getRegion() : null;
    }

    public void setStatisticsCallback(StatisticsCallback statisticsCallback) {
        this.mStatisticsCallback = statisticsCallback;
    }
}

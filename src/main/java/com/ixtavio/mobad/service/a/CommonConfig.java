/*
 * Holds refresh times per posId in a concurrent map. getRefreshTime returns 60000 when posId is
 * null, empty or not stored, and keeps that default if the lookup throws.
 */
package com.ixtavio.mobad.service.a;

import com.ixtavio.cmn.an.ext.StringTool;
import com.ixtavio.cmn.an.logan.LogTool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonConfig {
    private Map<String, Long> refreshTimes = new ConcurrentHashMap<>();

    public CommonConfig() {}

    public long getRefreshTime(String posId) {
        long rt = 60000;
        try {
            if (!StringTool.isNullOrEmpty(posId) && refreshTimes.containsKey(posId)) {
                rt = refreshTimes.get(posId);
            }
        } catch (Exception e) {
            LogTool.i("CommonConfig", "", e);
        }
        // Logs the value returned in every case, with a null posId printed as "null".
        LogTool.d("CommonConfig",
                "getRefreshTime posId=" + (null == posId ? "null" : posId) + ",result=" + rt);
        return rt;
    }
}

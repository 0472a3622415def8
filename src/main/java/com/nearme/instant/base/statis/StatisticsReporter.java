/*
 * Starts the tracking SDK and sends analytics events through it. init picks the TEST or RELEASE
 * environment from BuildFlags and builds the SDK config around a StatisticsParams wired to the
 * caller's callback. If the SDK reports it is already initialised, init changes nothing.
 * reportEvent adds process and origin flags to the caller's parameters, logs the whole event when
 * the app is debuggable, and commits it to track context 30073.
 */
package com.nearme.instant.base.statis;

import app.core.ProcessInfo;
import com.nearme.play.log.Logger;
import app.core.BuildFlags;

import android.app.Application;

import com.heytap.nearx.track.NearxTrackHelper;
import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.api.gen.game_play_sdk.TrackApi_30073;
import com.heytap.nearx.track.event.TrackEvent;
import com.heytap.nearx.track.internal.common.TrackEnv;
import com.heytap.nearx.track.internal.utils.LogLevel;
import com.heytap.nearx.track.uploadTriggerStrategy;
import com.nearme.common.util.AppContextHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StatisticsReporter {
    public static void noop() {
    }

    /**
     * isDebug is not read. SDK log level follows AppContextHolder.isDebuggable instead.
     */
    public static void init(Application application, boolean isDebug, StatisticsCallback statisticsCallback) {
        TrackEnv env = null;
        if (BuildFlags.isTestEnv()) {
            Logger.debug("xgame_stat", "预发布环境");
            env = TrackEnv.TEST;
        } else {
            Logger.debug("xgame_stat", "正式环境");
            env = TrackEnv.RELEASE;
        }
        // Repeat calls leave the first configuration in place, including the callback passed the
        // first time.
        if (!NearxTrackHelper.hasInit) {
            Logger.debug("xgame_stat", "进行初始化");
            StatisticsParams statisticsParams = new StatisticsParams();
            statisticsParams.setStatisticsCallback(statisticsCallback);
            // 初始化SDK
            boolean isDebugger = AppContextHolder.isDebuggable(application.getApplicationContext());
            // The background time is 30000 ms, or 30 s. The upload trigger is built from 3 * 60 *
            // 1000 = 180000 ms and the count 50.
            NearxTrackHelper.init(application, new NearxTrackHelper.TrackConfig.Builder()
                    // 用户切换前后台的事件控制
                    .setBackgroundTime(30000)
                    .setEnv(env)
                    // 上传触发策略
                    .setUploadTriggerStrategy(new uploadTriggerStrategy(3 * 60 * 1000L, 50))
                    // 日志等级
                    .setLogLevel(isDebugger ? LogLevel.LEVEL_DEBUG : LogLevel.LEVEL_NONE)
                    // 配置参数
                    .build(statisticsParams));
        } else {
            Logger.debug("xgame_stat", "已经完成初始化了");
        }
    }

    /**
     * Mutates the map it is given. It adds keys to it and empties it after the commit, so the map
     * must be mutable and should not be reused by the caller.
     */
    public static void reportEvent(String category, String eventId, long duration, Map<String, String> params) {
        // A null map is replaced so that the flag keys below can still be added.
        if (params == null){
            params = new HashMap<>();
        }
        // Stamped on every event so that reports from the main process and from other processes
        // can be told apart.
        if (ProcessInfo.isMainProcess(AppContextHolder.getAppContext())) {
            // 是主进程
            params.put("mainProcess", "1");
        } else {
            // 不是主进程
            params.put("mainProcess", "0");
        }
        // Overwrites any caller value under "f_xgame" with "1". The same happens to "mainProcess"
        // above.
        params.put("f_xgame", "1");
        boolean isDebugger = AppContextHolder.isDebuggable(AppContextHolder.getAppContext());
        // The log text is only built when the app is debuggable, so release builds skip the string
        // work.
        StringBuffer logBuffer = null;
        if (isDebugger) {
            logBuffer = new StringBuffer();
            logBuffer.append("point_info").append(" = ").append(" { ")
                     .append("category").append(" = ").append(category).append(" ,")
                     .append("name").append(" = ").append(eventId).append(" ,");
        }

        // Every pair in params, including the added flags, is copied onto the event in the map's
        // iteration order.
        TrackEvent event = TrackApi_30073.NearxTrack.obtain(category, eventId);
        Set<String> keySet = params.keySet();
        if (keySet != null && keySet.size() > 0) {
            String key, value;
            for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
                key = iterator.next();
                value = params.get(key);
                event.add(key, value);
                if (isDebugger) {
                    if (logBuffer != null) {
                        logBuffer.append(key).append(" = ").append(value).append(" ,");
                    }
                }
            }
        }
        if (isDebugger) {
            if (logBuffer != null) {
                logBuffer.append(" } ");
                Logger.debug("xgame_stat", logBuffer.toString());
            }
        }
        // Commits to the context for app id 30073, the same id as the generated TrackApi_30073
        // class.
        event.commit(TrackContext.get(30073L));
        params.clear();
        System.gc();
    }
}

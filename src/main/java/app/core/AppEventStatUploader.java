/*
 * Uploads app events one at a time and moves them to offline storage when an upload cannot happen
 * or fails. onEvent builds and validates an event. upload then does the rest on the IO scheduler:
 * it puts the event in eventCache under a generated id, then either sends it to uploadUrl or
 * passes the id to saveToOffline, which moves the entry into statsBuffer. A confirmed success
 * calls eventCache.removeCounted instead. The constructor hands whatever the new StatCache returns
 * from takeAll to statsBuffer before any new upload runs.
 */
package app.core;

import com.heytap.cdo.common.domain.dto.ResultDto;
import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;
import com.nearme.ComponentManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.module.app.ServiceProvider;
import com.nearme.module.util.LogHelper;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResult;
import com.nearme.stat.ICdoStat;
import com.nearme.transaction.BaseTransation;

import java.util.Map;

public class AppEventStatUploader implements ICdoStat {
    public static String TAG = "stat_upload_online";
    /**
     * Offline store for events that were not sent; saveToOffline and the constructor write into
     * it.
     */
    private StatsBuffer statsBuffer;
    private String uploadUrl;
    /**
     * Holds each event from the moment upload queues it until it is confirmed or moved to
     * statsBuffer; entries are either AppEventDto or LogRecord objects.
     */
    public StatCache eventCache;

    
    public AppEventStatUploader(String baseUrl, StatsBuffer statsBuffer) {
        // The fixed path is appended to baseUrl exactly as given, so a baseUrl ending in a slash
        // produces a double slash.
        this.uploadUrl = baseUrl + "/appevent/v1/event";
        this.statsBuffer = statsBuffer;
        this.eventCache = new StatCache();
        // Diagnostic only: logs the event and success counts from StatsPrefs, the cache
        // description, and the buffer's stored count ("null" when no buffer was passed).
        if (StatisticsComponent.exitLogEnabled) {
            String str2 = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("init: ");
            sb.append(StatsPrefs.getEventCount(AppContextHolder.getAppContext()));
            sb.append("_");
            sb.append(StatsPrefs.getUploadSuccessCount(AppContextHolder.getAppContext()));
            sb.append("_");
            sb.append(this.eventCache.describe());
            sb.append("_");
            Object obj = "null";
            if (statsBuffer != null) {
                StatsBuffer statsBuffer2 = this.statsBuffer;
                if (statsBuffer2 != null) {
                    obj = Integer.valueOf(statsBuffer2.store.count());
                }
            }
            sb.append(obj);
            LogHelper.logWarn(str2, sb.toString());
        }
        // Runs after the log, so the log shows the cache before draining; only the record values
        // are saved and the map keys are dropped.
        Map<String, LogRecord> takeAll = this.eventCache.takeAll();
        if (takeAll != null && !takeAll.isEmpty()) {
            this.statsBuffer.saveRecords(takeAll.values());
        }
    }


    
    /**
     * The application context must implement ServiceProvider or the casts throw
     * ClassCastException; the task runs on that provider's io scheduler.
     */
    private void runTransaction(BaseTransation baseTransation) {
        ((ServiceProvider) AppContextHolder.getAppContext()).getTransactionManager().startTransaction(baseTransation, ((ServiceProvider) AppContextHolder.getAppContext()).getScheduler().io());
    }


    /**
     * Synchronized on this uploader, so removing the entry from eventCache and saving it to
     * statsBuffer happen as one step. The removed value decides the save: an AppEventDto goes
     * through saveEvent with its id, a LogRecord through saveRecord. If nothing was cached under
     * eventId, or statsBuffer is null, nothing is stored.
     */
    public synchronized void saveToOffline(String eventId) {
        LogRecord logRecord;
        Object removeCounted = this.eventCache.remove(eventId);
        if (StatisticsComponent.debugEnabled) {
            String str2 = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(eventId);
            sb.append(" : saveToOffline : ");
            sb.append(" , from: ");
            String source = "null";
            if (removeCounted != null) {
                // The debug log calls an AppEventDto "memory" and any other object "db".
                source = removeCounted instanceof AppEventDto ? "memory" : "db";
            }
            sb.append(source);
            LogHelper.logDebug(str2, sb.toString());
        }
        if (removeCounted != null && this.statsBuffer != null) {
            if (removeCounted instanceof AppEventDto) {
                this.statsBuffer.saveEvent(eventId, (AppEventDto) removeCounted);
            } else if (removeCounted instanceof LogRecord && (logRecord = (LogRecord) removeCounted) != null) {
                this.statsBuffer.saveRecord(logRecord);
            }
        }
    }

    public void upload(final AppEventDto appEventDto) {
        runTransaction(new BaseTransation() {

            @Override
            protected Object onTask() {
                // AppEventHelper derives the id from the event itself, and the id keys the cache
                // entry through every later step.
                String generateEventId = AppEventHelper.generateEventId(appEventDto);
                // The event is cached before any check so that every branch below can find it
                // again by id.
                eventCache.put(generateEventId, appEventDto);
                // Both this check and the network check send the event offline without attempting
                // a request.
                if (!AppContextHolder.isCtaPassed()) {
                    if (StatisticsComponent.debugEnabled) {
                        LogHelper.logDebug(TAG, generateEventId + " : no upload: cta failed");
                    }
                    saveToOffline(generateEventId);
                } else if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                    if (StatisticsComponent.debugEnabled) {
                        LogHelper.logDebug(TAG, generateEventId + " : no upload: no network");
                    }
                    saveToOffline(generateEventId);
                } else {
                    if (StatisticsComponent.debugEnabled) {
                        LogHelper.logDebug(TAG, generateEventId + " : upload");
                    }
                    NetworkResult networkResult = null;
                    ResultDto resultDto;
                    try {
                        // A BaseDALException is caught below; any other exception thrown here is
                        // not.
                        networkResult = ((INetRequestEngine) ComponentManager.getInstance(AppContextHolder.getAppContext()).getServiceComponent("netengine")).compoundRequest(new AppEventRequest(uploadUrl, appEventDto));
                        if (networkResult != null) {
                            resultDto = (ResultDto) networkResult.getData();
                        } else {
                            resultDto = null;
                        }
                    } catch (BaseDALException e) {
                        e.printStackTrace();
                        if (StatisticsComponent.debugEnabled) {
                            LogHelper.logDebug(TAG, generateEventId + " : upload: error: " + e.getMessage());
                        }
                        resultDto = null;
                    }
                    if (StatisticsComponent.debugEnabled) {
                        String str = TAG;
                        StringBuilder sb = new StringBuilder();
                        sb.append(generateEventId);
                        sb.append(" : upload result: ");
                        sb.append(networkResult == null ? null : Integer.valueOf(networkResult.getCode()));
                        sb.append("_");
                        sb.append(resultDto == null ? null : resultDto.getCode() + "_" + resultDto.getMsg());
                        LogHelper.logDebug(str, sb.toString());
                    }
                    // Only a ResultDto whose code equals the code of ResultDto.SUCCESS counts as
                    // sent. A null result, a failed request or any other code sends the event
                    // offline.
                    if (resultDto == null || !ResultDto.SUCCESS.getCode().equals(resultDto.getCode())) {
                        saveToOffline(generateEventId);
                    } else {
                        // On success the event leaves the cache through removeCounted with true
                        // and never reaches statsBuffer.
                        eventCache.removeCounted(generateEventId, true);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onEvent(String str, String str2, long j, Map<String, String> map) {
        // An event that fails AppEventHelper.isValid is never uploaded or stored. With
        // debugEnabled it throws a RuntimeException carrying the event's JSON; otherwise it is
        // logged as a warning and dropped.
        AppEventDto buildEvent = AppEventHelper.buildEvent(str, str2, j, map);
        if (!AppEventHelper.isValid(buildEvent)) {
            StringBuilder sb = new StringBuilder();
            sb.append("data not valid: ");
            sb.append(AppEventHelper.toJson(buildEvent));
            String sb2 = sb.toString();
            if (StatisticsComponent.debugEnabled) {
                throw new RuntimeException(sb2);
            }
            LogHelper.logWarn(TAG, sb2);
            return;
        }
        upload(buildEvent);
    }
}

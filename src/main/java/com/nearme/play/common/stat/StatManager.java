/*
 * Process-wide singleton that creates StatAgent events and keeps stat settings. Each new event
 * gets its codes from the StatEvent enum or from strings, the current debugMode, and common fields
 * the service registry adds through getStatData; in the main process getStatDataCopy adds more.
 * Several alias methods forward to createEvent and getStatType.
 */
package com.nearme.play.common.stat;

import android.content.Context;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.stat.StatHelper;

public class StatManager {

    /**
     * Read when each event is created, so changing it affects only later events.
     */
    private boolean debugMode;
    private static StatManager sStatManager = new StatManager();
    private String pageId = "";
    private String moduleId = "";
    private String channel = "";
    private String appVersion = "";
    private String ssoId = "";
    private String referrer = "";
    private String statCode = "0";
    private String extraTag = "";
    private String sessionTime = "";
    private boolean sessionStarted;

    public static StatManager getInstance() {
        return sStatManager;
    }

    public StatAgent createEvent(StatConstant.StatEvent statEvent) {
        return createEvent(statEvent, getStatType(true));
    }

    public StatAgent createEvent(StatConstant.StatEvent statEvent, int type) {
        StatAgent statAgent = new StatAgent(statEvent.categoryCode(), statEvent.nameCode(), type, debugMode);
        BaseApp.getInstance().getServiceRegistry().getStatData(statAgent);
        if (ProcessUtil.isMainProcess()) {
            // Only in the main process; events built in other processes carry just getStatData's
            // fields.
            BaseApp.getInstance().getServiceRegistry().getStatDataCopy(statAgent);
        }
        return statAgent;
    }

    public StatAgent createCustomEvent(String categoryCode, String nameCode, int type) {
        StatAgent statAgent = new StatAgent(categoryCode, nameCode, type, debugMode);
        BaseApp.getInstance().getServiceRegistry().getStatData(statAgent);
        if (ProcessUtil.isMainProcess()) {
            BaseApp.getInstance().getServiceRegistry().getStatDataCopy(statAgent);
        }
        return statAgent;
    }

    /**
     * StatLaunchReporter calls this after a foreground gap of 10 minutes or more.
     */
    public void refreshSessionTime() {
        sessionTime = ChannelUtils.createSessionTime();
    }

    public String getModuleId(){
        return moduleId;
    }

    /**
     * The SDK is initialised before the flag is set, so isSessionStarted turns true only after
     * initStatSdk returns.
     */
    public void startSession() {
        StatUtil.initStatSdk();
        sessionStarted = true;
    }

    public boolean isSessionStarted() {
        return sessionStarted;
    }

    /**
     * Empties the stored id before StatUtil.setSsoId runs with the context.
     */
    public void clearSso(Context context){
        ssoId = "";
        StatUtil.setSsoId(context);
    }

    /**
     * Returns 2 whatever the argument, so every createEvent caller gets the same type.
     */
    public static int getStatType(boolean craspEvent) {
        return 2;
    }

    public void reportEvent(StatAgent statAgent) {
        if (statAgent != null) {
            // Calls getStatDataCopy in any process, unlike createEvent; a null agent is ignored.
            BaseApp.getInstance().getServiceRegistry().getStatDataCopy(statAgent);
            statAgent.send();
        }
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setModuleId(String moduleId) {
        // Null becomes "", so getModuleId doesn't return null after a set.
        if (moduleId == null) {
            moduleId = "";
        }
        this.moduleId = moduleId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSsoId(Context context, String ssoId) {
        if (ssoId == null) {
            ssoId = "";
        }
        this.ssoId = ssoId;
        // Null is normalised to "" before both the field and StatHelper receive it.
        StatHelper.setSSOID(context, ssoId);
    }

    public void setPageId(String pageId) {
        if (pageId == null) {
            pageId = "";
        }
        this.pageId = pageId;
    }

    // Other names the callers use for createEvent and getStatType.

    public StatAgent add(StatConstant.StatEvent statEvent, int type) {
        return createEvent(statEvent, type);
    }

    public StatAgent createStat(StatConstant.StatEvent statEvent, int type) {
        return createEvent(statEvent, type);
    }

    public StatAgent createStatAgent(StatConstant.StatEvent statEvent, int type) {
        return createEvent(statEvent, type);
    }

    public StatAgent getStatAgent(StatConstant.StatEvent statEvent, int type) {
        return createEvent(statEvent, type);
    }

    public StatAgent newEvent(StatConstant.StatEvent statEvent, int type) {
        return createEvent(statEvent, type);
    }

    public static int getCommonParams(boolean craspEvent) {
        return getStatType(craspEvent);
    }

    public static int getStatCommonParams(boolean craspEvent) {
        return getStatType(craspEvent);
    }
}

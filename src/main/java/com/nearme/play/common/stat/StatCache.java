/*
 * Holds page, module and other context strings that stat events attach, as one process-wide
 * singleton. In the main process values live in a ConcurrentHashMap; in any other process every
 * get and put goes through IpcStatService instead. Null values are stored as an empty string and
 * missing values read back as one, so the getters built on get never return null; getExperimentId
 * can, through its tab fallback.
 */
package com.nearme.play.common.stat;

import app.core.IpcStatService;
import app.core.NumberParser;
import app.core.ServiceLocator;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.qgipc.util.ProcessUtil;

import java.util.concurrent.ConcurrentHashMap;

public class StatCache {

    private static StatCache instance = new StatCache();

    public static StatCache getInstance() {
        return instance;
    }

    private ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>();

    /**
     * In the main process k must be non-null, since ConcurrentHashMap rejects null keys.
     */
    public String get(String k) {
        String value;
        if (ProcessUtil.isMainProcess()) {
            value = cache.get(k);
        } else {
            value = ServiceLocator.getRemoteService(IpcStatService.class).get(k);
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    public String getAppId() {
        return this.get("appid");
    }

    /**
     * A stored experiment id wins; otherwise the tab id is parsed and that tab's name is returned,
     * and an empty tabId returns null.
     */
    public String getExperimentId(String tabId) {
        String experimentId = this.get("experiment_id");
        if (TextUtils.isEmpty(experimentId)) {
            if (TextUtils.isEmpty(tabId)) {
                return null;
            }
            return TabManager.Companion.getInstanceLazy().getTabName(NumberParser.parseInt(tabId));
        }

        return experimentId;
    }

    public String getModule() {
        return this.get("module");
    }

    public String getOpponent() {
        return this.get("opponent");
    }

    public String getOptObj() {
        return this.get("optObj");
    }

    public String getPKey() {
        return this.get("p_k");
    }

    public String getPage() {
        return this.get("page");
    }

    public String getUid2() {
        return this.get("uid2");
    }

    /**
     * A null key is ignored, leaving only the debug log.
     */
    public void put(String key, String value) {
        QGLog.debug("StatCache", "set k=" + key + ", v=" + value);
        if (key != null) {
            if (value == null) {
                value = "";
            }
            if (ProcessUtil.isMainProcess()) {
                cache.put(key, value);
            } else {
                ServiceLocator.getRemoteService(IpcStatService.class).put(key, value);
            }
        }
    }

    /**
     * The numeric id is stored as decimal text, e.g. 42 becomes "42".
     */
    public void setAppId(long appId) {
        this.put("appid", String.valueOf(appId));
    }

    public void setExperimentId(String experimentId) {
        this.put("experiment_id", experimentId);
    }

    public void setModule(String module) {
        this.put("module", module);
    }

    public void setOpponent(String opponent) {
        this.put("opponent", opponent);
    }

    public void setOptObj(String object) {
        this.put("optObj", object);
    }

    public void setPKey(String pKey) {
        this.put("p_k", pKey);
    }

    public void setPage(String page) {
        this.put("page", page);
    }

    public void setUid2(String uid2) {
        this.put("uid2", uid2);
    }

}

/*
 * Collects string parameters for one stats event and delivers it. Callers chain putValue or add
 * calls and then call send, which drops the event when the network is unavailable, stamps reg_id
 * into the map, and then either hands the event to StatUtil.statEvent on StatTaskExecutor in the
 * main process or passes the whole agent to IpcStatService from any other process.
 */
package com.nearme.play.common.stat;

import app.core.IpcStatService;
import app.core.NetworkChecker;
import app.core.ServiceLocator;
import app.core.StatTaskExecutor;

import android.text.TextUtils;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.AesUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.util.ProcessUtil;

import java.util.HashMap;
import java.util.Map;

public class StatAgent {

    private final String tag = "";
    /**
     * category, name and statMode are passed unchanged to StatUtil.statEvent; debugLog only
     * controls the log line in send.
     */
    private String category;
    private String name;
    private int statMode;
    private boolean debugLog;
    private Map<String, String> params = new HashMap<String, String>();

    public StatAgent(String category, String name, int statMode, boolean debugLog) {
        this.category = category;
        this.name = name;
        this.statMode = statMode;
        this.debugLog = debugLog;
    }

    public StatAgent putValue(String key, String v) {
        return this.add(key, v, false);
    }

    /** Same as putValue. */
    public StatAgent put(String key, String v) {
        return putValue(key, v);
    }

    /**
     * Keys are trimmed, so " page" and "page" hit the same entry and the later value wins; a null
     * key is ignored. When encryption is requested but gives an empty result, the plain value is
     * stored instead.
     */
    public StatAgent add(String key, String v, boolean aesEncrypt) {
        if (key == null) {
            QGLog.debug("StatAgent.add", "key is null");
            return this;
        }
        String mString = v;
        if (aesEncrypt) {
            mString = AesUtils.encrypt(tag, v, null);
            if (TextUtils.isEmpty(mString)) {
                mString = v;
            }
        }
        this.params.put(key.trim(), mString);
        return this;
    }

    /**
     * Unlike add, keys from the map are stored as given, without trimming.
     */
    public StatAgent putAll(Map<String, String> map) {
        if (map == null) {
            QGLog.debug("StatAgent.add", "map is null");
            return this;
        }
        this.params.putAll(map);
        return this;
    }

    /**
     * A key mapped to null or to an empty string counts as absent.
     */
    public boolean hasValue(String key) {
        if (key == null) {
            QGLog.debug("StatAgent.add", "map is null");
            return false;
        }
        String value = params.get(key);
        return !TextUtils.isEmpty(value);
    }

    public StatAgent remove(String key) {
        try {
            if (key == null) {
                QGLog.debug("StatAgent.remove", "key is null");
                return this;
            }
            if(params.containsKey(key)) {
                params.remove(key);
            }
        } catch (Exception e) {
            QGLog.error("StatAgent.remove", e.toString());
        }

        return this;
    }

    /** Same as send. */
    public void upload() {
        send();
    }

    /**
     * In the main process the event goes out only if StatManager reports a started session;
     * otherwise it is dropped with no log. The executor task reads this agent's params map when it
     * runs, not a copy taken here.
     */
    public void send() {
        if (!NetworkChecker.isNetworkAvailable()) {
            return;
        }
        // reg_id is added before the process check, so reports from sub-processes carry it too.
        StatUtil.putRegId(params);
        if (ProcessUtil.isMainProcess()) {
            if (StatManager.getInstance().isSessionStarted()) {
                if (debugLog) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("category=").append(category)
                            .append(", name=").append(name)
                            .append(", statMode=").append(statMode)
                            .append(", map={");
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        builder.append(entry.getKey()).append("=").append(entry.getValue()).append(", ");
                    }
                    builder.append("}");
                    QGLog.debug("StatAgent.send", builder.toString());
                }
                try {
                    StatTaskExecutor.execute(() -> StatUtil.statEvent(BaseApp.getBaseApp(), category, name, params, statMode));
                } catch (IllegalAccessError e) {
                    QGLog.warn("StatAgent.send", "send: " + e.toString());
                    e.printStackTrace();
                }
            }
        } else {
            try {
                QGLog.debug("StatAgent.send-sub", "in sub-process, c="+category+", n="+name);
                ServiceLocator.getRemoteService(IpcStatService.class).report(this);
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.error("StatAgent.send-sub", "send sub-process error="+e.getMessage());
            }
        }
    }

}

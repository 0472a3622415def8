/*
 * Collects one statistics event's category, name, mode and string parameters, then sends it
 * through the listener held by StatManager. addParam calls chain, and send logs the whole event
 * first when debug is on.
 */
package app.core;

import android.content.Context;

import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.Map;

public class StatBuilder {
    private String category;
    private Context context;
    private boolean debugEnabled;
    private String name;
    private Map<String, String> params = new HashMap<>();
    private int statMode;

    public StatBuilder(Context context, String category, String name, int mode, boolean debug) {
        this.category = category;
        this.name = name;
        this.statMode = mode;
        this.debugEnabled = debug;
        this.context = context;
    }

    /**
     * Null keys or values are logged and dropped rather than stored; a repeated key replaces the
     * earlier value.
     */
    public StatBuilder addParam(String key, String value) {
        if (key == null) {
            InstantGameLog.logWithTag("StatAgent", "add , key is null");
            return this;
        }
        if (value == null) {
            InstantGameLog.logWithTag("StatAgent", "add key: " + key + " value is null");
            return this;
        }
        this.params.put(key, value);
        return this;
    }

    public void send() {
        if (this.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            // Debug output lists category, name and statMode, then each map entry followed by a
            // comma.
            builder.append("category: ").append(this.category).append(", name: ").append(this.name).append(", statMode: ").append(this.statMode).append(", map: {");
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                builder.append(entry.getKey()).append(" : ").append(entry.getValue()).append(", ");
            }
            QGLog.debug("StatAgent.send", "send" + builder.append("}").toString());
        }
        // With no listener registered, send does nothing beyond the optional debug log.
        StatReportListener reporter = StatManager.getInstance().getListener();
        if (reporter != null) {
            reporter.report(this.context, this.category, this.name, this.params, this.statMode);
        }
    }
}

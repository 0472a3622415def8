package app.core;

import android.text.TextUtils;

/**
 * One stored stat event: its id and its JSON. Written to the stat buffer file as one line,
 * "id" and JSON separated by a tab.
 */
public class LogRecord {
    private final String key;
    private final String value;

    public LogRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** Both id and JSON are present. */
    public boolean isValid() {
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value);
    }

    public String toLine() {
        return key + "\t" + value;
    }
}

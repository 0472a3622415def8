// Stands in for the maker's tracking SDK (older family) exception record: which app id, the
// exception's type, message and stack trace, the thread, when it last happened and how often.
package com.heytap.nearx.track.internal.db;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A mutable exception record. of() fills it from a throwable, keeping the full printed stack trace
 * as its content, a null message as the text "null" and a null thread as an empty name, and it
 * starts the count at 1.
 */
public class ExceptionEntity {
    private long appId;
    private String type;
    private String message;
    private String content;
    private String threadName;
    private long time;
    private int count = 1;

    public static ExceptionEntity of(long appId, Thread thread, Throwable throwable) {
        ExceptionEntity e = new ExceptionEntity();
        e.appId = appId;
        e.type = throwable.getClass().getName();
        e.message = String.valueOf(throwable.getMessage());
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        e.content = sw.toString();
        e.threadName = thread == null ? "" : thread.getName();
        e.time = System.currentTimeMillis();
        return e;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

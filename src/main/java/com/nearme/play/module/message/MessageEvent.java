/*
 * Event with a numeric type, a success flag and an untyped payload, all set only in the
 * constructor; MessageManager posts one with type 2 after each page request.
 */
package com.nearme.play.module.message;

import com.nearme.play.log.QGLog;

public class MessageEvent {

    private boolean success;
    private int type;
    private Object data;

    public MessageEvent(int type, boolean success, Object data) {
        QGLog.debug("MessageEvent", "new type=" + type);
        this.type = type;
        this.data = data;
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

}

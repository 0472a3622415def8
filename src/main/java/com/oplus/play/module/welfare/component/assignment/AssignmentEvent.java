/*
 * Carries the result of one assignment request: a type code, a success flag and an untyped payload
 * that receivers cast according to the type, as the gold detail screen does for its two codes.
 */
package com.oplus.play.module.welfare.component.assignment;

import com.nearme.play.log.QGLog;

public class AssignmentEvent {

    private int type;
    private Object data;
    private boolean success;

    /**
     * Type codes that receivers compare in a switch on getType.
     */
    public static final int TYPE_GET_MY_GOLD = 6;
    public static final int TYPE_FETCH_GOLD_DETAIL = 8;

    public AssignmentEvent(int type, boolean success, Object data) {
        QGLog.debug("AssignmentEvent", "new type=" + type);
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

    @Override
    public String toString() {
        return "AssignmentEvent{" +
                "type=" + type +
                ", data=" + data +
                ", success=" + success +
                '}';
    }
}

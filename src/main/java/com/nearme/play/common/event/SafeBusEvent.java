/*
 * Wraps a PkgBusEvent together with a separately set event id, and tags both fields with JsonField
 * keys. The id stays null until setEventId runs.
 */
package com.nearme.play.common.event;

import app.core.JsonField;

/**
 * 安全性总线事件
 */
public class SafeBusEvent {

    @JsonField("eventId")
    private String eventId;

    @JsonField("busEvent")
    private PkgBusEvent busEvent;

    public SafeBusEvent(PkgBusEvent mBusEvent) {
        this.busEvent = mBusEvent;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        // The busEvent part is rendered by PkgBusEvent's inherited Object.toString, because that
        // class does not override it.
        return "SafeBusEvent{"
                + "eventId='" + eventId + '\''
                + ", busEvent=" + busEvent
                + '}';
    }
}

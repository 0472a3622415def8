/*
 * Carries an unread message count and the PushMessage behind the update, and logs the count under
 * the app_push tag when built.
 */
package com.nearme.play.common.event;

import app.core.PushMessage;

import com.nearme.play.log.QGLog;

public final class RedPointUpdateEvent {
    private int unreadCount;
    private PushMessage message;

    public RedPointUpdateEvent(int unreadMessageCount, PushMessage message) {
        // The count is logged as received, including zero or negative values, because nothing here
        // checks it.
        QGLog.d("app_push", "RedPointUpdateEvent unreadMessageCount=" + unreadMessageCount);
        this.unreadCount = unreadMessageCount;
        this.message = message;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}

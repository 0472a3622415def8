/*
 * Posts an event onto the event bus again and again until an acknowledgement broadcast with the
 * same id arrives. sendEventUntilAck wraps the event, gives it an id and records that id in the
 * shared pendingEvents map. A main-looper task then reposts the event every second for as long as
 * the id stays in the map. The receiver registered in the static initializer removes the id when
 * an ack broadcast arrives, so the next run of the task finds it gone and stops.
 */
package com.nearme.play.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.common.event.PkgBusEvent;
import com.nearme.play.common.event.SafeBusEvent;

import java.util.concurrent.ConcurrentHashMap;

public class AckEventSender {
    /**
     * Intent extra name under which an ack broadcast carries the event id.
     */
    private static String eventIdKey = "KEY_EVENT_ID";

    public static void sendEventUntilAck(final PkgBusEvent event) {
        final SafeBusEvent safeEvent = new SafeBusEvent(event);
        // Time in milliseconds and the wrapper's hash code are added as numbers before being
        // turned into text, e.g. 1000 + 25 gives "1025", not "100025".
        String random = System.currentTimeMillis() + safeEvent.hashCode() + "";
        safeEvent.setEventId(random);
        // The stored value is never read; only the presence of the key matters.
        pendingEvents.put(safeEvent.getEventId(), 0);

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The task and the ack receiver both run on the main thread, so a removal takes
                // effect by the next one-second run at the latest.
                if (pendingEvents.containsKey(safeEvent.getEventId())) {
                    EventBusUtil.post(safeEvent);
                    //1s后重新发，直到被对方删除
                    handler.postDelayed(this, 1000);
                } else {
                    //成功了就把自己移除
                    handler.removeCallbacks(this);
                }
            }
        };

        // The first post runs on the main looper without delay, whatever thread the caller is on.
        handler.post(task);
    }

    //等待对方反馈
    private static ConcurrentHashMap<String, Integer> pendingEvents = new ConcurrentHashMap<>();

    private static Handler handler = new Handler(Looper.getMainLooper());

    static {
        // Accepts only "ACTION_EVENT_RECEIVE_ACK", compared case-insensitively. Removing the id is
        // what stops the repost loop. Registered for this app's own broadcasts only.
        ContextCompat.registerReceiver(AppContextHolder.getAppContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                String action = intent.getAction();
                if (!"ACTION_EVENT_RECEIVE_ACK".equalsIgnoreCase(action)) {
                    return;
                }
                String eventId = intent.getStringExtra(eventIdKey);
                if (pendingEvents.containsKey(eventId)) {
                    pendingEvents.remove(eventId);
                }
            }
        }, new IntentFilter("ACTION_EVENT_RECEIVE_ACK"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

}

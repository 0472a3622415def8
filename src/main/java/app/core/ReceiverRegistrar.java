/*
 * A broadcast receiver that, once registered, forwards each screen on, screen off and unlock
 * broadcast to the sink as an event.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Logs screen on/off and unlock broadcasts as "Screen_Info" events.
 */
public final class ReceiverRegistrar extends BroadcastReceiver {

    private final FrameListener sink;

    public ReceiverRegistrar(FrameListener sink) {
        this.sink = sink;
    }

    public void register(Context context) {
        // A null context is ignored. Any failure while registering is swallowed, leaving the
        // receiver unregistered without notice.
        if (context == null) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(this, filter);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (sink != null && intent != null) {
            // The broadcast's action string is the event's value.
            sink.onAdded(new EventPayload("Screen_Info", intent.getAction(), (byte) 4, null, null));
        }
    }
}

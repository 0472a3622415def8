/*
 * Sends Process_Info events to a FrameListener: one when register is called, then one for each
 * trimMemory and lowMemory callback from the application context.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Logs the process start and the system's memory warnings as "Process_Info" events.
 */
public final class ProcessMonitor implements ComponentCallbacks2 {

    private final FrameListener sink;

    public ProcessMonitor(FrameListener sink) {
        this.sink = sink;
    }

    /**
     * A null context does nothing, with no start event and no registration. The callbacks are
     * registered on the application context, not on the context passed in.
     */
    public void register(Context context) {
        if (context == null) {
            return;
        }
        // The name is whatever ProcessNameHolder holds at this moment and prints as "null" if
        // nothing has set it.
        report("start pid=" + android.os.Process.myPid() + " name=" + ProcessNameHolder.name);
        context.getApplicationContext().registerComponentCallbacks(this);
    }

    @Override
    public void onTrimMemory(int level) {
        report("trimMemory level=" + level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        report("lowMemory");
    }

    /**
     * With a null sink every event is dropped.
     */
    private void report(String text) {
        if (sink != null) {
            sink.onAdded(new EventPayload("Process_Info", text, (byte) 4, null, null));
        }
    }
}

/*
 * Lazily registers one observer with ServiceComponents on the first whenReady call and turns a
 * one-way ready flag on at that observer's first event. Queueing and draining share the gate's
 * lock, so each callback is either queued before the drain or sees ready as true.
 */
package app.core;

import com.nearme.event.IEventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds callbacks until the first event from the ServiceComponents observer. Callbacks added before
 * that are queued and run once; later ones run at once on the caller's thread.
 */
public class ReadyGate {

    public interface ReadyCallback {
        void onReady();
    }

    private static ReadyGate instance = null;

    private boolean ready = false;

    private IEventObserver observer = null;

    private List<ReadyCallback> pendingCallbacks = new ArrayList<>();

    public static ReadyGate getInstance() {
        if (instance == null) {
            synchronized (ReadyGate.class) {
                if (instance == null) {
                    instance = new ReadyGate();
                }
            }
        }

        return instance;
    }

    public void whenReady(ReadyCallback readyCallback) {
        boolean runNow;
        synchronized (this) {
            if (observer == null) {
                observer = new ReadyObserver();
                // Registration happens once per gate because observer is never reset, not even
                // after the observer unregisters itself.
                ServiceComponents.getInstance().registerStateObserver(observer, 100);
            }

            runNow = isReady();
            if (!runNow) {
                pendingCallbacks.add(readyCallback);
            }
        }

        if (runNow) {
            // Runs outside the lock so that the callback does not hold the gate's monitor while it
            // works.
            readyCallback.onReady();
        }

    }

    public boolean isReady() {
        return ready;
    }

    class ReadyObserver implements IEventObserver {

        @Override
        public void onEventRecieved(int what, Object arg) {
            List<ReadyCallback> callbacks;
            synchronized (ReadyGate.this) {
                // Any event sets ready; what and arg are not examined.
                ready = true;
                callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            ServiceComponents.getInstance().unregisterStateObserver(this, 100);
            for(ReadyCallback it: callbacks) {
                it.onReady();
            }
        }
    }
}

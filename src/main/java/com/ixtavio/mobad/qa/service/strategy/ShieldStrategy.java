/*
 * Lazy singleton that holds shield data and a single update listener. setListener stores a
 * non-null listener and calls onUpdate right away when shield data is already present. The
 * notified flag allows at most one onUpdate for the instance's lifetime, even across later
 * listeners. clearListener drops the listener but leaves the flag as it is.
 */
package com.ixtavio.mobad.qa.service.strategy;

import com.ixtavio.cmn.an.logan.LogTool;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ShieldStrategy {
    private volatile int version = 0;
    private AtomicBoolean updating = new AtomicBoolean(false);
    private AtomicReference<Object> shieldData = new AtomicReference<>(null);
    private long startTime = 0;
    private long endTime = 0;

    private static ShieldStrategy instance;

    public static ShieldStrategy getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ShieldStrategy.class) {
            if (instance == null) {
                instance = new ShieldStrategy();
            }
            return instance;
        }
    }

    private ShieldStrategy() {}

    public interface UpdateListener {
        void onUpdate();
    }

    private AtomicReference<UpdateListener> listener = new AtomicReference<>(null);

    /**
     * Set just before the first onUpdate and never reset, so listeners registered after that point
     * are never called.
     */
    private volatile boolean notified = false;

    private void notifyUpdateResult() {
        UpdateListener localListener = listener.get();
        if (!notified && localListener != null) {
            notified = true;
            localListener.onUpdate();
            LogTool.d("ShieldStrategy", "notifyUpdateResult");
        }
    }

    public void setListener(UpdateListener newListener) {
        if (newListener != null) {
            listener.set(newListener);
            boolean has = hasShieldData();
            if (has) {
                notifyUpdateResult();
            }
        }
    }

    public boolean hasShieldData() {
        return shieldData.get() != null;
    }

    public void clearListener() {
        listener.set(null);
    }
}

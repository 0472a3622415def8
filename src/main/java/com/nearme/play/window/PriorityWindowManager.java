/*
 * Grants one screen slot per integer index to ShowableItem instances by priority. show accepts an
 * item when the slot is empty or the newcomer's priority is strictly higher, replacing the old
 * item through beReplaced; the accepted item then gets onShow about one second later on the main
 * thread. remove frees the slot and cancels the pending onShow, but only for the item currently
 * held. Items are held weakly, so a collected item leaves the slot empty.
 */
package com.nearme.play.window;

import app.core.ShowableItem;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class PriorityWindowManager {

    /**
     * Created lazily and touched only inside the class lock in getInstance, as SparseArray is not
     * thread safe.
     */
    private static SparseArray<PriorityWindowManager> sInstances;
    private static int sDelayMillis = 1000;
    private Handler mHandler;
    private WeakReference<ShowableItem> mCurrent;
    /**
     * Only the latest scheduled callback is kept; show and remove cancel it through this
     * reference.
     */
    private Runnable mRunnable;

    private PriorityWindowManager() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static PriorityWindowManager getInstance(int index) {
        synchronized (PriorityWindowManager.class) {
            if (sInstances == null) {
                sInstances = new SparseArray<>();
            }
            String message = "getInstance: " + index;

            PriorityWindowManager instance;
            instance = sInstances.get(index);
            if (instance == null) {
                instance = new PriorityWindowManager();
                sInstances.put(index, instance);
            }
            return instance;
        }
    }

    // marks the item as current and notifies it after a delay
    private void scheduleOnShow(ShowableItem current) {
        WeakReference<ShowableItem> item = new WeakReference<>(current);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if(item.get() != null) {
                    item.get().onShow();
                }
            }
        };
        mHandler.postDelayed(mRunnable,sDelayMillis);
        mCurrent = new WeakReference<>(current);
    }

    public boolean show(ShowableItem item) {
        if(mCurrent == null || mCurrent.get() == null) {
            scheduleOnShow(item);
            return true;
        } else {
            // Ties lose: with a current priority of 5, an item of priority 5 gets false, while 6
            // cancels the pending onShow, replaces the current item and takes the slot.
            if(item.getPriority() > mCurrent.get().getPriority()) {
                mHandler.removeCallbacks(mRunnable);
                mCurrent.get().beReplaced();
                scheduleOnShow(item);
                return true;
            } else {
                return false;
            }
        }
    }

    public void remove(ShowableItem item) {
        // Clears only when the item is the current one, compared by identity. A pending onShow()
        // is cancelled here.
        if(mCurrent != null && mCurrent.get() == item) {
            mHandler.removeCallbacks(mRunnable);
            mCurrent.clear();
        }
    }
}

/*
 * Keeps one lazily created instance shared by the ad module, built under double-checked locking,
 * plus a 50-entry LRU map. isAdBlocked answers from two flags. enabled starts true and paused
 * starts false, so ads are not blocked until those flags change.
 */
package com.ixtavio.mobad.qa;

import android.util.LruCache;

import com.ixtavio.mobad.qa.service.AdType;

public class MobAdCache {

    /**
     * Volatile so a thread taking the unlocked fast path sees a fully constructed object, not a
     * partly initialised one.
     */
    private static volatile MobAdCache instance = null;

    public static MobAdCache getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MobAdCache.class) {
            // Re-checked under the lock because two threads can both pass the first null test
            // before either assigns.
            if (instance == null) {
                instance = new MobAdCache();
            }
        }
        return instance;
    }

    private final LruCache<String, Object> cache = new LruCache<>(50);

    private boolean enabled = true;
    private boolean paused = false;

    private MobAdCache() {
    }

    public boolean contains(String s) {
        return false;
    }

    public boolean isAllowed(String folder, AdType type, boolean check) {
        return false;
    }

    /**
     * Whether ads of this position may not be loaded or shown now: the ad cache is switched off
     * or paused.
     */
    public boolean isAdBlocked(String posId, AdType type, boolean loading) {
        return !enabled || paused;
    }

    public void clear() {
    }
}

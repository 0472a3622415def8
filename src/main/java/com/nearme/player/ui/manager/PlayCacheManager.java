/*
 * Process-wide holder of playback positions keyed by URL, plus shared playback flags that callers
 * read and set directly. Callers reach the single instance through getInstance. PlayTask clears
 * needSeek after each prepare.
 */
package com.nearme.player.ui.manager;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class PlayCacheManager {
    private static volatile PlayCacheManager instance;
    public ConcurrentHashMap<String, Long> positions = new ConcurrentHashMap<>();
    public boolean saveEnabled = true;
    public boolean enabled;

    public boolean needSeek = false;
    public boolean paused = false;

    /**
     * Double-checked lazy creation; the volatile field makes the finished instance visible to
     * other threads. Only the first call's context reaches the constructor, and the constructor
     * does not use it.
     */
    public static PlayCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayCacheManager.class) {
                if (instance == null) {
                    instance = new PlayCacheManager(context);
                }
            }
        }
        return instance;
    }

    public PlayCacheManager(Context context) {

    }

    /**
     * A null or empty URL is ignored. A repeat URL overwrites the earlier position.
     */
    public void savePosition(String url, long position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        positions.put(url, position);
    }

    public void clearPosition(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        positions.remove(url);
    }

}

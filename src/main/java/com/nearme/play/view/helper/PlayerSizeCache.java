/*
 * Holds a static name-to-size map whose lookups return width and height, plus screen bounds
 * captured once when the class is first loaded.
 */
package com.nearme.play.view.helper;

import app.core.ScreenUtils;

import android.graphics.Rect;

import com.nearme.play.app.App;

import java.util.HashMap;
import java.util.Map;

public class PlayerSizeCache {

    private static Map<String, CachedSize> sizeCache = new HashMap<>();

    static class CachedSize {
        int width;
        int height;
    }
    private static Rect screenRect = new Rect(0, 0, ScreenUtils.getScreenWidth(App.getApp()), ScreenUtils.getScreenHeight(App.getApp()));

    public static void clearCache() {
        sizeCache.clear();
    }

    /**
     * Returns a new two-element array {width, height}; an unknown name yields {0, 0}.
     */
    public static int[] getCachedSize(String name) {
        int[] r = new int[2];
        if (sizeCache.containsKey(name)) {
            r[0] = sizeCache.get(name).width;
            r[1] = sizeCache.get(name).height;
        }
        return r;
    }

}

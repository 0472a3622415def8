/*
 * Maps image URLs to dominant-color arrays computed by ColorPalette, so each URL is analysed at
 * most once while the map is kept. On a miss, getCategoryColor and getCategoryColorScaled compute
 * the colors from the given bitmap and store them; on a hit they reuse the stored array and ignore
 * the bitmap. Both return the array's first entry, or a fixed fallback color when there is no
 * result or an exception occurs. getCachedColor only reads the map. One lazily created instance
 * holds a map that callers can read or replace.
 */
package com.nearme.play.imageloader;

import app.core.ColorPalette;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * 图片颜色取值缓存
 */

public class CategoryColorCache {
    private static CategoryColorCache instance;

    /**
     * Keyed by image URL; a value is only stored when the palette produced a non-null array, and
     * only index 0 is ever read back.
     */
    private HashMap<String, int[]> colorCache = new HashMap<>();

    private CategoryColorCache() {
    }

    public static CategoryColorCache getInstance() {
        if (instance == null) {
            instance = new CategoryColorCache();
        }
        return instance;
    }

    public int getCategoryColor(String url, Bitmap bitmap) {
        try {
            int[] colors;
            if (colorCache.containsKey(url)) {
                colors = colorCache.get(url);
            } else {
                // The bitmap is only decoded for color on a miss; on a hit the bitmap argument is
                // not looked at at all.
                colors = ColorPalette.builder(bitmap).build().dominantColor();
            }
            if (colors == null) {
                return 0xff29cca3;
            }
            // Runs on hits too, re-putting the same array, so the stored value never changes once
            // a URL has an entry.
            colorCache.put(url, colors);
            return colors[0];
        } catch (Exception e) {
            String message = "loadCategoryColorWithBitmap e = " + e.toString();
        }
        return 0xff29cca3;
    }

    /**
     * Pure lookup with no computation; -1 is the "not cached" result that the ImageLoaderUtils
     * callers test before starting a load.
     */
    public int getCachedColor(String url) {
        int[] colors = colorCache.get(url);
        if (colors == null) {
            return -1;
        }
        return colors[0];
    }

    public HashMap<String, int[]> getColorCache() {
        return colorCache;
    }

    public void setColorCache(HashMap<String, int[]> colorCache) {
        this.colorCache = colorCache;
    }

    /**
     * Shares colorCache with getCategoryColor and keys only by URL, so a URL already cached by
     * either method returns that value whatever scale is passed now.
     */
    public int getCategoryColorScaled(String url, Bitmap bitmap, float scale) {
        try {
            int[] colors;
            if (colorCache.containsKey(url)) {
                colors = colorCache.get(url);
            } else {
                colors = ColorPalette.tintedBuilder(bitmap).build(scale).dominantColor();
            }
            if (colors == null) {
                return 0xff29cca3;
            }
            colorCache.put(url, colors);
            return colors[0];
        } catch (Exception e) {
            String message = "loadCategoryColorWithBitmap e = " + e.toString();
        }
        return 0xff29cca3;
    }
}

package com.nearme.play.imageloader;

/**
 * Receives one ARGB color int; extracted colors arrive on the main thread.
 */
public interface ColorCallback {
    /**
     * @param color 解析到的色值
     */
    void onColorLoaded(int color);
}

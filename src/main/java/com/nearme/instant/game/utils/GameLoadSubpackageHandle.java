/*
 * Reports a subpackage load through JNI. progress forwards the file index and byte count, and both
 * outcomes call onLoadSubpackageComplete with the name, where an empty message marks success.
 */
package com.nearme.instant.game.utils;

import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.game.JNI;

public class GameLoadSubpackageHandle implements InstantGameHandle.GameLoadSubpackageHandle {

    /**
     * Starts empty, so a result reported before setSubpackageName carries an empty name.
     */
    private String subpackageName = "";

    public void setSubpackageName(String subpackageName) {
        this.subpackageName = subpackageName;
    }

    @Override
    public void failure(String message) {
        JNI.onLoadSubpackageComplete(subpackageName, message);
    }

    @Override
    public void progress(long fileIndex, long downloadedBytes) {
        JNI.onLoadSubpackageProgressUpdate(fileIndex, downloadedBytes);
    }

    @Override
    public void success() {
        JNI.onLoadSubpackageComplete(subpackageName, "");
    }
}

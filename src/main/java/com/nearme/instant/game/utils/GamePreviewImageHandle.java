/*
 * Maps the preview-image outcome to one boolean for JNI.onPreviewImageComplete: only success
 * reports true, while cancel and failure both report false.
 */
package com.nearme.instant.game.utils;

import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.game.JNI;

public class GamePreviewImageHandle implements InstantGameHandle.GamePreviewImageHandle {
    @Override
    public void cancel() {
        JNI.onPreviewImageComplete(false);
    }

    @Override
    public void failure() {
        JNI.onPreviewImageComplete(false);
    }

    @Override
    public void success() {
        JNI.onPreviewImageComplete(true);
    }
}

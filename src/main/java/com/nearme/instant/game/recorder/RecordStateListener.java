/*
 * Callback for recording state changes and error messages.
 */
package com.nearme.instant.game.recorder;

public interface RecordStateListener {
    void onStateChanged(RecordProcess.RecordState state, String dxMediaId);

    void onError(String msg);
}

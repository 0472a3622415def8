package com.nearme.instant.game.recorder;

/**
 * Told once an encoder has written everything that was queued.
 */
public interface RecordListener {
    void onRecordEvent();
}

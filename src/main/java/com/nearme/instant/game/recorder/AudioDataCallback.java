package com.nearme.instant.game.recorder;

/**
 * Receives the recorded PCM data as it is read; isManually marks the last call of a recording,
 * which carries no new data and asks to flush what is buffered.
 */
public interface AudioDataCallback {
    void onAudioData(byte[] data, boolean isManually);
}

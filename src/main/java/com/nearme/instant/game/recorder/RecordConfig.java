/*
 * Holds the fixed settings of one recording, read back through getters; RecordFormat pairs each
 * output format with the extension of its output file.
 */
package com.nearme.instant.game.recorder;

import android.media.AudioFormat;

/**
 * One recording's settings: output format, channel mask (AudioFormat.CHANNEL_IN_*), audio source,
 * sample rate in Hz and encoder bit rate in bit/s.
 */
public class RecordConfig {

    public enum RecordFormat {
        AAC(".aac"),
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        /**
         * Includes the leading dot, so it can be appended directly to a base file name: MP3 gives
         * ".mp3".
         */
        public String getExtension() {
            return extension;
        }
    }

    private final RecordFormat format;
    private final int channelConfig;
    private final int audioSource;
    private final int sampleRate;
    private final int encodeBitRate;

    /**
     * Values are stored as given, with no range or null check.
     */
    public RecordConfig(RecordFormat format, int channelConfig, int audioSource, int sampleRate, int encodeBitRate) {
        this.format = format;
        this.channelConfig = channelConfig;
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.encodeBitRate = encodeBitRate;
    }

    public RecordFormat getFormat() {
        return format;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getChannelCount() {
        // Any mask other than CHANNEL_IN_MONO counts as two channels, so CHANNEL_IN_STEREO gives
        // 2, and so does an unrecognised mask.
        return channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getEncodeBitRate() {
        return encodeBitRate;
    }
}

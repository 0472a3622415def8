/*
 * Static bridge to a native MP3 encoder. initDefault fixes quality at 7, and init must run before
 * encode and flush are called.
 */
package com.nearme.instant.game.recorder.mp3;

public class Mp3Encoder {
    public static void initDefault(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
        init(inSampleRate, outChannel, outSampleRate, outBitrate, 7);
    }

    public static native void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality);

    public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);
}

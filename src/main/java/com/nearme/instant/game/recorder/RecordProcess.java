/*
 * Runs one recording on its own thread. It sizes a buffer from the config, opens the microphone,
 * starts an MP3 or AAC encoder thread chosen by the format, and loops reading PCM until
 * requestStop. Each read goes both to the encoder queue and, as bytes, to the data callback. After
 * the loop the callback gets an empty final chunk, and the encoder's completion leads to
 * RecordConfigs.onFinished with the file path. Failures go through fail, which resets
 * RecordConfigs and reports the message, and the microphone is released on every exit.
 */
package com.nearme.instant.game.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import app.core.AacEncoderThread;

import com.nearme.instant.game.recorder.mp3.Mp3EncodeThread;

import java.io.File;

/**
 * The capture thread of one recording: reads PCM from the microphone, hands each read to the data
 * callback and to the AAC or MP3 encoder thread, and ends with the encoded file.
 */
public class RecordProcess extends Thread {

    /** States reported to the game. */
    public enum RecordState {
        START, RESUME, PAUSE, STOP, ERROR
    }

    /** The recorder's own state. */
    public enum RecordInnerState {
        IDLE, RECORDING, PAUSE, STOP
    }

    private final RecordConfig config;
    private final File outputFile;
    private final RecordStateListener listener;
    private final AudioDataCallback dataCallback;
    /**
     * Both flags are written by RecordConfigs on the caller's thread and read by this thread's
     * loop, hence volatile.
     */
    private volatile boolean stopRequested;
    private volatile boolean paused;

    RecordProcess(RecordConfig config, File outputFile, RecordStateListener listener, AudioDataCallback dataCallback) {
        super("RecordProcess");
        this.config = config;
        this.outputFile = outputFile;
        this.listener = listener;
        this.dataCallback = dataCallback;
    }

    void requestStop() {
        stopRequested = true;
    }

    void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void run() {
        int minSize = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(),
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for unsupported rate or channel settings,
        // and zero or below cannot size a buffer.
        if (minSize <= 0) {
            fail("record parameters are not supported");
            return;
        }
        AudioRecord audioRecord = null;
        AacEncoderThread aacEncoder = null;
        Mp3EncodeThread mp3Encoder = null;
        try {
            audioRecord = new AudioRecord(config.getAudioSource(), config.getSampleRate(), config.getChannelConfig(),
                    AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                fail("audio record init failed");
                return;
            }
            if (config.getFormat() == RecordConfig.RecordFormat.MP3) {
                mp3Encoder = new Mp3EncodeThread(outputFile, minSize, listener);
                mp3Encoder.start();
            } else {
                aacEncoder = new AacEncoderThread(outputFile, listener);
                aacEncoder.start();
            }
            audioRecord.startRecording();
            byte[] bytes = new byte[minSize];
            // Both buffers hold minSize bytes: for minSize 3528 the MP3 path reads up to 1764
            // 16-bit samples and the AAC path up to 3528 bytes.
            short[] shorts = new short[minSize / 2];
            while (!stopRequested) {
                if (paused) {
                    // While paused nothing is read; the loop polls every 20 ms and leaves as soon
                    // as stop is requested.
                    Thread.sleep(20);
                    continue;
                }
                if (mp3Encoder != null) {
                    int n = audioRecord.read(shorts, 0, shorts.length);
                    if (n > 0) {
                        mp3Encoder.queueFrame(new Mp3EncodeThread.PcmFrame(shorts, n));
                        deliver(shortsToBytes(shorts, n));
                    }
                } else {
                    int n = audioRecord.read(bytes, 0, bytes.length);
                    if (n > 0) {
                        aacEncoder.enqueueFrame(new AacEncoderThread.AudioFrame(bytes, n));
                        byte[] copy = new byte[n];
                        System.arraycopy(bytes, 0, copy, 0, n);
                        deliver(copy);
                    }
                }
            }
            if (dataCallback != null) {
                // An empty array with true marks the end of the stream for the data callback.
                dataCallback.onAudioData(new byte[0], true);
            }
            // The completion listener is attached only after the loop ends. When the encoder calls
            // it, RecordConfigs goes back to IDLE and reports STOP with the absolute path.
            RecordListener done = new RecordListener() {
                @Override
                public void onRecordEvent() {
                    RecordConfigs.getInstance().onFinished(outputFile.getAbsolutePath());
                }
            };
            if (mp3Encoder != null) {
                mp3Encoder.setCompletionListener(done);
            } else {
                aacEncoder.setListener(done);
            }
        } catch (Exception e) {
            Log.e("RecordProcess", "record failed", e);
            fail("record failed !");
        } finally {
            if (audioRecord != null) {
                try {
                    // AudioRecord.stop throws IllegalStateException on a recorder that never
                    // initialized or started, and release must still run after it.
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
            }
        }
    }

    private void deliver(byte[] data) {
        if (dataCallback != null) {
            dataCallback.onAudioData(data, false);
        }
    }

    /**
     * Writes each sample little-endian, low byte first: 0x1234 becomes 0x34, 0x12, so count
     * samples give count times 2 bytes.
     */
    private static byte[] shortsToBytes(short[] shorts, int count) {
        byte[] out = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            out[2 * i] = (byte) (shorts[i] & 0xff);
            out[2 * i + 1] = (byte) ((shorts[i] >> 8) & 0xff);
        }
        return out;
    }

    private void fail(String msg) {
        RecordConfigs.getInstance().onFailed();
        if (listener != null) {
            listener.onError(msg);
        }
    }
}

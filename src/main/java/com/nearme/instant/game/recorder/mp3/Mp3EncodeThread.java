/*
 * Encodes queued PCM frames into an MP3 file on its own thread, using the native Mp3Encoder. The
 * constructor sets up the encoder from RecordConfigs. Producers call queueFrame, and run opens the
 * file and drains the queue. setCompletionListener stores the listener and also requests a stop.
 * The loop ends only once a stop is requested and the queue is empty; then finishEncoding writes
 * the encoder's flushed tail, closes the file and notifies the listener. A failure is reported to
 * the error listener at most once.
 */
package com.nearme.instant.game.recorder.mp3;

import com.nearme.instant.game.recorder.RecordConfig;
import com.nearme.instant.game.recorder.RecordConfigs;
import com.nearme.instant.game.recorder.RecordListener;
import com.nearme.instant.game.recorder.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;

public class Mp3EncodeThread extends Thread {
    private static final String TAG = Mp3EncodeThread.class.getSimpleName();
    private ArrayBlockingQueue<PcmFrame> frameQueue;
    private FileOutputStream outputStream;
    private File outputFile;
    private byte[] outputBuffer;
    /**
     * Volatile because it is set from the caller's thread and read by the run loop.
     */
    private volatile boolean stopRequested = false;
    private RecordListener completionListener;
    private RecordStateListener errorListener;
    private void finishEncoding() throws IOException {
        int flushSize = Mp3Encoder.flush(outputBuffer);
        if (flushSize > 0) {
            outputStream.write(outputBuffer, 0, flushSize);
        }
        if (outputStream != null) {
            outputStream.close();
        }
        String message = "转换结束 : " + outputFile.length();
        if (this.completionListener != null) {
            this.completionListener.onRecordEvent();
        }
    }

    public Mp3EncodeThread(File output, int bufferSize, RecordStateListener errorListener) {
        outputFile = output;
        this.errorListener = errorListener;
        // The buffer grows with the frame buffer plus a fixed margin: bufferSize 1024 gives 2048 +
        // 7200 = 9248 bytes.
        outputBuffer = new byte[bufferSize * 2 + 7200];
        // Capacity is 20, so queueFrame blocks once 20 frames are waiting to be encoded.
        frameQueue = new ArrayBlockingQueue<>(20);

        RecordConfig recordConfig = RecordConfigs.getConfig();
        // The configured sample rate is used for both input and output, and the bitrate is
        // converted to kbps, so 128000 becomes 128.
        Mp3Encoder.initDefault(
                recordConfig.getSampleRate()
                , recordConfig.getChannelCount()
                , recordConfig.getSampleRate()
                , recordConfig.getEncodeBitRate() / 1000);
    }

    private PcmFrame pollFrame() throws Exception {
        PcmFrame frame = null;
        // Returns null instead of blocking on an empty queue, so run can check stopRequested again
        // on the next pass.
        if (frameQueue.isEmpty()) {
            frame = null;
        } else {
            frame = frameQueue.take();
        }
        return frame;
    }

    private void encodeFrame(PcmFrame frame) throws IOException {
        if (frame == null) {
            return;
        }
        short[] samples = frame.getSamples();
        int length = frame.getLength();
        if (length > 0) {
            // The same sample array is passed as both left and right input.
            int size = Mp3Encoder.encode(samples, samples, length, outputBuffer);
            outputStream.write(outputBuffer, 0, size);
        }
    }

    public void queueFrame(PcmFrame frame) {
        if (frame != null) {
            try {
                String message = "put _queue size:" + frameQueue.size();
                // put waits for free space; if it is interrupted, the frame is dropped without
                // being reported.
                frameQueue.put(frame);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public void setCompletionListener(RecordListener listener) {
        this.completionListener = listener;
        stopRequested = true;
    }

    @Override
    public void run() {
        boolean error = false;
        try {
            outputStream = new FileOutputStream(outputFile);
            while (true) {
                if (stopRequested && frameQueue.isEmpty()) {
                    break;
                }
                encodeFrame(pollFrame());
            }
        } catch (Exception e) {
            error = true;
            errorListener.onError("record failed !");
        } finally {
            try {
                finishEncoding();
            } catch (Exception e) {
                // Skips a second report when the loop has already failed.
                if (!error) {
                    errorListener.onError("record failed !");
                }
            }
        }
    }

    public static class PcmFrame {
        private short[] samples;
        private int length;

        public PcmFrame(short[] samples, int length) {
            // The array is copied so the caller can reuse its sample array after queueing.
            this.samples = samples.clone();
            this.length = length;
        }

        short[] getSamples() {
            return samples;
        }

        int getLength() {
            return length;
        }
    }
}

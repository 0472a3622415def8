/*
 * Encodes raw audio frames into AAC on its own thread and writes each encoded packet to a file
 * with a 7-byte ADTS header in front. Producers hand frames to enqueueFrame, which blocks while
 * the 50-slot queue is full. Meanwhile run polls that queue and passes each frame through
 * encodeNextFrame. Calling setListener marks the stream finished: run waits for the queue to empty
 * and sends end-of-stream through drainEncoder. releaseEncoder then notifies the listener and
 * closes the codec and the file. The codec is created and started in the constructor, so a codec
 * failure surfaces as an IOException before the thread starts.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.nearme.instant.game.recorder.RecordConfig;
import com.nearme.instant.game.recorder.RecordConfigs;
import com.nearme.instant.game.recorder.RecordListener;
import com.nearme.instant.game.recorder.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

public class AacEncoderThread extends Thread {
    private static final String TAG = AacEncoderThread.class.getSimpleName();

    private MediaCodec encoder;
    private MediaCodec.BufferInfo bufferInfo;
    private File outputFile;
    private FileOutputStream outputStream;
    private RecordListener listener;
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private ArrayBlockingQueue<AudioFrame> frameQueue;
    /**
     * Written by the thread that calls setListener and read by the encoding thread; volatile makes
     * the change visible to the loop in run.
     */
    private volatile boolean finished = false;
    private RecordStateListener recordCallback;

    public AacEncoderThread(File outputFile,RecordStateListener recordCallback) throws IOException {
        this.outputFile = outputFile;
        this.frameQueue = new ArrayBlockingQueue<>(50);
        this.recordCallback = recordCallback;
        this.initEncoder();
    }

    public void enqueueFrame(AudioFrame frame) {
        if (frame != null) {
            try {
                String message = "put _queue size:" + this.frameQueue.size();

                // put blocks while 50 frames are waiting, so a producer that outruns the encoder
                // is held back; an interrupt during that wait drops the frame.
                this.frameQueue.put(frame);
            } catch (InterruptedException e) {
            }
        }

    }

    // 设置结束回调，并在队列清空后结束编码
    public void setListener(RecordListener listener) {
        this.listener = listener;
        // finished is set only after the listener is stored, so once the queue drains,
        // releaseEncoder sees that listener.
        this.finished = true;
    }

    @Override
    public void run() {
        // Records whether onError was already sent, so a failure inside releaseEncoder does not
        // report a second time.
        boolean error = false;
        try {
            this.outputStream = new FileOutputStream(this.outputFile);
            do {
                // Frames queued before finished was set are still encoded, and only an empty queue
                // ends the loop. While the stream is not finished and the queue is empty,
                // encodeNextFrame returns at once and the loop polls again.
                if (this.finished && this.frameQueue.isEmpty()) {
                    this.drainEncoder();
                    return;
                }
                this.encodeNextFrame();
            } while (true);
        } catch (Exception e) {
            error = true;
            this.recordCallback.onError("record failed !");
        } finally {
            try {
                // Runs on every exit path, normal or failed, so the listener is notified and the
                // file is closed either way.
                this.releaseEncoder();
            } catch (Exception e) {
                if (!error) {
                    this.recordCallback.onError("record failed !");
                }
            }
        }
    }

    private void encodeNextFrame() throws IOException {
        AudioFrame frame = this.takeFrame();
        if (frame != null) {
            // A timeout of -1 waits without limit for a free input buffer.
            int index = this.encoder.dequeueInputBuffer(-1L);
            ByteBuffer buffer;
            if (index >= 0) {
                buffer = this.inputBuffers[index];
                ((Buffer) buffer).clear();
                ((Buffer) buffer).limit(frame.getSize());
                // put copies only the first getSize() bytes of the data array.
                buffer.put(frame.data, 0, frame.getSize());
                // Every frame is queued at offset 0 with presentation time 0 and no flags.
                this.encoder.queueInputBuffer(index, 0, frame.getSize(), 0L, 0);
            }

            // Waits up to 10000 microseconds (10 ms) for encoded output. Any negative result,
            // whether a timeout or a format or buffer-set change, ends the loop below, and the
            // remaining output is collected on a later call or in drainEncoder.
            index = this.encoder.dequeueOutputBuffer(this.bufferInfo, 10000L);

            while(index >= 0) {
                int outBitsSize = this.bufferInfo.size;
                // 预留7字节头部
                int outPacketSize = outBitsSize + 7;
                buffer = this.outputBuffers[index];
                ((Buffer) buffer).position(this.bufferInfo.offset);
                ((Buffer) buffer).limit(this.bufferInfo.offset + outBitsSize);
                byte[] data = new byte[outPacketSize];
                // The header receives the full packet length, its own 7 bytes included, and the
                // index of the configured sample rate.
                AdtsUtil.addAdtsHeader(AdtsUtil.getSampleRateIndex(RecordConfigs.getConfig().getSampleRate()), data, outPacketSize);
                buffer.get(data, 7, outBitsSize);
                ((Buffer) buffer).position(this.bufferInfo.offset);
                this.outputStream.write(data, 0, data.length);
                String message = "write " + outPacketSize;

                // The output buffer goes back to the codec only after its bytes are copied into
                // data, because the codec may reuse it right away.
                this.encoder.releaseOutputBuffer(index, false);
                index = this.encoder.dequeueOutputBuffer(this.bufferInfo, 10000L);
            }
        }

    }

    private void drainEncoder() throws IOException {
        // Waits for an input buffer and queues it empty with the end-of-stream flag, so the codec
        // flushes everything still pending.
        int index = this.encoder.dequeueInputBuffer(-1L);
        if (index >= 0) {
            this.encoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
        while (true) {
            index = this.encoder.dequeueOutputBuffer(this.bufferInfo, 10000L);
            // The codec may replace its output buffer array, and refreshing it keeps later indexes
            // pointing at the right buffers. This status is negative, so the check below then
            // retries the dequeue.
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                this.outputBuffers = this.encoder.getOutputBuffers();
            }
            // Timeouts and other status codes just retry, so this loop ends only when a buffer
            // flagged end-of-stream arrives.
            if (index < 0) {
                continue;
            }
            int outBitsSize = this.bufferInfo.size;
            // The end-of-stream buffer may carry no data; a zero size writes nothing, but the
            // buffer is still released below.
            if (outBitsSize > 0) {
                int outPacketSize = outBitsSize + 7;
                ByteBuffer buffer = this.outputBuffers[index];
                ((Buffer) buffer).position(this.bufferInfo.offset);
                ((Buffer) buffer).limit(this.bufferInfo.offset + outBitsSize);
                byte[] data = new byte[outPacketSize];
                AdtsUtil.addAdtsHeader(AdtsUtil.getSampleRateIndex(RecordConfigs.getConfig().getSampleRate()), data, outPacketSize);
                buffer.get(data, 7, outBitsSize);
                this.outputStream.write(data, 0, data.length);
            }
            this.encoder.releaseOutputBuffer(index, false);
            if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    private void releaseEncoder() throws IOException {
        // The listener is told before the codec stops, on both the success and the failure path,
        // and only if setListener was called.
        if (this.listener != null) {
            this.listener.onRecordEvent();
        }

        try {
            if (this.encoder != null) {
                this.encoder.stop();
                this.encoder.release();
                this.encoder = null;
            }
        } finally {
            if (this.listener != null) {
                this.listener = null;
            }
            if (this.outputStream != null) {
                this.outputStream.close();
                this.outputStream = null;
            }
        }
    }

    private AudioFrame takeFrame() {
        try {
            // Only this thread removes frames, so take does not block after the non-empty check;
            // an empty queue yields null instead of a wait.
            if (this.frameQueue.isEmpty()) {
                return null;
            }

            return this.frameQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds an audio/mp4a-latm format from the sample rate, channel count and bit rate in
     * RecordConfigs, allowing input buffers of up to 102400 bytes. It then starts the codec and
     * caches its input and output buffer arrays, which encodeNextFrame and drainEncoder index
     * directly.
     */
    private void initEncoder() throws IOException {
        RecordConfig config = RecordConfigs.getConfig();
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", config.getSampleRate(), config.getChannelCount());
        format.setInteger("bitrate", config.getEncodeBitRate());
        format.setInteger("aac-profile", 2);
        format.setInteger("max-input-size", 102400);
        this.encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
        this.encoder.configure(format, null, null, 1);
        this.encoder.start();
        this.inputBuffers = encoder.getInputBuffers();
        this.outputBuffers = encoder.getOutputBuffers();
        this.bufferInfo = new MediaCodec.BufferInfo();
    }


    /**
     * Holds a private copy of one chunk of raw audio; size may be smaller than the array, and only
     * that many bytes are encoded.
     */
    public static class AudioFrame {
        private byte[] data;
        private int size;

        public AudioFrame(byte[] data, int size) {
            // Cloning lets the caller reuse its buffer as soon as the constructor returns, even
            // though encoding happens later on another thread.
            this.data = data.clone();
            this.size = size;
        }

        int getSize() {
            return this.size;
        }
    }
}

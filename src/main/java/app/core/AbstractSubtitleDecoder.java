/*
 * Provides a pooled base for subtitle decoders. Callers take an input buffer with
 * dequeueInputBuffer, fill it and return it with queueInputBuffer, which orders it in a priority
 * queue by timestamp and then by arrival. dequeueOutputBuffer drains the queued inputs whose time
 * has reached the position set by setPositionUs and passes each one to the subclass's decode. When
 * the subclass reports a new subtitle, the decoder wraps it in a pooled output buffer. Output
 * buffers return to the pool when their release is called, and flush sends every queued or pending
 * input back to the free pool.
 */
package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import app.core.SubtitleInputBuffer;
import app.core.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class AbstractSubtitleDecoder implements SubtitleDecoder {

    /**
     * The one input buffer handed out and not yet queued. dequeueInputBuffer requires it to be
     * null, and queueInputBuffer requires its argument to be this same buffer.
     */
    private QueuedInputBuffer currentInput;
    /**
     * Arrival counter stamped on each queued buffer so that buffers with equal timestamps keep
     * their queue order; flush resets it to 0.
     */
    private long nextSequence;
    /**
     * Playback position; queued inputs with a timeUs greater than this stay in the queue.
     */
    private long positionUs;

    private final ArrayDeque<QueuedInputBuffer> freeInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<SubtitleOutputBuffer> freeOutputBuffers;
    /**
     * Ordered by QueuedInputBuffer.compareTo, so poll yields the earliest non-end-of-stream buffer
     * first.
     */
    private final PriorityQueue<QueuedInputBuffer> queuedInputBuffers;

    public AbstractSubtitleDecoder() {
        // The pools are fixed at 10 input buffers and 2 output buffers; once a pool is empty, the
        // matching dequeue call returns null until buffers are released.
        for (int i = 0; i < 10; i++) {
            freeInputBuffers.add(new QueuedInputBuffer());
        }
        freeOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer's release calls back into releaseOutputBuffer, which is how
            // handed-out buffers return to this pool.
            freeOutputBuffers.add(new PooledOutputBuffer(this::releaseOutputBuffer));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    /**
     * Clearing before pooling keeps data and flags from a previous use out of the next dequeue.
     */
    private void releaseInputBuffer(QueuedInputBuffer inputBuffer) {
        inputBuffer.clear();
        freeInputBuffers.add(inputBuffer);
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        // Only input buffers are reclaimed here; output buffers already handed out return only
        // through their own release.
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer poll = queuedInputBuffers.poll();
            Util.castNonNull(poll);
            releaseInputBuffer(poll);
        }
        if (currentInput != null) {
            releaseInputBuffer(currentInput);
            currentInput = null;
        }
    }

    @Override
    public void release() {
        // Do nothing
    }


    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        Assertions.checkState(currentInput == null);
        if (freeInputBuffers.isEmpty()) {
            return null;
        }
        currentInput = freeInputBuffers.pollFirst();
        return currentInput;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Without a free output buffer nothing is consumed, so the due inputs stay queued until a
        // buffer is released.
        if (freeOutputBuffers.isEmpty()) {
            return null;
        }
        while (!queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer peek = queuedInputBuffers.peek();
            Util.castNonNull(peek);
            // The queue is time-ordered, so the first buffer that lies in the future ends the
            // scan. End-of-stream buffers sort last, but they also wait for the position.
            if (peek.timeUs > positionUs) {
                break;
            }
            QueuedInputBuffer poll = queuedInputBuffers.poll();
            Util.castNonNull(poll);
            QueuedInputBuffer nextInput = poll;
            if (nextInput.isEndOfStream()) {
                SubtitleOutputBuffer nextOutput = freeOutputBuffers.pollFirst();
                Util.castNonNull(nextOutput);
                nextOutput.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                releaseInputBuffer(nextInput);
                return nextOutput;
            }
            decode(nextInput);
            // An input that yields no new subtitle is recycled and the loop moves on. For example,
            // with three due inputs where only the second yields a subtitle, the first is
            // released, the second is returned, and the third stays queued for the next call.
            if (isNewSubtitleAvailable()) {
                Subtitle subtitle = decodeSubtitle();
                SubtitleOutputBuffer nextOutput = freeOutputBuffers.pollFirst();
                Util.castNonNull(nextOutput);
                nextOutput.setContent(nextInput.timeUs, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(nextInput);
                return nextOutput;
            }
            releaseInputBuffer(nextInput);
        }
        return null;
    }

    /**
     * Lets a subclass take a free output buffer directly; it returns null when the pool is empty.
     */
    protected final SubtitleOutputBuffer pollOutputBuffer() {
        return freeOutputBuffers.pollFirst();
    }

    protected final long getPositionUs() {
        return positionUs;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        Assertions.checkArgument(inputBuffer == currentInput);
        QueuedInputBuffer queuedInputBuffer = (QueuedInputBuffer) inputBuffer;
        // Decode-only buffers are recycled at once and never reach decode.
        if (queuedInputBuffer.isDecodeOnly()) {
            releaseInputBuffer(queuedInputBuffer);
        } else {
            queuedInputBuffer.sequence = nextSequence++;
            queuedInputBuffers.add(queuedInputBuffer);
        }
        currentInput = null;
    }

    protected abstract boolean isNewSubtitleAvailable();

    protected abstract void decode(SubtitleInputBuffer subtitleInputBuffer);

    protected abstract Subtitle decodeSubtitle();

    /**
     * Clears the buffer and puts it back in the free pool; PooledOutputBuffer.release routes here.
     */
    protected void releaseOutputBuffer(SubtitleOutputBuffer output) {
        output.clear();
        freeOutputBuffers.add(output);
    }

    private static final class PooledOutputBuffer extends SubtitleOutputBuffer {

        private OutputBuffer.Owner<PooledOutputBuffer> owner;

        public PooledOutputBuffer(OutputBuffer.Owner<PooledOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public void release() {
            owner.releaseOutputBuffer(this);
        }
    }

    private static final class QueuedInputBuffer extends SubtitleInputBuffer
            implements Comparable<QueuedInputBuffer> {

        private long sequence;

        @Override
        public int compareTo(QueuedInputBuffer other) {
            // End-of-stream sorts after everything else; otherwise the earlier timeUs wins, then
            // the lower sequence. For example, timeUs 100 with sequence 3 against timeUs 100 with
            // sequence 1 gives a delta of 2, which returns 1, so the buffer with sequence 1 is
            // polled first.
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                delta = this.sequence - other.sequence;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }

}

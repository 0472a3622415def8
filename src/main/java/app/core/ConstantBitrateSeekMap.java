/*
 * Maps playback times to byte offsets, and back, for a stream whose bytes arrive at a fixed
 * bitrate, so a player can seek without an index. Offsets snap down to whole blocks counted from
 * firstBlockOffset. When the stream end is unknown (-1), the map reports itself not seekable,
 * gives an unset duration and offers a single seek point at the first block.
 */
package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public class ConstantBitrateSeekMap implements SeekMap {
    private final int bitrate;
    private final int blockSize;
    private final long dataSize;
    private final long durationUs;
    private final long firstBlockOffset;
    private final long streamEnd;

    public ConstantBitrateSeekMap(long streamEnd, long firstBlockOffset, int bitrate, int blockSize) {
        this.streamEnd = streamEnd;
        this.firstBlockOffset = firstBlockOffset;
        // A blockSize of -1 is treated as one-byte blocks, so a seek can then land on any byte.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (streamEnd == -1) {
            this.dataSize = -1L;
            this.durationUs = C.TIME_UNSET;
            return;
        }
        this.dataSize = streamEnd - firstBlockOffset;
        this.durationUs = bytesToTimeUs(streamEnd, firstBlockOffset, bitrate);
    }

    private long getBlockOffset(long timeUs) {
        // Bits per second times microseconds, divided by 8,000,000, gives bytes. For example,
        // 128000 bps at 1,000,000 us gives 16000 bytes, and a 417-byte block rounds that down to
        // 38 blocks, or 15846 bytes.
        long targetOffset = (timeUs * this.bitrate) / 8000000;
        long blockBytes = this.blockSize;
        return this.firstBlockOffset + Util.constrainValue(((targetOffset / blockBytes) * blockBytes), 0L, dataSize - blockBytes);
    }

    private static long bytesToTimeUs(long previousBlockOffset, long firstBlockOffset, int bitrate) {
        // Offsets before the first block clamp to time zero instead of giving a negative time.
        return (Math.max(0, previousBlockOffset - firstBlockOffset) * 8 * 1000000) / bitrate;
    }

    public long computeTimeUs(long blockOffset) {
        return bytesToTimeUs(blockOffset, this.firstBlockOffset, this.bitrate);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long seekTimeUs) {
        if (this.dataSize == -1) {
            return new SeekMap.SeekPoints(new SeekPoint(0L, this.firstBlockOffset));
        }
        long blockOffset = getBlockOffset(seekTimeUs);
        long timeUs = computeTimeUs(blockOffset);
        SeekPoint timePosition = new SeekPoint(timeUs, blockOffset);
        // When the snapped block starts before the requested time, the next block is offered as a
        // second point so the seek can be bracketed. This is skipped when that next block would
        // start at or past the stream end.
        if (timeUs < seekTimeUs) {
            long blockBytes = this.blockSize;
            if (blockBytes + blockOffset < this.streamEnd) {
                long nextBlockOffset = blockOffset + blockBytes;
                return new SeekMap.SeekPoints(timePosition, new SeekPoint(computeTimeUs(nextBlockOffset), nextBlockOffset));
            }
        }
        return new SeekMap.SeekPoints(timePosition);
    }

    @Override
    public boolean isSeekable() {
        return this.dataSize != -1;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}

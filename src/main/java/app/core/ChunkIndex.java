package app.core;

import java.util.Arrays;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Seek map over a file split into chunks. The four arrays are parallel, indexed by chunk, and must
 * each be at least as long as sizes.
 */
public final class ChunkIndex implements SeekMap {

    /** The number of chunks into which the file is divided. */
    public final int length;
    /** The sizes of the chunks in the file, in bytes. */
    public final int[] sizes;
    /** The byte offsets of the chunks in the file. */
    public final long[] offsets;
    /**
     * The durations of the chunks in the file, in microseconds.
     */
    public final long[] durationsUs;
    /**
     * The start times of the chunks in the file, in microseconds.
     */
    public final long[] timesUs;

    private final long totalDurationUs;

    /**
     * @param sizes An array of chunk sizes in bytes. See {@link #sizes}.
     * @param offsets An array of chunk offsets in bytes. See {@link #offsets}.
     * @param durationsUs An array of chunk durations in microseconds. See {@link #durationsUs}.
     * @param timesUs An array of chunk times in microseconds. See {@link #timesUs}.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;
        if (length > 0) {
            // Total duration is the last chunk's start plus its duration: a start of 9,000,000 and
            // a duration of 1,000,000 give 10,000,000 µs. An empty index reports 0.
            totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            totalDurationUs = 0;
        }
    }

    public int findChunkIndex(long timeUs) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(timesUs, timeUs, true, true);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = findChunkIndex(timeUs);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // When the found chunk starts at or after the requested time, or is the last chunk, one
        // point is returned. Otherwise the next chunk's start is added as a second point. With
        // times 0, 2,000,000 and 4,000,000 and found index 1, a request for 3,000,000 gives points
        // at 2,000,000 and 4,000,000.
        if (seekPoint.timeUs >= timeUs || chunkIndex == length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            SeekPoint secondSeekPoint =
                    new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return totalDurationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(" + "length=" + length + ", sizes=" + Arrays.toString(sizes)
                + ", offsets=" + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timesUs)
                + ", durationsUs=" + Arrays.toString(durationsUs) + ")";
    }
}

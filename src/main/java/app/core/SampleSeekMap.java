/*
 * Maps playback times to byte offsets from parallel sample arrays so the player can seek. The
 * constructor fixes the tables, and getSeekPoints searches them.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SampleSeekMap implements SeekMap {
    private final boolean hasSamples;
    private final long[] offsets;
    private final long[] timesUs;
    private final long durationUs;

    /**
     * Both arrays must have the same length. An empty pair makes the map unseekable.
     */
    public SampleSeekMap(long[] offsets, long[] timesUs, long durationUs) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(offsets.length == timesUs.length);
        int length = timesUs.length;
        boolean nonEmpty = length > 0;
        this.hasSamples = nonEmpty;
        if (!nonEmpty || timesUs[0] <= 0) {
            this.offsets = offsets;
            this.timesUs = timesUs;
        } else {
            // Prepend a (0, 0) entry when the first sample starts after time 0
            int i = length + 1;
            this.offsets = new long[i];
            this.timesUs = new long[i];
            System.arraycopy(offsets, 0, this.offsets, 1, length);
            System.arraycopy(timesUs, 0, this.timesUs, 1, length);
        }
        this.durationUs = durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!this.hasSamples) {
            return new SeekMap.SeekPoints(SeekPoint.START);
        }
        // Floor search that stays in bounds gives the last entry at or before timeUs, or 0 if none
        // is. For example, with times {0,1000,2000}, a request for 1500 gives index 1.
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekPoint timePosition = new SeekPoint(this.timesUs[index], this.offsets[index]);
        // Between two entries, both neighbours are returned. With the example times, 1500 yields
        // (1000, offset[1]) and (2000, offset[2]). An exact hit, or the last entry, yields one
        // point.
        if (timePosition.timeUs != timeUs && index != this.timesUs.length - 1) {
            int i = index + 1;
            return new SeekMap.SeekPoints(timePosition, new SeekPoint(this.timesUs[i], this.offsets[i]));
        }
        return new SeekMap.SeekPoints(timePosition);
    }

    @Override
    public boolean isSeekable() {
        return this.hasSamples;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}

/*
 * Loads a chunk whose whole content is a single media sample. The bytes are streamed into one
 * track output and followed by one metadata record. bytesLoaded survives across calls to load, so
 * a retried load opens only the remaining subrange and continues the same sample. loadFinished
 * becomes true only after a load returns without an exception.
 */
package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class SingleSampleChunk extends BaseChunk {
    private long bytesLoaded;
    private final Format sampleFormat;
    private final int trackIndex;
    private boolean loadFinished;

    public SingleSampleChunk(DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackIndex, Format sampleFormat) {
        // Both clip times are unset, so the chunk is not trimmed.
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs, C.TIME_UNSET, C.TIME_UNSET, chunkIndex);
        this.trackIndex = trackIndex;
        this.sampleFormat = sampleFormat;
    }

    @Override
    public void load() throws IOException {
        TrackOutputProvider output = getOutput();
        output.setSampleOffsetUs(0L);
        TrackOutput trackOutput = output.track(0, this.trackIndex);
        trackOutput.format(this.sampleFormat);
        try {
            long position = this.bytesLoaded;
            DataSpec loadDataSpec = this.dataSpec.subrange(position);
            long length = this.dataSource.open(loadDataSpec);
            // An unknown length (-1) is kept as it is. Otherwise the length is made absolute. For
            // example, resuming at 100 with 400 bytes left gives an input ending at 500.
            if (length != -1) {
                length += position;
            }
            ExtractorInput defaultExtractorInput = new ExtractorInput(this.dataSource, position, length);
            int bytesRead = 0;
            while (bytesRead != -1) {
                bytesRead = trackOutput.sampleData(defaultExtractorInput, Integer.MAX_VALUE, true);
                if (bytesRead != -1) {
                    this.bytesLoaded += (long) bytesRead;
                }
            }
            // The size counts the bytes from every attempt. The sample is stamped at startTimeUs
            // with flag 1, ExoPlayer's key-frame flag.
            int sampleSize = (int) this.bytesLoaded;
            trackOutput.sampleMetadata(this.startTimeUs, 1, sampleSize, 0, null);
        } finally {
            // The source is closed even when reading throws, in which case loadFinished stays
            // false and a later load resumes.
            Util.closeQuietly(this.dataSource);
        }
        this.loadFinished = true;
    }

    @Override
    public boolean isLoadCompleted() {
        return this.loadFinished;
    }

    @Override
    public void cancelLoad() {
    }
}

package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.Loader;

import java.util.List;
import java.util.Map;

/**
 * Base for one loadable chunk. Each instance gets a new loadTaskId at construction.
 */
public abstract class LoadableChunk implements Loader.Loadable {


    public final long loadTaskId;

    public final int type;

    public final Format trackFormat;

    public final int trackSelectionReason;

    public final Object trackSelectionData;

    /** The start time of the media contained by the chunk. */
    public final long startTimeUs;
    /** The end time of the media contained by the chunk. */
    public final long endTimeUs;

    /** The data source from which data belonging to this chunk can be read. */
    protected final com.google.android.exoplayer2.upstream.StatsDataSource dataSource;
    /** The data specification for this chunk. */
    public final com.google.android.exoplayer2.upstream.DataSpec dataSpec;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param type See {@link #type}.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs The start time of the media contained by the chunk.
     * @param endTimeUs The end time of the media contained by the chunk.
     */
    public LoadableChunk(
            com.google.android.exoplayer2.upstream.DataSource dataSource,
            com.google.android.exoplayer2.upstream.DataSpec dataSpec,
            int type,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        // The source is wrapped so that loaded bytes, URI and response headers can be read back
        // through this chunk.
        this.dataSource = new com.google.android.exoplayer2.upstream.StatsDataSource(dataSource);
        this.dataSpec = com.google.android.exoplayer2.util.Assertions.checkNotNull(dataSpec);
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.loadTaskId = com.google.android.exoplayer2.source.LoadEventInfo.getNewId();
    }

    /**
     * Returns the duration of the chunk in microseconds.
     */
    public final long getDurationUs() {
        // For start 2000000 and end 6000000 this gives 4000000. It is negative if end is before
        // start.
        return endTimeUs - startTimeUs;
    }


    /**
     * Returns the number of bytes that have been loaded.
     */
    public final long getBytesLoaded() {
        // Read from the wrapper made in the constructor, not from the source passed in.
        return dataSource.getBytesRead();
    }

    /**
     * Returns the URI from which the media was loaded.
     */
    public final Uri getUri() {
        return dataSource.getLastOpenedUri();
    }

    /**
     * Returns the response headers associated with the media that was loaded.
     */
    public final Map<String, List<String>> getResponseHeaders() {
        return dataSource.getLastResponseHeaders();
    }

}

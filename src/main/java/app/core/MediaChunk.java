/*
 * Chunk that keeps a duration alongside the start and end times passed to LoadableChunk, and lets
 * subclasses report whether they are the final chunk.
 */
package app.core;

import com.google.android.exoplayer2.Format;

public abstract class MediaChunk extends LoadableChunk {

  public final long durationUs;

  public MediaChunk(
      com.google.android.exoplayer2.upstream.DataSource dataSource,
      com.google.android.exoplayer2.upstream.DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long durationUs) {
    super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData,
        startTimeUs, endTimeUs);
    com.google.android.exoplayer2.util.Assertions.checkNotNull(trackFormat);
    this.durationUs = durationUs;
  }

  public long getNextOffset() {
    // -1 means unknown and is returned unchanged; any other value gets one added, so a duration of
    // 5000 gives 5001.
    return durationUs != -1 ? durationUs + 1 : -1;
  }

  public abstract boolean isLastChunk();
}

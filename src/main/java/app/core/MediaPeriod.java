/*
 * Declares a reader that is initialised with a track-output provider and a start and end position,
 * pulls data from an ExtractorInput through read, and exposes sample formats and a ChunkIndex.
 */
package app.core;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public interface MediaPeriod {

  interface TrackOutputProvider {

    TrackOutput track(int trackIndex, int trackType);
  }

  Format[] getSampleFormats();

  void init(TrackOutputProvider trackOutputProvider, long startPositionUs, long endPositionUs);

  ChunkIndex getChunkIndex();

  boolean read(ExtractorInput input) throws IOException;

  void release();
}

package app.core;

/**
 * Reports source info with a seek map and track context, or a failure.
 */
public interface MediaSourceListener {

  void onMediaSourceInfo(com.google.android.exoplayer2.util.TimestampAdjuster mediaDurationMs, ExtractorOutput seekMap, PayloadReader.TrackIdContext trackOutput);

  void onTrackFailed(com.google.android.exoplayer2.util.ParsableByteArray e);
}

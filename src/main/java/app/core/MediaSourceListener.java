/*
 * Callback that receives a timestamp adjuster, extractor output and track id generator for a media
 * source, or a byte array when a track fails.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface MediaSourceListener {

  void onMediaSourceInfo(com.google.android.exoplayer2.util.TimestampAdjuster mediaDurationMs, ExtractorOutput seekMap, TsPayloadReader.TrackIdGenerator trackOutput);

  void onTrackFailed(com.google.android.exoplayer2.util.ParsableByteArray e);
}

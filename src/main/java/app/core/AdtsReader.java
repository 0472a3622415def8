/*
 * Splits a byte stream into MPEG audio frames for one audio track. consume drives a three-state
 * loop. findSyncWord scans for an 0xFF byte followed by a byte whose top three bits are set.
 * readHeader collects the 4-byte frame header and parses it with MpegAudioUtil.Header, and
 * readFrameData forwards the rest of the frame to the TrackOutput. The first valid header sets the
 * track format once, and each completed frame is committed with a timestamp that advances by one
 * frame duration. createTracks must run before consume, and seek drops any partial frame.
 */
package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil.Header;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public final class AdtsReader implements ElementaryStreamReader {
  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
  private static final int MAX_INPUT_SIZE = 4096;

  private int state = STATE_FINDING_SAMPLE;
  /**
   * Holds the 4-byte header being assembled: byte 0 is fixed to 0xFF by the constructor, byte 1
   * comes from the sync search, and bytes 2 and 3 come from readHeader.
   */
  private final ParsableByteArray headerScratch = new ParsableByteArray(4);
  private final Header syncParams = new Header();

  private final String language;

  private TrackOutput trackOutput;

  private String trackId;

  private long timeUs;
  /**
   * Counts the bytes of the current header or frame already taken, and the 4 header bytes count
   * toward frameSize.
   */
  private int bytesRead;

  private boolean hasOutputFormat;

  private long frameDurationUs;
  private int frameSize;

  /**
   * Kept across consume calls, so a sync pair split between two buffers is still found.
   */
  private boolean lastByteWasSync;


  public AdtsReader() {
    this(null);
  }

  public AdtsReader(String language) {
    headerScratch.getData()[0] = (byte) 0xFF;
    this.language = language;
  }

  @Override
  public void packetFinished() {
    // Do nothing
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SAMPLE;
    bytesRead = 0;
    lastByteWasSync = false;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idContext) {
    // The track type passed as 1 is C.TRACK_TYPE_AUDIO.
    idContext.generateNewId();
    trackId = idContext.getFormatId();
    trackOutput = extractorOutput.track(idContext.getTrackId(), 1);
  }

  @Override
  public void packetStarted(long timeUs, int flags) {
    // An unset time keeps the timeUs extrapolated from earlier frames.
    if (timeUs != C.TIME_UNSET) {
      this.timeUs = timeUs;
    }
  }

  @Override
  public void consume(ParsableByteArray data) {
    // createTracks must have run first, or this check throws.
    Assertions.checkStateNotNull(trackOutput);

    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          findSyncWord(data);
          break;
        case STATE_READING_HEADER:
          readHeader(data);
          break;
        case STATE_READING_SAMPLE:
          readFrameData(data);
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  private void findSyncWord(ParsableByteArray adtsBuffer) {
    byte[] adtsData = adtsBuffer.getData();
    int position = adtsBuffer.getPosition();
    int endOffset = adtsBuffer.limit();

    while (position < endOffset) {
      int value = adtsData[position++] & 0xFF;
      boolean byteIsSyncWord = value == 0xFF;
      // Matches 11 set bits: an 0xFF byte, then a byte whose top three bits are 1, for example
      // 0xFB.
      boolean foundSyncWord = lastByteWasSync && (value & 0xE0) == 0xE0;
      lastByteWasSync = byteIsSyncWord;
      if (foundSyncWord) {
        adtsBuffer.setPosition(position);
        lastByteWasSync = false;
        headerScratch.getData()[1] = adtsData[position - 1];
        bytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }

    adtsBuffer.setPosition(position);
  }

  @RequiresNonNull("output")
  private void readHeader(ParsableByteArray adtsBuffer) {
    int bytesToRead = Math.min(adtsBuffer.bytesLeft(), 4 - bytesRead);
    adtsBuffer.readBytes(headerScratch.getData(), bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < 4) {
      return;
    }
    headerScratch.setPosition(0);
    // On an invalid header the search restarts at the next unread byte, and the bytes already
    // consumed as header are not rescanned.
    if (!syncParams.setForHeaderData(headerScratch.readInt())) {
      bytesRead = 0;
      state = STATE_FINDING_SAMPLE;
      return;
    }
    frameSize = syncParams.frameSize;
    if (!hasOutputFormat) {
      // Computed once with integer division, so 1152 samples at 44100 Hz gives 26122 µs.
      frameDurationUs = syncParams.samplesPerFrame * 1000000L / syncParams.sampleRate;
      com.google.android.exoplayer2.Format.Builder formatBuilder = new Format.Builder();
      formatBuilder.setId(trackId);
      formatBuilder.setSampleMimeType(syncParams.mimeType);
      formatBuilder.setMaxInputSize(MAX_INPUT_SIZE);
      formatBuilder.setChannelCount(syncParams.channels);
      formatBuilder.setSampleRate(syncParams.sampleRate);
      formatBuilder.setLanguage(language);
      Format mediaFormat = formatBuilder.build();
      trackOutput.format(mediaFormat);
      hasOutputFormat = true;
    }
    headerScratch.setPosition(0);
    // The 4 header bytes are written first, so the sample holds the whole frame.
    trackOutput.sampleData(headerScratch, 4);
    state = STATE_READING_SAMPLE;
  }

  @RequiresNonNull("output")
  private void readFrameData(ParsableByteArray frameBuffer) {
    // frameSize includes the header, so reading resumes from bytesRead = 4.
    int bytesToRead = Math.min(frameBuffer.bytesLeft(), frameSize - bytesRead);
    trackOutput.sampleData(frameBuffer, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < frameSize) {
      return;
    }
    // Flag 1 is C.BUFFER_FLAG_KEY_FRAME, so every frame is marked as a key frame, and the size
    // covers the whole frame.
    trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
    timeUs += frameDurationUs;
    bytesRead = 0;
    state = STATE_FINDING_SAMPLE;
  }
}

/*
 * Reads an Ogg stream in stages: header packets go to the subclass until canParseSegment stops
 * accepting them, then each later packet is emitted as one sample. The subclass turns packets into
 * granule counts, and this class converts granules to microseconds using the format's sample rate.
 * init must run before read because it stores the outputs and resets to header reading. The state
 * field drives read: 0 reads setup, 1 skips already parsed header bytes, 2 reads samples, and 3
 * marks the end of input.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

abstract class BaseSeeker
{
  private ExtractorOutput extractorOutput;
  private long seekTimeUs;
  private SeekableInput seeker;
  private TrackOutput trackOutput;
  /**
   * Granules per second, taken from the format's sampleRate; scaleToUs divides by it, so it is
   * only usable once setup has finished.
   */
  private int timeScale;
  private final OggPacketReader reader = new OggPacketReader();
  private long currentPosition;
  private long dataStart;
  /**
   * Byte length of the last packet read during setup; a non-zero value makes readSamples reuse the
   * payload still in the reader instead of reading a new packet.
   */
  private long pendingSkip;
  private boolean formatSent;
  private SetupData setupData;
  private int state;
  private boolean outputSeekMap;

  private int readSetup(ExtractorInput2 input)
          throws IOException
  {
    boolean readingHeaders = true;
    while (readingHeaders)
    {
      // Running out of input before setup completes ends the stream with state 3.
      if (!reader.populate(input))
      {
        state = 3;
        return -1;
      }
      pendingSkip = (input.getPosition() - dataStart);
      // Each packet the subclass accepts as a header moves dataStart past it, and the first packet
      // it rejects stays in the reader.
      readingHeaders = canParseSegment(reader.getPayload(), dataStart, setupData);
      if (readingHeaders) {
        dataStart = input.getPosition();
      }
    }
    Format format = setupData.format;
    timeScale = format.sampleRate;
    // The format goes to the track only once, even when headers are parsed again after a reset.
    if (!formatSent)
    {
      trackOutput.format(format);
      formatSent = true;
    }
    // The subclass's own seeker is used first; an input of unknown length (-1) gets an unseekable
    // one; otherwise an OggSeeker is built from the current page's size, granule position and
    // end-of-stream flag (bit 0x4).
    SeekableInput setupSeeker = setupData.seeker;
    if (setupSeeker != null)
    {
      seeker = setupSeeker;
    }
    else if (input.getLength() == -1L)
    {
      seeker = new BaseSeeker.UnseekableSeeker();
    }
    else
    {
      OggPageHeader pageHeader = reader.getPageHeader();
      boolean isLastPage;
      if ((pageHeader.type & 0x4) != 0) {
        isLastPage = true;
      } else {
        isLastPage = false;
      }
      seeker = new OggSeeker(this, dataStart, input.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, isLastPage);
    }
    setupData = null;
    state = 2;
    reader.trimPayload();
    return 0;
  }

  private int readSamples(ExtractorInput2 input, PositionHolder positionHolder)
          throws IOException
  {
    // A result of 0 or more is a byte position to resume from. -1 means keep reading. Anything
    // below -1 encodes a granule position as -(g + 2), so -7 sets currentPosition to 5.
    long position = seeker.read(input);
    if (position >= 0L)
    {
      positionHolder.position = position;
      return 1;
    }
    if (position < -1L) {
      setPosition(-(position + 2L));
    }
    // The seek map is sent to the extractor output only once, after the seeker's first read.
    if (!outputSeekMap)
    {
      extractorOutput.seekMap((SeekMap)com.google.android.exoplayer2.util.Assertions.checkStateNotNull(seeker.getSourceInfo()));
      outputSeekMap = true;
    }
    if ((pendingSkip > 0L) || (reader.populate(input)))
    {
      pendingSkip = 0L;
      ParsableByteArray payload = reader.getPayload();
      long granules = readTimestamp(payload);
      // seekTimeUs holds a granule count and is -1 when no seek is pending, so every packet with a
      // non-negative count is output. While seeking, packets ending before the target are dropped
      // but still advance currentPosition.
      if ((granules >= 0L) && (currentPosition + granules >= seekTimeUs))
      {
        long timeUs = scaleToUs(currentPosition);
        trackOutput.sampleData(payload, payload.limit());
        trackOutput.sampleMetadata(timeUs, 1, payload.limit(), 0, null);
        seekTimeUs = -1L;
      }
      currentPosition += granules;
      return 0;
    }
    state = 3;
    return -1;
  }

  /**
   * Example: 96000 granules at a timeScale of 48000 give 1000000 * 96000 / 48000 = 2000000 us.
   */
  protected long scaleToUs(long position)
  {
    return 1000000L * position / timeScale;
  }

  protected abstract long readTimestamp(ParsableByteArray packet);

  protected abstract boolean canParseSegment(ParsableByteArray packet, long position, SetupData setupData)
          throws IOException;

  public BaseSeeker() {}

  /**
   * Inverse of scaleToUs; for example, 1500000 us at 48000 gives 72000 granules.
   */
  protected long scaleFromUs(long timeUs)
  {
    return timeScale * timeUs / 1000000L;
  }

  void init(ExtractorOutput extractorOutput, TrackOutput trackOutput)
  {
    this.extractorOutput = extractorOutput;
    this.trackOutput = trackOutput;
    reset(true);
  }

  protected void setPosition(long position)
  {
    currentPosition = position;
  }

  final int read(ExtractorInput2 input, PositionHolder positionHolder)
          throws IOException
  {
    int currentState = state;
    if (currentState != 0)
    {
      if (currentState != 1)
      {
        if (currentState == 2) {
          return readSamples(input, positionHolder);
        }
        throw new IllegalStateException();
      }
      // State 1 follows a seek to zero after headers were parsed, so their dataStart bytes are
      // skipped without parsing them again.
      input.skipFully((int)dataStart);
      state = 2;
      return 0;
    }
    return readSetup(input);
  }

  protected void reset(boolean headersRequired)
  {
    if (headersRequired)
    {
      setupData = new SetupData();
      dataStart = 0L;
      state = 0;
    }
    else
    {
      state = 1;
    }
    seekTimeUs = -1L;
    currentPosition = 0L;
  }

  final void seekTo(long position, long timeUs)
  {
    reader.reset();
    if (position == 0L) {
      // Headers are parsed again only if the seek map was never output; otherwise state 1 just
      // skips them.
      reset(outputSeekMap ^ true);
    } else if (state != 0) {
      seekTimeUs = scaleFromUs(timeUs);
      seeker.seek(seekTimeUs);
      state = 2;
    }
  }

  static class SetupData
  {
    Format format;
    SeekableInput seeker;
  }

  private static final class UnseekableSeeker
          implements SeekableInput
  {
    @Override
    public SeekMap getSourceInfo()
    {
      return new SeekMap.Unseekable(-9223372036854775807L);
    }

    @Override
    public long read(ExtractorInput2 input)
    {
      return -1L;
    }

    @Override
    public void seek(long timeUs) {}
  }
}

/*
 * Recognizes a raw stream by its frame sync value, after any leading ID3 tags, and then feeds
 * fixed-size chunks of input to a wrapped payload reader. sniff peeks past the ID3 headers and
 * then requires four frames in a row, measuring each one with AC-3 sync frame size parsing, within
 * 8192 bytes of the end of the tags. init sets up one track and an unseekable seek map. read
 * passes data through and starts the reader's packet once, until a seek clears the started flag.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/** Extracts sync frames from a raw stream, optionally preceded by ID3 tags. */
public final class Mp3Extractor implements Extractor {

  static {
    Mp3ExtractorFactory factory = Mp3ExtractorFactory.INSTANCE;
  }

  private static final int SCRATCH_LENGTH = 2786;

  private final ReaderWrapper reader;
  private final ParsableByteArray scratch;

  private boolean started;

  public Mp3Extractor() {
    reader = new ReaderWrapper();
    scratch = new ParsableByteArray(SCRATCH_LENGTH);
  }

  static Extractor[] access$4200() {
    return new Extractor[]{new Mp3Extractor()};
  }

  // Extractor implementation.

  @Override
  public boolean sniff(ExtractorInput2 input) throws IOException {
    // Skip any ID3 tags at the start of the input.
    ParsableByteArray headerScratch = new ParsableByteArray(10);
    int startPosition = 0;
    while (true) {
      input.peekFully(headerScratch.getData(), 0, 10);
      headerScratch.setPosition(0);
      if (headerScratch.readUnsignedInt24() != 4801587) { // "ID3"
        break;
      }
      headerScratch.skipBytes(3);
      // Each tag header is 10 bytes and its synch-safe size covers only the body, so a tag of size
      // 100 moves the start to 110.
      int length = headerScratch.readSynchSafeInt();
      startPosition += length + 10;
      input.advancePeekPosition(length);
    }
    input.resetPeekPosition();
    input.advancePeekPosition(startPosition);

    // Look for four consecutive sync frames within the first 8192 bytes.
    int headerPosition = startPosition;
    int validFramesCount = 0;
    while (true) {
      input.peekFully(headerScratch.getData(), 0, 6);
      headerScratch.setPosition(0);
      // On a mismatch the frame count resets and scanning restarts one byte further on; the search
      // gives up 8192 bytes past the tags.
      if (headerScratch.readUnsignedShort() != 2935) {
        validFramesCount = 0;
        input.resetPeekPosition();
        headerPosition++;
        if (headerPosition - startPosition >= 8192) {
          return false;
        }
        input.advancePeekPosition(headerPosition);
      } else {
        if (++validFramesCount >= 4) {
          return true;
        }
        // The six bytes already peeked hold the frame header, so the next jump is frameSize - 6. A
        // size of -1 means the header can't be parsed, and the input is rejected.
        int frameSize = com.google.android.exoplayer2.audio.Ac3Util.parseAc3SyncframeSize(headerScratch.getData());
        if (frameSize == -1) {
          return false;
        }
        input.advancePeekPosition(frameSize - 6);
      }
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    reader.createTracks(output, new PayloadReader.TrackIdContext(0, 1));
    output.endTracks();
    output.seekMap(new SeekMap.Unseekable(/* durationUs= */ -9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing the flag makes the next read start a new packet on the reader.
    started = false;
    reader.seek();
  }

  @Override
  public void release() {
    // Do nothing
  }

  @Override
  public int read(ExtractorInput2 input, PositionHolder seekPosition) throws IOException {

    // Read a chunk of the input and feed it to the reader.
    int bytesRead = input.read(scratch.getData(), 0, SCRATCH_LENGTH);
    // -1 reports end of input to the caller; returning 0 asks to be called again.
    if (bytesRead == -1) {
      return -1;
    }
    scratch.setPosition(0);
    scratch.setLimit(bytesRead);

    if (!started) {
      reader.packetStarted(0L, 4);
      started = true;
    }
    reader.consume(scratch);
    return 0;
  }

}

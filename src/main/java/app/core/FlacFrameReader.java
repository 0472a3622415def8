package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Reads and verifies data from FLAC frames.
 */
public final class FlacFrameReader {

  /** Object used to store the timestamp of a FLAC frame. */
  public static final class FrameTimestamp {
    /** The value of the timestamp. */
    public long value;
  }

  private FlacFrameReader() {
    // Prevents instantiation.
  }

  /**
   * Checks that the block size bits are valid.
   *
   * @param data The data source containing the FLAC frame, with its position set to the end of the
   *     frame number.
   * @param streamInfo The stream info used to check the block size bits.
   * @param blockSizeCode The bits denoting the block size.
   * @return True if the block size bits are valid. False otherwise.
   */
  private static boolean checkBlockSize(ParsableByteArray data, FlacStreamInfo streamInfo, int blockSizeCode) {
    int blockSize = getBlockSizeFromCode(data, blockSizeCode);
    // -1 marks an invalid code, and a block size above the stream maximum is rejected.
    return blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples;
  }

  /**
   * Checks that the frame CRC is valid.
   *
   * @param data The data source containing the FLAC frame. Its position must be set to the position
   *     of the frame footer.
   * @param frameStartPosition The position of the start of the frame.
   * @return True if the frame CRC is valid. False otherwise.
   */
  private static boolean checkFrameCrc(ParsableByteArray data, int frameStartPosition) {
    int crc = data.readUnsignedByte();
    // The position is taken after the stored CRC is read, and the computed CRC runs from
    // frameStartPosition to stopPosition - 1.
    int stopPosition = data.getPosition();
    int calculatedCrc =
        Util.crc8(
            data.getData(), frameStartPosition, /* end= */ stopPosition - 1, /* crc= */ 0);
    return crc == calculatedCrc;
  }

  /**
   * Attempts to parse the frame number from a frame header.
   *
   * @param input The data source containing the frame, with its position set to the start of the
   *     frame number.
   * @param streamInfo The stream info containing this stream's block size.
   * @param blockingStrategyBit The frame's blocking strategy bit.
   * @param timestamp A {@link FrameTimestamp} object whose member {@code value} is set on success
   *     to the parsed frame number, multiplied by the block size if the blocking strategy bit is
   *     not set. On failure, {@code timestamp} isn't changed.
   * @return True if the frame number was successfully parsed. False otherwise.
   */
  private static boolean parseFrameNumber(
      ParsableByteArray input, FlacStreamInfo streamInfo, boolean blockingStrategyBit, FrameTimestamp timestamp) {
    long frameNumber;
    try {
      frameNumber = input.readUtf8EncodedLong();
    } catch (NumberFormatException e) {
      return false;
    }
    timestamp.value =
        blockingStrategyBit ? frameNumber : frameNumber * streamInfo.maxBlockSizeSamples;
    return true;
  }

  /**
   * Checks whether the data in {@code data} is a valid FLAC frame header, verifies that the frame
   * header CRC is correct, and parses the frame number in the header.
   *
   * @param data The data source containing the FLAC frame header, with its position set to the
   *     start of the header, which will be advanced by this method.
   * @param streamInfo The FLAC stream info.
   * @param offset The expected frame start marker, compared with the upper 16 bits of the first
   *     four bytes.
   * @param timestamp A {@link FrameTimestamp} object that will hold the timestamp of the frame.
   * @return True if the frame header is valid. False otherwise.
   */
  public static boolean checkFrameHeader(
      ParsableByteArray data, FlacStreamInfo streamInfo, int offset, FrameTimestamp timestamp) {
    // Taken before any header bytes are consumed, because the CRC covers the header from this
    // point.
    int frameStartPosition = data.getPosition();

    long frameHeaderBytes = data.readUnsignedInt();
    if (frameHeaderBytes >>> 16 != offset) {
      return false;
    }

    // The whole upper half already equals offset, so this bit is the low bit of offset.
    boolean blockingStrategy = ((frameHeaderBytes >>> 16) & 1L) == 1;
    // Layout of the low 16 bits: 15–12 block size, 11–8 sample rate, 7–4 channels, 3–1 bit depth,
    // 0 reserved.
    int blockSizeKey = (int) ((frameHeaderBytes >> 12) & 0xF);
    int sampleRateKey = (int) ((frameHeaderBytes >> 8) & 0xF);
    int channelAssignmentKey = (int) ((frameHeaderBytes >> 4) & 0xF);
    int bitsPerSampleKey = (int) ((frameHeaderBytes >> 1) & 0x7);
    boolean reservedBit = (frameHeaderBytes & 1) == 1;

    // The order follows the bytes after the fixed part: frame number, then any block-size bytes,
    // then any sample-rate bytes, then the CRC. Short-circuiting stops reading at the first
    // failure, but timestamp may already be set by then.
    return checkChannelAssignment(channelAssignmentKey, streamInfo)
        && checkBitsPerSample(bitsPerSampleKey, streamInfo)
        && !reservedBit
        && parseFrameNumber(data, streamInfo, blockingStrategy, timestamp)
        && checkBlockSize(data, streamInfo, blockSizeKey)
        && checkSampleRate(data, streamInfo, sampleRateKey)
        && checkFrameCrc(data, frameStartPosition);
  }

  /**
   * Checks that the sample rate bits are valid.
   *
   * @param input The data source containing the FLAC frame header, with its position set to the
   *     sample rate bytes, if any.
   * @param streamInfo The stream info used to check the sample rate bits.
   * @param sampleRateKey The bits denoting the sample rate.
   * @return True if the sample rate bits are valid. False otherwise.
   */
  private static boolean checkSampleRate(
      ParsableByteArray input, FlacStreamInfo streamInfo, int sampleRateKey) {
    int expectedSampleRate = streamInfo.sampleRate;
    // Keys: 0 uses stream info, 1–11 fixed rates, 12–14 a value after the header, 15 invalid.
    if (sampleRateKey == 0) {
      // Sample rate is specified in the stream info.
      return true;
    } else if (sampleRateKey <= 11) {
      // Sample rate is a predefined rate.
      return sampleRateKey == streamInfo.sampleRateLookupKey;
    } else if (sampleRateKey == 12) {
      // Sample rate is specified in kHz in an 8-bit integer.
      return input.readUnsignedByte() * 1000 == expectedSampleRate;
    } else if (sampleRateKey <= 14) {
      // Sample rate is specified in a 16-bit integer.
      int nextBits = input.readUnsignedShort();
      if (sampleRateKey == 14) {
        // Sample rate is an unsigned 16-bit integer in tens of Hz.
        nextBits *= 10;
      }
      return nextBits == expectedSampleRate;
    } else {
      // Invalid sample rate bits (15).
      return false;
    }
  }

  /**
   * Checks that the bits per sample bits are valid.
   *
   * @param bitsPerSampleKey The bits denoting the bits per sample.
   * @param streamInfo The stream info used to check the bits per sample bits.
   * @return True if the bits per sample bits are valid. False otherwise.
   */
  private static boolean checkBitsPerSample(int bitsPerSampleKey, FlacStreamInfo streamInfo) {
    if (bitsPerSampleKey == 0) {
      // Sample bit depth is specified in the stream info.
      return true;
    } else {
      // A nonzero key must equal the stream's own bit-depth key.
      return bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey;
    }
  }

  /**
   * Checks that the channel assignment bits are valid.
   *
   * @param channelAssignmentKey The bits denoting the channel assignment.
   * @param streamInfo The stream info used to check the channel assignment bits.
   * @return True if the channel assignment bits are valid. False otherwise.
   */
  private static boolean checkChannelAssignment(int channelAssignmentKey, FlacStreamInfo streamInfo) {
    // Keys 0–7 mean key + 1 channels, e.g. key 1 means 2. Keys 8–10 are stereo modes and need
    // exactly 2 channels.
    if (channelAssignmentKey <= 7) {
      // Channel assignment specifies the number of channels.
      return channelAssignmentKey == streamInfo.channels - 1;
    } else if (channelAssignmentKey <= 10) {
      // Channel assignment requires two channels.
      return streamInfo.channels == 2;
    } else {
      // Channel assignment bits are reserved and invalid.
      return false;
    }
  }

  /**
   * Checks whether the data at the current peek position of {@code extractorInput} is a valid FLAC
   * frame header, and verifies that the frame header CRC is correct.
   *
   * <p>When the method returns, the peek position of {@code extractorInput} is restored.
   *
   * @param extractorInput The extractor input containing the FLAC frame header at the current peek
   *     position.
   * @param flacStreamInfo The FLAC stream info.
   * @param flacFrameOffset The expected frame start marker, compared with the first two bytes.
   * @param timestamp A {@link FrameTimestamp} object that will hold the timestamp of the frame.
   * @return True if the data is a valid FLAC frame header. False otherwise.
   * @throws IOException If peeking from the input fails.
   */
  public static boolean peekFrameHeader(
      ExtractorInput2 extractorInput,
      FlacStreamInfo flacStreamInfo,
      int flacFrameOffset,
      FrameTimestamp timestamp)
      throws IOException {
    // The peek position is saved so that both return paths can restore it.
    long pos = extractorInput.getPeekPosition();
    byte[] frameStartBytes = new byte[2];
    extractorInput.peekFully(frameStartBytes, 0, 2);
    int expectedFrameStartMarker = flacFrameOffset;
    int frameStartMarker = (frameStartBytes[0] & 0xFF) << 8 | (frameStartBytes[1] & 0xFF);
    if (frameStartMarker != expectedFrameStartMarker) {
      extractorInput.resetPeekPosition();
      // After the reset the peek is at the read position; advancing by pos minus that position
      // returns it to pos.
      extractorInput.advancePeekPosition((int) (pos - extractorInput.getPosition()));
      return false;
    }

    // Read the frame data into scratch.
    ParsableByteArray scratch = new ParsableByteArray(16);
    System.arraycopy(frameStartBytes, 0, scratch.getData(), 0, 2);
    // At most 16 header bytes in all, the longest FLAC frame header. Fewer may arrive near the end
    // of input.
    int bytesRead = StreamUtil.readFully(extractorInput, scratch.getData(), 2, 14);
    scratch.setLimit(bytesRead);

    extractorInput.resetPeekPosition();
    extractorInput.advancePeekPosition((int) (pos - extractorInput.getPosition()));

    // Parsing runs on the copied bytes, so the input's peek position stays restored.
    return checkFrameHeader(scratch, flacStreamInfo, flacFrameOffset, timestamp);
  }

  /**
   * Peeks the frame header and parses the frame's starting sample number. The peek position of
   * {@code extractorInput} is reset before returning.
   *
   * @param extractorInput the extractor input containing the FLAC frame header to be read.
   * @param flacStreamInfo the stream info.
   * @return the frame's starting sample number.
   * @throws ParserException If the frame number can't be parsed.
   * @throws IOException If reading from the input fails.
   */
  public static long readSampleNumber(ExtractorInput2 extractorInput, FlacStreamInfo flacStreamInfo)
      throws IOException {
    // Byte 1 of the frame holds the blocking strategy in its lowest bit.
    extractorInput.resetPeekPosition();
    extractorInput.advancePeekPosition(1);

    byte[] rawFlacFrameBlockSizeAndStrategy = new byte[1];
    extractorInput.peekFully(rawFlacFrameBlockSizeAndStrategy, 0, 1);
    int blockSizeAndStrategy = rawFlacFrameBlockSizeAndStrategy[0] & 0xFF;
    boolean isVariableBlockSize = (blockSizeAndStrategy & 0x01) == 0x01;

    // Moves from byte 2 to byte 4, where the coded frame number starts.
    extractorInput.advancePeekPosition(2);
    int headerSize;
    if (isVariableBlockSize) {
      // A variable-size frame codes a sample number in up to 7 bytes; a fixed-size frame codes a
      // frame number in up to 6.
      headerSize = 7;
    } else {
      headerSize = 6;
    }

    // Read the frame header.
    ParsableByteArray scratch = new ParsableByteArray(headerSize);
    int bytesRead = StreamUtil.readFully(extractorInput, scratch.getData(), 0, headerSize);
    scratch.setLimit(bytesRead);

    // The reset happens before parsing, so the input is restored even when ParserException is
    // thrown.
    extractorInput.resetPeekPosition();
    FrameTimestamp frameTimestamp = new FrameTimestamp();
    if (!parseFrameNumber(
        scratch, flacStreamInfo, isVariableBlockSize, frameTimestamp)) {
      throw new ParserException();
    }

    return frameTimestamp.value;
  }

  /**
   * Decodes the block size.
   *
   * @param data The array containing the FLAC frame, with its position set to the end of the block
   *     size bits.
   * @param blockSizeKey The four-bit block size descriptor.
   * @return The decoded block size, or -1 if the descriptor is invalid.
   */
  public static int getBlockSizeFromCode(ParsableByteArray data, int blockSizeKey) {
    switch (blockSizeKey) {
      case 0:
        // Code 0 is reserved.
        return -1;
      case 6:
        // Codes 6 and 7 read the stored block size minus one from after the frame number, so 1 is
        // added back.
        return data.readUnsignedByte() + 1;
      case 7:
        return data.readUnsignedShort() + 1;
      case 1:
        return 192;
      case 2:
      case 3:
      case 4:
      case 5:
        // E.g. code 2 gives 576, code 3 gives 1152, code 5 gives 4608.
        return 576 << (blockSizeKey - 2);
      default:
        if (blockSizeKey >= 8 && blockSizeKey <= 15) {
          // E.g. code 8 gives 256, code 12 gives 4096, code 15 gives 32768.
          return 256 << (blockSizeKey - 8);
        }
        return -1;
    }
  }
}

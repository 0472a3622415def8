package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

final class EbmlVarintReader {

  /**
   * The index of the first set bit gives the length: 0x80 means 1 byte, 0x01 means 8.
   */
  private static final long[] LENGTH_MASKS =
      new long[] {
        0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L,
      };

  private final byte[] scratch = new byte[8];

  private int readState;
  private int varintLength;

  /**
   * Returns the value of an unsigned varint, where the length of the varint is given by {@code
   * length}.
   *
   * @param bytes The bytes from which to read the number.
   * @param length The length of the varint.
   * @param removeLengthMask If set, the value of the varint is obtained by clearing the length
   *     mask. Should be left unset if the length mask will include the varint value.
   * @return The value of the varint.
   */
  public static long readUnsignedVarint(byte[] bytes, int length, boolean removeLengthMask) {
    long varint = bytes[0] & 0xFF;
    if (removeLengthMask) {
      // E.g. 0x40 0x02 with length 2 clears 0x40 and gives 2. Without removal the result is
      // 0x4002.
      varint &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      varint <<= 8;
      varint |= (bytes[i] & 0xFF);
    }
    return varint;
  }

  /**
   * Finds the position of the most significant bit (MSB) that is set in {@code value}, failing if
   * none of the MSBs may be set.
   *
   * @param value The value to search.
   * @return The 1-based position of the first length mask bit that is set, or -1.
   */
  public static int findLengthMask(int value) {
    for (int i = 0; i < LENGTH_MASKS.length; i++) {
      if ((value & LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    // -1 only when the first byte is zero.
    return -1;
  }

  /** Returns the varint length of the data, or 0 if it is yet to be read. */
  public int getVarintLength() {
    return varintLength;
  }

  /**
   * Reads an EBML variable-length integer from the input.
   *
   * @param extractorInput The input to read from.
   * @param allowEndOfInput Whether the end of input may be reached before the first byte.
   * @param removeLengthMask If true, the length mask is cleared from the returned value.
   * @param maximumAllowedLength The maximum allowed length of the varint, in bytes.
   * @return The value of the varint, -1 if the end of input has been reached, or -2 if the varint
   *     is longer than {@code maximumAllowedLength}.
   * @throws IOException If an error occurs reading from the input.
   */
  public long readVarint(
      ExtractorInput extractorInput,
      boolean allowEndOfInput,
      boolean removeLengthMask,
      int maximumAllowedLength)
      throws IOException {
    // readState 1 means the first byte is already held in scratch. A retry after readFully throws
    // resumes without reading it again.
    if (readState == 0) {
      if (!extractorInput.readFully(scratch, /* offset= */ 0, /* length= */ 1, allowEndOfInput)) {
        return -1L;
      }
      varintLength = findLengthMask(scratch[0] & 0xFF);
      if (varintLength == -1) {
        // A zero first byte has no length mask and cannot be decoded.
        throw new IllegalStateException("No valid varint length mask found");
      }
      readState = 1;
    }
    if (varintLength > maximumAllowedLength) {
      // Returns -2 without consuming the remaining bytes and resets the state for the next call.
      readState = 0;
      return -2L;
    }

    if (varintLength != 1) {
      extractorInput.readFully(scratch, /* offset= */ 1, varintLength - 1);
    }
    // Reset before decoding, so the next call starts with a new varint.
    readState = 0;
    return readUnsignedVarint(scratch, varintLength, removeLengthMask);
  }

  /** Resets the reader to its start state. */
  public void reset() {
    readState = 0;
    varintLength = 0;
  }
}

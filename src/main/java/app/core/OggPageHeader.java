/*
 * Parses an Ogg page header by peeking, so the read position does not move. populate fills the
 * fields from the fixed 27-byte header and the segment table that follows it. skipToPageUntil
 * scans forward one byte at a time for the capture pattern.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

final class OggPageHeader {
    public int revision;
    public int flags;
    public long granulePosition;

    public int segmentCount;
    public int headerSize;
    public int payloadSize;

    public final int[] laceValues = new int[255];
    private final com.google.android.exoplayer2.util.ParsableByteArray scratch = new com.google.android.exoplayer2.util.ParsableByteArray(255);

    /**
     * peekFully may return false itself at end of input. A mid-read EOFException becomes false
     * only when allowEof is set and is rethrown otherwise.
     */
    private static boolean readFullyOrEof(ExtractorInput input, byte[] buffer, int offset, int bytesRead, boolean allowEof) throws IOException {
        try {
            return input.peekFully(buffer, offset, bytesRead, allowEof);
        } catch (EOFException e) {
            if (allowEof) {
                return false;
            } else {
                throw e;
            }
        }
    }

    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        // reset runs first because payloadSize is summed below and must start from 0.
        reset();
        scratch.reset(27);
        // 1332176723 is the "OggS" capture pattern
        if (!readFullyOrEof(
                input, scratch.getData(), 0, 27, quiet)
                || scratch.readUnsignedInt() != 1332176723) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0x00) {
            // In quiet mode, a bad revision returns false instead of throwing.
            if (quiet) {
                return false;
            }
            throw new ParserException("unsupported bit stream revision");
        }
        flags = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();

        // These three 32-bit fields complete the fixed header (4 + 1 + 1 + 8 + 12 + 1 = 27 bytes)
        // and are not kept.
        scratch.readLittleEndianUnsignedInt();
        scratch.readLittleEndianUnsignedInt();

        scratch.readLittleEndianUnsignedInt();

        segmentCount = scratch.readUnsignedByte();
        // Each segment adds one lacing byte, so 3 segments give a header of 30 bytes.
        headerSize = 27 + segmentCount;

        scratch.reset(segmentCount);
        input.peekFully(scratch.getData(), 0, segmentCount);
        // The payload size is the sum of the lacing values: 255, 255 and 10 give 520 bytes.
        for (int i = 0; i < segmentCount; i++) {
            laceValues[i] = scratch.readUnsignedByte();
            payloadSize += laceValues[i];
        }
        return true;
    }

    public void reset() {
        revision = 0;
        flags = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    public boolean skipToPage(ExtractorInput input) throws IOException {
        return skipToPageUntil(input, -1);
    }

    public boolean skipToPageUntil(ExtractorInput input, long limit) throws IOException {
        // Requires no outstanding peek, since the scan relies on the peek and read positions
        // staying together.
        com.google.android.exoplayer2.util.Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        // Peeks 4 bytes at each position. On a match the peek is reset so the page is read from
        // there; otherwise the input advances by 1 byte.
        while ((limit == -1 || input.getPosition() + 4 < limit)
                && readFullyOrEof(input, scratch.getData(), 0, 4, true)) {
            scratch.reset(4);
            if (scratch.readUnsignedInt() == 1332176723) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // With no page found, this skips to the limit, or to the end of input when the limit is
        // -1, then returns false.
        while ((limit == -1 || input.getPosition() < limit)
                && input.skip(1) != -1) {}
        return false;
    }
}

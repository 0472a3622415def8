package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Sniffs input data for Matroska or WebM files.
 */
final class MatroskaSniffer {

    private int position;

    private final ParsableByteArray scratch = new ParsableByteArray(8);

    public MatroskaSniffer() {
    }

    /**
     * Sniffs input for Matroska or WebM files.
     *
     * @return true if the input is a Matroska file, false otherwise.
     * @throws IOException  on error reading from the input.
     */
    public boolean sniffHeader(ExtractorInput input) throws IOException {
        long inputLength = input.getLength();
        // Only the first 1024 bytes are searched, or the whole input if it is shorter and its
        // length is known (-1 means unknown).
        long bytesToSearch = inputLength != -1 && inputLength <= 1024 ? inputLength : 1024;
        int bytesToSearchInt = (int) bytesToSearch;
        byte[] header = scratch.getData();
        input.peekFully(header, 0, 4);
        // Search for the EBML tag
        long tag = scratch.readUnsignedInt();
        position = 4;
        // Each step shifts one more byte into the low end of tag, so tag always holds the last
        // four bytes peeked.
        while (tag != 0x1A45DFA3) {
            if (++position == bytesToSearchInt) {
                return false;
            }
            input.peekFully(scratch.getData(), 0, 1);
            tag = ((tag << 8) & 0xFFFFFF00) | (scratch.getData()[0] & 0xFF);
        }
        // Read in the size of the header
        long headerSize = readEbmlVarint(input);
        // The header body starts right after its size field, which readEbmlVarint has already
        // counted in position.
        long headerStart = position;
        if (headerSize == Long.MIN_VALUE || (inputLength != -1 && headerStart + headerSize >= inputLength)) {
            return false;
        }
        // Skip the elements inside the header and check that they end exactly at its end
        while (position < headerStart + headerSize) {
            long idBytes = readEbmlVarint(input);
            if (idBytes == Long.MIN_VALUE) {
                return false;
            }
            long sizeBytes = readEbmlVarint(input);
            if (sizeBytes < 0 || sizeBytes > Integer.MAX_VALUE) {
                return false;
            }
            int sizeBytesInt = (int) sizeBytes;
            if (sizeBytesInt != 0) {
                input.advancePeekPosition(sizeBytesInt);
                position += sizeBytesInt;
            }
        }
        // Matches only if the child elements end exactly at the declared header end.
        return position == headerStart + headerSize;
    }

    private long readEbmlVarint(ExtractorInput input)
            throws IOException {
        input.peekFully(scratch.getData(), 0, 1);
        int value = scratch.getData()[0] & 0xFF;
        // A zero first byte would mean a length above eight bytes, so it is reported as
        // Long.MIN_VALUE.
        if (value == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        // Leading zero bits give the number of extra bytes: 0x42 gives mask 0x40 and length 1, a
        // two-byte value.
        while ((value & mask) == 0x0) {
            mask >>= 1;
            length++;
        }
        // The length marker bit is cleared so only the value bits remain, e.g. 0x81 gives 1.
        value &= ~mask;
        input.peekFully(scratch.getData(), 1, length);
        for (int i = 0; i < length; i++) {
            value <<= 8;
            value |= (scratch.getData()[i + 1] & 0xFF);
        }
        position += length + 1;
        return value;
    }

}

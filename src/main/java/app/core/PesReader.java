/*
 * Reassembles sections that span transport-stream packet payloads. consume jumps to the pointed
 * start when a payload unit starts and gathers the three-byte header to learn the section length
 * and CRC flag. It then copies body bytes into a growing scratch buffer until the section is
 * complete, checks its CRC and hands the buffer to the sink. init forwards the stream setup to the
 * sink and, like seek, drops any partial section until the next unit start.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Reassembles sections from packet payloads and passes each complete section to the sink.
 */

public final class PesReader implements TsPayloadReader {

    private final MediaSourceListener sink;

    private final ParsableByteArray pesScratch;

    /**
     * Bytes of the current section already in pesScratch, header included.
     */
    private int bytesRead;

    /**
     * Total section length including the three header bytes, valid once bytesRead reaches 3.
     */
    private int packetLength;
    /**
     * True after init, seek, stuffing or a CRC failure; input is discarded until a payload unit
     * starts.
     */
    private boolean waitingForStart;
    private boolean crcPresent;

    /**
     * @param sink The sink that receives each complete section.
     */
    public PesReader(MediaSourceListener sink) {
        this.sink = sink;
        pesScratch = new ParsableByteArray(32);
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
                     TsPayloadReader.TrackIdGenerator idContext) {
        sink.onMediaSourceInfo(timestampAdjuster, extractorOutput, idContext);
        waitingForStart = true;
    }

    @Override
    public void seek() {
        waitingForStart = true;
    }

    @Override
    public void consume(ParsableByteArray data, int flags) {
        // Flag bit 1 marks that a new section starts in this payload.
        boolean payloadUnitStartIndicator = (flags & 1) != 0;
        int pesPayloadStartPosition = -1;
        if (payloadUnitStartIndicator) {
            // The first payload byte is a pointer to where the new section begins; pointer 5 read
            // at position 0 gives start position 6. When not waiting, reading continues right
            // after the pointer, so the previous section's tail is still consumed.
            int pointerFiled = data.readUnsignedByte();
            pesPayloadStartPosition = data.getPosition() + pointerFiled;
        }
        if (waitingForStart) {
            if (!payloadUnitStartIndicator) {
                return;
            }
            waitingForStart = false;
            // Skips the bytes before the new section and starts it from scratch.
            data.setPosition(pesPayloadStartPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    // Peeks the table id without consuming it by stepping back one byte.
                    int tableId = data.readUnsignedByte();
                    data.setPosition(data.getPosition() - 1);
                    if (tableId == 0xFF) { // stuffing
                        // Stuffing fills the rest of the payload, so the reader waits for the next
                        // unit start.
                        waitingForStart = true;
                        return;
                    }
                }
                // Read up to the length of the section header (we've read bytesRead already).
                int headerBytesAvailable = Math.min(data.bytesLeft(), 3 - bytesRead);
                data.readBytes(pesScratch.getData(), bytesRead, headerBytesAvailable);
                bytesRead += headerBytesAvailable;
                if (bytesRead == 3) {
                    // Rewinds to read the complete header from its start.
                    pesScratch.reset(3);
                    pesScratch.skipBytes(1);
                    int secondHeaderByte = pesScratch.readUnsignedByte();
                    int thirdHeaderByte = pesScratch.readUnsignedByte();
                    // Example: second byte 0xB0 and third byte 0x11 set crcPresent and give length
                    // 0x011 + 3 = 20.
                    crcPresent = (secondHeaderByte & 0x80) != 0;
                    // The total length includes the 3 header bytes.
                    packetLength = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;

                    // Expand pesScratch if required.
                    if (pesScratch.capacity() < packetLength) {
                        byte[] data2 = pesScratch.getData();
                        // Grows to the larger of the needed length and double the current size,
                        // capped at 4098, the 12-bit maximum 4095 plus 3. The header bytes are
                        // copied back because the buffer's array can be replaced.
                        pesScratch.reset(Math.min(4098, Math.max(packetLength, data2.length * 2)));
                        System.arraycopy(data2, 0, pesScratch.getData(), 0, 3);
                    }
                }
            } else {
                // Read up to the length indicated by the section header.
                int endOfSectionBytesAvailable = Math.min(data.bytesLeft(), packetLength - bytesRead);
                data.readBytes(pesScratch.getData(), bytesRead, endOfSectionBytesAvailable);
                bytesRead += endOfSectionBytesAvailable;
                if (bytesRead == packetLength) {
                    if (crcPresent) {
                        // A CRC-32 over the whole section including its stored CRC is zero when
                        // intact; otherwise the section is dropped and the reader waits for the
                        // next start.
                        if (Util.crc32(pesScratch.getData(), 0, packetLength, -1) != 0) {
                            waitingForStart = true;
                            return;
                        }
                        pesScratch.reset(packetLength - 4); // Exclude the CRC_32 field.
                    } else {
                        pesScratch.reset(packetLength);
                    }
                    // The sink gets the buffer positioned at the section start and limited to its
                    // length; bytesRead returns to 0 so another section in the same payload can
                    // follow.
                    sink.onTrackFailed(pesScratch);
                    bytesRead = 0;
                }
            }
        }
    }
}

package app.core;

import java.io.IOException;

/** Binary-search seek map for TS streams, driven by PCR timestamps. */
final class TsSeekMap extends BinarySearchSeekMap {
    /**
     * Results are found in whole 188-byte MPEG-TS packets, and 940 is five such packets. The time
     * range runs to durationUs + 1 and the byte range covers the whole input.
     */
    public TsSeekMap(
            com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, long durationUs, long inputLength, int pcrPid, int timestampSearchBytes) {
        super(
                new BinarySearchSeekMap.BinarySearchConfig(),
                new TsTimestampSearcher(pcrPid, timestampAdjuster, timestampSearchBytes),
                durationUs,
                0L,
                durationUs + 1L,
                0L,
                inputLength,
                188L,
                940);
    }

    private static final class TsTimestampSearcher implements BinarySearchSeekMap.TimestampSearcher {

        private final int pcrPid;
        private final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
        private final int timestampSearchBytes;
        private final com.google.android.exoplayer2.util.ParsableByteArray packetBuffer;

        public TsTimestampSearcher(
                int pcrPid, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, int timestampSearchBytes) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.timestampSearchBytes = timestampSearchBytes;
            packetBuffer = new com.google.android.exoplayer2.util.ParsableByteArray();
        }

        @Override
        public SeekResult searchForTimestamp(ExtractorInput2 input, long targetTimestamp)
                throws IOException {
            // Offsets found in the peeked window are relative to this position, so every result
            // adds it back.
            long inputPosition = input.getPosition();
            // Determine how many bytes remain between the current position and the end of the stream.
            long remainingBytes = input.getLength() - inputPosition;
            // The window shrinks near the end of the input. The int cast holds because the minimum
            // is never larger than timestampSearchBytes.
            int bytesToSearch = (int) Math.min(timestampSearchBytes, remainingBytes);

            packetBuffer.reset(bytesToSearch);
            input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
            return findTimestamp(packetBuffer, targetTimestamp, inputPosition);
        }

        @Override
        public void onSeekFinished() {
            packetBuffer.reset(com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
        }

        private BinarySearchSeekMap.SeekResult findTimestamp(
                com.google.android.exoplayer2.util.ParsableByteArray packetBuffer, long targetTimestamp, long inputPosition) {
            // Only bytes up to here were peeked, so a packet that crosses this end is not parsed.
            int searchEndPosition = packetBuffer.limit();
            long endOfLastPacketPosition = -1L;
            long startOfLastPacketPosition = -1L;
            // -9223372036854775807L marks an unset time.
            long lastPcrTimeUs = -9223372036854775807L;

            // Fewer than 188 remaining bytes cannot hold a whole packet, so scanning stops.
            while (packetBuffer.bytesLeft() >= 188) {
                // Find the next sync byte from the current read position.
                int syncBytePosition =
                        TsPacketUtils.findSyncBytePosition(packetBuffer.getData(), packetBuffer.getPosition(), searchEndPosition);
                int endOfPacketPosition = syncBytePosition + 188;

                if (endOfPacketPosition > searchEndPosition) {
                    break;
                }

                // Read the PCR of this packet, if it carries one for the PCR PID.
                long pcrValue = TsPacketUtils.readPcrFromPacket(packetBuffer, syncBytePosition, pcrPid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrValue);
                    if (pcrTimeUs > targetTimestamp) {
                        if (lastPcrTimeUs == -9223372036854775807L) {
                            // The first PCR value in the buffer is already beyond the target timestamp, so we
                            // can't return this sample.
                            return BinarySearchSeekMap.SeekResult.overestimatedResult(pcrTimeUs, inputPosition);
                        } else {
                            // Return the position of the last packet whose PCR was before the target timestamp.
                            return BinarySearchSeekMap.SeekResult.targetFoundResult(
                                    inputPosition + startOfLastPacketPosition);
                        }
                    } else if (100000L + pcrTimeUs > targetTimestamp) {
                        // The target timestamp lies within 100ms after this PCR.
                        return BinarySearchSeekMap.SeekResult.targetFoundResult(inputPosition + syncBytePosition);
                    }
                    // Only packets that carry a PCR update these. For a target of 5,000,000 µs, a
                    // PCR at 4,950,000 is within 100,000 µs and is returned above. A PCR at
                    // 4,800,000 is kept here as the best earlier packet.
                    startOfLastPacketPosition = syncBytePosition;
                    lastPcrTimeUs = pcrTimeUs;
                }
                // Move past the processed packet.
                packetBuffer.setPosition(endOfPacketPosition);
                // This is updated for every packet, with or without a PCR, so an underestimate
                // points just past the last packet scanned.
                endOfLastPacketPosition = endOfPacketPosition;
            }
            if (lastPcrTimeUs != -9223372036854775807L) {
                // Every PCR seen was more than 100 ms before the target, so this reports the
                // latest one and the byte after the scanned packets.
                return SeekResult.underestimatedResult(lastPcrTimeUs, inputPosition + endOfLastPacketPosition);
            } else {
                // The window held no PCR on pcrPid.
                return BinarySearchSeekMap.SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
        }
    }
}

/*
 * Reads AAC audio carried in LOAS/LATM framing and writes each audio frame as one sample to a
 * single track. consume runs a byte-level state machine: it finds the two sync bytes, reads a
 * 13-bit frame length, and collects that many bytes into buffer. parseAudioMuxElement then decodes
 * the frame through bitReader, which reads the same byte array as buffer. A stream config inside a
 * frame sets the output Format and the per-frame duration, and each payload goes to trackOutput
 * with a timestamp that advances by one frame duration. createTracks must run before consume, and
 * seek drops frames until a frame carrying a new config arrives.
 */
package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public final class AacReader implements ElementaryStreamReader {

    /**
     * consume's states, taken in order from 0 to 3 and back to 0 after each frame or after a wrong
     * second sync byte.
     */
    private static final int STATE_FIND_LOAS_SYNC_WORD = 0;
    private static final int STATE_FIND_LATM_SYNC_WORD = 1;
    private static final int STATE_READ_AUDIO_MAX_SIZE = 2;
    private static final int STATE_READ_AUDIO_SAMPLE = 3;

    private final String trackId;
    private final com.google.android.exoplayer2.util.ParsableByteArray buffer;
    /**
     * Reads bits from buffer's array, so ensureBufferCapacity must rebind it whenever that array
     * is replaced.
     */
    private final com.google.android.exoplayer2.util.ParsableBitArray bitReader;

    private TrackOutput trackOutput;
    private String language;

    private int state;
    private int frameOffset;
    /**
     * The second sync byte; its low five bits are the top of the frame length.
     */
    private int headerByte;
    private int frameLength;

    private Format format;
    private long frameDurationUs;
    private int sampleRate;

    private String codecs;

    private int channelCount;

    /**
     * Set once a frame carries its own config; until then, frames that reuse the previous config
     * are dropped.
     */
    private boolean configParsed;
    private long sampleTimeUs;

    private int muxVersionA;

    private long otherDataLength;

    private boolean otherDataPresent;

    private int subFrameCount;

    private int frameLengthType;

    public AacReader(String trackId) {
        this.trackId = trackId;
        buffer = new com.google.android.exoplayer2.util.ParsableByteArray(1024);
        bitReader = new com.google.android.exoplayer2.util.ParsableBitArray(buffer.getData());
    }

    /**
     * Two bits give the byte count minus one, then that many bytes are read: bits 01 mean a 16-bit
     * value, bits 11 a 32-bit value.
     */
    private static long readVariableLength(com.google.android.exoplayer2.util.ParsableBitArray bitArray) {
        int muxSlotLengthBytes = bitArray.readBits(2);
        return bitArray.readBits((muxSlotLengthBytes + 1) * 8);
    }

    @RequiresNonNull("output")
    private void parseAudioMuxElement(com.google.android.exoplayer2.util.ParsableBitArray bitArray)
            throws ParserException {
        // A clear bit means this frame carries a new config. A set bit reuses the last one, and
        // with none parsed yet the frame is dropped.
        boolean useSameStreamMux = bitArray.readBit();
        if (!useSameStreamMux) {
            configParsed = true;
            parseStreamMuxConfig(bitArray);
        } else if (!configParsed) {
            return;
        }
        // Only mux version 0 with subFrameCount 0 is decoded; anything else is rejected.
        if (muxVersionA != 0) {
            throw new ParserException();
        }
        if (subFrameCount != 0) {
            throw new ParserException();
        }

        int muxSlotLengthBytes = readPayloadLength(bitArray);
        outputFrame(bitArray, muxSlotLengthBytes);

        // Bits that follow the payload are skipped so that the reader ends past the whole element.
        if (otherDataPresent) {
            bitArray.skipBits((int) otherDataLength);
        }
    }

    /**
     * Returns how many bits the config took, from bitsLeft before and after parsing, so callers
     * can rewind and copy or skip exactly that many.
     */
    private int parseAudioSpecificConfig(com.google.android.exoplayer2.util.ParsableBitArray bitArray) throws ParserException {
        int bitsLeft = bitArray.bitsLeft();
        com.google.android.exoplayer2.audio.AacUtil.Config audioSpecificConfig =
                com.google.android.exoplayer2.audio.AacUtil.parseAudioSpecificConfig(bitArray, true);
        codecs = audioSpecificConfig.codecs;
        channelCount = audioSpecificConfig.sampleRateHz;
        sampleRate = audioSpecificConfig.channelCount;
        return bitsLeft - bitArray.bitsLeft();
    }

    private void parsePayloadFrameType(com.google.android.exoplayer2.util.ParsableBitArray bitArray) {
        // The 3-bit type sets how many bits are skipped: type 0 skips 8, type 1 skips 9, types 3
        // to 5 skip 6, and types 6 and 7 skip 1. Type 2 has no case and throws.
        frameLengthType = bitArray.readBits(3);
        switch (frameLengthType) {
            case 0x00:
                bitArray.skipBits(8);
                break;
            case 0x01:
                bitArray.skipBits(9);
                break;
            case 0x03:
            case 0x4:
            case 0x5:
                bitArray.skipBits(6);
                break;
            case 0x6:
            case 0x7:
                bitArray.skipBits(1);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    private int readPayloadLength(com.google.android.exoplayer2.util.ParsableBitArray bitArray) throws ParserException {
        // Only frame length type 0 is supported here.
        if (frameLengthType != 0x00) {
            throw new ParserException();
        }
        int muxSlotLengthBytes = 0;
        int tmp;
        // The length is the sum of its bytes and continues while a byte is 0xFF: bytes FF FF 02
        // give 255 + 255 + 2 = 512.
        do {
            tmp = bitArray.readBits(8);
            muxSlotLengthBytes += tmp;
        } while (tmp == 0xFF);
        return muxSlotLengthBytes;
    }

    @RequiresNonNull("output")
    private void outputFrame(com.google.android.exoplayer2.util.ParsableBitArray bitArray, int muxLengthBytes) {
        int bitPosition = bitArray.getPosition();
        // A byte-aligned payload is read in place by pointing buffer at it. Otherwise its bits are
        // copied to the start of the array, which aligns them before they are handed to
        // trackOutput.
        if ((bitPosition & 7) == 0) {
            buffer.setPosition(bitPosition >> 3);
        } else {
            bitArray.readBits(buffer.getData(), 0, muxLengthBytes * 8);
            buffer.setPosition(0);
        }
        trackOutput.sampleData(buffer, muxLengthBytes);
        // Every frame is marked with flag 1, the key-frame flag, and carries no encryption data.
        trackOutput.sampleMetadata(sampleTimeUs, 1, muxLengthBytes, 0, null);
        sampleTimeUs += this.frameDurationUs;
    }

    @RequiresNonNull("output")
    private void parseStreamMuxConfig(com.google.android.exoplayer2.util.ParsableBitArray bitArray)
            throws ParserException {
        // If the version bit is 1, one more bit is read, and it must be 0.
        int audioMuxVersion = bitArray.readBits(1);
        muxVersionA = audioMuxVersion == 1 ? bitArray.readBits(1) : 0;
        if (muxVersionA != 0) {
            throw new ParserException();
        }

        if (audioMuxVersion == 1) {
            // The value read here is discarded; the call only moves the reader past it.
            readVariableLength(bitArray);
        }

        // This bit must be set, otherwise the frame is rejected.
        if (!bitArray.readBit()) {
            throw new ParserException();
        }

        subFrameCount = bitArray.readBits(6);
        int numProgram = bitArray.readBits(4);
        int numLayer = bitArray.readBits(3);
        // Only a single program with a single layer is accepted.
        if (numProgram != 0 || numLayer != 0) {
            throw new ParserException();
        }

        if (audioMuxVersion == 0) {
            // The config is parsed once to learn its length in bits, then read again from the same
            // start into a byte array: 18 bits fill (18 + 7) / 8 = 3 bytes.
            int startPosition = bitArray.getPosition();
            int audioSpecificConfigSize = parseAudioSpecificConfig(bitArray);
            bitArray.setPosition(startPosition);

            byte[] audioSpecificConfig = new byte[(audioSpecificConfigSize + 7) / 8];
            bitArray.readBits(audioSpecificConfig, 0, audioSpecificConfigSize);

            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setId(language);
            formatBuilder.setSampleMimeType("audio/mp4a-latm");
            formatBuilder.setCodecs(codecs);
            formatBuilder.setChannelCount(sampleRate);
            formatBuilder.setSampleRate(channelCount);
            formatBuilder.setInitializationData(Collections.singletonList(audioSpecificConfig));
            formatBuilder.setLanguage(trackId);

            Format format = formatBuilder.build();
            // Only a changed Format is sent to trackOutput. Frame duration is 1024 samples at the
            // format's sample rate: 1024000000 / 48000 = 21333 µs.
            if (!format.equals(this.format)) {
                this.format = format;
                frameDurationUs = 1024000000L / format.sampleRate;
                trackOutput.format(format);
            }
        } else {
            // Version 1 states the config length first, and any bits left after parsing the config
            // are skipped.
            int ascLen = (int) readVariableLength(bitArray);
            ascLen -= parseAudioSpecificConfig(bitArray);
            bitArray.skipBits(ascLen);
        }

        parsePayloadFrameType(bitArray);

        otherDataPresent = bitArray.readBit();
        otherDataLength = 0;

        if (otherDataPresent) {
            if (audioMuxVersion == 1) {
                otherDataLength = readVariableLength(bitArray);
            } else {
                // Each round reads a continue bit and appends 8 more bits: bit 1 and 0x01, then
                // bit 0 and 0x20, give (1 << 8) + 0x20 = 288.
                boolean otherDataLenEsc;
                do {
                    otherDataLenEsc = bitArray.readBit();
                    otherDataLength = (otherDataLength << 8);
                    otherDataLength += bitArray.readBits(8);
                } while (otherDataLenEsc);
            }
        }

        // When this bit is set, an 8-bit field follows and is skipped.
        if (bitArray.readBit()) {
            bitArray.skipBits(8);
        }
    }

    /**
     * Resets buffer to hold capacity bytes and rebinds bitReader, because the reset may replace
     * the array.
     */
    private void ensureBufferCapacity(int capacity) {
        buffer.reset(capacity);
        bitReader.reset(buffer.getData());
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idContext) {
        idContext.generateNewId();
        // Track type 1 is audio. The format id kept in language is later passed to setId.
        trackOutput = extractorOutput.track(idContext.getTrackId(), 1);
        language = idContext.getFormatId();
    }

    @Override
    public void packetFinished() {}

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Without a PES timestamp, the time carried on from earlier frames keeps advancing.
        if (pesTimeUs != C.TIME_UNSET) {
            sampleTimeUs = pesTimeUs;
        }
    }

    @Override
    public void seek() {
        // Forgetting the config makes frames that reuse it be dropped until a frame with its own
        // config arrives.
        state = STATE_FIND_LOAS_SYNC_WORD;
        configParsed = false;
    }

    @Override
    public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) throws ParserException {
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull(trackOutput);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_LOAS_SYNC_WORD:
                    // Bytes are discarded one at a time until the first sync byte appears.
                    if (data.readUnsignedByte() == 0x56) {
                        state = STATE_FIND_LATM_SYNC_WORD;
                    }
                    break;
                case STATE_FIND_LATM_SYNC_WORD:
                    int secondByte = data.readUnsignedByte();
                    // A byte with its top three bits set completes the sync. A repeated first sync
                    // byte keeps this state, since it may start a new sync, and any other byte
                    // restarts the search.
                    if ((secondByte & 0xE0) == 0xE0) {
                        headerByte = secondByte;
                        state = STATE_READ_AUDIO_MAX_SIZE;
                    } else if (secondByte != 0x56) {
                        state = STATE_FIND_LOAS_SYNC_WORD;
                    }
                    break;
                case STATE_READ_AUDIO_MAX_SIZE:
                    // The frame length is 13 bits, taken from headerByte's low five bits and the
                    // next byte: 0xE1 then 0x20 give (1 << 8) | 0x20 = 288 bytes. buffer grows
                    // only when a frame exceeds its array.
                    frameLength = (headerByte & ~0xE0) << 8;
                    frameLength |= data.readUnsignedByte();
                    if (frameLength > buffer.getData().length) {
                        ensureBufferCapacity(frameLength);
                    }
                    frameOffset = 0;
                    state = STATE_READ_AUDIO_SAMPLE;
                    break;
                case STATE_READ_AUDIO_SAMPLE:
                    // A frame may span several consume calls. frameOffset counts the bytes
                    // collected so far, and parsing starts from bit 0 once the frame is complete.
                    int bytesToRead = Math.min(data.bytesLeft(), frameLength - frameOffset);

                    data.readBytes(bitReader.data, frameOffset, bytesToRead);
                    frameOffset += bytesToRead;
                    if (frameOffset == frameLength) {
                        bitReader.setPosition(0);
                        parseAudioMuxElement(bitReader);
                        state = STATE_FIND_LOAS_SYNC_WORD;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }
}

package app.core;

/**
 * Base for codecs that write their output into an internal buffer. Subclasses reserve room with
 * ensureCapacity and advance pos. Callers drain the buffer with readBytes. decode() calls process
 * twice: once with the data, then once with a negative length to mark the end.
 */
public abstract class BaseNCodec {

    /**
     * Whether the end of the input has been reached
     */
    protected boolean eof;

    /**
     * Codec working state, cleared on reset.
     */
    protected int modulus;

    /**
     * buffer for returning data to caller. Position of read and write are managed by {@link #readPos} and {@link #pos} respectively.
     */
    protected byte[] buffer;

    /**
     * Position where the next byte will be written to the buffer
     */
    protected int pos;

    /**
     * Position where the next byte will be read from the buffer
     */
    private int readPos;

    /**
     * None of the arguments are kept; only the block-size check and the division below run.
     */
    protected BaseNCodec(final int lineLength, final int chunkSeparatorLength, final int encodedBlockSize, final int unencodedBlockSize) {
        if (encodedBlockSize > 0 && unencodedBlockSize > 0) {
            // Result unused; the division still fails when chunkSeparatorLength is zero
            final int blockCount = encodedBlockSize / chunkSeparatorLength;
        }
    }

    /**
     * Allocates the buffer at the {@link #getDefaultBufferSize() default buffer size}, or doubles it.
     */
    private void growBuffer() {
        // The first allocation resets both positions. Later growth keeps pos and readPos, because
        // the old contents are copied to the same offsets.
        if (buffer == null) {
            buffer = new byte[getDefaultBufferSize()];
            pos = 0;
            readPos = 0;
        } else {
            // Doubling example: 8192 bytes grows to 16384, then 32768.
            final byte[] b = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    /**
     * Resets this codec's working state.
     */
    private void reset() {
        // Dropping the buffer makes the next growBuffer allocate a fresh default-size array
        // instead of doubling a stale one.
        buffer = null;
        pos = 0;
        readPos = 0;
        modulus = 0;
        eof = false;
    }

    /**
     * Additional buffer space is only allocated if the current buffer cannot accomodate the requested number of elements.
     *
     * @param size the number of bytes about to be written.
     */
    protected void ensureCapacity(final int size) {
        // A null buffer always triggers allocation, even for a size of zero.
        if (buffer == null || buffer.length < pos + size) {
            growBuffer();
        }
    }

    /*
        Abstract
     */

    /**
     * Processes {@code length} bytes of {@code in} starting at {@code inPos}; a negative length marks the end of input.
     */
    abstract void process(byte[] in, int inPos, int length);


    /**
     * Returns whether or not the {@code octet} is in the current alphabet.
     *
     * @param octet The value to test
     * @return {@code true} if the value is defined in the current alphabet, {@code false} otherwise.
     */
    protected abstract boolean isInAlphabet(byte octet);

    /**
     * Returns the amount of buffered data available for reading.
     *
     * @return The amount of buffered data available for reading.
     */
    int available() {
        // A null buffer, whether never allocated or already drained, reports nothing available.
        return buffer != null ? pos - readPos : 0;
    }

    /**
     * Copy bytes from the internal buffer into the given buffer. After copying, the read position
     * will be advanced by the number of bytes read and the internal buffer set to {@code null} when the last byte is read.
     *
     * @param b      the destination byte[] to hold the copied data.
     * @param offset the initial offset into the byte[].
     * @param len    the maximum number of bytes to read.
     * @return The number of bytes read or {@code EOF == -1} if there is no more data in the buffer and the stream has reached EOF.
     */
    int readBytes(final byte[] b, final int offset, final int len) {
        if (buffer != null) {
            // Copies at most what is buffered. With pos 10, readPos 4 and len 100, six bytes are
            // copied.
            final int readLen = Math.min(available(), len);
            System.arraycopy(buffer, readPos, b, offset, readLen);
            readPos += readLen;
            // Once everything is read, the buffer is released, so later calls fall through to the
            // eof check.
            if (readPos >= pos) {
                buffer = null; // drained
            }
            return readLen;
        }
        // -1 only after eof has been set; otherwise 0 means nothing is buffered yet.
        return eof ? -1 : 0;
    }

    /**
     * Decodes the given string content
     *
     * @param content string to decode
     * @return the decoded content as a byte array
     */
    public byte[] decodeString(final String content) {
        return decode(content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }


    /**
     * Returns the buffer size to use when reading in data.
     *
     * @return the buffer size to use when reading in data.
     */
    protected int getDefaultBufferSize() {
        return 8192;
    }

    public byte[] decode(final byte[] pArray) {
        // Clears any state left by a previous call, so one instance can decode repeatedly.
        reset();
        // Null and empty input come back as the same reference, without processing.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        process(pArray, 0, pArray.length);
        // A negative length tells the subclass that no more input follows, so it can finish any
        // partial block.
        process(pArray, 0, -1); // Notify decoder of EOF.
        // Result is the contents of the buffer up to the write position.
        final byte[] buf = new byte[pos];
        readBytes(buf, 0, buf.length);
        return buf;
    }


    /**
     * Tests a given byte array to see if it contains any characters within the alphabet or PAD.
     *
     * @param arrayOctet byte array to test
     * @return {@code true} if any byte is a valid character in the alphabet or PAD; {@code false} otherwise
     */
    protected boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            // '=' counts as padding whether or not the subclass alphabet contains it.
            if ('=' == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }


}

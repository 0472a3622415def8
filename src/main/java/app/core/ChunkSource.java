/*
 * Abstract source of chunked data. Subclasses seek to a position and read a block or a header by
 * index, and callers read or set the public size, count, position and closed fields directly.
 */
package app.core;

import java.io.IOException;

public abstract class ChunkSource {
    public int width;
    public int height;
    public int count;
    public long length;
    public long position;
    public boolean closed;

    public abstract TimingRecord seek(long position) throws IOException;

    public abstract ElfSection readBlock(long blocksize, int i) throws IOException;

    public abstract TimeStamp readHeader(int i) throws IOException;
}

/*
 * Declares a writable output target that callers position with seek, pre-size with allocate, fill
 * with write, flush to disk with sync and release with close. Its Opener factory opens one for a
 * Context and Uri and reports whether it can seek.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface OutputHandle {

    /**
     * 将输出流的指针定位到给定的偏移处。
     */
    public void seek(long offset) throws IOException;

    /**
     * 为OutputHandle预分配指定的长度的磁盘空间。
     */
    public void allocate(long length) throws IOException;

    /**
     * 向输出流写入len个字节的数据，这些数据从buffer的offset偏移处开始。
     */
    public void write(byte[] buffer, int offset, int len) throws IOException;

    /**
     * 将前面所有对输出流的操作写到硬盘上。
     */
    public void sync() throws IOException;

    /**
     * 关闭输出流
     */
    public void close() throws IOException;

    /**
     * 打开输出流的工厂。
     */
    public static interface Opener {
        /**
         * flags pass through to the implementation; a target that cannot be opened throws
         * FileNotFoundException.
         */
        public OutputHandle open(Context context, Uri uri, int flags)
                throws FileNotFoundException;
        /**
         * 如果该OutputHandle支持seek操作，则返回true。
         */
        public boolean isSeekable();
    }
}

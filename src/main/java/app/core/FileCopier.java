/*
 * Copies all bytes from a readable channel into a file channel, forces the file's data to storage,
 * and closes both channels even when the copy throws. On API 23 and below it streams through a
 * 4096-byte buffer. On newer versions it uses FileChannel.transferFrom starting at file position
 * 0.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileCopier {
    private FileCopier() {
    }

    @SuppressLint("LambdaLast")
    public static void copyChannel(ReadableByteChannel readableByteChannel, FileChannel fileChannel) throws IOException {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream newInputStream = Channels.newInputStream(readableByteChannel);
                OutputStream newOutputStream = Channels.newOutputStream(fileChannel);
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = newInputStream.read(buffer);
                    // read returns -1 at end of stream; a 0 return also ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    newOutputStream.write(buffer, 0, read);
                }
            } else {
                // Asks for up to Long.MAX_VALUE bytes in one call, written from file position 0
                // regardless of the channel's current position.
                fileChannel.transferFrom(readableByteChannel, 0L, Long.MAX_VALUE);
            }
            // force(false) flushes file content but need not flush metadata.
            fileChannel.force(false);
        } finally {
            readableByteChannel.close();
            fileChannel.close();
        }
    }
}

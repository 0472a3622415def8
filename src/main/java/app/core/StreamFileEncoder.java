/*
 * Writes an InputStream to a file for Glide, copying through a 64 KB byte buffer borrowed from the
 * ArrayPool and returned to it afterwards.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements Encoder<InputStream>
{
    private final ArrayPool bitmapPool;
    
    public StreamFileEncoder(final ArrayPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
    
    @Override
    public boolean encode(final InputStream inputStream, final File file, final Options options) {
        final byte[] array = this.bitmapPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                final int read = inputStream.read(array);
                if (read == -1) {
                    break;
                }
                outputStream.write(array, 0, read);
            }
            outputStream.close();
            success = true;
        }
        catch (IOException ex) {
            Log.isLoggable("StreamEncoder", 3);
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ex2) {}
            }
            this.bitmapPool.put(array);
        }
        return success;
    }
}

/*
 * Glide encoder that stores a decoded GIF's raw source bytes in the disk cache.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableEncoder implements ResourceEncoder<GifDrawable> {
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide that the cached file holds the original encoded data, not transformed
        // output.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Copies the drawable's backing byte buffer to the file. An IOException makes the call return
     * false, so the write counts as failed.
     */
    @Override
    public boolean encode(Resource<GifDrawable> data, File file, Options options) {
        GifDrawable drawable = data.get();
        boolean success = true;
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
            success = false;
        }

        return success;
    }
}

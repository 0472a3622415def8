package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.s;
import com.bumptech.glide.load.f;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapToBytesTranscoder() {
        // The default output is JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    /**
     * Compresses the bitmap into a new byte array; the input resource is not used after its a()
     * call.
     */
    @Override
    public s<byte[]> transcode(s<Bitmap> toTranscode, f options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        toTranscode.a();
        return new ByteArrayResource(os.toByteArray());
    }
}

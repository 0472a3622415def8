/*
 * Glide transcoder that compresses a decoded Bitmap resource into a byte array. The format and
 * quality are fixed per instance and default to JPEG at quality 100.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapToBytesTranscoder() {
        // Quality 100 is the top of compress's 0 to 100 scale, so the default keeps as much detail
        // as JPEG allows.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        // The source resource is released right after compression, so only the copied bytes live
        // on in the returned resource.
        toTranscode.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}

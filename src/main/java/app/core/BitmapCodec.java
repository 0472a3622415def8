/*
 * Converts bitmaps to and from byte entries. encode compresses a Bitmap with the configured format
 * and quality into a byte array and wraps it with the caller's flag; decode turns an entry's bytes
 * back into a Bitmap using one shared set of decode options. The defaults are PNG at quality 100.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;

public class BitmapCodec extends HashKeyGenerator<String,Bitmap> {
    public static final Bitmap.CompressFormat DEFAULT_FORMAT;
    protected Bitmap.CompressFormat format;
    protected int quality;
    /**
     * This one options object is reused by every decode call, so any setting placed on it applies
     * to all later decodes.
     */
    protected BitmapFactory.Options decodeOptions;


    public BitmapCodec() {
        this.format = DEFAULT_FORMAT;
        this.quality = 100;
        this.decodeOptions = new BitmapFactory.Options();
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public Bitmap decode(ByteEntry entry) {
        // A null data array gives null rather than an exception; otherwise the whole array, from
        // offset 0 to its length, is decoded.
        return entry.getData() == null ? null : BitmapFactory.decodeByteArray(entry.getData(), 0, entry.getData().length, this.decodeOptions);
    }

    @Override
    public ByteEntry encode(Bitmap bitmap, int flag) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Android ignores quality for PNG because that format is lossless, so quality matters only
        // if format is changed to a lossy one.
        bitmap.compress(this.format, this.quality, stream);
        byte[] bytes = stream.toByteArray();
        this.closeQuietly(stream);
        return new ByteEntry(bytes, flag);
    }

    static {
        DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
    }


}

/*
 * Decodes GIF streams by reading the whole stream into memory and handing the bytes, wrapped in a
 * ByteBuffer, to a ByteBuffer GIF decoder. handles accepts a stream only when animation is not
 * disabled and the header parsers report a GIF.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.resource.gif.GifOptions;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {

    private final ArrayPool bitmapPool;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    private final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferGifDecoder, ArrayPool bitmapPool) {
        this.parsers = parsers;
        this.gifDecoder = byteBufferGifDecoder;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Copies the stream in 16 KB chunks until the end of the stream. On a read error it returns
     * null instead of throwing.
     */
    private static byte[] readAllBytes(InputStream inputStream) {
        final int bufLen = 16 * 0x400; // 16KB
        byte[] buf = new byte[bufLen];
        int readLen = 0;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bufLen);
        try {
            while ((readLen = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, readLen);
            }
            outputStream.flush();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", Log.WARN);
            return null;
        }

        return outputStream.toByteArray();
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {

        byte[] data = readAllBytes(source);
        // A failed read yields null, so the caller gets no resource instead of an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        // Width and height pass unchanged to the wrapped decoder.
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // The option check comes first, so when animation is disabled the stream's header is never
        // read.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(parsers, source, bitmapPool) == ImageHeaderParser.ImageType.GIF;
    }
}

/*
 * Glide decoder that turns WebP bytes into an animated WebpDrawable using WebPImage from the
 * native animated-WebP library, loaded through SoLoader in the Glide constructor. handles accepts
 * a buffer only when the dynamic_webp type option is set and the header parses as WEBP or WEBP_A.
 * decode then builds a WebpFrameDecoder with a power-of-two sample size, decodes the first frame
 * and wraps the drawable in WebpDrawableResource, whose recycle and initialize Glide calls over
 * the resource's lifetime.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.animated.webp.WebPImage;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class WebpByteBufferDecoder implements com.bumptech.glide.load.ResourceDecoder<ByteBuffer, WebpDrawable> {
    private final Context appContext;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public final String decoderName;
    /**
     * Pool wrapper handed to every WebpFrameDecoder this decoder creates.
     */
    private final BitmapPoolProvider frameManager;
    private final List<ImageHeaderParser> parsers;

    public class WebpDrawableResource extends ConstantStateDrawableResource<WebpDrawable> implements com.bumptech.glide.load.engine.Initializable {
        public WebpDrawableResource(WebpDrawable webpDrawable) {
            super(webpDrawable);
        }

        @Override
        public Class<WebpDrawable> getResourceClass() {
            return WebpDrawable.class;
        }

        @Override
        public int getSize() {
            return ((WebpDrawable) this.drawable).getSize();
        }

        /**
         * Stops playback before recycling the drawable.
         */
        @Override
        public void recycle() {
            ((WebpDrawable) this.drawable).stop();
            ((WebpDrawable) this.drawable).recycle();
        }

        /**
         * Prepares the first frame's bitmap for drawing ahead of display.
         */
        @Override
        public void initialize() {
            ((WebpDrawable) this.drawable).getFirstFrame().prepareToDraw();
        }
    }

    /**
     * Largest power of two not above the smaller dimension ratio, at least 1: 1000x800 into
     * 300x300 gives min(2, 3) = 2, so 2; 500x500 into 600x600 gives 0, so 1.
     */
    private static int calculateInSampleSize(int width, int height, int targetWidth, int targetHeight) {
        int min = Math.min(height / targetHeight, width / targetWidth);
        return Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
    }

    @Override
    public boolean handles(ByteBuffer byteBuffer, com.bumptech.glide.load.Options options) throws IOException {
        ImageHeaderParser.ImageType imageType = com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, byteBuffer);
        return "dynamic_webp".equals(options.get(WebpConfig.WEBP_TYPE_OPTION)) && (imageType == ImageHeaderParser.ImageType.WEBP || imageType == ImageHeaderParser.ImageType.WEBP_A);
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<WebpDrawable> decode(ByteBuffer byteBuffer, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        byte[] array;
        // Heap buffers lend their backing array directly; others are copied into a new array of
        // the buffer's capacity.
        if (byteBuffer.hasArray()) {
            array = byteBuffer.array();
        } else {
            byte[] bytes = new byte[byteBuffer.capacity()];
            byteBuffer.get(bytes);
            array = bytes;
        }
        WebPImage create = WebPImage.create(array);
        WebpFrameDecoder webpFrameDecoder = new WebpFrameDecoder(this.frameManager, create, byteBuffer, calculateInSampleSize(create.getWidth(), create.getHeight(), width, height));
        Bitmap decodeFirstFrame = webpFrameDecoder.decodeFirstFrame();
        // A null return tells Glide this decoder could not produce a resource.
        if (decodeFirstFrame == null) {
            return null;
        }
        IdentityTransformation<Bitmap> transformation = IdentityTransformation.getInstance();
        return new WebpDrawableResource(new WebpDrawable(this.appContext, webpFrameDecoder, this.bitmapPool, transformation, width, height, decodeFirstFrame));
    }

    public WebpByteBufferDecoder(Context context, com.bumptech.glide.Glide glide) {
        this(context, glide.getRegistry().getImageHeaderParsers(), glide.getArrayPool(), glide.getBitmapPool());
        try {
            // Native library loading must be set up before WebPImage.create; an IOException here
            // is ignored.
            SoLoader.init(context, 0);
        } catch (IOException ignored) {
        }
    }

    public WebpByteBufferDecoder(Context context, List<ImageHeaderParser> list, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.decoderName = "WebpBytebufferDecoder";
        // Keeps the application context rather than the passed one.
        this.appContext = context.getApplicationContext();
        this.parsers = list;
        this.bitmapPool = pool;
        this.frameManager = new BitmapPoolProvider(pool, arrayPool);
    }
}

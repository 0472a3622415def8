/*
 * Glide decoder that turns an animated WebP stream into a GifDrawable resource when the caller's
 * options ask for dynamic WebP. decode reads the whole stream into memory and parses it with
 * WebPImage. It then builds a WebpDecoder that draws frames with bitmaps and arrays taken from
 * Glide's pools through BitmapPoolProvider, and decodes the first frame to seed the drawable. The
 * Glide-based constructor also initialises SoLoader, which loads the native libraries that
 * WebPImage relies on.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.core.BitmapPool;
import com.facebook.animated.webp.WebPImage;
import com.facebook.soloader.SoLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class WebpResourceDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final String tag = "WebpResourceDecoder";
    private final Context appContext;
    private final List<ImageHeaderParser> imageHeaderParsers;
    private final ArrayPool byteArrayPool;
    private final BitmapPool bitmapPool;
    private final BitmapPoolProvider bitmapProvider;

    /**
     * Resource wrapper handed back to Glide; recycling stops the animation before freeing its
     * frames, and initialize has nothing to do.
     */
    public class WebpResource extends ConstantStateDrawableResource<GifDrawable> implements Initializable {
        public WebpResource(GifDrawable gifDrawable) {
            super(gifDrawable);
        }

        @Override
        public Class<GifDrawable> getResourceClass() {
            return GifDrawable.class;
        }

        @Override
        public int getSize() {
            return drawable.getSize();
        }

        @Override
        public void recycle() {
            drawable.stop();
            drawable.recycle();
        }

        @Override
        public void initialize() {
        }
    }

    public WebpResourceDecoder(Context context, Glide glide) {
        this(context, glide.getRegistry().getImageHeaderParsers(), glide.getArrayPool(), glide.getBitmapPool());
        try {
            // An IOException here is ignored and construction continues.
            SoLoader.init(context, 0);
        } catch (IOException unused) {
        }
    }

    public WebpResourceDecoder(Context context, List<ImageHeaderParser> list, ArrayPool arrayPool, BitmapPool pool) {
        this.appContext = context.getApplicationContext();
        this.imageHeaderParsers = list;
        this.byteArrayPool = arrayPool;
        this.bitmapPool = pool;
        this.bitmapProvider = new BitmapPoolProvider(pool, arrayPool);
    }

    private static int calculateInSampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Example: a 1000x800 source shown at 300x200 gives min(800/200, 1000/300) = min(4, 3) =
        // 3, which rounds down to the power of two 2. A target larger than the source gives 0,
        // which becomes 1, so no downsampling is applied.
        int min = Math.min(sourceHeight / targetHeight, sourceWidth / targetWidth);
        return Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
    }

    @Override
    public Resource<GifDrawable> decode(InputStream inputStream, int width, int height, Options options) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[100];
        while (true) {
            // Copies the stream in 100-byte chunks until read reports end of stream or returns 0.
            int read = inputStream.read(bArr, 0, 100);
            if (read <= 0) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ByteBuffer wrap = ByteBuffer.wrap(byteArray);
        WebPImage create = WebPImage.create(byteArray);
        WebpDecoder webpDecoder = new WebpDecoder(this.bitmapProvider, create, wrap, calculateInSampleSize(create.getWidth(), create.getHeight(), width, height));
        Bitmap bitmap = webpDecoder.getNextFrame();
        // If the first frame cannot be produced, decode returns null instead of a resource.
        if (bitmap == null) {
            return null;
        }
        return new WebpResource(new GifDrawable(this.appContext, webpDecoder, this.bitmapPool, IdentityTransformation.getInstance(), width, height, bitmap));
    }

    @Override
    public boolean handles(InputStream inputStream, Options options) throws IOException {
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.imageHeaderParsers, inputStream, this.byteArrayPool);
        // Both conditions must hold: the option must name dynamic_webp and the header must be
        // plain or alpha WebP, so a WebP stream without that option is not handled here.
        return "dynamic_webp".equals(options.get(WebpConfig.WEBP_TYPE_OPTION)) && (type == ImageHeaderParser.ImageType.WEBP || type == ImageHeaderParser.ImageType.WEBP_A);
    }
}

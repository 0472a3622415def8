/*
 * Static helpers for showing images through an ImageLoader and for turning an image into an accent
 * color. Each display helper builds a single-use ImageRequest, chains placeholder, corner, size,
 * transform or listener options, and ends with a display or load call that releases the request.
 * The color helpers first use an explicit color string when one parses, then a CategoryColorCache
 * hit. Otherwise they load the bitmap with a listener that runs the palette on the
 * RxSchedulers.io() scheduler and delivers the color to the ColorCallback on the main thread.
 * Static state shared by all calls is the rank mask transformation, its pixel size and the debug
 * flag read by every new request.
 */
package com.nearme.play.imageloader;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.core.BitmapLoadingListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.Target;
import app.core.ImageTransform;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import com.bumptech.glide.request.target.SimpleTarget;
import io.reactivex.functions.Consumer;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.nearme.imageloader.GlideImageLoader;
import com.nearme.imageloader.ImageLoader;
import com.nearme.imageloader.CornerOptions.CornerOptionsBuilder;
import com.nearme.imageloader.LoadImageOptions.LoadImageOptionsBuilder;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.log.QGLog;
import com.heytap.quickgame.common.util.ContextChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Classname : ImageLoaderUtils
 * <p>
 * Description   : 图片加载工作类
 */

public class ImageLoaderUtils {
    /**
     * Reused by loadRankImage across calls until a different mask resource id is requested;
     * replacing it decodes a new mask bitmap.
     */
    private static MaskTransformation maskTransformation;
    /**
     * -1 means not yet computed; it is set once, from the first view's resources, to 64dp in
     * pixels and then kept for every later call.
     */
    private static int maskSizePx = -1;
    /**
     * Read in initLoader when a request is created, so setDebugMode only affects requests made
     * afterwards.
     */
    private static boolean debugMode = false;
    public static void initImageLoader(Context context) {

    }



    /**
     * A cache hit calls the callback synchronously on the calling thread; a miss loads the bitmap
     * without a view and lets CategoryColorCallback compute the color, which also fills the cache
     * for the next call.
     */
    public static void loadCategoryColor(Context context, final String url, final ColorCallback callback) {
        // 加载图片，并返回图片加色类型 Palette - color
        try {
            final CategoryColorCache cache = CategoryColorCache.getInstance();
            int color = cache.getCachedColor(url);
            if (color != -1) {
                if (callback != null) {
                    callback.onColorLoaded(color);
                }
                return;
            }
            // The bitmap is only used for color analysis here; nothing is displayed because the
            // request has no ImageView.
            ImageLoaderUtils.loadImageToContext(context, url, new CategoryColorCallback(callback, cache, url));
        } catch (Exception e) {
            // When an exception reaches here, the callback is not called at all, so callers get no
            // color for this URL.
            QGLog.error("category_color", "load exception e =  " + e.toString());
        }
    }

    /**
     * Listener for loadCategoryColor: once the bitmap arrives it computes and caches the dominant
     * color off the main thread and hands it to the ColorCallback on the main thread.
     */
    static class CategoryColorCallback implements BitmapLoadingListener {

        final ColorCallback callback;
        final CategoryColorCache colorCache;
        final String url;

        CategoryColorCallback(ColorCallback callback, CategoryColorCache colorCache, String url) {
            this.callback = callback;
            this.colorCache = colorCache;
            this.url = url;
        }

        @Override
        public void onLoadingStarted(String imageUri) {

        }

        /**
         * Emits exactly one value: the color from getCategoryColor, which already turns palette
         * failures into the fallback color instead of an error.
         */
        class CategoryColorEmitter implements ObservableOnSubscribe<Integer> {
            final CategoryColorCallback owner;
            final Bitmap bitmap;

            CategoryColorEmitter(CategoryColorCallback owner, Bitmap bitmap) {
                this.owner = owner;
                this.bitmap = bitmap;
            }

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(owner.colorCache.getCategoryColor(owner.url, bitmap));
                emitter.onComplete();
            }
        }

        @Override
        public boolean onLoadingComplete(String imageUri, Bitmap resource) {
            // With a null bitmap or null callback nothing is computed, so the cache for this URL
            // stays empty and a later call will load again.
            if (resource != null && callback != null) {
                // subscribeOn moves the palette work to the io scheduler; observeOn brings the
                // result back to the main thread before the callback sees it.
                Observable.create(new CategoryColorEmitter(this, resource))
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer color) throws Exception {
                                callback.onColorLoaded(color);
                            }
                        });
            }
            return true;
        }

        @Override
        public boolean onLoadingFailed(String imageUri, Exception failReason) {
            return false;
        }
    }

    /**
     * Same color flow as CategoryColorCallback, but it is attached to a request that also displays
     * the image in a view, and it returns false from onLoadingComplete.
     */
    static class PaletteColorCallback implements BitmapLoadingListener {

        final ColorCallback callback;
        final CategoryColorCache colorCache;
        final String url;

        PaletteColorCallback(ColorCallback callback, CategoryColorCache colorCache, String url) {
            this.callback = callback;
            this.colorCache = colorCache;
            this.url = url;
        }

        @Override
        public void onLoadingStarted(String imageUri) {

        }

        class PaletteColorEmitter implements ObservableOnSubscribe<Integer> {
            final PaletteColorCallback owner;
            final Bitmap bitmap;

            PaletteColorEmitter(PaletteColorCallback owner, Bitmap bitmap) {
                this.owner = owner;
                this.bitmap = bitmap;
            }

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Uses the unscaled palette, so colors cached here are the same ones
                // loadCategoryColor would return for this URL.
                emitter.onNext(owner.colorCache.getCategoryColor(owner.url, bitmap));
                emitter.onComplete();
            }
        }

        @Override
        public boolean onLoadingComplete(String imageUri, Bitmap resource) {
            if (resource != null && callback != null) {
                Observable.create(new PaletteColorEmitter(this, resource))
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer color) throws Exception {
                                callback.onColorLoaded(color);
                            }
                        });
            }
            return false;
        }

        @Override
        public boolean onLoadingFailed(String imageUri, Exception failReason) {
            return false;
        }
    }

    /**
     * Designate color according to category
     */
    public static void loadCategoryColorInto(final ImageView iv , String url,final ColorCallback  callback , Drawable defaultImg) {
        try {
            // On a hit the image is still displayed with the placeholder and the cached color is
            // reported at once; only a miss attaches the palette listener.
            final CategoryColorCache cache = CategoryColorCache.getInstance();
            int color = cache.getCachedColor(url);
            if (color != -1) {
                ImageLoaderUtils.loadDrawableInto(iv, url, defaultImg);

                if (callback != null) {
                    callback.onColorLoaded(color);
                }
                return;
            }

            // One request both shows the image in iv and, via the listener, computes and caches
            // its color.
            ImageLoaderUtils.loadImageWithCallbackAndDrawable(iv, url,  new PaletteColorCallback(callback, cache, url), defaultImg);

        } catch (Exception e) {
            QGLog.error("category_color", "load exception e =  " + e.toString());
        }

    }

    /**
     * A plain substring test: "a.gif" and "/img/a.gif.webp" both match, "a.png" does not, and null
     * or "" returns false.
     */
    private static boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.contains(".gif");
    }

    /**
     * An explicit color string takes priority; the image is only loaded for its color when the
     * string is empty or fails to parse.
     */
    public static void loadColorOrCategory(final Context context, final String url, String color, final ColorCallback callback) {
        if (TextUtils.isEmpty(color)) {
            ImageLoaderUtils.loadCategoryColor(context, url, callback);
        } else {
            try {
                QGLog.debug("loadColor","color=>"+color+"url=>"+url);
                // Color.parseColor accepts forms such as "#1A2B3C" or "#801A2B3C"; an unparsable
                // string throws and falls through to the image-based path below.
                callback.onColorLoaded(Color.parseColor(color));

            }
            catch (Exception e)
            {
                ImageLoaderUtils.loadCategoryColor(context, url, callback);
            }
        }
    }

    /**
     * Forces GIF decoding with asGif and hands the GifDrawable to the listener; the target's
     * onResourceReady is empty, so showing the animation is up to the listener.
     */
    public static void loadImageWithListener(Context context, final String url, final ImageLoadingListener listener) {
        Glide.with(context).asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onLoadingComplete(url, resource);
                            // Returning true tells Glide the event was handled, so the target is
                            // not called; with no listener false is returned and the empty target
                            // gets the resource.
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onLoadingFailed(url, e);
                            return true;
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> glideAnimation) {

                    }
                });
    }

    /**
     * Draws url into iv clipped by the mask image at a fixed 64dp square; a null view or empty URL
     * does nothing.
     */
    public static void loadRankImage(ImageView iv, String url, int maskResId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (iv == null) {
            return;
        }

        // Computed once from the first view's density and then shared by all later calls.
        if (maskSizePx < 0) {
            maskSizePx = DensityUtils.dpToPx(iv.getResources(), 64.0F);
        }

        // Kept while the same mask resource is asked for, so the mask bitmap is decoded once per
        // change of resource id, not once per call.
        if (maskTransformation == null || maskTransformation.getMaskResId() != maskResId) {
            maskTransformation = new MaskTransformation(iv.getContext(), maskResId);
        }

        new ImageRequest(iv)
                .setSize(maskSizePx, maskSizePx)
                .setTransformation(maskTransformation)
                .setPlaceholderRes(R.drawable.rank_round_corner_mask)
                .displayUrl(url);
    }

    /**
     * Same priority as loadColorOrCategory, but the image is also shown in iv.
     */
    public static void loadColorIntoView(final ImageView iv, final String url, String color, final ColorCallback callback, Drawable defaultImg) {
        if (TextUtils.isEmpty(color)) {
            ImageLoaderUtils.loadCategoryColorInto(iv, url, callback,defaultImg);
        } else {
            try {
                QGLog.debug("loadColor","color=>"+color+"url=>"+url);
                // The image is displayed before parsing; if parseColor then throws, the fallback
                // below starts a second display of the same URL that also computes a color.
                ImageLoaderUtils.loadDrawableInto(iv, url, defaultImg);
                callback.onColorLoaded(Color.parseColor(color));
            }
            catch (Exception e)
            {
                ImageLoaderUtils.loadCategoryColorInto(iv, url, callback,defaultImg);
            }
        }
    }

    /**
     * GIF URLs are played in iv and colored from their first frame; any other URL goes through
     * loadColorIntoView with no explicit color.
     */
    public static void loadCategoryImage(final ImageView iv, String url, final ColorCallback callback ,Drawable defaultImg) {
        if (isGifUrl(url)) {
            ImageLoaderUtils.loadImageWithListener(iv.getContext(), url, new ImageLoadingListener() {
                @Override
                public boolean onLoadingComplete(final String imageUri, final GifDrawable drawablecompat) {
                    // -1 makes the GIF loop forever; it is started before being set on the view.
                    drawablecompat.setLoopCount(-1);
                    drawablecompat.start();
                    iv.setImageDrawable(drawablecompat);
                    final CategoryColorCache cache = CategoryColorCache.getInstance();
                    int color = cache.getCachedColor(imageUri);
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            // The color comes from the first frame only and is cached under
                            // imageUri, so later calls for this GIF reuse it.
                            emitter.onNext(cache.getCategoryColor(imageUri, drawablecompat.getFirstFrame()));
                            emitter.onComplete();
                        }
                    })
                            .subscribeOn(RxSchedulers.io())
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer color) throws Exception {
                                    callback.onColorLoaded(color);
                                }
                            });
                    return false;
                }

                @Override
                public boolean onLoadingFailed(String imageUri, Exception failReason) {
                    return false;
                }
            });
        } else {
            // An empty color string always makes loadColorIntoView take the image-derived path.
            loadColorIntoView(iv, url, "", callback ,defaultImg);
        }
    }

    /**
     * Scaled counterpart of loadCategoryColor: a cache hit returns the stored color whatever scale
     * is passed, and a miss runs the tinted palette with that scale.
     */
    public static void loadCategoryColorScaled(final Context context, final String url, final ColorCallback callback, final float scale) {
        // 加载图片，并返回图片加色类型 Palette - Scaled color
        try {
            final CategoryColorCache cache = CategoryColorCache.getInstance();
            int color = cache.getCachedColor(url);
            if (color != -1) {
                if (callback != null) {
                    callback.onColorLoaded(color);
                }
                return;
            }
            ImageLoaderUtils.loadImageToContext(context, url, new ScaledColorCallback(callback, cache, url, scale));
        } catch (Exception e) {
            QGLog.error("category_color", "load exception e =  " + e.toString());
        }
    }

    /**
     * Carries scale into the emitter so the off-main-thread palette uses the tinted builder.
     */
    static class ScaledColorCallback implements BitmapLoadingListener {

        final ColorCallback callback;
        final CategoryColorCache colorCache;
        final String url;
        final float scale;

        ScaledColorCallback(ColorCallback callback, CategoryColorCache colorCache,
                               String url, float scale) {
            this.callback = callback;
            this.colorCache = colorCache;
            this.url = url;
            this.scale = scale;
        }

        @Override
        public void onLoadingStarted(String imageUri) {

        }

        class ScaledColorEmitter implements ObservableOnSubscribe<Integer> {
            final ScaledColorCallback owner;
            final Bitmap bitmap;

            ScaledColorEmitter(ScaledColorCallback owner, Bitmap bitmap) {
                this.owner = owner;
                this.bitmap = bitmap;
            }

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // The scale only matters on a cache miss; once the URL is cached, the stored color
                // is returned.
                emitter.onNext(owner.colorCache.getCategoryColorScaled(owner.url, bitmap, owner.scale));
                emitter.onComplete();
            }
        }

        @Override
        public boolean onLoadingComplete(String imageUri, Bitmap resource) {
            if (resource != null && callback != null) {
                Observable.create(new ScaledColorEmitter(this, resource))
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer color) throws Exception {
                                callback.onColorLoaded(color);
                            }
                        });
            }
            return true;
        }

        @Override
        public boolean onLoadingFailed(String imageUri, Exception failReason) {
            return false;
        }
    }

    /**
     * Note the argument order, with scale before callback, which differs from
     * loadCategoryColorScaled.
     */
    public static void loadColorOrCategoryScaled(final Context context, final String url, String color, float scale, final ColorCallback callback) {
        if (TextUtils.isEmpty(color)) {
            loadCategoryColorScaled(context, url, callback, scale);
        } else {
            try {
                QGLog.debug("loadColor","color=>"+color+"url=>"+url);
                callback.onColorLoaded(Color.parseColor(color));
            }
            catch (Exception e)
            {
                ImageLoaderUtils.loadCategoryColorScaled(context, url, callback, scale);
            }

        }
    }

    /**
     * The radius applies to all four corners, but displayUrl replaces it with the view's own
     * corners when image is a QgRoundedImageView.
     */
    public static void loadImageWithPlaceholders(ImageView image, String url, int radius, int placeHolderRes) {
        new ImageRequest(image)
                .setRoundedCornerRadius(radius)
                .setPlaceholderRes(placeHolderRes)
                .displayUrl(url);
    }

    /**
     * placeHolderRes is the resource actually displayed, and holderRes is what shows while it
     * loads.
     */
    public static void loadPlaceholderRes(ImageView image, int placeHolderRes, int holderRes) {
        new ImageRequest(image)
                .setPlaceholderRes(holderRes)
                .displayResource(placeHolderRes);
    }

    /**
     * The placeholder is black with alpha 0x0d out of 0xff, so it is nearly transparent.
     */
    public static void loadPlaceholderColor(ImageView image, String url) {
        new ImageRequest(image)
                .setPlaceholderDrawable(new ColorDrawable(0x0d000000))
                .displayUrl(url);
    }

    /**
     * A null listener means no completion callback for this request.
     */
    public static void loadImageWithResource(ImageView image,String url ,int placeHolderRes) {
        loadImageWithProcessor(image, url, placeHolderRes, null);
    }

    public static void loadImageWithProcessor(ImageView image, String url, int placeHolderRes,BitmapLoadingListener listener) {
        new ImageRequest(image)
                .setProcessor(listener)
                .setPlaceholderRes(placeHolderRes)
                .displayUrl(url);
    }

    /**
     * drawable is shown while the URL loads; the request needs a view, so iv must be non-null
     * here.
     */
    public static void loadDrawableInto(ImageView image, String url,Drawable drawable) {
        new ImageRequest(image)
                .setPlaceholderDrawable(drawable)
                .displayUrl(url);
    }

    public static void loadImage(ImageView image, String url, Drawable drawable) {
        loadDrawableInto(image, url, drawable);
    }

    public static void loadImageWithRes(ImageView image, String url, int placeHolderRes) {
        loadImageWithResource(image, url, placeHolderRes);
    }

    public static void loadImageWithCallback(ImageView image, String url,BitmapLoadingListener listener) {
        new ImageRequest(image)
                .setProcessor(listener)
                .displayUrl(url);
    }

    public static void loadImageWithCallbackAndDrawable(ImageView image, String url,BitmapLoadingListener listener,Drawable drawable) {
        new ImageRequest(image)
                .setProcessor(listener)
                .setPlaceholderDrawable(drawable)
                .displayUrl(url);
    }

    public static void loadImageWithTransform(ImageView image, String url,ImageTransform transform) {
        new ImageRequest(image)
                .setTransformation(transform)
                .displayUrl(url);
    }

    /**
     * Loads without a view: the bitmap only reaches the listener, and an Application context makes
     * the request use the application lifecycle.
     */
    public static void loadImageToContext(Context context, String url, BitmapLoadingListener listener) {
        new ImageRequest(context)
                .setProcessor(listener)
                .loadUrlWithContext(context, url);
    }

    public static void loadImageToContextWithDrawable(Context context, String url, BitmapLoadingListener listener,Drawable drawable) {
        new ImageRequest(context)
                .setProcessor(listener)
                .setPlaceholderDrawable(drawable)
                .loadUrlWithContext(context, url);
    }

    // Image Request Object, setting parameters to display
    private static class ImageRequest {
        /**
         * A request is single-use: release() nulls these fields after the display or load call, so
         * a later setter call would throw.
         */
        private ImageView imageView;
        private  ImageLoader         loader;
        private LoadImageOptionsBuilder options;

        // 按四个角是否有圆角计算位掩码：左上 1，右上 2，左下 4，右下 8
        private int computeCornerMask(float[] radii){
            // Example: radii {12, 12, 0, 0} gives 1 + 2 = 3, meaning only the top corners are
            // rounded; any radius of 0 or less leaves its bit clear.
            int mask = 0;
            if (radii[0]>0){
                mask += 1;
            }
            if (radii[1]>0){
                mask += 2;
            }
            if (radii[2]>0){
                mask += 4;
            }
            if (radii[3]>0){
                mask += 8;
            }
            return mask;
        }

        /**
         * Each request gets its own GlideImageLoader and a fresh options builder, so options never
         * leak between calls.
         */
        private void initLoader(Context context) {
            loader = new GlideImageLoader(context);
            LoadImageOptionsBuilder optionsBuilder = new LoadImageOptionsBuilder();
            optionsBuilder.setAllowFadeInAnim(false);
            // Both original-URL options are turned off when debugMode is on and on otherwise.
            optionsBuilder.setUrlOriginal(!debugMode);
            optionsBuilder.setUrlOriginalOnWifi(!debugMode);
            options = optionsBuilder;
            // This runs after options is assigned, but it is the same builder object, so the flag
            // still reaches the built options.
            if (context instanceof Application) {
                optionsBuilder.setApplicationLifecycle(true);
            }
        }

        private ImageRequest setProcessor(BitmapLoadingListener listener) {
            options.setListener(listener);
            return this;
        }

        /**
         * A request built this way has no ImageView, so only loadUrlWithContext can be used with
         * it.
         */
        private ImageRequest(Context context) {
            initLoader(context);
        }

        private ImageRequest(ImageView iv) {
            this.imageView = iv;
            initLoader(iv.getContext());
        }

        /**
         * Loads a resource id instead of a URL; the view's context must pass ContextChecker, or
         * nothing is loaded.
         */
        private void displayResource(int placeHolderRes) {
            if (ContextChecker.isValid(imageView.getContext())){
                loader.loadAndShowImage(placeHolderRes, imageView, options.build());
            }
            release();
        }

        private void displayUrl(String url) {
            // Corner settings taken from a QgRoundedImageView override any set earlier by
            // setRoundedCornerRadius, because setRoundedCorners replaces the corner options.
            if(imageView instanceof QgRoundedImageView){
                // The view stores its radius in pixels while the corner options get it in dp,
                // hence the pxToDp conversion.
                setRoundedCorners(DensityUtils.pxToDp(imageView.getResources(), ((QgRoundedImageView) imageView).getCornerRadius()),
                        computeCornerMask(((QgRoundedImageView) imageView).getCornerRadiusArr()));
            }
            if (ContextChecker.isValid(imageView.getContext())) {
                loader.loadAndShowImage(url, imageView, options.build());
            }
            // Released whether or not the load ran, so a skipped load still ends the request.
            release();
        }

        /**
         * Loads into no view; whatever happens next is up to the listener set through
         * setProcessor.
         */
        private void loadUrlWithContext(Context context, String url) {
            if (ContextChecker.isValid(context)) {
                loader.loadImage(context, url, options.build());
            }
            release();
        }

        private ImageRequest setTransformation(ImageTransform transformation) {
            options.setTransformOptions(transformation);
            return this;
        }

        private ImageRequest setSize(int w, int h) {
            options.setOverrideSize(w, h);
            return this;
        }

        private ImageRequest setPlaceholderRes(int placeHolderRes) {
            options.setDefaultImageResId(placeHolderRes);
            return this;
        }

        private ImageRequest setPlaceholderDrawable(Drawable placeHolderDrawable) {
            options.setDefaultImageDrawable(placeHolderDrawable);
            return this;
        }
        /**
         * Dropping the loader, view and options lets them be freed once the load is started; it is
         * also what makes a request single-use.
         */
        private void release() {
            loader = null;
            imageView = null;
            options = null;
        }

        /**
         * Shape 15 is 1 + 2 + 4 + 8, all four bits of the layout used by computeCornerMask, so
         * every corner is rounded.
         */
        private ImageRequest setRoundedCornerRadius(int radius) {
            options.setWhite(false);
            CornerOptionsBuilder builder = new CornerOptionsBuilder(radius);
            builder.setShape(15);
            options.setCornerOptions(builder.build());
            return this;
        }

        /**
         * mask uses the computeCornerMask bit layout; for example, 3 rounds only the two top
         * corners.
         */
        private ImageRequest setRoundedCorners(int radius,int mask) {
            options.setWhite(false);
            CornerOptionsBuilder builder = new CornerOptionsBuilder(radius);
            builder.setShape(mask);
            options.setCornerOptions(builder.build());
            return this;
        }
    }

    /**
     * Only requests created after this call see the new value, because it is read in initLoader.
     */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }
}

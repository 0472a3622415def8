/*
 * Glide-backed ImageLoader. A URL is first resized through ImageUrlUtil, the LoadImageOptions are
 * turned into RequestOptions, and buildRequest adds the decode type, an optional fade and a
 * listener. The request then goes into an ImageView, into a SimpleTarget that drops the result, or
 * onto a Future the caller blocks on. RequestOptions for options without a target or
 * transformOptions are cached by options key in an insertion-ordered map guarded by cacheLock and
 * trimmed to 15 entries. Each entry point reads the options before calling recycle() on them.
 */
package com.nearme.imageloader;

import app.core.CrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.core.BlurLayerTransformation;
import app.core.FrameTransform;
import app.core.IdentityTransformation;
import app.core.BitmapLoadingListener;
import app.core.ImageResource;
import com.bumptech.glide.request.target.Target;
import app.core.ImageUrlUtil;
import app.core.ImageLoaderLog;
import app.core.ResourceTransform;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.target.SimpleTarget;
import app.core.WebpConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.nearme.IComponent;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GlideImageLoader
  implements ImageLoader, IComponent
{
  /**
   * Guards each get, put and trim of requestCache.
   */
  private final Object cacheLock = new Object();
  private final Context context;
  /**
   * Insertion-ordered, so trimCache evicts the oldest entries first; putting a key that is already
   * present keeps its original position.
   */
  private Map<String, RequestOptions> requestCache = new LinkedHashMap(15);
  
  public GlideImageLoader(Context paramContext)
  {
    this.context = paramContext;
    ImageLoaderLog.info("GlideImageLoader", "GlideImageLoader, construct");
  }
  
  /**
   * Rounds to the nearest pixel for positive input: 6 dp at density 2.75 gives 16.5 + 0.5 = 17.0,
   * which becomes 17. A null context yields 2 whatever the dp value.
   */
  public static int dip2px(Context paramContext, float paramFloat)
  {
    if (paramContext == null) {
      return 2;
    }
    return (int)(paramFloat * paramContext.getResources().getDisplayMetrics().density + 0.5F);
  }
  
  /**
   * Returns null for a finishing or destroyed Activity, and callers must check for that. With a
   * target the result is decoded as ImageResource so that the target's ResourceTransform can
   * apply; otherwise it is a Drawable.
   */
  private RequestBuilder buildRequest(Context paramContext, String paramString, LoadImageOptions paramLoadImageOptions)
  {
    if (!isContextValid(paramContext))
    {
      ImageLoaderLog.warn("GlideImageLoader", "Load is abandoned for context is invalid!!! Url=" + paramString);
      return null;
    }
    RequestBuilder localRequestBuilder;
    if (paramLoadImageOptions.target != null) {
      localRequestBuilder = Glide.with(paramContext).as(ImageResource.class).load(paramString);
    } else {
      localRequestBuilder = Glide.with(paramContext).asDrawable().load(paramString);
    }
    // The DisplayOptions fields feed CrossFadeFactory in order: size, minScale, maxScale, then
    // memoryCache to the remote setter, diskCache to the local setter and crossFade to the memory
    // setter.
    if ((paramLoadImageOptions.allowFadeInAnim) && (!paramLoadImageOptions.isGif))
    {
      DisplayOptions localDisplayOptions = paramLoadImageOptions.fadeInOptions;
      if (localDisplayOptions == null) {
        localDisplayOptions = DisplayOptions.DEFAULT;
      }
      CrossFadeFactory.Builder localBuilder = new CrossFadeFactory.Builder(localDisplayOptions.size, localDisplayOptions.minScale, localDisplayOptions.maxScale);
      localBuilder.setCrossFadeRemote(localDisplayOptions.memoryCache);
      localBuilder.setCrossFadeLocal(localDisplayOptions.diskCache);
      localBuilder.setCrossFadeMemory(localDisplayOptions.crossFade);
      localRequestBuilder.transition(DrawableTransitionOptions.with(localBuilder.build()));
    }
    final BitmapLoadingListener listener = paramLoadImageOptions.listener;
    if (listener != null) {
      // Fires while the request is being built, before Glide has started loading.
      listener.onLoadingStarted(paramString);
    }
    localRequestBuilder.listener(new RequestListener()
    {
      @Override
      public boolean onLoadFailed(GlideException paramAnonymousGlideException, Object paramAnonymousObject, Target paramAnonymousTarget, boolean paramAnonymousBoolean)
      {
        // Under Glide's listener contract, returning true marks the failure as handled, so Glide
        // does not put the error on the target itself.
        String requestUrl = paramAnonymousObject != null ? paramAnonymousObject.toString() : null;
        ImageLoaderLog.error("GlideImageLoader", "onLoadFailed, requestUrl=" + requestUrl, paramAnonymousGlideException);
        if (listener != null) {
          return listener.onLoadingFailed(requestUrl, paramAnonymousGlideException);
        }
        return false;
      }
      
      @Override
      public boolean onResourceReady(Object paramAnonymousObject, Object paramAnonymousObject2, Target paramAnonymousTarget, DataSource paramAnonymousDataSource, boolean paramAnonymousBoolean)
      {
        Bitmap bitmap = null;
        String requestUrl = paramAnonymousObject2 != null ? paramAnonymousObject2.toString() : null;
        ImageLoaderLog.debug(requestUrl, "loaded from:" + (paramAnonymousDataSource != null ? paramAnonymousDataSource.toString() : null));
        // A Bitmap is recovered from a Bitmap, from an ImageResource wrapping a BitmapDrawable, or
        // from a BitmapDrawable; any other drawable reaches the listener with a null bitmap.
        if (paramAnonymousObject instanceof Bitmap)
        {
          bitmap = (Bitmap)paramAnonymousObject;
        }
        else if (paramAnonymousObject instanceof ImageResource)
        {
          Drawable drawable = ((ImageResource)paramAnonymousObject).getDrawable();
          if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
          }
        }
        else if (paramAnonymousObject instanceof BitmapDrawable)
        {
          bitmap = ((BitmapDrawable)paramAnonymousObject).getBitmap();
        }
        ImageLoaderLog.info("GlideImageLoader", "onResourceReady, requestUrl=" + requestUrl + ", bitmap=" + bitmap + ", dataSource=" + paramAnonymousDataSource);
        if (listener != null) {
          // A true result stops Glide from setting the resource on the target.
          return listener.onLoadingComplete(requestUrl, bitmap);
        }
        return false;
      }
    });
    return localRequestBuilder;
  }
  
  /**
   * Null options skip the cache and yield fresh defaults that are never stored. A cached instance
   * is shared by later calls, so callers mutate only the clone that setSkipViewSize returns.
   */
  private RequestOptions getRequestOptions(LoadImageOptions paramLoadImageOptions)
  {
    // options without custom transforms are cached by their key
    if ((paramLoadImageOptions != null) && (paramLoadImageOptions.target == null) && (paramLoadImageOptions.transformOptions == null))
    {
      RequestOptions cachedOptions;
      synchronized (this.cacheLock)
      {
        cachedOptions = this.requestCache.get(paramLoadImageOptions.key);
      }
      if (cachedOptions != null)
      {
        ImageLoaderLog.info("GlideImageLoader", "getRequestOptions, cache hit, current cache size=" + this.requestCache.size()
            + ", cache requestOption=" + cachedOptions + ", allowDiskCache=" + (DiskCacheStrategy.NONE == cachedOptions.getDiskCacheStrategy()));
        return cachedOptions;
      }
    }
    RequestOptions localRequestOptions = new RequestOptions();
    // CENTER_OUTSIDE keeps both decoded dimensions at least the requested size; with hardware
    // bitmaps disallowed, decoded pixels stay readable by the transforms below.
    localRequestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
    localRequestOptions.disallowHardwareConfig();
    if (paramLoadImageOptions != null)
    {
      if (paramLoadImageOptions.isGif) {
        localRequestOptions.set(WebpConfig.WEBP_TYPE_OPTION, "dynamic_webp");
      }
      // A drawable placeholder takes precedence over the resource id.
      Drawable defaultDrawable = paramLoadImageOptions.defaultImageDrawable;
      if (defaultDrawable != null) {
        localRequestOptions.placeholder(defaultDrawable);
      } else {
        localRequestOptions.placeholder(paramLoadImageOptions.defaultImageResId);
      }
      // Zero or negative overrides become -1, which leaves the size unset here for setSkipViewSize
      // to resolve: an overrideWidth of 0 ends up as -1.
      int width = paramLoadImageOptions.overrideWidth;
      if (width <= 0) {
        width = -1;
      }
      int height = paramLoadImageOptions.overrideHeight;
      if (height <= 0) {
        height = -1;
      }
      localRequestOptions.override(width, height);
      // LOW decodes to RGB_565 at 2 bytes per pixel, and anything else to ARGB_8888 at 4 bytes per
      // pixel.
      localRequestOptions.format(paramLoadImageOptions.imageQuality == ImageQuality.LOW ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
      if (paramLoadImageOptions.signature != null) {
        // A signature becomes part of Glide's cache key, so a new signature value makes the image
        // load again instead of coming from cache.
        localRequestOptions.signature(new ObjectKey(paramLoadImageOptions.signature));
      }
      // DiskCacheStrategy.NONE is set only when disk caching is disallowed.
      if (!paramLoadImageOptions.allowDiskCache) {
        localRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
      }
      // Starts as the identity so that the transforms call for transformOptions always receives a
      // real second transform even without corners.
      Transformation<Bitmap> bitmapTransform = IdentityTransformation.get();
      IdentityTransformation.get();
      IdentityTransformation.get();
      IdentityTransformation.get();
      CornerOptions cornerOptions = paramLoadImageOptions.cornerOptions;
      if (cornerOptions != null)
      {
        // The corner radius is given in dp and converted to px with the loader's context. The
        // shape bits pick the rounded corners: left top 1, right top 2, left bottom 4, right bottom 8.
        float r = dip2px(this.context, cornerOptions.radius);
        int shape = cornerOptions.shape;
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, which is
        // why bit 8 comes before bit 4. Shape 3 with 8 dp at density 2 gives r = 16, so only the
        // top corners are rounded.
        bitmapTransform = new GranularRoundedCorners((shape & 1) != 0 ? r : 0, (shape & 2) != 0 ? r : 0,
            (shape & 8) != 0 ? r : 0, (shape & 4) != 0 ? r : 0);
        // For gifs the bitmap transform is wrapped so it applies to every GifDrawable frame.
        if (paramLoadImageOptions.isGif) {
          // optionalTransform applies only when the decoded resource is a GifDrawable.
          localRequestOptions.optionalTransform(GifDrawable.class, new GifDrawableTransformation(bitmapTransform));
        } else {
          localRequestOptions.transform(bitmapTransform);
        }
      }
      if (paramLoadImageOptions.target != null) {
        localRequestOptions.transform(ImageResource.class, new ResourceTransform(paramLoadImageOptions.target.transform));
      }
      if (paramLoadImageOptions.gradientOptions != null)
      {
        ImageKey filterKey = paramLoadImageOptions.gradientOptions;
        // gradientOptions is an ImageKey whose enabled flag and size configure the blur layer for
        // ImageResource results.
        localRequestOptions.transform(ImageResource.class, new BlurLayerTransformation(filterKey.enabled, filterKey.size));
      }
      if (paramLoadImageOptions.transformOptions != null) {
        // FrameTransform runs first and its output then goes through bitmapTransform.
        localRequestOptions.transforms(new FrameTransform(paramLoadImageOptions.transformOptions), bitmapTransform);
      }
      if ((paramLoadImageOptions.target == null) && (paramLoadImageOptions.transformOptions == null))
      {
        synchronized (this.cacheLock)
        {
          this.requestCache.put(paramLoadImageOptions.key, localRequestOptions);
        }
        // More than 15 entries after the put triggers eviction down to 15.
        if (this.requestCache.size() > 15) {
          trimCache();
        }
      }
    }
    return localRequestOptions;
  }
  
  /**
   * Null options size the URL from the view. urlOriginal without isGif leaves the URL unchanged.
   * Otherwise each -1 override takes the view size, and if both sides are still zero or negative
   * the screen size is used: an unmeasured MATCH_PARENT view reports -1 and -1, so the screen
   * dimensions are requested.
   */
  private String buildRequestUrl(String paramString, ImageView paramImageView, LoadImageOptions paramLoadImageOptions)
  {
    if (paramLoadImageOptions == null)
    {
      paramString = ImageUrlUtil.buildUrl(this.context, paramString, getViewWidth(paramImageView), getViewHeight(paramImageView));
    }
    else if ((!paramLoadImageOptions.urlOriginal) || (paramLoadImageOptions.isGif))
    {
      int width = paramLoadImageOptions.overrideWidth;
      if (width == -1) {
        width = getViewWidth(paramImageView);
      }
      int height = paramLoadImageOptions.overrideHeight;
      if (height == -1) {
        height = getViewHeight(paramImageView);
      }
      if ((width <= 0) && (height <= 0))
      {
        width = this.context.getResources().getDisplayMetrics().widthPixels;
        height = this.context.getResources().getDisplayMetrics().heightPixels;
      }
      paramString = ImageUrlUtil.buildUrlWithOptions(this.context, paramString, width, height, paramLoadImageOptions.urlOriginalOnWifi, paramLoadImageOptions.isGif);
    }
    return paramString;
  }
  
  /**
   * Returns the measured height when it is positive, otherwise the layout param (MATCH_PARENT -1 or WRAP_CONTENT -2 as set).
   * Returns 0 when there are no layout params.
   */
  private static int getViewHeight(View paramView)
  {
    ViewGroup.LayoutParams localLayoutParams = paramView.getLayoutParams();
    int i;
    if ((localLayoutParams != null) && (localLayoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT)) {
      i = paramView.getHeight();
    } else {
      i = 0;
    }
    return (i <= 0) && (localLayoutParams != null) ? localLayoutParams.height : i;
  }
  
  /**
   * Same rule as getViewHeight, applied to width.
   */
  private static int getViewWidth(View paramView)
  {
    ViewGroup.LayoutParams localLayoutParams = paramView.getLayoutParams();
    int i;
    if ((localLayoutParams != null) && (localLayoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT)) {
      i = paramView.getWidth();
    } else {
      i = 0;
    }
    return (i <= 0) && (localLayoutParams != null) ? localLayoutParams.width : i;
  }
  
  /**
   * Null is invalid, and an Activity is invalid once it is finishing or, from API 17 where
   * isDestroyed exists, destroyed; any other context, such as the Application, counts as valid.
   */
  private boolean isContextValid(Context paramContext)
  {
    if (paramContext == null) {
      return false;
    }
    if ((paramContext instanceof Activity))
    {
      Activity localActivity = (Activity)paramContext;
      return (!localActivity.isFinishing()) && ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) || (!localActivity.isDestroyed()));
    }
    return true;
  }
  
  // with a target view an unset size means "use the view size", otherwise "use the original size"
  private static RequestOptions setSkipViewSize(RequestOptions paramRequestOptions, ImageView paramImageView)
  {
    // Without a view, an unset -1 becomes MIN_VALUE and the original size is loaded; with a view,
    // MIN_VALUE becomes -1 and Glide measures the view. The clone keeps cached options unchanged.
    int width = paramRequestOptions.getOverrideWidth();
    int height = paramRequestOptions.getOverrideHeight();
    if (paramImageView != null)
    {
      if (width == Integer.MIN_VALUE) {
        width = -1;
      }
      if (height == Integer.MIN_VALUE) {
        height = -1;
      }
    }
    else
    {
      if (width == -1) {
        width = Integer.MIN_VALUE;
      }
      if (height == -1) {
        height = Integer.MIN_VALUE;
      }
    }
    return paramRequestOptions.clone().override(width, height);
  }
  
  /**
   * Removes from the oldest end until the size is at most 15: with 17 entries, the two oldest are
   * dropped.
   */
  private void trimCache()
  {
    synchronized (this.cacheLock)
    {
      Iterator localIterator = this.requestCache.entrySet().iterator();
      while ((this.requestCache.size() > 15) && (localIterator.hasNext()))
      {
        localIterator.next();
        localIterator.remove();
      }
    }
    ImageLoaderLog.info("GlideImageLoader", "trimToSize, current size = " + this.requestCache.size());
  }
  
  @Override
  public void initial(Context paramContext)
  {
    // Glide.get initializes Glide's singleton now rather than on the first load.
    Glide.get(paramContext);
    ImageUrlUtil.init();
  }
  
  /**
   * Null options load the resized URL with no listener and no request options. Otherwise the
   * options and builder are resolved before recycle(); if the builder is null the options are
   * still recycled but nothing loads.
   */
  @Override
  public void loadAndShowImage(String paramString, ImageView paramImageView, LoadImageOptions paramLoadImageOptions)
  {
    String requestUrl = buildRequestUrl(paramString, paramImageView, paramLoadImageOptions);
    ImageLoaderLog.logUrl(requestUrl);
    ImageLoaderLog.info("GlideImageLoader", "loadAndShowImage, uri=" + paramString + ", options=" + paramLoadImageOptions);
    ImageLoaderLog.info("GlideImageLoader", "loadAndShowImage, requestUrl=" + requestUrl);
    if (paramLoadImageOptions == null)
    {
      Glide.with(paramImageView.getContext()).load(requestUrl).into(paramImageView);
      return;
    }
    // buildRequest uses the view's context, while dip2px inside getRequestOptions uses the
    // loader's own context.
    RequestOptions localRequestOptions = setSkipViewSize(getRequestOptions(paramLoadImageOptions), paramImageView);
    RequestBuilder localRequestBuilder = buildRequest(paramImageView.getContext(), requestUrl, paramLoadImageOptions);
    paramLoadImageOptions.recycle();
    if (localRequestBuilder != null) {
      localRequestBuilder.apply(localRequestOptions).into(paramImageView);
    }
  }
  
  @Override
  public void loadImage(Context paramContext, String paramString, LoadImageOptions paramLoadImageOptions)
  {
    ImageLoaderLog.info("GlideImageLoader", "loadImage, uri=" + paramString + ", options=" + paramLoadImageOptions);
    // Options are dereferenced here, so this method needs non-null options; the exception is
    // thrown before anything is recycled.
    if (((paramContext instanceof Application)) && (!paramLoadImageOptions.isApplicationLifecycle)) {
      throw new IllegalArgumentException("Context must be instance of Activity when expected bitmap with no-applicationLifecycle");
    }
    if ((!paramLoadImageOptions.urlOriginal) || (paramLoadImageOptions.isGif))
    {
      // With no view to measure, a -1 on either side counts as 0, so -1 by -1 becomes the screen
      // size; unlike buildRequestUrl, that fallback is the only sizing source.
      int width = paramLoadImageOptions.overrideWidth;
      int height = 0;
      if (width == -1) {
        width = 0;
      }
      if (paramLoadImageOptions.overrideHeight != -1) {
        height = paramLoadImageOptions.overrideHeight;
      }
      if ((width <= 0) && (height <= 0))
      {
        width = this.context.getResources().getDisplayMetrics().widthPixels;
        height = this.context.getResources().getDisplayMetrics().heightPixels;
      }
      paramString = ImageUrlUtil.buildUrlWithOptions(this.context, paramString, width, height, paramLoadImageOptions.urlOriginalOnWifi, paramLoadImageOptions.isGif);
      ImageLoaderLog.logUrl(paramString);
      ImageLoaderLog.info("GlideImageLoader", "loadImage, requestUrl=" + paramString);
    }
    RequestOptions localRequestOptions = getRequestOptions(paramLoadImageOptions);
    RequestBuilder localRequestBuilder = buildRequest(paramContext, paramString, paramLoadImageOptions);
    paramLoadImageOptions.recycle();
    if (localRequestBuilder == null) {
      return;
    }
    if (localRequestOptions != null)
    {
      BaseRequestOptions sizedOptions = setSkipViewSize(localRequestOptions, null);
      // The SimpleTarget takes the resolved overrides, where MIN_VALUE means original size, and
      // throws the resource away, so callers get the result only through the listener's
      // onLoadingComplete.
      localRequestBuilder.apply(sizedOptions).into(new SimpleTarget(sizedOptions.getOverrideWidth(), sizedOptions.getOverrideHeight())
      {
        @Override
        public void onResourceReady(Object paramAnonymousObject, Transition paramAnonymousDrawableLoader) {}
      });
    }
  }
  
  /**
   * Blocks the calling thread and returns null for a gif, an interruption, a failure or a timeout;
   * a gif returns before its options are recycled. paramClass picks Drawable, ImageResource or
   * File, and any other value yields a Bitmap.
   */
  @Override
  public Object loadImageSync(String paramString, LoadImageOptions paramLoadImageOptions, Class paramClass)
  {
    ImageLoaderLog.info("GlideImageLoader", "loadImageSync, uri=" + paramString + ", options=" + paramLoadImageOptions);
    Object result = null;
    String requestUrl;
    if (paramLoadImageOptions != null)
    {
      if (paramLoadImageOptions.isGif) {
        return null;
      }
      // Gifs have already returned, so only urlOriginal is checked and isGif is passed as false.
      if (!paramLoadImageOptions.urlOriginal)
      {
        int width = paramLoadImageOptions.overrideWidth;
        int height = 0;
        if (width == -1) {
          width = 0;
        }
        if (paramLoadImageOptions.overrideHeight != -1) {
          height = paramLoadImageOptions.overrideHeight;
        }
        if ((width <= 0) && (height <= 0))
        {
          width = this.context.getResources().getDisplayMetrics().widthPixels;
          height = this.context.getResources().getDisplayMetrics().heightPixels;
        }
        requestUrl = ImageUrlUtil.buildUrlWithOptions(this.context, paramString, width, height, paramLoadImageOptions.urlOriginalOnWifi, false);
        ImageLoaderLog.info("GlideImageLoader", "loadImageSync, requestUrl=" + requestUrl);
      }
      else
      {
        requestUrl = paramString;
      }
    }
    else
    {
      requestUrl = paramString;
    }
    ImageLoaderLog.logUrl(requestUrl);
    RequestOptions localRequestOptions = getRequestOptions(paramLoadImageOptions);
    RequestOptions sizedOptions = setSkipViewSize(localRequestOptions, null);
    if (paramLoadImageOptions != null) {
      paramLoadImageOptions.recycle();
    }
    RequestBuilder localRequestBuilder;
    if (Drawable.class.equals(paramClass))
    {
      localRequestBuilder = Glide.with(this.context).asDrawable();
    }
    else if (ImageResource.class.equals(paramClass))
    {
      localRequestBuilder = Glide.with(this.context).as(ImageResource.class);
    }
    else if (File.class.equals(paramClass))
    {
      localRequestBuilder = Glide.with(this.context).asFile();
      // DATA disk caching stores the downloaded source bytes, which is what the returned File
      // refers to; this mutates only the clone, not the cached options.
      sizedOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
    }
    else
    {
      localRequestBuilder = Glide.with(this.context).asBitmap();
    }
    Future future = null;
    try
    {
      future = localRequestBuilder.apply(sizedOptions).load(requestUrl).submit();
      // A waitMillisWhenSync of 0 waits without limit; any other value throws TimeoutException
      // after that many milliseconds, and that exception is caught below.
      result = (paramLoadImageOptions != null) && (paramLoadImageOptions.waitMillisWhenSync != 0L)
          ? future.get(paramLoadImageOptions.waitMillisWhenSync, TimeUnit.MILLISECONDS)
          : future.get();
      ImageLoaderLog.debug(requestUrl, "loadImageSync");
    }
    catch (InterruptedException localInterruptedException)
    {
      ImageLoaderLog.error("GlideImageLoader", "loadImageSync, url=" + paramString, localInterruptedException);
      future.cancel(true);
      // Restores the interrupt flag so code up the stack can still see the interruption.
      Thread.currentThread().interrupt();
    }
    catch (ExecutionException localExecutionException)
    {
      ImageLoaderLog.error("GlideImageLoader", "loadImageSync, url=" + paramString, localExecutionException);
    }
    catch (TimeoutException localTimeoutException)
    {
      ImageLoaderLog.error("GlideImageLoader", "loadImageSync, url=" + paramString, localTimeoutException);
      future.cancel(true);
    }
    return result;
  }
  
  @Override
  public void pause(Context paramContext)
  {
    // Only Activity contexts are paused or resumed; any other context is ignored.
    if (!(paramContext instanceof Activity)) {
      return;
    }
    Glide.with(paramContext).pauseRequests();
  }
  
  @Override
  public void resume(Context paramContext)
  {
    if (!(paramContext instanceof Activity)) {
      return;
    }
    Glide.with(paramContext).resumeRequests();
  }
  
  @Override
  public void setGifImageQuality(String paramString)
  {
    ImageUrlUtil.setGifQuality(paramString);
  }
  
  @Override
  public void setStaticImageQuality(String paramString)
  {
    ImageUrlUtil.setStaticQuality(paramString);
  }
  
  /**
   * Loads through the loader's own context, gated by isContextValid on that context; no listener
   * is attached and no fade is applied.
   */
  @Override
  public void loadAndShowImage(Drawable paramDrawable, ImageView paramImageView, LoadImageOptions paramLoadImageOptions)
  {
    if (paramLoadImageOptions == null)
    {
      Glide.with(paramImageView.getContext()).load(paramDrawable).into(paramImageView);
      return;
    }
    RequestOptions localRequestOptions = setSkipViewSize(getRequestOptions(paramLoadImageOptions), paramImageView);
    paramLoadImageOptions.recycle();
    if (isContextValid(this.context)) {
      Glide.with(this.context).load(paramDrawable).apply(localRequestOptions).into(paramImageView);
    }
  }
  
  /**
   * Same flow as the Drawable overload, with a resource id as the model.
   */
  @Override
  public void loadAndShowImage(int paramInt, ImageView paramImageView, LoadImageOptions paramLoadImageOptions)
  {
    if (paramLoadImageOptions == null)
    {
      Glide.with(paramImageView.getContext()).load(paramInt).into(paramImageView);
      return;
    }
    RequestOptions localRequestOptions = setSkipViewSize(getRequestOptions(paramLoadImageOptions), paramImageView);
    paramLoadImageOptions.recycle();
    if (isContextValid(this.context)) {
      Glide.with(this.context).load(paramInt).apply(localRequestOptions).into(paramImageView);
    }
  }
  
  @Override
  public void destroy() {}
  
  @Override
  public String getComponentName()
  {
    return "imageloader";
  }
}

/*
 * Image loading operations: show a URL, drawable or resource id in an ImageView, load in the
 * background, or load synchronously; pause or resume per context; set the static and gif quality.
 */
package com.nearme.imageloader;

import app.core.KeepAnnotation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

@KeepAnnotation
public abstract interface ImageLoader {
  public abstract void loadAndShowImage(int paramInt, ImageView paramImageView, LoadImageOptions paramLoadImageOptions);
  
  public abstract void loadAndShowImage(Drawable paramDrawable, ImageView paramImageView, LoadImageOptions paramLoadImageOptions);
  
  public abstract void loadAndShowImage(String paramString, ImageView paramImageView, LoadImageOptions paramLoadImageOptions);
  
  public abstract void loadImage(Context paramContext, String paramString, LoadImageOptions paramLoadImageOptions);
  
  /**
   * In GlideImageLoader, paramClass selects the returned type, and the result is null on failure.
   */
  public abstract Object loadImageSync(String paramString, LoadImageOptions paramLoadImageOptions, Class paramClass);
  
  public abstract void pause(Context paramContext);
  
  public abstract void resume(Context paramContext);
  
  public abstract void setGifImageQuality(String paramString);
  
  public abstract void setStaticImageQuality(String paramString);
}

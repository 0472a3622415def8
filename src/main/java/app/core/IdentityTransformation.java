package app.core;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A {@link com.bumptech.glide.load.Transformation} that returns its original resource,
 * unmodified, and does not update the disk cache key.
 *
 * @param <T> The type of {@link com.bumptech.glide.load.engine.Resource}.
 */
public final class IdentityTransformation<T> implements com.bumptech.glide.load.Transformation<T> {
  /**
   * One shared instance serves every T, because transform never inspects or changes the resource.
   */
  private static final com.bumptech.glide.load.Transformation<?> INSTANCE = new IdentityTransformation<>();

  /**
   * Returns an identity {@link com.bumptech.glide.load.Transformation}.
   *
   * @param <T> The type of {@link com.bumptech.glide.load.engine.Resource} of the {@link com.bumptech.glide.load.Transformation}.
   */
  public static <T> IdentityTransformation<T> get() {
    return (IdentityTransformation<T>) INSTANCE;
  }

  /**
   * Nothing is added, so the cache key stays the same as for the untransformed resource.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public com.bumptech.glide.load.engine.Resource<T> transform(Context context, com.bumptech.glide.load.engine.Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Private, so instances come only from get().
   */
  private IdentityTransformation() { }
}

/*
 * Builds load data for a Uri only when AppInfo2 accepts the requested size and the TARGET_FRAME
 * option is exactly -1; otherwise it declines by returning null. The factory creates a new loader
 * on each call, and each loader keeps the application context rather than the context passed in.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/** Loads an {@link InputStream} for a {@link Uri}. */
public class MediaStoreVideoThumbLoader implements ImageModelLoader<Uri, InputStream> {
  /**
   * Holds the application context so that the loader does not keep an Activity alive.
   */
  private final Context appContext;

  public MediaStoreVideoThumbLoader(Context context) {
    appContext  = context.getApplicationContext();
  }

  private boolean isOriginalSize(com.bumptech.glide.load.Options options) {
    // A null option value yields false; only exactly -1 yields true.
    Long frameTimeMicros = options.get(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME);
    return (frameTimeMicros != null && frameTimeMicros == -1);
  }

  @Override
  public ImageModelLoader.LoadData<InputStream> buildLoadData( Uri model, int width, int height,  com.bumptech.glide.load.Options options) {
    if (AppInfo2.isAcceptedSize(width, height) && isOriginalSize(options)) {
      return new ImageModelLoader.LoadData<>(new ColorFilter2(model),
              MediaStoreFetchFactory.createFetcher(appContext, model));
    }
    // Null here means this loader supplies no data for this model and size.
    return null;
  }

  @Override
  public boolean handles(Uri model) {
    return AppInfo2.isAcceptedUri(model);
  }

  public static class UriStreamFactory implements ResponseFactory<Uri, InputStream> {

    private final Context context;

    public UriStreamFactory(Context context) {
      this.context = context;
    }

    @Override
    public ImageModelLoader<Uri, InputStream> create(
            LoaderRegistry unused) {
      return new MediaStoreVideoThumbLoader(context);
    }

  }

}

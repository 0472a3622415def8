package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTargetFactory {

  /**
   * Bitmap must match exactly, while any Drawable subclass gets the drawable target. Every other
   * class throws IllegalArgumentException.
   */
  public <Z> ImageTarget2<ImageView, Z> buildTarget(ImageView view, Class<Z> clazz) {
    if (Bitmap.class.equals(clazz)) {
      return (ImageTarget2) (new ImageViewBitmapTarget(view));
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ImageTarget2) (new DrawableImageTarget(view));
    } else {
      throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}

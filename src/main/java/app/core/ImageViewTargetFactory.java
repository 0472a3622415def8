/*
 * Picks the ImageView target for a requested resource class. Exactly Bitmap gets a bitmap target,
 * any Drawable type or subtype gets a drawable target, and every other class is rejected with
 * IllegalArgumentException.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageViewTargetFactory {

  public <Z> ViewTarget<ImageView, Z> buildTarget(ImageView view, Class<Z> clazz) {
    if (Bitmap.class.equals(clazz)) {
      return (ViewTarget) (new ImageViewBitmapTarget(view));
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ViewTarget) (new DrawableImageTarget(view));
    } else {
      throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}

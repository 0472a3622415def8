/*
 * Loads a picker image from its path string, parsed as a Uri, into an ImageView through Glide.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Picker image loader over Glide.
 */
public class DefaultImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, ImageView imageView, LoadOption option) {
        // With no option or no path, nothing is loaded and the view keeps its old scale type and
        // image.
        if (option == null || option.path == null) {
            return;
        }
        imageView.setScaleType(option.scaleType != null ? option.scaleType : ImageView.ScaleType.CENTER_CROP);
        RequestBuilder<Drawable> request = Glide.with(context).load(Uri.parse(option.path));
        // Only thumbnails with both sizes positive are resized; for example, 200x0 loads at
        // Glide's default size.
        if (option.isThumbnail && option.width > 0 && option.height > 0) {
            request = request.override(option.width, option.height);
        }
        request.into(imageView);
    }
}

package app.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a local image (path or content uri) of the picker into a view.
 */
public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, LoadOption option);

    /**
     * A thumbnail load of path, decoded at about width x height and shown with scaleType.
     */
    static LoadOption buildOption(String path, int width, int height, ImageView.ScaleType scaleType) {
        LoadOption option = new LoadOption();
        option.path = path;
        option.width = width;
        option.height = height;
        option.scaleType = scaleType;
        return option;
    }

    class LoadOption {
        public String path;
        public int width;
        public int height;
        public ImageView.ScaleType scaleType;
        /**
         * A thumbnail is decoded at the option's size; otherwise at the image's full size.
         */
        public boolean isThumbnail = true;
    }
}

/*
 * Builds one ImageView per row, reusing a recycled ImageView when the list hands one back. It sets
 * the row height from the parent's current width and the item's pixel size, then starts an
 * asynchronous load of the item's URL.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.nearme.play.imageloader.ImageLoaderUtils;

/**
 * Rows for the pictures (SnippetImageItem) of a snippet page: full width, with the picture's own aspect
 * ratio when its size is known.
 */
public class ImageComponentRenderer extends ContextBinder {

    public ImageComponentRenderer(Context context, int columnCount) {
        super(context, columnCount);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries item) {
        ImageView imageView;
        // Styling runs only for new views; a reused ImageView keeps the scale type, bounds and
        // 16dp side padding it got when it was created.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
            imageView.setPadding(padding, 0, padding, 0);
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (item instanceof SnippetImageItem) {
            SnippetImageItem image = (SnippetImageItem) item;
            int parentWidth = parent != null ? parent.getWidth() : 0;
            // An image 800 wide and 600 high in a parent 1080 wide gives 1080 * 600 / 800 = 810.
            // An unknown size, or a parent not yet measured (width 0), keeps WRAP_CONTENT.
            if (image.getWidth() > 0 && image.getHeight() > 0 && parentWidth > 0) {
                height = parentWidth * image.getHeight() / image.getWidth();
            }
            // A color drawable stands in while the image loads.
            ImageLoaderUtils.loadDrawableInto(imageView, image.getImageUrl(), new ColorDrawable(0x0d000000));
        }
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return imageView;
    }
}

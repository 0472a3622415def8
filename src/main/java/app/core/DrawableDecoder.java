/*
 * Glide decoder that accepts any Drawable regardless of options and returns it wrapped as a
 * resource, with no decoding or resizing. Width and height are ignored.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(Drawable source, Options options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
        return DrawableResource.wrap(source);
    }
}

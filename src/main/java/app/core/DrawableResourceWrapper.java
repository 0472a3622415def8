/*
 * Wraps an animated GIF drawable as a Glide resource that reports its class and byte size, readies
 * its first frame when Glide initializes it, and stops and then frees the animation when it is
 * recycled.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;

public class DrawableResourceWrapper extends ConstantStateDrawableResource<GifDrawable> implements Initializable {
    public DrawableResourceWrapper(final GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
        this.drawable.stop();
        this.drawable.recycle();
    }
    
    @Override
    public void initialize() {
        // Calling prepareToDraw on the first frame bitmap lets Android prepare it ahead of the
        // first draw.
        this.drawable.getFirstFrame().prepareToDraw();
    }
    
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }
    
    @Override
    public int getSize() {
        return this.drawable.getSize();
    }
}

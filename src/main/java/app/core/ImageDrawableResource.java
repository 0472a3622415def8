/*
 * Glide Resource wrapper around an ImageResource: get returns the wrapped object, the size comes
 * from it, and recycle releases nothing, so the object's lifetime stays with whoever holds it.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;

public class ImageDrawableResource implements Resource<ImageResource> {

    private final ImageResource resource;

    public ImageDrawableResource(ImageResource resource, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.resource = resource;
    }

    @Override
    public Class<ImageResource> getResourceClass() {
        return ImageResource.class;
    }

    @Override
    public ImageResource get() {
        return resource;
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {

    }
}

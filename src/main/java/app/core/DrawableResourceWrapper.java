package app.core;

import com.bumptech.glide.load.engine.o;

public class DrawableResourceWrapper extends DrawableResource3<BitmapDrawableCompat> implements o {
    public DrawableResourceWrapper(final BitmapDrawableCompat drawable) {
        super(drawable);
    }

    @Override
    public void a() {
        this.drawable.stop();
        this.drawable.recycle();
    }
    
    @Override
    public void b() {
        this.drawable.getBitmap().prepareToDraw();
    }
    
    @Override
    public Class<BitmapDrawableCompat> c() {
        return BitmapDrawableCompat.class;
    }
    
    @Override
    public int getSize() {
        return this.drawable.getSize();
    }
}

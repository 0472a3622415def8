/*
 * Glide resource base that wraps one non-null Drawable, hands out fresh copies from its constant
 * state and, when initialized, warms up the backing bitmap.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class ConstantStateDrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public ConstantStateDrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final T get() {
        // A new drawable per call keeps callers from sharing one instance's state; with no
        // constant state the wrapped instance itself is returned.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Only bitmap drawables and the first frame of a GIF are prepared; other drawable types
        // are left alone.
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }
}

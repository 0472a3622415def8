package app.core;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

/**
 * A tab icon that can play its animation: it shows the given drawable and starts or stops it
 * when that drawable is animated (an animation list or animated vector).
 */
public class AnimatedTabIconDrawable extends LayerDrawable implements Animatable {
    private final Drawable icon;

    private AnimatedTabIconDrawable(Drawable icon) {
        super(new Drawable[]{icon});
        this.icon = icon;
    }

    public static AnimatedTabIconDrawable create(Context context, int resId) {
        return new AnimatedTabIconDrawable(ContextCompat.getDrawable(context, resId).mutate());
    }

    @Override
    public void start() {
        if (icon instanceof Animatable) {
            ((Animatable) icon).start();
        }
    }

    @Override
    public void stop() {
        if (icon instanceof Animatable) {
            ((Animatable) icon).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return icon instanceof Animatable && ((Animatable) icon).isRunning();
    }
}

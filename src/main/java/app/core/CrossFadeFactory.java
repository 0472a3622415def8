/*
 * Builds the Glide transition for each finished image load. The Builder fixes the duration, the
 * scale range and one animate flag for each data source. build() looks up the flag for the load's
 * source and returns either NoTransition or a ViewPropertyTransition that resets the view and
 * animates it in. With the defaults, remote and local loads animate and memory-cache hits do not.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Fade-in of a loaded image: the view fades from transparent and scales from minScale to
 * maxScale over the given duration. Whether it runs depends on where the image came from: the
 * network (remote), the disk cache or a local source (local), or the memory cache (memory).
 */
public class CrossFadeFactory implements TransitionFactory<Drawable> {

    private final int duration;
    private final float minScale;
    private final float maxScale;
    private boolean crossFadeRemote;
    private boolean crossFadeLocal;
    private boolean crossFadeMemory;

    private CrossFadeFactory(Builder builder) {
        this.duration = builder.duration;
        this.minScale = builder.minScale;
        this.maxScale = builder.maxScale;
        this.crossFadeRemote = builder.crossFadeRemote;
        this.crossFadeLocal = builder.crossFadeLocal;
        this.crossFadeMemory = builder.crossFadeMemory;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        boolean animate;
        if (dataSource == DataSource.MEMORY_CACHE) {
            animate = crossFadeMemory;
        } else if (dataSource == DataSource.REMOTE) {
            animate = crossFadeRemote;
        } else {
            // Every source other than MEMORY_CACHE and REMOTE, such as LOCAL or the disk caches,
            // falls to crossFadeLocal.
            animate = crossFadeLocal;
        }
        if (!animate) {
            return NoTransition.get();
        }
        return new ViewPropertyTransition<>(new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                // ViewPropertyAnimator starts from the view's current values, so the start state
                // must be set first; with minScale 0.8 and maxScale 1.0 the image grows from 80%
                // to full size while it fades in.
                view.setAlpha(0f);
                view.setScaleX(minScale);
                view.setScaleY(minScale);
                view.animate().alpha(1f).scaleX(maxScale).scaleY(maxScale).setDuration(duration).start();
            }
        });
    }

    public static class Builder {
        private final int duration;
        private final float minScale;
        private final float maxScale;
        private boolean crossFadeRemote = true;
        private boolean crossFadeLocal = true;
        /**
         * Left false, so memory-cache loads show without animation unless setCrossFadeMemory(true)
         * is called.
         */
        private boolean crossFadeMemory;

        /**
         * The scales are not checked; they go to setScaleX and setScaleY as given, and duration
         * goes to setDuration in milliseconds.
         */
        public Builder(int duration, float minScale, float maxScale) {
            this.duration = duration;
            this.minScale = minScale;
            this.maxScale = maxScale;
        }

        public Builder setCrossFadeRemote(boolean crossFadeRemote) {
            this.crossFadeRemote = crossFadeRemote;
            return this;
        }

        public Builder setCrossFadeLocal(boolean crossFadeLocal) {
            this.crossFadeLocal = crossFadeLocal;
            return this;
        }

        public Builder setCrossFadeMemory(boolean crossFadeMemory) {
            this.crossFadeMemory = crossFadeMemory;
            return this;
        }

        /**
         * The factory copies each value at this point, so later changes to the Builder do not
         * reach a factory already built.
         */
        public CrossFadeFactory build() {
            return new CrossFadeFactory(this);
        }
    }
}

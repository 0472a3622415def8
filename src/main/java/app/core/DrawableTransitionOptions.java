/*
 * Glide transition options for Drawable resources, created from a caller-supplied
 * TransitionFactory.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * 用于加载资源为{@link android.graphics.drawable.Drawable Drawable}的转换选项.
 */
public final class DrawableTransitionOptions
        extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    /**
     * 使用指定的 {@link TransitionFactory}创建一个{@link DrawableTransitionOptions}.
     *
     * @param transitionFactory 转换工厂.
     * @return 已创建的Drawable转换选项.
     */
    public static DrawableTransitionOptions withTransition(
            TransitionFactory<Drawable> transitionFactory) {
        TransitionOptions<DrawableTransitionOptions, Drawable> options = new DrawableTransitionOptions();
        // transition returns the options typed through the generic parameter. The cast back on the
        // next line holds because the object was created as a DrawableTransitionOptions just
        // above.
        options.transition(transitionFactory);
        return (DrawableTransitionOptions) options;
    }
}

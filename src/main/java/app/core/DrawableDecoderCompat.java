package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Handle drawable-compatibility from support library and platform.
 */
public final class DrawableDecoderCompat {
    /**
     * Starts true and turns false for good after the first NoClassDefFoundError; volatile so every
     * thread then skips the compat path and goes straight to loadFromResources.
     */
    private static volatile boolean vectorAvailable = true;

    private DrawableDecoderCompat() {
    }

    /**
     * Like {@linkplain #loadDrawableForContext(Context, Context, int)}, using {@code context}
     * for both contexts and the given {@code theme}.
     */
    public static Drawable loadDrawable(Context context, int drawableResId, Resources.Theme theme) {
        return loadDrawableInternal(context, context, drawableResId, theme);
    }

    /**
     * Load drawable from {@code resCtx} that is associated with {@code drawableResId}
     *
     * @param baseCtx Target context
     * @param resCtx  The Context associated with {@code drawableResId}
     * @return Drawable instance
     */
    public static Drawable loadDrawableForContext(
            Context baseCtx, Context resCtx, int drawableResId) {
        return loadDrawableInternal(baseCtx, resCtx, drawableResId, null);
    }

    /**
     * Tries the compat path first. A NotFoundException, or a missing class, falls through to plain
     * Resources. An IllegalStateException is rethrown when both contexts share a package name;
     * otherwise it is retried once through ContextCompat on resCtx.
     */
    private static Drawable loadDrawableInternal(
            Context baseCtx, Context resCtx, int drawableResId, Resources.Theme theme) {
        try {
            if (vectorAvailable) {
                return loadFromDrawableCompat(resCtx, drawableResId, theme);
            }
        } catch (NoClassDefFoundError error) {
            vectorAvailable = false;
        } catch (IllegalStateException e) {
            if (baseCtx.getPackageName().equals(resCtx.getPackageName())) {
                throw e;
            } else {
                return androidx.core.content.ContextCompat.getDrawable(resCtx, drawableResId);
            }
        } catch (Resources.NotFoundException nfe) {
            // ignored
        }
        // With no theme given, resCtx's own theme is used, so the fallback never loads unthemed.
        return loadFromResources(resCtx, drawableResId,
                (theme == null) ? resCtx.getTheme() : theme);
    }

    private static Drawable loadFromResources(Context context, int drawableResId,
                                              Resources.Theme theme) {
        Resources resources = context.getResources();
        return FontLoader.getDrawable(resources, drawableResId, theme);
    }

    private static Drawable loadFromDrawableCompat(
            Context context, int drawableResId, Resources.Theme theme) {
        Context ctx = context;
        // A null theme leaves the context unwrapped.
        if (theme != null) {
            ctx = new ContextThemeWrapper(context, theme);
        }
        return ColorStateListCompat.getDrawable(ctx, drawableResId);
    }
}

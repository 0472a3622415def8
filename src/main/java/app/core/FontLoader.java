package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

/**
 * Drawables and font resources through ResourcesCompat: themed drawables on every API level, and
 * fonts that may be downloadable and so load asynchronously.
 */
public class FontLoader {

    /** Told the outcome of requestFont. */
    public abstract static class FontResultCallback {
        public abstract void onAsyncFetchSuccess(Typeface typeface);

        public abstract void onAsyncFetchFailed(int reason);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    /** The font if it is already loaded, else null. */
    public static Typeface getCachedFont(Context context, int fontResId) {
        return ResourcesCompat.getCachedFont(context, fontResId);
    }

    /** Loads the font now; null when it is not available. */
    public static Typeface getFont(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }

    /** Loads the font and reports to the callback on the handler's thread (main thread if null). */
    public static void requestFont(Context context, int fontResId, FontResultCallback callback, Handler handler) {
        ResourcesCompat.getFont(context, fontResId, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                callback.onAsyncFetchSuccess(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onAsyncFetchFailed(reason);
            }
        }, handler);
    }
}

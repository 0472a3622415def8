/*
 * Images load along two paths. The drawee methods build a Fresco controller for a URL or resource
 * id and replace the view's old controller. loadBitmap resolves a context, posts a Glide bitmap
 * request through ThreadUtils.runOnMainThread and reports the outcome to an ImageCallback. init
 * stores the application context that loadBitmap falls back to when it is called with a null
 * context.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading of the in-game SDK: drawee views through Fresco (animate 1 plays animated images),
 * plain bitmaps through Glide, delivered on the main thread.
 */
public class ImageLoader2 {
    /**
     * Set only by init with a non-null context; it stays null otherwise.
     */
    private static Context appContext;

    public interface ImageCallback {
        void onResult(boolean success, Bitmap bitmap);
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        StartupHelper.init(context);
    }

    public static void loadUrl(SimpleDraweeView view, String url, int animate) {
        if (view == null || url == null) {
            return;
        }
        setController(view, Uri.parse(url), animate);
    }

    public static void loadResource(SimpleDraweeView view, int resId, int animate) {
        if (view == null || resId == 0) {
            return;
        }
        // The resource id becomes the path of a uri with the res scheme, so it goes through the
        // same controller as URLs; id 0 is ignored.
        setController(view, new Uri.Builder().scheme("res").path(String.valueOf(resId)).build(), animate);
    }

    private static void setController(SimpleDraweeView view, Uri uri, int animate) {
        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one. Only animate == 1 auto-plays; any other value leaves animations stopped.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(animate == 1)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    public static void setResource(SimpleDraweeView view, int resId) {
        if (view != null && resId != 0) {
            view.setActualImageResource(resId);
        }
    }

    public static void fetchBitmap(Context context, String url, ImageCallback callback) {
        loadBitmap(context, url, callback);
    }

    /** A failed or empty load answers onResult(false, null). */
    public static void loadBitmap(Context context, final String url, final ImageCallback callback) {
        // The passed context's application context wins; appContext is only the fallback, so
        // loading without a context needs init first.
        Context ctx = context != null ? context.getApplicationContext() : appContext;
        if (ctx == null || url == null || url.isEmpty()) {
            // This failure is reported synchronously on the caller's thread, before anything is
            // posted.
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        final Context loadContext = ctx;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                into(loadContext, url, callback);
            }
        });
    }

    private static void into(Context ctx, String url, final ImageCallback callback) {
        // Glide with an application context is bound to the application's lifecycle, so the
        // request is not cancelled when an activity stops.
        Glide.with(ctx).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onResult(true, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

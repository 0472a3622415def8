package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;

import java.io.InputStream;

/**
 * Game icons as bitmaps: read from a file or content URI, scaled to the launcher icon size for
 * shortcuts and task descriptions, optionally with rounded corners.
 */
public class BitmapUtils {

    /** Decodes the image at the URI; null when it cannot be read. */
    public static Bitmap decodeUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return BitmapFactory.decodeFile(uri.getPath());
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap loadIcon(Context context, Uri uri) {
        return decodeUri(context, uri);
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        return decodeUri(context, uri);
    }

    /** The image scaled to the launcher icon size with corners of radiusDp rounded off. */
    public static Bitmap loadBitmap(Context context, Uri uri, float radiusDp) {
        Bitmap src = toIconBitmap(context, decodeUri(context, uri));
        if (src == null) {
            return null;
        }
        float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return out;
    }

    /** The bitmap scaled to the launcher icon size; a bitmap already that size is returned as is. */
    public static Bitmap toIconBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null || context == null) {
            return bitmap;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int size = am != null ? am.getLauncherLargeIconSize()
                : Math.round(48 * context.getResources().getDisplayMetrics().density);
        if (size <= 0 || (bitmap.getWidth() == size && bitmap.getHeight() == size)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    public static Bitmap adaptIcon(Context context, Bitmap bitmap) {
        return toIconBitmap(context, bitmap);
    }

    public static Bitmap compressBitmap(Context context, Bitmap bitmap) {
        return toIconBitmap(context, bitmap);
    }
}

package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.nearme.play.card.base.view.CardBackgroundStyle;

/**
 * View helpers: card backgrounds from a CardBackgroundStyle, layout direction, nested scrolling
 * and system-window fitting.
 */
public class ViewUtils {

    /**
     * Gives the view a rounded rectangle in the style's fill colour, inset by the shadow width,
     * with a shadow of the style's colour spread over that width and moved by the offsets. The
     * blurred shadow needs a software layer, which the callers set.
     */
    public static void setBackground(View view, CardBackgroundStyle style) {
        if (view == null || style == null) {
            return;
        }
        view.setBackground(new CardBackgroundDrawable(style));
    }

    public static void applyBackgroundStyle(View view, CardBackgroundStyle style) {
        setBackground(view, style);
    }

    public static void setBackgroundStyle(View view, CardBackgroundStyle style) {
        setBackground(view, style);
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }

    public static void stopNestedScroll(View view) {
        ViewCompat.stopNestedScroll(view);
    }

    /** Whether the view pads itself for the system bars. */
    public static void setFitSystemWindow(View view, boolean fit) {
        view.setFitsSystemWindows(fit);
        ViewCompat.requestApplyInsets(view);
    }

    /** transparent: the view reaches under the transparent status bar instead of below it. */
    public static void setTransparentStatusBarLayout(View view, boolean transparent) {
        if (view == null) {
            return;
        }
        view.setFitsSystemWindows(!transparent);
        ViewCompat.requestApplyInsets(view);
    }

    private static final class CardBackgroundDrawable extends Drawable {
        private final CardBackgroundStyle style;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        CardBackgroundDrawable(CardBackgroundStyle style) {
            this.style = style;
            paint.setColor(style.getBackgroundColor());
            if (style.getShadowRadius() > 0 && style.getShadowColor() != 0) {
                paint.setShadowLayer(style.getShadowRadius(), style.getOffsetX(), style.getOffsetY(),
                        style.getShadowColor());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            int inset = Math.max(0, style.getShadowRadius());
            rect.set(getBounds());
            rect.inset(inset, inset);
            if (rect.width() <= 0 || rect.height() <= 0) {
                return;
            }
            float r = Math.min(style.getRadius(), Math.min(rect.width(), rect.height()) / 2f);
            canvas.drawRoundRect(rect, r, r, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

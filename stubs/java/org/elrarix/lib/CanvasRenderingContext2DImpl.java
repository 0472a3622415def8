// Stands in for the game engine's 2D canvas text support: it measures text with an Android Paint.
package org.elrarix.lib;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public class CanvasRenderingContext2DImpl {
    private static Context context;

    public static void init(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static void destroy() {
        context = null;
    }

    /** Line height of the font at this size: descent minus ascent. */
    public static float getTextLineHeight(String font, String fontStyle, float fontSize, String text, String textAlign) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int style = Typeface.NORMAL;
        if (fontStyle != null) {
            boolean bold = fontStyle.contains("bold");
            boolean italic = fontStyle.contains("italic");
            style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        }
        paint.setTypeface(Typeface.create(font, style));
        paint.setTextSize(fontSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}

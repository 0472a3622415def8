// Stands in for the UI kit's button base: a text button that, once it has a drawable colour,
// draws itself as a filled rounded rectangle of that colour (radius drawableRadius, or half the
// height when unset), dimmed while pressed or disabled.
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class InnerButton extends AppCompatButton {

    private int drawableColor;
    private int drawableRadius = -1;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public InnerButton(Context context) {
        super(context);
    }

    public InnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fill colour; 0 keeps the ordinary background. */
    public void setDrawableColor(int color) {
        drawableColor = color;
        if (color != 0) {
            setBackground(null);
        }
        invalidate();
    }

    /** Corner radius of the fill in px; below 0 means half the height. */
    public void setDrawableRadius(int radius) {
        drawableRadius = radius;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawableColor != 0) {
            int alpha = (drawableColor >>> 24);
            if (!isEnabled()) {
                alpha = alpha * 3 / 10;
            } else if (isPressed()) {
                alpha = alpha * 7 / 10;
            }
            fillPaint.setColor((drawableColor & 0x00FFFFFF) | (alpha << 24));
            bounds.set(0, 0, getWidth(), getHeight());
            float r = drawableRadius < 0 ? getHeight() / 2f : Math.min(drawableRadius, getHeight() / 2f);
            canvas.drawRoundRect(bounds, r, r, fillPaint);
        }
        super.onDraw(canvas);
    }
}

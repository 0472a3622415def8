/*
 * Custom view that sizes itself to fit itemCount circles and draws them centred, tinting the one
 * at position. setItemCount asks for a new layout because the measured width depends on the count,
 * while setPosition only redraws.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a pager, the current page's dot drawn dark.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int itemCount;
    private int position;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to pixels; at density 2 the radius is 6 and the gap
        // 16.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 items, radius 6 and gap 16 the width is 3 × 12 + 2 × 16 = 68 plus horizontal
        // padding; Math.max keeps the gap term at 0 when there are no items.
        int width = (int) (itemCount * 2 * radius + Math.max(0, itemCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or one item draws nothing, though onMeasure still reserves room for one dot's
        // height.
        if (itemCount <= 1) {
            return;
        }
        float total = itemCount * 2 * radius + (itemCount - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            // A position outside 0 to itemCount - 1 leaves every dot light.
            paint.setColor(i == position ? Color.argb(0x99, 0, 0, 0) : Color.argb(0x33, 0, 0, 0));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}

// Stands in for the UI kit's page indicator: a row of dots, one per page, with the current page's
// dot drawn solid and the others faint. It follows a pager through the page-change calls.
package com.heytap.nearx.uikit.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NearPageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;
    private int dotsCount;
    private int currentPosition;

    public NearPageIndicator(Context context) {
        this(context, null);
    }

    public NearPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        dotSpacing = 6 * density;
    }

    public void setDotsCount(int count) {
        dotsCount = Math.max(0, count);
        if (currentPosition >= dotsCount) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < dotsCount) {
            currentPosition = position;
            invalidate();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        setCurrentPosition(position);
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (dotsCount * dotSize + Math.max(0, dotsCount - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dotSize / 2;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < dotsCount; i++) {
            float cx = getPaddingLeft() + radius + i * (dotSize + dotSpacing);
            paint.setColor(i == currentPosition ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}

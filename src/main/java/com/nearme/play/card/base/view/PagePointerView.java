/*
 * Draws a centred row of page dots, the one at currentScreen in the checked image and the rest in
 * the unchecked image. The setters store the count and the current index. onDraw compares them
 * with the values last drawn and only on a change rebuilds an off-screen bitmap through
 * redrawCache and drawPointers; otherwise it reuses that bitmap. The cache size comes from the
 * view the first time it is non-zero and is then kept. In landscape mode the row is drawn lower by
 * a padding dimension.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nearme.play.card.base.R;

/**
 * @desc 页面动态指示条
 */
public class PagePointerView extends View {
    private int pointerSpacing = 15;
    private int totalCount;
    private Context context;
    private int currentScreen;
    private Bitmap cacheBitmap;
    private int cacheWidth = 0;
    private int cacheHeight = 0;
    private int lastTotalCount;
    private int lastCurrentScreen;
    private Paint paint = new Paint();
    private final Canvas cacheCanvas = new Canvas();
    private Bitmap checkedBitmap;
    private Bitmap uncheckedBitmap;
    private int topPadding;
    private int bitmapOffsetY;
    private boolean isPort = true;

    /**
     * Only the XML constructor exists, so the view is built from a layout; both images decoded
     * here are decoded again in drawPointers if found recycled.
     */
    public PagePointerView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.context = mContext;
        checkedBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.progress_checked);
        uncheckedBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.progress_unchecked);
        topPadding = (int) context.getResources().getDimension(R.dimen.progress_top_padding);
        // Half the height difference centres the unchecked image on the checked one: heights 20
        // and 12 give an offset of 4.
        bitmapOffsetY = (checkedBitmap.getHeight() - uncheckedBitmap.getHeight()) >> 1;
        pointerSpacing = context.getResources().getDimensionPixelOffset(R.dimen.page_pointer_view_space);
    }

    private void redrawCache() {
        // The previous cache is recycled before a new one is made, so one cache bitmap is held at
        // a time.
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
        if (cacheWidth == 0) {
            cacheWidth = getWidth();
        }
        if (cacheHeight == 0) {
            cacheHeight = getHeight();
        }

        try {
            // Fifty extra pixels of width; on OutOfMemoryError the catch leaves cacheBitmap null
            // and onDraw draws no dots until a later rebuild.
            cacheBitmap = Bitmap.createBitmap(cacheWidth + 50,
                    22, Bitmap.Config.ARGB_8888);
            cacheCanvas.setBitmap(cacheBitmap);
            drawPointers(cacheCanvas);
        } catch (OutOfMemoryError e) {
        }

    }

    private void drawPointers(Canvas canvas) {
        if (checkedBitmap == null || checkedBitmap.isRecycled()) {
            checkedBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.progress_checked);
        }
        if (uncheckedBitmap == null || uncheckedBitmap.isRecycled()) {
            uncheckedBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.progress_unchecked);
        }
        // Each dot takes a slot 5 pixels wider than the checked image, and pointerSpacing
        // separates neighbouring slots.
        int bitmapW = checkedBitmap.getWidth() + 5;

        int half = totalCount / 2;
        int center = cacheWidth / 2;

        // An odd count puts the middle dot on the centre line; an even count splits the row around
        // a gap of pointerSpacing at the centre.
        boolean hasCenter = (totalCount % 2) != 0;

        int x = 0;
        int y = 0;

        for (int i = 0; i < half; i++) {
            if (hasCenter) {
                // With center 100, slot 20 and spacing 10, three dots give half 1: the left dot
                // lands at 100 - 10 - 10 - 0 - 20 = 60, the middle at 90 and the right at 120,
                // leaving gaps of 10.
                x = center - bitmapW / 2 - pointerSpacing * (half - i) - bitmapW * (half - i - 1);
            } else {
                // For two dots with the same sizes the left dot lands at 100 - 5 - 0 - 0 - 20 = 75
                // and the right at 105, a 10-pixel gap across the centre.
                x = center - pointerSpacing / 2 - pointerSpacing * (half - i - 1) -
                        bitmapW * (half - i - 1);
            }
            x -= bitmapW;
            if (i == currentScreen) {
                canvas.drawBitmap(checkedBitmap, x, 0, paint);
            } else {
                canvas.drawBitmap(uncheckedBitmap, x, bitmapOffsetY, paint);
            }
        }
        if (hasCenter) {
            x = center - bitmapW / 2;
            y = 0;
            if (half == currentScreen) {
                canvas.drawBitmap(checkedBitmap, x, y, paint);
            } else {
                canvas.drawBitmap(uncheckedBitmap, x, bitmapOffsetY, paint);
            }
        }
        // Right-hand indices start after the middle dot when there is one.
        int firstRightIndex = hasCenter ? half + 1 : half;

        for (int i = firstRightIndex; i < totalCount; i++) {
            if (hasCenter) {
                x = center + bitmapW / 2 + pointerSpacing * (i - half) + bitmapW * (i - half - 1);
            } else {
                x = center + pointerSpacing / 2 + pointerSpacing * (i - half) + bitmapW * (i - half);
            }
            if (i == currentScreen) {
                canvas.drawBitmap(checkedBitmap, x, y, paint);
            } else {
                canvas.drawBitmap(uncheckedBitmap, x, bitmapOffsetY, paint);
            }
        }
    }

    /**
     * Both last values start at 0, so the first rebuild happens only once the count or the screen
     * differs from 0.
     */
    public boolean isUpToDate() {
        return (lastTotalCount == totalCount) &&
                (lastCurrentScreen == currentScreen);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isUpToDate()) {
            redrawCache();
            // Recorded even when allocation failed, so no new attempt is made until the count or
            // the screen changes.
            lastTotalCount = totalCount;
            lastCurrentScreen = currentScreen;
        }

        int topMargin = 0;
        if (!isPort) {
            topMargin = topPadding;
        }
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, topMargin, paint);
        }
    }

    public void setCurrentScreen(int screen) {
        currentScreen = screen;
        // Only this setter requests a redraw; a count set through setTotalCount shows up on the
        // next draw, such as the one triggered here.
        invalidate();
    }

    /**
     * 设置横竖屏模式
     */
    public void setIsPort(boolean isPort) {
        // Takes effect on the next draw, since this setter does not invalidate.
        this.isPort = isPort;
    }

    public void setTotalCount(int number) {
        totalCount = number;
    }
}

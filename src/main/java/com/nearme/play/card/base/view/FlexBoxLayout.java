/*
 * Places children left to right and wraps them onto a new line when the next child would reach the
 * content width, keeping at most two lines. onMeasure measures children until a third line would
 * start, records that index in realChildCount, and sizes the layout from the tallest child on each
 * line plus the spacing. onLayout repeats the same wrap walk to position the children. Spacing
 * values are in dp and are converted with the display density.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.log.QGLog;

/**
 * 横向流式模式
 */
public class FlexBoxLayout extends ViewGroup {

    /**
     * Gaps in dp, between neighbours on a line and between lines; dpToPx converts them each time
     * they are used.
     */
    private int horizontalSpace;
    private int verticalSpace;

    /**
     * Used as the width whenever the width spec is not EXACTLY, that is for AT_MOST and
     * UNSPECIFIED.
     */
    private int screenWidth;

    /**
     * Index of the first child that would start a third line. It is set only when wrapping reaches
     * that line; otherwise it is 0.
     */
    private int realChildCount;

    private float density;

    public FlexBoxLayout(Context context) {
        this(context, null);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    private int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public int getRealChildCount() {
        QGLog.debug("getRealChildCount", "realCount:" + realChildCount);
        return realChildCount;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are positioned on every layout pass, whether or not the bounds change.
        {
            // 行初始位置
            int curLeft = getPaddingLeft();
            int curTop = getPaddingTop();
            int childCount = getChildCount();
            int line = 1;

            int curLineHeight = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // The first child always starts at the top-left padding corner, even when it is
                // wider than the line.
                if (i > 0) {
                    //每次循环都指向前一个 i - 1
                    if (this.getChildAt(i - 1).getMeasuredHeight() > curLineHeight) {
                        curLineHeight = this.getChildAt(i - 1).getMeasuredHeight();
                    }

                    curLeft += this.getChildAt(i - 1).getMeasuredWidth();
                    curLeft += dpToPx(horizontalSpace);
                    // 如果当前childView的预测宽度大于内容区，折行
                    if (child.getMeasuredWidth() + curLeft >= (getWidth() - getPaddingRight() - getPaddingLeft())) {
                        line++;
                        if (line == 3) {
                            // Leaving the loop here means this child and every later one is not
                            // positioned in this pass.
                            break;
                        }
                        curLeft = getPaddingLeft();
                        curTop += curLineHeight + dpToPx(verticalSpace);
                        curLineHeight = 0;
                    }
                }
                child.layout(curLeft, curTop, curLeft + child.getMeasuredWidth(), curTop + child.getMeasuredHeight());
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();

        // sizeWidth drives the wrapping below, so under AT_MOST the screen width, not the parent's
        // limit, decides where lines break.
        if (modeWidth != MeasureSpec.EXACTLY) {
            sizeWidth = screenWidth;
        }
        // Reset on each pass, so a count from an earlier measure that reached a third line does
        // not remain once the children fit.
        realChildCount = 0;

        int line = 1;
        // 行初始位置
        int curLeft = getPaddingLeft();

        int totalHeight = 0;
        int curLineHeight = 0;


        // Each child is measured before its size is read. The line height is the tallest child on
        // the line.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 测量完子View，才能保证有子View的宽与高，进行后面的逻辑
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 如果当前childView的预测宽度大于内容区，折行

            if (i > 0 && child.getMeasuredWidth() + curLeft >= (sizeWidth - getPaddingRight() - getPaddingLeft())) {
                line++;
                if (line == 3) {
                    // This child was measured but is left out of the height, and later children
                    // are not measured at all.
                    realChildCount = i;
                    break;
                }
                curLeft = getPaddingLeft();
                totalHeight += curLineHeight + dpToPx(verticalSpace);
                curLineHeight = 0;
            }
            // 取一行中子View的较高值，作为整行的行高值
            if (child.getMeasuredHeight() > curLineHeight) {
                curLineHeight = child.getMeasuredHeight();
            }
            curLeft += child.getMeasuredWidth() + dpToPx(horizontalSpace);
        }

        // Adds the last line, which has no gap after it. Two lines of heights 80 and 60 with a 10
        // dp gap at density 2 give 80 + 20 + 60 = 160.
        totalHeight += curLineHeight;

        // An EXACTLY height is kept as given, whether the two lines need more space or less.
        if (modeHeight != MeasureSpec.EXACTLY) {
            // 最后再补上padding的值
            totalHeight += getPaddingBottom() + getPaddingTop();
            sizeHeight = totalHeight;
        }

        setMeasuredDimension(sizeWidth, sizeHeight);
    }


    /**
     * 设置左右间距
     *
     * @param horizontalSpacing
     */
    public void setHorizontalSpace(int horizontalSpacing) {
        this.horizontalSpace = horizontalSpacing;
    }

    /**
     * 设置上下间距
     *
     * @param verticalSpacing
     */
    public void setVerticalSpace(int verticalSpacing) {
        this.verticalSpace = verticalSpacing;
    }

}

package com.nearme.play.commonui.component.dialog.delete;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.nearme.play.battle.R;

/**
 * Draws a string centred in the padded content area, with an optional drawable stretched over it.
 * Size, color, string and drawable come from attributes.
 */
public class DeleteDialog extends View {
    private String exampleString;
    private int exampleColor = Color.RED;
    private float exampleDimension = 0;
    private Drawable exampleDrawable;

    private TextPaint textPaint;
    private float textWidth;
    private float fontBottom;

    public DeleteDialog(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public DeleteDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public DeleteDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DeleteDialog, defStyle, 0);

        exampleString = a.getString(R.styleable.DeleteDialog_exampleString);
        exampleColor = a.getColor(R.styleable.DeleteDialog_exampleColor, exampleColor);
        exampleDimension = a.getDimension(R.styleable.DeleteDialog_exampleDimension, exampleDimension);

        if (a.hasValue(R.styleable.DeleteDialog_exampleDrawable)) {
            exampleDrawable = a.getDrawable(R.styleable.DeleteDialog_exampleDrawable);
            // The callback lets an animated drawable request redraws of this view.
            exampleDrawable.setCallback(this);
        }

        // The values are already read, so recycling before the paint setup loses nothing.
        a.recycle();

        // Set up a default TextPaint object
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Update TextPaint and text measurements from attributes
        updatePaint();
    }

    /**
     * textWidth and fontBottom are cached for onDraw, so this must run after any change to size,
     * color or string. The drawable does not affect them.
     */
    private void updatePaint() {
        textPaint.setTextSize(exampleDimension);
        textPaint.setColor(exampleColor);
        textWidth = exampleString == null ? 0 : textPaint.measureText(exampleString);
        fontBottom = textPaint.getFontMetrics().bottom;
    }

    /**
     * Gets the example color attribute value.
     *
     * @return The example color attribute value.
     */
    public int getExampleColor() {
        return exampleColor;
    }

    /**
     * Gets the example dimension attribute value.
     *
     * @return The example dimension attribute value.
     */
    public float getExampleDimension() {
        return exampleDimension;
    }

    /**
     * Gets the example drawable attribute value.
     *
     * @return The example drawable attribute value.
     */
    public Drawable getExampleDrawable() {
        return exampleDrawable;
    }

    /**
     * Gets the example string attribute value.
     *
     * @return The example string attribute value.
     */
    public String getExampleString() {
        return exampleString;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // x centres by the cached width. y puts the baseline at paddingTop plus (contentHeight +
        // fontBottom) / 2, e.g. 100 and 6 give paddingTop + 53.
        if (exampleString != null) {
            canvas.drawText(exampleString,
                    paddingLeft + (contentWidth - textWidth) / 2,
                    paddingTop + (contentHeight + fontBottom) / 2, textPaint);
        }

        // Drawn after the text, so it covers it within the content area.
        if (exampleDrawable != null) {
            exampleDrawable.setBounds(paddingLeft, paddingTop,
                    paddingLeft + contentWidth, paddingTop + contentHeight);
            exampleDrawable.draw(canvas);
        }

    }

    /**
     * Sets the view's example color attribute value. In the example view, this color
     * is the font color.
     *
     * @param exampleColor The example color attribute value to use.
     */
    public void setExampleColor(int exampleColor) {
        this.exampleColor = exampleColor;
        updatePaint();
    }

    /**
     * Sets the view's example dimension attribute value. In the example view, this dimension
     * is the font size.
     *
     * @param exampleDimension The example dimension attribute value to use.
     */
    public void setExampleDimension(float exampleDimension) {
        this.exampleDimension = exampleDimension;
        updatePaint();
    }

    /**
     * Sets the view's example drawable attribute value. In the example view, this drawable is
     * drawn above the text.
     *
     * @param exampleDrawable The example drawable attribute value to use.
     */
    public void setExampleDrawable(Drawable exampleDrawable) {
        // None of the setters invalidate; new values appear on the next draw.
        this.exampleDrawable = exampleDrawable;
    }

    /**
     * Sets the view's example string attribute value. In the example view, this string
     * is the text to draw.
     *
     * @param exampleString The example string attribute value to use.
     */
    public void setExampleString(String exampleString) {
        this.exampleString = exampleString;
        updatePaint();
    }
}

/*
 * A button subclass that can render its text bold when the qg_bold attribute from the QgTextView
 * styleable is set. It fakes the bold on OS version codes up to 12 and uses a medium sans-serif
 * typeface above that. When setTextAppearance receives a style with a non-zero qg_drawableColor,
 * the color is written by reflection into a private drawableColor field of the library's
 * InnerButton.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.internal.widget.InnerButton;
import com.heytap.nearx.uikit.utils.NearDeviceUtil;
import com.heytap.nearx.uikit.widget.NearButton;

import java.lang.reflect.Field;

public class QgButton extends NearButton {
    private boolean needBold = false;

    public QgButton(Context context) {
        super(context);
        init(context, null);
    }

    public QgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With no attributes, needBold stays false and update changes nothing.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QgTextView);
            needBold = typedArray.getBoolean(R.styleable.QgTextView_qg_bold, false);
            typedArray.recycle();
        }
        update();
    }

    /**
     * Runs only at construction, so the bold choice cannot change later.
     */
    private void update() {
        if (needBold) {
            if (NearDeviceUtil.getOsVersionCode() <= 12) {
                final TextPaint textPaint = this.getPaint();
                textPaint.setFakeBoldText(true);
            } else {
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        }
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        TypedArray styledAttributes = context.obtainStyledAttributes(resId, R.styleable.QgButton);
        // 0 means the attribute is absent and the field is left alone, so a fully transparent
        // color cannot be applied through it.
        int drawableColor = styledAttributes.getColor(R.styleable.QgButton_qg_drawableColor, 0);
        if (drawableColor != 0) {
            // If the field cannot be found or written, the error is printed and the color is
            // skipped; the text appearance itself is already applied.
            try {
                Field drawableColorField = InnerButton.class.getDeclaredField("drawableColor");
                drawableColorField.setAccessible(true);
                drawableColorField.setInt(this, drawableColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        styledAttributes.recycle();
    }
}

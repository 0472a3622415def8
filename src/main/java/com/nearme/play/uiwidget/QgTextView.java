/*
 * Text view whose three-argument constructor, reached through the other two, reads the qg_bold
 * attribute and swaps the typeface when it is true.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view. qg_bold (from XML only, as for QgButton) draws the text in the medium
 * sans-serif weight.
 */
public class QgTextView extends AppCompatTextView {

    public QgTextView(Context context) {
        this(context, null);
    }

    public QgTextView(Context context, AttributeSet attrs) {
        // Defaulting to textViewStyle keeps the theme's text view style when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QgTextView);
            boolean needBold = typedArray.getBoolean(R.styleable.QgTextView_qg_bold, false);
            // The flag is copied out first, since the array must not be read after recycle.
            typedArray.recycle();
            if (needBold) {
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        }
    }
}

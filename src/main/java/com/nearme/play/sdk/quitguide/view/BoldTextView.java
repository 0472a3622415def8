/*
 * A TextView whose text is always drawn with synthetic bold, because each of its three
 * constructors calls init.
 */
package com.nearme.play.sdk.quitguide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
        init();
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Fake bold thickens the glyph strokes in the paint, so it works even for fonts that have
        // no bold face.
        getPaint().setFakeBoldText(true);
    }
}

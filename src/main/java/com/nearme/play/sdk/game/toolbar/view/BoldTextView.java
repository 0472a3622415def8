/*
 * A text view that draws its text in synthetic bold by enabling fake bold on its own paint; every
 * constructor calls init after super, so code-created and inflated instances behave alike.
 */
package com.nearme.play.sdk.game.toolbar.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 增粗文本
 */

public class BoldTextView extends AppCompatTextView {

    private void init() {
        TextPaint paint = getPaint();
        paint.setFakeBoldText(true);
    }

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


}

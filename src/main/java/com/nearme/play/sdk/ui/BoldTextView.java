/*
 * A TextView that renders its text bold by turning on fake bolding in its paint, which each
 * constructor does right after the superclass has set up the view.
 */
package com.nearme.play.sdk.ui;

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

    /**
     * Runs after super in every constructor, so layout attributes are applied first and the paint
     * flag is set last.
     */
    private void init() {
        getPaint().setFakeBoldText(true);
    }
}

/*
 * An ImageView subclass that only forwards each constructor to ImageView, with no added behavior.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QgImageView extends ImageView {
    public QgImageView(Context context) {
        super(context);
    }

    public QgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

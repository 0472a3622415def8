/*
 * An ImageView with corners rounded by RoundCornerHelper; each constructor creates and initialises
 * the helper, which reads the corner radii from XML attributes.
 */
package com.nearme.play.sdk.quitguide.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角矩形ImageView
 */
@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView implements CornerDrawTarget {
    private RoundCornerHelper cornerHelper;

    public RoundCornerImageView(Context context) {
        super(context);
        initCornerHelper(context, null, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerHelper(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerHelper(context, attrs, defStyleAttr);
    }

    private void initCornerHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        cornerHelper = new RoundCornerHelper(this);
        cornerHelper.init(context, attrs, defStyleAttr);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Runs the standard ImageView drawing. The helper calls this inside its layer, and using
        // super avoids re-entering the overridden draw.
        super.draw(canvas);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        // Every draw goes through the helper, which draws the content itself, so super.draw is not
        // called here.
        cornerHelper.draw(canvas);
    }
}

/*
 * An ImageView whose corners are rounded by a RoundCornerHelper: draw hands the canvas to the
 * helper, which calls back into drawContent for the normal image and then masks the corners.
 */
package com.nearme.play.sdk.game.toolbar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nearme.play.sdk.quitguide.view.CornerDrawTarget;

/**
 * 圆角图片
 */
@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView implements CornerDrawTarget {
    private RoundCornerHelper helper;

    @Override
    public void drawContent(Canvas canvas) {
        // Calls the superclass draw directly, because going through this class's draw would loop
        // back into the helper.
        super.draw(canvas);
    }

    private void initHelper(Context context,AttributeSet set,int defStyle){
        helper = new RoundCornerHelper(this);
        helper.init(context, set, defStyle);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        helper.drawRoundCorners(canvas);
    }

    public RoundCornerImageView(Context context) {
        super(context);
        // With no attribute set, all radii are 0 and the image is drawn without rounding.
        initHelper(context,null,0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context,attrs,defStyleAttr);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context,attrs,0);
    }


}

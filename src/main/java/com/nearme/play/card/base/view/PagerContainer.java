/*
 * Lets a ViewPager, which must be the first child, receive drags that start anywhere on this
 * frame. Children are not clipped, so neighbouring pages can show beside the current one. The
 * frame's centre is refreshed from its size. Touches that reach this frame's onTouchEvent are
 * shifted so the down point sits on that centre, then sent to the ViewPager, whose result decides
 * whether they are consumed.
 */
package com.nearme.play.card.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards touches to the child ViewPager, offset relative to the container centre.
 */
public class PagerContainer extends FrameLayout {
    private Point containerCenter = new Point();
    private Point lastTouch = new Point();
    private ViewPager viewPager;

    public PagerContainer(Context context) {
        super(context);
        initView();
    }

    @TargetApi(11)
    private void initView() {
        setClipChildren(false);
        // Only on API levels 11 to 15 does the frame draw through a software layer; other levels
        // keep the default layer type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            // Only a first child of another type makes the cast fail, and that failure surfaces as
            // an IllegalStateException at inflate time.
            viewPager = (ViewPager) getChildAt(0);
        } catch (Exception e) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        containerCenter.x = w / 2;
        containerCenter.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down point is kept for the whole gesture, so later moves keep their distance
            // from it: after a down at 300 in a 400-wide frame, a move to 250 reaches the pager at
            // 150.
            lastTouch.x = (int) event.getX();
            lastTouch.y = (int) event.getY();
        }

        // The down point always moves onto the centre. For width 400, a down at x 300 maps
        // to 200 and a down at x 100 maps to 200.
        event.offsetLocation(containerCenter.x - lastTouch.x, containerCenter.y - lastTouch.y);
        return viewPager.dispatchTouchEvent(event);
    }


    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}

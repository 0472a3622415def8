/*
 * Sets ViewPager page-scroll speed by swapping its private scroller for DurationScroller, which
 * replaces each requested scroll duration with its own. On a finger lift the duration is set to
 * 700 ms and then restored on the next main-loop turn. As a result, a drag-and-release settles in
 * 700 ms, while scrolls started in code use the default 1300 ms. Visibility and focus changes are
 * passed to an optional ViewPagerListener after the framework handles them.
 */
package com.nearme.play.card.base.view;

import app.core.ViewPagerListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class GCViewPager extends ViewPager {

    private DurationScroller scroller = null;

    private ViewPagerListener viewPagerListener;

    public GCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reflection on the private field mScroller; if it fails, the error is printed and
        // scroller stays null. ViewPager then keeps its own scroller, and onTouchEvent leaves that
        // scroller alone.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new DurationScroller(context, null);
            mScroller.set(this, scroller);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (scroller != null) {
                    final int duration = scroller.getScrollDuration();
                    // Set before super.onTouchEvent, so a scroll started while this lift is
                    // handled uses 700 ms; the old value is restored in a posted Runnable, which
                    // runs after this event is done.
                    scroller.setDuration(700);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            scroller.setDuration(duration);
                        }
                    });
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public static class DurationScroller extends Scroller {
        private int duration = 1300;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public int getScrollDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A duration of 0 falls back to the one ViewPager asked for; any other value overrides
            // it.
            super.startScroll(startX, startY, dx, dy, this.duration != 0 ? this.duration : duration);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(viewPagerListener!=null){
            viewPagerListener.onVisibilityChanged(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if(viewPagerListener!=null){
            viewPagerListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if(viewPagerListener!=null){
            viewPagerListener.onWindowVisibilityChanged(visibility);
        }
    }

    public void setViewPagerListener(ViewPagerListener viewPagerListener) {
        this.viewPagerListener = viewPagerListener;
    }
}

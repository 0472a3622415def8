/*
 * Hands touch interception and touch handling to an optional callback. When a callback is set, its
 * return values fully replace the FrameLayout handling; without one, the default behaviour
 * applies.
 */
package com.nearme.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchableFrameLayout extends FrameLayout {

    /**
     * Null means the default FrameLayout handling is used.
     */
    private TouchCallback touchCallback;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchCallback != null) {
            // The FrameLayout logic is not called at all while a callback is set.
            return touchCallback.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchCallback != null) {
            return touchCallback.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Passing null restores the default handling.
     */
    public void setOnTouchCallback(TouchCallback callback){
        this.touchCallback = callback;
    }


    public interface TouchCallback{
        boolean onInterceptTouchEvent(MotionEvent ev);
        boolean onTouchEvent(MotionEvent event);
    }




    public TouchableFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TouchableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

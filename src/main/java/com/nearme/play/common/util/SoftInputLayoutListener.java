/*
 * Keeps an attached view's height equal to the bottom of the window's visible frame, so the view
 * shrinks when the soft keyboard covers the lower screen. attach must run first, because it
 * registers the listener and records the original height. restoreLayout unregisters the listener
 * and puts that height back.
 */
package com.nearme.play.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SoftInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ViewGroup.LayoutParams layoutParams;
    private int originalHeight;
    private View targetView;
    private int visibleHeight;

    public SoftInputLayoutListener() {
        super();
    }

    private int getVisibleBottom() {
        Rect rect = new Rect();
        this.targetView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    public void restoreLayout() {
        this.targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.layoutParams.height = this.originalHeight;
        this.targetView.requestLayout();
    }

    public void attach(View view) {
        this.targetView = view;
        this.targetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.layoutParams = this.targetView.getLayoutParams();
        this.originalHeight = this.layoutParams.height;
    }

    @Override
    public void onGlobalLayout() {
        int visibleBottom = this.getVisibleBottom();
        // visibleHeight starts at 0, so the first layout always applies, and later changes of 50
        // px or less are ignored. For example, a bottom moving from 1800 to 1000 differs by 800
        // and sets the height to 1000.
        if (Math.abs(this.visibleHeight - visibleBottom) > 50) {
            this.visibleHeight = visibleBottom;
            this.layoutParams.height = visibleBottom;
            this.targetView.requestLayout();
        }
    }

}

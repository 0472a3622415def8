package com.nearme.play.card.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that a video player is put into; tells its listener when it is attached to or
 * detached from the window, e.g. when a card scrolls off screen.
 */
public class VideoLayout extends FrameLayout {

    public interface DetachedFromWindowListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    private DetachedFromWindowListener detachedFromWindowListener;

    public VideoLayout(Context context) {
        super(context);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDetachedFromWindowListener(DetachedFromWindowListener listener) {
        this.detachedFromWindowListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detachedFromWindowListener != null) {
            detachedFromWindowListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachedFromWindowListener != null) {
            detachedFromWindowListener.onDetachedFromWindow();
        }
    }
}

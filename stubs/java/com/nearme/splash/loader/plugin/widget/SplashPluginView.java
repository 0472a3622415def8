// Stands in for the splash plugin's view: a full-screen frame with the splash image and a skip
// button showing the seconds left. Splash ads are plain stand-ins here, so a video splash shows
// nothing and there is no player to release.
package com.nearme.splash.loader.plugin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashPluginView extends FrameLayout {

    public interface OnDrawListener {
        void onDraw();
    }

    private final ImageView imageView;
    private final TextView skipView;
    private OnDrawListener onDrawListener;

    public SplashPluginView(Context context, Handler handler) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skipView = new TextView(context);
        skipView.setVisibility(View.GONE);
        addView(skipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void setOnSplashClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    public void setOnSkipClickListener(View.OnClickListener listener) {
        skipView.setOnClickListener(listener);
    }

    public void setIsSkip(boolean skip) {
        skipView.setVisibility(skip ? View.VISIBLE : View.GONE);
    }

    public void setSkipTextDelay(String seconds) {
        skipView.setText(seconds);
    }

    public void setDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /** No player in the stand-in: the video splash shows nothing. */
    public void showVideo(String url) {
    }

    public void releasePlayer() {
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.onDrawListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDraw();
        }
    }
}

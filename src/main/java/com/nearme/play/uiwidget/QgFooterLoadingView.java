/*
 * A list footer with three mutually exclusive states: loading, "more" and "no more". Each has its
 * own container and text, inflated from one layout into this view. Each show method makes this
 * view and the chosen container visible, hides the other two containers and sets that container's
 * text. Clicks and clickability go only to the "more" container, and setTextColor tints all three
 * texts and the two divider lines.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivozo.widget.NearCircleProgressBar;

public class QgFooterLoadingView extends RelativeLayout {

    private ViewGroup rootView;
    private ViewGroup loadingContainer, moreContainer, noMoreContainer;
    private TextView loadingText, moreText, noMoreText;
    private ImageView loadingTopLine;
    private NearCircleProgressBar progressBar;
    private ImageView noMoreLeftLine, noMoreRightLine;

    public QgFooterLoadingView(Context context) {
        // Chains to the two-argument constructor, so every instance inflates and binds its
        // children in one place.
        this(context, null);
    }

    public QgFooterLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this layout, so rootView is this view and the
        // layout's children are added under it.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.footer_loading_view, this, true);
        loadingContainer = rootView.findViewById(R.id.loading_root);
        loadingText = rootView.findViewById(R.id.loading_text);
        moreContainer = rootView.findViewById(R.id.more_root);
        moreText = rootView.findViewById(R.id.more_text);
        noMoreContainer = rootView.findViewById(R.id.no_more_root);
        noMoreText = rootView.findViewById(R.id.no_more_text);
        loadingTopLine = rootView.findViewById(R.id.loading_top_line);
        progressBar = findViewById(R.id.footer_loading_progress);
        noMoreLeftLine = rootView.findViewById(R.id.no_more_left_line);
        noMoreRightLine = rootView.findViewById(R.id.no_more_right_line);
    }

    public void showLoading(String text) {
        setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.VISIBLE);
        moreContainer.setVisibility(View.GONE);
        noMoreContainer.setVisibility(View.GONE);
        loadingText.setText(text);
    }

    public void showMore(String text) {
        setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        noMoreContainer.setVisibility(View.GONE);
        moreContainer.setVisibility(View.VISIBLE);
        moreText.setText(text);
    }

    public void showNoMore(String text) {
        setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        moreContainer.setVisibility(View.GONE);
        noMoreContainer.setVisibility(View.VISIBLE);
        noMoreText.setText(text);
    }

    /**
     * Forwards only to the "more" container and never calls super, so this view's own clickable
     * flag is not changed.
     */
    @Override
    public void setClickable(boolean clickable) {
        moreContainer.setClickable(clickable);
    }

    public void setLoadingTopLineBackgroundColor(int backgroundColor) {
        loadingTopLine.setBackgroundColor(backgroundColor);
    }

    /**
     * Only the "more" container receives this listener.
     */
    public void setOCL(OnClickListener ocl) {
        moreContainer.setOnClickListener(ocl);
    }

    public void setTextColor(int color) {
        if (null != noMoreContainer) {
            noMoreText.setTextColor(color);
        }
        if (null != moreText) {
            moreText.setTextColor(color);
        }
        if (null != loadingContainer) {
            loadingText.setTextColor(color);
        }

        if (null != noMoreLeftLine && null != noMoreRightLine) {
            Drawable drawable = noMoreLeftLine.getDrawable();
            if (drawable != null) {
                // mutate gives this view its own drawable state, so the color filter does not
                // spread to other views that use the same drawable resource. The one tinted
                // drawable is then set on both lines.
                drawable = drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                noMoreLeftLine.setImageDrawable(drawable);
                noMoreRightLine.setImageDrawable(drawable);
            }
        }
    }


}

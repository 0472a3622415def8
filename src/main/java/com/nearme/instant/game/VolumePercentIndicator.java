/*
 * Shows a volume level as a horizontal row of dot images. setDotsNum rebuilds the row, and
 * setPercent lights the leading dots in proportion to a 0..1 value. Drawable and dimension ids are
 * looked up by name through ResourceManager.
 */
package com.nearme.instant.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class VolumePercentIndicator extends LinearLayout {

    private int dotsNum;

    public VolumePercentIndicator(Context context) {
        super(context);
        init();
    }

    public VolumePercentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VolumePercentIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ImageView createDotView() {
        ImageView iv = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Both side margins use the same dimension, looked up by name.
        lp.leftMargin = getResources().getDimensionPixelSize(ResourceManager.getInstance().getDimenId("runtime_video_adjust_item_margin"));
        lp.rightMargin = getResources().getDimensionPixelSize(ResourceManager.getInstance().getDimenId("runtime_video_adjust_item_margin"));
        iv.setLayoutParams(lp);
        iv.setImageResource(ResourceManager.getInstance().getDrawableId("runtime_volume_item_bg"));
        return iv;
    }

    private void init() {
        LayoutInflater.from(getContext());
    }

    /**
     * Clears existing dots first, so a second call replaces the row; a count of 0 or less leaves
     * it empty.
     */
    public void setDotsNum(int dotsNum) {
        removeAllViews();
        this.dotsNum = dotsNum;
        for (int i = 0; i < dotsNum; i++) {
            addView(createDotView());
        }
    }

    public void setPercent(float percent) {
        // Clamps to 0..1 so the lit count never exceeds the dot count.
        if (percent < 0) percent = 0;
        else if (percent > 1) percent = 1;

        // Truncates: 0.55 with 10 dots lights 5, and 0.99 lights 9.
        int lighten = (int) (percent * (float) this.dotsNum);
        int childCount = getChildCount();
        // Walks the current children; before setDotsNum there are none and nothing changes.
        for (int i = 0; i < childCount; i++) {
            if (i < lighten) {
                ((ImageView) getChildAt(i)).setImageResource(ResourceManager.getInstance().getDrawableId("runtime_volume_item_on"));
            } else {
                ((ImageView) getChildAt(i)).setImageResource(ResourceManager.getInstance().getDrawableId("runtime_volume_item_off"));
            }
        }
    }
}

/*
 * A small rounded text badge whose shape, padding, background and text size are chosen once, at
 * construction, from the LabelType layout attribute. init gathers per-type values in local
 * variables, then builds one GradientDrawable as the view's background and applies padding, white
 * text and the text size. The drawable is kept in a field so setBgColor can recolor it later
 * without rebuilding the shape.
 */
package com.nearme.play.card.base.component.component;

import com.nearme.common.util.DeviceUtil2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.nearme.play.card.base.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.QgTextView;

/**
 * 游戏角标组件
 * 卡片内的游戏角标
 * 卡片内各个位置的角标
 */
public class ComponentCardLabelView extends QgTextView {

    public static final int TYPE_GAME_LABEL_VERTICAL = 0;
    public static final int TYPE_GAME_LABEL_HORIZONTAL = 1;
    // 卡片左上角角标
    public static final int TYPE_CARD_LABEL_LEFT_TOP = 2;
    // 卡片左下角角标
    public static final int TYPE_CARD_LABEL_LEFT_BOTTOM = 3;

    /**
     * Created once in init and set as the background; setBgColor changes its color in place.
     */
    private GradientDrawable mDrawableBg;
    private Context mContext;

    public ComponentCardLabelView(Context context) {
        this(context, null);
    }

    public ComponentCardLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentCardLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ComponentCardLabelView);
        // A missing attribute means the horizontal game label.
        int type = ta.getInteger(R.styleable.ComponentCardLabelView_LabelType, TYPE_GAME_LABEL_HORIZONTAL);
        // radius0 to radius3 are the top-left, top-right, bottom-right and bottom-left corners, in
        // the order setCornerRadii takes them below.
        float radius0 = 0;
        float radius1 = 0;
        float radius2 = 0;
        float radius3 = 0;
        // -1 here and in centerHorizontalPadding marks a value no case chose, so the steps after
        // the switch leave that property alone; only the two card label types pick a color.
        int bgColor = -1;
        int leftAndRightPadding = 0;
        int topAndBottomPadding = 0;
        int centerHorizontalPadding = -1;
        // Text size in dp; the two card label types do not set it and keep this 10.
        int textSize = 10;

        switch (type) {
            case TYPE_GAME_LABEL_HORIZONTAL:
                radius0 = DensityUtils.dpToPx(mContext.getResources(), 3);
                radius1 = radius0;
                radius2 = radius0;
                radius3 = radius0;
                topAndBottomPadding = DensityUtils.dpToPx(mContext.getResources(), 0.5f);
                leftAndRightPadding = DensityUtils.dpToPx(mContext.getResources(), 3);
                centerHorizontalPadding = DensityUtils.dpToPx(mContext.getResources(), 1);
                textSize = 10;
                break;
            case TYPE_GAME_LABEL_VERTICAL:
                radius0 = DensityUtils.dpToPx(mContext.getResources(), 7);
                radius1 = DensityUtils.dpToPx(mContext.getResources(), 7);
                radius2 = DensityUtils.dpToPx(mContext.getResources(), 7);
                // Only bottom-left stays nearly square, against 7dp on the other three corners.
                radius3 = DensityUtils.dpToPx(mContext.getResources(), 1);
                topAndBottomPadding = DensityUtils.dpToPx(mContext.getResources(), 0.5f);
                leftAndRightPadding = DensityUtils.dpToPx(mContext.getResources(), 4);
                textSize = 8;
                break;
            case TYPE_CARD_LABEL_LEFT_TOP:
                radius0 = DensityUtils.dpToPx(mContext.getResources(), 24);
                radius1 = DensityUtils.dpToPx(mContext.getResources(), 24);
                radius2 = DensityUtils.dpToPx(mContext.getResources(), 24);
                radius3 = DensityUtils.dpToPx(mContext.getResources(), 24);
                bgColor = mContext.getResources().getColor(R.color.black_30);
                topAndBottomPadding = DensityUtils.dpToPx(mContext.getResources(), 2);
                leftAndRightPadding = DensityUtils.dpToPx(mContext.getResources(), 6);
                centerHorizontalPadding = DensityUtils.dpToPx(mContext.getResources(), 4);
                break;
            // Top-left and bottom-right stay 0, so only top-right and bottom-left are rounded, at
            // 16dp.
            case TYPE_CARD_LABEL_LEFT_BOTTOM:
                radius1 = DensityUtils.dpToPx(mContext.getResources(), 16);
                radius3 = DensityUtils.dpToPx(mContext.getResources(), 16);
                bgColor = mContext.getResources().getColor(R.color.gray_929292_10);
                topAndBottomPadding = DensityUtils.dpToPx(mContext.getResources(), 5);
                leftAndRightPadding = DensityUtils.dpToPx(mContext.getResources(), 10);
                break;
        }
        mDrawableBg = new GradientDrawable();
        mDrawableBg.setShape(GradientDrawable.RECTANGLE);
        // Each corner takes an x and a y radius, so every value appears twice; the vertical type
        // gives 7,7,7,7,7,7,1,1 in dp, converted to pixels.
        mDrawableBg.setCornerRadii(new float[]{radius0, radius0, radius1, radius1, radius2, radius2, radius3, radius3});
        if (bgColor != -1) {
            mDrawableBg.setColor(bgColor);
        }
        if (centerHorizontalPadding != -1) {
            // Gap between the text and a compound drawable, such as the PK icon GameListItemHolder
            // can add.
            setCompoundDrawablePadding(centerHorizontalPadding);
        }
        setPadding(leftAndRightPadding, topAndBottomPadding, leftAndRightPadding, topAndBottomPadding);
        setTextColor(mContext.getResources().getColor(R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setBackgroundDrawable(mDrawableBg);
        ta.recycle();
    }

    /**
     * 设置角标背景色
     * @param color 颜色字符串
     */
    public void setBgColor(String color) {
        // Both branches parse the string with Color.parseColor, which throws
        // IllegalArgumentException on text it cannot read, and recolor the shared background
        // drawable in place.
        if (DeviceUtil2.isEnabled(getContext())) {
            mDrawableBg.setColor(Color.parseColor(color));
        } else {
            mDrawableBg.setColor(Color.parseColor(color));
        }
        
    }
}

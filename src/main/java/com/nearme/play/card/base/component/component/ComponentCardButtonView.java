/*
 * A themed button whose look is picked by an integer type: hidden, translucent tint, solid tint,
 * or white with blue text. All constructors lead to the three-argument one, which reads the
 * btnType layout attribute and then applies fixed text size, padding and minimum width. setBtnType
 * can be called again later to switch styles; each visible type reads its corner radius from its
 * own style resource and falls back to 14dp.
 */
package com.nearme.play.card.base.component.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.heytap.nearx.uikit.utils.NearThemeUtil;
import com.nearme.play.card.base.R;
import com.nearme.play.imageloader.ColorCallback;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.QgButton;

/**
 * 卡片内按钮组件
 */
public class ComponentCardButtonView extends QgButton {

    /**
     * Corner radius in dp used when a style resource defines no NearButton radius.
     */
    private static final int DEFAULT_BTN_RADIUS = 14;
    public static final int BTN_TYPE_HALF = 1;
    public static final int BTN_TYPE_FULL = 2;
    public static final int BTN_TYPE_WHITE = 3;
    public static final int BTN_TYPE_NONE = 0;

    private ColorCallback mColorListener;
    private Context mContext;

    public ComponentCardButtonView(Context context) {
        this(context, null);
    }

    public ComponentCardButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentCardButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
        // The callback applies any color it is given as this button's text color.
        mColorListener = color -> setTextColor(color);
    }

    private void initView(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ComponentCardButtonView);
        // A missing btnType attribute reads as 0, which is BTN_TYPE_NONE and hides the button.
        setBtnType(ta.getInteger(R.styleable.ComponentCardButtonView_btnType, 0));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // 8dp on the sides and 4dp top and bottom; the 4dp value is also the gap between text and
        // any compound drawable.
        int horizontalPadding = DensityUtils.dpToPx(mContext.getResources(), 8);
        int verticalPadding = DensityUtils.dpToPx(mContext.getResources(),4);
        setPadding(horizontalPadding, verticalPadding,  horizontalPadding, verticalPadding);
        setCompoundDrawablePadding(verticalPadding);
        setMinWidth(DensityUtils.dpToPx(mContext.getResources(), 52));
        // Recycled only after every read, because a TypedArray's values are invalid once it goes
        // back to the pool.
        ta.recycle();
    }

    public ColorCallback getColorListener() {
        return mColorListener;
    }

    public void setBtnType(int type) {
        // Stays null for BTN_TYPE_NONE and any unlisted value, so the recycle below is skipped; an
        // unlisted value leaves visibility and colors as they were.
        TypedArray ta = null;
        switch (type) {
            // 不展示按钮
            case BTN_TYPE_NONE:
                setVisibility(GONE);
                break;
                // 半透明
            case BTN_TYPE_HALF:
                setVisibility(VISIBLE);
                // Attributes come from a fixed style, not the layout, so the radius is that
                // style's value or the 14dp default.
                ta = mContext.obtainStyledAttributes(R.style.styles_card_item_btn_half, R.styleable.NearButton);
                setDrawableColor(NearThemeUtil.getAttrColor(mContext, R.attr.NXcolorTintLightNormal));
                setDrawableRadius(ta.getDimensionPixelSize(R.styleable.NearButton_nxDrawableRadius, DensityUtils.dpToPx(mContext.getResources(), DEFAULT_BTN_RADIUS)));
                setTextColor(NearThemeUtil.getAttrColor(mContext, R.attr.nxTintControlNormal));
                break;
                // 不透明
            case BTN_TYPE_FULL:
                setVisibility(VISIBLE);
                ta = mContext.obtainStyledAttributes(R.style.styles_card_item_btn_full, R.styleable.NearButton);
                setDrawableColor(NearThemeUtil.getAttrColor(mContext, R.attr.nxTintControlNormal));
                setDrawableRadius(ta.getDimensionPixelSize(R.styleable.NearButton_nxDrawableRadius, DensityUtils.dpToPx(mContext.getResources(), DEFAULT_BTN_RADIUS)));
                setTextColor(mContext.getResources().getColor(R.color.white));
                break;
                // 白底 蓝字
            case BTN_TYPE_WHITE:
                setVisibility(VISIBLE);
                ta = mContext.obtainStyledAttributes(R.style.styles_card_item_btn_white, R.styleable.NearButton);
                // Only the white type takes its fill color from its style, with white_90 as
                // fallback; the other types use theme tint attributes.
                setDrawableColor(ta.getColor(R.styleable.NearButton_nxDrawableDefaultColor, mContext.getResources().getColor(R.color.white_90)));
                setDrawableRadius(ta.getDimensionPixelSize(R.styleable.NearButton_nxDrawableRadius, DensityUtils.dpToPx(mContext.getResources(), DEFAULT_BTN_RADIUS)));
                setTextColor(mContext.getResources().getColor(R.color.blue_519EFF));
                break;
        }
        if (ta != null) {
            ta.recycle();
        }
    }
}

// Stands in for the UI kit's toolbar: an appcompat Toolbar that can centre its title, tint its
// navigation icon with the title colour, and draws a thin divider along its bottom edge until
// hideDivider() is called.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class NearToolbar extends Toolbar {

    private static final int DIVIDER_COLOR = 0x1F000000;

    private final Paint dividerPaint = new Paint();
    private boolean dividerVisible = true;
    private boolean titleCenterStyle;
    private TextView centerTitleView;
    private CharSequence title;
    private Integer titleTextColor;

    public NearToolbar(Context context) {
        this(context, null);
    }

    public NearToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public NearToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerPaint.setColor(DIVIDER_COLOR);
        setWillNotDraw(false);
    }

    public void hideDivider() {
        dividerVisible = false;
        invalidate();
    }

    public boolean getIsTitleCenterStyle() {
        return titleCenterStyle;
    }

    /** Shows the title centred across the whole bar instead of after the navigation icon. */
    public void setIsTitleCenterStyle(boolean centerStyle) {
        if (titleCenterStyle == centerStyle) {
            return;
        }
        titleCenterStyle = centerStyle;
        CharSequence text = title;
        if (centerStyle) {
            if (centerTitleView == null) {
                centerTitleView = new TextView(getContext());
                centerTitleView.setSingleLine(true);
                centerTitleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
                centerTitleView.setTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
                if (titleTextColor != null) {
                    centerTitleView.setTextColor(titleTextColor);
                }
            }
            if (centerTitleView.getParent() == null) {
                addView(centerTitleView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            super.setTitle(null);
            centerTitleView.setText(text);
        } else {
            if (centerTitleView != null) {
                removeView(centerTitleView);
            }
            super.setTitle(text);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleCenterStyle) {
            centerTitleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setTitleTextColor(int color) {
        titleTextColor = color;
        super.setTitleTextColor(color);
        if (centerTitleView != null) {
            centerTitleView.setTextColor(color);
        }
    }

    /** The view showing the title, or null while there is no title. */
    public View getTitleView() {
        if (titleCenterStyle) {
            return centerTitleView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && title != null && title.equals(((TextView) child).getText())) {
                return child;
            }
        }
        return null;
    }

    public void setNavigationIconIsTint(int resId, boolean tint) {
        setNavigationIconIsTint(ContextCompat.getDrawable(getContext(), resId), tint);
    }

    /** tint: colour the icon like the title text; else it keeps its own colours. */
    public void setNavigationIconIsTint(Drawable icon, boolean tint) {
        if (icon != null && tint) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(titleColor()));
        }
        setNavigationIcon(icon);
    }

    private int titleColor() {
        if (titleTextColor != null) {
            return titleTextColor;
        }
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            if (value.resourceId != 0) {
                ColorStateList list = ContextCompat.getColorStateList(getContext(), value.resourceId);
                if (list != null) {
                    return list.getDefaultColor();
                }
            }
            return value.data;
        }
        return 0xFF000000;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerVisible) {
            float height = Math.max(1f, getResources().getDisplayMetrics().density * 0.33f);
            canvas.drawRect(0, getHeight() - height, getWidth(), getHeight(), dividerPaint);
        }
    }
}

/*
 * setViewPager installs pageListener on the pager, copies its current item into selectedPosition
 * and builds one TextView per adapter page in tabsContainer. Each style setter stores its value
 * and runs updateTabs, which restyles every tab and invalidates, so onDraw repaints the line under
 * the child at selectedPosition. The pager's setOnPageChangeListener holds a single listener, so
 * one set there earlier is replaced; callers hear page events through this view's own setter.
 * Until a pager with an adapter is set, the strip has no tabs and draws no line.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling strip of page titles above a ViewPager, with a line under the selected title. A tap
 * on a title selects its page; a page change selects and scrolls to its title. The pager talks to
 * the strip through pageListener, which passes the events on to the listener set with
 * setOnPageChangeListener.
 */
public class TabPageIndicator extends HorizontalScrollView {

    public enum IndicatorMode {
        /** Titles as wide as their text, the line as wide as the selected title. */
        MODE_NOWEIGHT_EXPAND_NOSAME
    }

    /**
     * setViewPager registers this with the pager; each event goes on to userListener when one is
     * set.
     */
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (userListener != null) {
                userListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The strip is restyled and scrolled before the user's listener runs, so that listener
            // already sees the new title colours.
            select(position);
            if (userListener != null) {
                userListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (userListener != null) {
                userListener.onPageScrollStateChanged(state);
            }
        }
    };

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener userListener;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
    private int textColor = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    private float textSizePx;
    /**
     * Index of the highlighted child; when it points past the last tab, getChildAt returns null
     * and onDraw skips the line.
     */
    private int selectedPosition;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the underline would never be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // 14sp is converted to pixels once; sizes from setTextSize are already in pixels.
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(textColorSelected);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(pageListener);
        // Read before buildTabs so the first restyle highlights the pager's current page.
        selectedPosition = viewPager.getCurrentItem();
        buildTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.userListener = listener;
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.indicatorMode = mode;
        buildTabs();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateTabs();
    }

    public void setTextColorSelected(int color) {
        this.textColorSelected = color;
        indicatorPaint.setColor(color);
        updateTabs();
    }

    /** In pixels. */
    public void setTextSize(int sizePx) {
        this.textSizePx = sizePx;
        updateTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        // With no pager or no adapter the strip is left empty; adapter changes appear only when
        // buildTabs runs again from setViewPager or setIndicatorMode.
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        // 12dp on each side, e.g. 24px at density 2; onDraw reuses the left padding as the line's
        // inset.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setTextColor(i == selectedPosition ? textColorSelected : textColor);
        }
        // Needed because the line's colour or position may have changed, and onDraw draws it.
        invalidate();
    }

    private void select(int position) {
        selectedPosition = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: with a 400px strip and a 100px tab at left 500, the target is 500 -
            // 150 = 350; tabs near the start clamp to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(selectedPosition);
        if (tab == null || indicatorMode == null) {
            return;
        }
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // Inset on both sides by the tab's padding: a tab from 500 to 700 with 24px padding gets a
        // line from 524 to 676, 2dp high at the bottom edge.
        float inset = tab.getPaddingLeft();
        canvas.drawRect(tab.getLeft() + inset, getHeight() - lineHeight, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}

// Stands in for the UI kit's tab bar: a horizontally scrolling row of text tabs with an indicator
// line under the selected one, tied to a ViewPager by setupWithViewPager. In fixed mode the tabs
// share the width; in scrollable mode each is as wide as its text.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NearTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text and the view that shows it. */
    public static final class Tab {
        private NearTabLayout parent;
        private TabView mView;
        private CharSequence text;
        private int position = -1;

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (mView != null) {
                mView.update();
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        /** The view showing this tab, once the tab is added. */
        public View getmView() {
            return mView;
        }
    }

    /** The view of one tab: a centred text line. */
    public static class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView mTextView;

        TabView(Context context, Tab tab, NearTabLayout layout) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            mTextView = new TextView(context);
            mTextView.setSingleLine(true);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> layout.selectTab(tab));
        }

        void update() {
            mTextView.setText(tab.getText());
        }

        void applyStyle(ColorStateList colors, float textSizePx, boolean selected) {
            setSelected(selected);
            mTextView.setSelected(selected);
            if (colors != null) {
                mTextView.setTextColor(colors);
            }
            if (textSizePx > 0) {
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            }
        }

        int textWidth() {
            return mTextView.getWidth();
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final TabStrip strip;
    private Tab selectedTab;
    private int mode = MODE_FIXED;
    private ColorStateList tabTextColors;
    private float tabTextSize;
    private float indicatorWidthRatio;
    private int indicatorBackgroundHeight;
    private final int indicatorHeight;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public NearTabLayout(Context context) {
        this(context, null);
    }

    public NearTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedValue value = new TypedValue();
        int selectedColor = 0xFF000000;
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            selectedColor = value.data;
        }
        tabTextColors = colors(0x8C000000, selectedColor);
    }

    private static ColorStateList colors(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.mView = new TabView(getContext(), tab, this);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        tab.mView.update();
        strip.addView(tab.mView, position, tabLayoutParams());
        if (setSelected) {
            selectTab(tab);
        } else {
            restyle();
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /** Removes every tab-selected listener, the one that drives the view pager too. */
    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (previous == tab) {
            for (OnTabSelectedListener l : copy) {
                l.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        restyle();
        scrollToTab(tab);
        if (previous != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabSelected(tab);
            }
        }
    }

    /** MODE_SCROLLABLE (0): tabs as wide as their text; MODE_FIXED (1): tabs share the width. */
    public void setTabMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            for (Tab tab : tabs) {
                tab.mView.setLayoutParams(tabLayoutParams());
            }
            requestLayout();
        }
    }

    public void setTabTextSize(float sizePx) {
        tabTextSize = sizePx;
        restyle();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        tabTextColors = colors(normalColor, selectedColor);
        restyle();
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    /** 0: the indicator is as wide as the tab's text; 1: as wide as the whole tab. */
    public void setIndicatorWidthRatio(float ratio) {
        indicatorWidthRatio = Math.max(0f, Math.min(1f, ratio));
        strip.invalidate();
    }

    /** Height in px of the faint track drawn under all tabs; 0 hides it. */
    public void setIndicatorBackgroundHeight(int height) {
        indicatorBackgroundHeight = height;
        strip.invalidate();
    }

    /** Makes one tab per page (titled by the adapter) and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                strip.setScroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
        populateFromPager();
        observeAdapter(pager.getAdapter());
        // An adapter set after this call (as the kit's tab bar allows) makes the tabs too.
        pager.addOnAdapterChangeListener((changedPager, oldAdapter, newAdapter) -> {
            if (changedPager == viewPager) {
                populateFromPager();
                observeAdapter(newAdapter);
            }
        });
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }
            });
        }
    }

    private void populateFromPager() {
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)), false);
        }
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void restyle() {
        for (Tab tab : tabs) {
            tab.mView.applyStyle(tabTextColors, tabTextSize, tab == selectedTab);
        }
        if (selectedTab != null) {
            strip.setScroll(selectedTab.position, 0f);
        }
    }

    private void scrollToTab(Tab tab) {
        if (tab == null) {
            return;
        }
        post(() -> {
            View v = tab.mView;
            smoothScrollTo(v.getLeft() + v.getWidth() / 2 - getWidth() / 2, 0);
        });
    }

    /** The row of tab views; draws the indicator under the selected one. */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        void setScroll(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int selectedColor = tabTextColors.getColorForState(new int[]{android.R.attr.state_selected}, 0xFF000000);
            int bottom = getHeight();
            if (indicatorBackgroundHeight > 0) {
                paint.setColor((selectedColor & 0x00FFFFFF) | 0x1F000000);
                canvas.drawRect(0, bottom - indicatorBackgroundHeight, getWidth(), bottom, paint);
            }
            if (position < 0 || position >= getChildCount()) {
                return;
            }
            float[] a = span((TabView) getChildAt(position));
            if (offset > 0 && position + 1 < getChildCount()) {
                float[] b = span((TabView) getChildAt(position + 1));
                a[0] += (b[0] - a[0]) * offset;
                a[1] += (b[1] - a[1]) * offset;
            }
            paint.setColor(selectedColor);
            canvas.drawRect(a[0], bottom - indicatorHeight, a[1], bottom, paint);
        }

        private float[] span(TabView view) {
            float center = view.getLeft() + view.getWidth() / 2f;
            float textWidth = view.textWidth();
            float width = textWidth + (view.getWidth() - textWidth) * indicatorWidthRatio;
            return new float[]{center - width / 2f, center + width / 2f};
        }
    }
}

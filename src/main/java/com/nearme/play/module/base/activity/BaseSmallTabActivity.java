/*
 * Builds a screen with a tab strip above a pager whose pages come from subclass callbacks.
 * onSafeCreate sets the layout and passes the pager to the parent's setupContentView for the
 * blurred app bar. It then links the tab strip to the pager and forwards page selection to
 * onPageSelected. Pages appear only after setupTabs attaches an adapter backed by getTabCount,
 * createFragment and getTabTitle.
 */
package com.nearme.play.module.base.activity;

import app.core.DisplayUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nearme.play.app_common.R;
import com.nearme.play.uiwidget.QgTabLayout;
import com.nearme.play.uiwidget.QgViewPager;

public abstract class BaseSmallTabActivity extends BaseSubTabActivity {

    protected QgTabLayout tabLayout;
    protected QgViewPager viewPager;

    private void initView() {
        // Linking the strip makes it build one tab per adapter page, labelled with getPageTitle,
        // and follow the pager's selection.
        tabLayout.setupWithViewPager(viewPager);
        // 预留TabLayout的空间
        viewPager.setPadding(viewPager.getPaddingLeft(), DisplayUtils.dpToPx(getResources(), 33) + viewPager.getPaddingTop(), viewPager.getPaddingRight(), viewPager.getPaddingBottom());
        // Of the three callbacks, only selection is forwarded. Scroll progress and scroll state
        // are ignored.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                BaseSmallTabActivity.this.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.base_activity_small_tab);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        // This must follow setContentView, because the parent looks up the app bar in the layout
        // that was just set.
        setupContentView(viewPager);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void setupTabs() {
        // The adapter calls back into the subclass on every request, so the tab count and titles
        // are whatever the subclass returns at that moment.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return BaseSmallTabActivity.this.getTabCount();
            }

            @Override
            public Fragment getItem(int position) {
                return BaseSmallTabActivity.this.createFragment(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return BaseSmallTabActivity.this.getTabTitle(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(1);
        // The mode changes after the strip has been bound, so layout and redraw are requested
        // explicitly.
        tabLayout.requestLayout();
        tabLayout.invalidate();
    }

    protected abstract int getTabCount();

    protected abstract Fragment createFragment(int position);

    protected abstract String getTabTitle(int position);

    /**
     * Hook called with the index of the newly selected page. It has no default behaviour.
     */
    protected void onPageSelected(int position) {
        // do nothing
    }
}

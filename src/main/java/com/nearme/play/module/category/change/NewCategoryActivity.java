/*
 * Shows a two-level category browser. On create it loads top-level categories through
 * NewCategoryManager. On success it fills a vertical title list and builds the selected category's
 * sub-category pages in a ViewPager, linked to a scrolling TabPageIndicator. It also builds a
 * hidden FlowLayout with one tab per sub-category, which CategoryExpandHelper animates when the
 * thread title or a flow tab is tapped. lastPageIndex, pageCount and tabLayoutHeight are rewritten
 * each time a category is chosen and read by later tab, page and expand callbacks. The chosen
 * sub-page index is kept through PrefHelper: it is reset to 0 on create and on category change,
 * and updated on page selection and flow-tab taps.
 */
package com.nearme.play.module.category.change;

import app.core.CategoryExpandHelper;
import app.core.TagPagerAdapter;
import app.core.CategoryStatHelper;
import app.core.SearchBarHelper;
import app.core.CategoryTitleAdapter;
import com.platform.usercenter.tools.UserCenterDisplayUtil;
import app.core.ResourceKey;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.heytap.instant.game.web.proto.card.classify.TagCategory;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ButtonColorHelper;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.category.change.manager.NewCategoryManager;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.uiwidget.QgViewPager;
import com.nearme.play.view.component.FlowLayout;
import com.nearme.play.view.component.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class NewCategoryActivity extends BaseStatActivity implements ViewPager.OnPageChangeListener {

    private LoadErrorViewHelper loadErrorHelper;
    private RecyclerView recyclerView;
    private TabPageIndicator tabIndicator;
    private QgViewPager viewPager;
    private FlowLayout tabLayout;
    private View rightGradual;//右边渐变过渡色
    private QgImageView threadTitle;//拉开的线程标题
    private NewCategoryManager categoryManager;
    /**
     * Measured in the post run by buildCategoryTabs. It is 0 until the first measurement and is
     * handed to CategoryExpandHelper.
     */
    private int tabLayoutHeight;
    /**
     * Index of the current category's last sub-page. With 4 sub-categories it is 3, and with none
     * it would be -1.
     */
    private int lastPageIndex;
    private LinearLayout loadingView;
    /**
     * The current pager's page count, handed to each expand animation.
     */
    private int pageCount = 0;

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_categoryr);
        setTitle(R.string.page_category);//设置标题
        setBackBtn();
        // initViews must run before initData, because initData starts by calling the
        // loadErrorHelper created there.
        initViews();
        initData();
        setRightBtn(R.drawable.category_search);
        setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBarHelper.openSearch(NewCategoryActivity.this, null);
                CategoryStatHelper.reportSearchClick();
            }
        });
        // Each time the screen opens, the stored sub-page position starts again at 0.
        PrefHelper.setCategoryThreadTitlePosition(this, 0);
    }

    @SuppressLint("WrongViewCast")
    private void initViews() {
        View appBarLayout = findViewById(R.id.appbar_layout);
        int bgColor = getResources().getColor(R.color.bg_page);
        appBarLayout.setBackgroundColor(bgColor);
        recyclerView = findViewById(R.id.category_title);
        tabIndicator = findViewById(R.id.category_tab);
        viewPager = findViewById(R.id.category_pager);
        tabLayout = findViewById(R.id.category_tab_layout);
        rightGradual = findViewById(R.id.category_right_gradual_change);
        threadTitle = findViewById(R.id.category_thread_title);
        loadingView = findViewById(R.id.common_loading_view);
        tabIndicator.setVisibility(View.VISIBLE);
        threadTitle.setVisibility(View.VISIBLE);
        View errorView = findViewById(R.id.common_error_view);
        loadingView.setBackgroundColor(bgColor);
        errorView.setBackgroundColor(bgColor);
        // The helper is given the error view's parent as its container. Tapping retry while
        // offline does nothing; while online it runs the whole load again.
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) errorView.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    initData();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        threadTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndicator.setVisibility(View.GONE);//通过暂时隐藏二级分类tab
                // Uses whatever tabLayoutHeight and pageCount hold right now. If tapped before the
                // post in buildCategoryTabs has run, the height is still 0 or the previous
                // category's value.
                CategoryExpandHelper.create(NewCategoryActivity.this, tabLayout, threadTitle, tabLayoutHeight,
                    tabIndicator, viewPager, NewCategoryActivity.this, rightGradual,
                    tabIndicator.pageListener, pageCount).start();//控制动画效果显示
            }
        });
        tabIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // The edge gradient is hidden once the indicator's content is scrolled to its
                    // right end. For example, content 1200 px wide, view width 1000 px and scrollX
                    // 200 gives 1200 <= 1200, so it is hidden. Returning false leaves normal
                    // scrolling to the indicator.
                    if (((HorizontalScrollView) v).getChildAt(0).getMeasuredWidth() <= (v.getScrollX() + v
                        .getWidth())) {
                        rightGradual.setVisibility(View.GONE);
                    } else {
                        rightGradual.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Runs on create and on every retry. The first run creates the manager and registers it with
     * the lifecycle; retries reuse it.
     */
    private void initData() {
        loadErrorHelper.showLoading();
        loadErrorHelper.retryIfOnline();
        if (categoryManager == null) {
            categoryManager = new NewCategoryManager();
            getLifecycle().addObserver(categoryManager);//监听Activity生命周期
        }
        categoryManager.loadCategoryTitles(new NewCategoryManager.CategoryTitleCallback() {
            @Override
            public void onFailure() {
                loadingView.setVisibility(View.GONE);//加载数据失败，隐藏loading界面
                loadErrorHelper.showCustomError(null);
            }

            @Override
            public void onSuccess(List<TagCategory> categories) {
                loadingView.setVisibility(View.GONE);//加载数据成功，隐藏loading界面

                // Titles follow the order of categories, so a clicked list position indexes the
                // same entry in categories.
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    titles.add(categories.get(i).getName());
                }
                //刚进去时,tab布局第一个线程的二级分类显示
                buildCategoryTabs(categories.get(0).getSubCategory());
                CategoryTitleAdapter categoryAdapter = new CategoryTitleAdapter(NewCategoryActivity.this, titles);
                recyclerView.setAdapter(categoryAdapter);
                //默认第一个要上报
                CategoryStatHelper.reportCategoryClick(titles.get(0));
                //刚进去加载第一个一级分类线程的数据
                TagPagerAdapter pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(),
                    categories.get(0).getSubCategory(),
                    String.valueOf(categories.get(0).getTagId()));
                // Reset for each new category so the indicator's page listener hides the gradient
                // only on that category's last page.
                lastPageIndex = categories.get(0).getSubCategory().size() - 1;
                viewPager.setAdapter(pagerAdapter);
                // pageCount is set from the current category's pager and handed to every expand
                // animation.
                pageCount = pagerAdapter.getCount();
                tabIndicator.setViewPager(viewPager);
                // Called only after setViewPager, so the style and page listener are applied to an
                // indicator that already has its pager.
                setupIndicator();
                categoryAdapter.setOnItemClickListener(new CategoryTitleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The thread title goes back to its "open" image for the newly chosen
                        // category.
                        threadTitle.setImageResource(R.drawable.category_open);
                        //二级tab标题                                      //获取当前一级分类的二级标题
                        buildCategoryTabs(categories.get(position).getSubCategory());
                        CategoryStatHelper.reportCategoryClick(titles.get(position));
                        //将ViewPager的下标定位到0
                        PrefHelper.setCategoryThreadTitlePosition(NewCategoryActivity.this, 0);
                        //记录点击列表上的下表位置
                        categoryAdapter.setSelectedPosition(position);
                        //刷新CategoryView标题列表，并加载二级标题对应的Fragment
                        categoryAdapter.notifyDataSetChanged();
                        // A fresh adapter is built on the same fragment manager each time,
                        // replacing the previous category's pages.
                        TagPagerAdapter pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(),
                            categories.get(position).getSubCategory(),
                            String.valueOf(categories.get(position).getTagId()));
                        lastPageIndex = categories.get(position).getSubCategory().size() - 1;
                        viewPager.setAdapter(pagerAdapter);
                        // Refreshed so later expand animations get the new category's page count
                        // rather than the old one.
                        pageCount = pagerAdapter.getCount();
                        //重新加载一级分类后，ViewPager和二级分类TabPageIndicator关联
                        tabIndicator.setViewPager(viewPager);
                        //显示表示的第一个标题
                        tabIndicator.smoothScrollTo(0, 0);
                    }
                });
            }
        });
    }

    /**
     * Style and listener for the indicator. This listener only toggles the right-edge gradient;
     * the activity's own onPageSelected handles the stored position and the flow-tab colours.
     */
    private void setupIndicator() {
        tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        tabIndicator.setTextColorSelected(ButtonColorHelper.getButtonColor(this, false));
        tabIndicator.setTextColor(Color.parseColor("#4D000000"));
        tabIndicator.setTextSize(UserCenterDisplayUtil.dip2px(this, 14));
        //监听ViewPager变化,隐藏显示矩形渐变区域
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // With lastPageIndex 3, selecting page 3 hides the gradient and pages 0 to 2 show
                // it.
                if (lastPageIndex == arg0) {
                    rightGradual.setVisibility(View.GONE);
                } else {
                    rightGradual.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    //制造特定数目的子类分类列表
    private void buildCategoryTabs(List<TagCategory> subCategorys) {
        // INVISIBLE rather than GONE keeps the layout laid out. Resetting the height to
        // WRAP_CONTENT discards any fixed height left from earlier, so the post below measures the
        // new tabs' natural height.
        tabLayout.setVisibility(View.INVISIBLE);
        tabLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabLayout.requestLayout();
        // Clears the previous category's tabs before adding this one's.
        tabLayout.removeAllViews();
        for (int i = 0; i < subCategorys.size(); i++) {
            View subCategoryView = LayoutInflater.from(this).inflate(R.layout
                .layout_category_other_title_view, tabLayout, false);
            QgTextView tabText = subCategoryView.findViewById(R.id.tab_text);
            // A per-iteration copy so each click listener keeps its own tab index.
            int index = i;
            tabText.setText(subCategorys.get(i).getName());
            tabLayout.addView(subCategoryView);
            tabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps without the page animation. The stored position is updated here as
                    // well as in onPageSelected.
                    viewPager.setCurrentItem(index, false);
                    PrefHelper.setCategoryThreadTitlePosition(NewCategoryActivity.this, index);
                    //二级菜单上报
                    CategoryStatHelper.reportSubCategoryClick(viewPager.getAdapter().getPageTitle(index).toString());
                    // Runs the same expand helper as the thread title tap, with the current height
                    // and page count.
                    CategoryExpandHelper.create(NewCategoryActivity.this, tabLayout, threadTitle, tabLayoutHeight,
                        tabIndicator, viewPager, NewCategoryActivity.this, rightGradual,
                        tabIndicator.pageListener, pageCount).start();//控制动画效果显示
                }
            });
        }
        // Posted so it runs after the layout pass. getHeight then returns the wrapped height of
        // the new tabs before the flow layout is hidden and the indicator shown again.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayoutHeight = tabLayout.getHeight();
                tabIndicator.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the stored sub-page position equal to the page just selected.
        PrefHelper.setCategoryThreadTitlePosition(this, i);
        // Runs over the adapter's page count. getChildAt returns null for indexes past the flow
        // layout's children, which fails the instanceof check and is skipped.
        for (int j = 0; j < viewPager.getAdapter().getCount(); j++) {
            View view = tabLayout.getChildAt(j);
            if (view instanceof LinearLayout) {
                View tabTextView = ((LinearLayout) view).getChildAt(1);
                View view3 = ((LinearLayout) view).getChildAt(0);
                if (tabTextView instanceof TextView) {
                    ((TextView) tabTextView).setTextColor(j == viewPager.getCurrentItem() ? getResources()
                        .getColor(R.color.qg_theme_color) : Color.parseColor("#4D000000"));
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("20", "200");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

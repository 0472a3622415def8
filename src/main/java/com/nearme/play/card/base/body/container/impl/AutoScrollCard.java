/*
 * Shows a card's resources as pages of a looping ViewPager that moves forward on a timer, with a
 * dot indicator that follows the item index. createView must run before bindData, because
 * createView inflates the layout and builds the pager, page listener and indicator that bindData
 * fills. Raw pager positions run far past the item count, so every place that needs an item index
 * reduces the position modulo the count. A weakly held ScrollTask, posted on the card's Handler,
 * moves one page per delay. Attach, detach, pause, resume and page selection start or stop it
 * through the shared scrolling flag, and a recent touch on the pager postpones a step.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.heytap.nearx.uikit.widget.indicator.NearPageIndicator;
import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.AutoScrollAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.NoScrollViewPager;
import com.nearme.play.card.base.view.PagerContainer;
import com.nearme.play.imageloader.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoScrollCard extends CardContainer {

    /**
     * Milliseconds between automatic steps, and also the quiet period after a touch before the
     * next step runs; it is static, so every instance shares it.
     */
    private static long scrollDelay = 5000;
    private NoScrollViewPager viewPager;
    private AutoScrollAdapter adapter;
    private PageListener pageListener;
    private NearPageIndicator indicator;
    private CardDto cardData;
    private PagerContainer pagerContainer;
    private int itemCount = 0;
    /**
     * True while auto-scroll is allowed; ScrollTask reads it on each run, and stopAutoScroll
     * removes the pending task only when it flips this from true to false.
     */
    private AtomicBoolean scrolling = new AtomicBoolean(true);
    /**
     * Holds the card through a weak reference, so a pending post on the handler does not by itself
     * keep the card reachable.
     */
    private ScrollTask scrollTask = new ScrollTask(this);
    /**
     * Created with the constructing thread's Looper, so the card must be built on a thread that
     * has one; every scroll step runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Time of the latest touch on the pager in milliseconds, 0 until the first touch.
     */
    private long lastTouchTime = 0;
    /**
     * Item views registered through addVisibleView; getExposureData checks them in order and uses
     * each one's list index as its position.
     */
    protected List<View> visibleViews = new ArrayList<>();

    public AutoScrollCard(Context context,
            AbstractCard cardBody, CardItemBinder cardItemBinder) {
        super(context);
        this.mCardBody = cardBody;
        this.mICardItemBinder = cardItemBinder;
    }

    /**
     * The gap between pages is set equal to the pager's left margin from the layout. The touch
     * listener only records lastTouchTime and returns false, so the pager still handles the
     * gesture itself.
     */
    private void setupViewPager(Context context) {
        viewPager = mContainerView.findViewById(R.id.scroll_item);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        int margin = lp.leftMargin;
        viewPager.setPageMargin(margin);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastTouchTime = System.currentTimeMillis();
                return false;
            }
        });
        pageListener = new PageListener();
        viewPager.setOnPageChangeListener(pageListener);
    }

    private static boolean hasParent(View v) {
        return v.getParent() != null;
    }

    /**
     * Removing before posting resets the countdown, so the next step comes a full scrollDelay
     * after the latest call.
     */
    private void startAutoScroll() {
        scrolling.set(true);
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, scrollDelay);

    }

    /**
     * Only the call that actually turns the flag off removes the pending task; any run that fires
     * later still ends, because run() reads the flag first.
     */
    private void stopAutoScroll() {
        if (scrolling.compareAndSet(true, false)) {
            handler.removeCallbacks(scrollTask);
        }
    }

    @Override
    public void bindData(CardViewHolder holder, CardDto cardDto, CardCallback callback) {
        // The DTO is stored even when the list is empty, but in that case nothing else changes and
        // itemCount keeps its previous value.
        this.cardData = cardDto;
        List<ResourceDto> items = cardDto.getItems();
        if (items == null || items.size() <= 0) {
            return;
        }
        itemCount = items.size();
        // The listener reduces raw positions modulo this count, so it must be set before any page
        // callback arrives.
        pageListener.setCount(itemCount);
        indicator.setDotsCount(itemCount);
        // With one item the dots are hidden and paging is disabled; ScrollTask requires
        // isScroll(), so it also stops advancing and reposting.
        if (items.size() == 1) {
            indicator.setVisibility(View.GONE);
            viewPager.setScroll(false);
        } else {
            indicator.setVisibility(View.VISIBLE);
            viewPager.setScroll(true);
        }
        // The adapter is created only once; later binds refresh it in place and keep the pager's
        // raw position. For example, rebinding 3 items at raw position 4001 shows dot 4001 % 3 =
        // 2.
        if (adapter == null) {
            adapter = new AutoScrollAdapter(mContext, items, this, mCardBody, mICardItemBinder);
            viewPager.setAdapter(adapter);
            // With 4 items the pager then starts at raw position 4000, which maps to item 0 and
            // matches this dot.
            indicator.setCurrentPosition(0);
            // start far from the first page so the pager can loop in both directions
            viewPager.setCurrentItem(itemCount * 1000);
        } else {
            adapter.refreshData(items);
            int cur = viewPager.getCurrentItem();
            indicator.setCurrentPosition(cur % itemCount);
        }
        // Set on every bind, rebinds included, so the adapter always reports to the latest
        // callback.
        adapter.setCallback(callback);

    }

    @Override
    public View createView() {
        // Inflated without a parent; the attach listener below ties auto-scroll to the view
        // entering and leaving a window.
        this.mContainerView = LayoutInflater.from(mContext)
            .inflate(R.layout.card_auto_scroll_layout_container, null);
        setupViewPager(this.mContext);
        indicator = mContainerView.findViewById(R.id.banner_indicator);
        pagerContainer = mContainerView.findViewById(R.id.pager_container);
        mContainerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopAutoScroll();
            }
        });
        return mContainerView;
    }

    @Override
    public ExposureData getExposureData(Map<String, String> pageParam, CardDto cardInfo) {
        // A view counts only if it is VISIBLE and getLocalVisibleRect reports some part of it on
        // screen; that call overwrites rect, so rect is only scratch here. Views without a
        // ResourceDto under tag_resource_dto are skipped. With no registered views, items keeps
        // whatever the constructor set.
        ExposureData exposureData = new ExposureData(pageParam, cardInfo);
        int count = visibleViews.size();
        if (count > 0) {
            List<ExposureItem> exposureDataList = new ArrayList<>();
            DisplayMetrics dm = mContainerView.getResources().getDisplayMetrics();
            Rect rect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
            for (int i = 0; i < count; i++) {
                View v = visibleViews.get(i);
                if (v.getVisibility() == View.VISIBLE && v.getLocalVisibleRect(rect)) {
                    Object object = v.getTag(R.id.tag_resource_dto);
                    if (object instanceof ResourceDto) {
                        ExposureItem exposureItem  = new ExposureItem(i, (ResourceDto) object);
                        if (viewPager != null) {
                            // Every reported item gets the same page index: the current raw
                            // position reduced to an item index.
                            exposureItem.setPageIndex(viewPager.getCurrentItem() % itemCount);
                        }
                        exposureDataList.add(exposureItem);
                    }
                }
            }
            exposureData.items = exposureDataList;
        }
        return exposureData;
    }

    public void addVisibleView(View view) {
        visibleViews.add(view);
    }

    @Override
    public void onPause() {
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        startAutoScroll();
    }

    /**
     * Until this is called, every view ever added stays in the exposure scan.
     */
    public void clearVisibleViews() {
        visibleViews.clear();
    }

    /**
     * Advances the pager by one page and reposts itself every scrollDelay.
     */
    private static class ScrollTask implements Runnable {

        private WeakReference<AutoScrollCard> cardRef;

        public ScrollTask(AutoScrollCard card) {
            this.cardRef = new WeakReference<>(card);
        }

        @Override
        public void run() {
            // The task reposts only while the card is alive, paging is enabled, the flag is set,
            // the container has a parent and an adapter exists. If any check fails the chain ends
            // until startAutoScroll runs again, and a container without a parent also clears the
            // flag.
            if (cardRef != null) {
                AutoScrollCard card = cardRef.get();
                if (card != null && card.viewPager.isScroll() && card.scrolling.get()) {
                    if (hasParent(card.mContainerView)) {
                        if (card.adapter != null && card.viewPager != null) {
                            // skip this step while the user has touched the pager recently
                            if (System.currentTimeMillis() - card.lastTouchTime > scrollDelay) {
                                // Example with the 5000 ms delay: a touch 3000 ms before this run
                                // makes it skip the step, and the run 5000 ms later advances the
                                // page.
                                int cur = card.viewPager.getCurrentItem();
                                card.viewPager.setCurrentItem(cur + 1, true);
                            }
                            // The task is reposted even when the step was skipped, so auto-scroll
                            // resumes once touches stop.
                            card.handler.postDelayed(this, scrollDelay);
                        }
                    } else {
                        card.stopAutoScroll();
                    }
                }
            }
        }
    }

    /**
     * Forwards pager events to the dot indicator after mapping raw positions to item indexes.
     */
    private class PageListener implements ViewPager.OnPageChangeListener {

        /**
         * The listener's own drag-or-settle flag, separate from the card's AtomicBoolean of the
         * same name.
         */
        private boolean scrolling = false;
        private int currentCount;

        public PageListener() {
        }

        public void setCount(int count) {
            this.currentCount = count;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrolling = (state != ViewPager.SCROLL_STATE_IDLE);
            indicator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            onScrolling(position, positionOffset);
            // For example, with 4 items, raw position 4003 drives dot 3.
            indicator.onPageScrolled(position % currentCount, positionOffset, positionOffsetPx);
        }

        private void onScrolling(int position, float positionOffset) {
            if (scrolling) {
                // Redraws the surrounding PagerContainer on every scroll frame while the pager is
                // not idle.
                pagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            position %= currentCount;
            indicator.onPageSelected(position);
            // Any selection, whether by the user or by ScrollTask, restarts the full delay before
            // the next automatic step.
            startAutoScroll();
        }
    }

    public CardDto getCardData() {
        return this.cardData;
    }

    /**
     * Each padding setter converts dp to pixels and changes one side, keeping the other three.
     * mContainerView must already exist, so createView has to run first.
     */
    @Override
    public void setPaddingLeft(float v) {
        int paddingLeft = DensityUtils.dpToPx(mContainerView.getResources(), v);
        mContainerView.setPadding(paddingLeft, mContainerView.getPaddingTop(),
                mContainerView.getPaddingRight(), mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingRight(float v) {
        int paddingRight = DensityUtils.dpToPx(mContainerView.getResources(), v);
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(),
                paddingRight,mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingTop(float v) {
        int paddingTop = DensityUtils.dpToPx(mContainerView.getResources(), v);
        mContainerView.setPadding(mContainerView.getPaddingLeft(), paddingTop,
                mContainerView.getPaddingRight(),mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingBottom(float v) {
        int paddingBottom = DensityUtils.dpToPx(mContainerView.getResources(), v);
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(),
                mContainerView.getPaddingRight(),paddingBottom);
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public ViewPager getViewPager() {
        return this.viewPager;
    }

    /**
     * Applies one value to both side margins and to the gap between pages; the layout params
     * object is changed in place.
     */
    public void setViewPagerMargin(int margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        viewPager.setPageMargin(margin);
    }
}

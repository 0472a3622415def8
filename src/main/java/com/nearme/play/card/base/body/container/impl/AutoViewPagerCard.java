/*
 * Shows a card's resources as a looping ViewPager that moves forward by itself every 2500 ms and
 * reports exposure as pages move. createView must run before bindData. bindData builds a fresh
 * adapter on each bind and jumps to a raw position far from zero, and raw positions are reduced
 * modulo the item count wherever an item index is needed. A weakly held ScrollTask on the card's
 * Handler drives auto-scroll, and the shared scrolling flag lets the pager's visibility callbacks,
 * pause, resume and each page selection start or stop it. When iCardExpose is set, the page
 * listener reports partly shown neighbours while pages move and the whole selected item on each
 * selection.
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
import app.core.ViewPagerListener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.AutoViewPagerAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.NoScrollViewPager;
import com.nearme.play.card.base.view.PagePointerView;
import com.nearme.play.card.base.view.PagerContainer;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoViewPagerCard extends CardContainer {

    /**
     * Milliseconds between automatic steps, and also the quiet period after a touch before the
     * next step runs; it is static, so every instance shares it.
     */
    private static long scrollDelay = 2500;
    private NoScrollViewPager viewPager;
    private AutoViewPagerAdapter adapter;
    private PageListener pageListener;
    private PagePointerView pagePointer;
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
    private long lastTouchTime = 0;
    /**
     * Item views registered through addVisibleView; getExposureData checks them in order and uses
     * each one's list index as its position.
     */
    protected List<View> visibleViews = new ArrayList<>();

    public AutoViewPagerCard(Context context,
                             AbstractCard cardBody, CardItemBinder cardItemBinder) {
        super(context);
        this.mCardBody = cardBody;
        this.mICardItemBinder = cardItemBinder;
    }

    /**
     * The gap between pages equals the layout's left margin. Touches only record lastTouchTime and
     * return false, so the pager still receives them.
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
        // Any visibility of the pager or its window other than VISIBLE stops
        // auto-scroll, and becoming visible restarts it with a fresh delay.
        viewPager.setViewPagerListener(new ViewPagerListener() {
            @Override
            public void onVisibleChanged(Boolean visible) {
                if (visible) {
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
            }

            @Override
            public void onVisibilityChanged(int visibility) {
                if (visibility == View.VISIBLE) {
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                if (visibility == View.VISIBLE) {
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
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
        this.cardData = cardDto;
        List<ResourceDto> items = cardDto.getItems();
        // A null or empty list returns here, leaving the old adapter, counts and pointer as they
        // were.
        if (items == null || items.size() <= 0) {
            return;
        }
        itemCount = items.size();
        pageListener.setCount(itemCount);
        pagePointer.setTotalCount(itemCount);
        // With one item, paging is disabled, which stops ScrollTask from advancing or reposting.
        // The pager's left margin is also replaced by the card_one_new_banner_margin dimension,
        // and the params are set back so the change takes effect.
        if (items.size() == 1) {
            pagePointer.setVisibility(View.GONE);
            viewPager.setScroll(false);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
            params.leftMargin = (int) mContext.getResources().getDimension(R.dimen.card_one_new_banner_margin);
            viewPager.setLayoutParams(params);
        } else {
            pagePointer.setVisibility(View.GONE);
            viewPager.setScroll(true);
        }
        // A new adapter is built on every bind, so each bind starts again at raw position
        // itemCount * 1000 and pointer screen 0. With 4 items that is position 4000, which maps to
        // item 0.
        adapter = new AutoViewPagerAdapter(mContext, items, this, mCardBody, mICardItemBinder, viewPager);
        viewPager.setAdapter(adapter);
        pagePointer.setCurrentScreen(0);
        // start far from the first page so the pager can loop in both directions
        viewPager.setCurrentItem(itemCount * 1000);
        adapter.setCallback(callback);
    }

    @Override
    public View createView() {
        this.mContainerView = LayoutInflater.from(mContext)
            .inflate(R.layout.card_auto_new_scroll_layout_container, null);
        setupViewPager(this.mContext);
        pagePointer = mContainerView.findViewById(R.id.banner_indicator);
        pagerContainer = mContainerView.findViewById(R.id.pager_container);
        pagePointer.setIsPort(true);
        return mContainerView;
    }

    @Override
    public ExposureData getExposureData(Map<String, String> pageParam, CardDto cardInfo) {
        // A view counts only if it is VISIBLE and getLocalVisibleRect reports some part of it on
        // screen; that call overwrites rect, so rect is only scratch here. Views without a
        // ResourceDto under tag_resource_dto are skipped, and with no registered views, items
        // keeps whatever the constructor set.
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

    @Override
    public void onPause() {
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        startAutoScroll();
    }

    public void addVisibleView(View view) {
        visibleViews.add(view);
    }

    /**
     * Advances the pager by one page and reposts itself every scrollDelay.
     */
    private static class ScrollTask implements Runnable {

        private WeakReference<AutoViewPagerCard> cardRef;

        public ScrollTask(AutoViewPagerCard card) {
            this.cardRef = new WeakReference<>(card);
        }

        @Override
        public void run() {
            // The task reposts only while the card is alive, paging is enabled, the flag is set,
            // the container has a parent and an adapter exists. If any check fails the chain ends
            // until startAutoScroll runs again, and a container without a parent also clears the
            // flag.
            if (cardRef != null) {
                AutoViewPagerCard card = cardRef.get();
                if (card != null && card.viewPager.isScroll() && card.scrolling.get()) {
                    if (hasParent(card.mContainerView)) {
                        if (card.adapter != null && card.viewPager != null) {
                            // skip this step while the user has touched the pager recently
                            if (System.currentTimeMillis() - card.lastTouchTime > scrollDelay) {
                                // Example with the 2500 ms delay: a touch 1000 ms before this run
                                // makes it skip the step, and the run 2500 ms later advances the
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
     * Besides redrawing during scrolls, this listener feeds iCardExpose: partial exposure while a
     * page moves, and full exposure on selection.
     */
    private class PageListener implements ViewPager.OnPageChangeListener {

        /**
         * The listener's own drag-or-settle flag, separate from the card's AtomicBoolean of the
         * same name.
         */
        private boolean scrolling = false;
        private int currentCount;
        /**
         * Item index of the last selected page; it stays 0 until onPageSelected first runs.
         */
        private int currentIndex;

        public PageListener() {
        }

        public void setCount(int count) {
            this.currentCount = count;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The page pointer is not told about scroll state; only a selection moves it.
            scrolling = (state != ViewPager.SCROLL_STATE_IDLE);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            onScrolling(position, positionOffset);
        }

        private void onScrolling(int position, float positionOffset) {
            if (scrolling) {
                pagerContainer.invalidate();
            }
            // An offset of 0 means a page sits exactly in place, so nothing partial is reported
            // then.
            if (iCardExpose != null && positionOffset != 0) {
                List<ResourceDto> resourceDtoList = adapter.getResourceDtos();
                int size = resourceDtoList.size();
                // For example, with 4 items, currentIndex 2, raw position 2002 and offset 0.3,
                // index is 2, so item 3 is reported with 0.3. From the last item the neighbour
                // wraps to item 0.
                int index = position % size;
                // When the left page is not the current one, the left page itself is the partly
                // shown page. With 4 items, currentIndex 2, raw position 2001 and offset 0.3,
                // index is 1, so item 1 is reported with 0.7.
                boolean isCurrentIndex = (index == currentIndex);
                QGLog.debug("onPageScrolled","isCurrentIndex:" + isCurrentIndex + "v:" + positionOffset);
                // report the partly shown neighbour page with its visible fraction
                iCardExpose.onPartExpose(resourceDtoList.get(isCurrentIndex?((index + 1)%size):index), isCurrentIndex?positionOffset:(1 - positionOffset));
            }
        }

        @Override
        public void onPageSelected(int position) {
            // For example, raw position 4002 with 4 items selects item 2: that item is reported as
            // fully exposed and the pointer moves to screen 2.
            position %= currentCount;
            currentIndex = position;
            pagePointer.setCurrentScreen(position);
            if (iCardExpose != null) {
                iCardExpose.onCardExpose(adapter.getResourceDtos().get(position));
            }
            // Restarts the full delay after every selection, whether it came from a swipe or from
            // ScrollTask.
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
     * Until this is called, every view ever added stays in the exposure scan.
     */
    public void clearVisibleViews() {
        visibleViews.clear();
    }
}

/*
 * Shows a card's resources in a horizontally scrolling HorizontalAutoPollView whose RecyclerView
 * is fed by the inner LoopAdapter. createView builds the view and wires the adapter and scroll
 * listener, and bindData hands the card's items to the adapter. The scroll listener drives the
 * rest. Dragging or settling sets the scrolling flag, and onScrolled records the direction. On
 * idle it re-enables the loop, dispatches a snap, reports the visible items for exposure, notifies
 * the scroll callback, and starts or stops auto-polling. While scrolling, LoopAdapter reads these
 * shared flags to slide newly attached items in with an offset chosen by the scroll direction.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.BezierInterpolatorFactory;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ResourceDto;
import app.core.ExposureCardBase;
import app.core.ExposureCollector;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.OnSnapListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.AutoPollRecyclerView;
import com.nearme.play.card.base.view.HorizontalAutoPollView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalAutomaticLoopContainer extends CardContainer implements AutoPollRecyclerView.AutoPollCallBack {
    /**
     * Card last passed to bindData; the idle exposure report and the end-of-list check read it,
     * and both are skipped while it is null.
     */
    CardDto cardItem;
    /**
     * First visible position at the previous snap, compared in dispatchSnap to detect a scroll
     * that stalled at the list end.
     */
    private int lastSnapPosition;
    private ExposureCollector exposureCollector;
    /**
     * Visible span (lastPos minus firstPos) for which dispatchSnap sends no snap.
     */
    private int pageSpan;
    private OnSnapListener snapListener;
    private HorizontalScrollCallback scrollCallback;
    private float scrollXDp;

    LoopAdapter loopAdapter;
    AutoPollRecyclerView recyclerView;
    /**
     * The card's own item list, kept by reference rather than copied; addExposureItem reads source
     * positions from it.
     */
    List<ResourceDto> items;
    /**
     * Shared with LoopAdapter: scrolling is true from drag or settle until idle, and
     * scrollingBackward is true when the latest onScrolled had a negative dx.
     */
    private Boolean scrolling = false;
    private Boolean scrollingBackward = false;
    private Context context;

    public HorizontalAutomaticLoopContainer(Context context, AbstractCard cardBody, CardItemBinder cardItemBinder) {
        super(context);
        // The adapter is built here, before any view exists, and is attached to the RecyclerView
        // in createView.
        loopAdapter = new LoopAdapter(context, cardBody, cardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = cardItemBinder;
        this.context = context;
    }

    @Override
    public void bindData(CardViewHolder cardViewHolder, CardDto cardGroupItem, CardCallback listener) {
        cardItem = cardGroupItem;
        items = cardGroupItem.getItems();
        // An empty or missing list hides the whole container; replaceItems below then ignores that
        // list, so the adapter keeps its previous items.
        if (items == null || items.size() == 0) {
            getContainerView().setVisibility(View.GONE);
        } else {
            getContainerView().setVisibility(View.VISIBLE);
        }
        loopAdapter.replaceItems(items);
        // The listener is handed to the item binder on every later bind.
        loopAdapter.setExposureListener(listener);
    }

    @Override
    public View createView() {
        // mContainerView and recyclerView are assigned only here; the padding setters and
        // getExposureData use them without null checks, so they need createView to have run first.
        mContainerView = new HorizontalAutoPollView(context);
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        if (null != recyclerView) {
            recyclerView.setAdapter(loopAdapter);
        }
        recyclerView.addOnScrollListener(recyclerScrollListener);
        recyclerView.setHorizontalItemAlign(1);
        // Registers this container for the view's poll callbacks such as onPollPause.
        recyclerView.setAutoPollCallBack(this);
        recyclerView.setScrollXDp(scrollXDp);
        return mContainerView;
    }

    /**
     * Each state is handled inside a try block, so an exception is logged and swallowed, and the
     * remaining steps of that branch, such as resetting scrolling, are skipped.
     */
    QgRecyclerView.QgOnScrollListener recyclerScrollListener = new QgRecyclerView.QgOnScrollListener() {

        @Override
        public void onScrollStateChanged(QgRecyclerView recyclerView, int scrollState) {
            try {
                switch (scrollState) {
                    case RecyclerView.SCROLL_STATE_IDLE://空闲，停止滚动
                    {
                        // Going idle first re-enables the slide-in animation in LoopAdapter.
                        setLoopEnabled(true);
                        // The snap, exposure and auto-poll decisions all need visible positions,
                        // so they run only with a QgLinearLayoutManager.
                        if (null != HorizontalAutomaticLoopContainer.this.recyclerView.getLayoutManager() && HorizontalAutomaticLoopContainer.this.recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                            QgLinearLayoutManager lm = (QgLinearLayoutManager) HorizontalAutomaticLoopContainer.this.recyclerView.getLayoutManager();
                            int firstPos = lm.findFirstVisibleItemPosition();
                            int lastPos = lm.findLastVisibleItemPosition();
                            dispatchSnap(recyclerView, firstPos, lastPos);
                            //横向滚动停止后 手动上报可见项曝光
                            List<ExposureData> dataList = new ArrayList<>();
                            if (cardItem != null) {
                                ExposureData data = new ExposureData(null, cardItem);
                                List<ExposureItem> itemList = new ArrayList<>();
                                // Each position from first to last inclusive is reported; for
                                // example, firstPos 2 and lastPos 4 report three items.
                                for (int i = firstPos; i <= lastPos; i++) {
                                    addExposureItem(itemList, i);
                                }
                                data.items = itemList;
                                dataList.add(data);

                                // This report carries a null context map, unlike getExposureData,
                                // which uses the caller's map.
                                getICardExpose().reportExposure(dataList);
                            }
                            if (scrollCallback != null) {
                                scrollCallback.onHorizontalScrollIdle();
                            }
                            if (cardItem != null) {
                                int groupCount = cardItem.getItems().size();
                                if (groupCount > 0) {
                                    // If the last item is visible, auto-polling stops; otherwise
                                    // it starts. For example, with 5 items, lastPos 4 stops
                                    // polling and lastPos 3 starts it.
                                    if (lastPos == groupCount - 1) {
                                        scrollToPrevious();
                                    } else {
                                        scrollToNext();
                                    }
                                }
                            }
                        }
                        // Reached only when the idle branch finishes without an exception.
                        scrolling = false;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在被外部拖拽
                    {
                        if (scrollCallback != null) {
                            scrollCallback.onHorizontalScrollDragging();
                        }

                        startPoll();
                        scrolling = true;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING://自动滚动
                        startPoll();
                        scrolling = true;
                        break;
                }
            } catch (Exception e) {
                QGLog.debug("cardtesting", "onScrollStateChanged exception = " + e.toString());
            }
        }

        @Override
        public void onScrolled(QgRecyclerView recyclerView, int dx, int dy) {
            QGLog.debug("animation", "onScrolled layout manager = " + HorizontalAutomaticLoopContainer.this.recyclerView.getLayoutManager());
            // Only the sign of the latest dx is kept; a zero dx counts as forward.
            scrollingBackward = dx < 0;
        }
    };

    /**
     * Uses the collector when one is set; otherwise reports the item with its source position in
     * the card. A pos beyond the current items is skipped.
     */
    private void addExposureItem(List<ExposureItem> exposureItems, int pos) {
        if (exposureCollector != null) {
            exposureCollector.collect(exposureItems, pos);
        } else if (items != null && pos < items.size()) {
            exposureItems.add(new ExposureItem(items.get(pos).getSrcPosInCard(), items.get(pos)));
        }
    }

    /**
     * Tells snapListener which item is now selected and remembers firstPos for the next call.
     */
    private void dispatchSnap(QgRecyclerView recyclerView, int firstPos, int lastPos) {
        QGLog.debug("HorizontalAutomaticLoopContainer", "lastSelectPos=" + lastSnapPosition + "firstPos=" + firstPos + "lastPos=" + lastPos);
        if (snapListener == null) {
            return;
        }
        // A visible span equal to pageSpan sends no snap and leaves lastSnapPosition unchanged.
        if (pageSpan == (lastPos - firstPos)) {
            return;
        }
        //已滑到末尾且首个可见项未变时，选中下一项
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            int count = recyclerView.getAdapter().getItemCount();
            // For example, with 10 items, lastSnapPosition 3, firstPos 3 and lastPos 9, the snap
            // goes to 4, while firstPos 2 would snap to 2.
            if (lastSnapPosition == firstPos && lastPos == count - 1) {
                snapListener.onSnap(firstPos + 1);
            } else {
                snapListener.onSnap(firstPos);
            }
        } else {
            // Without an adapter the end check cannot run, so the first visible item is selected.
            snapListener.onSnap(firstPos);
        }
        lastSnapPosition = firstPos;
    }

    /**
     * Returns false until createView has set the container view; LoopAdapter checks this to skip
     * slide-in animations while the view polls on its own.
     */
    public boolean isAutoPolling() {

        if (mContainerView != null) {
            return ((HorizontalAutoPollView) mContainerView).isAutoPolling();
        }

        return false;
    }

    public void setLoopEnabled(boolean enable) {
        if (loopAdapter == null) {
            return;
        }
        loopAdapter.setAutoScrollEnabled(enable);
    }

    /**
     * Starts the view's auto-polling; the idle handler calls this when the last item is not
     * visible.
     */
    public void scrollToNext() {
        if (mContainerView != null) {
            ((HorizontalAutoPollView) mContainerView).startAutoPoll();
        }
    }

    /**
     * Stops the view's auto-polling; the idle handler calls this when the last item is visible.
     */
    public void scrollToPrevious() {
        if (mContainerView != null) {
            ((HorizontalAutoPollView) mContainerView).stopAutoPoll();
        }
    }

    /**
     * Top and bottom padding go on the outer container, converted from dp to pixels.
     */
    @Override
    public void setPaddingBottom(float bottomPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(), mContainerView.getPaddingRight(), DensityUtils.dpToPx(mContainerView.getResources(), bottomPadding));
    }

    /**
     * Left and right padding go on the inner RecyclerView through setRecyclerPadding, which keeps
     * its other three sides.
     */
    @Override
    public void setPaddingLeft(float leftPadding) {
        HorizontalAutoPollView pollView = (HorizontalAutoPollView) mContainerView;
        pollView.setRecyclerPadding(DensityUtils.dpToPx(mContainerView.getResources(), leftPadding), pollView.getRecyclerView().getPaddingTop(),
                pollView.getRecyclerView().getPaddingRight(), pollView.getRecyclerView().getPaddingBottom(), false);

    }

    @Override
    public void setPaddingRight(float rightPadding) {
        HorizontalAutoPollView pollView = (HorizontalAutoPollView) mContainerView;
        pollView.setRecyclerPadding(pollView.getRecyclerView().getPaddingLeft(), pollView.getRecyclerView().getPaddingTop(),
                DensityUtils.dpToPx(mContainerView.getResources(), rightPadding), pollView.getRecyclerView().getPaddingBottom(), false);
    }

    @Override
    public void setPaddingTop(float topPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), DensityUtils.dpToPx(mContainerView.getResources(), topPadding), mContainerView.getPaddingRight(), mContainerView.getPaddingBottom());
    }

    @Override
    public void play() {
        startPoll();
    }

    private void startPoll() {
    }

    @Override
    public void onPollPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public ExposureData getExposureData(Map<String, String> context, CardDto parentCardDto) {
        List<ExposureItem> itemList;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // These defaults give an empty range, so without a QgLinearLayoutManager no item list is
        // attached.
        int firstVisiblePosition = 0;
        int lastVisiblePosition = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }

        ExposureData exposureData = new ExposureData(context, parentCardDto);

        // Also skips the range when the layout manager reports no visible position, which is a
        // negative first index.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= firstVisiblePosition) {
            itemList = new ArrayList<>();

            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                addExposureItem(itemList, i);
            }
            exposureData.items = itemList;
        }

        return exposureData;
    }

    /**
     * Adapter for the container's RecyclerView: it copies items like CardRecyclerAdapter and adds
     * a per-holder slide-in animation driven by the container's scrolling flags.
     */
    public class LoopAdapter extends RecyclerView.Adapter<LoopAdapter.LoopViewHolder> {
        private AbstractCard cardBody;
        private CardItemBinder itemBinder;
        private CardCallback exposureListener;
        private List<ResourceDto> items;
        /**
         * Changed only through setAutoScrollEnabled; the container sets it to true on every idle.
         */
        private boolean autoScrollEnabled = true;

        public LoopAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
            this.cardBody = cardBody;
            this.itemBinder = itemBinder;
            this.items = new ArrayList();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(LoopViewHolder holder, int position) {
            if (items == null || items.size() <= position) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                ResourceDto item = items.get(position);
                holder.itemView.setVisibility(View.VISIBLE);
                itemBinder.onBindItemView(holder.getCardItem(), holder.itemView, position, item, exposureListener);
            }
        }

        @Override
        public LoopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ExposureCardBase cardItem = cardBody.getCardItem();
            View itemView = itemBinder.onCreateItemView(cardItem, viewType);
            itemBinder.onItemViewCreated(cardItem, viewType);
            return new LoopViewHolder(cardItem, itemView);
        }

        /**
         * A view attached during a drag or settle slides from a 400 px offset to rest over 360 ms,
         * unless the view is auto-polling and moving the list itself.
         */
        @Override
        public void onViewAttachedToWindow(LoopViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            if (autoScrollEnabled && !isAutoPolling() && scrolling) {
                if (scrollingBackward) {
                    // A backward scroll starts the view 400 px left of its slot; a forward scroll
                    // starts it 400 px right.
                    holder.translateAnimator.setFloatValues(-400, 0);
                } else {
                    holder.translateAnimator.setFloatValues(400, 0);
                }
                holder.translateAnimator.start();
            }

        }

        @Override
        public void onViewDetachedFromWindow(LoopViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // A running slide is jumped to its end value 0, so a detached view is not left offset
            // when it is reused.
            if (autoScrollEnabled && !isAutoPolling() && holder.translateAnimator.isRunning()) {
                holder.translateAnimator.end();
            }
        }

        public class LoopViewHolder extends RecyclerView.ViewHolder {
            protected ExposureCardBase cardItem;
            private ObjectAnimator translateAnimator;

            public LoopViewHolder(ExposureCardBase cardItem, View itemView) {
                super(itemView);
                this.cardItem = cardItem;
                // Each holder has one animator bound to its item view's translationX; the start
                // values are filled in on attach.
                translateAnimator = new ObjectAnimator();
                translateAnimator.setTarget(itemView);
                translateAnimator.setDuration(360);
                translateAnimator.setInterpolator(BezierInterpolatorFactory.create(0.05f, 0.15f, 0.15f, 1));
                translateAnimator.setPropertyName("translationX");
            }

            public ExposureCardBase getCardItem() {
                return cardItem;
            }
        }


        public void setExposureListener(CardCallback listener) {
            exposureListener = listener;
        }


        public void replaceItems(List<ResourceDto> items) {
            // Null or empty input is ignored, which keeps the old items and skips the refresh.
            if (items != null && items.size() != 0) {
                this.items.clear();
                this.items.addAll(items);
                int count = this.items.size();
                notifyDataSetChanged();
            }
        }

        public void setAutoScrollEnabled(boolean enable) {
            autoScrollEnabled = enable;
        }
    }

    /**
     * Lets an outer component react when horizontal scrolling goes idle or a drag begins;
     * onHorizontalScrollIdle fires after the idle exposure report.
     */
    public interface HorizontalScrollCallback {
        void onHorizontalScrollIdle();

        void onHorizontalScrollDragging();
    }
}

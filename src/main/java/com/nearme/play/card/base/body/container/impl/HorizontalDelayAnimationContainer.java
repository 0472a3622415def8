/*
 * Shows a card's items in a horizontal recycler and reports exposure when scrolling stops; while
 * the list is scrolling, newly attached items slide in from the side they enter. bindData hands
 * the card's items to the inner adapter and hides the container when there are none, while
 * createView builds the scroll view and attaches the adapter and the scroll listener. The listener
 * keeps the scrolling and scrollingLeft flags, which the adapter reads in onViewAttachedToWindow
 * to choose whether and from which side to slide. On idle the listener turns the slide animation
 * back on, dispatches a snap position, sends one exposure record for the visible range and calls
 * the optional scroll callback.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.BezierInterpolatorFactory;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureCardBase;
import app.core.ExposureCollector;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.OnSnapListener;
import app.core.ResourceDto;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.HorizontalScrollView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalDelayAnimationContainer extends CardContainer {
    QgRecyclerView recyclerView;
    DelayAnimationAdapter adapter;
    CardDto cardData;
    List<ResourceDto> items;
    /**
     * First visible position recorded at the previous snap dispatch; dispatchSnap compares against
     * it to spot a scroll that reached the end without moving the first item.
     */
    private int lastSelectPos;
    private int visibleCount;
    private OnSnapListener snapListener;
    private ExposureCollector exposureHook;
    /**
     * True from a drag or settle until the next idle state, and the adapter slides items in only
     * while it is set.
     */
    private Boolean scrolling = false;
    /**
     * Set on every scroll step from the sign of dx, so the latest direction decides the side an
     * attaching item slides in from.
     */
    private Boolean scrollingLeft = false;
    private Boolean animationEnabled = true;
    /**
     * Optional receiver told when a drag starts and after idle exposure has been reported.
     */
    private HorizontalScrollCallback scrollCallback;

    private Context context;
    /**
     * Registered on the recycler in createView; it drives the animation flags and the idle-time
     * snap and exposure reporting.
     */
    QgRecyclerView.QgOnScrollListener scrollListener =
            new QgRecyclerView.QgOnScrollListener() {
                @Override
                public void onScrolled(
                        QgRecyclerView recyclerView, int dx, int dy) {
                    QGLog.debug("animation", "onScrolled layout manager = "
                            + HorizontalDelayAnimationContainer.this.recyclerView.getLayoutManager());
                    scrollingLeft = dx < 0;

                }

                @Override
                public void onScrollStateChanged(QgRecyclerView recyclerView, int newState) {
                    // Any exception while handling a state change is logged and swallowed so it
                    // does not escape the scroll callback.
                    try {
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                // Every idle state turns attach animation back on through the
                                // adapter's flag, even if a caller switched it off through
                                // setAdapterAnimating.
                                setAdapterAnimating(true);
                                if (HorizontalDelayAnimationContainer.this.recyclerView.getLayoutManager() != null) {
                                    if (HorizontalDelayAnimationContainer.this.recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                                        QgLinearLayoutManager layoutManager =
                                                (QgLinearLayoutManager) HorizontalDelayAnimationContainer.this.recyclerView.getLayoutManager();
                                        int firstPos = layoutManager.findFirstVisibleItemPosition();
                                        int lastPos = layoutManager.findLastVisibleItemPosition();
                                        dispatchSnap(recyclerView, firstPos, lastPos);
                                        List<ExposureData> mExposureDataList = new ArrayList<>();
                                        if (cardData != null) {
                                            // Idle exposure carries no referrer map, unlike
                                            // getExposureData, and covers every index from
                                            // firstPos to lastPos inclusive.
                                            ExposureData mExposureData = new ExposureData(null, cardData);
                                            ArrayList<ExposureItem> mExposureItems = new ArrayList<>();
                                            for (int i = firstPos; i <= lastPos; i++) {
                                                addExposureItem(mExposureItems, i);
                                            }
                                            mExposureData.items = mExposureItems;
                                            mExposureDataList.add(mExposureData);
                                            getICardExpose().onExpose(mExposureDataList);
                                        }
                                        if (scrollCallback != null) {
                                            scrollCallback.onHorizontalScrollIdle();
                                        }
                                    }

                                }
                                // Cleared after the idle work, so views attached once the list is
                                // at rest appear without sliding.
                                scrolling = false;
                                break;
                            // Dragging and settling both count as scrolling, but only dragging
                            // notifies the scroll callback.
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                if (scrollCallback != null) {
                                    scrollCallback.onHorizontalScrollDragging();
                                }
                                scrolling = true;
                                break;
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                scrolling = true;
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        QGLog.debug("cardtesting", "onScrollStateChanged exception = " + e.toString());
                    }
                }
            };

    /**
     * The adapter is created here, before any view exists, and the context is kept for building
     * the scroll view in createView.
     */
    public HorizontalDelayAnimationContainer(Context context, AbstractCard cardBody, CardItemBinder CardItemBinder) {
        super(context);
        adapter = new DelayAnimationAdapter(context, cardBody, CardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = CardItemBinder;
        this.context = context;
    }

    @Override
    public void bindData(CardViewHolder cardViewHolder, CardDto cardDto, CardCallback cardCallback) {
        // The container keeps the card's own list for exposure lookups by index, while the adapter
        // receives its items through setItems.
        cardData = cardDto;
        items = cardDto.getItems();
        // Visibility is decided from the card's list here because the adapter ignores null or
        // empty input.
        if (items != null && items.size() != 0) {
            getContainerView().setVisibility(View.VISIBLE);
        } else {
            getContainerView().setVisibility(View.GONE);
        }
        adapter.setItems(items);
        adapter.setExposeHelper(cardCallback);
    }

    @Override
    public View createView() {
        mContainerView = new HorizontalScrollView(context);
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setHorizontalItemAlign(1);

        return mContainerView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Indexes the card's own item list by adapter position, skipping an index outside cardDto's
     * items. When an exposure hook is set, the hook builds the item instead.
     */
    private void addExposureItem(List<ExposureItem> mExposureItems, int index) {
        if (exposureHook != null) {
            exposureHook.collect(mExposureItems, index);
        } else if (items != null && index < items.size()) {
            mExposureItems.add(new ExposureItem(items.get(index).getSrcPosInCard(), items.get(index)));
        }
    }

    @Override
    public ExposureData getExposureData(Map<String, String> referrerMap, CardDto cardDto) {
        // The visible range defaults to 0..-1, an empty range, when the layout manager is not a
        // QgLinearLayoutManager.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int startPos = 0;
        int endPos = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            startPos = linearLayoutManager.findFirstVisibleItemPosition();
            endPos = linearLayoutManager.findLastVisibleItemPosition();
        }
        ExposureData mExposureData = new ExposureData(referrerMap, cardDto);
        // A negative first position or an inverted range leaves items unassigned; a range of 2..4
        // adds up to three entries.
        if ((startPos >= 0 && endPos >= startPos)) {
            ArrayList<ExposureItem> mExposureItems = new ArrayList<>();
            for (int i = startPos; i <= endPos; i++) {
                addExposureItem(mExposureItems, i);
            }
            mExposureData.items = mExposureItems;
        }
        return mExposureData;
    }

    @Override
    public void setPaddingLeft(float padding) {
        // Horizontal padding is converted from dp to px and applied to the inner recycler, keeping
        // the recycler's other three sides as they are.
        HorizontalScrollView scrollView = (HorizontalScrollView) mContainerView;
        int pxPadding = DensityUtils.dpToPx(mContainerView.getResources(), padding);
        scrollView.setRecyclerPadding(pxPadding, scrollView.getRecyclerView().getPaddingTop(),
                scrollView.getRecyclerView().getPaddingRight(),
                scrollView.getRecyclerView().getPaddingBottom(), false);
    }

    @Override
    public void setPaddingRight(float padding) {
        HorizontalScrollView scrollView = (HorizontalScrollView) mContainerView;
        int pxPadding = DensityUtils.dpToPx(mContainerView.getResources(), padding);
        scrollView.setRecyclerPadding(scrollView.getRecyclerView().getPaddingLeft(),
                scrollView.getRecyclerView().getPaddingTop(), pxPadding,
                scrollView.getRecyclerView().getPaddingBottom(), false);
    }

    @Override
    public void setPaddingBottom(float padding) {
        // Vertical padding goes on the outer container view rather than on the recycler.
        int pxPadding = DensityUtils.dpToPx(mContainerView.getResources(), padding);
        mContainerView.setPadding(mContainerView.getPaddingLeft(),
                mContainerView.getPaddingTop(), mContainerView.getPaddingRight(), pxPadding);
    }

    @Override
    public void setPaddingTop(float padding) {
        int pxPadding = DensityUtils.dpToPx(mContainerView.getResources(), padding);
        mContainerView.setPadding(mContainerView.getPaddingLeft(), pxPadding,
                mContainerView.getPaddingRight(), mContainerView.getPaddingBottom());
    }

    /**
     * Reports the position to snap to after scrolling stops, doing nothing without a snap listener
     * or when lastPos - firstPos equals visibleCount. With 10 adapter items, a previous snap at 7
     * and a visible range of 7..9, it reports 8; otherwise it reports firstPos.
     */
    private void dispatchSnap(QgRecyclerView recyclerView, int firstPos, int lastPos) {
        QGLog.debug("HorizontalDelayAnimationContainer", "lastSelectPos=" + lastSelectPos + "firstPos=" + firstPos + "lastPos=" + lastPos);
        if (snapListener != null) {
            if (visibleCount == lastPos - firstPos) {
                return;
            }
            if (recyclerView == null || recyclerView.getAdapter() == null) {
                snapListener.onSnap(firstPos);
            } else {
                // Scrolled to the end without moving the first item: snap to the next one
                if (lastSelectPos == firstPos && lastPos == recyclerView.getAdapter().getItemCount() - 1) {
                    snapListener.onSnap(firstPos + 1);
                } else {
                    snapListener.onSnap(firstPos);
                }
            }
            // Not updated when the span check returns early, so the end-of-list test compares
            // against the last dispatched first position.
            lastSelectPos = firstPos;
        }
    }


    /**
     * Implemented by a host that wants to know when the user starts dragging this row and when the
     * row comes to rest.
     */
    public interface HorizontalScrollCallback {
        void onHorizontalScrollDragging();

        void onHorizontalScrollIdle();
    }

    /**
     * Null-guarded pass-through to the adapter's attach-animation flag; the scroll listener calls
     * it with true on every idle state.
     */
    public void setAdapterAnimating(boolean animating) {
        if (adapter == null) return;
        adapter.setAnimating(animating);
    }

    /**
     * Binds each item through the card's item binder and gives every view holder its own
     * translationX animator for the slide-in.
     */
    public class DelayAnimationAdapter extends RecyclerView.Adapter<DelayAnimationAdapter.DelayAnimationViewHolder> {

        /**
         * The adapter's own list, filled with addAll in setItems, so it changes only when setItems
         * runs with a non-empty list.
         */
        private List<ResourceDto> items;
        private AbstractCard cardBody;
        private CardItemBinder itemBinder;
        private CardCallback exposeHelper;
        /**
         * Gates both the slide-in on attach and the forced finish on detach.
         */
        private boolean animateOnAttach = true;

        public void setItems(List<ResourceDto> items) {
            // Null or empty input returns without clearing, so the previous items stay displayed.
            if (items == null || items.size() == 0) return;
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        public DelayAnimationAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
            this.cardBody = cardBody;
            this.itemBinder = itemBinder;
            this.items = new ArrayList<>();
        }

        @Override
        public HorizontalDelayAnimationContainer.DelayAnimationAdapter.DelayAnimationViewHolder
        onCreateViewHolder
                (ViewGroup parent, int viewType) {
            // Each holder keeps the card item returned by getCardItem at creation time and uses it
            // for every later bind.
            ExposureCardBase cardItem = cardBody.getCardItem();
            View view = itemBinder.onCreateItemView(cardItem, viewType);
            itemBinder.onItemViewCreated(cardItem, viewType);
            return new DelayAnimationViewHolder(cardItem, view);
        }

        @Override
        public void onViewAttachedToWindow(DelayAnimationViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // While scrolling, slide newly attached items in from the scroll direction
            if (animateOnAttach && scrolling) {
                if (scrollingLeft) {
                    // Items attached while scrolling toward the start begin 400 px to the left and
                    // move to 0; in every other case they begin 400 px to the right.
                    holder.animator.setFloatValues(-400, 0);
                } else {
                    holder.animator.setFloatValues(400, 0);
                }
                holder.animator.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(DelayAnimationViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (animateOnAttach) {
                // end() jumps a running animation to its final value of 0, so a detached view is
                // not reused while still offset.
                if (holder.animator.isRunning()) holder.animator.end();

            }
        }

        @Override
        public void onBindViewHolder(DelayAnimationViewHolder holder, final int position) {
            // A position past the current list hides the view with INVISIBLE, which keeps its
            // space, instead of binding it.
            if (items != null && items.size() > position) {
                final ResourceDto pos = items.get(position);
                holder.itemView.setVisibility(View.VISIBLE);
                ExposureCardBase cardItem = holder.getCardItem();
                itemBinder.onBindItemView(cardItem, holder.itemView, position, pos, exposeHelper);
            } else {
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the adapter's own list, so it keeps the previous size when
            // bindData passes an empty list.
            return items.size();
        }

        public void setExposeHelper(CardCallback exposeHelper) {
            this.exposeHelper = exposeHelper;
        }

        public void setAnimating(boolean covered) {
            this.animateOnAttach = covered;
        }

        /**
         * Holds the card item for binding and an animator preset to 360 ms on translationX with a
         * cubic Bezier curve; only its start and end values change on each attach.
         */
        public class DelayAnimationViewHolder extends RecyclerView.ViewHolder {
            protected ExposureCardBase cardItem;
            private ObjectAnimator animator;

            public DelayAnimationViewHolder(ExposureCardBase cardItem, View convertView) {
                super(convertView);
                this.cardItem = cardItem;
                animator = new ObjectAnimator();
                animator.setTarget(convertView);
                animator.setDuration(360);
                animator.setInterpolator(BezierInterpolatorFactory.create(0.05f,
                        0.15f, 0.15f, 1.0f));
                animator.setPropertyName("translationX");
            }

            public ExposureCardBase getCardItem() {
                return cardItem;
            }


        }

    }
}

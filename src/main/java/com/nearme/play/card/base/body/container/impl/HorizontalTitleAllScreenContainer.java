/*
 * Shows a card's items as a horizontally scrolling list under a title, with a small indicator that
 * slides as the list scrolls. The view tree must be built by createView before bindData or any
 * setter runs, because those methods use the child views it looks up. bindData hands the items to
 * the inner CardListAdapter, and scrollListenerImpl reacts to scroll-state changes. When scrolling
 * stops, it reports exposure for the visible items, asks updateSnapPosition which item to snap to,
 * and notifies an optional HorizontalScrollListener.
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
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.OnSnapListener;
import app.core.ViewUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.cardview.NearCardView;
import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.base.view.HorizontalScrollViewTitleAllScreenIndicator;
import com.nearme.play.card.base.view.HorizontalScrollViewTitleIncludedWithIndicator;
import com.nearme.play.card.base.view.QgHorizontalRecyclerView;
import com.nearme.play.card.base.view.shadow.ShadowLayout;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the views found in createView, the bound CardDto and some scroll state that only the
 * scroll callbacks read and write.
 */
public class HorizontalTitleAllScreenContainer extends CardContainer {
    private Context context;


    private ImageView backgroundView;
    private NearCardView roundLayout;

    private ShadowLayout shadowLayout;

    private View titleLayout, titleRightView;

    private View indicatorView;

    private LinearLayout commonContainer;
    /**
     * Created in createView; the scroll listener and the exposure code read it without a null
     * check, so they assume createView has already run.
     */
    QgHorizontalRecyclerView recyclerView;
    /**
     * Built in the constructor rather than in createView, so it already exists when createView
     * attaches it to the recycler.
     */
    CardListAdapter cardAdapter;
    List<ResourceDto> cardDataList;
    CardDto cardData;
    private TextView titleView;
    private TextView otherTitleView;


    private View indicatorContainer;
    private FrameLayout container;


    private HorizontalScrollListener scrollListener;
    /**
     * Set in onScrolled from the sign of dx: a negative dx means the list moved toward its start.
     */
    private Boolean isScrollingBackward = false;
    /**
     * True while dragging or settling (states 1 and 2) and set back to false once the list is idle
     * (state 0).
     */
    private Boolean isScrolling = false;
    /**
     * Holds the last visible position that produced a position-specific idle callback, so the same
     * position is not reported twice in a row.
     */
    private int oldItemPosition = 0;


    boolean skipExpose;
    private OnSnapListener snapListener;
    /**
     * The firstPos passed to the previous updateSnapPosition call, compared on the next call to
     * decide whether to advance by one.
     */
    private int lastSnapPosition;

    /**
     * No assignment to this field appears in the class, so it stays 0 and the paging check in
     * updateSnapPosition compares against 0.
     */
    private int visibleItemCount;

    /**
     * Maps RecyclerView scroll states 0, 1 and 2 (idle, dragging, settling) to exposure reporting,
     * snapping and listener callbacks. Any exception inside is caught and logged, so a failure
     * never reaches the recycler.
     */
    QgRecyclerView.QgOnScrollListener scrollListenerImpl = new QgRecyclerView.QgOnScrollListener() {
        @Override
        public void onScrollStateChanged(QgRecyclerView view, int newState) {
            QGLog.debug("yj","onScrollStateChanged-----newState--->"+newState);
            try {
                switch (newState) {
                    case 0:
                        skipExpose = false;
                        QGLog.debug("yj", "onScrollStateChanged-----SCROLL_STATE_IDLE--->");

                        // Both snapping and exposure need the visible range, which only a
                        // QgLinearLayoutManager provides here; with any other manager, going idle
                        // only clears the flags.
                        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                            QgLinearLayoutManager qgLinearLayoutManager = (QgLinearLayoutManager) recyclerView.getLayoutManager();
                            int first = qgLinearLayoutManager.findFirstVisibleItemPosition();
                            int last = qgLinearLayoutManager.findLastVisibleItemPosition();
                            updateSnapPosition(view, first, last);
                            //通知页面子卡片曝光
                            List<ExposureData> exposureDataList = new ArrayList<>();
                            // The exposure entry is built with a null land map, unlike
                            // getExposureData, which passes one in. Each visible holder adds its
                            // own items, using the parent list's top and bottom bounds so that
                            // partly visible items can be judged.
                            if (cardData != null) {
                                ExposureData exposureData = new ExposureData(null, cardData);
                                List<ExposureItem> exposureItemList = new ArrayList<>();
                                for (int i = first; i <= last; i++) {
                                    collectCardExposure(exposureItemList, i);
                                    if (recyclerView.findViewHolderForAdapterPosition(i) instanceof CardListAdapter.ItemViewHolder) {
                                        CardListAdapter.ItemViewHolder holder = (CardListAdapter.ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                                        if (holder != null) {
                                            exposureItemList.addAll(holder.getCardItem().getExposureData(
                                                    cardData, i, mParentListViewTopY, mParentListViewBottomY));
                                        }
                                    }
                                }
                                exposureData.items = exposureItemList;
                                exposureDataList.add(exposureData);
                                getICardExpose().reportExposure(exposureDataList);
                            }
                        // The single-item callback runs only when exactly one item is visible, as
                        // when a full-width item has snapped into place. The adapter position is
                        // then read from child 0.
                        if (recyclerView != null && recyclerView.getChildCount()>0 &&first == last) {
                            try{
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                                int currentPosition = params.getViewAdapterPosition();
                                QGLog.debug("yj","onScrollStateChanged-----currentPosition--->" + currentPosition + " oldItemPosition = " + oldItemPosition);
                                if(scrollListener != null){
                                    scrollListener.onHorizontalScrollIdle();
                                    // Example: settling on item 3 after item 2 fires
                                    // onHorizontalScrollIdle(3) once. A later idle that still
                                    // rests on 3 fires only the no-argument form.
                                    if (oldItemPosition != last) {
                                        oldItemPosition = last;
                                        scrollListener.onHorizontalScrollIdle(currentPosition);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            }
                        }
                        isScrolling = false;
                        break;
                    case 1:
                        QGLog.debug("yj","onScrollStateChanged-----SCROLL_STATE_DRAGGING--->");
                        if (scrollListener != null) {
                            scrollListener.onHorizontalScrollDragging();
                        }
                        isScrolling = true;
                        break;
                    case 2:
                        QGLog.debug("yj","onScrollStateChanged-----SCROLL_STATE_SETTLING--->");
                        isScrolling = true;
                        break;
                }
            } catch (Exception e) {
                QGLog.debug("cardtesting","onScrollStateChanged exception = " +e.toString());
            }
        }

        @Override
        public void onScrolled(QgRecyclerView view, int dx, int dy) {
            if (recyclerView != null && recyclerView.getChildCount()>0) {
                try{
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                    int currentPosition = params.getViewAdapterPosition();
                    QGLog.debug("yj","onScrolled-----currentPosition--->" + currentPosition);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            QGLog.debug("animation", "onScrolled layout manager = " + recyclerView.getLayoutManager());
            // Scroll fraction = offset / (range - extent). For example, range 1000 and extent 400
            // give 600 scrollable pixels; an offset of 300 gives 0.5. A list that fits on screen
            // has scrollable ≤ 0, so the fraction is 0, which also avoids dividing by zero.
            int scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
            float total = scrollable > 0 ? recyclerView.computeHorizontalScrollOffset() * 1.0F / scrollable : 0F;
            //滑动的百分比
            indicatorView.setTranslationX(DensityUtils.dpToPx(indicatorView.getResources(), (float) (20)) * total);


            isScrollingBackward = dx < 0;
            QGLog.debug("yj","onScrolled proportion = " + total);
            QGLog.debug("OvRangeCard","onScrolled dx = " + dx + " dy = " + dy);
            // The result is cast without an instanceof check, unlike the idle branch; the first
            // and last positions computed below are only logged.
            QgLinearLayoutManager layoutManager = (QgLinearLayoutManager) recyclerView.getLayoutManager();
            if(layoutManager!=null){
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                QGLog.debug("OvRangeCard","onScrolled firstItemPosition = " + firstItemPosition + " lastItemPosition = " + lastItemPosition);
            }
            QGLog.debug("HorizontalTitleIncludedWithIndicatorContainer", "" + dx);

        }
    };


    /**
     * Stores the card body and item binder in the inherited fields and gives the same pair to the
     * adapter, which uses them to create and bind item views.
     */
    public HorizontalTitleAllScreenContainer(Context context, AbstractCard mCardBody, CardItemBinder mICardItemBinder) {
        super(context);
        cardAdapter = new CardListAdapter(context, mCardBody, mICardItemBinder);
        this.mCardBody = mCardBody;
        this.mICardItemBinder = mICardItemBinder;
        this.context = context;
    }

    /**
     * Picks the adapter position to pass to snapListener.onSnap and records firstPos for the next
     * call. It does nothing without a listener. It also returns early when lastPos - firstPos
     * equals visibleItemCount, which at 0 means whenever exactly one item is visible.
     */
    private void updateSnapPosition(QgRecyclerView recyclerView, int firstPos, int lastPos) {
        QGLog.debug("HorizontalTitleAllScreenContainer", "lastSelectPos=" + lastSnapPosition + "firstPos=" + firstPos + "lastPos=" + lastPos);
        if(snapListener == null){
            return;
        }
        if(visibleItemCount == lastPos - firstPos){
            //分页
            return;
        }
        //每次updateSnapPosition的时候，需要判断，
        //1.如果最后右滑一个item全部显示出来了，就需要滑到最后一个item。
        if(recyclerView==null || recyclerView.getAdapter() == null){
            snapListener.onSnap(firstPos);
        }else if(lastSnapPosition == firstPos && lastPos == recyclerView.getAdapter().getItemCount() -1){
            QGLog.debug("HorizontalTitleAllScreenContainer", "P=" + (firstPos + 1));
            snapListener.onSnap(firstPos + 1);
        }else{
            //只能滑到firstPos
            QGLog.debug("HorizontalTitleAllScreenContainer", "P=" + firstPos);
            snapListener.onSnap(firstPos);
        }
        lastSnapPosition = firstPos;
    }


    /**
     * 设置标题的可见性
     * @param visibility
     */
    public void setTitleLayoutVisibility(int visibility){
        if(titleLayout != null){
            titleLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置标题的可见性
     * @param visibility
     */
    public void setTitleVisibility(int visibility){
        if(titleView != null){
            titleView.setVisibility(visibility);
        }
    }
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void bindData(CardViewHolder holder, CardDto cardData, CardCallback exposureParams) {
        this.cardData = cardData;
        cardDataList = cardData.getItems();
        if (cardDataList == null || cardDataList.size() == 0) {
            getContainerView().setVisibility(View.GONE);
        } else {
            getContainerView().setVisibility(View.VISIBLE);
        }
        setTitle(cardData.getMainTitle());
        cardAdapter.setCardItems(cardDataList);
        cardAdapter.setExposureParams(exposureParams);

        // With two items or fewer, the indicator is made INVISIBLE, which keeps its space in the
        // layout. This method never makes it visible again; setIndicatorVisibility does that.
        if(cardDataList == null || cardDataList.size()<=2){
            indicatorContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View createView() {
        mContainerView = new HorizontalScrollViewTitleAllScreenIndicator(context);
        recyclerView = (QgHorizontalRecyclerView) mContainerView.findViewById(R.id.recycler_view);
        commonContainer = (LinearLayout) mContainerView.findViewById(R.id.common_container);
        titleView = (TextView) mContainerView.findViewById(R.id.card_title);
        otherTitleView = (TextView) mContainerView.findViewById(R.id.card_other_title);
        backgroundView = mContainerView.findViewById(R.id.v_bg);
        indicatorView = mContainerView.findViewById(R.id.indicator);
        indicatorContainer = mContainerView.findViewById(R.id.indicator_container);
        container = mContainerView.findViewById(R.id.container);
        container.setBackground(null);
        if (recyclerView != null) {
            recyclerView.setAdapter(cardAdapter);
        }
        recyclerView.addOnScrollListener(scrollListenerImpl);

        // Passes a fixed alignment mode to the custom recycler.
        recyclerView.setHorizontalItemAlign(1);
        int hotelDetailImageRadius = 8;

        int padding = DensityUtils.dpToPx(context.getResources(),
                (float) (hotelDetailImageRadius));

        // A fully transparent shadow colour, so the shadow radius set below draws no visible
        // shadow.
        int color = Color.parseColor("#00000000");
        // The rounded 16dp card shape with the card background colour is drawn on backgroundView.
        // The ShadowLayout and NearCardView below are set to zero radius, so this drawable alone
        // gives the rounded look.
        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setShapeRadius(DensityUtils.dpToPx(context.getResources(), (float) (16)));
        builder.setShadowColor(color);
        builder.setBgColor(context.getResources().getColor(R.color.card_bg_color));
        builder.setShadowRadius(padding);
        builder.setOffsetX(0);
        builder.setOffsetY(0);
        CardBackgroundStyle headerBgStyle = builder.build();
        // Switches backgroundView to software rendering before the style drawable is applied to
        // it.
        backgroundView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setBackground(backgroundView, headerBgStyle);

        titleLayout = mContainerView.findViewById(R.id.ly_card_title);
        titleRightView = mContainerView.findViewById(R.id.rt_card_title_view);
        shadowLayout = (ShadowLayout) mContainerView.findViewById(R.id.ly_shadow);
        shadowLayout.setCornerRadius(DensityUtils.dpToPx(context.getResources(), 0));
        shadowLayout.setShadowRadius(DensityUtils.dpToPx(
                context.getResources(), 0));
        roundLayout = (NearCardView) mContainerView.findViewById(R.id.ly_round);
        roundLayout.setRadius(0);

        return mContainerView;
    }

    private void collectCardExposure(List<ExposureItem> exposureItemList, int pos) {

    }

    /**
     * Binds the card's ResourceDto items. Each view holder pairs an item view with the
     * ExposureCardBase that the binder created it for.
     */
    public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ItemViewHolder> {
        /**
         * A list owned by the adapter: setCardItems copies into it, so later changes to the
         * caller's list are not seen until setCardItems is called again.
         */
        private List<ResourceDto> cardItems;
        private CardCallback exposureParams;
        private AbstractCard cardBody;
        private boolean cancelOnDetach = true;
        private CardItemBinder itemBinder;


        public CardListAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
            this.cardBody = cardBody;
            this.itemBinder = itemBinder;
            cardItems = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return cardItems.size();
        }


        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // Positions past the end of the list are skipped, leaving the holder as it was.
            if (cardItems != null && cardItems.size() > position) {
                final ResourceDto data = cardItems.get(position);
                holder.itemView.setVisibility(View.VISIBLE);
                itemBinder.onBindItemView(holder.getCardItem(), holder.itemView, position, data, exposureParams);
                String cardTesting = "onBindViewHolder title and delay container data size = " + cardItems.size() + " position = " + position;
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Asks the card body for a card item for every new holder. The binder then creates the
            // item view from it and gets a callback once the view is created.
            ExposureCardBase card = cardBody.getCardItem();
            View itemView = itemBinder.onCreateItemView(card, viewType);
            itemBinder.onItemViewCreated(card, viewType);
            return new ItemViewHolder(card, itemView);
        }

        @Override
        public void onViewAttachedToWindow(ItemViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Ends a running translation animation when the view leaves the window.
            // ObjectAnimator.end jumps to the final value, so a recycled view does not carry on
            // mid-slide.
            if (cancelOnDetach && holder.animator.isRunning()) {
                holder.animator.end();
            }
        }

        public void setExposureParams(CardCallback params) {
            exposureParams = params;
        }

        public void setCardItems(List<ResourceDto> cardItems) {
            // Null or empty input returns early, leaving the current items and skipping the
            // notify.
            if (cardItems == null || cardItems.size() == 0) return;
            this.cardItems.clear();
            this.cardItems.addAll(cardItems);
            notifyDataSetChanged();
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            protected ExposureCardBase cardItem;
            /**
             * Animates translationX on the item view over 360ms with a Bezier easing curve.
             */
            private ObjectAnimator animator;

            public ItemViewHolder(ExposureCardBase cardItem, View itemView) {
                super(itemView);
                this.cardItem = cardItem;
                animator = new ObjectAnimator();
                animator.setTarget(itemView);
                animator.setDuration(360);
                animator.setInterpolator(BezierInterpolatorFactory.create(0.05F, 0.15F, 0.15F, 1.0F));
                animator.setPropertyName("translationX");
            }

            public ExposureCardBase getCardItem() {
                return cardItem;
            }
        }

    }

    @Override
    public ExposureData getExposureData(Map<String, String> landMap, CardDto cardData) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int startPos = 0;
        int endPos = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager qgLinearLayoutManager = (QgLinearLayoutManager) layoutManager;
            startPos = qgLinearLayoutManager.findFirstVisibleItemPosition();
            endPos = qgLinearLayoutManager.findLastVisibleItemPosition();
        }

        ExposureData exposureData = new ExposureData(landMap, cardData);
        if (startPos >= 0 && endPos >= startPos) {
            List<ExposureItem> exposureItemList = new ArrayList<>();
            for (int i = startPos; i <= endPos; i++) {
                collectCardExposure(exposureItemList, i);
                // Only holders currently laid out are counted, because
                // findViewHolderForAdapterPosition finds no holder for a position that is off
                // screen.
                if (recyclerView.findViewHolderForAdapterPosition(i) instanceof CardListAdapter.ItemViewHolder) {
                    CardListAdapter.ItemViewHolder holder = (CardListAdapter.ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if(holder != null){
                        exposureItemList.addAll(holder.getCardItem().getExposureData(
                                cardData, i, mParentListViewTopY, mParentListViewBottomY));
                    }
                }
            }
            exposureData.items = exposureItemList;
        }
        return exposureData;
    }

    /**
     * The getters below return the views found in createView, or null before it has run.
     */
    public View getContainer() {
        return container;
    }

    public ImageView getBackgroundView() {
        return backgroundView;
    }

    public View getIndicatorContainer() {
        return indicatorContainer;
    }

    public QgRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public NearCardView getRoundLayout() {
        return roundLayout;
    }

    public ShadowLayout getShadowLayout() {
        return shadowLayout;
    }

    public View getTitleLayout() {
        return titleLayout;
    }

    @Override
    public void setPaddingBottom(float paddingBottom) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(), mContainerView.getPaddingRight(),
                DensityUtils.dpToPx(mContainerView.getResources(), paddingBottom));
    }

    @Override
    public void setPaddingLeft(float paddingLeft) {
        ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).setRecyclerPadding(DensityUtils.dpToPx(mContainerView.getResources(), paddingLeft),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingTop(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingRight(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingBottom(),false);
    }

    @Override
    public void setPaddingRight(float paddingRight) {
        ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).setRecyclerPadding(((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingLeft(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingTop(),
                DensityUtils.dpToPx(mContainerView.getResources(), paddingRight),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingBottom()
                ,false);
    }

    @Override
    public void setPaddingTop(float paddingTop) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(),
                DensityUtils.dpToPx(mContainerView.getResources(), paddingTop),
                mContainerView.getPaddingRight(),
                mContainerView.getPaddingBottom());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets both titles and puts the arrow drawable on the right of the second title, 12dp from its
     * text.
     */
    public void setTitles(String title1,String title2){
        setTitle(title1);
        otherTitleView.setText(title2);
        otherTitleView.setCompoundDrawablePadding(DensityUtils.dpToPx(context.getResources(), 12.0f));
        otherTitleView.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.arrow),null);
    }

    public void setScrollListener(HorizontalScrollListener scrollListener){
        this.scrollListener=scrollListener;
    }

    public void setOtherTitleClickListener(View.OnClickListener clickListener){
        otherTitleView.setOnClickListener(clickListener);
    }

    public void setIndicatorVisibility(int visibility){
        if(indicatorContainer != null){
            indicatorContainer.setVisibility(visibility);
        }
    }

    public void setOtherTitleVisibility(int visibility){
        if(otherTitleView != null){
            otherTitleView.setVisibility(visibility);
        }
    }

    /**
     * Callbacks fired from scrollListenerImpl. Dragging fires when a drag starts. The no-argument
     * idle form fires on every idle with one item visible. The position form fires only when that
     * item's position changes.
     */
    public static interface HorizontalScrollListener {
        void onHorizontalScrollIdle();
        void onHorizontalScrollIdle(int currentPosition);
        void onHorizontalScrollDragging();
    }

}

/*
 * Shows a titled card whose items scroll horizontally in a RecyclerView over a rounded card
 * background, with an indicator bar that slides as the list scrolls. createView inflates the view
 * tree, looks up its parts, attaches the inner CardItemAdapter and adds the scroll listener, so it
 * must come before bindData, which fills the adapter and sets the visibility of the card and the
 * indicator. When a scroll comes to rest, the listener works out the visible range, passes it to
 * dispatchSnap, reports exposure for the visible items and forwards idle events to an optional
 * HorizontalScrollListener. getExposureData builds the same visible-range exposure on request.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.CardContainer;
import app.core.BezierInterpolatorFactory;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureCardBase;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.AbstractCard;
import app.core.OnSnapListener;
import app.core.ResourceDto;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.base.view.HorizontalScrollViewTitleIncludedWithIndicator;
import com.nearme.play.card.base.view.QgHorizontalRecyclerView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalTitleIncludedWithIndicatorContainer extends CardContainer {


    /**
     * Sized directly in pixels by setLayoutSize.
     */
    private LinearLayout commonContainer;

    /**
     * Found by id in createView. The scroll listener reaches it through the outer-class reference
     * because its own parameter has the same name.
     */
    QgHorizontalRecyclerView recyclerView;

    /**
     * The list from the last bindData. The adapter keeps its own copy of these items.
     */
    List<ResourceDto> items;

    private FrameLayout container;
    private TextView titleView;
    private TextView otherTitleView;
    /**
     * Receives the rounded card background style in createView and is sized by setLayoutSize.
     */
    private ImageView backgroundView;
    /**
     * Shifted along x in onScrolled in proportion to how far the list has scrolled.
     */
    private View indicatorView;

    private View titleLeftView;
    private View titleRightView;

    /**
     * The last bound card. Exposure reporting on scroll-idle is skipped while this is null.
     */
    CardDto cardData;
    boolean isInteracting;

    /**
     * True while the list is being dragged or is settling, and reset to false once it goes idle.
     */
    private Boolean isScrollSettling = false;
    /**
     * Taken from the sign of dx on each onScrolled call.
     */
    private Boolean isScrollingLeft = false;

    CardItemAdapter adapter;
    private Context context;

    private OnSnapListener snapListener;
    /**
     * Compared with lastPosition minus firstPosition in dispatchSnap. When they are equal, no snap
     * is sent.
     */
    private int visibleSpan;
    /**
     * The first visible position at the last snap that was dispatched.
     */
    private int lastSelectPos;

    private HorizontalScrollListener scrollCallback;

    /**
     * Made invisible when there are two or fewer items, so the indicator only shows when there is
     * something to scroll through.
     */
    private View indicatorContainer;

    public HorizontalTitleIncludedWithIndicatorContainer(Context context, AbstractCard cardBody,
                                                         CardItemBinder iCardItemBinder) {
        super(context);
        // The adapter is created before any view exists so that createView can attach it straight
        // away.
        adapter = new CardItemAdapter(context, cardBody, iCardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = iCardItemBinder;
        this.context = context;
    }

    /**
     * Does nothing when there is no snap listener. It also returns early when the visible span
     * equals visibleSpan. Otherwise it reports the first visible position, except when the
     * previous snap had the same first position and the last visible item is the adapter's final
     * one. In that case it reports the next position. For example, with lastSelectPos 3, first 3,
     * last 5 and 6 items, onSnap(4) is called. In every reporting path, firstPosition becomes the
     * new lastSelectPos.
     */
    private void dispatchSnap(QgRecyclerView view, int firstPosition, int lastPosition) {
        QGLog.debug("HorizontalDelayAnimationContainer", "lastSelectPos=" + lastSelectPos + "firstPos="
                + firstPosition + "lastPos=" + lastPosition);
        if (snapListener != null) {
            if (visibleSpan == (lastPosition - firstPosition)) {
                return;
            }
            if (view != null && view.getAdapter() != null) {
                if (lastSelectPos == firstPosition && lastPosition == view.getAdapter().getItemCount() - 1) {
                    int p = firstPosition + 1;
                    QGLog.debug("HorizontalDelayAnimationContainer", "P=" + p);
                    snapListener.onSnap(p);
                } else {
                    QGLog.debug("HorizontalDelayAnimationContainer", "P=" + firstPosition);
                    snapListener.onSnap(firstPosition);
                }
            } else {
                // Without a recycler or an adapter there is no item count to check against, so the
                // first position is reported as is.
                snapListener.onSnap(firstPosition);
            }
            lastSelectPos = firstPosition;
        }
    }

    @Override
    public void bindData(CardViewHolder viewHolder, CardDto cardDto, CardCallback callback) {
        cardData = cardDto;
        items = cardDto.getItems();
        // A null or empty list hides the whole card. The adapter also ignores such a list, so it
        // still holds the earlier items, but they are not shown.
        if (items == null || items.size() == 0) {
            getContainerView().setVisibility(View.GONE);
        } else {
            getContainerView().setVisibility(View.VISIBLE);
        }
        titleView.setText(cardDto.getMainTitle());
        adapter.setItems(items);
        adapter.setExposeConfig(callback);
        // INVISIBLE rather than GONE, so the indicator keeps its layout space when there are two
        // or fewer items.
        if(items == null || items.size() <= 2){
            indicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            indicatorContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View createView() {
        // Every view reference used later by bindData, the padding setters and the scroll listener
        // is looked up here from the inflated view tree.
        mContainerView = new HorizontalScrollViewTitleIncludedWithIndicator(context);
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        recyclerView.setItemClickableWhileOverScrolling(false);
        recyclerView.setItemClickableWhileSlowScrolling(false);
        commonContainer = mContainerView.findViewById(R.id.common_container);
        titleView = mContainerView.findViewById(R.id.card_title);
        otherTitleView = mContainerView.findViewById(R.id.card_other_title);
        backgroundView = mContainerView.findViewById(R.id.v_bg);
        indicatorView = mContainerView.findViewById(R.id.indicator);
        indicatorContainer = mContainerView.findViewById(R.id.indicator_container);

        container = mContainerView.findViewById(R.id.container);
        container.setBackground(null);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setHorizontalItemAlign(1);
        int height = DensityUtils.dpToPx(context.getResources(), 8);
        // A fully transparent ARGB color, so the 8dp border width set below takes up space but
        // draws no visible stroke.
        int borderColor = Color.parseColor("#00000000");
        // The 16dp corner radius is converted to pixels and then cut to an int for the builder.
        float roundingRadiusRes = DensityUtils.dpToPx(context.getResources(), 16);
        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setCornerRadius((int) roundingRadiusRes);
        builder.setBorderColor(borderColor);
        builder.setBackgroundColor(context.getResources().getColor(R.color.card_bg_color));
        builder.setBorderWidth(height);
        builder.setOffsetX(0);
        builder.setOffsetY(0);
        CardBackgroundStyle backgroundStyle = builder.build();
        backgroundView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.applyBackgroundStyle(backgroundView, backgroundStyle);
        titleLeftView = mContainerView.findViewById(R.id.ly_card_title);
        titleRightView = mContainerView.findViewById(R.id.rt_card_title_view);
        return mContainerView;

    }


    /**
     * Unlike setOtherTitleVisibility, there is no null check here, so this must be called after
     * createView.
     */
    public void setOtherTitleClickListener(View.OnClickListener clickListener) {
        otherTitleView.setOnClickListener(clickListener);
    }

    public void setOtherTitleVisibility(int visible) {
        if (otherTitleView != null) {
            otherTitleView.setVisibility(visible);
        }
    }



    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Exposure covers only the positions that the layout manager reports as visible, and it is
     * only worked out when the manager is a QgLinearLayoutManager.
     */
    @Override
    public ExposureData getExposureData(Map<String, String> referrerMap, CardDto targetCardDto) {
        LinearLayoutManager linearLayoutManager = null;
        int firstPosition = 0;
        // These defaults make the range check below fail when the manager type does not match, so
        // no item list is assigned.
        int lastPosition = -1;
        if (recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
            linearLayoutManager = (QgLinearLayoutManager) recyclerView.getLayoutManager();
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        ExposureData exposureData = new ExposureData(referrerMap, targetCardDto);
        // This also rejects the -1 that findFirstVisibleItemPosition returns when nothing is laid
        // out.
        if (firstPosition >= 0 && lastPosition >= firstPosition) {
            List<ExposureItem> exposureItems = new ArrayList<>();
            for (int i = firstPosition; i <= lastPosition; i++) {
                addExposureItems(exposureItems, i);
                // Only view holders that are attached give results. Each card item adds its own
                // exposure entries, using its position and the parent list's top and bottom
                // bounds.
                if (recyclerView.findViewHolderForAdapterPosition(i) instanceof CardItemAdapter.CardItemViewHolder) {
                    CardItemAdapter.CardItemViewHolder h = (CardItemAdapter.CardItemViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if(h != null) {
                        exposureItems.addAll(h.getCardItem()
                                .getExposureData(targetCardDto, i, mParentListViewTopY, mParentListViewBottomY));
                    }
                }
            }
            exposureData.items = exposureItems;
        }
        return exposureData;
    }

    /**
     * Top and bottom padding go on the outer container, converted from dp to pixels. The other
     * three sides keep their current values.
     */
    @Override
    public void setPaddingTop(float topPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), DensityUtils.dpToPx(mContainerView.getResources(), topPadding),
                mContainerView.getPaddingRight(), mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingBottom(float bottomPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(),
                mContainerView.getPaddingRight(), DensityUtils.dpToPx(mContainerView.getResources(), bottomPadding));

    }

    /**
     * Left and right padding go on the inner recycler instead, through setRecyclerPadding. The
     * recycler's other paddings are kept, and the final flag is passed as false.
     */
    @Override
    public void setPaddingLeft(float leftPadding) {
        ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).setRecyclerPadding(DensityUtils.dpToPx(mContainerView.getResources(), leftPadding),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingTop(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingRight(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingBottom(), false);
    }

    @Override
    public void setPaddingRight(float rightPadding) {
        ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).setRecyclerPadding(
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingLeft(),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingTop(),
                DensityUtils.dpToPx(mContainerView.getResources(), rightPadding),
                ((HorizontalScrollViewTitleIncludedWithIndicator) mContainerView).getRecyclerView().getPaddingBottom(), false);
    }

    private void addExposureItems(List<ExposureItem> exposureItems, int firstPosition) {
    }

    /**
     * The sizes are in pixels and go straight into the layout params. The casts expect both views
     * to sit in FrameLayout parents. The logged height is still the value from the last layout
     * pass, because setLayoutParams only requests a new layout.
     */
    public void setLayoutSize(int commonContainerWidth, int commonContainerHeight, int backgroundWidth, int backgroundHeight) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) commonContainer.getLayoutParams();
        params.width = commonContainerWidth;
        params.height = commonContainerHeight;
        commonContainer.setLayoutParams(params);
        QGLog.debug("yj", "height----------------" + commonContainer.getHeight());
        ViewGroup.LayoutParams backgroundlyParams = backgroundView.getLayoutParams();
        ((FrameLayout.LayoutParams) backgroundlyParams).width = backgroundWidth;
        ((FrameLayout.LayoutParams) backgroundlyParams).height = backgroundHeight;
        backgroundView.setLayoutParams(backgroundlyParams);
    }

    /**
     * The anonymous listener keeps oldItemPosition across scroll events, starting at 0. It uses it
     * to tell whether the single visible item changed since the last idle.
     */
    QgRecyclerView.QgOnScrollListener scrollListener = new QgRecyclerView.QgOnScrollListener() {
        private int oldItemPosition = 0;

        @Override
        public void onScrollStateChanged(QgRecyclerView recyclerView, int newState) {
            QGLog.debug("yj", "onScrollStateChanged-----newState--->" + newState);
            try {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isInteracting = false;
                        QGLog.debug("yj", "onScrollStateChanged-----SCROLL_STATE_IDLE--->");
                        if (HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getLayoutManager() != null
                                && HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getLayoutManager();

                            // The visible range is read again from the outer recycler at rest, and
                            // it drives the snap, the exposure and the idle callbacks below.
                            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

                            // The snap is dispatched before exposure is reported, so lastSelectPos
                            // is already updated by the time the exposure is sent.
                            dispatchSnap(recyclerView, firstPosition, lastPosition);
                            List<ExposureData> exposureDataList = new ArrayList<>();
                            if (cardData != null) {
                                // Scroll-driven reports pass a null referrer map, unlike
                                // getExposureData, which gets one from its caller.
                                ExposureData exp = new ExposureData(null, cardData);
                                List<ExposureItem> exposureItems = new ArrayList<>();
                                for (int i = firstPosition; i <= lastPosition; i++) {
                                    addExposureItems(exposureItems, i);
                                    if (HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.findViewHolderForAdapterPosition(i) instanceof CardItemAdapter.CardItemViewHolder) {
                                        CardItemAdapter.CardItemViewHolder h = (CardItemAdapter.CardItemViewHolder) HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.findViewHolderForAdapterPosition(i);
                                        if(h != null) {
                                            exposureItems.addAll(h.getCardItem()
                                                    .getExposureData(cardData, i, mParentListViewTopY, mParentListViewBottomY));
                                        }
                                    }

                                }
                                exp.items = exposureItems;
                                exposureDataList.add(exp);
                                getICardExpose().reportExposure(exposureDataList);
                            }
                            // Idle callbacks fire only when exactly one item is visible. The
                            // position comes from the first child's layout params.
                            if(HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView != null
                                    && HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getChildCount() > 0
                                    && firstPosition == lastPosition) {
                                try {
                                    int currentPosition = ((RecyclerView.LayoutParams) HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                                    QGLog.debug("yj", "onScrollStateChanged-----currentPosition--->" + currentPosition + " oldItemPosition = " + oldItemPosition);
                                    // The no-argument idle callback fires on every such rest. The
                                    // positional one fires only when lastPosition differs from the
                                    // remembered one. For example, with oldItemPosition 0, resting
                                    // on 2 calls both and stores 2; resting on 2 again calls only
                                    // the no-argument form.
                                    if(scrollCallback != null) {
                                        scrollCallback.onHorizontalScrollIdle();
                                        if(oldItemPosition != lastPosition) {
                                            oldItemPosition = lastPosition;
                                            scrollCallback.onHorizontalScrollIdle(currentPosition);
                                        }
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        // This is reset after the idle handling, whether or not the layout manager
                        // check passed.
                        isScrollSettling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        QGLog.debug("yj", "onScrollStateChanged-----SCROLL_STATE_DRAGGING--->");
                        if(scrollCallback != null) {
                            scrollCallback.onHorizontalScrollDragging();
                        }
                        isScrollSettling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        QGLog.debug("yj", "onScrollStateChanged-----SCROLL_STATE_SETTLING--->");
                        isScrollSettling = true;
                        break;
                }
            } catch (Exception e) {
                QGLog.debug("cardtesting", "onScrollStateChanged exception = " + e.toString());
            }
        }


        // Apart from logging, the only effects here are updating isScrollingLeft and moving the
        // indicator.
        @Override
        public void onScrolled(QgRecyclerView recyclerView, int dx, int dy) {
            if (HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView != null
                    && HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getChildCount() > 0) {
                try {
                    int currentPosition = ((RecyclerView.LayoutParams) HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                    QGLog.debug("yj", "onScrolled-----currentPosition--->" + currentPosition);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            QGLog.debug("animation", "onScrolled layout manager = " + HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getLayoutManager());
            // Scrollable distance is range minus extent. For example, range 1000 and extent 400
            // give 600. An offset of 300 gives a proportion of 0.5, which shifts the indicator by
            // half of 20dp. When the content fits and scrollable is 0, the proportion stays 0,
            // which avoids dividing by zero.
            int scrollable = HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.computeHorizontalScrollRange() - HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.computeHorizontalScrollExtent();
            float proportion = scrollable > 0 ? (HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.computeHorizontalScrollOffset() * 1.0f) / scrollable : 0f;
            indicatorView.setTranslationX(DensityUtils.dpToPx(indicatorView.getResources(), 20f) * proportion);
            isScrollingLeft = dx < 0;
            QGLog.debug("yj", "onScrolled proportion = " + proportion);//dp to px确保各个机型的距离是一样的
            QGLog.debug("OvRangeCard", "onScrolled dx = " + dx + " dy = " + dy);
            // This cast has no instanceof check, unlike the ones in getExposureData and the idle
            // handler. Only the null case is guarded.
            QgLinearLayoutManager liner = (QgLinearLayoutManager) HorizontalTitleIncludedWithIndicatorContainer.this.recyclerView.getLayoutManager();
            if (liner != null) {
                QGLog.debug("OvRangeCard", "onScrolled firstItemPosition = " + liner.findFirstVisibleItemPosition()
                        + " lastItemPosition = " + liner.findLastVisibleItemPosition());
            }
            QGLog.debug("HorizontalTitleIncludedWithIndicatorContainer", "" + dx);
        }

    };

    /**
     * Holds its own copy of the items. Each view holder gets a fresh card item from the card body,
     * which is then bound again for each position.
     */
    public class CardItemAdapter extends  RecyclerView.Adapter<HorizontalTitleIncludedWithIndicatorContainer.CardItemAdapter.CardItemViewHolder>{
        private List<ResourceDto> items;
        private AbstractCard cardBody;
        private CardItemBinder itemBinder;
        private CardCallback exposeConfig;
        /**
         * When true, a holder's running animator is ended as its view leaves the window.
         */
        private boolean delayEnabled = true;

        public CardItemAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
            this.cardBody = cardBody;
            this.itemBinder  = itemBinder;
            items = new ArrayList<>();
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(CardItemAdapter.CardItemViewHolder holder, int position) {
            // Positions beyond the copied list are skipped, so such a holder keeps whatever it
            // showed before.
            if (items != null && items.size() > position) {
                ResourceDto resourceDto = items.get(position);
                holder.itemView.setVisibility(View.VISIBLE);
                itemBinder.onBindItemView(holder.getCardItem(), holder.itemView, position, resourceDto, exposeConfig);
                String log = "onBindViewHolder title and delay container data size = " + items.size()+ " position = " + position;
            }
        }

        /**
         * The viewType is passed to the binder as the index. getItemViewType is not overridden, so
         * it is always the default 0.
         */
        @NonNull
        @Override
        public HorizontalTitleIncludedWithIndicatorContainer.CardItemAdapter.CardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ExposureCardBase cardItem = cardBody.getCardItem();
            View itemView = itemBinder.onCreateItemView(cardItem, viewType);
            // The binder is told the view exists before the holder is built. This happens once per
            // holder, not once per bind.
            itemBinder.onItemViewCreated(cardItem, viewType);
            return new HorizontalTitleIncludedWithIndicatorContainer.CardItemAdapter.CardItemViewHolder(cardItem, itemView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull HorizontalTitleIncludedWithIndicatorContainer.CardItemAdapter.CardItemViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * end() moves translationX to the animation's end value, so a recycled view is not left
         * partly shifted.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull HorizontalTitleIncludedWithIndicatorContainer.CardItemAdapter.CardItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (delayEnabled) {
                if (holder.animator.isRunning()) {
                    holder.animator.end();
                }
            }
        }

        public void setExposeConfig(CardCallback exposeData) {
            this.exposeConfig = exposeData;
        }


        /**
         * A null or empty list is ignored and the earlier contents stay. Otherwise the copy is
         * replaced and the whole list is refreshed.
         */
        public void setItems(List<ResourceDto> items) {
            if(items != null && items.size() !=0) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        /**
         * Pairs a view with its card item and an animator set up to move translationX over 360 ms
         * with a bezier curve.
         */
        public class CardItemViewHolder extends RecyclerView.ViewHolder{
            protected ExposureCardBase cardItem;
            private ObjectAnimator animator;

            public CardItemViewHolder(ExposureCardBase cardItem, @NonNull View itemView) {
                super(itemView);
                this.cardItem= cardItem;
                animator = new ObjectAnimator();
                animator.setTarget(itemView);
                animator.setDuration(360);
                animator.setInterpolator(BezierInterpolatorFactory.createInterpolator(0.05f,0.15f,0.15f,1f));
                animator.setPropertyName("translationX");
            }

            public ExposureCardBase getCardItem() {
                return cardItem;
            }
        }
    }

    /**
     * The dragging event fires when a drag starts. The two idle events fire only when the list
     * rests with exactly one item visible, as the scroll listener decides.
     */
    public interface HorizontalScrollListener{
        void onHorizontalScrollDragging();
        void onHorizontalScrollIdle();
        void onHorizontalScrollIdle(int currentPosition);
    }
}

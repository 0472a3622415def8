/*
 * Shows a titled card holding a horizontally scrolling list of items. While the list is being
 * dragged or flung, each item view that attaches slides in sideways. When scrolling stops, the
 * card reports exposure for the items that are visible. createView builds the
 * HorizontalTitleAndScrollView, attaches the inner ItemAdapter and the scroll listener, and styles
 * the background. bindData then pushes the card's items and callback into the adapter. The scroll
 * listener writes isScrolling and isScrollingLeft, and the adapter reads them when views attach,
 * so createView must run before bindData or any padding setter.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.BezierInterpolatorFactory;
import app.core.CardContainer;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.AbstractCard;
import app.core.OnSnapListener;
import app.core.ResourceDto;
import app.core.ExposureCardBase;
import app.core.ViewUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.base.view.HorizontalTitleAndScrollView;
import com.nearme.play.card.base.view.QgCardRecyclerView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalTitleAndDelayContainer extends CardContainer {
    /**
     * The card last passed to bindData. It stays null until then, so the idle and settling
     * branches of the scroll listener skip their exposure and alignment work.
     */
    CardDto cardData;
    ItemAdapter adapter;
    QgCardRecyclerView recyclerView;
    List<ResourceDto> itemList;
    /**
     * Rewritten on every onScrolled call from the sign of dx, so it reflects the direction of the
     * most recent scroll step, not of the whole gesture.
     */
    private Boolean isScrollingLeft = false;
    /**
     * True while dragging or settling and false once idle. The adapter animates attaching views
     * only while this is true, so views rebound at rest by notifyDataSetChanged appear without
     * sliding.
     */
    private Boolean isScrolling = false;
    private Context context;
    private TextView titleView;
    private TextView otherTitleView;
    private LinearLayout commonContainer;
    private RelativeLayout containerLayout;
    private HorizontalScrollListener scrollCallback;
    private ImageView bgView;

    /**
     * Callback pair fired from the scroll listener: one when a drag begins, one after the
     * idle-state exposure pass.
     */
    public interface HorizontalScrollListener {
        void onHorizontalScrollDragging();

        void onHorizontalScrollIdle();
    }

    /**
     * Drives both the slide direction used by the adapter and the exposure report made when
     * scrolling comes to rest.
     */
    QgRecyclerView.QgOnScrollListener onScrollListener = new QgRecyclerView.QgOnScrollListener(){
        @Override
        public void onScrolled(QgRecyclerView recyclerView, int dx, int dy) {
            QGLog.debug("animation","onScrolled layout manager = "+ HorizontalTitleAndDelayContainer.this.recyclerView.getLayoutManager());
            // For example, dx = -12 sets it to true, so the next attached view starts at -400
            // translationX. Any dx of zero or more sets it to false.
            isScrollingLeft = dx < 0;
        }

        @Override
        public void onScrollStateChanged(QgRecyclerView recyclerView, int newState) {
            try {
                switch (newState) {
                    // On coming to rest, auto animation is re-enabled and item alignment is reset
                    // to 1 before the visible range is read for exposure.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        setAutoAnimate(true);
                        HorizontalTitleAndDelayContainer.this.recyclerView.setHorizontalItemAlign(1);
                        if (HorizontalTitleAndDelayContainer.this.recyclerView.getLayoutManager() != null
                                && HorizontalTitleAndDelayContainer.this.recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                            QgLinearLayoutManager layoutManager = (QgLinearLayoutManager) HorizontalTitleAndDelayContainer.this.recyclerView
                                    .getLayoutManager();

                            // The visible range is taken from the outer recyclerView's layout
                            // manager, while the listener's own recyclerView parameter is only
                            // passed on to onVisibleRangeChanged.
                            int firstVisPos = layoutManager.findFirstVisibleItemPosition();
                            int lastVisPos = layoutManager.findLastVisibleItemPosition();

                            onVisibleRangeChanged(recyclerView, firstVisPos, lastVisPos);
                            List<ExposureData> list = new ArrayList<>();
                            if (cardData != null) {
                                ExposureData exposureData = new ExposureData(null, cardData);
                                List<ExposureItem> exposureItems = new ArrayList<>();
                                // The range is inclusive on both ends. The instanceof test is
                                // false for a null result, so a position with no attached holder
                                // adds nothing.
                                for (int i = firstVisPos; i <= lastVisPos; i++) {
                                    collectExposure(exposureItems, i);
                                    if (HorizontalTitleAndDelayContainer.this.recyclerView.findViewHolderForAdapterPosition(i) instanceof ItemAdapter.ItemViewHolder) {
                                        ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) HorizontalTitleAndDelayContainer.this.recyclerView.findViewHolderForAdapterPosition(i);
                                        if (holder != null) {
                                            // Each visible holder's own card item builds its
                                            // exposure entries from the card, its adapter position
                                            // and the parent list's top and bottom Y.
                                            exposureItems.addAll(holder.getCardItem().getExposureData(cardData, i, mParentListViewTopY, mParentListViewBottomY));
                                        }
                                    }
                                }

                                // All visible items go into one ExposureData built with no parent
                                // exposure map, unlike getExposureData, which receives one from
                                // its caller.
                                exposureData.items = exposureItems;
                                list.add(exposureData);

                                //进行曝光
                                getICardExpose().doExposure(list);
                            }

                            if (scrollCallback != null) {
                                scrollCallback.onHorizontalScrollIdle();
                            }
                        }
                        // Cleared after the exposure pass, so any view attaching from this point
                        // on is not animated.
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (scrollCallback != null) {
                            scrollCallback.onHorizontalScrollDragging();
                        }
                        isScrolling = true;
                        break;
                    // Picks alignment from how far the fling has gone. With 6 items, a last
                    // completely visible index of 5 selects align 0, while index 4 selects align
                    // 1.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        // If the layout manager is of another type, this cast throws; the catch
                        // below logs the exception and the settling alignment is skipped.
                        LinearLayoutManager layoutManager = (QgLinearLayoutManager) HorizontalTitleAndDelayContainer.this.recyclerView.getLayoutManager();
                        if (layoutManager != null && cardData != null) {
                            List<ResourceDto> dataList = cardData.getItems();
                            if (!dataList.isEmpty()) {
                                int currentPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                if (currentPosition == dataList.size() - 1) {
                                    HorizontalTitleAndDelayContainer.this.recyclerView.setHorizontalItemAlign(0);
                                } else {
                                    HorizontalTitleAndDelayContainer.this.recyclerView.setHorizontalItemAlign(1);
                                }
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                QGLog.debug("cardtesting", "onScrollStateChanged exception = " + e.toString());
            }
        }
    };

    /**
     * The adapter is created here, before any view exists, so createView can attach it
     * immediately.
     */
    public HorizontalTitleAndDelayContainer(Context context, AbstractCard cardBody, CardItemBinder cardItemBinder) {
        super(context);
        this.adapter = new ItemAdapter(context, cardBody, cardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = cardItemBinder;
        this.context = context;
    }

    private int lastSpan;
    private int lastSelectPos;
    private OnSnapListener snapListener;
    private void onVisibleRangeChanged(QgRecyclerView recyclerView, int firstVisPos,
                                       int lastVisPos) {
        QGLog.debug("HorizontalDelayAnimationContainer","lastSelectPos=" +lastSelectPos+"firstPos=" + firstVisPos + "lastPos=" + lastVisPos);
        if (snapListener != null) {
            if (lastSpan == lastVisPos - firstVisPos) {
                return;
            }

            if (recyclerView == null || recyclerView.getAdapter() == null) {
                snapListener.onSnap(firstVisPos);
            } else if (lastSelectPos == firstVisPos && lastVisPos == recyclerView.getAdapter().getItemCount() - 1) {
                snapListener.onSnap(firstVisPos + 1);
            } else {
                snapListener.onSnap(firstVisPos);
            }
            lastSelectPos = firstVisPos;

        }
    }

    private void collectExposure(List<ExposureItem> exposureItems, int currentIndex){

    }

    /**
     * Visibility follows the item list: null or empty hides the whole container. Because setItems
     * ignores null or empty data, the adapter then keeps the previous card's items, which are
     * hidden with the container.
     */
    @Override
    public void bindData(final CardViewHolder cardViewHolder, final CardDto cardDto, final CardCallback cardCallback) {
        this.cardData = cardDto;
        this.itemList = cardDto.getItems();
        if (this.itemList == null || this.itemList.size() == 0) {
            getContainerView().setVisibility(View.GONE);
        } else {
            getContainerView().setVisibility(View.VISIBLE);
        }

        // titleView is looked up in createView, so bindData must be called after it.
        titleView.setText(cardDto.getMainTitle());
        this.adapter.setItems(this.itemList);
        this.adapter.setExposureInfo(cardCallback);
    }


    @Override
    public View createView() {
        // The root view supplies every child looked up below by id; the padding setters later cast
        // mContainerView back to this type.
        mContainerView = new HorizontalTitleAndScrollView(context);
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        commonContainer = mContainerView.findViewById(R.id.common_container);
        titleView = mContainerView.findViewById(R.id.card_title);
        otherTitleView = mContainerView.findViewById(R.id.card_other_title);
        bgView = mContainerView.findViewById(R.id.v_bg);
        containerLayout = mContainerView.findViewById(R.id.container);

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(onScrollListener);
        // The list starts with alignment 1, the same value the idle branch restores after each
        // scroll.
        recyclerView.setHorizontalItemAlign(1);
        recyclerView.setClearItemAlignOnOverScrolled(true);
        // corners (8dp) is used as the shadow width and radius (16dp) as the corner radius. Both
        // are converted to pixels for the current screen density.
        int corners = DensityUtils.dp2px(context.getResources(), 8.0F);
        // Fully transparent shadow colour, so only the card background colour from
        // R.color.card_bg_color is visible.
        int backgroundColor = Color.parseColor("#00000000");
        float radius = DensityUtils.dp2px(context.getResources(), 16.0F);

        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setRadius((int) radius);
        builder.setShadowColor(backgroundColor);
        builder.setBgColor(context.getResources().getColor(R.color.card_bg_color));
        builder.setShadowWidth(corners);
        builder.setOffsetX(0);
        builder.setOffsetY(0);
        CardBackgroundStyle backgroundStyle = builder.build();

        bgView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setBackground(bgView, backgroundStyle);
        return mContainerView;
    }

    /**
     * Builds exposure on demand from whatever is visible when the caller asks, using the same
     * per-holder collection as the idle handler.
     */
    @Override
    public ExposureData getExposureData(Map<String, String> parentExpoInfo, CardDto cardDto) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstVisPos = 0;
        // The defaults 0 and -1 make the range check below fail when the layout manager is not a
        // QgLinearLayoutManager. The items list is then left unset on the returned data.
        int lastVisPos = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager)layoutManager;
            firstVisPos = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisPos = linearLayoutManager.findLastVisibleItemPosition();
        }
        ExposureData exposureData = new ExposureData(parentExpoInfo, cardDto);
        // Also rejects the -1 that the find methods return when nothing is laid out. For example,
        // first = -1 and last = -1 fails firstVisPos >= 0.
        if (firstVisPos >= 0 && lastVisPos >= firstVisPos) {
            List<ExposureItem> exposureItems = new ArrayList<>();
            for (int i = firstVisPos; i <= lastVisPos; i++) {
                collectExposure(exposureItems, i);

                if (recyclerView.findViewHolderForAdapterPosition(i) instanceof ItemAdapter.ItemViewHolder) {
                    ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        exposureItems.addAll(holder.getCardItem().getExposureData(cardDto, i, mParentListViewTopY, mParentListViewBottomY));
                    }
                }
            }
            exposureData.items = exposureItems;
        }
        return exposureData;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Binds each ResourceDto through the shared CardItemBinder and owns one translationX animator
     * per view holder.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        private boolean autoAnimate = true;
        private AbstractCard cardBody;
        private CardItemBinder itemBinder;
        private List<ResourceDto> items;
        private CardCallback exposureInfo;

        public ItemAdapter(Context context, AbstractCard cardBody, CardItemBinder itemBinder) {
            this.cardBody = cardBody;
            this.itemBinder = itemBinder;
            // Starting with an empty list keeps getItemCount at 0 before setItems runs, so the
            // adapter can be attached in createView without data.
            this.items = new ArrayList();
        }

        public int getItemCount() {
            return this.items.size();
        }

        public void onBindViewHolder(ItemAdapter.ItemViewHolder viewHolder, int position) {
            // A position past the end of the list hides the view instead of binding it, keeping
            // its space in the layout.
            if (this.items != null && this.items.size() > position) {
                ResourceDto itemDto = this.items.get(position);
                viewHolder.itemView.setVisibility(View.VISIBLE);
                this.itemBinder.onBindItemView(viewHolder.getCardItem(), viewHolder.itemView, position, itemDto, this.exposureInfo);
                String logStr = "onBindViewHolder title and delay container data size = " + items.size() + " position = "+ position ;

            } else {
                viewHolder.itemView.setVisibility(View.INVISIBLE);

            }
        }

        /**
         * Each new holder gets a fresh card item from the card body. The binder creates the view
         * first and is then told it was created, before the holder wraps both.
         */
        public ItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ExposureCardBase cardItem = this.cardBody.getCardItem();
            View itemView = this.itemBinder.onCreateItemView(cardItem, viewType);
            this.itemBinder.onItemViewCreated(cardItem, viewType);
            return new ItemAdapter.ItemViewHolder(cardItem, itemView);
        }

        @Override
        public void onViewAttachedToWindow(ItemAdapter.ItemViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // For example, while scrolling with isScrollingLeft true, the view starts 400 px left
            // of its place and slides back to translationX 0 over 360 ms.
            if (autoAnimate && isScrolling) {
                if (isScrollingLeft) {
                    holder.animator.setFloatValues(-400f, 0);
                } else {
                    holder.animator.setFloatValues(400f, 0);
                }
                holder.animator.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(ItemAdapter.ItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // ObjectAnimator.end jumps to the final value 0, so a detached view that is later
            // reused is never left partly offset.
            if (autoAnimate && holder.animator.isRunning()) {
                holder.animator.end();
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ObjectAnimator animator;
            protected ExposureCardBase cardItem;

            public ItemViewHolder(ExposureCardBase cardItem, View itemView) {
                super(itemView);
                this.cardItem = cardItem;
                // One animator per holder, targeted at its item view. Only the start value changes
                // per attach, through setFloatValues.
                animator = new ObjectAnimator();
                animator.setTarget(itemView);
                animator.setDuration(360);
                //设置加速减速插值器
                animator.setInterpolator(BezierInterpolatorFactory.create(0.05f, 0.15f, 0.15f, 1));
                //设置要改变的属性
                animator.setPropertyName("translationX");
            }

            public ExposureCardBase getCardItem() {
                return this.cardItem;
            }
        }

        public void setExposureInfo(CardCallback exposureInfo) {
            this.exposureInfo = exposureInfo;
        }

        /**
         * Copies the given list into the adapter's own list and refreshes every row. Null or empty
         * input is ignored and keeps the current items.
         */
        public void setItems(List<ResourceDto> data) {
            if (data != null && data.size() != 0) {
                this.items.clear();
                this.items.addAll(data);
                this.notifyDataSetChanged();
            }
        }

        public void setAutoAnimate(boolean autoAnimate) {
            this.autoAnimate = autoAnimate;
        }
    }

    /**
     * Passes the flag to the adapter, which checks it on attach and detach. The idle scroll branch
     * calls this with true.
     */
    public void setAutoAnimate(boolean autoAnimate) {
        if (adapter == null) {
            return;
        }
        adapter.setAutoAnimate(autoAnimate);
    }

    @Override
    public void setPaddingTop(float top) {
        // Top and bottom padding go on the root view, converted from dp. Left and right padding go
        // on the inner recycler view instead.
        mContainerView.setPadding(mContainerView.getPaddingLeft(), DensityUtils.dp2px(mContainerView.getResources(), top), mContainerView.getPaddingRight(), mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingRight(float right) {
        // Keeps the recycler view's other three paddings and replaces only the right one. The cast
        // relies on the root created in createView.
        HorizontalTitleAndScrollView rootView = (HorizontalTitleAndScrollView) mContainerView;
        rootView.setRecyclerPadding(rootView.getRecyclerView().getPaddingLeft(), rootView.getRecyclerView().getPaddingTop(), DensityUtils.dp2px(mContainerView.getResources(), right), rootView.getRecyclerView().getPaddingBottom(), false);
    }

    @Override
    public void setPaddingBottom(float bottom) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(), mContainerView.getPaddingRight(), DensityUtils.dp2px(mContainerView.getResources(), bottom));
    }

    @Override
    public void setPaddingLeft(float left) {
        HorizontalTitleAndScrollView rootView = (HorizontalTitleAndScrollView) mContainerView;
        // Same as the right-side setter, but replaces only the recycler view's left padding,
        // converted from dp.
        rootView.setRecyclerPadding(DensityUtils.dp2px(mContainerView.getResources(), left), rootView.getRecyclerView().getPaddingTop(), rootView.getRecyclerView().getPaddingRight(), rootView.getRecyclerView().getPaddingBottom(), false);
    }
}

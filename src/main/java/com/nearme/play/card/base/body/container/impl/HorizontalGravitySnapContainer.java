/*
 * Shows a card's items in a horizontal recycler with a start-gravity snap helper, passing snap
 * positions to an optional listener and reporting exposure for the visible range when scrolling
 * stops. bindData replaces the CardRecyclerAdapter's items and hides the container when the card
 * has none. createView builds the scroll view and attaches the adapter, the scroll listener and
 * the snap helper; it must run before setItemSpace and the padding setters, which cast and use
 * mContainerView. getExposureData computes the same visible range on demand and adds a referrer
 * map.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.AnimatedButton;
import app.core.CardContainer;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureCollector;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.OnSnapListener;
import app.core.ResourceDto;
import app.core.SnapHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardRecyclerAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.HorizontalScrollView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalGravitySnapContainer extends CardContainer {
    CardRecyclerAdapter adapter;
    CardDto cardData;
    List<ResourceDto> items;
    QgRecyclerView recyclerView;
    /**
     * Built in createView with Gravity.START, and its callback is the only path by which
     * snapListener receives positions.
     */
    AnimatedButton snapHelper;
    /**
     * Defaults to 10 and is only stored here and forwarded to the scroll view by setItemSpace.
     */
    private int itemSpace = 10;
    private OnSnapListener snapListener;
    private ExposureCollector exposureHook;
    /**
     * Only the idle state does work: it builds one ExposureData with no referrer map, covering
     * every index from the first to the last visible position, and hands it to getICardExpose().
     */
    QgRecyclerView.QgOnScrollListener scrollListener =
            new QgRecyclerView.QgOnScrollListener() {
                @Override
                public void onScrolled(
                        QgRecyclerView recyclerView, int dx, int dy) {
                }

                @Override
                public void onScrollStateChanged(QgRecyclerView recyclerView, int newState) {
                    // Exceptions are logged under the cardtesting tag rather than thrown out of
                    // the scroll callback.
                    try {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (HorizontalGravitySnapContainer.this.recyclerView.getLayoutManager() != null) {
                                if (HorizontalGravitySnapContainer.this.recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                                    QgLinearLayoutManager layoutManager =
                                            (QgLinearLayoutManager) HorizontalGravitySnapContainer.this.recyclerView.getLayoutManager();
                                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                                    int lastPos = layoutManager.findLastVisibleItemPosition();
                                    List<ExposureData> mExposureDataList = new ArrayList<>();
                                    if (cardData != null) {
                                        ExposureData mExposureData = new ExposureData(null, cardData);
                                        ArrayList<ExposureItem> mExposureItems = new ArrayList<>();
                                        for (int i = firstPos; i <= lastPos; i++) {
                                            addExposureItem(mExposureItems, i);
                                        }
                                        mExposureData.items = mExposureItems;
                                        mExposureDataList.add(mExposureData);
                                        getICardExpose().onExpose(mExposureDataList);
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        QGLog.debug("cardtesting", "onScrollStateChanged exception = " + e.toString());
                    }
                }
            };

    /**
     * Items are bound through a CardRecyclerAdapter built from the same card body and item binder
     * kept on the container.
     */
    public HorizontalGravitySnapContainer(Context context, AbstractCard cardBody, CardItemBinder CardItemBinder) {
        super(context);
        adapter = new CardRecyclerAdapter(context, cardBody, CardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = CardItemBinder;
    }

    @Override
    public void bindData(CardViewHolder cardViewHolder, CardDto cardDto, CardCallback cardCallback) {
        cardData = cardDto;
        // The card's list is kept for exposure lookups by index in addExposureItem.
        items = cardDto.getItems();
        if (items != null && items.size() != 0) {
            getContainerView().setVisibility(View.VISIBLE);
        } else {
            getContainerView().setVisibility(View.GONE);
        }
        // The adapter receives the list even when it is null or empty, after the container has
        // already been hidden.
        adapter.replaceItems(items);
        adapter.setBindListener(cardCallback);
    }

    @Override
    public View createView() {
        mContainerView = new HorizontalScrollView(mContext);
        // Snap callbacks are forwarded only while a listener is set and are logged either way.
        snapHelper = new AnimatedButton(Gravity.START, new SnapHelper.SnapCallback() {
            @Override
            public void onSnap(int position) {
                if (snapListener != null) {
                    snapListener.onSnap(position);
                }
                QGLog.debug("video_testing", " helper on Snap pos = " + position);

            }
        });
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(scrollListener);
        snapHelper.attachToRecyclerView(recyclerView);
        return mContainerView;
    }

    /**
     * Requires createView to have run, since it casts mContainerView to HorizontalScrollView; the
     * value is stored and pushed to the view.
     */
    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        HorizontalScrollView scrollView = (HorizontalScrollView) mContainerView;
        scrollView.setItemSpace(itemSpace);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void setSnapListener(OnSnapListener snapListener) {
        this.snapListener = snapListener;
    }

    /**
     * With an exposure hook set, the hook adds entries for the index; otherwise an index past the
     * card's list is skipped, and an in-range index yields an item tagged with its source position
     * in the card.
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
        // The range starts empty as 0..-1 and is filled only when the layout manager is a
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
        // A negative first position or an inverted range leaves items unassigned; positions 2..4
        // add up to three entries.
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
        // its other three sides.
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
        // Vertical padding goes on the outer container view, not on the recycler.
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
}

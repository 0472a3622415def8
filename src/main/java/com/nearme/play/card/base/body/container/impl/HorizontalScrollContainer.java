/*
 * Shows a card's resource items in a horizontally scrolling RecyclerView and reports which of them
 * are on screen for exposure tracking. The constructor builds the CardRecyclerAdapter. createView
 * creates a HorizontalScrollView, attaches that adapter to its recycler and registers the scroll
 * listener. bindData then feeds the card's items to the adapter, so createView must run before
 * bindData or the padding setters. The cardData and items fields, set in bindData, are shared by
 * two paths: the scroll listener, which pushes exposure when scrolling changes state, and
 * getExposureData, which the caller polls. Both map the visible adapter range to ExposureItem
 * entries.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.CardDto;
import app.core.ResourceDto;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardItemBinder;
import app.core.CardCallback;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class HorizontalScrollContainer extends CardContainer {

    /**
     * Recycler found inside the container view by id; null until createView runs, and read by both
     * exposure paths for its layout manager.
     */
    QgRecyclerView recyclerView;
    /**
     * Created once in the constructor and reused across every bindData, which swaps its item list
     * rather than creating a new adapter.
     */
    CardRecyclerAdapter adapter;
    CardDto cardData;
    /**
     * The list handed to the adapter; the exposure code indexes it by adapter position, so the two
     * must stay in step.
     */
    List<ResourceDto> items;

    public HorizontalScrollContainer(Context context, AbstractCard mCardBody, CardItemBinder mICardItemBinder) {
        super(context);
        adapter = new CardRecyclerAdapter(context, mCardBody, mICardItemBinder);
        this.mCardBody = mCardBody;
        this.mICardItemBinder = mICardItemBinder;
    }

    @Override
    public void bindData(CardViewHolder holder, CardDto data, CardCallback mCardCallback) {
        this.cardData = data;
        this.items = data.getItems();
        // A null or empty list collapses the whole container with GONE so no blank strip takes
        // space; the list is still passed to the adapter below.
        if(items == null || items.size() == 0){
            getContainerView().setVisibility(View.GONE);
        }else {
            getContainerView().setVisibility(View.VISIBLE);
        }
        adapter.replaceItems(items);
        adapter.setBindListener(mCardCallback);
    }

    @Override
    public View createView() {
        mContainerView = new HorizontalScrollView(mContext);

        // The id lookup ties this class to the HorizontalScrollView layout; a view without
        // R.id.recycler_view leaves recyclerView null.
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(scrollListener);
        return mContainerView;
    }

    /**
     * Exposure is reported on scroll state changes only; onScrolled is left empty, so plain
     * movement sends nothing.
     */
    QgRecyclerView.QgOnScrollListener scrollListener = new QgRecyclerView.QgOnScrollListener() {
        @Override public void onScrolled(QgRecyclerView view, int dx, int dy) {

        }

        @Override public void onScrollStateChanged(QgRecyclerView view, int newState) {
            try{
                int firstVisibleItemPosition = -1;
                int lastVisibleItemPosition = -1;
                // QgLinearLayoutManager is checked first, then GridLayoutManager; both provide
                // findFirst/LastVisibleItemPosition through LinearLayoutManager, and any other
                // manager leaves both positions at -1.
                if (recyclerView.getLayoutManager() instanceof QgLinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                }else if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                }

                // -1 matches RecyclerView.NO_POSITION, returned when nothing is laid out, so this
                // guard sends no event in that case or for an unsupported manager.
                if(firstVisibleItemPosition>-1&&lastVisibleItemPosition>-1){
                    List<ExposureData> itemDatas = new ArrayList<>();
                    if(cardData!=null){
                        // Page stat params are null here because the scroll callback has none;
                        // getExposureData receives them from its caller instead.
                        ExposureData data = new ExposureData(null, cardData);
                        List<ExposureItem> carditemDatas =new ArrayList<>();
                        // Inclusive range: visible positions 2 to 4 yield three ExposureItem
                        // entries, each keyed by the resource's own getSrcPosInCard value rather
                        // than by i.
                        for (int i = firstVisibleItemPosition;i<=lastVisibleItemPosition;i++){
                            carditemDatas.add(new ExposureItem(items.get(i).getSrcPosInCard(),items.get(i)));
                        }
                        data.items = carditemDatas;
                        itemDatas.add(data);

                        // The one-element list carries only this card's data and goes to the
                        // exposure handler the base class returns.
                        getICardExpose().onCardExposure(itemDatas);
                    }

                }
            }catch (Exception e){
                // Any exception while collecting, from the layout manager or the item list, is
                // logged under the debug tag and that event is dropped.
                QGLog.d("cardtesting","onScrollStateChanged exception = "+e.toString());
            }

        }
    };

    /**
     * No lifecycle work is done here; exposure is driven by scroll callbacks and by
     * getExposureData.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override public ExposureData getExposureData(Map<String, String> pageStatParams,CardDto data) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstVisibleItemPosition = 0;
        // With first at 0 and last at -1, a layout manager of neither type makes the loop run zero
        // times, and the result has an empty item list.
        int lastVisibleItemPosition = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }else if(layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        ExposureData exposureData = new ExposureData(pageStatParams,data);
        List<ExposureItem> itemDatas =new ArrayList<>();
        for (int i = firstVisibleItemPosition;i<=lastVisibleItemPosition;i++){
            // In part-exposure mode each visible item's card item decides what it reports, using
            // the parent list's top and bottom Y bounds, so one position can yield zero or several
            // entries.
            if(isNeedPartExposure()){
                if(recyclerView.findViewHolderForAdapterPosition(i) instanceof CardRecyclerAdapter.CardItemViewHolder){
                    CardRecyclerAdapter.CardItemViewHolder viewHolder = (CardRecyclerAdapter.CardItemViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    //注意：此处回传的位置为卡片内所有资源位内部以0开始的相对位置，非相对某一个卡片的位置，非绝对位置
                    if(viewHolder!=null){
                        QGLog.d("CardPartExposure", "getExposureData ItemPosition= "+i);
                        List<ExposureItem> exposureItems= viewHolder.getCardItem().getExposureData(data,i,mParentListViewTopY,mParentListViewBottomY);
                        itemDatas.addAll(exposureItems);
                    }else{
                        QGLog.e("CardPartExposure", "TransCardItemViewHolder is null");
                    }
                }
            }else if(items != null && i < items.size()){
                itemDatas.add(new ExposureItem(items.get(i).getSrcPosInCard(),items.get(i)));
            }
        }
        exposureData.items = itemDatas;
        return exposureData;
    }

    /**
     * 设置Container底部padding
     */
    @Override public void setPaddingBottom(float bottomPadding) {
        // Top and bottom padding go on the outer container view, converted from dp to px; the
        // other three edges keep their current values.
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(),
                mContainerView.getPaddingRight(),
                DensityUtils.dpToPx(mContainerView.getResources(), bottomPadding));
    }

    /**
     * 设置Container左边padding
     */
    @Override public void setPaddingLeft(float leftPadding) {
        // Left and right padding are applied to the inner recycler through setRecyclerPadding, not
        // to the container; the recycler's current top, right and bottom are read back so only the
        // left edge changes.
        HorizontalScrollView mHorizontalScrollView = (HorizontalScrollView) mContainerView;
        mHorizontalScrollView.setRecyclerPadding(DensityUtils.dpToPx(mContainerView.getResources(), leftPadding),
                mHorizontalScrollView.getRecyclerView().getPaddingTop(),
                mHorizontalScrollView.getRecyclerView().getPaddingRight(),
                mHorizontalScrollView.getRecyclerView().getPaddingBottom()
                ,false);
    }

    /**
     * 设置Container右边padding
     */
    @Override public void setPaddingRight(float rightPadding) {
        // Mirrors setPaddingLeft for the right edge; the recycler's left, top and bottom paddings
        // are read back and kept.
        HorizontalScrollView mHorizontalScrollView = (HorizontalScrollView) mContainerView;
        mHorizontalScrollView.setRecyclerPadding(mHorizontalScrollView.getRecyclerView().getPaddingLeft(),
                mHorizontalScrollView.getRecyclerView().getPaddingTop(),
                DensityUtils.dpToPx(mContainerView.getResources(), rightPadding),
                mHorizontalScrollView.getRecyclerView().getPaddingBottom(), false);
    }

    /**
     * 设置Container顶部padding
     */
    @Override public void setPaddingTop(float topPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(),
                DensityUtils.dpToPx(mContainerView.getResources(), topPadding), mContainerView.getPaddingRight(),
                mContainerView.getPaddingBottom());
    }
}

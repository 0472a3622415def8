/*
 * Displays a card's resource items in a horizontal RecyclerView that snaps to items, and reports
 * visible items for exposure tracking. createView builds a HorizontalScrollView, attaches the
 * adapter made in the constructor, registers the scroll listener and attaches a
 * RecyclerSnapHelper. bindData then supplies the card's items. The scroll listener and
 * getExposureData both walk the visible range of a QgLinearLayoutManager and send each position
 * through addExposureItem, where an optional ExposureCollector can replace the default mapping.
 * createView must run before bindData, setItemSpace or the padding setters, since they all use the
 * container view it creates.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.CardDto;
import app.core.ResourceDto;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.RecyclerSnapHelper;
import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCollector;
import app.core.CardItemBinder;
import app.core.CardCallback;

import android.content.Context;
import android.view.View;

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

public class HorizontalSnapContainer extends CardContainer {

    QgRecyclerView recyclerView;
    CardRecyclerAdapter adapter;
    CardDto cardData;
    /**
     * The list handed to the adapter; addExposureItem indexes it by adapter position, so the two
     * must stay in step.
     */
    List<ResourceDto> items;

    public HorizontalSnapContainer(Context context, AbstractCard mCardBody, CardItemBinder mICardItemBinder) {
        super(context);
        adapter = new CardRecyclerAdapter(context,mCardBody, mICardItemBinder);
        this.mCardBody = mCardBody;
        this.mICardItemBinder = mICardItemBinder;
    }

    @Override
    public void bindData(CardViewHolder holder, CardDto data, CardCallback mCardCallback) {
        this.cardData = data;
        this.items = data.getItems();
        // A null or empty list hides the whole container with GONE; the adapter still receives the
        // list.
        if(items == null || items.size() == 0){
            getContainerView().setVisibility(View.GONE);
        }else {
            getContainerView().setVisibility(View.VISIBLE);
        }
        adapter.replaceItems(items);
        adapter.setBindListener(mCardCallback);
    }

    /**
     * A new helper is created on each createView call and attached to the recycler built there.
     */
    RecyclerSnapHelper snapHelper;

    @Override
    public View createView() {
        mContainerView = new HorizontalScrollView(mContext);
        snapHelper = new RecyclerSnapHelper();
        recyclerView = mContainerView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addOnScrollListener(scrollListener);
        // Attached only after the adapter and scroll listener are set on the same recycler.
        snapHelper.attachToRecyclerView(recyclerView);
        return mContainerView;
    }

    /**
     * Default spacing value; setItemSpace overwrites it and forwards the new value to the
     * HorizontalScrollView.
     */
    private int itemSpace = 10;

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Casts mContainerView, so this only works after createView has built it.
        HorizontalScrollView scrollView = (HorizontalScrollView) mContainerView;
        scrollView.setItemSpace(itemSpace);
    }

    QgRecyclerView.QgOnScrollListener scrollListener = new QgRecyclerView.QgOnScrollListener() {
        @Override public void onScrolled(QgRecyclerView view, int dx, int dy) {

        }

        @Override public void onScrollStateChanged(QgRecyclerView view, int newState) {
            try{
                // Unlike the scroll container, only QgLinearLayoutManager is supported; a missing
                // or different manager ends the callback with no event.
                if (recyclerView.getLayoutManager() == null
                        || !(recyclerView.getLayoutManager() instanceof QgLinearLayoutManager)) {
                    return;
                }
                QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                List<ExposureData> itemDatas = new ArrayList<>();
                if(cardData!=null){
                    // Null page params because the scroll callback has none; getExposureData gets
                    // them from its caller.
                    ExposureData data = new ExposureData(null, cardData);
                    List<ExposureItem> carditemDatas =new ArrayList<>();
                    // Inclusive range: visible positions 0 to 2 make three addExposureItem calls;
                    // with a collector set, each call may add any number of entries.
                    for (int i = firstVisibleItemPosition;i<=lastVisibleItemPosition;i++){
                        addExposureItem(carditemDatas, i);
                    }
                    data.items = carditemDatas;
                    itemDatas.add(data);
                    // A one-element list holding this card's ExposureData is sent on each scroll
                    // state change.
                    getICardExpose().onCardExposure(itemDatas);
                }
            }catch (Exception e){
                // Exceptions while collecting are logged at debug level and that event is dropped.
                QGLog.d("cardtesting","onScrollStateChanged exception = "+e.toString());
            }

        }
    };

    /**
     * No lifecycle work is done here; exposure comes from scroll callbacks and getExposureData.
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
        // Defaults of 0 and -1 make the loop run zero times when the manager is not a
        // QgLinearLayoutManager, giving an empty item list.
        int lastVisibleItemPosition = -1;
        if (layoutManager instanceof QgLinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        ExposureData dataCard= new ExposureData(pageStatParams,data);
        List<ExposureItem> carditemDatas =new ArrayList<>();
        for (int i = firstVisibleItemPosition;i<=lastVisibleItemPosition;i++){
            addExposureItem(carditemDatas, i);
        }
        dataCard.items = carditemDatas;
        return dataCard;
    }

    /**
     * Top and bottom padding are set on the outer container in px converted from dp, keeping the
     * other edges.
     */
    @Override public void setPaddingBottom(float bottomPadding) {
        mContainerView.setPadding(mContainerView.getPaddingLeft(), mContainerView.getPaddingTop(),
            mContainerView.getPaddingRight(),
            DensityUtils.dpToPx(mContainerView.getResources(), bottomPadding));
    }

    /**
     * 设置Container左边padding
     */
    @Override public void setPaddingLeft(float leftPadding) {
        HorizontalScrollView mHorizontalScrollView = (HorizontalScrollView) mContainerView;
        // Left and right padding go to the inner recycler via setRecyclerPadding; its other
        // current paddings are read back so only one edge changes.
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

    /**
     * When non-null, it takes over building the exposure entries for every position in both
     * exposure paths.
     */
    private ExposureCollector itemProvider;

    // Uses the collector when one is set, otherwise exposes the card item at that position
    private void addExposureItem(List<ExposureItem> carditemDatas, int i) {
        if (itemProvider != null) {
            // The collector gets the target list and the raw position and appends what it chooses;
            // the bounds check on items applies only to the default branch.
            itemProvider.collect(carditemDatas, i);
        } else if (items != null && i < items.size()) {
            // Default mapping: one entry per position, keyed by the resource's getSrcPosInCard
            // value, skipping positions past the end of items.
            carditemDatas.add(new ExposureItem(items.get(i).getSrcPosInCard(), items.get(i)));
        }
    }
}

/*
 * Lays out a card's resource items as a row of view holders and reports them for exposure
 * tracking. createView inflates the container and stores its CardLinearLayout, so it must run
 * before bindData or any padding setter, which all use the views it keeps. bindData gives the
 * card's items to the adapter, then asks the linear layout to build and bind ITEM_COUNT holders
 * through it.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.CardCallback;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardRecyclerAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardLinearLayout;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 线性卡片容器
 * 由 {@link CardLinearLayout} 承载卡片项
 */
public class LinearCardContainer extends CardContainer {
    /**
     * Number of holders bindData requests; starts at 4 and becomes the item list size on each bind
     * unless fixCount is set.
     */
    int ITEM_COUNT = 4; // 容器内卡片的数量
    public List<ResourceDto> resourceDtos = new ArrayList<>();
    /**
     * When true, bindData keeps the count given to setItemCount instead of the list size.
     */
    private boolean fixCount = false;

    QgRecyclerView recyclerView;
    CardRecyclerAdapter mAdapter;
    CardLinearLayout mLinearLayout;

    public LinearCardContainer(Context context, final AbstractCard mCardBody, CardItemBinder iCardItemBinder) {
        super(context);
        mAdapter = new CardRecyclerAdapter(context, mCardBody, iCardItemBinder);
        this.mCardBody = mCardBody;
        this.mICardItemBinder = iCardItemBinder;
    }

    @Override
    public View createView() {
        mContainerView = LayoutInflater.from(mContext).inflate(R.layout.card_linear_layout_container, null, true);

        mLinearLayout = mContainerView.findViewById(R.id.card_ly);

        return mContainerView;
    }

    @Override
    public void bindData(final CardViewHolder holder, CardDto itemData, CardCallback listener) {
        // Kept as state so getExposureData reports the same items that were bound.
        resourceDtos = itemData.getItems();
        // A null list leaves ITEM_COUNT as it was; e.g. after setItemCount(3, true), a bind with 5
        // items still builds 3 holders.
        if (resourceDtos != null && !fixCount) {
            ITEM_COUNT = resourceDtos.size();
        }
        // Items and listener must reach the adapter first, since the layout builds its holders
        // through it in the next step.
        mAdapter.replaceItemsSilently(resourceDtos);
        mAdapter.setBindListener(listener);

        mLinearLayout.createAndBindViewHolders(mAdapter, ITEM_COUNT);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public ExposureData getExposureData(Map<String, String> attrs, CardDto itemData) {
        ExposureData result = new ExposureData(attrs, itemData);
        List<ExposureItem> items = new ArrayList<ExposureItem>();
        // One entry per resource, positioned by the resource's own place in the card rather than
        // its list index; a null list gives an empty item list.
        for (int i = 0; resourceDtos != null && i < resourceDtos.size(); i++) {
            items.add(new ExposureItem(resourceDtos.get(i).getSrcPosInCard(), resourceDtos.get(i)));
        }
        result.items = items;
        return result;
    }

    /**
     * Call before bindData; with fixCount false the count lasts only until the next bind replaces
     * it.
     */
    public void setItemCount(int dataCount, boolean fixCount) {
        ITEM_COUNT = dataCount;
        this.fixCount = fixCount;
    }

    @Override
    public void setPaddingBottom(float paddingBottom) {
        // Each padding setter converts its dp value and rewrites only its own side, re-reading the
        // other three from the view so earlier values stay.
        this.mContainerView.setPadding(this.mContainerView.getPaddingLeft(), this.mContainerView.getPaddingTop(), this.mContainerView.getPaddingRight(), DensityUtils.dpToPx(this.mContainerView.getResources(), paddingBottom));
    }

    @Override
    public void setPaddingLeft(float paddingLeft) {
        this.mContainerView.setPadding(DensityUtils.dpToPx(this.mContainerView.getResources(), paddingLeft), this.mContainerView.getPaddingTop(), this.mContainerView.getPaddingRight(), this.mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingRight(float paddingRight) {
        this.mContainerView.setPadding(this.mContainerView.getPaddingLeft(), this.mContainerView.getPaddingTop(), DensityUtils.dpToPx(this.mContainerView.getResources(), paddingRight), this.mContainerView.getPaddingBottom());
    }

    @Override
    public void setPaddingTop(float paddingTop) {
        this.mContainerView.setPadding(this.mContainerView.getPaddingLeft(), DensityUtils.dpToPx(this.mContainerView.getResources(), paddingTop), this.mContainerView.getPaddingRight(), this.mContainerView.getPaddingBottom());
    }

}

/*
 * Lays out a card's resources in a CardLinearLayout with a fixed number of view holders.
 * createView builds the holders once, and each bindData rebinds them from a CardRecyclerAdapter.
 * The adapter exists from construction on, so createView can build holders from it and bindData
 * can swap its items without creating views. Exposure is reported either per whole item or, when
 * part exposure is on, by asking each holder's card item with the parent list's top and bottom
 * bounds.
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

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.adapter.CardRecyclerAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.CardLinearLayout;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LinearLayoutCard extends CardContainer {

    /**
     * Number of view holders that createView builds; it comes from maxItemCount and is read only
     * when createView runs.
     */
    int itemCount = 1;
    /**
     * The last bound list, read by getExposureData; each bind replaces the reference.
     */
    List<ResourceDto> resourceDtos = new ArrayList<>();
    CardRecyclerAdapter adapter;
    CardLinearLayout cardLayout;

    public LinearLayoutCard(
        Context context,
        AbstractCard cardBody,
        CardItemBinder cardItemBinder,
        int maxItemCount) {
        super(context);
        adapter = new CardRecyclerAdapter(context, cardBody, cardItemBinder);
        this.mCardBody = cardBody;
        this.mICardItemBinder = cardItemBinder;
        this.itemCount = maxItemCount;
    }

    @Override
    public void bindData(CardViewHolder holder, CardDto cardDto, CardCallback callback) {
        List<ResourceDto> items = cardDto.getItems();
        this.resourceDtos = items;
        // The adapter's items are swapped before the holders are rebound, so createView must
        // already have run.
        adapter.replaceItemsSilently(items);
        adapter.setBindListener(callback);
        cardLayout.bindViewHolders(adapter);
    }

    @Override
    public View createView() {
        mContainerView = LayoutInflater.from(mContext).inflate(R.layout.card_linear_layout_container, null, true);
        cardLayout = mContainerView.findViewById(R.id.card_ly);
        cardLayout.createViewHolders(adapter, itemCount);
        return mContainerView;
    }

    @Override
    public ExposureData getExposureData(Map<String, String> pageParam, CardDto cardInfo) {
        ExposureData exposureData = new ExposureData(pageParam, cardInfo);
        List<ExposureItem> exposureDataList = new ArrayList<>();
        // A null list gives an empty items list, not a missing one.
        for (int i = 0; resourceDtos != null && i < resourceDtos.size(); i++) {
            if (isNeedPartExposure()) {
                // Items beyond the holders built in createView have no holder, so in part mode
                // they are logged and not reported.
                if (cardLayout.getViewHolders().size() > i) {
                    QGLog.debug("CardPartExposure", "getExposureData " + i);
                    exposureDataList.addAll(cardLayout.getViewHolders().get(i).getCardItem().getExposureData(cardInfo, i, mParentListViewTopY, mParentListViewBottomY));
                } else {
                    QGLog.error("CardPartExposure", "TransCardItemViewHolder is null");
                }
            } else {
                // Whole mode reports each resource with its own source position in the card rather
                // than the loop index.
                exposureDataList.add(new ExposureItem(resourceDtos.get(i).getSrcPosInCard(), resourceDtos.get(i)));
            }
        }
        exposureData.items = exposureDataList;
        return exposureData;
    }

    /**
     * Nothing here runs on a timer, so pause and resume have nothing to stop or restart.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Only the next createView uses this value; holders that already exist are not rebuilt.
     */
    public void setItemCount(int itemCount, boolean isPort){
        this.itemCount = itemCount;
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
}

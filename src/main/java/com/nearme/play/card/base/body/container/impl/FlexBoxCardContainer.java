/*
 * Lays out a card's resources as a wrapping flow of child views inside a FlexBoxLayout and reports
 * which of them count as exposed. createView builds the layout and stores it in mContainerView, so
 * it has to run before bindData and getExposureData, which both cast that field. bindData keeps
 * the card's item list and rebuilds one child view per item through the card body and the item
 * binder. getExposureData then asks the layout how many children it really shows and reports that
 * many leading items from the same stored list.
 */
package com.nearme.play.card.base.body.container.impl;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardItemBinder;
import app.core.ExposureCardBase;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.view.FlexBoxLayout;
import com.nearme.play.imageloader.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlexBoxCardContainer extends CardContainer {


    private List<ResourceDto> items = new ArrayList<>();

    public FlexBoxCardContainer(Context context, AbstractCard cardBody,
                                CardItemBinder iCardItemBinder) {
        super(context);
        this.mCardBody = cardBody;
        this.mICardItemBinder = iCardItemBinder;
    }


    @Override
    public void bindData(CardViewHolder viewHolder, CardDto cardDto, CardCallback callback) {
        // Removing all views first means a rebind never stacks new children on top of those from
        // an earlier bind. Each item gets a fresh card item from the card body, and its index goes
        // to both the create and bind calls.
        items = cardDto.getItems();
        ((ViewGroup)mContainerView).removeAllViews();
        for(int i =0; i < items.size();i++){
            ExposureCardBase inner = mCardBody.getCardItem();
            View childView = mICardItemBinder.onCreateItemView(inner, i);
            mICardItemBinder.onBindItemView(inner, childView, i, items.get(i), callback);
            ((ViewGroup)mContainerView).addView(childView);
        }
    }

    @Override
    public View createView() {
        FlexBoxLayout container = new FlexBoxLayout(mContext);
        // Only the 24dp side padding is converted from dp to pixels. The spacing values of 8 are
        // passed to the layout unconverted.
        int pad = DensityUtils.dpToPx(mContext.getResources(), 24f);
        container.setHorizontalSpace(8);
        container.setVerticalSpace(8);
        container.setPadding(pad, 0,pad, 0);
        this.mContainerView = container;
        return container;

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setPaddingTop(float topPadding) {
    }

    @Override
    public void setPaddingBottom(float bottomPadding) {

    }

    @Override
    public void setPaddingLeft(float leftPadding) {

    }

    @Override
    public void setPaddingRight(float rightPadding) {


    }

    @Override
    public ExposureData getExposureData(Map<String, String> referrerMap, CardDto targetCardDto) {
        ExposureData exposureData = new ExposureData(referrerMap, targetCardDto);
        List<ExposureItem> exposureItems = new ArrayList<>();
        // realChildCount is 0 when every child fits in the two shown lines.
        int shown = ((FlexBoxLayout) mContainerView).getRealChildCount();
        // If shown is 0, every item counts as exposed. Otherwise the bound is capped by the list
        // size: shown 5 with 8 items reports items 0 to 4, and shown 10 with 8 items stops at 8,
        // so the loop never indexes past the list.
        for(int i=0;i< (shown == 0 ? items.size() : Math.min(shown, items.size())); i++){
            ExposureItem item = new ExposureItem(items.get(i).getSrcPosInCard(), items.get(i));
            exposureItems.add(item);
        }
        exposureData.items = exposureItems;
        return exposureData;

    }


}

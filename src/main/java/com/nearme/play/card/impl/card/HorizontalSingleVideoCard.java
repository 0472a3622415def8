/*
 * Builds a single horizontal video card on top of SingleVideoCard. The base body is replaced by
 * one using a fixed linear container holding one element. The card's getCardItem returns the item
 * captured in the body's onItemViewCreated. Before that hook runs, it returns null.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.HorizontalSingleVideoCardItem;

/**
 * 单个视频卡片
 */
public class HorizontalSingleVideoCard extends SingleVideoCard {

    /**
     * Written by the body's onItemViewCreated; each newly created item view overwrites it.
     */
    private ExposureCardBase cardItem;

    public HorizontalSingleVideoCard(Context context) {
        super(context);
    }

    @Override
    public ExposureCardBase getCardItem() {
        // Returns null until an item view has been created.
        return cardItem;
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new HorizontalVideoCardCardBody(getContext());
    }

    class HorizontalVideoCardCardBody extends QgCardBody {

        public HorizontalVideoCardCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // A new item is made on each call; the outer card keeps only the one passed to
            // onItemViewCreated.
            return new HorizontalSingleVideoCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // Only a LinearLayoutCard is set to one item and padded 3 on the left and right; other
            // containers are left unchanged.
            if (container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) container).setItemCount(1, true);
                container.setPaddingLeft(3.0F);
                container.setPaddingRight(3.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            HorizontalSingleVideoCard.this.cardItem = cardItem;
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            // One element, matching the setItemCount(1, true) call in onContainerCreated.
            return 1;
        }

        @Override
        public int getCardCode() {
            return 15;
        }
    }
}

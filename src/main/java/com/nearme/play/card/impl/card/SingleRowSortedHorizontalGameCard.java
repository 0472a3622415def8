/*
 * Defines a card whose body holds a fixed linear container with exactly one horizontal game item.
 * BaseCard asks onCreateCardBody for the body. The body reports its container type and element
 * count and supplies a fresh item for each slot. It then adjusts the container and the item views
 * through its two creation callbacks.
 */
package com.nearme.play.card.impl.card;

import android.content.Context;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.HorizontalGameCardItem;

public class SingleRowSortedHorizontalGameCard extends BaseCard {
    public SingleRowSortedHorizontalGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleRowSortedHorizontalCardBody(getContext());
    }

    class SingleRowSortedHorizontalCardBody extends QgCardBody {
        public SingleRowSortedHorizontalCardBody(Context context) {
            super(context);
        }

        /**
         * Fixed code reported for this body; no other card body here returns 12.
         */
        @Override
        public int getCardCode() {
            return 12;
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        /**
         * Kept equal to the count passed to setItemCount in onContainerCreated, so the declared
         * element count and the container's item count both describe one slot.
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 1;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new HorizontalGameCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // Checks the inherited container field rather than the callback argument. Left and
            // right padding are zeroed only when it is a LinearLayoutCard, leaving the one item
            // flush with both sides.
            if (container instanceof LinearLayoutCard) {
                LinearLayoutCard linearLayoutCard = (LinearLayoutCard) container;
                linearLayoutCard.setItemCount(1, true);
                container.setPaddingLeft(0.0F);
                container.setPaddingRight(0.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int pos) {
            // Items of any other type keep their default image size and corner; a
            // HorizontalGameCardItem gets a 60 by 60 image with a corner value of 14.
            if (exposureCardBase instanceof HorizontalGameCardItem) {
                ((HorizontalGameCardItem) exposureCardBase).setImageSize(60, 60);
                ((HorizontalGameCardItem) exposureCardBase).setImageCorner(14);
            }
        }
    }
}

/*
 * Builds a card whose body is a fixed linear row of three ThreeGameHoriCardItem views. The body
 * declares a FixLinearLayout with three elements and creates a new item per slot. When the
 * container is created, it sets the item count to three and adds equal left and right padding.
 * Item views are left as created.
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
import com.nearme.play.card.impl.item.ThreeGameHoriCardItem;

public class ThreeGameHoriCard extends BaseCard {


    public ThreeGameHoriCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleRowThreeGameCardBody(getContext());
    }

    class SingleRowThreeGameCardBody extends QgCardBody {
        public SingleRowThreeGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }


        /**
         * Kept equal to the count passed to setItemCount in onContainerCreated, so both describe
         * three slots.
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 3;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new ThreeGameHoriCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // Only a LinearLayoutCard container is sized and padded; with any other type this
            // callback leaves the container unchanged.
            if (container instanceof LinearLayoutCard) {
                LinearLayoutCard linearLayoutCard = (LinearLayoutCard) container;
                linearLayoutCard.setItemCount(3, true);
                container.setPaddingLeft(12.0F);
                container.setPaddingRight(12.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase view, int pos) {

        }

        /**
         * Fixed code for this body, distinct from the codes of the other cards here.
         */
        @Override
        public int getCardCode() {
            return 25;
        }
    }
}

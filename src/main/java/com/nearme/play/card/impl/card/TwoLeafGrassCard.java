/*
 * Creates a card with a fixed linear row of two TwoLeafGrassCardItem views. The body declares two
 * elements and sets the same count with setItemCount in onContainerCreated. Each item view is left
 * unchanged after creation.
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
import com.nearme.play.card.impl.item.TwoLeafGrassCardItem;

public class TwoLeafGrassCard extends BaseCard {


    public TwoLeafGrassCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new TwoLeafGrassCardBoby(getContext());
    }

    class TwoLeafGrassCardBoby extends QgCardBody {
        public TwoLeafGrassCardBoby(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }


        /**
         * Kept equal to the count in setItemCount(2, true) below; changing one without the other
         * leaves the declared count and the set count apart.
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 2;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new TwoLeafGrassCardItem();
        }

        @Override
        public void onItemViewCreated(ExposureCardBase view, int pos) {
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // Only left padding of 12 units is set here; the right side keeps whatever padding the
            // container already has.
            if (container instanceof LinearLayoutCard) {
                LinearLayoutCard linearLayoutCard = (LinearLayoutCard) container;
                linearLayoutCard.setItemCount(2, true);
                container.setPaddingLeft(12.0F);
            }
        }

        @Override
        public int getCardCode() {
            // Fixed code for this body, distinct from the codes of the other cards here.
            return 30;
        }
    }
}

/*
 * Shows one game as a HorizontalGameCardItem in a fixed linear container that holds one item with
 * no side padding. Each created item gets a square 60 by 60 image with a corner value of 14.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.HorizontalGameCardItem;

public class SingleRowHorizontalGameCard extends BaseCard {

    public SingleRowHorizontalGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleRowHorizontalCardBody(getContext());
    }

    class SingleRowHorizontalCardBody extends QgCardBody {

        public SingleRowHorizontalCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new HorizontalGameCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Count 1 and zero side padding apply only to a LinearLayoutCard, so the single item
            // reaches both edges.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
                this.container.setPaddingLeft(0f);
                this.container.setPaddingRight(0f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            // Only HorizontalGameCardItem views get the 60 by 60 size and 14 corner. Both values
            // are set each time an item view is created.
            if (cardItem instanceof HorizontalGameCardItem) {
                ((HorizontalGameCardItem) cardItem).setImageSize(60, 60);
                ((HorizontalGameCardItem) cardItem).setImageCorner(14);
            }
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            // This returns 1, matching setItemCount(1, true) above.
            return 1;
        }

        @Override
        public int getCardCode() {
            // Card code 9 identifies this body to the framework.
            return 9;
        }
    }
}

/*
 * Extends SingleVideoCard, keeping its header that zeroes the minimum visible time, and adds a
 * body with one VerticalSingleVideoCardItem in a fixed linear container. When the item's view is
 * created, the body stores it in the outer card's cardItem field. getCardItem returns that field,
 * so it yields null until onItemViewCreated has run.
 */
package com.nearme.play.card.impl.card;

import android.content.Context;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.VerticalSingleVideoCardItem;

public class VerticalSingleVideoCard extends SingleVideoCard {

    /**
     * Declared again here, so it hides the parent's field of the same name; only this class's copy
     * is written and read.
     */
    private ExposureCardBase cardItem;

    public VerticalSingleVideoCard(Context context) {
        super(context);
    }

    @Override
    public ExposureCardBase getCardItem() {
        return cardItem;
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new VerticalVideoCardCardBody(getContext());
    }

    class VerticalVideoCardCardBody extends QgCardBody {


        public VerticalVideoCardCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            return 1;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new VerticalSingleVideoCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // The count is fixed at one, and side padding of 3 units is applied, only when the
            // container is a LinearLayoutCard.
            if (container instanceof LinearLayoutCard) {
                LinearLayoutCard linearLayoutCard = (LinearLayoutCard) container;
                linearLayoutCard.setItemCount(1, true);
                container.setPaddingLeft(3.0F);
                container.setPaddingRight(3.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase view, int pos) {
            // Writes the outer instance's field rather than the parent's, so callers reach the
            // item through the getCardItem override above.
            VerticalSingleVideoCard.this.cardItem = view;
        }

        @Override
        public int getCardCode() {
            // Fixed code for this body, distinct from the codes of the other cards here.
            return 19;
        }
    }
}

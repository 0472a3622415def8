/*
 * Shows one search-result game as a single SingleHorizontalGameItem in a fixed linear container
 * with no side padding. The count given to setItemCount and the one returned by
 * getFixLinearContainerElementCount are both 1. Both give the container's size, so they are kept
 * equal.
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
import com.nearme.play.card.impl.item.SingleHorizontalGameItem;

public class SearchResultGameCard extends BaseCard {

    public SearchResultGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SearchResultGameCardBody(getContext());
    }

    class SearchResultGameCardBody extends QgCardBody {

        public SearchResultGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SingleHorizontalGameItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // The count and zero padding are applied only when the container really is a
            // LinearLayoutCard. Any other container keeps its default count and padding.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
                this.container.setPaddingLeft(0f);
                this.container.setPaddingRight(0f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {

        }

        /**
         * This returns 1, matching the count passed to setItemCount above.
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 1;
        }

        @Override
        public int getCardCode() {
            // Card code 14 identifies this body among the card bodies here.
            return 14;
        }
    }
}

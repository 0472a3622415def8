/*
 * Creates a card whose body is a fixed linear layout of TopicMultiGameCardItem views, and which
 * answers true to isNeedPartExposure for every instance. Unlike the sibling cards, it declares no
 * element count and never calls setItemCount, so the number of slots is left to the container's
 * own defaults. Its container callback only adds 4 units of padding on each side, and item views
 * are left as created.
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
import com.nearme.play.card.impl.item.TopicMultiGameCardItem;

public class TopicMultiGameCard extends BaseCard {

    public TopicMultiGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new TopicMultiGameCardBody(getContext());
    }

    @Override
    public boolean isNeedPartExposure() {
        return true;
    }

    class TopicMultiGameCardBody extends QgCardBody {
        public TopicMultiGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new TopicMultiGameCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // This callback tests its own argument rather than the inherited field; padding is
            // applied only when that argument is a LinearLayoutCard, with 4 units on each side.
            if (cardContainer instanceof LinearLayoutCard) {
                cardContainer.setPaddingRight(4.0F);
                cardContainer.setPaddingLeft(4.0F);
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
            return 24;
        }
    }


}

/*
 * Builds a ranking card whose body lays out three RankGameCardItem views in a LinearLayout
 * container. The item count and padding are set only in onContainerCreated: the container gets 8
 * units above and below and 18 units on each side. Item views are left as created.
 */
package com.nearme.play.card.impl.card;

import android.content.Context;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.RankGameCardItem;

public class TribleRankCard extends BaseCard {

    public TribleRankCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new TribleCardCardBody(getContext());
    }

    class TribleCardCardBody extends QgCardBody {
        public TribleCardCardBody(Context context) {
            super(context);
        }

        @Override
        public int getCardCode() {
            // Fixed code for this body; no other card body here returns 8.
            return 8;
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // A new item is created for each slot the container asks for; here that means three
            // items.
            return new RankGameCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // The item count of three is set only here, because this body declares no fixed
            // element count; a container of another type keeps its defaults.
            if (container instanceof LinearCardContainer) {
                LinearCardContainer linearLayoutCard = (LinearCardContainer) container;
                linearLayoutCard.setItemCount(3, true);
                container.setPaddingTop(8.0F);
                container.setPaddingLeft(18.0F);
                container.setPaddingRight(18.0F);
                container.setPaddingBottom(8.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase view, int pos) {

        }
    }
}

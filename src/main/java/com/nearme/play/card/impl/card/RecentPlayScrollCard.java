/*
 * Builds a horizontally scrolling card of RecentPlayCardItem views in the gravity-snap variant of
 * the scroll container. The card hands the framework its body, and the body sets the container
 * type, the item type and equal 13-unit padding on both sides.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.RecentPlayCardItem;

public class RecentPlayScrollCard extends BaseCard {

    public RecentPlayScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new HorizontalScrollCardBody(getContext());
    }

    class HorizontalScrollCardBody extends QgCardBody {

        public HorizontalScrollCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalGravityScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new RecentPlayCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Padding goes on the body's container field. Using 13 on both sides keeps the row's
            // left and right insets the same.
            this.container.setPaddingLeft(13f);
            this.container.setPaddingRight(13f);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            if (cardItem instanceof RecentPlayCardItem) {
            }
        }

        @Override
        public int getCardCode() {
            // Card code 5 distinguishes this body from the other card bodies in this package.
            return 5;
        }
    }
}

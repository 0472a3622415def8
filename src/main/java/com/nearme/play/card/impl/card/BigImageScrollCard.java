/*
 * Builds a card whose body lays out CommonGameCardItem entries in a horizontal gravity snapping
 * container and reports card code 6. When the container is created, the body sets a 10 item gap
 * and paddings of 16 left, 6 right and 8 bottom; top padding keeps the container's own value.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalGravitySnapContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.CommonGameCardItem;

public class BigImageScrollCard extends com.nearme.play.card.base.BaseCard {

    public BigImageScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new RecommendScrollCardBody(getContext());
    }

    class RecommendScrollCardBody extends QgCardBody {

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalGravityScrollSnapLayout;
        }

        @Override
        public int getCardCode() {
            return 6;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new CommonGameCardItem();
        }

        public RecommendScrollCardBody(Context context) {
            super(context);
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            ((HorizontalGravitySnapContainer) this.container).setItemSpace(10);
            this.container.setPaddingLeft(16);
            this.container.setPaddingRight(6);
            this.container.setPaddingBottom(8);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {

        }
    }
}

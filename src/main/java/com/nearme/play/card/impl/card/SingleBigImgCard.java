/*
 * Shows one large image as a SingleBigImgCardItem in a fixed linear container limited to one item.
 * Nothing here sets padding or image size, so the item's own layout and the container defaults
 * decide how big it appears.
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
import com.nearme.play.card.impl.item.SingleBigImgCardItem;

public class SingleBigImgCard extends BaseCard {

    public SingleBigImgCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleBigImgCardBody(getContext());
    }

    class SingleBigImgCardBody extends QgCardBody {

        public SingleBigImgCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SingleBigImgCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Only the item count is set, and only for a LinearLayoutCard. Padding stays at the
            // container's default.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            // This returns 1, matching the count passed to setItemCount.
            return 1;
        }

        @Override
        public int getCardCode() {
            // Card code 29 identifies this body to the framework.
            return 29;
        }
    }
}

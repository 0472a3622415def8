/*
 * Builds a single-game banner card that shows exactly one BaseBannerCardItem in a fixed linear
 * container with 16 units of side padding. The element count of 1 is declared twice, in
 * setItemCount and in getFixLinearContainerElementCount, so the container and the base body agree
 * on one slot.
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
import com.nearme.play.card.impl.item.BaseBannerCardItem;

public class NewSingleGameBannerCard extends BaseCard {

    public NewSingleGameBannerCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new RectImageTxtCardBody(getContext());
    }

    class RectImageTxtCardBody extends QgCardBody {

        public RectImageTxtCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new BaseBannerCardItem();
        }

        /**
         * Reads the body's own container field, not the parameter. When that field is not a
         * LinearLayoutCard, the item count and padding are left at their defaults.
         */
        @Override
        public void onContainerCreated(CardContainer container) {
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
                this.container.setPaddingLeft(16);
                this.container.setPaddingRight(16);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
        }

        @Override
        public int getCardCode() {
            return 28;
        }

        /**
         * Must stay equal to the count passed to setItemCount above; otherwise the base body and
         * the container would size the row differently.
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 1;
        }
    }


}

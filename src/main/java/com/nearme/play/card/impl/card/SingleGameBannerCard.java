/*
 * Displays one game banner, an image with text, as a RectImageTxtCardItem in a fixed linear
 * container holding a single item. The container gets 16 of padding on each side and 8 at the
 * bottom, and each created item's image is sized 328 by 168.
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
import com.nearme.play.card.impl.item.RectImageTxtCardItem;

public class SingleGameBannerCard extends BaseCard {

    public SingleGameBannerCard(Context context) {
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
            return new RectImageTxtCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Count and padding apply only to a LinearLayoutCard. No top padding is set here,
            // unlike the bottom.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
                this.container.setPaddingLeft(16f);
                this.container.setPaddingRight(16f);
                this.container.setPaddingBottom(8f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            // With 16 of padding on each side, the 328-wide image fills 360 across. Its 168 height
            // makes it taller than the 120 used by SingleBannerCard.
            if (cardItem instanceof RectImageTxtCardItem) {
                ((RectImageTxtCardItem) cardItem).setImageSize(328, 168);
            }
        }

        /**
         * This returns 1, matching setItemCount(1, true).
         */
        @Override
        protected int getFixLinearContainerElementCount() {
            return 1;
        }

        @Override
        public int getCardCode() {
            return 10;
        }
    }
}

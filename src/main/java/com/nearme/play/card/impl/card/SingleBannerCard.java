/*
 * Displays one banner image as a SingleImageCardItem in a fixed linear container limited to one
 * item. The container is padded 16 on the left and right and 8 on the top and bottom. Each item is
 * given a 328 by 120 image size when its view is created.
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
import com.nearme.play.card.impl.item.SingleImageCardItem;

public class SingleBannerCard extends BaseCard {

    public SingleBannerCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleBannerCardBody(getContext());
    }

    class SingleBannerCardBody extends QgCardBody {

        public SingleBannerCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SingleImageCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Count and padding are applied only for a LinearLayoutCard. The 16 on each side plus
            // the 328-wide image gives 360 across.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(1, true);
                this.container.setPaddingLeft(16f);
                this.container.setPaddingTop(8f);
                this.container.setPaddingRight(16f);
                this.container.setPaddingBottom(8f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            // Only SingleImageCardItem gets the size. The 328 by 120 image is about 2.7 times as
            // wide as it is tall.
            if (cardItem instanceof SingleImageCardItem) {
                ((SingleImageCardItem) cardItem).setImageSize(328, 120);
            }
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            // This returns 1, matching setItemCount(1, true) above.
            return 1;
        }

        @Override
        public int getCardCode() {
            return 2;
        }
    }
}

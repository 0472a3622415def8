/*
 * Builds an entry card whose body fills a linear container with TopImageBottomTxtCardItem entries
 * and reports card code 4. The container is configured only when it is a LinearCardContainer,
 * receiving an item count of 4, a padding of 16 on both sides and a bottom padding of 10.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.TopImageBottomTxtCardItem;

public class CategoryEntryCard extends com.nearme.play.card.base.BaseCard {

    public CategoryEntryCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new FourCategoryCardCardBody(getContext());
    }

    class FourCategoryCardCardBody extends QgCardBody {

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public int getCardCode() {
            return 4;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new TopImageBottomTxtCardItem();
        }

        public FourCategoryCardCardBody(Context context) {
            super(context);
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // A container of any other class keeps its defaults, so neither the item count nor the
            // paddings are set.
            if (this.container instanceof LinearCardContainer) {
                ((LinearCardContainer) this.container).setItemCount(4, false);
                this.container.setPaddingLeft(16);
                this.container.setPaddingRight(16);
                this.container.setPaddingBottom(10);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {

        }
    }
}

/*
 * Builds a card that scrolls CategoryGameHoriCardItem entries horizontally in a gravity snapping
 * container and reports card code 27. On container creation it sets a padding of 10 on the left
 * and right and nothing else. Item view creation goes through QgCardBody unchanged, so a null item
 * still yields no view.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.CategoryGameHoriCardItem;

public class CategoryGameHoriScrollCard extends com.nearme.play.card.base.BaseCard {

    public CategoryGameHoriScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new CategoryGameHoriScrollCardBody(getContext());
    }

    class CategoryGameHoriScrollCardBody extends QgCardBody {

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalGravityScrollSnapLayout;
        }

        @Override
        public int getCardCode() {
            return 27;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new CategoryGameHoriCardItem();
        }

        public CategoryGameHoriScrollCardBody(Context context) {
            super(context);
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Only horizontal padding is set; top and bottom keep the container's values.
            this.container.setPaddingLeft(10);
            this.container.setPaddingRight(10);
        }

        @Override
        public View onCreateItemView(ExposureCardBase exposureCardBase, int type) {
            return super.onCreateItemView(exposureCardBase, type);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {
            if (exposureCardBase instanceof CategoryGameHoriCardItem) {
            }
        }
    }
}

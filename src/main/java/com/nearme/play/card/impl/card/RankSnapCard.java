/*
 * Builds a horizontally scrolling, snapping card whose items are MultiRankCardItem views. The
 * framework asks the card for its body through onCreateCardBody. The body then chooses the
 * container type and the item type, and tunes the snap container's padding and item spacing once
 * the container exists.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalSnapContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.MultiRankCardItem;

public class RankSnapCard extends BaseCard {

    public RankSnapCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new RankSnapCardBody(getContext());
    }

    class RankSnapCardBody extends QgCardBody {

        public RankSnapCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new MultiRankCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // This reads the body's own container field, not the parameter. The cast relies on the
            // HorizontalScrollSnapLayout type above giving a HorizontalSnapContainer, and it
            // throws ClassCastException if that type is changed alone.
            HorizontalSnapContainer cardContainer = (HorizontalSnapContainer) this.container;
            cardContainer.setPaddingLeft(6f);
            cardContainer.setPaddingRight(17f);
            cardContainer.setItemSpace(-11);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {

        }

        @Override
        public View onCreateItemView(ExposureCardBase cardItem, int position) {
            return super.onCreateItemView(cardItem, position);
        }

        @Override
        public int getCardCode() {
            // The framework uses this code to identify the card body. Each card body in this
            // package returns a different value.
            return 22;
        }
    }
}

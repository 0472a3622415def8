/*
 * Builds an event card whose body uses a FixLinearLayout container. The container and item-view
 * hooks are left empty, so padding and item views keep the base class defaults. Each body in this
 * document returns its own constant card code, 31 here.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.EventListCardItem;

/**
 * 活动卡
 */
public class EventListCard extends BaseCard {
    public EventListCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new EventListCardBody(getContext());
    }

    class EventListCardBody extends QgCardBody {
        public EventListCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // A new EventListCardItem is built on every call; no instance is kept in the body.
            return new EventListCardItem();
        }

        /**
         * No padding is set, unlike most other cards in this package.
         */
        @Override
        public void onContainerCreated(CardContainer cardContainer) {

        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {

        }

        @Override
        public int getCardCode() {
            return 31;
        }
    }
}

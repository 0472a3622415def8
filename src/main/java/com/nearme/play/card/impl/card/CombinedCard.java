/*
 * Builds a card whose body places CombinedCardItem entries in a fixed linear container, reports
 * card code 23 and adds no padding or per-item set-up of its own.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.CombinedCardItem;

/**
 * 组合卡片
 */
public class CombinedCard extends BaseCard {
    public CombinedCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new MultiGameCardBody(getContext());
    }

    class MultiGameCardBody extends QgCardBody {

        public MultiGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public int getCardCode() {
            return 23;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new CombinedCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {

        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {

        }
    }

    /**
     * Returns true where the other cards shown inherit BaseCard's answer, marking this card as
     * needing partial exposure handling.
     */
    @Override
    public boolean isNeedPartExposure() {
        return true;
    }
}

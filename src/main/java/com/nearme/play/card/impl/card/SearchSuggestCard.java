/*
 * Lists search suggestions as SearchSuggestCardItem views in a plain linear container. Unlike the
 * other cards in this package, the body sets no padding, item count or per-item values, so the
 * container and items keep their defaults.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.SearchSuggestCardItem;

public class SearchSuggestCard extends BaseCard {

    public SearchSuggestCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SearchSuggestCardBody(getContext());
    }

    class SearchSuggestCardBody extends QgCardBody {

        public SearchSuggestCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SearchSuggestCardItem();
        }

        /**
         * Left empty, so the container keeps its default padding and count.
         */
        @Override
        public void onContainerCreated(CardContainer container) {
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {

        }

        @Override
        public int getCardCode() {
            // Card code 16 identifies this body to the framework.
            return 16;
        }
    }
}

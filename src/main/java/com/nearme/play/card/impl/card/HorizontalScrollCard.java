/*
 * Builds a horizontal card on a snapping scroll container that creates a new ThreeGameHoriCardItem
 * for each getCardItem call. The container gets horizontal padding of 12. Every
 * ThreeGameHoriCardItem view is given a 104 by 104 image size once created. onCreateItemView
 * passes straight through to the base implementation.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.ThreeGameHoriCardItem;

/**
 * 三个应用的横滑卡片
 */
public class HorizontalScrollCard extends BaseCard {

    public HorizontalScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new HorizontalScrollCardBody(getContext());
    }


    class HorizontalScrollCardBody extends QgCardBody {
        public HorizontalScrollCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalGravityScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new ThreeGameHoriCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // Only left and right padding are set; top and bottom keep the container defaults.
            container.setPaddingLeft(12.0F);
            container.setPaddingRight(12.0F);
        }

        @Override
        public View onCreateItemView(ExposureCardBase cardItem, int position) {
            return super.onCreateItemView(cardItem, position);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            // Only ThreeGameHoriCardItem views are resized; any other item type passes through
            // unchanged.
            if (cardItem instanceof ThreeGameHoriCardItem) {
                ((ThreeGameHoriCardItem) cardItem).setImageSize(104, 104);
            }
        }

        @Override
        public int getCardCode() {
            return 1;
        }
    }
}

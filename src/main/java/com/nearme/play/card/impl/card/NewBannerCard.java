/*
 * Builds a banner card whose body pages NewBannerCardItem views through the AutoNewBannerViewPager
 * container. It defines no header of its own, and both body hooks are empty, so paging and item
 * binding come from the container, the item class and the QgCardBody base.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.NewBannerCardItem;

public class NewBannerCard extends BaseCard {

    public NewBannerCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new NewBannerScrollCardCardBody(getContext());
    }


    /**
     * The body needs no setup of its own: the container type, the item factory and the code 26 are
     * all it sets.
     */
    class NewBannerScrollCardCardBody extends QgCardBody {

        public NewBannerScrollCardCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.AutoNewBannerViewPager;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new NewBannerCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {

        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
        }

        @Override
        public int getCardCode() {
            return 26;
        }

    }
}

/*
 * Builds a recently-played card with a SecondPageHeader on top and a horizontal scroll body below.
 * The body creates a new HorizontalScrollGameCardItem24 for each getCardItem call. It pads the
 * container 13 left and right and 30 at the bottom. Item views get no extra setup, and the body
 * reports card code 44.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardHeader;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.HorizontalScrollGameCardItem24;
import com.nearme.play.card.impl.view.SecondPageHeader;

/**
 * 最近在玩卡片
 */
public class HorizontalScrollGameCard24 extends BaseCard {
    public HorizontalScrollGameCard24(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SeaRecentPlayCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        // Uses SecondPageHeader instead of an anonymous header, so header layout and binding come
        // entirely from that class.
        return new SecondPageHeader(getContext());
    }

    class SeaRecentPlayCardBody extends QgCardBody {


        public SeaRecentPlayCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new HorizontalScrollGameCardItem24();
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            container.setPaddingLeft(13.0F);
            container.setPaddingRight(13.0F);
            // The bottom padding of 30 is much larger than the sides; top padding is left
            // untouched.
            container.setPaddingBottom(30.0F);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {

        }

        @Override
        public int getCardCode() {
            return 44;
        }
    }
}

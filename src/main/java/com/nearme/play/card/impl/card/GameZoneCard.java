/*
 * Builds a multi-entry game-zone card whose body asks for a LinearLayout container and a new
 * GameZoneCardItem per getCardItem call. Padding is adjusted only when the container is a
 * LinearCardContainer. Item views get no extra setup, and the body reports card code 37.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.GameZoneCardItem;

/**
 * 游戏专区多条卡片
 */
public class GameZoneCard extends BaseCard {
    public GameZoneCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new GameZoneCardBody(getContext());
    }

    class GameZoneCardBody extends QgCardBody {
        public GameZoneCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // Each call returns a fresh item; nothing is cached here.
            return new GameZoneCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // Padding is applied only when the container is a LinearCardContainer; any other
            // container kind keeps its defaults.
            if (container instanceof LinearCardContainer) {
                container.setPaddingLeft(11.0F);
                container.setPaddingRight(11.0F);
                // Left and right get 11 and bottom gets 8; top padding is left untouched.
                container.setPaddingBottom(8.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {

        }

        @Override
        public int getCardCode() {
            return 37;
        }
    }
}

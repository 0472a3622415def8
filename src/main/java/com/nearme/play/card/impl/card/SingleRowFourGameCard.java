/*
 * Lays out four FourGameHoriCardItem views in one fixed row and lets outside code resize them
 * through CardItemResizeTwo. On its first call, resize creates a CardItemResizeTwoImp and passes
 * it the width and height. The body then asks that helper to apply the size to each item as it is
 * created. Items created before any resize call keep their default size, so resize must come
 * first.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.behavior.CardItemResizeTwo;
import com.nearme.play.card.impl.behavior.CardItemResizeTwoImp;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.FourGameHoriCardItem;

public class SingleRowFourGameCard extends BaseCard implements CardItemResizeTwo {

    /**
     * Null until resize is first called. The card writes it, and the inner body reads it.
     */
    private CardItemResizeTwoImp cardItemResizeTwoImp;

    public SingleRowFourGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleRowFourGameCardBody(getContext());
    }

    class SingleRowFourGameCardBody extends QgCardBody {

        public SingleRowFourGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new FourGameHoriCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // The count of 4 and padding of 8 per side apply only to a LinearLayoutCard.
            if (this.container instanceof LinearLayoutCard) {
                ((LinearLayoutCard) this.container).setItemCount(4, true);
                this.container.setPaddingLeft(8f);
                this.container.setPaddingRight(8f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            // With no resize call yet, the helper is null and the item keeps its default size.
            if (cardItemResizeTwoImp != null) {
                cardItemResizeTwoImp.applyNewSize(cardItem);
            }
        }

        @Override
        protected int getFixLinearContainerElementCount() {
            // This returns 4, matching setItemCount(4, true) above.
            return 4;
        }

        @Override
        public int getCardCode() {
            // Card code 0 identifies this body to the framework.
            return 0;
        }
    }

    @Override
    public void resize(int width, int height) {
        // The helper is created only once. Later calls pass the new size to that same helper.
        if (cardItemResizeTwoImp == null)
            cardItemResizeTwoImp = new CardItemResizeTwoImp();
        cardItemResizeTwoImp.resize(width, height);
    }
}

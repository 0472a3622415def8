/*
 * Lays out VerticalGameCardItem views in a linear container set to four items, and lets outside
 * code resize them through CardItemResizeTwo. The first resize call creates a CardItemResizeTwoImp
 * and passes it the size, which the body applies to each item as it is created. Items created
 * before resize keep their default size. Unlike SingleRowFourGameCard, this body uses the plain
 * LinearLayout type and checks for LinearCardContainer.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.behavior.CardItemResizeTwo;
import com.nearme.play.card.impl.behavior.CardItemResizeTwoImp;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.VerticalGameCardItem;

public class SingleRowGamesCard extends BaseCard implements CardItemResizeTwo {

    /**
     * Null until the first resize call, and read by the inner body for each created item.
     */
    private CardItemResizeTwoImp cardItemResizeTwoImp;

    public SingleRowGamesCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleRowGamesCardBody(getContext());
    }

    class SingleRowGamesCardBody extends QgCardBody {

        public SingleRowGamesCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new VerticalGameCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // The count of 4 and padding of 4 left, 4 right and 8 bottom apply only when the
            // container is a LinearCardContainer.
            if (this.container instanceof LinearCardContainer) {
                ((LinearCardContainer) this.container).setItemCount(4, true);
                this.container.setPaddingLeft(4f);
                this.container.setPaddingRight(4f);
                this.container.setPaddingBottom(8f);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {

            // The size is applied only after resize has created the helper. Otherwise the item
            // keeps its default size.
            if (cardItemResizeTwoImp != null) {
                cardItemResizeTwoImp.applyNewSize(cardItem);
            }
        }

        @Override
        public int getCardCode() {
            // Card code 18 identifies this body to the framework.
            return 18;
        }
    }

    @Override
    public void resize(int width, int height) {
        // The helper is created lazily and reused, so each later call passes its width and height
        // to the same instance.
        if (cardItemResizeTwoImp == null)
            cardItemResizeTwoImp = new CardItemResizeTwoImp();
        cardItemResizeTwoImp.resize(width, height);
    }
}

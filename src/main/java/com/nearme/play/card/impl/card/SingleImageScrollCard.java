/*
 * Builds a horizontally snapping row of GifImageCardItem views. The body sets 10 units between
 * items and padding of 16 left, 6 right and 8 bottom. Each created item gets a 198 by 122 image
 * with a corner value of 16.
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
import com.nearme.play.card.impl.item.GifImageCardItem;

public class SingleImageScrollCard extends BaseCard {

    public SingleImageScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new RectImageScrollCardBody(getContext());
    }

    class RectImageScrollCardBody extends QgCardBody{

        public RectImageScrollCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new GifImageCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            ((HorizontalSnapContainer)this.container).setItemSpace(10);
            // The cast above relies on HorizontalScrollSnapLayout giving a
            // HorizontalSnapContainer, and it throws ClassCastException if the type is changed
            // alone. The left padding of 16 is larger than the right padding of 6.
            this.container.setPaddingLeft(16f);
            this.container.setPaddingRight(6f);
            this.container.setPaddingBottom(8f);
        }

        @Override
        public View onCreateItemView(ExposureCardBase cardItem, int i) {
            // This only delegates to the QgCardBody version.
            return super.onCreateItemView(cardItem, i);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            // Only GifImageCardItem views get the size and corner. They are set again each time an
            // item view is created.
            if (cardItem instanceof GifImageCardItem) {
                ((GifImageCardItem) cardItem).setImageSize(198, 122);
                ((GifImageCardItem) cardItem).setImageCorner(16);
            }
        }

        @Override
        public int getCardCode() {
            // Card code 7 identifies this body to the framework.
            return 7;
        }
    }
}

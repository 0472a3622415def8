/*
 * Builds a card that scrolls CommentItem entries horizontally in a snapping container and reports
 * card code 17. When the container is created, it only sets a padding of 12 on the left and right.
 * Items get no extra set-up once their views exist.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.CommentItem;

public class CommentCard extends com.nearme.play.card.base.BaseCard {

    public CommentCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new CommentCardBody(getContext());
    }

    class CommentCardBody extends QgCardBody {

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public int getCardCode() {
            return 17;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new CommentItem();
        }

        public CommentCardBody(Context context) {
            super(context);
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Top and bottom padding stay at the container's own values.
            this.container.setPaddingLeft(12);
            this.container.setPaddingRight(12);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {

        }
    }
}

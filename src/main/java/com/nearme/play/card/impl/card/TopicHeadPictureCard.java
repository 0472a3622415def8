/*
 * Produces a card with one wide picture item, laid out in a plain LinearLayout container rather
 * than a fixed one. The body creates a TopicHeadPictureItem for each slot. It limits the
 * LinearCardContainer to one item with 16 units of side padding, and sizes the item's image to 328
 * by 120 once its view exists.
 */
package com.nearme.play.card.impl.card;

import android.content.Context;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.TopicHeadPictureItem;

public class TopicHeadPictureCard extends BaseCard {

    public TopicHeadPictureCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new TopicHeadPictureCardBody(getContext());
    }

    class TopicHeadPictureCardBody extends QgCardBody {
        public TopicHeadPictureCardBody(Context context) {
            super(context);
        }

        /**
         * Unlike the FixLinearLayout cards, this body declares no element count; the single slot
         * comes only from setItemCount in onContainerCreated.
         */
        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new TopicHeadPictureItem();
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            // The cast targets LinearCardContainer, which matches the LinearLayout type chosen
            // above; a container of another type is left unpadded and unsized.
            if (container instanceof LinearCardContainer) {
                LinearCardContainer linearCardContainer = (LinearCardContainer) container;
                linearCardContainer.setItemCount(1, true);
                container.setPaddingLeft(16.0F);
                container.setPaddingRight(16.0F);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase view, int pos) {
            // Only a TopicHeadPictureItem has its image resized; 328 by 120 gives a wide banner of
            // about 2.7 to 1.
            if (view instanceof TopicHeadPictureItem) {
                ((TopicHeadPictureItem) view).setImageSize(328, 120);
            }
        }

        /**
         * Fixed code for this body, distinct from the codes of the other cards here.
         */
        @Override
        public int getCardCode() {
            return 11;
        }
    }
}

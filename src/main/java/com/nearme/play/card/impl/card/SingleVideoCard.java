/*
 * Provides a card that replaces the default header with one that zeroes the minimum visible time
 * on each bound CardDto, and supplies no body of its own. Subclasses such as
 * VerticalSingleVideoCard add the body and expose the created item through getCardItem.
 */
package com.nearme.play.card.impl.card;

import android.content.Context;
import android.view.View;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.DefaultCardHeader;
import app.core.AbstractCard;
import app.core.ExposureCardBase;

import com.nearme.play.card.base.BaseCard;

public class SingleVideoCard extends BaseCard {
    private ExposureCardBase cardItem;

    public ExposureCardBase getCardItem() {
        return cardItem;
    }

    public SingleVideoCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new SingleVideoCardHeader(getContext());
    }

    /**
     * Returning null leaves this class without a body; subclasses override this method to build
     * one.
     */
    @Override
    protected AbstractCard onCreateCardBody() {
        return null;
    }


    class SingleVideoCardHeader extends DefaultCardHeader {

        public SingleVideoCardHeader(Context context) {
            super(context);
        }

        @Override
        public void onCardHeaderCreated(View cardHeaderView) {
            super.onCardHeaderCreated(cardHeaderView);
        }


        @Override
        public void bindData(View cardHeader, CardDto cardDto, CardCallback callback) {
            super.bindData(cardHeader, cardDto, callback);
            // Runs after the default binding, so the zero minimum visible time is the value that
            // remains on the DTO.
            cardDto.setMinVisibleMs(0L);
        }
    }

}

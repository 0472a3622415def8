/*
 * Builds a card that scrolls ChallengesGameCardItem entries horizontally in a snapping container
 * and reports card code 39. Each item receives the body's context when it is created, and the
 * container gets a padding of 12 horizontally and 8 vertically. Each item's root view is then
 * padded 4dp on both sides, so adjacent items' contents sit 8dp apart before any container
 * spacing. Binding defers to BaseCard and adds a log line.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.ExposureCardBase;
import app.core.CardCallback;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.ChallengesGameCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;

public class ChallengesGameCard extends BaseCard {

    public ChallengesGameCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new ChallengesGameCardBody(getContext());
    }

    class ChallengesGameCardBody extends QgCardBody {

        public ChallengesGameCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public int getCardCode() {
            return 39;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // The context is attached here, before the item reaches view creation.
            ChallengesGameCardItem gameCardItem = new ChallengesGameCardItem();
            gameCardItem.setContext(getContext());
            return gameCardItem;
        }


        @Override
        public void onContainerCreated(CardContainer container) {
            this.container.setPaddingLeft(12);
            this.container.setPaddingRight(12);
            this.container.setPaddingBottom(8);
            this.container.setPaddingTop(8);

        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {
            // Items of other types are left untouched. The 4dp padding is converted with
            // Utils.dpToPx, and the item's root view must already exist when this hook runs.
            if (exposureCardBase instanceof ChallengesGameCardItem) {
                QGLog.info("cgp-challengecard", "i=" + i);
                View item = ((ChallengesGameCardItem) exposureCardBase).getRootView();
                int leftMargin = Utils.dpToPx(getContext(), 4f);
                item.setPadding(leftMargin, 0, leftMargin, 0);
            }
        }

        @Override
        public void bindData(CardViewHolder viewHolder, CardDto cardDto, CardCallback callback) {
            // super.bindData runs first, so the log line follows the normal binding.
            super.bindData(viewHolder, cardDto, callback);
            QGLog.info("cgp-challengecard bindData", "bindData");

        }
    }
}

/*
 * Builds a hot-words card from two parts: a header inflated from a fixed layout, and a body that
 * places one search hot-word item per resource in a container that wraps items onto new lines. The
 * header and the body both leave their bind and created hooks empty, so all binding of hot-word
 * data happens in the item class and the shared body base class.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.SearchHotWordItem;

public class HotWordsCard extends BaseCard {


    public HotWordsCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new HotWordsCardBody(getContext());
    }


    @Override
    protected CardHeader onCreateCardHeader() {
        return new HotWordsHeader(getContext());
    }


    class HotWordsHeader extends CardHeader {
        public HotWordsHeader(Context context) {
            super(context);
        }

        @Override
        public View createView(int position) {
            // Passes a new LinearLayout only as the parent for resolving layout params, and passes
            // attachToRoot as false, so the inflated header is returned on its own and is not
            // attached to that temporary parent.
            return LayoutInflater.from(getContext()).inflate(R.layout.hot_words_header, new LinearLayout(getContext()), false);
        }

        @Override
        public void bindData(View headerView, CardDto cardDto, CardCallback listener) {

        }

        @Override
        public void onCardHeaderCreated(View headerView) {

        }
    }


    class HotWordsCardBody extends QgCardBody {

        public HotWordsCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            // The auto-new-line container wraps hot-word items onto the next row when a row is
            // full.
            return CardContainerType.AutoNewLineLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SearchHotWordItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {

        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {

        }

        @Override
        public int getCardCode() {
            return 20;
        }

    }
}

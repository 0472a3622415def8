/*
 * Shows a horizontally snapping row of SingleGameImgOrGifCardItem views with no header view. Each
 * item shows the card's main title. Each item receives the context when it is created, then gets 4
 * dp of side padding and the title from the enclosing card's cardDto once its view exists. That
 * title is read at item creation, so cardDto must already be set by then.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.SingleGameImgOrGifCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;

public class SingleGameImgOrGifCard extends BaseCard {

    public SingleGameImgOrGifCard(Context context) {
        super(context);
    }

    @Override
    public void bindData(CardViewHolder holder, CardDto cardDto, CardCallback callback) {
        super.bindData(holder, cardDto, callback);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SingleGameImgOrGifCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        // The anonymous header returns null from createView, so this card has no header view. Its
        // bind and created hooks do nothing.
        return new CardHeader(getContext()) {
            @Override
            public View createView(int position) {
                return null;
            }

            @Override
            public void bindData(View root, CardDto cardDto, CardCallback cardCallback) {

            }

            @Override
            public void onCardHeaderCreated(View view) {

            }
        };
    }

    class SingleGameImgOrGifCardBody extends QgCardBody {

        public SingleGameImgOrGifCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            SingleGameImgOrGifCardItem cardItem = new SingleGameImgOrGifCardItem();
            // The item is given the body's context before it is returned, so it has one when its
            // view is built later.
            cardItem.setContext(getContext());
            return cardItem;
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            this.container.setPaddingLeft(12f);
            this.container.setPaddingRight(12f);
            this.container.setPaddingBottom(8f);
            this.container.setPaddingTop(8f);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {
            if (cardItem instanceof SingleGameImgOrGifCardItem) {
                // Logs the position of each item view as it is created.
                QGLog.info("cgp-singleCard", "i = " + i);
                View root = ((SingleGameImgOrGifCardItem)cardItem).getRootView();
                // 4 dp is converted to pixels for this context and applied to the left and right
                // only. Neighbouring items therefore sit 8 dp apart, 4 from each side.
                int padding = Utils.dpToPx(getContext(),4f);
                root.setPadding(padding,0,padding, 0);
                TextView title = root.findViewById(R.id.item_title);
                // Every item shows the same main title from the enclosing card's cardDto, not a
                // value of its own. If cardDto is null here, getMainTitle throws
                // NullPointerException.
                title.setText(SingleGameImgOrGifCard.this.cardDto.getMainTitle());
            }
        }

        @Override
        public int getCardCode() {
            return 41;
        }

    }
}

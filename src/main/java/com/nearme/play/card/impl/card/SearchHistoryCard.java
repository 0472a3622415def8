/*
 * Shows search history as a vertical list of SearchHistoryCardItem views under a header whose
 * action button is relabelled "clear all". Tapping that button reports BTN_CLEAR and the bound
 * card data through the CardCallback, so the click handler decides what clearing does. The header
 * looks up the button in createView, so createView has to run before bindData.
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
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.SearchHistoryCardItem;
import com.nearme.play.card.impl.view.SecondPageHeader;

public class SearchHistoryCard extends BaseCard {

    /**
     * This is the action key passed to CardCallback.onClick when the clear button is tapped.
     * Handlers compare against it to tell this click apart from others.
     */
    public static String BTN_CLEAR = "ClearHistory";

    public SearchHistoryCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new SearchHistoryCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new SearchHistoryHeader(getContext());
    }

    class SearchHistoryCardBody extends QgCardBody {

        public SearchHistoryCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new SearchHistoryCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            this.container.setPaddingBottom(30f);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int i) {

        }

        @Override
        public int getCardCode() {
            return 13;
        }
    }

    class SearchHistoryHeader extends SecondPageHeader {

        /**
         * Assigned only in createView and null until then.
         */
        private TextView clearBtn;

        public SearchHistoryHeader(Context context) {
            super(context);
        }

        @Override
        public void bindData(View root, CardDto cardDto, CardCallback cardCallback) {
            clearBtn.setOnClickListener(v ->
                    cardCallback.onClick(v, BTN_CLEAR, cardDto));
        }

        @Override
        public View createView(int position) {
            View root = super.createView(position);
            // Reuses the base header's header_more view as the clear button and changes its text
            // to the clear_all string.
            clearBtn = root.findViewById(R.id.header_more);
            clearBtn.setText(R.string.clear_all);
            return root;
        }
    }
}

/*
 * Builds a card that lays OvChangeCardItem views out in a fixed linear row. Its header creates no
 * view. The body pads the container by 12 on each side and then pads each item's root view by 4dp
 * horizontally as the item views are created. The bindData override only delegates to the base
 * body, so all data binding happens in QgCardBody and the item class.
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

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.OvChangeCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;

public class OvChangeCard extends BaseCard {

    public OvChangeCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new OvChangeCardBody(getContext());
    }


    @Override
    protected CardHeader onCreateCardHeader() {
        // The anonymous header returns a null view and binds nothing, so the card shows without a
        // header row.
        return new CardHeader(getContext()) {

            @Override
            public View createView(int position) {
                return null;
            }

            @Override
            public void bindData(View headerView, CardDto cardDto, CardCallback cardCallback) {

            }

            @Override
            public void onCardHeaderCreated(View headerView) {

            }
        };
    }

    class OvChangeCardBody extends QgCardBody {
        public OvChangeCardBody(Context context) {
            super(context);
        }

        @Override
        public void bindData(CardViewHolder holder, CardDto cardDto, CardCallback listener) {
            // Adds nothing beyond the base binding; it is the place to hook in per-card binding
            // logic.
            super.bindData(holder, cardDto, listener);
        }


        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.FixLinearLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new OvChangeCardItem();
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            // Unlike NewSingleGameBannerCard, this padding is applied without checking the
            // container type.
            this.container.setPaddingLeft(12);
            this.container.setPaddingRight(12);

        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            // Only OvChangeCardItem instances get the padding, so items of any other type keep
            // their own root padding.
            if (cardItem instanceof OvChangeCardItem) {
                QGLog.info("OvChangeCardItem", "OvChangeCardItem position = " + position);
                View rootView = ((OvChangeCardItem) cardItem).getRootView();
                // Utils.dpToPx converts 4dp to pixels for the current display, so the gap between
                // items scales with screen density.
                int margin = Utils.dpToPx(getContext(), 4);
                rootView.setPadding(margin, 0, margin, 0);
            }
        }

        @Override
        public int getCardCode() {
            return 45;
        }
    }
}

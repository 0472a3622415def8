/*
 * Builds a horizontally scrolling game-zone card on a container with a title and an indicator. The
 * header builds no view. Its bindData stores the callback in the outer card and shows the
 * container's other title only when the bound card has a header action. The body sizes the
 * container and wires the other-title click to callback.onHeaderActionClick. That listener reads
 * the callback when clicked, so clicks before the first bindData do nothing. Every item root is
 * given a fixed 150 dp width.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.AbstractCardContainer;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.ExposureCardBase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalTitleIncludedWithIndicatorContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.GameZoneCardItem;
import com.platform.usercenter.tools.UserCenterDisplayUtil;

/**
 * 游戏专区横滑卡片
 */
public class GameZoneScrollCard extends BaseCard {

    /**
     * Set in the header's bindData and read by the other-title click listener in the body.
     */
    private CardCallback callback;


    public GameZoneScrollCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new GameZoneScrollCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new CardHeader(getContext()) {
            @Override
            public View createView(int position) {
                return null;
            }

            @Override
            public void bindData(View view, CardDto cardDto, CardCallback cardCallback) {
                // Stored for the click listener set in onContainerCreated. The next step casts the
                // body's container to HorizontalTitleIncludedWithIndicatorContainer. It hides the
                // other title with GONE when the header action is null or "", because
                // TextUtils.isEmpty is true for both, and shows it otherwise.
                GameZoneScrollCard.this.callback = cardCallback;
                ((HorizontalTitleIncludedWithIndicatorContainer) ((AbstractCardContainer) GameZoneScrollCard.this.getCardBody())
                        .getContainer()).setOtherTitleVisibility(TextUtils.isEmpty(cardDto.getHeaderAction()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCardHeaderCreated(View view) {

            }
        };
    }

    class GameZoneScrollCardBody extends QgCardBody {
        public GameZoneScrollCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalTitleIncludedWithIndicatorLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new GameZoneCardItem();
        }

        /**
         * The four sizes are given in dp (328, 283, 344 and 296) and each is converted to pixels
         * with UserCenterDisplayUtil before being passed on.
         */
        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            ((HorizontalTitleIncludedWithIndicatorContainer) this.container).setLayoutSize(UserCenterDisplayUtil.dpToPx(getContext(), 328), UserCenterDisplayUtil.dpToPx(getContext(), 283),
                    UserCenterDisplayUtil.dpToPx(getContext(), 344), UserCenterDisplayUtil.dpToPx(getContext(), 296));
            ((HorizontalTitleIncludedWithIndicatorContainer) this.container).setOtherTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive before bindData has stored a callback are ignored.
                    if (GameZoneScrollCard.this.callback != null) {
                        // Reads the outer card's cardDto when clicked, so the action passed is
                        // from the most recently bound data.
                        GameZoneScrollCard.this.callback.onHeaderActionClick(v, GameZoneScrollCard.this.cardDto.getHeaderAction(),
                                GameZoneScrollCard.this.cardDto);
                    }
                }
            });
            // Left and right get 12 and top gets 2; bottom padding is left untouched.
            container.setPaddingLeft(12.0F);
            container.setPaddingRight(12.0F);
            container.setPaddingTop(2.0F);
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            // inflated with no parent, the tile would shrink to its PK button in this list: two tiles side by side
            ((GameZoneCardItem) cardItem).getRootView().setLayoutParams(new ViewGroup.LayoutParams(UserCenterDisplayUtil.dpToPx(getContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public int getCardCode() {
            // Card code 36, distinct from the multi-entry GameZoneCard even though both use
            // GameZoneCardItem.
            return 36;
        }
    }
}

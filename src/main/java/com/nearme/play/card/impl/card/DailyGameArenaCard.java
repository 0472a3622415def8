/*
 * Builds a card whose body lays items out in a linear container and uses one
 * DailyGameArenaCardItem instance, created in the body constructor and handed to that container.
 * The header builds no view; its bindData only stores the callback in the outer card. For
 * exposure, the body first passes the parent list's visible top and bottom Y to the container and
 * then asks it for data. The container builds the exposure list one resource at a time. It asks
 * the shared item about DailyGameArenaDto entries and wraps every other resource directly.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.CardItemBinder;
import app.core.ExposureCardBase;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.DailyGameArenaCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.DailyGameArenaDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyGameArenaCard extends BaseCard {
    /**
     * Written only by the header's bindData below; no code in this file reads it.
     */
    private CardCallback callback;

    public DailyGameArenaCard(Context context) {
        super(context);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new DailyGameArenaCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new CardHeader(getContext()) {
            @Override
            public View createView(int position) {
                // No header view is built; the header exists so bindData can capture the callback.
                return null;
            }

            @Override
            public void bindData(View view, CardDto cardDto, CardCallback callback) {
                DailyGameArenaCard.this.callback = callback;
            }

            @Override
            public void onCardHeaderCreated(View view) {

            }
        };
    }


    static class DailyGameArenaCardBody extends QgCardBody {

        /**
         * A single instance per body, shared with the container. getCardItem returns this same
         * object on every call rather than a fresh item.
         */
        DailyGameArenaCardItem dailyGameArenaCardItem;

        public DailyGameArenaCardBody(Context context) {
            super(context);
            dailyGameArenaCardItem = new DailyGameArenaCardItem();
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.LinearLayout;
        }

        @Override
        public View createView(int parent) {
            // The check always passes, because getCardContainerType above returns LinearLayout, so
            // each call builds a new DailyGameArenaLinearLayoutContainer around the shared item.
            if (getCardContainerType() == CardContainerType.LinearLayout) {
                container = new DailyGameArenaLinearLayoutContainer(getContext(), this, this, dailyGameArenaCardItem);
            }
            container.setICardExpose(iCardExpose);
            View view = container.createView();
            // Called here, after createView, so the padding in onContainerCreated lands on the
            // container just built.
            onContainerCreated(container);
            return view;
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // Left and right get 12 and top gets 4, in whatever unit the container setters use;
            // bottom is left as is.
            container.setPaddingLeft(12.0F);
            container.setPaddingRight(12.0F);
            container.setPaddingTop(4.0F);
        }

        @Override
        public ExposureCardBase getCardItem() {
            return this.dailyGameArenaCardItem;
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            if (cardItem instanceof DailyGameArenaCardItem) {
                QGLog.info("DailyGameArenaCardItem", "DailyGameArenaCardItem position = " + position);
                View itemView = ((DailyGameArenaCardItem) cardItem).getRootView();
                // 4 dp is converted to pixels for the current display density and applied only
                // horizontally; top and bottom padding are forced to 0.
                int padding = Utils.dpToPx(getContext(), 4.0F);
                itemView.setPadding(padding, 0, padding, 0);
            }
        }

        @Override
        public ExposureData getExposureData(Map<String, String> cardStatKeys, CardDto cardDto, int parentListViewTopY, int parentListViewBottomY) {
            // Returns null when no container exists yet, for example before createView has run.
            if (container != null) {
                // The visible bounds are set before the call below so the container can work with
                // the parent list's current scroll range.
                container.setParentListViewTopY(parentListViewTopY);
                container.setParentListViewBottomY(parentListViewBottomY);
                return container.getExposureData(cardStatKeys, cardDto);
            }
            return null;
        }

        @Override
        public int getCardCode() {
            return 42;
        }
    }


    @Override
    public boolean isNeedPartExposure() {
        return true;
    }


    /**
     * Linear container that keeps a reference to the body's shared item so exposure of arena
     * entries can be delegated to it.
     */
    static class DailyGameArenaLinearLayoutContainer extends LinearCardContainer {
        DailyGameArenaCardItem dailyGameArenaCardItem;

        public DailyGameArenaLinearLayoutContainer(Context context, AbstractCard cardBody, CardItemBinder cardItemBinder, DailyGameArenaCardItem dailyGameArenaCardItem) {
            super(context, cardBody, cardItemBinder);
            this.dailyGameArenaCardItem = dailyGameArenaCardItem;
        }

        @Override
        public ExposureData getExposureData(Map<String, String> cardStatKeys, CardDto cardDto) {
            ExposureData exposureData = new ExposureData(cardStatKeys, cardDto);
            // resourceDtos comes from LinearCardContainer; when it is empty the loop is skipped
            // and an ExposureData with an empty item list is returned.
            int size = resourceDtos.size();
            List<ExposureItem> exposureItems = new ArrayList<>();
            QGLog.debug("DailyGameArenaCardItem", "getExposureData size = " + size);
            for (int i = 0; i < size; ++i) {
                ResourceDto resourceDto = resourceDtos.get(i);
                QGLog.debug("DailyGameArenaCardItem", "getExposureData getSvrCardCode = " + resourceDto.getSvrCardCode());
                if (resourceDto instanceof DailyGameArenaDto) {
                    // The loop index i is passed as the position, not the resource's srcPosInCard.
                    // A null result drops that resource, so the list can be shorter than size:
                    // with 3 resources and a null for the second, 2 items are returned.
                    ExposureItem exposureItem = dailyGameArenaCardItem.getExposureInfo(cardDto, i);
                    if (exposureItem != null) {
                        exposureItems.add(exposureItem);
                    }
                } else {
                    // Other resources are exposed as is, positioned by their own srcPosInCard.
                    exposureItems.add(new ExposureItem(resourceDtos.get(i).getSrcPosInCard(), resourceDtos.get(i)));
                }
            }
            // Always replaced with a fresh list, even when empty.
            exposureData.items = exposureItems;
            return exposureData;
        }
    }

}

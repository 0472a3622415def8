/*
 * Builds a banner card whose body fills an auto-scrolling container with BannerCardItem entries
 * and reports card code 3. The constructors and the setter convert dp arguments to pixels once.
 * The inner body reads those pixel values when its container is created, to set paddings and the
 * pager margin, so values changed afterwards affect only containers created later.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.AutoScrollCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.BannerCardItem;
import com.nearme.play.imageloader.DensityUtils;

public class BannerScrollCard extends com.nearme.play.card.base.BaseCard {

    private int pxMargin;
    private int dbPaddingBottom;

    public int getDbPaddingBottom() {
        return dbPaddingBottom;
    }

    /**
     * Takes dp and stores pixels, so getDbPaddingBottom returns the converted value, not the
     * argument.
     */
    public void setDbPaddingBottom(Context context, int dbPaddingBottom) {
        this.dbPaddingBottom = DensityUtils.dpToPx(context.getResources(), dbPaddingBottom);
    }

    public BannerScrollCard(Context context) {
        super(context);
    }

    public BannerScrollCard(Context context, float dpMargin) {
        this(context);
        pxMargin = DensityUtils.dpToPx(context.getResources(), dpMargin);
    }

    public BannerScrollCard(Context context, float dpMargin, float dpPadding) {
        this(context);
        pxMargin = DensityUtils.dpToPx(context.getResources(), dpMargin);
        dbPaddingBottom = DensityUtils.dpToPx(context.getResources(), dpPadding);
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new BannerScrollCardCardBody(getContext());
    }

    /**
     * Being an inner, non-static class, it reads the enclosing card's pxMargin and dbPaddingBottom
     * directly.
     */
    class BannerScrollCardCardBody extends QgCardBody {

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.AutoScrollLayout;
        }

        @Override
        public int getCardCode() {
            return 3;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new BannerCardItem();
        }

        public BannerScrollCardCardBody(Context context) {
            super(context);
        }

        @Override
        public void onContainerCreated(CardContainer container) {
            this.container.setPaddingLeft(0);
            this.container.setPaddingRight(0);
            // Zero means unset, in which case the container gets a bottom padding of 8.
            if (dbPaddingBottom != 0) {
                this.container.setPaddingBottom(dbPaddingBottom);
            } else {
                this.container.setPaddingBottom(8);
            }
            this.container.setPaddingTop(8);
            // A zero margin leaves the pager's own margin in place. The cast assumes the container
            // built for AutoScrollLayout is an AutoScrollCard.
            if (pxMargin != 0) {
                ((AutoScrollCard) this.container).setViewPagerMargin(pxMargin);
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int i) {

        }
    }
}

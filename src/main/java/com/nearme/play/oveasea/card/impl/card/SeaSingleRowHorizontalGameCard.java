/*
 * Builds a card that shows exactly one SingleHorizontalGameItem in a fixed linear container, with
 * no side padding, and reports card code 34. The element count from
 * getFixLinearContainerElementCount and the item count set in onContainerCreated are both 1.
 */
package com.nearme.play.oveasea.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.SingleHorizontalGameItem;

public class SeaSingleRowHorizontalGameCard extends BaseCard {
  public SeaSingleRowHorizontalGameCard(Context context) {
    super(context);
  }

  @Override
  protected AbstractCard onCreateCardBody() {
    return new SeaSingleRowHorizontalGameCardBody(getContext());
  }

  class SeaSingleRowHorizontalGameCardBody extends QgCardBody {

    public SeaSingleRowHorizontalGameCardBody(Context context) {
      super(context);
    }

    @Override
    protected int getFixLinearContainerElementCount() {
      // This 1 has to agree with setItemCount(1, true) below, so that the fixed layout is sized
      // for, and filled with, a single item.
      return 1;
    }

    @Override
    protected CardContainerType getCardContainerType() {
      return CardContainerType.FixLinearLayout;
    }

    @Override
    public ExposureCardBase getCardItem() {
      return new SingleHorizontalGameItem();
    }

    @Override
    public void onContainerCreated(CardContainer cardContainer) {
      // Only a LinearLayoutCard gets the item count and the zero side padding. Other containers
      // keep their defaults, and the bottom padding is never touched.
      if (container instanceof LinearLayoutCard) {
        ((LinearLayoutCard) container).setItemCount(1, true);
        container.setPaddingLeft(0.0F);
        container.setPaddingRight(0.0F);
      }
    }

    @Override
    public void onItemViewCreated(ExposureCardBase item, int position) {
    }

    @Override
    public int getCardCode() {
      return 34;
    }
  }
}

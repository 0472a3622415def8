/*
 * Builds a card that shows one row of game tiles in a linear container and reports card code 32.
 * Each item is a SeaVerticalGameCardItem given the body's context. Padding is set only when the
 * created container really is a LinearCardContainer.
 */
package com.nearme.play.oveasea.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.oveasea.card.impl.item.SeaVerticalGameCardItem;

public class SeaSingleRowGamesCard extends BaseCard {
  public SeaSingleRowGamesCard(Context context) {
    super(context);
  }

  @Override
  protected AbstractCard onCreateCardBody() {
    return new SeaSingleRowGamesCardBody(getContext());
  }

  class SeaSingleRowGamesCardBody extends QgCardBody {

    public SeaSingleRowGamesCardBody(Context context) {
      super(context);
    }

    @Override
    protected CardContainerType getCardContainerType() {
      return CardContainerType.LinearLayout;
    }

    @Override
    public ExposureCardBase getCardItem() {
      SeaVerticalGameCardItem item = new SeaVerticalGameCardItem();
      item.setContext(getContext());
      return item;
    }

    @Override
    public void onContainerCreated(CardContainer cardContainer) {
      // If the container is any other type, or is null, the instanceof test fails and the
      // container keeps its default padding.
      if (container instanceof LinearCardContainer) {
        container.setPaddingLeft(12.0F);
        container.setPaddingRight(12.0F);
        container.setPaddingBottom(8.0F);
      }
    }

    @Override
    public void onItemViewCreated(ExposureCardBase item, int position) {
    }

    @Override
    public int getCardCode() {
      // Card code 32 is what the card framework gets from this body; the other cards here use 33,
      // 34 and 35.
      return 32;
    }
  }
}

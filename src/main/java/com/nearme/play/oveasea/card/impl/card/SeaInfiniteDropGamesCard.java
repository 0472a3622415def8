/*
 * Builds a card whose body lays game tiles out in a linear container and reports card code 35.
 * onCreateCardBody returns the inner body. The body chooses the container type, makes each item as
 * a SeaVerticalGameCardItem that is given the body's context, and pads the container once it
 * exists.
 */
package com.nearme.play.oveasea.card.impl.card;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.ExposureCardBase;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.oveasea.card.impl.item.SeaVerticalGameCardItem;

public class SeaInfiniteDropGamesCard extends BaseCard {
  public SeaInfiniteDropGamesCard(Context context) {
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
      // There is no instanceof check here, unlike SeaSingleRowGamesCard, so the left, right and
      // bottom padding is set on whatever container the body holds.
      container.setPaddingLeft(12.0F);
      container.setPaddingRight(12.0F);
      container.setPaddingBottom(8.0F);
    }

    @Override
    public void onItemViewCreated(ExposureCardBase item, int position) {
    }

    @Override
    public int getCardCode() {
      // Card code 35 sets this card apart from its siblings in this package, which return 32, 33
      // and 34.
      return 35;
    }
  }
}

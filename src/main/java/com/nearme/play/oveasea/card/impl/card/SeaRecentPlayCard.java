/*
 * Builds the recent-play card: a horizontally scrolling row of SeaRecentPlayCardItem views under
 * its own header, with card code 33. The header adds 5.5 dp of bottom padding to the default
 * header view. When binding, it swaps any non-empty title for the localized recent-play string and
 * sets an empty title to null. It does this before handing the data to the default binding.
 */
package com.nearme.play.oveasea.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.DefaultCardHeader;
import app.core.ExposureCardBase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.oveasea.card.impl.item.SeaRecentPlayCardItem;

public class SeaRecentPlayCard extends BaseCard {
  public SeaRecentPlayCard(Context context) {
    super(context);
  }

  @Override
  protected AbstractCard onCreateCardBody() {
    return new SeaRecentPlayCardBody(getContext());
  }

  class SeaRecentPlayCardBody extends QgCardBody {

    public SeaRecentPlayCardBody(Context context) {
      super(context);
    }

    @Override
    protected CardContainerType getCardContainerType() {
      return CardContainerType.HorizontalScrollLayout;
    }

    @Override
    public ExposureCardBase getCardItem() {
      return new SeaRecentPlayCardItem();
    }

    @Override
    public void onItemViewCreated(ExposureCardBase item, int position) {

    }

    @Override
    public void onContainerCreated(CardContainer cardContainer) {
      container.setPaddingLeft(12.0F);
      container.setPaddingRight(12.0F);
      // The bottom padding is 5 here, against 8 in the single-row game cards.
      container.setPaddingBottom(5.0F);
    }

    @Override
    public int getCardCode() {
      return 33;
    }
  }

  @Override
  protected CardHeader onCreateCardHeader() {
    return new SeaRecentPlayCardHeader(getContext());
  }

  class SeaRecentPlayCardHeader extends DefaultCardHeader {

    public SeaRecentPlayCardHeader(Context context) {
      super(context);
    }

    @Override
    public View createView(int level) {
      View view = super.createView(level);
      // dip2px turns the 5.5 dp into pixels for the screen density. At density 2.0 that is 11 px.
      // Only the bottom padding changes; the other three sides keep what the default header gave.
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
          DensityUtils.dip2px(view.getResources(), 5.5f));
      return view;
    }

    @Override
    public void onCardHeaderCreated(View view) {

    }

    @Override
    public void bindData(View view, CardDto data, CardCallback callback) {
      // Only whether a title exists matters, since its text is always replaced by the string
      // resource. The title must be rewritten before super.bindData, because that call binds the
      // data to the view. An empty title reaches the default binding as null rather than as an
      // empty string.
      if (!TextUtils.isEmpty(data.getMainTitle())) {
        data.setMainTitle(getContext().getString(R.string.common_tips_recent_play));
      } else {
        data.setMainTitle(null);
      }
      super.bindData(view, data, callback);
    }
  }
}

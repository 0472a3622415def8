/*
 * Builds a card body by choosing one container implementation from the value of
 * getCardContainerType, then forwards data binding, exposure measurement and the expose listener
 * to that container. createView has to run first, because it creates the container, passes it the
 * stored listener, builds its view and only then calls onContainerCreated. The container and the
 * listener are the two pieces of state shared across the methods.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalAutomaticLoopContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalDelayAnimationContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalGravitySnapContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalScrollContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalSnapContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalTitleAllScreenContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalTitleAndDelayContainer;
import com.nearme.play.card.base.body.container.impl.HorizontalTitleIncludedWithIndicatorContainer;
import com.nearme.play.card.base.body.container.impl.AutoScrollCard;
import com.nearme.play.card.base.body.container.impl.AutoViewPagerCard;
import com.nearme.play.card.base.body.container.impl.FlexBoxCardContainer;
import com.nearme.play.card.base.body.container.impl.LinearCardContainer;
import com.nearme.play.card.base.body.container.impl.LinearLayoutCard;

import java.util.Map;

/**
 * Delegates binding, exposure and listener calls to a container built in createView; before
 * createView, bindData does nothing, setICardExpose only stores the listener and getExposureData
 * returns null.
 */
public abstract class AbstractCardContainer extends AbstractCard {
  /**
   * Set only in createView, where each container constructor receives this card as both of its
   * card arguments.
   */
  protected CardContainer container;
  /**
   * Kept separately so that a listener set before the container exists is not lost. Each
   * setICardExpose call overwrites it.
   */
  protected CardExposeListener iCardExpose;

  public AbstractCardContainer(Context context) {
    super(context);
  }

  @Override
  public void bindData(CardViewHolder cardViewHolder, CardDto cardDto, CardCallback cardCallback) {
    if (container != null) {
      container.bindData(cardViewHolder, cardDto, cardCallback);
    }
  }

  @Override
  public View createView(int designPaddingInPx) {
    // The type is read on every createView call, and a matching branch replaces any earlier
    // container with a new instance.
    CardContainerType cardContainerType = getCardContainerType();
    if (cardContainerType == CardContainerType.LinearLayout) {
      container = new LinearCardContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalScrollLayout) {
      container = new HorizontalScrollContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.AutoScrollLayout) {
      container = new AutoScrollCard(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.AutoNewLineLayout) {
      container = new FlexBoxCardContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.FixLinearLayout) {
      // Only the FixLinearLayout branch passes an element count. This class supplies 1 unless a
      // subclass overrides getFixLinearContainerElementCount.
      int fixLinearContainerElementCount = getFixLinearContainerElementCount();
      container = new LinearLayoutCard(getContext(), this, this, fixLinearContainerElementCount);
    } else if (cardContainerType == CardContainerType.HorizontalScrollSnapLayout) {
      container = new HorizontalSnapContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalGravityScrollSnapLayout) {
      container = new HorizontalGravitySnapContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.AutoNewBannerViewPager) {
      container = new AutoViewPagerCard(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalDelayAnimationLayout) {
      container = new HorizontalDelayAnimationContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalAutomaticLoopLayout) {
      container = new HorizontalAutomaticLoopContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalTitleAndDelayLayout) {
      container = new HorizontalTitleAndDelayContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalTitleIncludedWithIndicatorLayout) {
      container = new HorizontalTitleIncludedWithIndicatorContainer(getContext(), this, this);
    } else if (cardContainerType == CardContainerType.HorizontalTitleAllScreenLayout) {
      container = new HorizontalTitleAllScreenContainer(getContext(), this, this);
    }
    // Only the listener held in iCardExpose reaches the new container; setICardExpose below stores
    // its argument, so a listener passed in before createView is applied here.
    container.setICardExpose(iCardExpose);
    View view = container.createView();
    // Runs after the container has its listener and view, so the subclass receives a container
    // that is already built.
    onContainerCreated(container);
    return view;
  }

  /**
   * Subclass hook, called once for each createView with the container that was just created.
   */
  public abstract void onContainerCreated(CardContainer container);

  @Override
  protected int getFixLinearContainerElementCount() {
    // Default element count for FixLinearLayout containers.
    return 1;
  }

  public CardContainer getContainer() {
    if (container != null) {
      return container;
    }
    return null;
  }

  @Override
  public ExposureData getExposureData(Map<String, String> referrerMap, CardDto cardDto, int parentListViewTopY, int parentListViewBottomY) {
    if (container != null) {
      // The parent list's visible top and bottom are pushed to the container before the exposure
      // data is requested, so its calculation uses the bounds passed in this call.
      container.setParentListViewTopY(parentListViewTopY);
      container.setParentListViewBottomY(parentListViewBottomY);
      return container.getExposureData(referrerMap, cardDto);
    }
    return null;
  }

  @Override
  public void setICardExpose(CardExposeListener listener) {
    // Stored even when a container exists, so a later createView hands the newest listener to the
    // new container.
    iCardExpose = listener;
    if (container != null) {
      container.setICardExpose(listener);
    }
  }
}

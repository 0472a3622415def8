package app.core;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.CardFactory;

/**
 * The header part of a card, built above the card body. createView may return null for a card
 * without a header; onCardHeaderCreated runs once the view is added, bindData on every bind.
 */
public abstract class CardHeader extends CardFactory {

    public CardHeader(Context context) {
        super(context);
    }

    public abstract void bindData(View headerView, CardDto cardDto, CardCallback cardCallback);

    public abstract void onCardHeaderCreated(View headerView);
}

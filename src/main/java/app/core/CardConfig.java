package app.core;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;

/**
 * Tells the card adapter which card codes exist and builds the card for a code.
 */
public interface CardConfig {

    BaseCard getCard(Context context, int cardCode);

    int[] getCardCodes();
}

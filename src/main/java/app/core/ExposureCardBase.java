/*
 * Base class for cards that create and bind a view from a ResourceDto and report exposure entries.
 * Subclasses supply view creation and binding; the size and corner setters do nothing unless
 * overridden.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ExposureCardBase {
    protected View mItemRoot;

    public abstract void bindView(View view, int i, ResourceDto resourceDto, CardCallback cardCallback);

    public abstract View createView(Context context, int i);

    public void setImageSize(int width, int height) {
    }

    public void setImageCorner(int rx) {
    }

    /**
     * Returns a one-entry list for the item at itemPosInCard, keyed by that item's own source
     * position in the card.
     */
    public List<ExposureItem> getExposureData(CardDto card, int itemPosInCard, int posOfCard, int dataSize) {
        List<ExposureItem> list = new ArrayList<>();
        list.add(new ExposureItem(card.getItems().get(itemPosInCard).getSrcPosInCard(), card.getItems().get(itemPosInCard)));
        return list;
    }
}

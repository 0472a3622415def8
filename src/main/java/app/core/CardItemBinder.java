package app.core;

import android.view.View;

/**
 * Creates and binds the item views of a card body. The containers call onCreateItemView, then
 * onItemViewCreated once per new view, and onBindItemView for each bound position.
 */
public interface CardItemBinder {

    View onCreateItemView(ExposureCardBase cardItem, int type);

    void onItemViewCreated(ExposureCardBase cardItem, int type);

    void onBindItemView(ExposureCardBase cardItem, View itemView, int position, ResourceDto resourceDto, CardCallback cardCallback);
}

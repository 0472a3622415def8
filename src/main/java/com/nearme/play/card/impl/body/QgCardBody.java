/*
 * Base for the card bodies in this package. Subclasses supply the item type and container
 * settings, while item view creation and binding are forwarded to the ExposureCardBase, using the
 * body's context. A null item yields a null view and a skipped bind.
 */
package com.nearme.play.card.impl.body;

import app.core.AbstractCardContainer;
import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.View;

public abstract class QgCardBody extends AbstractCardContainer {


    @Override
    public abstract ExposureCardBase getCardItem();

    @Override
    public abstract void onItemViewCreated(ExposureCardBase exposureCardBase, int i);

    public QgCardBody(Context context) {
        super(context);
    }

    @Override
    public View onCreateItemView(ExposureCardBase exposureCardBase, int type) {
        if (exposureCardBase != null) {
            return exposureCardBase.createView(getContext(), type);
        }
        return null;
    }

    @Override
    public void onBindItemView(ExposureCardBase exposureCardBase, View view, int position, ResourceDto resourceDto, CardCallback cardCallback) {
        if (exposureCardBase != null) {
            exposureCardBase.bindView(view, position, resourceDto, cardCallback);
        }
    }
}

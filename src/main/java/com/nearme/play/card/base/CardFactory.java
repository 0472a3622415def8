/*
 * Base for objects that build a view from a Context given at construction; subclasses implement
 * createView for a given int.
 */
package com.nearme.play.card.base;

import android.content.Context;
import android.view.View;

public abstract class CardFactory {
    private Context mContext;

    public CardFactory(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return this.mContext;
    }

    public abstract View createView(int position);
}

/*
 * Keeps one item view that NestFullListView creates once, reuses across refreshes and passes to
 * the adapter for rebinding.
 */
package com.nearme.play.module.preview.nestlistview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class ItemHolder {
    private View view;

    public ItemHolder(Context context, View view) {
        new SparseArray<>();
        this.view = view;
    }

    public View getView() {
        return view;
    }
}

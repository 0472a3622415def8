// Stands in for the UI kit's search field: the appcompat SearchView it is built on.
package com.heytap.nearx.uikit.widget.searchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class NearSearchView extends SearchView {

    public NearSearchView(Context context) {
        super(context);
    }

    public NearSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

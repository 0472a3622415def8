// Stands in for the UI kit's list view: the platform ListView, with the standard constructors.
package com.heytap.nearx.uikit.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NearListView extends ListView {
    public NearListView(Context context) {
        super(context);
    }

    public NearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

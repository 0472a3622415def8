// Stands in for the UI kit's card view: a rounded, elevated frame. The androidx CardView does the
// work.
package com.heytap.nearx.uikit.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class NearCardView extends CardView {

    public NearCardView(Context context) {
        super(context);
    }

    public NearCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

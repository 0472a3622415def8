// Stands in for the UI kit's indeterminate circle drawable: the turning arc over a background
// ring, as CircleProgressDrawable draws it in indeterminate mode.
package com.brivozo.android.widget;

import android.content.Context;

public class IndeterminateCircleDrawable extends CircleProgressDrawable {

    public IndeterminateCircleDrawable(Context context) {
        super(context, true);
    }
}

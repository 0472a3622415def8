// Stands in for the UI kit's date picker: the platform date picker.
package com.heytap.nearx.uikit.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

public class NearDatePicker extends DatePicker {

    public NearDatePicker(Context context) {
        super(context);
    }

    public NearDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

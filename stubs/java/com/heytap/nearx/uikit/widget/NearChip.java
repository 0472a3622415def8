// Stands in for the UI kit's chip: the material Chip.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

public class NearChip extends Chip {
    public NearChip(Context context) {
        super(context);
    }

    public NearChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

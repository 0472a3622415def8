// Stands in for the UI kit's outline button: a UI kit button drawn as an outline (transparent
// body, colored stroke and text).
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NearOutlineButton extends NearButton {

    public NearOutlineButton(Context context) {
        super(context);
    }

    public NearOutlineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearOutlineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stands in for the UI kit's button: an InnerButton whose fill colour and corner radius may come
// from its style (nxDrawableDefaultColor, nxDrawableRadius).
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.internal.widget.InnerButton;
import com.heytap.quickgame.R;

public class NearButton extends InnerButton {

    public NearButton(Context context) {
        this(context, null);
    }

    public NearButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearButton, defStyleAttr, 0);
        int color = a.getColor(R.styleable.NearButton_nxDrawableDefaultColor, 0);
        int radius = a.getDimensionPixelSize(R.styleable.NearButton_nxDrawableRadius, -1);
        a.recycle();
        setDrawableRadius(radius);
        if (color != 0) {
            setDrawableColor(color);
        }
    }

    /** Same as setDrawableColor: the fill colour of the button. */
    public void setButtonDrawableColor(int color) {
        setDrawableColor(color);
    }
}

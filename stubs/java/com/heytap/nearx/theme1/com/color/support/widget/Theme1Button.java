// Stands in for the UI kit's theme1 button: a button with a fill color and a disabled color for
// its background, which darkens while pressed when the color animation mode is on.
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class Theme1Button extends AppCompatButton {

    /** Background color while enabled, and while disabled. */
    protected int mDrawableColor;
    protected int mDisabledColor;

    private boolean animColorMode;

    public Theme1Button(Context context) {
        super(context);
    }

    public Theme1Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Theme1Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the button darkens (lower alpha) while pressed. */
    public void startAnimColorMode(boolean enabled) {
        this.animColorMode = enabled;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (animColorMode) {
            setAlpha(pressed ? 0.7f : 1f);
        }
    }
}

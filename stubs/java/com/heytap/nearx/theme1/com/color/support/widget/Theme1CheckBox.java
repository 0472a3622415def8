// Stands in for the UI kit's theme1 check box: a three-state box (0 unchecked, 1 partly checked,
// 2 checked). A click toggles between unchecked and checked; state 2 shows as the checked state.
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class Theme1CheckBox extends AppCompatButton {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private int state;

    public Theme1CheckBox(Context context) {
        super(context);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            refreshDrawableState();
        }
    }

    public void toggle() {
        setState(state == 2 ? 0 : 2);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (state == 2) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}

package com.brivozo.widget;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1CheckBox;
import com.brivozo.R;

/**
 *  The type Near check box.
 */
public class NearCheckBox extends Theme1CheckBox implements Checkable {
    /**
     * Instantiates a new Near check box.
     *
     * @param context the context
     */
    public NearCheckBox(Context context) {
        super(context);
        decorateBackground(context);
    }

    /**
     * This is the same "BP", API 21+ ripple and state-list animator as NearButton, without
     * tinting, uppercasing or color mode.
     */
    private void decorateBackground(Context context) {
        String vendor = ConfigUtil.getVendorType();
        if (vendor.equals("BP") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable background = getBackground();
            if (background == null) {
                background = getResources().getDrawable(R.drawable.bg_ripple);
            } else {
                background = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), background, null);
            }
            setBackground(background);
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            setStateListAnimator(stateListAnimator);
        }
    }

    @Override
    public boolean isChecked() {
        // Only state 2 counts as checked; states 0, 1 or any other value read as unchecked.
        return getState() == 2;
    }

    // override checkbox method.
    @Override
    public void setChecked(boolean checked) {
        // The Checkable boolean maps onto states: true becomes 2 and false becomes 0. State 1 is
        // never set here, so setChecked(x) then isChecked() returns x.
        if (checked) {
            setState(2);
        } else {
            setState(0);
        }
    }

    /**
     *  Instantiates a new Near check box.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public NearCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorateBackground(context);
    }

    /**
     * Instantiates a new Near check box.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public NearCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decorateBackground(context);

    }

}

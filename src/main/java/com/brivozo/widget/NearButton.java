/*
 * Extends Theme1Button so that, when ConfigUtil reports the vendor type "BP", each constructor
 * rebuilds the background as a ripple, tints it with the inherited enabled or disabled color,
 * installs a state-list animator and upper-cases the label. setEnabled repeats the tint on later
 * state changes so the background follows the enabled flag. Every constructor runs
 * decorateBackground only after the superclass constructor has applied the attributes, so it sees
 * the background and text set from XML.
 */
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

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearTintUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1Button;
import com.brivozo.R;

/**
 * The type Near button.
 */
public class NearButton extends Theme1Button {
    /**
     * Instantiates a new Near button.
     *
     * @param context the context
     */
    public NearButton(Context context) {
        super(context);
        decorateBackground(context);
    }

    private void decorateBackground(Context context) {
        String vendor = ConfigUtil.getVendorType();
        // RippleDrawable and setStateListAnimator need API 21 (Lollipop), so the branch is also
        // gated on SDK level. Below it, or for any other vendor, only startAnimColorMode(true)
        // runs.
        if (vendor.equals("BP") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable background=getBackground();
            // With no background, the packaged bg_ripple resource is used. Otherwise the existing
            // drawable becomes the ripple's content, with a light gray ripple color and no mask.
            if (background == null) {
                background = getResources().getDrawable(R.drawable.bg_ripple);
            } else {
                background = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), background, null);
            }
            // The tint follows the enabled state at construction time; setEnabled handles later
            // changes.
            if (isEnabled()) {
                NearTintUtil.tintDrawable(background, mDrawableColor);
            } else {
                NearTintUtil.tintDrawable(background, mDisabledColor);
            }
            setBackground(background);
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            setStateListAnimator(stateListAnimator);
            // The label is upper-cased once here; text set after construction is not transformed
            // by this class.
            if (getText() != null) {
                setText(getText().toString().toUpperCase());
            }
            startAnimColorMode(false);
        } else {
            startAnimColorMode(true);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The tint is chosen from the argument, not isEnabled(), because super.setEnabled has not
        // run yet at this point.
        String vendor = ConfigUtil.getVendorType();
        if (vendor.equals("BP")) {
            Drawable background = getBackground();
            if (enabled) {
                NearTintUtil.tintDrawable(background, mDrawableColor);
            } else {
                NearTintUtil.tintDrawable(background, mDisabledColor);
            }
            setBackground(background);
        }
        super.setEnabled(enabled);
    }

    /**
     * Instantiates a new Near button.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public NearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorateBackground(context);
    }

    /**
     * Instantiates a new Near button.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public NearButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decorateBackground(context);
    }

}

/*
 * Picks one SwitchTemplate at construction, SwitchTheme2 when ConfigUtil reports the "BP" vendor
 * and SwitchRenderer otherwise, and forwards each NearSwitch request to it. The choice is fixed
 * for the delegate's lifetime, so the default style, paint, animators, measuring and drawing all
 * come from the same template. NearSwitch owns one delegate and passes its SwitchPropertyBean into
 * every state-related call.
 */
package com.brivozo.widget;

import android.animation.AnimatorSet;
import android.graphics.Canvas;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.template.widget.SwitchTemplate;
import com.heytap.nearx.theme2.support.widget.SwitchTheme2;

class SwitchTemplateDelegate {
    private SwitchTemplate template;

    SwitchTemplateDelegate() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            template = new SwitchTheme2();
        } else {
            template = new SwitchRenderer();
        }
    }

    void animateStateChange(NearSwitch base, boolean isChecked, boolean isLayoutRtl, SwitchPropertyBean propertyBean) {
        template.animateWhenStateChanged(base, isChecked, isLayoutRtl, propertyBean);
    }

    int getResId(int targetThemeVersion) {
        // Passes -1 alongside the version to the template's lookup. NearSwitch uses the result as
        // the default style resource when reading Theme1Switch attributes.
        return template.getResId(targetThemeVersion,-1);
    }

    /**
     * NearSwitch checks this for null before reading its running state, as it does for the toggle
     * animator.
     */
    AnimatorSet getLoadingAnimator() {
        return template.getStartLoadingAnimator();
    }

    AnimatorSet getToggleAnimator() {
        return template.getToggleAnimator();
    }

    void initAnimator(NearSwitch base) {
        template.initAnimator(base);
    }

    void initPaint() {
        template.initPaint();
    }

    void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean propertyBean) {
        template.modifyWhenStateChanged(isChecked, propertyBean);
    }

    void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isRtl, SwitchPropertyBean propertyBean) {
        template.draw(canvas, isChecked, isEnabled, isRtl, propertyBean);
    }

    void onMeasureInit(boolean isChecked, boolean isLayoutRtl, SwitchPropertyBean propertyBean) {
        template.onMeasureInit(isChecked, isLayoutRtl, propertyBean);
    }

    void startLoading(SwitchPropertyBean propertyBean) {
        template.onStartLoading(propertyBean);
    }

    void stopLoading(SwitchPropertyBean propertyBean) {
        template.onStopLoading(propertyBean);
    }
}

// Stands in for the UI kit template's switch look: one implementation per theme draws the switch
// from its SwitchPropertyBean and animates toggling and loading.
package com.heytap.nearx.template.widget;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.view.View;

public interface SwitchTemplate {

    /** The switch style resource for a theme index, or defaultStyleRes. */
    int getResId(int index, int defaultStyleRes);

    <T extends View> void initAnimator(T view);

    void initPaint();

    void onMeasureInit(boolean isChecked, boolean isRtl, SwitchPropertyBean bean);

    void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean bean);

    <T extends View> void animateWhenStateChanged(T view, boolean isChecked, boolean isRtl, SwitchPropertyBean bean);

    void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isRtl, SwitchPropertyBean bean);

    AnimatorSet getToggleAnimator();

    AnimatorSet getStartLoadingAnimator();

    AnimatorSet getStopLoadingAnimator();

    void onStartLoading(SwitchPropertyBean bean);

    void onStopLoading(SwitchPropertyBean bean);
}

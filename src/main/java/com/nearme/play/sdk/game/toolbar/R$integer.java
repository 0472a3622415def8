/*
 * Holds int identifiers for integer resources; callers resolve one with Resources.getInteger to
 * obtain the configured number rather than the id itself.
 */
package com.nearme.play.sdk.game.toolbar;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361813;
    public static final int abc_config_activityShortDur = 2131361814;
    public static final int cancel_button_image_alpha = 2131361817;
    public static final int config_tooltipAnimTime = 2131361838;
    public static final int status_bar_notification_info_maxnum = 2131361892;

    private R$integer() {
    }
}

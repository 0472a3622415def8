/*
 * Names five integer-type resource keys, all starting with 0x7f0a, as inlined constants on a final
 * class whose private constructor blocks instances.
 */
package com.nearme.instant.game;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0a0015;
    public static final int abc_config_activityShortDur = 0x7f0a0016;
    public static final int cancel_button_image_alpha = 0x7f0a0019;
    public static final int config_tooltipAnimTime = 0x7f0a002e;
    public static final int status_bar_notification_info_maxnum = 0x7f0a0064;

    private R$integer() {
    }
}

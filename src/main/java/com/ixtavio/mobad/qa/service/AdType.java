/*
 * Lists the ad formats, each tagged with its own power of two from 1 to 128, so every format
 * occupies a separate bit.
 */
package com.ixtavio.mobad.qa.service;

public enum AdType {
    /**
     * ad_type_banner
     */
    BANNER(1),

    /**
     * ad_type_interstitial
     */
    INTERSTITIAL(2),

    /**
     * ad_type_interstitial_video
     */
    INTERSTITIAL_VIDEO(4),

    /**
     * ad_type_native
     */
    NATIVE(8),

    /**
     * ad_type_reward_video
     */
    REWARD_VIDEO(16),

    /**
     * ad_type_gamebox_banner
     */
    GAME_BOX_BANNER(32),

    /**
     * ad_type_gamebox_interstitial
     */
    GAME_BOX_INTERSTITIAL(64),

    /**
     * ad_type_splash
     */
    SPLASH(128);

    private int value;

    AdType(int value) {
        this.value = value;
    }
}

/*
 * Names seven resource keys in the 0x7f0b type as inlined int constants. The six btn_ keys run
 * contiguously from 0x0003 to 0x0008, while fast_out_slow_in sits apart at 0x0025.
 */
package com.nearme.instant.game;

public final class R$interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0b0003;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0b0004;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0b0005;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0b0006;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0b0007;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0b0008;
    public static final int fast_out_slow_in = 0x7f0b0025;

    private R$interpolator() {
    }
}

/*
 * Assigns fixed int IDs to names as public constants in a final holder that cannot be
 * instantiated. Every value starts with 0x7f08, one type byte above the 0x7f07 dimension keys, so
 * the two sets never collide even where their low 16 bits coincide. Values climb in the same order
 * as the alphabetically sorted names, with gaps between prefix groups. Each field is a
 * compile-time constant that is inlined into any class reading it.
 */
package com.nearme.instant.game;

/**
 * Fields are the only content. Nothing here loads or caches an image; each field only names the
 * integer key that the platform's drawable lookups accept.
 */
public final class R$drawable {
    /**
     * Worked split: 0x7f080496 is package 0x7f, type 0x08 and entry 0x0496. The abc_ run then
     * continues one entry at a time up to 0x04eb.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080496;
    public static final int abc_action_bar_item_background_material = 0x7f080497;
    public static final int abc_btn_borderless_material = 0x7f080498;
    public static final int abc_btn_check_material = 0x7f080499;
    public static final int abc_btn_check_material_anim = 0x7f08049a;
    /**
     * The _000 and _015 frame names are adjacent keys, 0x049b and 0x049c, because the names are
     * sorted as text. The numeric suffixes say nothing about the gap between the IDs.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08049b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08049c;
    public static final int abc_btn_colored_material = 0x7f08049d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08049e;
    public static final int abc_btn_radio_material = 0x7f08049f;
    public static final int abc_btn_radio_material_anim = 0x7f0804a0;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0804a1;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0804a2;
    /**
     * The switch frames work the same way: _00001 and _00012 land on consecutive entries 0x04a3
     * and 0x04a4, so a suffix cannot be turned into an ID by arithmetic.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0804a3;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0804a4;
    public static final int abc_cab_background_internal_bg = 0x7f0804a5;
    public static final int abc_cab_background_top_material = 0x7f0804a6;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0804a7;
    public static final int abc_control_background_material = 0x7f0804a8;
    public static final int abc_dialog_material_background = 0x7f0804a9;
    public static final int abc_edit_text_material = 0x7f0804aa;
    public static final int abc_ic_ab_back_material = 0x7f0804ab;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0804ac;
    public static final int abc_ic_clear_material = 0x7f0804ad;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0804ae;
    public static final int abc_ic_go_search_api_material = 0x7f0804af;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0804b0;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0804b1;
    public static final int abc_ic_menu_overflow_material = 0x7f0804b2;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0804b3;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0804b4;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0804b5;
    public static final int abc_ic_search_api_material = 0x7f0804b6;
    public static final int abc_ic_star_black_16dp = 0x7f0804b7;
    public static final int abc_ic_star_black_36dp = 0x7f0804b8;
    public static final int abc_ic_star_black_48dp = 0x7f0804b9;
    public static final int abc_ic_star_half_black_16dp = 0x7f0804ba;
    public static final int abc_ic_star_half_black_36dp = 0x7f0804bb;
    public static final int abc_ic_star_half_black_48dp = 0x7f0804bc;
    public static final int abc_ic_voice_search_api_material = 0x7f0804bd;
    public static final int abc_item_background_holo_dark = 0x7f0804be;
    public static final int abc_item_background_holo_light = 0x7f0804bf;
    public static final int abc_list_divider_material = 0x7f0804c0;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0804c1;
    public static final int abc_list_focused_holo = 0x7f0804c2;
    public static final int abc_list_longpressed_holo = 0x7f0804c3;
    public static final int abc_list_pressed_holo_dark = 0x7f0804c4;
    public static final int abc_list_pressed_holo_light = 0x7f0804c5;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0804c6;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0804c7;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0804c8;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0804c9;
    public static final int abc_list_selector_holo_dark = 0x7f0804ca;
    public static final int abc_list_selector_holo_light = 0x7f0804cb;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0804cc;
    public static final int abc_popup_background_mtrl_mult = 0x7f0804cd;
    public static final int abc_ratingbar_indicator_material = 0x7f0804ce;
    public static final int abc_ratingbar_material = 0x7f0804cf;
    public static final int abc_ratingbar_small_material = 0x7f0804d0;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0804d1;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0804d2;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0804d3;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0804d4;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0804d5;
    public static final int abc_seekbar_thumb_material = 0x7f0804d6;
    public static final int abc_seekbar_tick_mark_material = 0x7f0804d7;
    public static final int abc_seekbar_track_material = 0x7f0804d8;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0804d9;
    public static final int abc_spinner_textfield_background_material = 0x7f0804da;
    public static final int abc_switch_thumb_material = 0x7f0804db;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0804dc;
    public static final int abc_tab_indicator_material = 0x7f0804dd;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0804de;
    public static final int abc_text_cursor_material = 0x7f0804df;
    /**
     * Dark and light handle keys sit one entry apart because of alphabetical order, not because
     * the class promises that spacing. Name the field you want rather than adding 1 to its twin.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0804e0;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0804e1;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0804e2;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0804e3;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0804e4;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0804e5;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0804e6;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0804e7;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0804e8;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0804e9;
    public static final int abc_textfield_search_material = 0x7f0804ea;
    /**
     * abc_vector_test at 0x04eb ends the abc_ run. The next key jumps to 0x0546.
     */
    public static final int abc_vector_test = 0x7f0804eb;
    /**
     * Checkbox keys split into two runs: the checked pair at 0x0546 and 0x0547, and the unchecked
     * pair at 0x0564 and 0x0565. Even keys for one control are not neighbours.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080546;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080547;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080564;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080565;
    /**
     * The four radio keys, by contrast, form one contiguous run from 0x057c to 0x057f.
     */
    public static final int btn_radio_off_mtrl = 0x7f08057c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08057d;
    public static final int btn_radio_on_mtrl = 0x7f08057e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08057f;
    /**
     * Notification keys run without gaps from 0x09e4 to 0x09ee. notify_panel_notification_icon_bg
     * then follows at 0x09f2 after a small skip.
     */
    public static final int notification_action_background = 0x7f0809e4;
    public static final int notification_bg = 0x7f0809e5;
    public static final int notification_bg_low = 0x7f0809e6;
    public static final int notification_bg_low_normal = 0x7f0809e7;
    public static final int notification_bg_low_pressed = 0x7f0809e8;
    public static final int notification_bg_normal = 0x7f0809e9;
    public static final int notification_bg_normal_pressed = 0x7f0809ea;
    public static final int notification_icon_background = 0x7f0809eb;
    public static final int notification_template_icon_bg = 0x7f0809ec;
    public static final int notification_template_icon_low_bg = 0x7f0809ed;
    public static final int notification_tile_bg = 0x7f0809ee;
    public static final int notify_panel_notification_icon_bg = 0x7f0809f2;
    /**
     * The two tooltip frames are the highest keys in this class, 0x0e54 and 0x0e55.
     */
    public static final int tooltip_frame_dark = 0x7f080e54;
    public static final int tooltip_frame_light = 0x7f080e55;

    /**
     * The sole constructor is private and the class is final, so it exists only as a container of
     * static constants.
     */
    private R$drawable() {
    }
}

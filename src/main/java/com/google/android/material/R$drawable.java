/*
 * Holds a fixed table of integer identifiers, one public static final int per named drawable,
 * which other code reads by field name rather than by number. The class keeps no mutable state and
 * has no methods, and its private constructor blocks instances. Most fields get their value in the
 * declaration. Eight are blank finals that the static initializer at the end assigns, so callers
 * read those eight at run time instead of having them folded in. Taken in declaration order, the
 * values rise strictly, so no two fields share an identifier.
 */
package com.google.android.material;

/**
 * 숫자형 상수들을 정의하는 자원 클래스.
 */
public final class R$drawable {

    /**
     * This private constructor is the only one, so no instance can exist and every field is
     * reached through the class itself.
     */
    private R$drawable() {
    }

    /**
     * Because it is initialized with a literal, this field is a compile-time constant. Java copies
     * the number into each class that references it, so changing it here leaves already compiled
     * callers holding the old value until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231894;

    /**
     * Neighbouring abc_ entries step by one: 2131231894 is followed by 2131231895. All 86 abc_
     * fields fill the run from 2131231894 through 2131231979 with no gaps.
     */
    public static final int abc_action_bar_item_background_material = 2131231895;

    public static final int abc_btn_borderless_material = 2131231896;

    public static final int abc_btn_check_material = 2131231897;

    public static final int abc_btn_check_material_anim = 2131231898;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231899;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231900;

    public static final int abc_btn_colored_material = 2131231901;

    public static final int abc_btn_default_mtrl_shape = 2131231902;

    public static final int abc_btn_radio_material = 2131231903;

    public static final int abc_btn_radio_material_anim = 2131231904;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231905;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231906;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231907;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231908;

    public static final int abc_cab_background_internal_bg = 2131231909;

    public static final int abc_cab_background_top_material = 2131231910;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231911;

    public static final int abc_control_background_material = 2131231912;

    public static final int abc_dialog_material_background = 2131231913;

    public static final int abc_edit_text_material = 2131231914;

    public static final int abc_ic_ab_back_material = 2131231915;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231916;

    public static final int abc_ic_clear_material = 2131231917;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231918;

    public static final int abc_ic_go_search_api_material = 2131231919;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231920;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231921;

    public static final int abc_ic_menu_overflow_material = 2131231922;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231923;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231924;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231925;

    public static final int abc_ic_search_api_material = 2131231926;

    public static final int abc_ic_star_black_16dp = 2131231927;

    public static final int abc_ic_star_black_36dp = 2131231928;

    public static final int abc_ic_star_black_48dp = 2131231929;

    public static final int abc_ic_star_half_black_16dp = 2131231930;

    public static final int abc_ic_star_half_black_36dp = 2131231931;

    public static final int abc_ic_star_half_black_48dp = 2131231932;

    public static final int abc_ic_voice_search_api_material = 2131231933;

    public static final int abc_item_background_holo_dark = 2131231934;

    public static final int abc_item_background_holo_light = 2131231935;

    public static final int abc_list_divider_material = 2131231936;

    public static final int abc_list_divider_mtrl_alpha = 2131231937;

    public static final int abc_list_focused_holo = 2131231938;

    public static final int abc_list_longpressed_holo = 2131231939;

    public static final int abc_list_pressed_holo_dark = 2131231940;

    public static final int abc_list_pressed_holo_light = 2131231941;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231942;

    public static final int abc_list_selector_background_transition_holo_light = 2131231943;

    public static final int abc_list_selector_disabled_holo_dark = 2131231944;

    public static final int abc_list_selector_disabled_holo_light = 2131231945;

    public static final int abc_list_selector_holo_dark = 2131231946;

    public static final int abc_list_selector_holo_light = 2131231947;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231948;

    public static final int abc_popup_background_mtrl_mult = 2131231949;

    public static final int abc_ratingbar_indicator_material = 2131231950;

    public static final int abc_ratingbar_material = 2131231951;

    public static final int abc_ratingbar_small_material = 2131231952;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231953;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231954;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231955;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231956;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231957;

    public static final int abc_seekbar_thumb_material = 2131231958;

    public static final int abc_seekbar_tick_mark_material = 2131231959;

    public static final int abc_seekbar_track_material = 2131231960;

    public static final int abc_spinner_mtrl_am_alpha = 2131231961;

    public static final int abc_spinner_textfield_background_material = 2131231962;

    public static final int abc_switch_thumb_material = 2131231963;

    public static final int abc_switch_track_mtrl_alpha = 2131231964;

    public static final int abc_tab_indicator_material = 2131231965;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231966;

    public static final int abc_text_cursor_material = 2131231967;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131231968;

    public static final int abc_text_select_handle_left_mtrl_light = 2131231969;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231970;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131231971;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131231972;

    public static final int abc_text_select_handle_right_mtrl_light = 2131231973;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231974;

    public static final int abc_textfield_default_mtrl_alpha = 2131231975;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231976;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231977;

    public static final int abc_textfield_search_material = 2131231978;

    public static final int abc_vector_test = 2131231979;

    /**
     * After abc_vector_test at 2131231979, the sequence jumps to 2131232008, a gap of 29, so an
     * identifier in one group cannot be derived from another group's identifier by adding an
     * offset.
     */
    public static final int avd_hide_password = 2131232008;

    public static final int avd_show_password = 2131232009;

    /**
     * Even within the btn_ names the values are not contiguous: they run 2131232070, 2131232071,
     * then 2131232100.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232070;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232071;

    public static final int btn_checkbox_unchecked_mtrl = 2131232100;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232101;

    public static final int btn_radio_off_mtrl = 2131232124;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131232125;

    public static final int btn_radio_on_mtrl = 2131232126;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131232127;

    public static final int design_fab_background = 2131232572;

    public static final int design_ic_visibility = 2131232573;

    public static final int design_ic_visibility_off = 2131232574;

    /**
     * This field has no initializer. As a blank static final it must be assigned exactly once
     * during class initialization, and the static block gives it 2131232575. That value falls
     * between design_ic_visibility_off at 2131232574 and design_snackbar_background at 2131232576.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131232576;

    public static final int ic_clock_black_24dp = 2131232986;

    public static final int ic_keyboard_black_24dp = 2131233013;

    public static final int ic_mtrl_checked_circle = 2131233020;

    public static final int ic_mtrl_chip_checked_black = 2131233021;

    public static final int ic_mtrl_chip_checked_circle = 2131233022;

    public static final int ic_mtrl_chip_close_circle = 2131233023;

    public static final int material_cursor_drawable = 2131233192;

    /**
     * Like the other blank finals, this field is not a constant expression. It cannot serve as a
     * case label in a switch, and reading it from another class triggers initialization of this
     * class.
     */
    public static final int material_ic_calendar_black_24dp;

    /**
     * The ten material_ fields cover 2131233192 through 2131233201 without gaps. The calendar and
     * edit entries take 2131233193 and 2131233195 from the static block.
     */
    public static final int material_ic_clear_black_24dp = 2131233194;

    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233196;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233197;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233198;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233199;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131233200;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131233201;

    public static final int mtrl_dialog_background = 2131233224;

    /**
     * Four of the mtrl_ entries are assigned in the static block: 2131233225, 2131233226,
     * 2131233228 and 2131233230. Together with the declared ones they fill 2131233224 through
     * 2131233233 with no gaps.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131233227;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131233229;

    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_popupmenu_background = 2131233231;

    public static final int mtrl_popupmenu_background_dark = 2131233232;

    public static final int mtrl_tabs_default_indicator = 2131233233;

    /**
     * The static block gives this field 2131233242, which places it after
     * mtrl_tabs_default_indicator at 2131233233 and before notification_action_background at
     * 2131233252.
     */
    public static final int navigation_empty_icon;

    /**
     * The eleven notification_ fields run without gaps from 2131233252 to 2131233262, and
     * notify_panel_notification_icon_bg follows at 2131233266.
     */
    public static final int notification_action_background = 2131233252;

    public static final int notification_bg = 2131233253;

    public static final int notification_bg_low = 2131233254;

    public static final int notification_bg_low_normal = 2131233255;

    public static final int notification_bg_low_pressed = 2131233256;

    public static final int notification_bg_normal = 2131233257;

    public static final int notification_bg_normal_pressed = 2131233258;

    public static final int notification_icon_background = 2131233259;

    public static final int notification_template_icon_bg = 2131233260;

    public static final int notification_template_icon_low_bg = 2131233261;

    public static final int notification_tile_bg = 2131233262;

    public static final int notify_panel_notification_icon_bg = 2131233266;

    /**
     * This value follows 2131233266 with a gap of 1011, the widest jump between neighbouring
     * fields here.
     */
    public static final int test_custom_background = 2131234277;

    public static final int tooltip_frame_dark = 2131234388;

    /**
     * At 2131234389 this is the largest identifier in the class, one above tooltip_frame_dark.
     */
    public static final int tooltip_frame_light = 2131234389;

    static {
        // This block runs once, when the class is initialized, and is the only place the eight
        // blank finals receive values. The class does not compile if any of them is left
        // unassigned or assigned twice. Each value fills the hole left in its group's run.
        design_password_eye = 2131232575;
        // 2131233193 sits between material_cursor_drawable at 2131233192 and
        // material_ic_clear_black_24dp at 2131233194.
        material_ic_calendar_black_24dp = 2131233193;
        material_ic_edit_black_24dp = 2131233195;
        mtrl_dropdown_arrow = 2131233225;
        mtrl_ic_arrow_drop_down = 2131233226;
        mtrl_ic_cancel = 2131233228;
        mtrl_navigation_bar_item_background = 2131233230;
        // Code that reads any of these eight fields before this block finishes, such as a circular
        // reference during initialization, would see the default value 0 instead of the assigned
        // identifier.
        navigation_empty_icon = 2131233242;
    }
}

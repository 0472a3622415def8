/*
 * Maps each drawable resource name to a fixed int identifier, exposed as public static final int
 * fields on a final class that cannot be instantiated. All 850 fields carry @DrawableRes, so lint
 * checks that an int passed to a parameter marked as a drawable id comes from a field like these
 * and not from an unrelated int. Each field except new_mask is initialised with a literal, which
 * makes it a compile-time constant that callers copy into their own code. new_mask is declared
 * without a value and assigned once in the static initializer. There are no methods, no instances
 * and no mutable state; the class is only read through static field access.
 */
package com.nearme.play.uiwidget;

import androidx.annotation.DrawableRes;

/**
 * Static holder of drawable ids, read as R$drawable.name. In the order listed, names follow ASCII
 * order and values grow with them, so a new entry placed by name should get a value between its
 * neighbours to keep that order. Values are distinct, but gaps of various sizes occur, so one id
 * cannot be computed from another by adding an offset.
 */
public final class R$drawable {
    /**
     * First and smallest value in the class, 2131231894; the largest is tooltip_frame_light at
     * 2131234389, a span of 2495. Because this and the other literal-initialised fields are
     * constants, code that reads them keeps its own copy of the number. A changed value here only
     * reaches that code once it is compiled again.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231894;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131231895;
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131231896;
    @DrawableRes
    public static final int abc_btn_check_material = 2131231897;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131231898;
    /**
     * The pair suffixed _000 and _015 holds consecutive values, 2131231899 and 2131231900. The
     * numbers in a name play no part in the value: a suffix step of 15 still gives a value step of
     * 1.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231899;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231900;
    @DrawableRes
    public static final int abc_btn_colored_material = 2131231901;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131231902;
    @DrawableRes
    public static final int abc_btn_radio_material = 2131231903;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131231904;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231905;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231906;
    /**
     * Same rule for _00001 and _00012: the suffixes differ by 11 but the values, 2131231907 and
     * 2131231908, differ by 1.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231907;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231908;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131231909;
    @DrawableRes
    public static final int abc_cab_background_top_material = 2131231910;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131231911;
    @DrawableRes
    public static final int abc_control_background_material = 2131231912;
    @DrawableRes
    public static final int abc_dialog_material_background = 2131231913;
    @DrawableRes
    public static final int abc_edit_text_material = 2131231914;
    /**
     * From abc_ack_share_pack_mtrl_alpha at the top down to abc_vector_test, the 86 abc_ fields
     * use the 86 consecutive values 2131231894 to 2131231979 with no gap, because each value is
     * one above the field before it.
     */
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131231915;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231916;
    @DrawableRes
    public static final int abc_ic_clear_material = 2131231917;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231918;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131231919;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231920;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231921;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131231922;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231923;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231924;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231925;
    @DrawableRes
    public static final int abc_ic_search_api_material = 2131231926;
    /**
     * Six star fields follow, in the order 16dp, 36dp, 48dp for the full star and then again for
     * the half star, at 2131231927 through 2131231932. The size in the name has no effect on the
     * value; only the name order does.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2131231927;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2131231928;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2131231929;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2131231930;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2131231931;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2131231932;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131231933;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131231934;
    @DrawableRes
    public static final int abc_item_background_holo_light = 2131231935;
    @DrawableRes
    public static final int abc_list_divider_material = 2131231936;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131231937;
    @DrawableRes
    public static final int abc_list_focused_holo = 2131231938;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131231939;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131231940;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131231941;
    /**
     * Where a name differs only by _dark or _light, the _dark field comes first because 'd' sorts
     * before 'l', so the pair gets consecutive values, here 2131231942 and 2131231943.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131231942;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131231943;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131231944;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131231945;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131231946;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131231947;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231948;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131231949;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131231950;
    @DrawableRes
    public static final int abc_ratingbar_material = 2131231951;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131231952;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231953;
    /**
     * The two scrubber frames _000 and _005 get consecutive values, 2131231954 and 2131231955,
     * following the name order, not the frame numbers.
     */
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231954;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231955;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231956;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131231957;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131231958;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131231959;
    @DrawableRes
    public static final int abc_seekbar_track_material = 2131231960;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131231961;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131231962;
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131231963;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131231964;
    @DrawableRes
    public static final int abc_tab_indicator_material = 2131231965;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131231966;
    @DrawableRes
    public static final int abc_text_cursor_material = 2131231967;
    /**
     * Six text-selection handle fields, three positions each with a dark and a light entry, fill
     * 2131231968 through 2131231973. Sorted by name, the positions come left, middle, right, each
     * with dark before light.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231968;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131231969;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231970;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231971;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231972;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131231973;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131231974;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131231975;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231976;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231977;
    @DrawableRes
    public static final int abc_textfield_search_material = 2131231978;
    /**
     * Last of the abc_ run at 2131231979. The next field, avd_hide_password, has 2131232008, 29
     * higher, so the values are unique but not contiguous across the class.
     */
    @DrawableRes
    public static final int abc_vector_test = 2131231979;
    @DrawableRes
    public static final int avd_hide_password = 2131232008;
    @DrawableRes
    public static final int avd_show_password = 2131232009;
    /**
     * The checked pair has 2131232070 and 2131232071 and the unchecked pair 2131232100 and
     * 2131232101. Between the two pairs the value jumps by 29 although no field comes between them
     * in this class.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131232070;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232071;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131232100;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232101;
    /**
     * Four radio fields take the four consecutive values 2131232124 to 2131232127, in the order
     * off, off_to_on, on, on_to_off given by the names.
     */
    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131232124;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232125;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131232126;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232127;
    /**
     * A single field at 2131232558, 431 above the field before it. Its value has no arithmetic
     * link to the other toolbar fields further down, such as toolbar_bg at 2131234382.
     */
    @DrawableRes
    public static final int control_toolbar_bg = 2131232558;
    /**
     * Five design_ fields hold consecutive values 2131232572 through 2131232576. visibility comes
     * before visibility_off because the shorter name is a prefix of the longer one and so sorts
     * first.
     */
    @DrawableRes
    public static final int design_fab_background = 2131232572;
    @DrawableRes
    public static final int design_ic_visibility = 2131232573;
    @DrawableRes
    public static final int design_ic_visibility_off = 2131232574;
    @DrawableRes
    public static final int design_password_eye = 2131232575;
    @DrawableRes
    public static final int design_snackbar_background = 2131232576;
    @DrawableRes
    public static final int divider_horizontal_default = 2131232587;
    @DrawableRes
    public static final int drawable_color_cccccc = 2131232590;
    /**
     * These ic_ values are not contiguous: 2131232982, 2131232984, 2131232986 and then 2131233013.
     * Code that walks a range of ids would step onto values this class does not define.
     */
    @DrawableRes
    public static final int ic_arrow_down_24dp = 2131232982;
    @DrawableRes
    public static final int ic_brightness_seekbar = 2131232984;
    @DrawableRes
    public static final int ic_clock_black_24dp = 2131232986;
    @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131233013;
    /**
     * Four ic_mtrl_ fields, 2131233020 to 2131233023. checked_circle sorts ahead of chip_ because
     * 'e' comes before 'h' in the third letter of the word after mtrl_.
     */
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131233020;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131233021;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131233022;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131233023;
    @DrawableRes
    public static final int ic_nx_btn_next = 2131233032;
    /**
     * normal and pressed sit next to each other at 2131233050 and 2131233051. The separate field
     * nx_search_clear_selector, 2131233751, is another id with its own value, not a sum or offset
     * of these two.
     */
    @DrawableRes
    public static final int ic_search_clear_normal = 2131233050;
    @DrawableRes
    public static final int ic_search_clear_pressed = 2131233051;
    /**
     * close, middle and open are ordered by name, not by any level they might stand for, and take
     * 2131233073 to 2131233075.
     */
    @DrawableRes
    public static final int ic_volume_seekbar_close = 2131233073;
    @DrawableRes
    public static final int ic_volume_seekbar_middle = 2131233074;
    @DrawableRes
    public static final int ic_volume_seekbar_open = 2131233075;
    @DrawableRes
    public static final int list_sort_item_bg = 2131233161;
    /**
     * Ten material_ fields fill 2131233192 to 2131233201 without a gap. Among the keyboard arrows,
     * left, next, previous and right follow strict alphabetical order.
     */
    @DrawableRes
    public static final int material_cursor_drawable = 2131233192;
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131233193;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131233194;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131233195;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233196;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233197;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233198;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233199;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233200;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233201;
    /**
     * Ten mtrl_ fields fill 2131233224 to 2131233233. popupmenu_background precedes
     * popupmenu_background_dark because a name that is a prefix of another sorts first.
     */
    @DrawableRes
    public static final int mtrl_dialog_background = 2131233224;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131233225;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131233226;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131233227;
    @DrawableRes
    public static final int mtrl_ic_cancel = 2131233228;
    @DrawableRes
    public static final int mtrl_ic_error = 2131233229;
    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131233230;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131233231;
    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 2131233232;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131233233;
    /**
     * 2131233242, five below the value new_mask receives in the static block, 2131233247. That
     * keeps new_mask in name order between this field and notification_action_background at
     * 2131233252.
     */
    @DrawableRes
    public static final int navigation_empty_icon = 2131233242;
    /**
     * Blank final with no initializer, so the language requires exactly one assignment in a static
     * initializer; a second assignment or none fails to compile. As it is not a constant
     * expression, it cannot serve as a switch case label or an annotation element value, which the
     * other fields can. Unlike reading any literal-initialised field, reading it from another
     * class makes the JVM initialise this class first.
     */
    @DrawableRes
    public static final int new_mask;
    /**
     * Eleven notification_ fields fill 2131233252 to 2131233262. bg, bg_low, bg_low_normal,
     * bg_low_pressed, bg_normal, bg_normal_pressed run in that order because each shorter name is
     * a prefix of the next.
     */
    @DrawableRes
    public static final int notification_action_background = 2131233252;
    @DrawableRes
    public static final int notification_bg = 2131233253;
    @DrawableRes
    public static final int notification_bg_low = 2131233254;
    @DrawableRes
    public static final int notification_bg_low_normal = 2131233255;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2131233256;
    @DrawableRes
    public static final int notification_bg_normal = 2131233257;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131233258;
    @DrawableRes
    public static final int notification_icon_background = 2131233259;
    @DrawableRes
    public static final int notification_template_icon_bg = 2131233260;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131233261;
    @DrawableRes
    public static final int notification_tile_bg = 2131233262;
    /**
     * 2131233266, followed by the nx_ fields, which begin at 2131233267.
     */
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131233266;
    /**
     * The nx_ fields run from here at 2131233267 to nx_window_background_selector at 2131233946.
     * Inside that span the only gap is between nx_color_text_cursor_default, 2131233595, and
     * nx_color_tool_navigation_view_bg, 2131233601.
     */
    @DrawableRes
    public static final int nx_activity_content_foreground = 2131233267;
    @DrawableRes
    public static final int nx_activity_title_bar = 2131233268;
    /**
     * A base name is followed directly by its _normal and _pressed forms, 2131233269, 2131233270,
     * 2131233271, because both add text after the base name and 'n' sorts before 'p'.
     */
    @DrawableRes
    public static final int nx_alert_bottom_dialog_corner_button_background = 2131233269;
    @DrawableRes
    public static final int nx_alert_bottom_dialog_corner_button_background_normal = 2131233270;
    @DrawableRes
    public static final int nx_alert_bottom_dialog_corner_button_background_pressed = 2131233271;
    @DrawableRes
    public static final int nx_alert_dialog_background = 2131233272;
    @DrawableRes
    public static final int nx_alert_dialog_builder_background = 2131233273;
    @DrawableRes
    public static final int nx_alert_dialog_button = 2131233274;
    /**
     * The item background fields run from 2131233275 to 2131233285. Variants ending _pressed are
     * grouped under background_ in the order bottom, center, left, normal, pressed, right, which
     * is plain alphabetical order.
     */
    @DrawableRes
    public static final int nx_alert_dialog_item_background = 2131233275;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_bottom_pressed = 2131233276;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_center_pressed = 2131233277;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_left_pressed = 2131233278;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_normal = 2131233279;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_pressed = 2131233280;
    @DrawableRes
    public static final int nx_alert_dialog_item_background_right_pressed = 2131233281;
    @DrawableRes
    public static final int nx_alert_dialog_item_bottom_background = 2131233282;
    @DrawableRes
    public static final int nx_alert_dialog_item_center_background = 2131233283;
    @DrawableRes
    public static final int nx_alert_dialog_item_left_background = 2131233284;
    @DrawableRes
    public static final int nx_alert_dialog_item_right_background = 2131233285;
    @DrawableRes
    public static final int nx_alertdialog_button_disable = 2131233286;
    @DrawableRes
    public static final int nx_alertdialog_button_normal = 2131233287;
    @DrawableRes
    public static final int nx_alertdialog_button_pressed = 2131233288;
    /**
     * close, close_default, open, open_default take 2131233289 to 2131233292; each _default form
     * comes right after its base name.
     */
    @DrawableRes
    public static final int nx_app_expander_close = 2131233289;
    @DrawableRes
    public static final int nx_app_expander_close_default = 2131233290;
    @DrawableRes
    public static final int nx_app_expander_open = 2131233291;
    @DrawableRes
    public static final int nx_app_expander_open_default = 2131233292;
    /**
     * Four back-arrow fields in the order base, disabled, normal, pressed, at 2131233293 through
     * 2131233296.
     */
    @DrawableRes
    public static final int nx_back_arrow = 2131233293;
    @DrawableRes
    public static final int nx_back_arrow_disabled = 2131233294;
    @DrawableRes
    public static final int nx_back_arrow_normal = 2131233295;
    @DrawableRes
    public static final int nx_back_arrow_pressed = 2131233296;
    @DrawableRes
    public static final int nx_back_theme2 = 2131233297;
    @DrawableRes
    public static final int nx_bg_panel = 2131233298;
    @DrawableRes
    public static final int nx_bg_ripple = 2131233299;
    @DrawableRes
    public static final int nx_bottom_alert_dialog_bg = 2131233300;
    @DrawableRes
    public static final int nx_bottom_dialog_btn_shape_normal = 2131233301;
    @DrawableRes
    public static final int nx_bottom_dialog_btn_shape_pressed = 2131233302;
    @DrawableRes
    public static final int nx_btn_add_row_theme2 = 2131233303;
    @DrawableRes
    public static final int nx_btn_app_expander_open_theme2 = 2131233304;
    /**
     * A name ending in 5 follows its base directly, as with off_disabled at 2131233307 and
     * off_disabled5 at 2131233308. The same holds for normal5 at 2131233314 and normal_tint at
     * 2131233315, since '5' has a lower character code than '_'.
     */
    @DrawableRes
    public static final int nx_btn_check = 2131233305;
    @DrawableRes
    public static final int nx_btn_check_mark = 2131233306;
    @DrawableRes
    public static final int nx_btn_check_off_disabled = 2131233307;
    @DrawableRes
    public static final int nx_btn_check_off_disabled5 = 2131233308;
    @DrawableRes
    public static final int nx_btn_check_off_normal = 2131233309;
    @DrawableRes
    public static final int nx_btn_check_off_normal5 = 2131233310;
    @DrawableRes
    public static final int nx_btn_check_on_disabled = 2131233311;
    @DrawableRes
    public static final int nx_btn_check_on_disabled5 = 2131233312;
    @DrawableRes
    public static final int nx_btn_check_on_normal = 2131233313;
    @DrawableRes
    public static final int nx_btn_check_on_normal5 = 2131233314;
    @DrawableRes
    public static final int nx_btn_check_on_normal_tint = 2131233315;
    /**
     * Frames _000 to _005 hold six consecutive values, 2131233316 to 2131233321. The frame number
     * and the offset from the first frame match here, but only because no other name sorts between
     * them.
     */
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000 = 2131233316;
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001 = 2131233317;
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002 = 2131233318;
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003 = 2131233319;
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004 = 2131233320;
    @DrawableRes
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005 = 2131233321;
    /**
     * The special_ frames of this set run 2131233322 to 2131233327. They come after the plain
     * indeterminate_to_checked frames because "indeterminate" sorts before "special".
     */
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 2131233322;
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 2131233323;
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 2131233324;
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 2131233325;
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 2131233326;
    @DrawableRes
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 2131233327;
    /**
     * Frames _000 to _005 take 2131233328 to 2131233333, then _005_disable 2131233334 and
     * _005_theme2_disable 2131233335. A longer name that starts with _005 sorts after _005 itself.
     */
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 2131233328;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 2131233329;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 2131233330;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 2131233331;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 2131233332;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 2131233333;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 2131233334;
    @DrawableRes
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 2131233335;
    /**
     * Six frames, 2131233336 to 2131233341, then _005_disable at 2131233342 and the bare _disable
     * at 2131233343. The bare _disable sorts last because '0' has a lower code than 'd'.
     */
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_000 = 2131233336;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_001 = 2131233337;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_002 = 2131233338;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_003 = 2131233339;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_004 = 2131233340;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_005 = 2131233341;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_005_disable = 2131233342;
    @DrawableRes
    public static final int nx_btn_checkbox_to_on_mtrl_disable = 2131233343;
    /**
     * The seven unchecked_to_indeterminate fields take 2131233344 to 2131233350; the _005_disable
     * entry follows frame _005.
     */
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 2131233344;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 2131233345;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 2131233346;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 2131233347;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 2131233348;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 2131233349;
    @DrawableRes
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 2131233350;
    /**
     * _000_disable sits between _000 and _001, giving 2131233351, 2131233352, 2131233353. A frame
     * number plus the first value therefore does not give the id of that frame in this set.
     */
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000 = 2131233351;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable = 2131233352;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_001 = 2131233353;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_002 = 2131233354;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_003 = 2131233355;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_004 = 2131233356;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005 = 2131233357;
    @DrawableRes
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable = 2131233358;
    /**
     * Five default-button fields, 2131233359 to 2131233363. material_theme2 comes between disabled
     * and normal, as 'm' sorts between 'd' and 'n'.
     */
    @DrawableRes
    public static final int nx_btn_default = 2131233359;
    @DrawableRes
    public static final int nx_btn_default_disabled = 2131233360;
    @DrawableRes
    public static final int nx_btn_default_material_theme2 = 2131233361;
    @DrawableRes
    public static final int nx_btn_default_normal = 2131233362;
    @DrawableRes
    public static final int nx_btn_default_pressed = 2131233363;
    @DrawableRes
    public static final int nx_btn_delete_row_theme2 = 2131233364;
    @DrawableRes
    public static final int nx_btn_detail_theme2 = 2131233365;
    /**
     * Dropdown base, disabled, normal and pressed take 2131233366 to 2131233369 in name order.
     */
    @DrawableRes
    public static final int nx_btn_dropdown = 2131233366;
    @DrawableRes
    public static final int nx_btn_dropdown_disabled = 2131233367;
    @DrawableRes
    public static final int nx_btn_dropdown_normal = 2131233368;
    @DrawableRes
    public static final int nx_btn_dropdown_pressed = 2131233369;
    @DrawableRes
    public static final int nx_btn_list_theme2 = 2131233370;
    @DrawableRes
    public static final int nx_btn_low_shape_normal = 2131233371;
    @DrawableRes
    public static final int nx_btn_low_shape_pressed = 2131233372;
    @DrawableRes
    public static final int nx_btn_more_theme2 = 2131233373;
    @DrawableRes
    public static final int nx_btn_next_focus = 2131233374;
    /**
     * Part-check fields alternate base and 5 form: disabled 2131233375, disabled5 2131233376,
     * normal 2131233377, normal5 2131233378.
     */
    @DrawableRes
    public static final int nx_btn_part_check_on_disabled = 2131233375;
    @DrawableRes
    public static final int nx_btn_part_check_on_disabled5 = 2131233376;
    @DrawableRes
    public static final int nx_btn_part_check_on_normal = 2131233377;
    @DrawableRes
    public static final int nx_btn_part_check_on_normal5 = 2131233378;
    /**
     * Eleven radio frames, _000 to _010, at 2131233380 to 2131233390, followed by checked_disable
     * at 2131233391 and disable at 2131233392, ordered by 'c' before 'd'.
     */
    @DrawableRes
    public static final int nx_btn_radio = 2131233379;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_000 = 2131233380;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_001 = 2131233381;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_002 = 2131233382;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_003 = 2131233383;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_004 = 2131233384;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_005 = 2131233385;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_006 = 2131233386;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_007 = 2131233387;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_008 = 2131233388;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_009 = 2131233389;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_010 = 2131233390;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_checked_disable = 2131233391;
    @DrawableRes
    public static final int nx_btn_radio_to_on_mtrl_disable = 2131233392;
    /**
     * Variants of _000 and _009 sit right after their frame: _000 2131233393, _000_disable
     * 2131233394, _000_theme2 2131233395, then _001 at 2131233396. The last is _009_theme2 at
     * 2131233406.
     */
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 2131233393;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 2131233394;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 2131233395;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_001 = 2131233396;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_002 = 2131233397;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_003 = 2131233398;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_004 = 2131233399;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_005 = 2131233400;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_006 = 2131233401;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_007 = 2131233402;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_008 = 2131233403;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_009 = 2131233404;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 2131233405;
    @DrawableRes
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 2131233406;
    /**
     * Three theme2 row and ripple fields, 2131233407 to 2131233409; delete_ripple precedes
     * delete_row because 'i' sorts before 'o'.
     */
    @DrawableRes
    public static final int nx_btn_theme2_add_row = 2131233407;
    @DrawableRes
    public static final int nx_btn_theme2_delete_ripple = 2131233408;
    @DrawableRes
    public static final int nx_btn_theme2_delete_row = 2131233409;
    @DrawableRes
    public static final int nx_button_state_anim_material = 2131233410;
    @DrawableRes
    public static final int nx_button_state_list_anim_material = 2131233411;
    @DrawableRes
    public static final int nx_center_alert_dialog_bg = 2131233412;
    @DrawableRes
    public static final int nx_center_alert_dialog_bg5 = 2131233413;
    /**
     * Six check_box states fill 2131233414 to 2131233419. These sort before the checkbox_ fields
     * at 2131233420 because "check_box" has '_' where "checkbox" has 'b', and '_' has the lower
     * code.
     */
    @DrawableRes
    public static final int nx_check_box_disable_indeterminate = 2131233414;
    @DrawableRes
    public static final int nx_check_box_disable_off = 2131233415;
    @DrawableRes
    public static final int nx_check_box_disable_on = 2131233416;
    @DrawableRes
    public static final int nx_check_box_indeterminate = 2131233417;
    @DrawableRes
    public static final int nx_check_box_off = 2131233418;
    @DrawableRes
    public static final int nx_check_box_on = 2131233419;
    @DrawableRes
    public static final int nx_checkbox_part_to_selected = 2131233420;
    @DrawableRes
    public static final int nx_checkbox_selected_to_part = 2131233421;
    @DrawableRes
    public static final int nx_checkbox_state = 2131233422;
    @DrawableRes
    public static final int nx_checkbox_state5 = 2131233423;
    /**
     * 2131233424. This field sorts ahead of all nx_color_ fields because "clo" comes before "col".
     */
    @DrawableRes
    public static final int nx_close_only_image_icon = 2131233424;
    @DrawableRes
    public static final int nx_color_alert_btn_colorful_white_middle_disable = 2131233425;
    @DrawableRes
    public static final int nx_color_alert_btn_colorful_white_middle_normal = 2131233426;
    @DrawableRes
    public static final int nx_color_alert_btn_colorful_white_middle_pressed = 2131233427;
    @DrawableRes
    public static final int nx_color_alert_button_bottom_background = 2131233428;
    @DrawableRes
    public static final int nx_color_alert_button_left = 2131233429;
    @DrawableRes
    public static final int nx_color_alert_button_right = 2131233430;
    /**
     * The trailing 54, 66 and 78 do not affect the values: the base and its three suffixed forms
     * take consecutive ids 2131233431 to 2131233434.
     */
    @DrawableRes
    public static final int nx_color_alert_dialog_bg_with_shadow = 2131233431;
    @DrawableRes
    public static final int nx_color_alert_dialog_bg_with_shadow_54 = 2131233432;
    @DrawableRes
    public static final int nx_color_alert_dialog_bg_with_shadow_66 = 2131233433;
    @DrawableRes
    public static final int nx_color_alert_dialog_bg_with_shadow_78 = 2131233434;
    @DrawableRes
    public static final int nx_color_alert_dialog_button = 2131233435;
    @DrawableRes
    public static final int nx_color_alertdialog_button_background = 2131233436;
    @DrawableRes
    public static final int nx_color_alertdialog_content_background = 2131233437;
    @DrawableRes
    public static final int nx_color_alertdialog_content_full_background = 2131233438;
    @DrawableRes
    public static final int nx_color_alertdialog_list_area = 2131233439;
    @DrawableRes
    public static final int nx_color_alertdialog_title_bar = 2131233440;
    /**
     * Seven back-arrow fields fill 2131233441 to 2131233447. The inverse_ forms come between
     * disabled and normal because 'i' sorts between 'd' and 'n'.
     */
    @DrawableRes
    public static final int nx_color_back_arrow = 2131233441;
    @DrawableRes
    public static final int nx_color_back_arrow_disabled = 2131233442;
    @DrawableRes
    public static final int nx_color_back_arrow_inverse_normal = 2131233443;
    @DrawableRes
    public static final int nx_color_back_arrow_inverse_pressed = 2131233444;
    @DrawableRes
    public static final int nx_color_back_arrow_inverse_selector = 2131233445;
    @DrawableRes
    public static final int nx_color_back_arrow_normal = 2131233446;
    @DrawableRes
    public static final int nx_color_back_arrow_pressed = 2131233447;
    @DrawableRes
    public static final int nx_color_bottom_tool_navigation_item_bg = 2131233448;
    @DrawableRes
    public static final int nx_color_btn_colorful_white_disabled = 2131233449;
    @DrawableRes
    public static final int nx_color_btn_colorful_white_middle = 2131233450;
    @DrawableRes
    public static final int nx_color_btn_colorful_white_normal = 2131233451;
    @DrawableRes
    public static final int nx_color_btn_colorful_white_pressed = 2131233452;
    @DrawableRes
    public static final int nx_color_btn_delete = 2131233453;
    @DrawableRes
    public static final int nx_color_btn_delete_disabled = 2131233454;
    @DrawableRes
    public static final int nx_color_btn_delete_normal = 2131233455;
    @DrawableRes
    public static final int nx_color_btn_delete_pressed = 2131233456;
    @DrawableRes
    public static final int nx_color_btn_detail = 2131233457;
    /**
     * Each eye field is followed by its _anim form: off 2131233458, off_anim 2131233459, on
     * 2131233460, on_anim 2131233461.
     */
    @DrawableRes
    public static final int nx_color_btn_eye_off = 2131233458;
    @DrawableRes
    public static final int nx_color_btn_eye_off_anim = 2131233459;
    @DrawableRes
    public static final int nx_color_btn_eye_on = 2131233460;
    @DrawableRes
    public static final int nx_color_btn_eye_on_anim = 2131233461;
    @DrawableRes
    public static final int nx_color_btn_large = 2131233462;
    @DrawableRes
    public static final int nx_color_btn_large_light = 2131233463;
    @DrawableRes
    public static final int nx_color_btn_large_solid = 2131233464;
    @DrawableRes
    public static final int nx_color_btn_more = 2131233465;
    @DrawableRes
    public static final int nx_color_btn_more_disabled = 2131233466;
    @DrawableRes
    public static final int nx_color_btn_more_normal = 2131233467;
    @DrawableRes
    public static final int nx_color_btn_more_pressed = 2131233468;
    @DrawableRes
    public static final int nx_color_btn_next = 2131233469;
    @DrawableRes
    public static final int nx_color_btn_next_disabled = 2131233470;
    @DrawableRes
    public static final int nx_color_btn_next_focus = 2131233471;
    @DrawableRes
    public static final int nx_color_btn_next_normal = 2131233472;
    @DrawableRes
    public static final int nx_color_btn_next_pressed = 2131233473;
    /**
     * The six radio fields fill 2131233474 to 2131233479. off_disable sorts before off_to_on
     * because 'd' precedes 't'.
     */
    @DrawableRes
    public static final int nx_color_btn_radio_off = 2131233474;
    @DrawableRes
    public static final int nx_color_btn_radio_off_disable = 2131233475;
    @DrawableRes
    public static final int nx_color_btn_radio_off_to_on_animation = 2131233476;
    @DrawableRes
    public static final int nx_color_btn_radio_on = 2131233477;
    @DrawableRes
    public static final int nx_color_btn_radio_on_disable = 2131233478;
    @DrawableRes
    public static final int nx_color_btn_radio_on_to_off_animation = 2131233479;
    @DrawableRes
    public static final int nx_color_btn_select = 2131233480;
    @DrawableRes
    public static final int nx_color_btn_select_disable = 2131233481;
    @DrawableRes
    public static final int nx_color_btn_select_normal = 2131233482;
    @DrawableRes
    public static final int nx_color_btn_select_pressed = 2131233483;
    @DrawableRes
    public static final int nx_color_btn_small = 2131233484;
    @DrawableRes
    public static final int nx_color_btn_small_light = 2131233485;
    @DrawableRes
    public static final int nx_color_btn_stress = 2131233486;
    @DrawableRes
    public static final int nx_color_btn_stress_disabled = 2131233487;
    @DrawableRes
    public static final int nx_color_btn_stress_normal = 2131233488;
    @DrawableRes
    public static final int nx_color_btn_stress_pressed = 2131233489;
    @DrawableRes
    public static final int nx_color_btn_theme_next = 2131233490;
    @DrawableRes
    public static final int nx_color_btn_theme_radius_next = 2131233491;
    /**
     * Twelve checkbox transitions, each base followed by its 5 form, fill 2131233492 to
     * 2131233503. They run in the order part_to_selected, part_to_unselected, selected_to_part,
     * selected_to_unselected, unselected_to_part, unselected_to_selected.
     */
    @DrawableRes
    public static final int nx_color_checkbox_part_to_selected = 2131233492;
    @DrawableRes
    public static final int nx_color_checkbox_part_to_selected5 = 2131233493;
    @DrawableRes
    public static final int nx_color_checkbox_part_to_unselected = 2131233494;
    @DrawableRes
    public static final int nx_color_checkbox_part_to_unselected5 = 2131233495;
    @DrawableRes
    public static final int nx_color_checkbox_selected_to_part = 2131233496;
    @DrawableRes
    public static final int nx_color_checkbox_selected_to_part5 = 2131233497;
    @DrawableRes
    public static final int nx_color_checkbox_selected_to_unselected = 2131233498;
    @DrawableRes
    public static final int nx_color_checkbox_selected_to_unselected5 = 2131233499;
    @DrawableRes
    public static final int nx_color_checkbox_unselected_to_part = 2131233500;
    @DrawableRes
    public static final int nx_color_checkbox_unselected_to_part5 = 2131233501;
    @DrawableRes
    public static final int nx_color_checkbox_unselected_to_selected = 2131233502;
    @DrawableRes
    public static final int nx_color_checkbox_unselected_to_selected5 = 2131233503;
    /**
     * Fifteen delete_alert fields span 2131233504 to 2131233518. dialog_ entries all precede
     * middle_shape_pressed and the two shape_ entries, since "dialog" sorts before "middle" and
     * "shape".
     */
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_bottom = 2131233504;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_bottom_pressed = 2131233505;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_default = 2131233506;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_list_bottom = 2131233507;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_list_middle = 2131233508;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_list_top = 2131233509;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_list_top_low_press = 2131233510;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_middle = 2131233511;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_middle_pressed = 2131233512;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_top = 2131233513;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_top_no_divider = 2131233514;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_top_no_divider_pressed = 2131233515;
    @DrawableRes
    public static final int nx_color_delete_alert_dialog_top_pressed = 2131233516;
    @DrawableRes
    public static final int nx_color_delete_alert_middle_shape_pressed = 2131233517;
    @DrawableRes
    public static final int nx_color_delete_alert_shape_normal = 2131233518;
    @DrawableRes
    public static final int nx_color_delete_alert_shape_pressed = 2131233519;
    @DrawableRes
    public static final int nx_color_divider_horizontal_default = 2131233520;
    @DrawableRes
    public static final int nx_color_divider_horizontal_without_padding = 2131233521;
    @DrawableRes
    public static final int nx_color_divider_preference_default = 2131233522;
    @DrawableRes
    public static final int nx_color_divider_preference_group = 2131233523;
    @DrawableRes
    public static final int nx_color_edit_text_delete_icon_normal = 2131233524;
    @DrawableRes
    public static final int nx_color_edit_text_delete_icon_pressed = 2131233525;
    @DrawableRes
    public static final int nx_color_edittext_password_icon = 2131233526;
    @DrawableRes
    public static final int nx_color_edittext_warning_background = 2131233527;
    @DrawableRes
    public static final int nx_color_edittext_warning_background_normal = 2131233528;
    @DrawableRes
    public static final int nx_color_full_page_statement_privacy_icon = 2131233529;
    @DrawableRes
    public static final int nx_color_internet_label_white_button = 2131233530;
    @DrawableRes
    public static final int nx_color_internet_label_white_button_normal = 2131233531;
    @DrawableRes
    public static final int nx_color_internet_label_white_button_pressed = 2131233532;
    @DrawableRes
    public static final int nx_color_list_statusbar_bg = 2131233533;
    /**
     * List item backgrounds take the order full, head, middle, tail, each normal before pressed,
     * from 2131233534 to 2131233541.
     */
    @DrawableRes
    public static final int nx_color_listitem_backgroud_full_normal = 2131233534;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_full_pressed = 2131233535;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_head_normal = 2131233536;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_head_pressed = 2131233537;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_middle_normal = 2131233538;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_middle_pressed = 2131233539;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_tail_normal = 2131233540;
    @DrawableRes
    public static final int nx_color_listitem_backgroud_tail_pressed = 2131233541;
    @DrawableRes
    public static final int nx_color_lock_pattern_inner_circle = 2131233542;
    @DrawableRes
    public static final int nx_color_lock_pattern_outer_circle = 2131233543;
    @DrawableRes
    public static final int nx_color_menu_ic_cancel = 2131233544;
    @DrawableRes
    public static final int nx_color_menu_ic_expand_normal = 2131233545;
    @DrawableRes
    public static final int nx_color_menu_ic_more = 2131233546;
    @DrawableRes
    public static final int nx_color_menu_ic_save = 2131233547;
    /**
     * Cancel and save each have base, disable and normal, at 2131233548 to 2131233553, with cancel
     * first.
     */
    @DrawableRes
    public static final int nx_color_menu_icon_cancel = 2131233548;
    @DrawableRes
    public static final int nx_color_menu_icon_cancel_disable = 2131233549;
    @DrawableRes
    public static final int nx_color_menu_icon_cancel_normal = 2131233550;
    @DrawableRes
    public static final int nx_color_menu_icon_save = 2131233551;
    @DrawableRes
    public static final int nx_color_menu_icon_save_disable = 2131233552;
    @DrawableRes
    public static final int nx_color_menu_icon_save_normal = 2131233553;
    @DrawableRes
    public static final int nx_color_navigation_popup_bg = 2131233554;
    @DrawableRes
    public static final int nx_color_number_keyboard_blur_circle = 2131233555;
    @DrawableRes
    public static final int nx_color_number_keyboard_delete = 2131233556;
    @DrawableRes
    public static final int nx_color_number_keyboard_normal_circle = 2131233557;
    @DrawableRes
    public static final int nx_color_panel_bg_with_shadow = 2131233558;
    @DrawableRes
    public static final int nx_color_panel_nine_patch_bg_with_shadow = 2131233559;
    /**
     * Three positions, bottom, center and top, each with normal, pressed and selector, fill nine
     * consecutive values from 2131233560 to 2131233568.
     */
    @DrawableRes
    public static final int nx_color_popup_list_bottom_normal = 2131233560;
    @DrawableRes
    public static final int nx_color_popup_list_bottom_pressed = 2131233561;
    @DrawableRes
    public static final int nx_color_popup_list_bottom_selector = 2131233562;
    @DrawableRes
    public static final int nx_color_popup_list_center_normal = 2131233563;
    @DrawableRes
    public static final int nx_color_popup_list_center_pressed = 2131233564;
    @DrawableRes
    public static final int nx_color_popup_list_center_selector = 2131233565;
    @DrawableRes
    public static final int nx_color_popup_list_top_normal = 2131233566;
    @DrawableRes
    public static final int nx_color_popup_list_top_pressed = 2131233567;
    @DrawableRes
    public static final int nx_color_popup_list_top_selector = 2131233568;
    @DrawableRes
    public static final int nx_color_preference_bg = 2131233569;
    /**
     * Big stars come before small, each in the order half, off, on, at 2131233570 to 2131233575.
     */
    @DrawableRes
    public static final int nx_color_rate_star_big_half = 2131233570;
    @DrawableRes
    public static final int nx_color_rate_star_big_off = 2131233571;
    @DrawableRes
    public static final int nx_color_rate_star_big_on = 2131233572;
    @DrawableRes
    public static final int nx_color_rate_star_small_half = 2131233573;
    @DrawableRes
    public static final int nx_color_rate_star_small_off = 2131233574;
    @DrawableRes
    public static final int nx_color_rate_star_small_on = 2131233575;
    @DrawableRes
    public static final int nx_color_ratingbar_drawable_big = 2131233576;
    @DrawableRes
    public static final int nx_color_ratingbar_drawable_small = 2131233577;
    @DrawableRes
    public static final int nx_color_rotate_expander = 2131233578;
    @DrawableRes
    public static final int nx_color_scrollbar_handle_vertical = 2131233579;
    @DrawableRes
    public static final int nx_color_scrolling_tabview_bg = 2131233580;
    @DrawableRes
    public static final int nx_color_search_view_cursor = 2131233581;
    @DrawableRes
    public static final int nx_color_search_view_icon = 2131233582;
    @DrawableRes
    public static final int nx_color_searchview_ex_background = 2131233583;
    @DrawableRes
    public static final int nx_color_simple_lock_filled_rectangle_icon = 2131233584;
    @DrawableRes
    public static final int nx_color_simple_lock_outlined_rectangle_icon = 2131233585;
    @DrawableRes
    public static final int nx_color_simple_lock_transparent_filled_rectangle_icon = 2131233586;
    @DrawableRes
    public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon = 2131233587;
    @DrawableRes
    public static final int nx_color_slide_copy_background = 2131233588;
    @DrawableRes
    public static final int nx_color_slide_delete_background = 2131233589;
    @DrawableRes
    public static final int nx_color_slide_rename_background = 2131233590;
    @DrawableRes
    public static final int nx_color_slide_view_delete = 2131233591;
    @DrawableRes
    public static final int nx_color_spinner_rotate_icon = 2131233592;
    @DrawableRes
    public static final int nx_color_support_menu_item_cover = 2131233593;
    @DrawableRes
    public static final int nx_color_tablayout_bg = 2131233594;
    /**
     * 2131233595. The next field, nx_color_tool_navigation_view_bg, has 2131233601, a step of 6
     * and the only break in the run of nx_ values.
     */
    @DrawableRes
    public static final int nx_color_text_cursor_default = 2131233595;
    @DrawableRes
    public static final int nx_color_tool_navigation_view_bg = 2131233601;
    @DrawableRes
    public static final int nx_color_toolbar_menu_bg = 2131233602;
    @DrawableRes
    public static final int nx_color_vertical_alert_dialog_bottom = 2131233603;
    @DrawableRes
    public static final int nx_color_vertical_alert_dialog_middle = 2131233604;
    @DrawableRes
    public static final int nx_control_background_30dp_material = 2131233605;
    @DrawableRes
    public static final int nx_control_background_40dp_material = 2131233606;
    @DrawableRes
    public static final int nx_cursor_default = 2131233607;
    /**
     * 2131233608. The trailing _4_4 is part of the name only, and this field sits one above
     * nx_cursor_default.
     */
    @DrawableRes
    public static final int nx_cursor_default_4_4 = 2131233608;
    @DrawableRes
    public static final int nx_custom_snack_background = 2131233609;
    @DrawableRes
    public static final int nx_date_picker_expand_icon_down = 2131233610;
    @DrawableRes
    public static final int nx_design_bottom_navigation_item_background = 2131233611;
    @DrawableRes
    public static final int nx_detail_floating_arrow_down = 2131233612;
    @DrawableRes
    public static final int nx_detail_floating_arrow_up = 2131233613;
    @DrawableRes
    public static final int nx_detail_floating_background = 2131233614;
    @DrawableRes
    public static final int nx_detail_floating_background5 = 2131233615;
    @DrawableRes
    public static final int nx_dialog_btn_left_shape_normal = 2131233616;
    @DrawableRes
    public static final int nx_dialog_btn_left_shape_pressed = 2131233617;
    @DrawableRes
    public static final int nx_dialog_btn_right_shape_normal = 2131233618;
    @DrawableRes
    public static final int nx_dialog_btn_right_shape_pressed = 2131233619;
    /**
     * close, img_cancel, img_close and img_confirm take 2131233620 to 2131233623; the bare close
     * sorts first because 'c' comes before 'i'.
     */
    @DrawableRes
    public static final int nx_dialog_close = 2131233620;
    @DrawableRes
    public static final int nx_dialog_img_cancel = 2131233621;
    @DrawableRes
    public static final int nx_dialog_img_close = 2131233622;
    @DrawableRes
    public static final int nx_dialog_img_confirm = 2131233623;
    @DrawableRes
    public static final int nx_dialog_item_selected = 2131233624;
    @DrawableRes
    public static final int nx_discrete_seekbar_tick_mark_material_theme2 = 2131233625;
    @DrawableRes
    public static final int nx_edit_text_display = 2131233626;
    @DrawableRes
    public static final int nx_edit_text_hide = 2131233627;
    /**
     * The edittext background fields take 2131233628 to 2131233631: base, focus, focus_tint, then
     * normal. The warning pair follows at 2131233632 and 2131233633.
     */
    @DrawableRes
    public static final int nx_edittext_default_background = 2131233628;
    @DrawableRes
    public static final int nx_edittext_default_background_focus = 2131233629;
    @DrawableRes
    public static final int nx_edittext_default_background_focus_tint = 2131233630;
    @DrawableRes
    public static final int nx_edittext_default_background_normal = 2131233631;
    @DrawableRes
    public static final int nx_edittext_warning_background = 2131233632;
    @DrawableRes
    public static final int nx_edittext_warning_background_normal = 2131233633;
    @DrawableRes
    public static final int nx_expand_rotate_icon_theme2 = 2131233634;
    @DrawableRes
    public static final int nx_expander_group = 2131233635;
    @DrawableRes
    public static final int nx_fast_scroller_message_background = 2131233636;
    @DrawableRes
    public static final int nx_fast_scroller_slide_bar_background = 2131233637;
    @DrawableRes
    public static final int nx_fast_scroller_union = 2131233638;
    @DrawableRes
    public static final int nx_font_size_cut = 2131233639;
    @DrawableRes
    public static final int nx_font_size_progress = 2131233640;
    @DrawableRes
    public static final int nx_free_bottom_alert_dialog_background = 2131233641;
    @DrawableRes
    public static final int nx_grid_selector_background = 2131233642;
    @DrawableRes
    public static final int nx_grid_selector_background_focus = 2131233643;
    @DrawableRes
    public static final int nx_grid_selector_background_pressed = 2131233644;
    @DrawableRes
    public static final int nx_group_list_selector_item = 2131233645;
    @DrawableRes
    public static final int nx_group_list_selector_item_select = 2131233646;
    @DrawableRes
    public static final int nx_ic_add_theme2 = 2131233647;
    @DrawableRes
    public static final int nx_ic_btn_next = 2131233648;
    @DrawableRes
    public static final int nx_ic_btn_next_focus_title_normal = 2131233649;
    @DrawableRes
    public static final int nx_ic_button_loading = 2131233650;
    @DrawableRes
    public static final int nx_ic_chevron_end = 2131233651;
    @DrawableRes
    public static final int nx_ic_chevron_start = 2131233652;
    @DrawableRes
    public static final int nx_ic_color_btn_next_focus_title_normal = 2131233653;
    @DrawableRes
    public static final int nx_ic_contact_picture = 2131233654;
    @DrawableRes
    public static final int nx_ic_edit_text_delete = 2131233655;
    @DrawableRes
    public static final int nx_ic_edit_text_delete_search_view = 2131233656;
    @DrawableRes
    public static final int nx_ic_info = 2131233657;
    @DrawableRes
    public static final int nx_ic_more_vert = 2131233658;
    @DrawableRes
    public static final int nx_ic_search = 2131233659;
    @DrawableRes
    public static final int nx_ic_titlebar_back = 2131233660;
    @DrawableRes
    public static final int nx_icon_btn_check = 2131233661;
    @DrawableRes
    public static final int nx_icon_btn_check_off_normal = 2131233662;
    @DrawableRes
    public static final int nx_icon_btn_check_on_normal = 2131233663;
    @DrawableRes
    public static final int nx_icon_btn_selected_to_unselected = 2131233664;
    @DrawableRes
    public static final int nx_icon_btn_unselected_to_selected = 2131233665;
    @DrawableRes
    public static final int nx_icon_fast_scroll = 2131233666;
    /**
     * Install progress states load, pause and reload take 2131233667 to 2131233669 in name order.
     */
    @DrawableRes
    public static final int nx_install_load_progress_circle_load = 2131233667;
    @DrawableRes
    public static final int nx_install_load_progress_circle_pause = 2131233668;
    @DrawableRes
    public static final int nx_install_load_progress_circle_reload = 2131233669;
    @DrawableRes
    public static final int nx_item_bg = 2131233670;
    /**
     * close and detail each come as base, normal and pressed, from 2131233671 to 2131233676. The
     * field after them, spelled keybord, sorts behind them at 2131233677.
     */
    @DrawableRes
    public static final int nx_keyboard_view_top_close = 2131233671;
    @DrawableRes
    public static final int nx_keyboard_view_top_close_normal = 2131233672;
    @DrawableRes
    public static final int nx_keyboard_view_top_close_pressed = 2131233673;
    @DrawableRes
    public static final int nx_keyboard_view_top_detail = 2131233674;
    @DrawableRes
    public static final int nx_keyboard_view_top_detail_normal = 2131233675;
    @DrawableRes
    public static final int nx_keyboard_view_top_detail_pressed = 2131233676;
    @DrawableRes
    public static final int nx_keybord_view_top_bg = 2131233677;
    @DrawableRes
    public static final int nx_like_icon = 2131233678;
    @DrawableRes
    public static final int nx_like_icon_normal = 2131233679;
    @DrawableRes
    public static final int nx_like_icon_pressed = 2131233680;
    @DrawableRes
    public static final int nx_list_popupwindow_selector_background = 2131233681;
    @DrawableRes
    public static final int nx_list_preference_bg = 2131233682;
    @DrawableRes
    public static final int nx_list_selector_background = 2131233683;
    @DrawableRes
    public static final int nx_list_selector_background_disabled = 2131233684;
    @DrawableRes
    public static final int nx_list_selector_background_transition = 2131233685;
    @DrawableRes
    public static final int nx_list_toolbar_bg = 2131233686;
    @DrawableRes
    public static final int nx_listitem_backgroud_full = 2131233687;
    @DrawableRes
    public static final int nx_listitem_backgroud_head = 2131233688;
    @DrawableRes
    public static final int nx_listitem_backgroud_middle = 2131233689;
    @DrawableRes
    public static final int nx_listitem_backgroud_tail = 2131233690;
    @DrawableRes
    public static final int nx_lock_pattern_inner_circle = 2131233691;
    @DrawableRes
    public static final int nx_lock_pattern_outer_circle = 2131233692;
    @DrawableRes
    public static final int nx_menu_background = 2131233693;
    @DrawableRes
    public static final int nx_menu_dropdown_panel = 2131233694;
    /**
     * The menu icon fields run 2131233695 to 2131233703 in the order cancel (3), checkbox (3),
     * save (3). checkbox_19_selected precedes checkbox_selected since '1' has a lower code than
     * 's'.
     */
    @DrawableRes
    public static final int nx_menu_ic_cancel = 2131233695;
    @DrawableRes
    public static final int nx_menu_ic_cancel_disable = 2131233696;
    @DrawableRes
    public static final int nx_menu_ic_cancel_normal = 2131233697;
    @DrawableRes
    public static final int nx_menu_ic_checkbox = 2131233698;
    @DrawableRes
    public static final int nx_menu_ic_checkbox_19_selected = 2131233699;
    @DrawableRes
    public static final int nx_menu_ic_checkbox_selected = 2131233700;
    @DrawableRes
    public static final int nx_menu_ic_save = 2131233701;
    @DrawableRes
    public static final int nx_menu_ic_save_disable = 2131233702;
    @DrawableRes
    public static final int nx_menu_ic_save_normal = 2131233703;
    @DrawableRes
    public static final int nx_navigation_default_ripple = 2131233704;
    @DrawableRes
    public static final int nx_navigation_linear_divider = 2131233705;
    @DrawableRes
    public static final int nx_near_alert_button_progress_background = 2131233706;
    @DrawableRes
    public static final int nx_number_keyboard_blur_circle = 2131233707;
    @DrawableRes
    public static final int nx_number_keyboard_delete = 2131233708;
    @DrawableRes
    public static final int nx_number_keyboard_normal_circle = 2131233709;
    @DrawableRes
    public static final int nx_op_btn_checkbox_material_anim = 2131233710;
    @DrawableRes
    public static final int nx_op_btn_checkbox_special_material_anim = 2131233711;
    @DrawableRes
    public static final int nx_op_btn_default_mtrl_shape = 2131233712;
    @DrawableRes
    public static final int nx_op_btn_radio_material_anim = 2131233713;
    @DrawableRes
    public static final int nx_page_indicator_dot = 2131233714;
    @DrawableRes
    public static final int nx_page_indicator_dot_stroke = 2131233715;
    @DrawableRes
    public static final int nx_pane_fold_normal = 2131233716;
    @DrawableRes
    public static final int nx_pane_icon_bg = 2131233717;
    @DrawableRes
    public static final int nx_panel_bg_with_shadow = 2131233718;
    @DrawableRes
    public static final int nx_panel_bg_without_shadow = 2131233719;
    @DrawableRes
    public static final int nx_panel_drag_view = 2131233720;
    @DrawableRes
    public static final int nx_panel_new_drag_view = 2131233721;
    @DrawableRes
    public static final int nx_panel_nine_patch_bg_with_shadow = 2131233722;
    @DrawableRes
    public static final int nx_picker_full_bg = 2131233723;
    @DrawableRes
    public static final int nx_popup_bg = 2131233724;
    @DrawableRes
    public static final int nx_popup_list_selector = 2131233725;
    @DrawableRes
    public static final int nx_popup_list_window_bg = 2131233726;
    @DrawableRes
    public static final int nx_popup_list_window_bg5 = 2131233727;
    @DrawableRes
    public static final int nx_popup_list_window_bg_theme2 = 2131233728;
    @DrawableRes
    public static final int nx_popup_list_window_bg_theme3 = 2131233729;
    @DrawableRes
    public static final int nx_popup_window_bg = 2131233730;
    @DrawableRes
    public static final int nx_preference_bg_selector = 2131233731;
    @DrawableRes
    public static final int nx_presee_state = 2131233732;
    @DrawableRes
    public static final int nx_progress_horizontal = 2131233733;
    @DrawableRes
    public static final int nx_progress_indeterminate_horizontal = 2131233734;
    @DrawableRes
    public static final int nx_progressbar_bg_full = 2131233735;
    /**
     * The three indeterminate frames take 2131233736 to 2131233738. progress_full follows at
     * 2131233739, after the frames, as 'p' sorts after 'i'.
     */
    @DrawableRes
    public static final int nx_progressbar_indeterminate1 = 2131233736;
    @DrawableRes
    public static final int nx_progressbar_indeterminate2 = 2131233737;
    @DrawableRes
    public static final int nx_progressbar_indeterminate3 = 2131233738;
    @DrawableRes
    public static final int nx_progressbar_progress_full = 2131233739;
    /**
     * Four radio button states, disable_off, disable_on, off and on, take 2131233740 to
     * 2131233743.
     */
    @DrawableRes
    public static final int nx_radio_button_disable_off = 2131233740;
    @DrawableRes
    public static final int nx_radio_button_disable_on = 2131233741;
    @DrawableRes
    public static final int nx_radio_button_off = 2131233742;
    @DrawableRes
    public static final int nx_radio_button_on = 2131233743;
    @DrawableRes
    public static final int nx_recommended_last_bg = 2131233744;
    @DrawableRes
    public static final int nx_red_dot_stroke_circle = 2131233745;
    @DrawableRes
    public static final int nx_round_cancel = 2131233746;
    @DrawableRes
    public static final int nx_round_image_view_shadow = 2131233747;
    @DrawableRes
    public static final int nx_scrollbar_handle_horizontal = 2131233748;
    @DrawableRes
    public static final int nx_scrollbar_handle_vertical = 2131233749;
    @DrawableRes
    public static final int nx_scrollbar_thumb = 2131233750;
    @DrawableRes
    public static final int nx_search_clear_selector = 2131233751;
    @DrawableRes
    public static final int nx_search_linear_divider = 2131233752;
    @DrawableRes
    public static final int nx_search_view_back_theme1 = 2131233753;
    @DrawableRes
    public static final int nx_search_view_back_theme2 = 2131233754;
    @DrawableRes
    public static final int nx_search_view_bg = 2131233755;
    @DrawableRes
    public static final int nx_search_view_close_button_selector = 2131233756;
    @DrawableRes
    public static final int nx_search_view_close_theme2 = 2131233757;
    @DrawableRes
    public static final int nx_search_view_cursor = 2131233758;
    @DrawableRes
    public static final int nx_search_view_icon = 2131233759;
    @DrawableRes
    public static final int nx_search_view_icon_theme2 = 2131233760;
    @DrawableRes
    public static final int nx_searchview_cancel_button_bg = 2131233761;
    @DrawableRes
    public static final int nx_searchview_corner_rect_bg = 2131233762;
    @DrawableRes
    public static final int nx_searchview_edit_background = 2131233763;
    @DrawableRes
    public static final int nx_searchview_textfield_default = 2131233764;
    @DrawableRes
    public static final int nx_searchview_textfield_disable = 2131233765;
    @DrawableRes
    public static final int nx_searchview_voice = 2131233766;
    @DrawableRes
    public static final int nx_searchview_voice_normal = 2131233767;
    @DrawableRes
    public static final int nx_searchview_voice_pressed = 2131233768;
    /**
     * The security_password fields run from 2131233769 to 2131233791. Each _dark variant comes
     * directly after its base, for example special_item_bg 2131233782 and special_item_bg_dark
     * 2131233783.
     */
    @DrawableRes
    public static final int nx_security_password_bg = 2131233769;
    @DrawableRes
    public static final int nx_security_password_bg_dark = 2131233770;
    @DrawableRes
    public static final int nx_security_password_end_key_bg = 2131233771;
    @DrawableRes
    public static final int nx_security_password_end_key_default = 2131233772;
    @DrawableRes
    public static final int nx_security_password_end_key_next = 2131233773;
    @DrawableRes
    public static final int nx_security_password_end_key_normal = 2131233774;
    @DrawableRes
    public static final int nx_security_password_end_key_pressed = 2131233775;
    @DrawableRes
    public static final int nx_security_password_end_key_previous = 2131233776;
    @DrawableRes
    public static final int nx_security_password_end_key_search = 2131233777;
    @DrawableRes
    public static final int nx_security_password_key_normal = 2131233778;
    @DrawableRes
    public static final int nx_security_password_key_pressed = 2131233779;
    @DrawableRes
    public static final int nx_security_password_normal_key_bg = 2131233780;
    @DrawableRes
    public static final int nx_security_password_popup_bg = 2131233781;
    @DrawableRes
    public static final int nx_security_password_special_item_bg = 2131233782;
    @DrawableRes
    public static final int nx_security_password_special_item_bg_dark = 2131233783;
    @DrawableRes
    public static final int nx_security_password_special_key_bg = 2131233784;
    @DrawableRes
    public static final int nx_security_password_special_key_bg_dark = 2131233785;
    @DrawableRes
    public static final int nx_security_password_special_key_normal = 2131233786;
    @DrawableRes
    public static final int nx_security_password_special_key_normal_dark = 2131233787;
    @DrawableRes
    public static final int nx_security_password_special_key_pressed = 2131233788;
    @DrawableRes
    public static final int nx_security_password_symbol_key_bg = 2131233789;
    @DrawableRes
    public static final int nx_security_password_symbol_key_normal = 2131233790;
    @DrawableRes
    public static final int nx_security_password_symbol_key_pressed = 2131233791;
    /**
     * Seek thumb base, disable and normal take 2131233792 to 2131233794, followed by the theme2
     * thumb animation fields up to 2131233799.
     */
    @DrawableRes
    public static final int nx_seek_thumb = 2131233792;
    @DrawableRes
    public static final int nx_seek_thumb_disable = 2131233793;
    @DrawableRes
    public static final int nx_seek_thumb_normal = 2131233794;
    @DrawableRes
    public static final int nx_seekbar_thumb_meterial_anim_theme2 = 2131233795;
    @DrawableRes
    public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131233796;
    @DrawableRes
    public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2 = 2131233797;
    @DrawableRes
    public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131233798;
    @DrawableRes
    public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2 = 2131233799;
    @DrawableRes
    public static final int nx_seekbar_tick_mark = 2131233800;
    @DrawableRes
    public static final int nx_seekbar_track_material_theme2 = 2131233801;
    /**
     * The shape checkbox fields fill 2131233802 to 2131233814. Where a 5 form exists it sits
     * directly after its base, as in selected_to_unselected 2131233809 and selected_to_unselected5
     * 2131233810.
     */
    @DrawableRes
    public static final int nx_shape_btn_check = 2131233802;
    @DrawableRes
    public static final int nx_shape_btn_check5 = 2131233803;
    @DrawableRes
    public static final int nx_shape_btn_check_off_disabled = 2131233804;
    @DrawableRes
    public static final int nx_shape_btn_check_off_disabled5 = 2131233805;
    @DrawableRes
    public static final int nx_shape_btn_check_off_normal = 2131233806;
    @DrawableRes
    public static final int nx_shape_btn_check_off_normal5 = 2131233807;
    @DrawableRes
    public static final int nx_shape_checkbox_part_to_unselected = 2131233808;
    @DrawableRes
    public static final int nx_shape_checkbox_selected_to_unselected = 2131233809;
    @DrawableRes
    public static final int nx_shape_checkbox_selected_to_unselected5 = 2131233810;
    @DrawableRes
    public static final int nx_shape_checkbox_state = 2131233811;
    @DrawableRes
    public static final int nx_shape_checkbox_unselected_to_part = 2131233812;
    @DrawableRes
    public static final int nx_shape_checkbox_unselected_to_selected = 2131233813;
    @DrawableRes
    public static final int nx_shape_checkbox_unselected_to_selected5 = 2131233814;
    @DrawableRes
    public static final int nx_shape_snackbar_background = 2131233815;
    @DrawableRes
    public static final int nx_simple_lock_filled_rectangle_icon = 2131233816;
    @DrawableRes
    public static final int nx_simple_lock_outlined_rectangle_icon = 2131233817;
    @DrawableRes
    public static final int nx_simple_lock_transparent_filled_rectangle_icon = 2131233818;
    @DrawableRes
    public static final int nx_simple_lock_transparent_outlined_rectangle_icon = 2131233819;
    @DrawableRes
    public static final int nx_slide_view_delete = 2131233820;
    @DrawableRes
    public static final int nx_snack_bar_background = 2131233821;
    @DrawableRes
    public static final int nx_spinner_dropdown_background = 2131233822;
    @DrawableRes
    public static final int nx_spinner_dropdown_background_down = 2131233823;
    @DrawableRes
    public static final int nx_spinner_dropdown_background_up = 2131233824;
    @DrawableRes
    public static final int nx_stepless_progress_cut = 2131233825;
    @DrawableRes
    public static final int nx_stepless_progress_default = 2131233826;
    @DrawableRes
    public static final int nx_stepless_progress_thumb = 2131233827;
    @DrawableRes
    public static final int nx_stepless_progress_thumb_disabled = 2131233828;
    @DrawableRes
    public static final int nx_stepless_progress_thumb_normal = 2131233829;
    /**
     * The nx_support_abc_ fields, 2131233830 to 2131233851, mirror some abc_ names but not their
     * values. abc_list_focused_holo is 2131231938 and nx_support_abc_list_focused_holo is
     * 2131233842, 1904 apart, so neither can be found from the other.
     */
    @DrawableRes
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00001 = 2131233830;
    @DrawableRes
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00012 = 2131233831;
    @DrawableRes
    public static final int nx_support_abc_cab_background_internal_bg = 2131233832;
    @DrawableRes
    public static final int nx_support_abc_cab_background_top_material = 2131233833;
    @DrawableRes
    public static final int nx_support_abc_cab_background_top_mtrl_alpha = 2131233834;
    @DrawableRes
    public static final int nx_support_abc_edit_text_material = 2131233835;
    @DrawableRes
    public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha = 2131233836;
    @DrawableRes
    public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha = 2131233837;
    @DrawableRes
    public static final int nx_support_abc_ic_go_search_api_mtrl_alpha = 2131233838;
    @DrawableRes
    public static final int nx_support_abc_ic_search_api_mtrl_alpha = 2131233839;
    @DrawableRes
    public static final int nx_support_abc_item_background_holo_light = 2131233840;
    @DrawableRes
    public static final int nx_support_abc_list_divider_mtrl_alpha = 2131233841;
    @DrawableRes
    public static final int nx_support_abc_list_focused_holo = 2131233842;
    @DrawableRes
    public static final int nx_support_abc_list_longpressed_holo = 2131233843;
    @DrawableRes
    public static final int nx_support_abc_list_pressed_holo_light = 2131233844;
    @DrawableRes
    public static final int nx_support_abc_list_selector_background_transition_holo_light = 2131233845;
    @DrawableRes
    public static final int nx_support_abc_list_selector_disabled_holo_light = 2131233846;
    @DrawableRes
    public static final int nx_support_abc_list_selector_holo_light = 2131233847;
    @DrawableRes
    public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult = 2131233848;
    @DrawableRes
    public static final int nx_support_abc_switch_thumb_material = 2131233849;
    @DrawableRes
    public static final int nx_support_abc_textfield_activated_mtrl_alpha = 2131233850;
    @DrawableRes
    public static final int nx_support_abc_textfield_default_mtrl_alpha = 2131233851;
    /**
     * The six nx_switch_ fields, 2131233852 to 2131233857, are separate ids from the switch_
     * fields of like name further down. nx_switch_loading is 2131233852 while switch_loading is
     * 2131234267.
     */
    @DrawableRes
    public static final int nx_switch_loading = 2131233852;
    @DrawableRes
    public static final int nx_switch_themed_checked_drawable = 2131233853;
    @DrawableRes
    public static final int nx_switch_themed_loading_checked_background = 2131233854;
    @DrawableRes
    public static final int nx_switch_themed_loading_drawable = 2131233855;
    @DrawableRes
    public static final int nx_switch_themed_loading_unchecked_background = 2131233856;
    @DrawableRes
    public static final int nx_switch_themed_unchecked_drawable = 2131233857;
    /**
     * The keyboard symbol fields run 2131233858 to 2131233875. shift has base, locked, normal,
     * pressed, shifted, and locked and shifted each carry their own normal and pressed forms.
     */
    @DrawableRes
    public static final int nx_sym_keyboard_delete = 2131233858;
    @DrawableRes
    public static final int nx_sym_keyboard_delete_normal = 2131233859;
    @DrawableRes
    public static final int nx_sym_keyboard_delete_pressed = 2131233860;
    @DrawableRes
    public static final int nx_sym_keyboard_shift = 2131233861;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_locked = 2131233862;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_locked_normal = 2131233863;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_locked_pressed = 2131233864;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_normal = 2131233865;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_pressed = 2131233866;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_shifted = 2131233867;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_shifted_normal = 2131233868;
    @DrawableRes
    public static final int nx_sym_keyboard_shift_shifted_pressed = 2131233869;
    @DrawableRes
    public static final int nx_sym_keyboard_small_space = 2131233870;
    @DrawableRes
    public static final int nx_sym_keyboard_small_space_normal = 2131233871;
    @DrawableRes
    public static final int nx_sym_keyboard_small_space_pressed = 2131233872;
    @DrawableRes
    public static final int nx_sym_keyboard_space = 2131233873;
    @DrawableRes
    public static final int nx_sym_keyboard_space_normal = 2131233874;
    @DrawableRes
    public static final int nx_sym_keyboard_space_pressed = 2131233875;
    @DrawableRes
    public static final int nx_tab_navigation_view_bg = 2131233876;
    @DrawableRes
    public static final int nx_tab_selected = 2131233877;
    @DrawableRes
    public static final int nx_tablayout_bg = 2131233878;
    @DrawableRes
    public static final int nx_text_ripple_bg = 2131233879;
    /**
     * Text select handles follow left, middle, right, each with default before tint, at 2131233880
     * to 2131233885.
     */
    @DrawableRes
    public static final int nx_text_select_left_default = 2131233880;
    @DrawableRes
    public static final int nx_text_select_left_tint = 2131233881;
    @DrawableRes
    public static final int nx_text_select_middle_default = 2131233882;
    @DrawableRes
    public static final int nx_text_select_middle_tint = 2131233883;
    @DrawableRes
    public static final int nx_text_select_right_default = 2131233884;
    @DrawableRes
    public static final int nx_text_select_right_tint = 2131233885;
    @DrawableRes
    public static final int nx_theme2_btn_check_off_disabled = 2131233886;
    @DrawableRes
    public static final int nx_theme2_btn_check_off_normal = 2131233887;
    @DrawableRes
    public static final int nx_theme2_btn_check_on_disabled = 2131233888;
    @DrawableRes
    public static final int nx_theme2_btn_check_on_normal = 2131233889;
    @DrawableRes
    public static final int nx_theme2_btn_next = 2131233890;
    @DrawableRes
    public static final int nx_theme2_btn_next_disabled = 2131233891;
    @DrawableRes
    public static final int nx_theme2_btn_next_normal = 2131233892;
    @DrawableRes
    public static final int nx_theme2_btn_next_pressed = 2131233893;
    @DrawableRes
    public static final int nx_theme2_btn_part_check_on_disabled = 2131233894;
    @DrawableRes
    public static final int nx_theme2_btn_part_check_on_normal = 2131233895;
    @DrawableRes
    public static final int nx_theme2_loading_dialog_button_bg = 2131233896;
    /**
     * The arrow fields go down, left, right, up. down and up carry a _vector form as well as
     * _theme1, so the run from 2131233897 to 2131233906 holds ten values.
     */
    @DrawableRes
    public static final int nx_tool_tips_arrow_down = 2131233897;
    @DrawableRes
    public static final int nx_tool_tips_arrow_down_theme1 = 2131233898;
    @DrawableRes
    public static final int nx_tool_tips_arrow_down_vector = 2131233899;
    @DrawableRes
    public static final int nx_tool_tips_arrow_left = 2131233900;
    @DrawableRes
    public static final int nx_tool_tips_arrow_left_theme1 = 2131233901;
    @DrawableRes
    public static final int nx_tool_tips_arrow_right = 2131233902;
    @DrawableRes
    public static final int nx_tool_tips_arrow_right_theme1 = 2131233903;
    @DrawableRes
    public static final int nx_tool_tips_arrow_up = 2131233904;
    @DrawableRes
    public static final int nx_tool_tips_arrow_up_theme1 = 2131233905;
    @DrawableRes
    public static final int nx_tool_tips_arrow_up_vector = 2131233906;
    @DrawableRes
    public static final int nx_tool_tips_background = 2131233907;
    @DrawableRes
    public static final int nx_tool_tips_background5 = 2131233908;
    @DrawableRes
    public static final int nx_tool_tips_delete_icon = 2131233909;
    @DrawableRes
    public static final int nx_tool_tips_dismiss_background = 2131233910;
    @DrawableRes
    public static final int nx_tool_tips_dismiss_src = 2131233911;
    @DrawableRes
    public static final int nx_tool_tips_icon = 2131233912;
    @DrawableRes
    public static final int nx_toolbar_menu_bg = 2131233913;
    /**
     * The more-icon fields base, disable, normal and pressed take 2131233914 to 2131233917.
     */
    @DrawableRes
    public static final int nx_toolbar_menu_icon_more = 2131233914;
    @DrawableRes
    public static final int nx_toolbar_menu_icon_more_disable = 2131233915;
    @DrawableRes
    public static final int nx_toolbar_menu_icon_more_normal = 2131233916;
    @DrawableRes
    public static final int nx_toolbar_menu_icon_more_pressed = 2131233917;
    @DrawableRes
    public static final int nx_toolbar_text_menu_bg = 2131233918;
    @DrawableRes
    public static final int nx_toolbar_text_menu_bg_normal = 2131233919;
    @DrawableRes
    public static final int nx_toolbar_text_menu_bg_pressed = 2131233920;
    @DrawableRes
    public static final int nx_top_tip_bg = 2131233921;
    @DrawableRes
    public static final int nx_top_tip_icon = 2131233922;
    @DrawableRes
    public static final int nx_touch_search_popup_bg = 2131233923;
    @DrawableRes
    public static final int nx_touchsearch_collect_normal = 2131233924;
    @DrawableRes
    public static final int nx_touchsearch_point = 2131233925;
    @DrawableRes
    public static final int nx_touchsearch_popup_bottom_bg = 2131233926;
    @DrawableRes
    public static final int nx_touchsearch_popup_top_bg_single = 2131233927;
    @DrawableRes
    public static final int nx_touchsearch_second_name_background = 2131233928;
    @DrawableRes
    public static final int nx_touchsearch_second_name_bg = 2131233929;
    /**
     * The unlock keyboard and unlock password fields fill 2131233930 to 2131233944 in name order:
     * end_key, key, popup, special_key, then the password entries.
     */
    @DrawableRes
    public static final int nx_unlock_keyboard_end_key_bg = 2131233930;
    @DrawableRes
    public static final int nx_unlock_keyboard_end_key_normal = 2131233931;
    @DrawableRes
    public static final int nx_unlock_keyboard_end_key_normal_pressed = 2131233932;
    @DrawableRes
    public static final int nx_unlock_keyboard_key_bg = 2131233933;
    @DrawableRes
    public static final int nx_unlock_keyboard_key_normal = 2131233934;
    @DrawableRes
    public static final int nx_unlock_keyboard_key_normal_pressed = 2131233935;
    @DrawableRes
    public static final int nx_unlock_keyboard_popup_bg = 2131233936;
    @DrawableRes
    public static final int nx_unlock_keyboard_special_key_bg = 2131233937;
    @DrawableRes
    public static final int nx_unlock_keyboard_special_key_normal = 2131233938;
    @DrawableRes
    public static final int nx_unlock_keyboard_special_key_pressed = 2131233939;
    @DrawableRes
    public static final int nx_unlock_password_bg = 2131233940;
    @DrawableRes
    public static final int nx_unlock_password_special_item_bg = 2131233941;
    @DrawableRes
    public static final int nx_unlock_password_symbol_key_bg = 2131233942;
    @DrawableRes
    public static final int nx_unlock_password_symbol_key_normal = 2131233943;
    @DrawableRes
    public static final int nx_unlock_password_symbol_key_pressed = 2131233944;
    @DrawableRes
    public static final int nx_upload_or_dowload_default = 2131233945;
    /**
     * The last nx_ value, 2131233946. The next field, nxtext_select_middle_default at 2131233947,
     * sorts after every nx_ name because '_' has a lower code than 't'.
     */
    @DrawableRes
    public static final int nx_window_background_selector = 2131233946;
    @DrawableRes
    public static final int nxtext_select_middle_default = 2131233947;
    /**
     * preference_list_divider_material and preference_list_loading take 2131233984 and 2131233985,
     * 37 above the field before them.
     */
    @DrawableRes
    public static final int preference_list_divider_material = 2131233984;
    @DrawableRes
    public static final int preference_list_loading = 2131233985;
    /**
     * The following fields are spread out: 2131234013, 2131234063 and then statusbar_bg at
     * 2131234239, so values here rise by uneven steps.
     */
    @DrawableRes
    public static final int rank_round_corner_mask = 2131234013;
    @DrawableRes
    public static final int search_linear_divider = 2131234063;
    @DrawableRes
    public static final int statusbar_bg = 2131234239;
    /**
     * Four track fields, off, off_disable, on and on_disable, take 2131234263 to 2131234266, with
     * each _disable form after its base.
     */
    @DrawableRes
    public static final int switch_custom_track_off = 2131234263;
    @DrawableRes
    public static final int switch_custom_track_off_disable = 2131234264;
    @DrawableRes
    public static final int switch_custom_track_on = 2131234265;
    @DrawableRes
    public static final int switch_custom_track_on_disable = 2131234266;
    @DrawableRes
    public static final int switch_loading = 2131234267;
    @DrawableRes
    public static final int switch_themed_checked_drawable = 2131234268;
    @DrawableRes
    public static final int switch_themed_loading_checked_background = 2131234269;
    /**
     * 2131234271 follows switch_themed_loading_checked_background at 2131234269, a step of two, so
     * the value of one field cannot be found by adding one to the field before it.
     */
    @DrawableRes
    public static final int switch_themed_loading_unchecked_background = 2131234271;
    @DrawableRes
    public static final int switch_themed_unchecked_drawable = 2131234272;
    @DrawableRes
    public static final int switch_track_background = 2131234273;
    @DrawableRes
    public static final int test_custom_background = 2131234277;
    @DrawableRes
    public static final int text_ripple_bg = 2131234278;
    /**
     * toolbar_bg is 2131234382 and toolbar_largest_title_bg 2131234385; the two tooltip frames
     * after them end the class at 2131234388 and 2131234389, dark before light.
     */
    @DrawableRes
    public static final int toolbar_bg = 2131234382;
    @DrawableRes
    public static final int toolbar_largest_title_bg = 2131234385;
    @DrawableRes
    public static final int tooltip_frame_dark = 2131234388;
    @DrawableRes
    public static final int tooltip_frame_light = 2131234389;

    // Assigned at class init so the value is not inlined as a compile-time constant.
    static {
        // The only statement in the static initializer. It runs once, when the class is first
        // initialised. Without it, the blank final new_mask would fail to compile, and a second
        // assignment would fail as well.
        new_mask = 2131233247;
    }

    /**
     * The private constructor is never called from inside the class. Because the class is final,
     * there is no instance and no subclass, and access goes only through the static fields.
     */
    private R$drawable() {
    }
}

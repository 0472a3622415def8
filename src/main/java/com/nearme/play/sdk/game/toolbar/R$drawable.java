/*
 * Holds int identifiers for drawable resources. Code in this package passes them to
 * Resources.getDrawable, ContextCompat.getDrawable or View setters such as setImageResource and
 * setBackgroundResource to obtain images and backgrounds. Each field is a compile-time constant
 * with no state of its own. The framework picks the resource variant for the current density and
 * configuration when the id is resolved. The game_toolbar and game_tool_bar groups name drawables
 * for the package's toolbar, its dialog items and its toasts, while the other groups name
 * drawables used by shared UI components.
 */
package com.nearme.play.sdk.game.toolbar;

/**
 * Final, holding only static int constants, with a private constructor, so it serves purely as a
 * lookup table. An id from R$dimen or R$id passes type checking here just as well, so mixing
 * classes only shows up when the resource is resolved.
 */
public final class R$drawable {
    /**
     * A static final int with a literal initializer is inlined into callers at compile time.
     * Changing a value here without rebuilding those callers leaves them using the previous
     * number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231894;
    public static final int abc_action_bar_item_background_material = 2131231895;
    public static final int abc_btn_borderless_material = 2131231896;
    public static final int abc_btn_check_material = 2131231897;
    /**
     * abc_btn_check_to_on_mtrl_000 is 2131231899 while abc_btn_check_material just above is
     * 2131231897, so neighbouring fields can skip values. Use ids by name only and never derive
     * them by arithmetic.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231899;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231900;
    public static final int abc_btn_colored_material = 2131231901;
    public static final int abc_btn_default_mtrl_shape = 2131231902;
    public static final int abc_btn_radio_material = 2131231903;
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
    /**
     * Icon entries such as abc_ic_ab_back_material are resolved the same way as backgrounds. The
     * id alone does not say whether the resource is a bitmap, a vector or an XML drawable; that is
     * settled when the framework loads it.
     */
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
    /**
     * Each holo_dark and holo_light pair has two separate ids, and the lookup does not swap
     * between them by theme. Code that wants the other variant must pass the other id itself.
     */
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
     * The game toolbar drawables run from 2131232930 to 2131232944 for the bar buttons, the dialog
     * entries and the mark toast image. game_toolbar_off_shelf_toast_img follows at 2131232949,
     * after a jump.
     */
    public static final int game_tool_bar_btn_more = 2131232930;
    public static final int game_tool_bar_btn_quit_normal = 2131232931;
    public static final int game_tool_bar_btn_quit_pressed = 2131232932;
    /**
     * A view given game_tool_bar_btn_quit_selector can change its image by press state if that
     * resource is a state list. Assigning game_tool_bar_btn_quit_normal or
     * game_tool_bar_btn_quit_pressed directly fixes one look whatever the state.
     */
    public static final int game_tool_bar_btn_quit_selector = 2131232933;
    public static final int game_toolbar_bar_dialog_bg = 2131232934;
    public static final int game_toolbar_dialog_0ff_unmark = 2131232935;
    public static final int game_toolbar_dialog_add_to_desktop = 2131232936;
    public static final int game_toolbar_dialog_mark = 2131232937;
    public static final int game_toolbar_dialog_off_mark = 2131232938;
    public static final int game_toolbar_dialog_online_service = 2131232939;
    public static final int game_toolbar_dialog_phone_service = 2131232940;
    public static final int game_toolbar_dialog_restart = 2131232941;
    public static final int game_toolbar_dialog_share = 2131232942;
    public static final int game_toolbar_dialog_unmark = 2131232943;
    public static final int game_toolbar_mark_succ_toast_img = 2131232944;
    public static final int game_toolbar_off_shelf_toast_img = 2131232949;
    public static final int image_dialog_bg = 2131233142;
    /**
     * If a notification id does not resolve in the running package, both Resources.getDrawable and
     * ContextCompat.getDrawable throw Resources.NotFoundException rather than returning null.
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
     * The left and right selector ids for the simple dialog buttons are distinct resources, so
     * each button's background can be restyled without touching the other.
     */
    public static final int selector_simple_dialog_left_btn_bg = 2131234080;
    public static final int selector_simple_dialog_right_btn_bg = 2131234081;
    public static final int simple_dialog_bg = 2131234232;
    public static final int simple_dialog_btn_container_bg = 2131234233;
    /**
     * tooltip_frame_dark and tooltip_frame_light, 2131234388 and 2131234389, are the two highest
     * drawable ids here and the last fields in alphabetical order.
     */
    public static final int tooltip_frame_dark = 2131234388;
    public static final int tooltip_frame_light = 2131234389;

    /**
     * The private constructor prevents outside instantiation; every field is static, so no
     * instance is needed to read them.
     */
    private R$drawable() {
    }
}

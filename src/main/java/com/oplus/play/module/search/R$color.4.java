/*
 * Maps color resource names to the int IDs that Android resource lookups take, with one public
 * static final int per resource. Each ID packs a package byte (0x7f for the app), a type byte
 * shared by every field here (0x06) and a 16-bit entry index, so colorPrimary = 0x7f0605fc has
 * entry 0x05fc. A caller passes a field to an API such as ContextCompat.getColor, which resolves
 * the color for the current configuration. There is no state or method, so no call order applies,
 * and values rise as the field names go in ASCII order.
 */
package com.oplus.play.module.search;

/**
 * Holds only constant fields and no methods, and being final it cannot be subclassed. Every field
 * is a compile-time constant, so javac copies its literal into each class that reads it. After a
 * value here changes, every referencing class must be recompiled, or it keeps the old ID.
 */
public final class R$color {
  /**
   * Worked value: 0x7f0605ed is 2130706432 (0x7f000000) plus 393216 (type 0x06 shifted left 16)
   * plus 1517 (entry 0x05ed), giving 2131101165. Because the top byte 0x7f is below 0x80, every ID
   * here is a positive int. None equals 0, the value resource APIs treat as no resource.
   */
  public static final int colorColorSwitchCircleFill = 0x7f0605ed;

  public static final int colorColorSwitchCircleStroke = 0x7f0605ee;

  public static final int colorControlHighlight = 0x7f0605ef;

  public static final int colorDeleteTextColor = 0x7f0605f0;

  /**
   * The Green, Purple, Red, Skyblue and Yellow groups each have SecondaryButtonBackground,
   * TintControlDisabled, TintControlNormal and TintControlPressed members, but the distance
   * between matching members varies. TintControlNormal goes from 0x7f0605f3 (Green) to 0x7f060601
   * (Purple), 14 apart, then to 0x7f060608 (Red), only 7 apart, so one group's ID cannot be
   * computed from another's.
   */
  public static final int colorGreenSecondaryButtonBackground = 0x7f0605f1;

  public static final int colorGreenTintControlDisabled = 0x7f0605f2;

  public static final int colorGreenTintControlNormal = 0x7f0605f3;

  public static final int colorGreenTintControlNormalPreferenceBg = 0x7f0605f4;

  public static final int colorGreenTintControlPressed = 0x7f0605f5;

  public static final int colorGreenTintLightNormal = 0x7f0605f6;

  public static final int colorGreenTintLightPressed = 0x7f0605f7;

  public static final int colorHintTextColor = 0x7f0605f8;

  public static final int colorLoadingViewLargeColor = 0x7f0605f9;

  public static final int colorLoadingViewMediumColor = 0x7f0605fa;

  public static final int colorMessageTextColor = 0x7f0605fb;

  /**
   * colorPrimary (0x7f0605fc), colorPrimaryColor (0x7f0605fd) and colorPrimaryDark (0x7f0605fe)
   * are three separate resources with distinct IDs. Similar names give no link between their
   * colors, so swapping one for another changes which resource is resolved.
   */
  public static final int colorPrimary = 0x7f0605fc;

  public static final int colorPrimaryColor = 0x7f0605fd;

  public static final int colorPrimaryDark = 0x7f0605fe;

  public static final int colorPurpleSecondaryButtonBackground = 0x7f0605ff;

  public static final int colorPurpleTintControlDisabled = 0x7f060600;

  public static final int colorPurpleTintControlNormal = 0x7f060601;

  public static final int colorPurpleTintControlNormalPreferenceBg = 0x7f060602;

  public static final int colorPurpleTintControlPressed = 0x7f060603;

  public static final int colorPurpleTintLightNormal = 0x7f060604;

  public static final int colorPurpleTintLightPressed = 0x7f060605;

  public static final int colorRedSecondaryButtonBackground = 0x7f060606;

  public static final int colorRedTintControlDisabled = 0x7f060607;

  public static final int colorRedTintControlNormal = 0x7f060608;

  public static final int colorRedTintControlNormalPreferenceBg = 0x7f060609;

  public static final int colorRedTintControlPressed = 0x7f06060a;

  public static final int colorRedTintLightNormal = 0x7f06060b;

  public static final int colorRedTintLightPressed = 0x7f06060c;

  /**
   * Ordering example: colorSkyBlueTintControlNormalPreferenceBg gets 0x7f06060d and
   * colorSkyblueSecondaryButtonBackground the next value, 0x7f06060e, because in ASCII the
   * uppercase B (0x42) sorts before the lowercase b (0x62). The two spellings are different
   * identifiers, and Java matches field names case-sensitively.
   */
  public static final int colorSkyBlueTintControlNormalPreferenceBg = 0x7f06060d;

  public static final int colorSkyblueSecondaryButtonBackground = 0x7f06060e;

  public static final int colorSkyblueTintControlDisabled = 0x7f06060f;

  public static final int colorSkyblueTintControlNormal = 0x7f060610;

  public static final int colorSkyblueTintControlPressed = 0x7f060611;

  public static final int colorSkyblueTintLightNormal = 0x7f060612;

  public static final int colorSkyblueTintLightPressed = 0x7f060613;

  public static final int colorTabIndicatorDisableColor = 0x7f060614;

  public static final int colorTintControlDisabled = 0x7f060615;

  public static final int colorTintControlNormal = 0x7f060616;

  public static final int colorTintControlPressed = 0x7f060617;

  public static final int colorTintLightNormal = 0x7f060618;

  public static final int colorTintLightPressed = 0x7f060619;

  /**
   * Each field holds an ID, not a color: colorTransparent is 0x7f06061a whatever color the
   * resource defines. Passing it where an ARGB int is expected, such as View.setBackgroundColor,
   * uses the ID's bits as a color instead of resolving the resource.
   */
  public static final int colorTransparent = 0x7f06061a;

  public static final int colorWhite = 0x7f06061b;

  /**
   * IDs are ordered but not consecutive: colorWhite is 0x7f06061b and this field is 0x7f06061d.
   * Code must not find one ID by adding an offset to another. Nor may it loop over a numeric range
   * expecting every value to name a field here.
   */
  public static final int colorYellowSecondaryButtonBackground = 0x7f06061d;

  public static final int colorYellowTintControlDisabled = 0x7f06061e;

  public static final int colorYellowTintControlNormal = 0x7f06061f;

  public static final int colorYellowTintControlNormalFg = 0x7f060620;

  public static final int colorYellowTintControlNormalPreferenceBg = 0x7f060621;

  public static final int colorYellowTintControlPressed = 0x7f060622;

  public static final int colorYellowTintLightNormal = 0x7f060623;

  public static final int colorYellowTintLightPressed = 0x7f060624;

  /**
   * Names that begin with color_ follow the colorYellow group because the underscore (0x5F) sorts
   * after uppercase Y (0x59) but before lowercase letters. That is why color_1E1F1F (0x7f06062f)
   * comes after colorYellowTintLightPressed (0x7f060624). Its value is a resource ID like the
   * others, with no numeric tie to the characters in its name.
   */
  public static final int color_1E1F1F = 0x7f06062f;

  public static final int color_323334 = 0x7f060637;

  /**
   * The three color_actionbar_bottom_tool_tab_button_text_color_ fields ending in disabled, normal
   * and pressed take 0x7f060666 to 0x7f060668 in that order. That is the alphabetical order of the
   * suffixes, not any order of view states.
   */
  public static final int color_actionbar_back_title_text_color_normal = 0x7f060664;

  public static final int color_actionbar_back_title_text_color_pressed = 0x7f060665;

  public static final int color_actionbar_bottom_tool_tab_button_text_color_disabled = 0x7f060666;

  public static final int color_actionbar_bottom_tool_tab_button_text_color_normal = 0x7f060667;

  public static final int color_actionbar_bottom_tool_tab_button_text_color_pressed = 0x7f060668;

  public static final int color_actionbar_bottom_tool_tab_color_disabled = 0x7f060669;

  public static final int color_actionbar_bottom_tool_tab_color_normal = 0x7f06066a;

  public static final int color_actionbar_bottom_tool_tab_color_pressed = 0x7f06066b;

  public static final int color_actionbar_hint_text_color = 0x7f06066c;

  public static final int color_alert_dialog_button_pressed_color = 0x7f06066e;

  public static final int color_alert_dialog_content_text_color = 0x7f06066f;

  public static final int color_appbar_default_bg = 0x7f060670;

  public static final int color_appbarlayout_default_bg = 0x7f060671;

  public static final int color_arena_button_bg = 0x7f060672;

  public static final int color_arena_button_text_disable = 0x7f060673;

  public static final int color_arena_button_text_enable = 0x7f060674;

  public static final int color_arena_button_useless_bg = 0x7f060675;

  /**
   * Reading any of these constants needs no locking and does not trigger initialization of this
   * class. The Java language treats a static final primitive with a constant initializer as a
   * constant variable, resolved at compile time.
   */
  public static final int color_arena_card_bg = 0x7f060676;

  public static final int color_arena_name = 0x7f060677;

  public static final int color_arena_remaningtime = 0x7f060678;

  public static final int color_arena_tag = 0x7f060679;

  public static final int color_blue = 0x7f06067b;

  public static final int color_border = 0x7f06067c;

  /**
   * Whether an entry resolves to a single color or to a state list with per-state colors is set by
   * its resource definition, not by this table. The resource API chosen, getColor or
   * getColorStateList, has to match that definition.
   */
  public static final int color_bottom_tool_navigation_item_selector = 0x7f06067d;

  public static final int color_btn_add_row_color = 0x7f06067f;

  public static final int color_btn_background_color = 0x7f060680;

  public static final int color_btn_background_color_light = 0x7f060681;

  public static final int color_btn_default_text_color = 0x7f060682;

  public static final int color_btn_default_text_disabled_color = 0x7f060683;

  public static final int color_btn_default_text_normal_color = 0x7f060684;

  public static final int color_btn_default_text_pressed_color = 0x7f060685;

  public static final int color_btn_delete_row_color = 0x7f060686;

  public static final int color_btn_drawable_color_disabled = 0x7f060687;

  public static final int color_btn_gray = 0x7f060688;

  public static final int color_btn_gray_color = 0x7f060689;

  public static final int color_btn_large_text_color = 0x7f06068a;

  public static final int color_btn_large_text_color_light = 0x7f06068b;

  public static final int color_btn_stress_text_color = 0x7f06068c;

  public static final int color_btn_stress_text_disabled_color = 0x7f06068d;

  public static final int color_btn_stress_text_normal_color = 0x7f06068e;

  public static final int color_btn_stress_text_pressed_color = 0x7f06068f;

  public static final int color_change_btn_bg = 0x7f060698;

  public static final int color_circle_loading_paintcolor = 0x7f060699;

  public static final int color_circle_loading_paintcolor_inlist = 0x7f06069a;

  public static final int color_clickable_text_color = 0x7f06069b;

  public static final int color_clickable_text_color_disabled = 0x7f06069c;

  public static final int color_clickable_text_color_normal = 0x7f06069d;

  public static final int color_clickable_text_color_pressed = 0x7f06069e;

  public static final int color_cloud_service_text_color = 0x7f06069f;

  public static final int color_control_green = 0x7f0606a0;

  public static final int color_delete_alert_dialog_button_focused_color = 0x7f0606a2;

  public static final int color_delete_alert_dialog_button_normal_color = 0x7f0606a3;

  public static final int color_delete_alert_dialog_button_warning_color = 0x7f0606a4;

  public static final int color_delete_alert_dialog_text_color = 0x7f0606a5;

  public static final int color_dialog_button_text_color = 0x7f0606a6;

  public static final int color_dialog_button_text_color_disable = 0x7f0606a7;

  /**
   * Names are used exactly as they stand, including spellings such as
   * color_dialog_button_text_color_fouse and color_select_prefernce_default_tv_color. Referencing
   * code must match the identifier character for character, or compilation fails.
   */
  public static final int color_dialog_button_text_color_fouse = 0x7f0606a8;

  public static final int color_dialog_button_text_color_normal = 0x7f0606a9;

  public static final int color_dialog_button_text_color_press = 0x7f0606aa;

  public static final int color_dialog_button_text_fouse_color_normal = 0x7f0606ab;

  public static final int color_divider_line_bg_color = 0x7f0606ad;

  public static final int color_edit_text_color_hint = 0x7f0606b3;

  public static final int color_empty_text_color = 0x7f0606b4;

  public static final int color_focus_text_color = 0x7f0606bd;

  public static final int color_game_preload_progress_bg_without_nightmodel = 0x7f0606bf;

  public static final int color_hint_red_dot_bg_color = 0x7f0606c1;

  public static final int color_hint_red_dot_text_color = 0x7f0606c2;

  public static final int color_keyboard_number_text_color = 0x7f0606c3;

  public static final int color_list_overscroll_background_color = 0x7f0606cf;

  public static final int color_list_warning_color_disabled = 0x7f0606d0;

  public static final int color_list_warning_color_normal = 0x7f0606d1;

  public static final int color_list_warning_color_pressed = 0x7f0606d2;

  /**
   * The identifier is kept as it stands, double underscore included. It sorts before
   * color_loading_view_default_color (0x7f0606d4) at the first differing letter, b before d.
   */
  public static final int color_loading_view_backgroud_circle__default_color = 0x7f0606d3;

  public static final int color_loading_view_default_color = 0x7f0606d4;

  public static final int color_market_style_b7 = 0x7f0606d5;

  public static final int color_navigation_default_bg = 0x7f0606d8;

  public static final int color_navigation_default_tool_color = 0x7f0606d9;

  public static final int color_navigation_divider = 0x7f0606da;

  public static final int color_navigation_tab_click_color = 0x7f0606db;

  public static final int color_navigation_tool_disabled_color = 0x7f0606dc;

  public static final int color_navigation_tool_normal_color = 0x7f0606dd;

  public static final int color_navigation_tool_pressed_color = 0x7f0606de;

  public static final int color_no_content_text_color = 0x7f0606df;

  public static final int color_no_network_btn_text_color = 0x7f0606e0;

  public static final int color_numeric_keyboard_default_letter_color = 0x7f0606e1;

  public static final int color_numeric_keyboard_default_line_color = 0x7f0606e2;

  public static final int color_numeric_keyboard_letter_color = 0x7f0606e3;

  public static final int color_numeric_keyboard_line_color = 0x7f0606e4;

  public static final int color_numeric_keyboard_number_color = 0x7f0606e5;

  public static final int color_numeric_keyboard_word_text_color = 0x7f0606e6;

  public static final int color_numeric_keyboard_word_text_press_color = 0x7f0606e7;

  public static final int color_numeric_word_text_normal_color = 0x7f0606e8;

  public static final int color_numeric_word_text_press_color = 0x7f0606e9;

  public static final int color_popup_list_window_text_color_selector = 0x7f0606eb;

  public static final int color_popup_list_window_text_disable_color = 0x7f0606ec;

  public static final int color_popup_list_window_text_normal_color = 0x7f0606ed;

  public static final int color_popup_list_window_text_pressed_color = 0x7f0606ee;

  /**
   * Fields sharing a prefix sit in one run of rising IDs; for example, the color_preference_
   * entries run from 0x7f0606ef to 0x7f0606ff. A shared prefix is only a naming pattern: no lookup
   * groups these fields, and each must be referenced by its own field.
   */
  public static final int color_preference_bg_normal = 0x7f0606ef;

  public static final int color_preference_bg_press = 0x7f0606f0;

  public static final int color_preference_category_background = 0x7f0606f1;

  public static final int color_preference_category_divider = 0x7f0606f2;

  public static final int color_preference_category_focus = 0x7f0606f3;

  public static final int color_preference_category_title = 0x7f0606f4;

  public static final int color_preference_category_title_bg = 0x7f0606f5;

  public static final int color_preference_focus_textcolor_disabled = 0x7f0606f6;

  public static final int color_preference_focus_textcolor_normal = 0x7f0606f7;

  public static final int color_preference_focus_textcolor_pressed = 0x7f0606f8;

  public static final int color_preference_jump_icon_bg = 0x7f0606f9;

  public static final int color_preference_jump_icon_disable_bg = 0x7f0606fa;

  public static final int color_preference_light_dark = 0x7f0606fb;

  public static final int color_preference_red = 0x7f0606fc;

  public static final int color_preference_secondary_text_color = 0x7f0606fd;

  public static final int color_preference_summary_text_color = 0x7f0606fe;

  public static final int color_preference_title_color = 0x7f0606ff;

  public static final int color_process = 0x7f060700;

  public static final int color_progress_background = 0x7f060701;

  public static final int color_progress_dialog_content_text_color = 0x7f060702;

  public static final int color_roundimageview_outcircle_color = 0x7f060703;

  public static final int color_sau_dialog_appinfo_color = 0x7f060704;

  public static final int color_sau_dialog_description_color = 0x7f060705;

  public static final int color_search_cursor_v19_low_color = 0x7f060706;

  public static final int color_search_cursor_v21_high_color = 0x7f060707;

  public static final int color_search_icon_color = 0x7f060708;

  public static final int color_search_src_text_hint_color_disabled = 0x7f060709;

  public static final int color_search_src_text_hint_color_normal = 0x7f06070a;

  /**
   * color_search_view_bg (0x7f06070b) and color_search_view_bg_color (0x7f06070c) are distinct
   * resources. The shorter name sorts first because a string that is a prefix of another precedes
   * it in this ordering.
   */
  public static final int color_search_view_bg = 0x7f06070b;

  public static final int color_search_view_bg_color = 0x7f06070c;

  public static final int color_search_view_hint_color = 0x7f06070d;

  public static final int color_search_view_hint_color_selector = 0x7f06070e;

  public static final int color_search_view_input_text_color = 0x7f06070f;

  public static final int color_search_view_linear_divider = 0x7f060710;

  public static final int color_search_view_normal_hint_color = 0x7f060711;

  public static final int color_search_view_normal_hint_color_disable = 0x7f060712;

  public static final int color_search_view_search_background = 0x7f060713;

  public static final int color_search_view_text_color = 0x7f060714;

  public static final int color_search_view_text_color_green = 0x7f060715;

  public static final int color_searchview_change_anim_bg_color = 0x7f060716;

  public static final int color_searchview_hint_background = 0x7f060717;

  public static final int color_searchview_text_color_normal = 0x7f060718;

  public static final int color_security_alertdialog_checkbox_color = 0x7f060719;

  public static final int color_security_alertdialog_message_color = 0x7f06071a;

  public static final int color_seekbar_background_disable_color = 0x7f06071b;

  public static final int color_seekbar_background_normal_color = 0x7f06071c;

  public static final int color_seekbar_background_selector = 0x7f06071d;

  public static final int color_seekbar_progress_disable_color = 0x7f06071e;

  public static final int color_seekbar_progress_selector = 0x7f06071f;

  public static final int color_seekbar_thumb_color = 0x7f060720;

  public static final int color_select_prefernce_default_tv_color = 0x7f060721;

  public static final int color_select_prefernce_focus_tv_color = 0x7f060722;

  public static final int color_slide_secletor_item_bg = 0x7f060723;

  public static final int color_slide_selector_color_listview_bg = 0x7f060724;

  public static final int color_slide_view_item_background_color = 0x7f060725;

  public static final int color_slideview_backcolor = 0x7f060726;

  public static final int color_slideview_copy_background = 0x7f060727;

  public static final int color_slideview_delete_background = 0x7f060728;

  public static final int color_slideview_delete_divider_color = 0x7f060729;

  public static final int color_slideview_rename_background = 0x7f06072a;

  public static final int color_slideview_textcolor = 0x7f06072b;

  public static final int color_spiner_background_color = 0x7f06072c;

  public static final int color_status_bar_color = 0x7f06072d;

  public static final int color_support_menu_textcolor_normal = 0x7f06072e;

  public static final int color_support_menu_textcolor_select = 0x7f06072f;

  public static final int color_tab_large_default_color = 0x7f060730;

  public static final int color_tab_large_resize_default_color = 0x7f060731;

  public static final int color_tab_small_default_color = 0x7f060732;

  public static final int color_tab_text_normal_color = 0x7f060733;

  public static final int color_text_cursor_color1 = 0x7f060734;

  public static final int color_textinput_stroke_color_default = 0x7f060735;

  public static final int color_textinput_stroke_color_disabled = 0x7f060736;

  public static final int color_textinput_stroke_color_focus = 0x7f060737;

  public static final int color_tint_list = 0x7f060738;

  public static final int color_tint_selector = 0x7f060739;

  public static final int color_tool_navigation_item_bg = 0x7f06073a;

  public static final int color_tool_navigation_item_bg_color = 0x7f06073b;

  public static final int color_toolbar_large_title_text_color = 0x7f06073c;

  public static final int color_toolbar_subtitle_text_color = 0x7f06073d;

  public static final int color_toolbar_title_text_color = 0x7f06073e;

  public static final int color_upload_or_download_paintcolor = 0x7f06073f;

  public static final int color_window_bg = 0x7f060740;

  public static final int comment_card_bg_default = 0x7f060752;

  public static final int comment_card_play_bg_default = 0x7f060753;

  /**
   * IDs are fixed only within one build of the resources, and a later build may give a name a
   * different value. Store the field name, or resolve through the field at run time, rather than
   * persisting numbers such as 0x7f060754 in saved state or preferences.
   */
  public static final int common_bg_color = 0x7f060754;

  public static final int common_small_button_alpha_bg = 0x7f060760;

  public static final int common_small_button_alpha_text = 0x7f060761;

  public static final int common_small_button_bg = 0x7f060762;

  public static final int common_small_button_text = 0x7f060763;

  public static final int control_highlight_material = 0x7f060764;

  public static final int cover_game_item = 0x7f060765;

  public static final int custom_action_bar_vertical_divider = 0x7f060766;

  public static final int custom_action_bar_vertical_divider_white = 0x7f060767;

  /**
   * custom_cardview_dark_background (0x7f060768) and custom_cardview_light_background (0x7f06076a)
   * are not adjacent, because custom_cardview_default_card_edge_color sorts between them. Paired
   * light and dark names therefore need not have neighbouring IDs.
   */
  public static final int custom_cardview_dark_background = 0x7f060768;

  public static final int custom_cardview_default_card_edge_color = 0x7f060769;

  public static final int custom_cardview_light_background = 0x7f06076a;

  public static final int custom_cardview_shadow_default_end_color = 0x7f06076b;

  public static final int custom_cardview_shadow_default_start_color = 0x7f06076c;

  public static final int daily_game_arena_bg = 0x7f060776;

  public static final int default_blur_cover_color = 0x7f060779;

  public static final int default_fill_color = 0x7f06077b;

  public static final int default_shadow_color = 0x7f06077f;

  public static final int design_bottom_navigation_shadow_color = 0x7f060780;

  public static final int design_box_stroke_color = 0x7f060781;

  /**
   * The design_dark_default_ and design_default_ families are separate resources with separate
   * IDs, e.g. design_dark_default_color_primary is 0x7f060789 and design_default_color_primary is
   * 0x7f060796, and the caller picks which to use. By contrast, alternatives of a single resource
   * for night mode or other configuration qualifiers share that resource's one ID.
   */
  public static final int design_dark_default_color_background = 0x7f060782;

  public static final int design_dark_default_color_error = 0x7f060783;

  public static final int design_dark_default_color_on_background = 0x7f060784;

  public static final int design_dark_default_color_on_error = 0x7f060785;

  public static final int design_dark_default_color_on_primary = 0x7f060786;

  public static final int design_dark_default_color_on_secondary = 0x7f060787;

  public static final int design_dark_default_color_on_surface = 0x7f060788;

  public static final int design_dark_default_color_primary = 0x7f060789;

  public static final int design_dark_default_color_primary_dark = 0x7f06078a;

  public static final int design_dark_default_color_primary_variant = 0x7f06078b;

  public static final int design_dark_default_color_secondary = 0x7f06078c;

  public static final int design_dark_default_color_secondary_variant = 0x7f06078d;

  public static final int design_dark_default_color_surface = 0x7f06078e;

  public static final int design_default_color_background = 0x7f06078f;

  public static final int design_default_color_error = 0x7f060790;

  public static final int design_default_color_on_background = 0x7f060791;

  public static final int design_default_color_on_error = 0x7f060792;

  public static final int design_default_color_on_primary = 0x7f060793;

  public static final int design_default_color_on_secondary = 0x7f060794;

  public static final int design_default_color_on_surface = 0x7f060795;

  public static final int design_default_color_primary = 0x7f060796;

  public static final int design_default_color_primary_dark = 0x7f060797;

  public static final int design_default_color_primary_variant = 0x7f060798;

  public static final int design_default_color_secondary = 0x7f060799;

  public static final int design_default_color_secondary_variant = 0x7f06079a;

  public static final int design_default_color_surface = 0x7f06079b;

  public static final int design_error = 0x7f06079c;

  public static final int design_fab_shadow_end_color = 0x7f06079d;

  /**
   * The design_fab_shadow_ entries sort end, mid, start (0x7f06079d to 0x7f06079f). ID order
   * follows the letters of the names, not the order the words describe, so a lower ID carries no
   * meaning of coming first.
   */
  public static final int design_fab_shadow_mid_color = 0x7f06079e;

  public static final int design_fab_shadow_start_color = 0x7f06079f;

  public static final int design_fab_stroke_end_inner_color = 0x7f0607a0;

  public static final int design_fab_stroke_end_outer_color = 0x7f0607a1;

  public static final int design_fab_stroke_top_inner_color = 0x7f0607a2;

  public static final int design_fab_stroke_top_outer_color = 0x7f0607a3;

  public static final int design_icon_tint = 0x7f0607a4;

  public static final int design_snackbar_background_color = 0x7f0607a5;

  /**
   * As constant variables these IDs can serve as case labels in a switch over an int, e.g.
   * R$color.dim_foreground_disabled_material_dark for 0x7f0607aa. Duplicate labels cannot arise
   * from this table, because values strictly increase from the first field to the last.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0607aa;

  public static final int dim_foreground_disabled_material_light = 0x7f0607ab;

  public static final int dim_foreground_material_dark = 0x7f0607ac;

  public static final int dim_foreground_material_light = 0x7f0607ad;

  public static final int ds_list_bg = 0x7f0607ae;

  public static final int edittext_hintcolor = 0x7f0607b3;

  public static final int edittext_hintcolor_press = 0x7f0607b4;

  public static final int empty_text_color = 0x7f0607bf;

  public static final int error_color_material_dark = 0x7f0607ca;

  public static final int error_color_material_light = 0x7f0607cb;

  public static final int expand_tab_view_grey_line = 0x7f0607cd;

  public static final int expand_tab_view_normal_text = 0x7f0607ce;

  public static final int font_primary_color = 0x7f0607df;

  public static final int font_second_color = 0x7f0607e0;

  public static final int foot_view_txt_color = 0x7f0607e1;

  public static final int foreground_material_dark = 0x7f0607e2;

  public static final int foreground_material_light = 0x7f0607e3;

  public static final int gradient_notransparent = 0x7f0607fd;

  public static final int gradient_transparent = 0x7f0607fe;

  /**
   * gray, gray_929292_10, gray_E5E5E5 and gray_f7f7f7 take 0x7f0607ff through 0x7f060802. The bare
   * name comes first because it is a prefix of the rest, the digit 9 sorts before uppercase E, and
   * E sorts before lowercase f.
   */
  public static final int gray = 0x7f0607ff;

  public static final int gray_929292_10 = 0x7f060800;

  public static final int gray_E5E5E5 = 0x7f060801;

  public static final int gray_f7f7f7 = 0x7f060802;

  public static final int greenBarCheckedDisabledColor = 0x7f060803;

  public static final int greenInnerCircleCheckedDisabledColor = 0x7f060804;

  public static final int highlighted_text_material_dark = 0x7f060806;

  public static final int highlighted_text_material_light = 0x7f060807;

  public static final int history_text_color = 0x7f060808;

  public static final int inner_circle_color_theme2 = 0x7f060831;

  public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7f060832;

  public static final int item_tv_white = 0x7f060835;

  public static final int ke_coin_ticket_desc_color = 0x7f060836;

  public static final int market_color_circle_loading_paintcolor = 0x7f060843;

  public static final int material_blue_grey_800 = 0x7f060847;

  public static final int material_blue_grey_900 = 0x7f060848;

  public static final int material_blue_grey_950 = 0x7f060849;

  public static final int material_cursor_color = 0x7f06084a;

  public static final int material_deep_teal_200 = 0x7f06084b;

  public static final int material_deep_teal_500 = 0x7f06084c;

  public static final int material_grey_100 = 0x7f06084d;

  public static final int material_grey_300 = 0x7f06084e;

  /**
   * Number suffixes sort as text, not as numbers: material_grey_50 (0x7f06084f) comes after
   * material_grey_300 (0x7f06084e) and before material_grey_600, because the character 5 follows 3
   * and precedes 6.
   */
  public static final int material_grey_50 = 0x7f06084f;

  public static final int material_grey_600 = 0x7f060850;

  public static final int material_grey_800 = 0x7f060851;

  public static final int material_grey_850 = 0x7f060852;

  public static final int material_grey_900 = 0x7f060853;

  /**
   * The material_on_background_, material_on_primary_ and material_on_surface_ prefixes each have
   * disabled, emphasis_high_type and emphasis_medium fields, and the surface set adds a fourth
   * entry, stroke. To switch emphasis level, the caller must name a different field, since no
   * computation maps one suffix to another.
   */
  public static final int material_on_background_disabled = 0x7f060854;

  public static final int material_on_background_emphasis_high_type = 0x7f060855;

  public static final int material_on_background_emphasis_medium = 0x7f060856;

  public static final int material_on_primary_disabled = 0x7f060857;

  public static final int material_on_primary_emphasis_high_type = 0x7f060858;

  public static final int material_on_primary_emphasis_medium = 0x7f060859;

  public static final int material_on_surface_disabled = 0x7f06085a;

  public static final int material_on_surface_emphasis_high_type = 0x7f06085b;

  public static final int material_on_surface_emphasis_medium = 0x7f06085c;

  public static final int material_on_surface_stroke = 0x7f06085d;

  /**
   * The six material_slider_ fields occupy 0x7f06085e to 0x7f060863 in name order, with the active
   * entries before halo, inactive and thumb.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f06085e;

  public static final int material_slider_active_track_color = 0x7f06085f;

  public static final int material_slider_halo_color = 0x7f060860;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060861;

  public static final int material_slider_inactive_track_color = 0x7f060862;

  public static final int material_slider_thumb_color = 0x7f060863;

  public static final int material_timepicker_button_background = 0x7f060864;

  public static final int material_timepicker_button_stroke = 0x7f060865;

  /**
   * This is the last and highest ID in the table: 0x7f060866 is 2130706432 + 393216 + 2150 =
   * 2131101798, so the entry indices here span 0x05ed (1517) to 0x0866 (2150). A lookup with an ID
   * the running resources do not contain fails with Resources.NotFoundException.
   */
  public static final int material_timepicker_clock_text_color = 0x7f060866;
}

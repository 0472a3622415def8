/*
 * Holds dimension resource identifiers as int constants, one per name, with no methods, instance
 * state or call order. The fields are static final primitives with constant initializers, so Java
 * inlines their values into any class that reads them; after a value here changes, those classes
 * must be recompiled or they keep the old number. In this class the values share the high part
 * 0x7f07. The low part rises by exactly one from field to field, in name order, so the 311 fields
 * span 0x7f0708c4 to 0x7f0709fa.
 */
package com.heytap.quickgame;

/**
 * Excerpt of the dimension resource-id holder. This section declares a run of
 * dimension identifiers, mostly for the nx_ UI components, and the rest of the
 * class lives in other sections.
 */
public final class R$dimen {
    /**
     * Each constant below is an identifier, not a size. This first one has low part 0x08c4, and
     * each following field adds one, so keyWidth on the next line is 0x7f0708c5 and verticalGap is
     * 0x7f0708c6.
     */
    public static final int nx_security_password_numeric_middle_horizontalGap = 0x7f0708c4;
    public static final int nx_security_password_numeric_middle_keyWidth = 0x7f0708c5;
    public static final int nx_security_password_numeric_middle_verticalGap = 0x7f0708c6;
    public static final int nx_security_password_numeric_special_height = 0x7f0708c7;
    public static final int nx_security_password_numeric_special_horizontalGap = 0x7f0708c8;
    public static final int nx_security_password_numeric_top_verticalGap = 0x7f0708c9;
    public static final int nx_security_password_pop_key_radius = 0x7f0708ca;
    public static final int nx_security_password_popupwindow_vertical_offset = 0x7f0708cb;
    public static final int nx_security_password_special_item_radius = 0x7f0708cc;
    /**
     * The seekbar group continues the count with no gap: the last security_password field ends at
     * 0x7f0708cc, and this one takes 0x7f0708cd. Names are ordered character by character, so
     * security_ sorts before seekbar_ because 'c' comes before 'e' in the third letter.
     */
    public static final int nx_seekbar_amplification_factor = 0x7f0708cd;
    public static final int nx_seekbar_background_radius = 0x7f0708ce;
    public static final int nx_seekbar_popup_text_height = 0x7f0708cf;
    public static final int nx_seekbar_popup_text_margin_bottom = 0x7f0708d0;
    public static final int nx_seekbar_popup_text_size_small = 0x7f0708d1;
    public static final int nx_seekbar_progress_padding_horizontal = 0x7f0708d2;
    public static final int nx_seekbar_progress_pressed_padding_horizontal = 0x7f0708d3;
    public static final int nx_seekbar_progress_radius = 0x7f0708d4;
    public static final int nx_seekbar_progress_scale_radius = 0x7f0708d5;
    public static final int nx_seekbar_thumb_in_scale_radius = 0x7f0708d6;
    public static final int nx_seekbar_thumb_out_radius = 0x7f0708d7;
    public static final int nx_seekbar_view_max_width = 0x7f0708d8;
    public static final int nx_seekbar_view_min_height = 0x7f0708d9;
    /**
     * Here nx_selected_ follows nx_seekbar_ because, after the shared "se", 'l' sorts after 'e'.
     * The three selected_ fields take 0x7f0708da through 0x7f0708dc.
     */
    public static final int nx_selected_background_horizontal_padding = 0x7f0708da;
    public static final int nx_selected_background_radius = 0x7f0708db;
    public static final int nx_selected_offset = 0x7f0708dc;
    public static final int nx_side_pane_layout_icon_margin_start = 0x7f0708dd;
    public static final int nx_side_pane_layout_icon_margin_top = 0x7f0708de;
    public static final int nx_side_pane_layout_icon_padding = 0x7f0708df;
    public static final int nx_side_pane_layout_icon_size = 0x7f0708e0;
    public static final int nx_side_pane_layout_toolbar_margin_start = 0x7f0708e1;
    public static final int nx_single_input_edit_text_has_title_padding_bottom = 0x7f0708e2;
    public static final int nx_single_input_edit_text_has_title_padding_top = 0x7f0708e3;
    public static final int nx_single_input_edit_text_padding_vertical = 0x7f0708e4;
    public static final int nx_single_input_title_padding_top = 0x7f0708e5;
    public static final int nx_slide_view_item_padding = 0x7f0708e6;
    public static final int nx_sliding_pane_width = 0x7f0708e7;
    /**
     * A name that is a prefix of another sorts first. So nx_small_width gets 0x7f0708e8 and
     * nx_small_width_small gets 0x7f0708e9. They are separate constants with no link between them.
     */
    public static final int nx_small_width = 0x7f0708e8;
    public static final int nx_small_width_small = 0x7f0708e9;
    /**
     * The three action_margin fields are ordered horizontal, top_horizontal, vertical, because 'h'
     * < 't' < 'v'. They take 0x7f0708ea, 0x7f0708eb and 0x7f0708ec.
     */
    public static final int nx_snack_bar_action_margin_horizontal = 0x7f0708ea;
    public static final int nx_snack_bar_action_margin_top_horizontal = 0x7f0708eb;
    public static final int nx_snack_bar_action_margin_vertical = 0x7f0708ec;
    public static final int nx_snack_bar_action_max_width = 0x7f0708ed;
    public static final int nx_snack_bar_action_multi_line_content_long_interval = 0x7f0708ee;
    public static final int nx_snack_bar_action_multi_line_interval = 0x7f0708ef;
    public static final int nx_snack_bar_background_radius = 0x7f0708f0;
    public static final int nx_snack_bar_child_margin_horizontal = 0x7f0708f1;
    public static final int nx_snack_bar_child_margin_vertical = 0x7f0708f2;
    public static final int nx_snack_bar_content_action_min_margin = 0x7f0708f3;
    public static final int nx_snack_bar_context_margin_start_with_icon = 0x7f0708f4;
    public static final int nx_snack_bar_icon_height = 0x7f0708f5;
    public static final int nx_snack_bar_icon_margin_top_horizontal = 0x7f0708f6;
    public static final int nx_snack_bar_icon_width = 0x7f0708f7;
    public static final int nx_snack_bar_margin_bottom = 0x7f0708f8;
    public static final int nx_snack_bar_margin_end = 0x7f0708f9;
    public static final int nx_snack_bar_margin_start = 0x7f0708fa;
    public static final int nx_snack_bar_max_width = 0x7f0708fb;
    public static final int nx_snack_bar_multi_line_margin_bottom = 0x7f0708fc;
    public static final int nx_snack_bar_multi_line_margin_top = 0x7f0708fd;
    public static final int nx_snack_bar_off_screen_width_offset = 0x7f0708fe;
    public static final int nx_snack_bar_padding_ver = 0x7f0708ff;
    /**
     * The step from nx_snack_bar_padding_ver (0x7f0708ff) to this field (0x7f070900) is still plus
     * one. It only looks like a jump because the third hex digit carries from 8 to 9.
     */
    public static final int nx_snack_bar_single_line_margin_bottom = 0x7f070900;
    public static final int nx_snack_bar_single_line_margin_top = 0x7f070901;
    public static final int nx_snack_bar_sub_text_size = 0x7f070902;
    public static final int nx_snack_bar_text_size = 0x7f070903;
    public static final int nx_snack_bar_width = 0x7f070904;
    /**
     * nx_snack_custom_bar_ entries come after every nx_snack_bar_ entry because 'c' follows 'b'
     * after "snack_". This group runs from 0x7f070905 to 0x7f07090a.
     */
    public static final int nx_snack_custom_bar_action_height = 0x7f070905;
    public static final int nx_snack_custom_bar_action_padding = 0x7f070906;
    public static final int nx_snack_custom_bar_action_radius = 0x7f070907;
    public static final int nx_snack_custom_bar_action_width = 0x7f070908;
    public static final int nx_snack_custom_bar_icon_width = 0x7f070909;
    public static final int nx_snack_custom_bar_margin = 0x7f07090a;
    public static final int nx_spinner_loading_height = 0x7f07090b;
    public static final int nx_spinner_loading_width = 0x7f07090c;
    /**
     * The nx_support_abc_ fields are a separate block from the nx_support_menu_ and
     * nx_support_preference_ blocks below. Since "abc" sorts before "menu" and "preference", this
     * block comes first, at 0x7f07090d through 0x7f070916.
     */
    public static final int nx_support_abc_dialog_padding_material = 0x7f07090d;
    public static final int nx_support_abc_edit_text_inset_bottom_material = 0x7f07090e;
    public static final int nx_support_abc_edit_text_inset_horizontal_material = 0x7f07090f;
    public static final int nx_support_abc_edit_text_inset_top_material = 0x7f070910;
    public static final int nx_support_abc_text_size_body_1_material = 0x7f070911;
    public static final int nx_support_abc_text_size_headline_material = 0x7f070912;
    public static final int nx_support_abc_text_size_large_material = 0x7f070913;
    public static final int nx_support_abc_text_size_medium_material = 0x7f070914;
    public static final int nx_support_abc_text_size_small_material = 0x7f070915;
    public static final int nx_support_abc_text_size_subhead_material = 0x7f070916;
    public static final int nx_support_menu_item_height = 0x7f070917;
    public static final int nx_support_menu_item_text_size = 0x7f070918;
    public static final int nx_support_menu_item_width = 0x7f070919;
    public static final int nx_support_menu_padding_bottom = 0x7f07091a;
    public static final int nx_support_menu_padding_top = 0x7f07091b;
    public static final int nx_support_menu_text_max_length = 0x7f07091c;
    public static final int nx_support_menu_text_padding_side = 0x7f07091d;
    public static final int nx_support_menu_text_padding_top = 0x7f07091e;
    public static final int nx_support_menu_view_padding_bottom = 0x7f07091f;
    public static final int nx_support_menu_width = 0x7f070920;
    /**
     * Each long preference_category_layout name is its own constant. A caller must use the exact
     * spelling, because Java matches identifiers exactly and a near-miss name fails to compile
     * rather than falling back to a similar field.
     */
    public static final int nx_support_preference_category_layout_content_padding_bottom = 0x7f070921;
    public static final int nx_support_preference_category_layout_content_padding_top = 0x7f070922;
    public static final int nx_support_preference_category_layout_content_with_arrow_padding_end = 0x7f070923;
    public static final int nx_support_preference_category_layout_img_margin_start = 0x7f070924;
    public static final int nx_support_preference_category_layout_title_margin_end = 0x7f070925;
    public static final int nx_support_preference_category_layout_title_margin_start = 0x7f070926;
    public static final int nx_support_preference_category_layout_tv_edit = 0x7f070927;
    public static final int nx_support_preference_category_layout_tv_title = 0x7f070928;
    public static final int nx_support_preference_category_layout_with_end_icon_padding_end = 0x7f070929;
    public static final int nx_support_preference_category_padding_top = 0x7f07092a;
    public static final int nx_support_preference_focus_title_padding = 0x7f07092b;
    public static final int nx_support_preference_foot_preference_padding_top = 0x7f07092c;
    public static final int nx_support_preference_icon_red_dot_margin_top = 0x7f07092d;
    /**
     * The four checkTextView padding fields follow bottom, left, right, top order, since 'b' < 'l'
     * < 'r' < 't'. That gives them 0x7f07092e through 0x7f070931. The mixed-case part of the name
     * is significant, because Java identifiers are case sensitive.
     */
    public static final int nx_support_preference_listview_item_checkTextView_padding_bottom = 0x7f07092e;
    public static final int nx_support_preference_listview_item_checkTextView_padding_left = 0x7f07092f;
    public static final int nx_support_preference_listview_item_checkTextView_padding_right = 0x7f070930;
    public static final int nx_support_preference_listview_item_checkTextView_padding_top = 0x7f070931;
    public static final int nx_support_preference_listview_margin_top = 0x7f070932;
    public static final int nx_support_preference_margin_between_line = 0x7f070933;
    public static final int nx_support_preference_mark_checkbox_margin_end = 0x7f070934;
    public static final int nx_support_preference_min_height = 0x7f070935;
    public static final int nx_support_preference_red_dot_jump_icon_margin_start = 0x7f070936;
    public static final int nx_support_preference_red_dot_margin_start = 0x7f070937;
    public static final int nx_support_preference_text_content_padding_bottom = 0x7f070938;
    public static final int nx_support_preference_text_content_padding_top = 0x7f070939;
    public static final int nx_support_preference_title_narrow_padding_start = 0x7f07093a;
    public static final int nx_support_preference_title_padding_end = 0x7f07093b;
    public static final int nx_support_preference_title_padding_start = 0x7f07093c;
    public static final int nx_support_preference_widget_focus_jump_margin_start = 0x7f07093d;
    public static final int nx_support_preference_widget_focus_jump_padding_bottom = 0x7f07093e;
    public static final int nx_support_preference_widget_focus_jump_padding_top = 0x7f07093f;
    /**
     * nx_switch_padding follows all nx_support_ fields because 'w' sorts after 'u' in the second
     * letter after "nx_s". It takes 0x7f070940.
     */
    public static final int nx_switch_padding = 0x7f070940;
    public static final int nx_switch_preference_dot_margin_start = 0x7f070941;
    /**
     * The two nx_sym_keybord fields hold 0x7f070942 and 0x7f070943. They must be referenced with
     * this exact spelling.
     */
    public static final int nx_sym_keybord_delete_keyWidth = 0x7f070942;
    public static final int nx_sym_keybord_shift_keyWidth = 0x7f070943;
    /**
     * All nx_tab_layout_ fields come before nx_tablayout_selected_indicator_height at 0x7f070956.
     * The underscore (0x5F) sorts below the letter 'l' (0x6C), so "tab_" precedes "tabl".
     */
    public static final int nx_tab_layout_background_padding = 0x7f070944;
    /**
     * This field and nx_tab_layout_resize_height_default further down are distinct constants,
     * 0x7f070945 and 0x7f070951. Swapping one for the other refers to a different resource.
     */
    public static final int nx_tab_layout_default_resize_height = 0x7f070945;
    public static final int nx_tab_layout_fade_edge_length = 0x7f070946;
    public static final int nx_tab_layout_indicator_padding = 0x7f070947;
    public static final int nx_tab_layout_large_layout_height = 0x7f070948;
    public static final int nx_tab_layout_large_min_divider = 0x7f070949;
    public static final int nx_tab_layout_large_tab_max_width = 0x7f07094a;
    public static final int nx_tab_layout_large_text_size = 0x7f07094b;
    public static final int nx_tab_layout_long_text_view_height = 0x7f07094c;
    public static final int nx_tab_layout_middle_indicator_background_height = 0x7f07094d;
    public static final int nx_tab_layout_middle_text_size = 0x7f07094e;
    public static final int nx_tab_layout_min_margin = 0x7f07094f;
    public static final int nx_tab_layout_normal_text_view_height = 0x7f070950;
    public static final int nx_tab_layout_resize_height_default = 0x7f070951;
    public static final int nx_tab_layout_small_layout_height = 0x7f070952;
    public static final int nx_tab_layout_small_min_divider = 0x7f070953;
    public static final int nx_tab_layout_small_tab_max_width = 0x7f070954;
    public static final int nx_tab_layout_small_text_size = 0x7f070955;
    public static final int nx_tablayout_selected_indicator_height = 0x7f070956;
    public static final int nx_text_cursor_width = 0x7f070957;
    /**
     * nx_text_input_corner_radius (0x7f070958) and nx_textinput_corner_radius (0x7f070965) are
     * separate entries, not aliases. The same holds for the stroke_width pair, 0x7f07095e and
     * 0x7f070967. Using one in place of the other selects a different resource.
     */
    public static final int nx_text_input_corner_radius = 0x7f070958;
    public static final int nx_text_input_hint_text_size = 0x7f070959;
    public static final int nx_text_input_label_cutout_padding = 0x7f07095a;
    public static final int nx_text_input_line_padding_middle = 0x7f07095b;
    public static final int nx_text_input_line_padding_top = 0x7f07095c;
    public static final int nx_text_input_rect_padding_middle = 0x7f07095d;
    public static final int nx_text_input_stroke_width = 0x7f07095e;
    public static final int nx_text_padding_vertical = 0x7f07095f;
    public static final int nx_text_ripple_bg_padding_horizontal = 0x7f070960;
    public static final int nx_text_ripple_bg_padding_vertical = 0x7f070961;
    public static final int nx_text_ripple_bg_radius = 0x7f070962;
    public static final int nx_text_view_content_text_size = 0x7f070963;
    public static final int nx_text_view_text_size = 0x7f070964;
    /**
     * The nx_textinput_ and nx_textview_ fields come after every nx_text_ field, because '_' sorts
     * below 'i' and 'v'. That is why they sit at 0x7f070965 onward rather than beside their
     * underscored counterparts.
     */
    public static final int nx_textinput_corner_radius = 0x7f070965;
    public static final int nx_textinput_line_padding = 0x7f070966;
    public static final int nx_textinput_stroke_width = 0x7f070967;
    public static final int nx_textview_content_text_size = 0x7f070968;
    public static final int nx_textview_text_size = 0x7f070969;
    /**
     * The time picker fields split into nx_time_picker_ and nx_timepicker_ names. By the same
     * underscore ordering, the four nx_time_picker_ fields (0x7f07096a–0x7f07096d) precede
     * nx_timepicker_text_size at 0x7f07096e.
     */
    public static final int nx_time_picker_date_width = 0x7f07096a;
    public static final int nx_time_picker_focus_text_height = 0x7f07096b;
    public static final int nx_time_picker_height = 0x7f07096c;
    public static final int nx_time_picker_normal_text_height = 0x7f07096d;
    public static final int nx_timepicker_text_size = 0x7f07096e;
    public static final int nx_title_bar_height = 0x7f07096f;
    public static final int nx_title_text_size = 0x7f070970;
    public static final int nx_toolbar_edge_icon_menu_item_margin = 0x7f070971;
    public static final int nx_toolbar_edge_text_menu_item_margin = 0x7f070972;
    public static final int nx_toolbar_icon_item_horizontal_offset = 0x7f070973;
    public static final int nx_toolbar_item_vertical_offset = 0x7f070974;
    public static final int nx_toolbar_menu_bg_padding_horizontal = 0x7f070975;
    public static final int nx_toolbar_menu_bg_padding_vertical = 0x7f070976;
    public static final int nx_toolbar_menu_bg_radius = 0x7f070977;
    public static final int nx_toolbar_menu_icon_size = 0x7f070978;
    public static final int nx_toolbar_menu_icon_top_padding = 0x7f070979;
    public static final int nx_toolbar_menu_red_dot_horizontal_offset = 0x7f07097a;
    public static final int nx_toolbar_menu_red_dot_vertical_offset = 0x7f07097b;
    /**
     * The red-dot offsets are ordered horizontal, vertical, then with_big_number, then
     * with_number. "with_" sorts after "vertical" because 'w' > 'v', and "big" sorts before
     * "number" because 'b' < 'n'.
     */
    public static final int nx_toolbar_menu_red_dot_with_big_number_horizontal_offset = 0x7f07097c;
    public static final int nx_toolbar_menu_red_dot_with_number_horizontal_offset = 0x7f07097d;
    public static final int nx_toolbar_menu_red_dot_with_number_vertical_offset = 0x7f07097e;
    public static final int nx_toolbar_subtitle_text_size = 0x7f07097f;
    public static final int nx_toolbar_text_menu_bg_padding_horizontal = 0x7f070980;
    public static final int nx_toolbar_text_menu_bg_padding_vertical = 0x7f070981;
    public static final int nx_toolbar_text_menu_bg_radius = 0x7f070982;
    public static final int nx_toolbar_title_text_size = 0x7f070983;
    /**
     * The touchsearch group runs from 0x7f070984 to 0x7f07099a, 23 consecutive identifiers. Inside
     * it, popup_first_* and popup_second_* sort before popupname_ and popupwin_ because the
     * underscore ranks below letters.
     */
    public static final int nx_touchsearch_background_width = 0x7f070984;
    public static final int nx_touchsearch_char_offset = 0x7f070985;
    public static final int nx_touchsearch_each_item_height = 0x7f070986;
    public static final int nx_touchsearch_item_spacing = 0x7f070987;
    public static final int nx_touchsearch_key_textsize = 0x7f070988;
    public static final int nx_touchsearch_min_height = 0x7f070989;
    public static final int nx_touchsearch_popup_first_default_height = 0x7f07098a;
    public static final int nx_touchsearch_popup_first_default_width = 0x7f07098b;
    public static final int nx_touchsearch_popup_first_key_padding_bottom = 0x7f07098c;
    public static final int nx_touchsearch_popup_second_text_height = 0x7f07098d;
    /**
     * popupname_max_height takes 0x7f07098e, right after popup_second_text_height at 0x7f07098d.
     * It precedes all popupwin_ fields because 'n' sorts before 'w'.
     */
    public static final int nx_touchsearch_popupname_max_height = 0x7f07098e;
    public static final int nx_touchsearch_popupwin_default_offset = 0x7f07098f;
    public static final int nx_touchsearch_popupwin_default_textsize = 0x7f070990;
    public static final int nx_touchsearch_popupwin_first_textsize = 0x7f070991;
    public static final int nx_touchsearch_popupwin_margin = 0x7f070992;
    public static final int nx_touchsearch_popupwin_right_margin = 0x7f070993;
    public static final int nx_touchsearch_popupwin_second_marginEnd = 0x7f070994;
    public static final int nx_touchsearch_popupwin_second_textsize = 0x7f070995;
    public static final int nx_touchsearch_popupwin_sub_height = 0x7f070996;
    public static final int nx_touchsearch_popupwin_top_margin = 0x7f070997;
    public static final int nx_touchsearch_right_margin = 0x7f070998;
    public static final int nx_touchsearch_touch_padding_end = 0x7f070999;
    public static final int nx_touchsearch_touch_padding_start = 0x7f07099a;
    /**
     * nx_update_dialog_padding_left precedes nx_upload_or_download_stroke_width because "upd"
     * sorts before "upl". The latter, at 0x7f07099c, is the last nx_ field.
     */
    public static final int nx_update_dialog_padding_left = 0x7f07099b;
    public static final int nx_upload_or_download_stroke_width = 0x7f07099c;
    /**
     * This is the first field without the nx_ prefix; "ou" sorts after "nx". Each theme2 variant
     * is its own constant placed right after its base name: 0x7f07099d then 0x7f07099e, and
     * 0x7f07099f then 0x7f0709a0.
     */
    public static final int outer_circle_stroke_width = 0x7f07099d;
    public static final int outer_circle_stroke_width_theme2 = 0x7f07099e;
    public static final int outer_circle_width = 0x7f07099f;
    public static final int outer_circle_width_theme2 = 0x7f0709a0;
    public static final int overflow_button_padding_horizontal = 0x7f0709a1;
    /**
     * The page_point_ fields follow prefix-first ordering. bottom_margin (0x7f0709a2) precedes
     * bottom_margin_offset (0x7f0709a3), and page_pointer_view_space comes last at 0x7f0709a9
     * because "page_point_" sorts before "page_pointe".
     */
    public static final int page_point_bottom_margin = 0x7f0709a2;
    public static final int page_point_bottom_margin_offset = 0x7f0709a3;
    public static final int page_point_height = 0x7f0709a4;
    public static final int page_point_internal_space = 0x7f0709a5;
    public static final int page_point_normal_height = 0x7f0709a6;
    public static final int page_point_normal_wight = 0x7f0709a7;
    public static final int page_point_width = 0x7f0709a8;
    public static final int page_pointer_view_space = 0x7f0709a9;
    /**
     * The panel_battle_ block holds four consecutive identifiers, 0x7f0709aa to 0x7f0709ad.
     */
    public static final int panel_battle_grid_item_height = 0x7f0709aa;
    public static final int panel_battle_grid_item_image_size = 0x7f0709ab;
    public static final int panel_battle_grid_item_vertical_spacing = 0x7f0709ac;
    public static final int panel_battle_view_pager_indicator_height = 0x7f0709ad;
    public static final int player_back_control_btn_height = 0x7f0709ae;
    public static final int player_back_control_height = 0x7f0709af;
    public static final int player_playtoggle_btn_height = 0x7f0709b0;
    /**
     * These preference_ fields are distinct from the nx_support_preference_ fields above. For
     * example, preference_category_padding_top_theme2 at 0x7f0709b1 is unrelated to
     * nx_support_preference_category_padding_top at 0x7f07092a.
     */
    public static final int preference_category_padding_top_theme2 = 0x7f0709b1;
    public static final int preference_dropdown_padding_start = 0x7f0709b2;
    public static final int preference_icon_minWidth = 0x7f0709b3;
    public static final int preference_seekbar_padding_horizontal = 0x7f0709b4;
    public static final int preference_seekbar_padding_vertical = 0x7f0709b5;
    public static final int preference_seekbar_value_minWidth = 0x7f0709b6;
    public static final int progress_top_padding = 0x7f0709b7;
    public static final int quickgame_text_margin = 0x7f0709b8;
    /**
     * The 14 in this name is only part of the identifier. The constant's value is 0x7f0709b9, and
     * nothing in this class ties it to the number 14.
     */
    public static final int quickgame_text_size_14 = 0x7f0709b9;
    public static final int rank_fragment_margin_top = 0x7f0709ba;
    public static final int rank_item_layout_width = 0x7f0709bb;
    public static final int recent_game_icon_height = 0x7f0709bc;
    public static final int recent_game_name_top_padding = 0x7f0709bd;
    /**
     * The resolve_dialog_ block spans 0x7f0709be to 0x7f0709d0. Inside it, the menu_ fields follow
     * the plain item_ fields and precede select_ and top_padding, in character order.
     */
    public static final int resolve_dialog_button_height = 0x7f0709be;
    public static final int resolve_dialog_button_width = 0x7f0709bf;
    public static final int resolve_dialog_dot_margin_bottom = 0x7f0709c0;
    public static final int resolve_dialog_dot_radius = 0x7f0709c1;
    public static final int resolve_dialog_dot_view_height = 0x7f0709c2;
    public static final int resolve_dialog_icon_height = 0x7f0709c3;
    public static final int resolve_dialog_icon_width = 0x7f0709c4;
    public static final int resolve_dialog_item_height = 0x7f0709c5;
    public static final int resolve_dialog_item_textsize = 0x7f0709c6;
    public static final int resolve_dialog_left_padding = 0x7f0709c7;
    public static final int resolve_dialog_menu_icon_text_distance = 0x7f0709c8;
    public static final int resolve_dialog_menu_item_height = 0x7f0709c9;
    public static final int resolve_dialog_menu_item_width = 0x7f0709ca;
    public static final int resolve_dialog_menu_padding_left = 0x7f0709cb;
    public static final int resolve_dialog_menu_padding_top = 0x7f0709cc;
    public static final int resolve_dialog_menu_view_height = 0x7f0709cd;
    public static final int resolve_dialog_select_height = 0x7f0709ce;
    public static final int resolve_dialog_select_width = 0x7f0709cf;
    public static final int resolve_dialog_top_padding = 0x7f0709d0;
    public static final int responsive_ui_extend_hierarchy_parent_width = 0x7f0709d1;
    public static final int responsive_ui_gutter = 0x7f0709d2;
    /**
     * The ints carry no arithmetic relation to the sizes their names suggest.
     * responsive_ui_gutter_half is 0x7f0709d3, just one above responsive_ui_gutter at 0x7f0709d2,
     * not half of it. The _negative variants are likewise ordinary positive identifiers.
     */
    public static final int responsive_ui_gutter_half = 0x7f0709d3;
    public static final int responsive_ui_gutter_half_negative = 0x7f0709d4;
    public static final int responsive_ui_gutter_negative = 0x7f0709d5;
    public static final int responsive_ui_margin_large = 0x7f0709d6;
    public static final int responsive_ui_margin_large_half = 0x7f0709d7;
    public static final int responsive_ui_margin_negative = 0x7f0709d8;
    public static final int responsive_ui_margin_negative_half = 0x7f0709d9;
    public static final int responsive_ui_margin_small = 0x7f0709da;
    public static final int responsive_ui_margin_small_half = 0x7f0709db;
    public static final int responsive_ui_margin_small_negative = 0x7f0709dc;
    public static final int responsive_ui_margin_small_negative_half = 0x7f0709dd;
    /**
     * right_margin sorts after the responsive_ui_ block because "ri" follows "re". It takes
     * 0x7f0709de.
     */
    public static final int right_margin = 0x7f0709de;
    public static final int ripple_radius = 0x7f0709df;
    /**
     * The round_radius_ names are ordered as text, not as numbers. After 10, 11_33, 11_dp, 12_66,
     * 14_20, 14_66, 14_dp, 18_33 and 19 comes 4_33, because '4' outranks '1'. Digits sort before
     * 'd', so 11_33 precedes 11_dp.
     */
    public static final int round_radius_10_dp = 0x7f0709e0;
    public static final int round_radius_11_33_dp = 0x7f0709e1;
    public static final int round_radius_11_dp = 0x7f0709e2;
    public static final int round_radius_12_66_dp = 0x7f0709e3;
    public static final int round_radius_14_20_dp = 0x7f0709e4;
    public static final int round_radius_14_66_dp = 0x7f0709e5;
    public static final int round_radius_14_dp = 0x7f0709e6;
    public static final int round_radius_18_33_dp = 0x7f0709e7;
    public static final int round_radius_19_dp = 0x7f0709e8;
    /**
     * round_radius_4_33_dp sits at 0x7f0709e9, after round_radius_19_dp at 0x7f0709e8, as a result
     * of that character ordering.
     */
    public static final int round_radius_4_33_dp = 0x7f0709e9;
    public static final int round_radius_5_dp = 0x7f0709ea;
    public static final int round_radius_6_66_dp = 0x7f0709eb;
    public static final int round_radius_7_dp = 0x7f0709ec;
    public static final int round_radius_9_dp = 0x7f0709ed;
    /**
     * The three runtime_video_ fields take 0x7f0709ee to 0x7f0709f0. They follow round_radius_
     * because "ru" sorts after "ro".
     */
    public static final int runtime_video_adjust_item_margin = 0x7f0709ee;
    public static final int runtime_video_control_bar_padding_to_edge = 0x7f0709ef;
    public static final int runtime_video_progress_bar_padding = 0x7f0709f0;
    public static final int search_container_padding_top = 0x7f0709f1;
    /**
     * The security_dialog_ text sizes are separate from the nx_security_password_ fields at the
     * top of the class. They sort after search_container_padding_top because "sec" follows "sea".
     */
    public static final int security_dialog_checkbox_text_size = 0x7f0709f2;
    public static final int security_dialog_msg_text_size = 0x7f0709f3;
    public static final int security_dialog_statement_text_size = 0x7f0709f4;
    /**
     * Each _new variant is its own identifier placed right after its base name. share_info_bottom
     * is 0x7f0709f5 and share_info_bottom_new is 0x7f0709f6; share_result_bottom follows at
     * 0x7f0709f7.
     */
    public static final int share_info_bottom = 0x7f0709f5;
    public static final int share_info_bottom_new = 0x7f0709f6;
    public static final int share_result_bottom = 0x7f0709f7;
    public static final int share_result_bottom_new = 0x7f0709f8;
    public static final int simple_dialog_corner_radius = 0x7f0709f9;
    /**
     * This field closes the run at 0x7f0709fa. That is 0x136, or 310, above the first field's
     * 0x7f0708c4, which matches 311 fields each one apart.
     */
    public static final int skip_button_margin_right = 0x7f0709fa;
}

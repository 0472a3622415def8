/*
 * Lists integer identifiers for Android dimension resources, one public constant per resource,
 * with no methods and no state that can change. Code reads a field, such as
 * R$dimen.abc_switch_padding, and passes the int to a lookup such as
 * Resources.getDimensionPixelSize. The int is only a handle; the size itself comes from that
 * lookup. Fields are ordered by name in character-code order: uppercase letters first, then '_',
 * then lowercase letters. The values rise in the same order but with gaps, so no identifier can be
 * worked out from another. Every field is a plain int, so an identifier from here still compiles
 * when passed where some other resource type is expected.
 */
package com.nearme.module;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created from outside. Every use reads a static field as R$dimen.NAME, and there is no instance
 * state to set up before the first read.
 */
public final class R$dimen {
	/**
	 * This private no-argument constructor replaces the default public one. Nothing in the class
	 * calls it, so no instance is ever made here, and other code cannot make one without
	 * reflection.
	 */
	private R$dimen() {}

	/**
	 * Every field below is a constant variable: static, final, of type int and set from a literal.
	 * Java resolves such a name where it is used, so reading one does not run this class's static
	 * initialization. A caller keeps the value it was built against until that caller is rebuilt.
	 * The same rule lets these names serve as case labels in a switch. M1 holds the smallest value
	 * in the class, 2131165184.
	 */
	public static final int M1 = 2131165184;
	/**
	 * Names are ordered character by character, not by the number they contain, so M1 is followed
	 * by M10 to M15 and only then by M2. The values follow that order: M1 + 1 gives 2131165185,
	 * which is M10 rather than M2, and M2 is 2131165191. Walking the series by adding to M1
	 * therefore picks the wrong fields.
	 */
	public static final int M10 = 2131165185;
	public static final int M11 = 2131165186;
	public static final int M12 = 2131165187;
	public static final int M13 = 2131165188;
	public static final int M14 = 2131165189;
	public static final int M15 = 2131165190;
	/**
	 * M2 to M9 close the series at 2131165191 to 2131165198. To map a number n from 1 to 15 onto
	 * its field, use an explicit table or switch. The value grows by one per step only within the
	 * runs 10 to 15 and 2 to 9.
	 */
	public static final int M2 = 2131165191;
	public static final int M3 = 2131165192;
	public static final int M4 = 2131165193;
	public static final int M5 = 2131165194;
	public static final int M6 = 2131165195;
	public static final int M7 = 2131165196;
	public static final int M8 = 2131165197;
	public static final int M9 = 2131165198;
	/**
	 * The values jump from M9 at 2131165198 to TD01 at 2131165424, a difference of 226.
	 * Neighbouring fields do not always hold neighbouring ints, so adding one to an identifier
	 * does not reliably give the next field. Uppercase names sort before lowercase ones, which is
	 * why the M, TD and TF groups all come ahead of the abc_ fields.
	 */
	public static final int TD01 = 2131165424;
	/**
	 * Zero padding keeps TD01 to TD34 in numeric order as well as name order, and this run has no
	 * gaps. TDn equals TD01 + n - 1 for n from 1 to 34; for example, TD10 = 2131165424 + 9 =
	 * 2131165433. This holds only for the values as written here, and any renumbering breaks code
	 * that relies on it.
	 */
	public static final int TD02 = 2131165425;
	public static final int TD03 = 2131165426;
	public static final int TD04 = 2131165427;
	public static final int TD05 = 2131165428;
	public static final int TD06 = 2131165429;
	public static final int TD07 = 2131165430;
	public static final int TD08 = 2131165431;
	public static final int TD09 = 2131165432;
	public static final int TD10 = 2131165433;
	public static final int TD11 = 2131165434;
	public static final int TD12 = 2131165435;
	public static final int TD13 = 2131165436;
	public static final int TD14 = 2131165437;
	public static final int TD15 = 2131165438;
	public static final int TD16 = 2131165439;
	public static final int TD17 = 2131165440;
	public static final int TD18 = 2131165441;
	public static final int TD19 = 2131165442;
	public static final int TD20 = 2131165443;
	public static final int TD21 = 2131165444;
	public static final int TD22 = 2131165445;
	public static final int TD23 = 2131165446;
	public static final int TD24 = 2131165447;
	public static final int TD25 = 2131165448;
	public static final int TD26 = 2131165449;
	public static final int TD27 = 2131165450;
	public static final int TD28 = 2131165451;
	public static final int TD29 = 2131165452;
	public static final int TD30 = 2131165453;
	public static final int TD31 = 2131165454;
	public static final int TD32 = 2131165455;
	public static final int TD33 = 2131165456;
	/**
	 * TD34 ends its run at 2131165457, which is 2131165424 + 33.
	 */
	public static final int TD34 = 2131165457;
	/**
	 * TF01 continues straight after TD34 at 2131165458. TF01 to TF34 form a second unbroken run of
	 * 34 values ending at 2131165491, so TFn equals TF01 + n - 1. Because the two runs touch, an
	 * index of 35 counted from TD01 gives TF01's value instead of a value that names no field.
	 */
	public static final int TF01 = 2131165458;
	public static final int TF02 = 2131165459;
	public static final int TF03 = 2131165460;
	public static final int TF04 = 2131165461;
	public static final int TF05 = 2131165462;
	public static final int TF06 = 2131165463;
	public static final int TF07 = 2131165464;
	public static final int TF08 = 2131165465;
	public static final int TF09 = 2131165466;
	public static final int TF10 = 2131165467;
	public static final int TF11 = 2131165468;
	public static final int TF12 = 2131165469;
	public static final int TF13 = 2131165470;
	public static final int TF14 = 2131165471;
	public static final int TF15 = 2131165472;
	public static final int TF16 = 2131165473;
	public static final int TF17 = 2131165474;
	public static final int TF18 = 2131165475;
	public static final int TF19 = 2131165476;
	public static final int TF20 = 2131165477;
	public static final int TF21 = 2131165478;
	public static final int TF22 = 2131165479;
	public static final int TF23 = 2131165480;
	public static final int TF24 = 2131165481;
	public static final int TF25 = 2131165482;
	public static final int TF26 = 2131165483;
	public static final int TF27 = 2131165484;
	public static final int TF28 = 2131165485;
	public static final int TF29 = 2131165486;
	public static final int TF30 = 2131165487;
	public static final int TF31 = 2131165488;
	public static final int TF32 = 2131165489;
	public static final int TF33 = 2131165490;
	public static final int TF34 = 2131165491;
	/**
	 * The abc_ group starts right after TF34, at 2131165492. Inside it, '_' (0x5F) sorts above the
	 * uppercase letters and below the lowercase ones. For example, abc_action_bar_ sorts before
	 * abc_action_button_ because 'a' precedes 'u' after the shared prefix abc_action_b.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165492;
	public static final int abc_action_bar_content_inset_with_nav = 2131165493;
	public static final int abc_action_bar_default_height_material = 2131165494;
	public static final int abc_action_bar_default_padding_end_material = 2131165495;
	public static final int abc_action_bar_default_padding_start_material = 2131165496;
	public static final int abc_action_bar_elevation_material = 2131165497;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165498;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165499;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165500;
	public static final int abc_action_bar_stacked_max_height = 2131165501;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165502;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165503;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165504;
	public static final int abc_action_button_min_height_material = 2131165505;
	public static final int abc_action_button_min_width_material = 2131165506;
	public static final int abc_action_button_min_width_overflow_material = 2131165507;
	/**
	 * abc_alert_dialog_button_bar_height (2131165508) and
	 * support_abc_alert_dialog_button_bar_height (2131167768) share a suffix but hold unrelated
	 * values. Code gets one or the other only by naming it.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131165508;
	public static final int abc_alert_dialog_button_dimen = 2131165509;
	public static final int abc_button_inset_horizontal_material = 2131165510;
	public static final int abc_button_inset_vertical_material = 2131165511;
	public static final int abc_button_padding_horizontal_material = 2131165512;
	public static final int abc_button_padding_vertical_material = 2131165513;
	public static final int abc_cascading_menus_min_smallest_width = 2131165514;
	/**
	 * abc_config_prefDialogWidth keeps its mixed case. Under the Android naming scheme, a lookup
	 * by name, such as Resources.getIdentifier with type "dimen", must use exactly this spelling
	 * to reach 2131165515.
	 */
	public static final int abc_config_prefDialogWidth = 2131165515;
	public static final int abc_control_corner_material = 2131165516;
	public static final int abc_control_inset_material = 2131165517;
	public static final int abc_control_padding_material = 2131165518;
	public static final int abc_dialog_corner_radius_material = 2131165519;
	/**
	 * abc_dialog_fixed_height_major to abc_dialog_fixed_width_minor take 2131165520 to 2131165523.
	 * The same four suffixes appear again under support_dialog_fixed_, at 2131167813 to
	 * 2131167816.
	 */
	public static final int abc_dialog_fixed_height_major = 2131165520;
	public static final int abc_dialog_fixed_height_minor = 2131165521;
	public static final int abc_dialog_fixed_width_major = 2131165522;
	public static final int abc_dialog_fixed_width_minor = 2131165523;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165524;
	public static final int abc_dialog_list_padding_top_no_title = 2131165525;
	public static final int abc_dialog_min_width_major = 2131165526;
	public static final int abc_dialog_min_width_minor = 2131165527;
	public static final int abc_dialog_padding_material = 2131165528;
	public static final int abc_dialog_padding_top_material = 2131165529;
	public static final int abc_dialog_title_divider_material = 2131165530;
	/**
	 * Each _dark/_light pair, such as 2131165531 and 2131165532 here, is two separate identifiers.
	 * The caller chooses between them, and swapping the names swaps which resource is read.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131165531;
	public static final int abc_disabled_alpha_material_light = 2131165532;
	public static final int abc_dropdownitem_icon_width = 2131165533;
	public static final int abc_dropdownitem_text_padding_left = 2131165534;
	public static final int abc_dropdownitem_text_padding_right = 2131165535;
	public static final int abc_edit_text_inset_bottom_material = 2131165536;
	public static final int abc_edit_text_inset_horizontal_material = 2131165537;
	public static final int abc_edit_text_inset_top_material = 2131165538;
	public static final int abc_floating_window_z = 2131165539;
	/**
	 * abc_floating_window_z is 2131165539, but abc_list_item_padding_horizontal_material is
	 * 2131165543. The three values in between are given to no field in this class, so a reverse
	 * lookup from an int to a name must handle values that match nothing.
	 */
	public static final int abc_list_item_padding_horizontal_material = 2131165543;
	public static final int abc_panel_menu_list_width = 2131165544;
	public static final int abc_progress_bar_height_material = 2131165545;
	public static final int abc_search_view_preferred_height = 2131165546;
	public static final int abc_search_view_preferred_width = 2131165547;
	public static final int abc_seekbar_track_background_height_material = 2131165548;
	public static final int abc_seekbar_track_progress_height_material = 2131165549;
	public static final int abc_select_dialog_padding_start_material = 2131165550;
	public static final int abc_switch_padding = 2131165551;
	/**
	 * The abc_text_size_* fields form an unbroken run of eighteen values, 2131165552 to
	 * 2131165569, in name order. Their position in the run says nothing about which size is
	 * larger.
	 */
	public static final int abc_text_size_body_1_material = 2131165552;
	public static final int abc_text_size_body_2_material = 2131165553;
	public static final int abc_text_size_button_material = 2131165554;
	public static final int abc_text_size_caption_material = 2131165555;
	public static final int abc_text_size_display_1_material = 2131165556;
	public static final int abc_text_size_display_2_material = 2131165557;
	public static final int abc_text_size_display_3_material = 2131165558;
	public static final int abc_text_size_display_4_material = 2131165559;
	public static final int abc_text_size_headline_material = 2131165560;
	public static final int abc_text_size_large_material = 2131165561;
	public static final int abc_text_size_medium_material = 2131165562;
	public static final int abc_text_size_menu_header_material = 2131165563;
	public static final int abc_text_size_menu_material = 2131165564;
	public static final int abc_text_size_small_material = 2131165565;
	public static final int abc_text_size_subhead_material = 2131165566;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165567;
	public static final int abc_text_size_title_material = 2131165568;
	public static final int abc_text_size_title_material_toolbar = 2131165569;
	/**
	 * After abc_text_size_title_material_toolbar at 2131165569, the next value is 2131165571.
	 * alert_dialog_center_corner_radius and alert_dialog_center_corner_theme2_radius differ only
	 * by the theme2 part of the name, yet they hold 2131165571 and 2131165572. Code that picks a
	 * theme variant must choose the field, not derive one value from the other.
	 */
	public static final int alert_dialog_center_corner_radius = 2131165571;
	public static final int alert_dialog_center_corner_theme2_radius = 2131165572;
	public static final int alert_dialog_central_max_height = 2131165573;
	/**
	 * alert_dialog_central_max_height at 2131165573 is followed by alert_dialog_item_padding_top
	 * at 2131165576, a step of three. It sorts after alert_dialog_center_ because 'r' follows 'e'
	 * after "cent".
	 */
	public static final int alert_dialog_item_padding_top = 2131165576;
	public static final int alert_dialog_item_width_with_summary = 2131165577;
	public static final int alert_dialog_message_extremly_long_padding_bottom = 2131165578;
	public static final int alert_dialog_padding_bottom = 2131165579;
	/**
	 * The values skip from alert_dialog_padding_bottom at 2131165579 to 2131165584 here, then run
	 * on unbroken to android_status_bar_height at 2131165587.
	 */
	public static final int android_preference_switch_loading_margin_start = 2131165584;
	public static final int android_preference_switch_margin_left = 2131165585;
	public static final int android_preference_switch_margin_right = 2131165586;
	public static final int android_status_bar_height = 2131165587;
	/**
	 * banner_height_default at 2131165590 is three past android_status_bar_height.
	 */
	public static final int banner_height_default = 2131165590;
	/**
	 * bar_height (2131165591) and bar_width (2131165593) each have a _theme2 partner one value
	 * above them. bar_height_theme2 sits between bar_height and bar_width because a name that is a
	 * prefix of a longer one sorts first.
	 */
	public static final int bar_height = 2131165591;
	public static final int bar_height_theme2 = 2131165592;
	public static final int bar_width = 2131165593;
	public static final int bar_width_theme2 = 2131165594;
	/**
	 * bar_width_theme2 is 2131165594 and btn_highlight_alpha_material is 2131165671, a step of 77.
	 */
	public static final int btn_highlight_alpha_material = 2131165671;
	public static final int btn_highlight_alpha_material_light = 2131165672;
	/**
	 * The cardview_* values run from 2131165695 to 2131165697, 23 past
	 * btn_highlight_alpha_material_light. The custom_cardview_* fields further down have their own
	 * identifiers, 2131166339 to 2131166342, so the two groups cannot be swapped for each other.
	 */
	public static final int cardview_compat_inset_shadow = 2131165695;
	public static final int cardview_default_elevation = 2131165696;
	public static final int cardview_default_radius = 2131165697;
	/**
	 * The cdo_ group runs without a gap from 2131165702 to 2131165880, 179 fields in all. Case
	 * still decides position inside it. For example, cdo_colorScrollingTabViewFocusLineHeight
	 * comes right after cdo_btn_text_size_small because "co" follows "bt".
	 */
	public static final int cdo_action_bar_action_mode_title_text_size = 2131165702;
	public static final int cdo_action_bar_default_height = 2131165703;
	public static final int cdo_action_bar_icon_vertical_padding = 2131165704;
	public static final int cdo_action_bar_menu_max_width = 2131165705;
	public static final int cdo_action_bar_subtitle_text_size = 2131165706;
	public static final int cdo_action_bar_subtitle_top_margin = 2131165707;
	public static final int cdo_action_bar_title_max_width = 2131165708;
	public static final int cdo_action_bar_title_text_size = 2131165709;
	public static final int cdo_actionbar_animatetab_offset = 2131165710;
	public static final int cdo_actionbar_animatetab_out_length = 2131165711;
	/**
	 * The bottom tab text sizes large, middle and small, plus the plain one, are in alphabetical
	 * order at 2131165712 to 2131165715. Their identifiers say nothing about which size is bigger,
	 * so compare looked-up sizes, never identifiers.
	 */
	public static final int cdo_actionbar_bottom_tab_button_large_textsize = 2131165712;
	public static final int cdo_actionbar_bottom_tab_button_middle_textsize = 2131165713;
	public static final int cdo_actionbar_bottom_tab_button_small_textsize = 2131165714;
	public static final int cdo_actionbar_bottom_tab_button_textsize = 2131165715;
	public static final int cdo_actionbar_bottom_tab_textsize = 2131165716;
	public static final int cdo_actionbar_button_padding_right = 2131165717;
	public static final int cdo_actionbar_switch_padding_right = 2131165718;
	public static final int cdo_actionbar_tab_background_height = 2131165719;
	public static final int cdo_actionbar_tab_different_size = 2131165720;
	public static final int cdo_actionbar_tab_double_lines_different_size = 2131165721;
	public static final int cdo_actionbar_tab_double_lines_icon_item_marginTop = 2131165722;
	public static final int cdo_actionbar_tab_double_lines_text_item_marginTop = 2131165723;
	public static final int cdo_actionbar_tab_icon_item_marginTop = 2131165724;
	public static final int cdo_actionbar_tab_text_item_marginTop = 2131165725;
	public static final int cdo_actionbar_tab_text_padding_left = 2131165726;
	public static final int cdo_actionbar_tab_text_padding_right = 2131165727;
	public static final int cdo_actionbar_tab_textsize = 2131165728;
	public static final int cdo_actionbar_tab_textsize_selected = 2131165729;
	public static final int cdo_actionbar_tab_view_min_width = 2131165730;
	public static final int cdo_actionbar_tab_view_padding_end = 2131165731;
	public static final int cdo_actionbar_tab_view_padding_start = 2131165732;
	public static final int cdo_actionbar_title_padding_left = 2131165733;
	public static final int cdo_autocomplete_text_size = 2131165734;
	public static final int cdo_btn_checkbox_paddingleft = 2131165735;
	public static final int cdo_btn_large_height_min = 2131165736;
	public static final int cdo_btn_large_width_min = 2131165737;
	public static final int cdo_btn_small_height_min = 2131165738;
	public static final int cdo_btn_small_width_min = 2131165739;
	public static final int cdo_btn_text_size = 2131165740;
	public static final int cdo_btn_text_size_small = 2131165741;
	/**
	 * Inside the camel-case names, 'F' sorts before 'H'. This puts
	 * cdo_colorScrollingTabViewFocusLineHeight at 2131165742, one below
	 * cdo_colorScrollingTabViewHeight.
	 */
	public static final int cdo_colorScrollingTabViewFocusLineHeight = 2131165742;
	public static final int cdo_colorScrollingTabViewHeight = 2131165743;
	public static final int cdo_common_category_text_padding_bottom = 2131165744;
	public static final int cdo_common_category_text_padding_top = 2131165745;
	public static final int cdo_compoundbutton_text_size = 2131165746;
	public static final int cdo_datepicker_button_height = 2131165747;
	public static final int cdo_datepicker_height = 2131165748;
	public static final int cdo_datepicker_paddingSide = 2131165749;
	public static final int cdo_datepicker_width = 2131165750;
	public static final int cdo_datepicker_width_day = 2131165751;
	public static final int cdo_datepicker_width_month = 2131165752;
	public static final int cdo_datepicker_width_year = 2131165753;
	/**
	 * cdo_dialog_buttonPanel_height (2131165754) and color_dialog_buttonPanel_height (2131165981)
	 * keep the same camel-case suffix under two prefixes and are distinct identifiers.
	 */
	public static final int cdo_dialog_buttonPanel_height = 2131165754;
	public static final int cdo_dialog_button_height = 2131165755;
	public static final int cdo_dialog_button_text_size = 2131165756;
	public static final int cdo_dialog_content_text_size_large = 2131165757;
	public static final int cdo_dialog_content_text_size_small = 2131165758;
	public static final int cdo_dialog_customview_padding_left = 2131165759;
	public static final int cdo_dialog_customview_padding_right = 2131165760;
	public static final int cdo_dialog_hint_text_size = 2131165761;
	public static final int cdo_dialog_max_height = 2131165762;
	public static final int cdo_dialog_title_min_height = 2131165763;
	public static final int cdo_dialog_title_text_size = 2131165764;
	public static final int cdo_edit_text_drawable_padding = 2131165765;
	public static final int cdo_edit_text_height_min = 2131165766;
	public static final int cdo_edittext_text_size = 2131165767;
	public static final int cdo_homeback_margin_left = 2131165768;
	/**
	 * cdo_list_item_* spans 2131165769 to 2131165795, 27 identifiers. The large_icon and
	 * small_icon fields form two sets with matching suffixes. For example, category_height is
	 * 2131165777 in the large_icon set and 2131165786 in the small_icon set.
	 */
	public static final int cdo_list_item_content_and_icon_margin = 2131165769;
	public static final int cdo_list_item_divider_left_margin = 2131165770;
	public static final int cdo_list_item_divider_right_margin = 2131165771;
	public static final int cdo_list_item_function_both_side_icon_between_text_margin = 2131165772;
	public static final int cdo_list_item_function_icon_both_side_margin_left = 2131165773;
	public static final int cdo_list_item_function_icon_margin_right = 2131165774;
	public static final int cdo_list_item_jump_margin_right = 2131165775;
	public static final int cdo_list_item_large_icon_between_text_margin = 2131165776;
	public static final int cdo_list_item_large_icon_category_height = 2131165777;
	public static final int cdo_list_item_large_icon_category_left_margin = 2131165778;
	public static final int cdo_list_item_large_icon_category_padding_bottom = 2131165779;
	public static final int cdo_list_item_large_icon_left_margin = 2131165780;
	public static final int cdo_list_item_large_icon_padding_bottom = 2131165781;
	public static final int cdo_list_item_large_icon_padding_top = 2131165782;
	public static final int cdo_list_item_margin_between_widget_and_title = 2131165783;
	public static final int cdo_list_item_normal_height = 2131165784;
	public static final int cdo_list_item_small_icon_between_text_margin = 2131165785;
	public static final int cdo_list_item_small_icon_category_height = 2131165786;
	public static final int cdo_list_item_small_icon_category_left_margin = 2131165787;
	public static final int cdo_list_item_small_icon_category_padding_bottom = 2131165788;
	public static final int cdo_list_item_small_icon_left_margin = 2131165789;
	public static final int cdo_list_item_small_icons_margin = 2131165790;
	public static final int cdo_list_item_text_category_height = 2131165791;
	public static final int cdo_list_item_text_category_left_margin = 2131165792;
	public static final int cdo_list_item_text_category_padding_bottom = 2131165793;
	public static final int cdo_list_item_text_left_margin = 2131165794;
	public static final int cdo_list_item_text_right_margin = 2131165795;
	public static final int cdo_list_popupwindow_horizontal_off = 2131165796;
	public static final int cdo_list_popupwindow_vertical_off = 2131165797;
	public static final int cdo_list_text_size_large = 2131165798;
	public static final int cdo_list_text_size_small = 2131165799;
	public static final int cdo_listview_scrollchoice_left_offset = 2131165800;
	public static final int cdo_listview_scrollchoice_right_offset = 2131165801;
	/**
	 * cdo_numberPicker_width_bigger and cdo_numberPicker_width_biggest sort before every
	 * cdo_numberpicer_ and cdo_numberpicker_ name because 'P' (0x50) precedes 'p' (0x70). The
	 * capital letter is part of the identifier, so this class has cdo_numberpicker_width_big
	 * (2131165812) but no cdo_numberPicker_width_big.
	 */
	public static final int cdo_numberPicker_width_bigger = 2131165802;
	public static final int cdo_numberPicker_width_biggest = 2131165803;
	/**
	 * cdo_numberpicer_y_off_set (2131165804) sorts ahead of the cdo_numberpicker_ fields because
	 * 'e' precedes 'k' after "numberpic".
	 */
	public static final int cdo_numberpicer_y_off_set = 2131165804;
	public static final int cdo_numberpicker_button_height = 2131165805;
	public static final int cdo_numberpicker_button_width = 2131165806;
	public static final int cdo_numberpicker_height = 2131165807;
	public static final int cdo_numberpicker_textSize_big = 2131165808;
	public static final int cdo_numberpicker_textSize_gradual_small = 2131165809;
	public static final int cdo_numberpicker_textSize_middle = 2131165810;
	public static final int cdo_numberpicker_textSize_small = 2131165811;
	public static final int cdo_numberpicker_width_big = 2131165812;
	public static final int cdo_numberpicker_width_large = 2131165813;
	public static final int cdo_numberpicker_width_middle = 2131165814;
	public static final int cdo_numberpicker_width_small = 2131165815;
	public static final int cdo_pop_guide_indicator_height = 2131165816;
	public static final int cdo_pop_guide_indicator_width = 2131165817;
	/**
	 * The cdo_preference_* block spans 2131165818 to 2131165849, 32 values. Fields for the same
	 * part, such as checkbox, icon, switch, text or toggle, sit together only because their names
	 * share a prefix.
	 */
	public static final int cdo_preference_button_margin_left = 2131165818;
	public static final int cdo_preference_category_min_height = 2131165819;
	public static final int cdo_preference_category_text_height = 2131165820;
	public static final int cdo_preference_category_text_padding_bottom = 2131165821;
	public static final int cdo_preference_category_text_padding_left = 2131165822;
	public static final int cdo_preference_category_text_padding_top = 2131165823;
	public static final int cdo_preference_category_text_size = 2131165824;
	public static final int cdo_preference_checkbox_margin_left = 2131165825;
	public static final int cdo_preference_checkbox_margin_right = 2131165826;
	public static final int cdo_preference_detail_margin_bottom = 2131165827;
	public static final int cdo_preference_detail_margin_top = 2131165828;
	public static final int cdo_preference_foot_notation_margin_top = 2131165829;
	public static final int cdo_preference_fragment_item_padding_side = 2131165830;
	public static final int cdo_preference_fragment_padding_side = 2131165831;
	public static final int cdo_preference_framelayout_border_bottom = 2131165832;
	public static final int cdo_preference_framelayout_border_left = 2131165833;
	public static final int cdo_preference_framelayout_border_right = 2131165834;
	public static final int cdo_preference_framelayout_border_top = 2131165835;
	public static final int cdo_preference_group_padding = 2131165836;
	public static final int cdo_preference_icon_margin_bottom = 2131165837;
	public static final int cdo_preference_icon_margin_left = 2131165838;
	public static final int cdo_preference_icon_margin_right = 2131165839;
	public static final int cdo_preference_icon_margin_top = 2131165840;
	public static final int cdo_preference_switch_margin_left = 2131165841;
	public static final int cdo_preference_switch_margin_right = 2131165842;
	public static final int cdo_preference_switch_padding_right = 2131165843;
	public static final int cdo_preference_text_margin_left = 2131165844;
	public static final int cdo_preference_text_margin_right = 2131165845;
	public static final int cdo_preference_title_margin_right = 2131165846;
	public static final int cdo_preference_toggle_margin_left = 2131165847;
	public static final int cdo_preference_toggle_margin_right = 2131165848;
	public static final int cdo_preference_widget_padding_right = 2131165849;
	public static final int cdo_progress_dialog_text_size = 2131165850;
	public static final int cdo_search_margin_left = 2131165851;
	public static final int cdo_search_margin_right = 2131165852;
	public static final int cdo_searchview_text_hint_size = 2131165853;
	public static final int cdo_searchview_text_size = 2131165854;
	public static final int cdo_searchview_voice_padding_right = 2131165855;
	public static final int cdo_spinner_progress_dialog_height = 2131165856;
	public static final int cdo_switchpreference_paddingleft = 2131165857;
	public static final int cdo_tabwidget_textsize = 2131165858;
	public static final int cdo_textview_content_text_size = 2131165859;
	public static final int cdo_textview_cursorOffset = 2131165860;
	public static final int cdo_textview_text_size = 2131165861;
	/**
	 * cdo_time_picker_text_marginleft (2131165862) comes before cdo_timepicker_height (2131165863)
	 * because '_' sorts below 'p'. time_picker and timepicker are separate stems, so searching by
	 * one stem misses the other.
	 */
	public static final int cdo_time_picker_text_marginleft = 2131165862;
	public static final int cdo_timepicker_height = 2131165863;
	public static final int cdo_timepicker_text_size = 2131165864;
	public static final int cdo_timepicker_width = 2131165865;
	public static final int cdo_title_bar_height = 2131165866;
	public static final int cdo_title_text_size = 2131165867;
	/**
	 * The thirteen cdo_touchsearch_* fields, 2131165868 to 2131165880, close the cdo_ group. The
	 * theme1_touchsearch_ set below, 2131167974 to 2131167984, repeats eleven of these suffixes,
	 * all except popupwin_key_textsize and radius.
	 */
	public static final int cdo_touchsearch_background_width = 2131165868;
	public static final int cdo_touchsearch_char_offset = 2131165869;
	public static final int cdo_touchsearch_key_textsize = 2131165870;
	public static final int cdo_touchsearch_popupwin_default_height = 2131165871;
	public static final int cdo_touchsearch_popupwin_default_textsize = 2131165872;
	public static final int cdo_touchsearch_popupwin_default_width = 2131165873;
	public static final int cdo_touchsearch_popupwin_key_textsize = 2131165874;
	public static final int cdo_touchsearch_popupwin_margin = 2131165875;
	public static final int cdo_touchsearch_popupwin_right_margin = 2131165876;
	public static final int cdo_touchsearch_popupwin_sub_height = 2131165877;
	public static final int cdo_touchsearch_popupwin_top_margin = 2131165878;
	public static final int cdo_touchsearch_radius = 2131165879;
	public static final int cdo_touchsearch_right_margin = 2131165880;
	/**
	 * circle_padding is at 2131165883, three past cdo_touchsearch_right_margin, and
	 * circle_padding_theme2 is at 2131165884. inner_circle_width and outer_circle_width sit far
	 * away, at 2131166547 and 2131167647, because ordering follows the first letters of the name.
	 */
	public static final int circle_padding = 2131165883;
	public static final int circle_padding_theme2 = 2131165884;
	/**
	 * colorDesignTabMaxWidth (2131165886) comes before every color_ field because 'D' (0x44) sorts
	 * below '_' (0x5F). By position it is not part of the color_ group that follows.
	 */
	public static final int colorDesignTabMaxWidth = 2131165886;
	/**
	 * The color_ group is the largest in the class. It runs from 2131165887 to 2131166291: 404
	 * fields, with 2131166106 as the only value not given to a field.
	 */
	public static final int color_action_bar_navigation_padding_end_material = 2131165887;
	public static final int color_action_bar_navigation_padding_start_material = 2131165888;
	public static final int color_actionbar_back_title_text_size = 2131165889;
	public static final int color_actionbar_bottom_tab_offsetx = 2131165890;
	public static final int color_actionbar_doubleline_height = 2131165891;
	public static final int color_actionbar_hint_text_margin_top = 2131165892;
	public static final int color_actionbar_hint_text_padding = 2131165893;
	public static final int color_actionbar_hint_text_size = 2131165894;
	public static final int color_actionbar_menuitemview_item_spacing = 2131165895;
	public static final int color_actionbar_menuitemview_min_width = 2131165896;
	public static final int color_actionbar_menuitemview_padding_horizontal = 2131165897;
	public static final int color_actionbar_menuitemview_padding_vertical = 2131165898;
	public static final int color_actionbar_menuview_padding = 2131165899;
	public static final int color_actionbar_progressbar_margin_right = 2131165900;
	public static final int color_actionbar_spinner_expandicon_margin = 2131165901;
	public static final int color_actionbar_stacked_tab_bar_height = 2131165902;
	public static final int color_actionbar_subtitle_margin_bottom = 2131165903;
	public static final int color_actionbar_tab_text_max_width = 2131165904;
	public static final int color_actionbar_tab_view_margin = 2131165905;
	public static final int color_actionbar_tab_view_max_width = 2131165906;
	public static final int color_actionbar_tabscrollview_max_width = 2131165907;
	public static final int color_actionbar_title_padding = 2131165908;
	public static final int color_actionbar_title_with_subtitle_height = 2131165909;
	/**
	 * color_alert_dialog_* (2131165910 to 2131165936) shares suffixes such as padding_bottom with
	 * the unprefixed alert_dialog_* fields (2131165571 to 2131165579), but the identifiers differ.
	 * Code must name the one it means.
	 */
	public static final int color_alert_dialog_bg_padding_left = 2131165910;
	public static final int color_alert_dialog_bg_radius = 2131165911;
	public static final int color_alert_dialog_button_height = 2131165912;
	public static final int color_alert_dialog_button_horizontal_padding = 2131165913;
	public static final int color_alert_dialog_button_padding = 2131165914;
	public static final int color_alert_dialog_button_padding_top = 2131165915;
	public static final int color_alert_dialog_button_panel_padding_top = 2131165916;
	public static final int color_alert_dialog_checkbox_margin_left = 2131165917;
	public static final int color_alert_dialog_checkbox_margin_top = 2131165918;
	public static final int color_alert_dialog_content_panel_padding_bottom = 2131165919;
	public static final int color_alert_dialog_content_panel_padding_top = 2131165920;
	public static final int color_alert_dialog_divider_margin_top = 2131165921;
	public static final int color_alert_dialog_editext_margin = 2131165922;
	public static final int color_alert_dialog_editext_padding_bottom = 2131165923;
	public static final int color_alert_dialog_large_small_text_margin = 2131165924;
	public static final int color_alert_dialog_large_text_margin = 2131165925;
	public static final int color_alert_dialog_message_padding_left = 2131165926;
	public static final int color_alert_dialog_message_theme2_margin_left = 2131165927;
	public static final int color_alert_dialog_msg_theme2_margin_top = 2131165928;
	public static final int color_alert_dialog_multi_button_padding = 2131165929;
	public static final int color_alert_dialog_single_button_padding = 2131165930;
	public static final int color_alert_dialog_small_text_margin = 2131165931;
	public static final int color_alert_dialog_title_margin_bottom = 2131165932;
	public static final int color_alert_dialog_title_margin_top = 2131165933;
	public static final int color_alert_dialog_title_theme2_margin_bottom = 2131165934;
	public static final int color_alert_dialog_top_panel_padding_bottom = 2131165935;
	public static final int color_alert_dialog_top_panel_padding_top = 2131165936;
	public static final int color_blank_page_btn_margin_top = 2131165937;
	public static final int color_blank_page_height = 2131165938;
	public static final int color_blank_page_horizontal_padding = 2131165939;
	/**
	 * The seventeen color_bottom_bar_* fields take 2131165940 to 2131165956 in name order, so the
	 * left, multi, panel, right and single fields are grouped alphabetically.
	 */
	public static final int color_bottom_bar_install_progress_width = 2131165940;
	public static final int color_bottom_bar_left_small_button_margin_left = 2131165941;
	public static final int color_bottom_bar_left_small_button_margin_right = 2131165942;
	public static final int color_bottom_bar_multi_button_padding = 2131165943;
	public static final int color_bottom_bar_multi_button_width = 2131165944;
	public static final int color_bottom_bar_panel_height = 2131165945;
	public static final int color_bottom_bar_panel_paddingleft = 2131165946;
	public static final int color_bottom_bar_panel_paddingright = 2131165947;
	public static final int color_bottom_bar_right_button_margin_left = 2131165948;
	public static final int color_bottom_bar_right_small_button_margin_left = 2131165949;
	public static final int color_bottom_bar_right_small_button_margin_right = 2131165950;
	public static final int color_bottom_bar_single_button_padding = 2131165951;
	public static final int color_bottom_bar_single_button_width = 2131165952;
	public static final int color_bottom_bar_single_button_with_icon_padding = 2131165953;
	public static final int color_bottom_bar_view_button_height = 2131165954;
	public static final int color_bottom_bar_view_button_width = 2131165955;
	public static final int color_bottom_bar_view_width = 2131165956;
	public static final int color_bottom_menuview_max_icon_size = 2131165957;
	public static final int color_bottom_menuview_max_text_width = 2131165958;
	public static final int color_bottom_menuview_text_padding = 2131165959;
	public static final int color_btn_colorful_min_height = 2131165960;
	public static final int color_btn_colorful_text_size = 2131165961;
	public static final int color_btn_drawable_expand_offset = 2131165962;
	public static final int color_btn_drawable_radius_large = 2131165963;
	public static final int color_btn_drawable_radius_small = 2131165964;
	/**
	 * The _large_ and _medium_ circle loading stroke widths come before the plain one because 'l'
	 * and 'm' sort below 's'. market_color_circle_loading_strokewidth, at 2131166593, is a
	 * separate identifier with the same suffix.
	 */
	public static final int color_circle_loading_large_strokewidth = 2131165965;
	public static final int color_circle_loading_medium_strokewidth = 2131165966;
	public static final int color_circle_loading_strokewidth = 2131165967;
	public static final int color_close_btn_padding_end = 2131165968;
	public static final int color_close_btn_padding_start = 2131165969;
	public static final int color_cloud_service_line_distance = 2131165970;
	public static final int color_cloud_service_margin_top = 2131165971;
	public static final int color_cloud_service_padding_top = 2131165972;
	public static final int color_cloud_service_text_size = 2131165973;
	public static final int color_corner_radius = 2131165974;
	public static final int color_corner_radius_small = 2131165975;
	public static final int color_datepicker_margin_right = 2131165976;
	public static final int color_delete_alert_dialog_bottom_button_height = 2131165977;
	public static final int color_delete_alert_dialog_button_height = 2131165978;
	public static final int color_delete_alert_dialog_button_text_size = 2131165979;
	public static final int color_delete_alert_dialog_divider_height = 2131165980;
	public static final int color_dialog_buttonPanel_height = 2131165981;
	public static final int color_dialog_context_text_size = 2131165982;
	public static final int color_dialog_max_height = 2131165983;
	public static final int color_dialog_max_height_landscape = 2131165984;
	public static final int color_dialog_scrollview_height = 2131165985;
	public static final int color_dialog_title_min_height = 2131165986;
	public static final int color_dialog_title_text_size = 2131165987;
	public static final int color_dialog_width = 2131165988;
	public static final int color_division_subtitle_heigher = 2131165989;
	public static final int color_division_subtitle_height = 2131165990;
	public static final int color_division_view_text_margin_bottom = 2131165991;
	public static final int color_division_view_text_margin_top = 2131165992;
	/**
	 * Each base name is followed by its _small variant at the next value because the base is a
	 * prefix of the longer name. For example, color_dot_diameter is 2131165993 and
	 * color_dot_diameter_small is 2131165994, and color_ellipsis_diameter follows the same pattern
	 * at 2131165996 and 2131165997.
	 */
	public static final int color_dot_diameter = 2131165993;
	public static final int color_dot_diameter_small = 2131165994;
	public static final int color_dot_horizontal_offset = 2131165995;
	public static final int color_ellipsis_diameter = 2131165996;
	public static final int color_ellipsis_diameter_small = 2131165997;
	public static final int color_empty_bottle_padding_top = 2131165998;
	public static final int color_empty_text_margin_top = 2131165999;
	public static final int color_empty_text_size = 2131166000;
	public static final int color_font_cut_drawable_height = 2131166001;
	public static final int color_font_progress_default_width = 2131166002;
	/**
	 * color_font_size_1 to color_font_size_24 are in name order: 1, then 10 to 19, then 2, then 20
	 * to 24, then 3 to 9. So color_font_size_1 is 2131166003, color_font_size_2 is 2131166014 and
	 * color_font_size_3 is 2131166020. The field for size n cannot be computed from
	 * color_font_size_1 and has to be picked from a table.
	 */
	public static final int color_font_size_1 = 2131166003;
	public static final int color_font_size_10 = 2131166004;
	public static final int color_font_size_11 = 2131166005;
	public static final int color_font_size_12 = 2131166006;
	public static final int color_font_size_13 = 2131166007;
	public static final int color_font_size_14 = 2131166008;
	public static final int color_font_size_15 = 2131166009;
	public static final int color_font_size_16 = 2131166010;
	public static final int color_font_size_17 = 2131166011;
	public static final int color_font_size_18 = 2131166012;
	public static final int color_font_size_19 = 2131166013;
	public static final int color_font_size_2 = 2131166014;
	public static final int color_font_size_20 = 2131166015;
	public static final int color_font_size_21 = 2131166016;
	public static final int color_font_size_22 = 2131166017;
	public static final int color_font_size_23 = 2131166018;
	public static final int color_font_size_24 = 2131166019;
	public static final int color_font_size_3 = 2131166020;
	public static final int color_font_size_4 = 2131166021;
	public static final int color_font_size_5 = 2131166022;
	public static final int color_font_size_6 = 2131166023;
	public static final int color_font_size_7 = 2131166024;
	public static final int color_font_size_8 = 2131166025;
	public static final int color_font_size_9 = 2131166026;
	/**
	 * color_font_size_progress_height (2131166027) ends the run because 'p' sorts above every
	 * digit.
	 */
	public static final int color_font_size_progress_height = 2131166027;
	/**
	 * color_height and color_height_small come in a base-then-_small pair at consecutive values.
	 * color_large_width (2131166090), color_medium_width (2131166107) and color_small_width
	 * (2131166227) follow the same pattern with their _small partners.
	 */
	public static final int color_height = 2131166028;
	public static final int color_height_small = 2131166029;
	/**
	 * color_hint_red_dot_Large_oval_width heads this run, at 2131166030, because the capital 'L'
	 * (0x4C) sorts below every lowercase letter. color_hint_red_dot_large_circle_radius sits at
	 * 2131166033.
	 */
	public static final int color_hint_red_dot_Large_oval_width = 2131166030;
	public static final int color_hint_red_dot_circle_radius = 2131166031;
	public static final int color_hint_red_dot_ellipsis_spacing = 2131166032;
	public static final int color_hint_red_dot_large_circle_radius = 2131166033;
	public static final int color_hint_red_dot_large_oval_diameter = 2131166034;
	public static final int color_hint_red_dot_large_oval_rectangle_width = 2131166035;
	public static final int color_hint_red_dot_large_text_size = 2131166036;
	public static final int color_hint_red_dot_large_width = 2131166037;
	/**
	 * larger_circle_radius (2131166038) comes after large_width (2131166037): "large_" has '_'
	 * (0x5F) where "larger" has 'r' (0x72), so "large_" sorts first.
	 */
	public static final int color_hint_red_dot_larger_circle_radius = 2131166038;
	public static final int color_hint_red_dot_max_rect_width = 2131166039;
	public static final int color_hint_red_dot_medium_width = 2131166040;
	public static final int color_hint_red_dot_middle_circle_radius = 2131166041;
	public static final int color_hint_red_dot_min_point_radius = 2131166042;
	public static final int color_hint_red_dot_min_rect_width = 2131166043;
	public static final int color_hint_red_dot_navi_small_width = 2131166044;
	public static final int color_hint_red_dot_normal_point_radius = 2131166045;
	public static final int color_hint_red_dot_rect_height = 2131166046;
	public static final int color_hint_red_dot_rect_radius = 2131166047;
	public static final int color_hint_red_dot_small_circle_radius = 2131166048;
	public static final int color_hint_red_dot_small_oval_diameter = 2131166049;
	public static final int color_hint_red_dot_small_oval_rectangle_width = 2131166050;
	public static final int color_hint_red_dot_small_oval_width = 2131166051;
	public static final int color_hint_red_dot_small_text_size = 2131166052;
	public static final int color_hint_red_dot_small_width = 2131166053;
	public static final int color_hint_red_dot_text_size = 2131166054;
	public static final int color_hint_red_dot_tv_size = 2131166055;
	public static final int color_hint_text_size = 2131166056;
	public static final int color_hint_text_size_small = 2131166057;
	/**
	 * The color_install_download_progress_* fields run from 2131166058 to 2131166070. width,
	 * width_in_foreign_language and width_large are three separate identifiers chosen by name, not
	 * one base value plus offsets.
	 */
	public static final int color_install_download_progress_circle_height = 2131166058;
	public static final int color_install_download_progress_circle_round_border_radius = 2131166059;
	public static final int color_install_download_progress_circle_width = 2131166060;
	public static final int color_install_download_progress_default_circle_radius = 2131166061;
	public static final int color_install_download_progress_height = 2131166062;
	public static final int color_install_download_progress_height_large = 2131166063;
	public static final int color_install_download_progress_round_border_radius = 2131166064;
	public static final int color_install_download_progress_round_border_radius_small = 2131166065;
	public static final int color_install_download_progress_textsize = 2131166066;
	public static final int color_install_download_progress_textsize_large = 2131166067;
	public static final int color_install_download_progress_width = 2131166068;
	public static final int color_install_download_progress_width_in_foreign_language = 2131166069;
	public static final int color_install_download_progress_width_large = 2131166070;
	public static final int color_internet_label_button_gap = 2131166071;
	public static final int color_internet_label_button_height = 2131166072;
	public static final int color_internet_label_button_paddingleft = 2131166073;
	public static final int color_internet_label_paddingleft = 2131166074;
	public static final int color_internet_lable_textsize = 2131166075;
	/**
	 * color_itemtouchhelper_swipe_escape_* (2131166076, 2131166077) and
	 * item_touch_helper_swipe_escape_* (2131166550, 2131166551) differ only in the underscores of
	 * the stem. They sort into different places, and a search for one spelling will not find the
	 * other.
	 */
	public static final int color_itemtouchhelper_swipe_escape_max_velocity = 2131166076;
	public static final int color_itemtouchhelper_swipe_escape_velocity = 2131166077;
	public static final int color_large_btn_in_bar_bar_height = 2131166078;
	public static final int color_large_btn_in_bar_btn_padding_side = 2131166079;
	public static final int color_large_btn_in_bar_multi_btn_margin = 2131166080;
	public static final int color_large_btn_in_bar_sigle_btn_width = 2131166081;
	public static final int color_large_btn_in_bar_three_btn_width = 2131166082;
	public static final int color_large_btn_in_bar_two_btn_width = 2131166083;
	public static final int color_large_btn_in_content_horizontal_padding_top = 2131166084;
	public static final int color_large_btn_in_content_horizontal_two_btn_width = 2131166085;
	public static final int color_large_btn_in_content_multi_btn_margin = 2131166086;
	public static final int color_large_btn_in_content_vertical_btn_width = 2131166087;
	public static final int color_large_btn_in_content_vertical_margin = 2131166088;
	public static final int color_large_btn_in_content_vertical_padding_top = 2131166089;
	public static final int color_large_width = 2131166090;
	public static final int color_large_width_small = 2131166091;
	public static final int color_list_left_margin = 2131166092;
	public static final int color_loading_cancelable_dialog_padding_bottom = 2131166093;
	public static final int color_loading_dialog_min_width = 2131166094;
	public static final int color_loading_dialog_padding_bottom = 2131166095;
	public static final int color_loading_dialog_padding_top = 2131166096;
	/**
	 * color_loading_view_* covers nine suffixes at 2131166097 to 2131166105.
	 * market_color_loading_view_* reuses the same nine suffixes at 2131166594 to 2131166602, and
	 * each of the nine pairs holds two different identifiers.
	 */
	public static final int color_loading_view_default_height = 2131166097;
	public static final int color_loading_view_default_length = 2131166098;
	public static final int color_loading_view_default_width = 2131166099;
	public static final int color_loading_view_large_height = 2131166100;
	public static final int color_loading_view_large_width = 2131166101;
	public static final int color_loading_view_medium_height = 2131166102;
	public static final int color_loading_view_medium_width = 2131166103;
	public static final int color_loading_view_refresh_height = 2131166104;
	public static final int color_loading_view_refresh_width = 2131166105;
	/**
	 * This is the only skip in the color_ group: color_loading_view_refresh_width is 2131166105
	 * and color_medium_width is 2131166107, so no field here holds 2131166106.
	 */
	public static final int color_medium_width = 2131166107;
	public static final int color_medium_width_small = 2131166108;
	public static final int color_navigation_extra_key_width = 2131166109;
	public static final int color_navigation_icon_margin_top = 2131166110;
	public static final int color_navigation_icon_size = 2131166111;
	public static final int color_navigation_item_height = 2131166112;
	public static final int color_navigation_item_normalLable_margin_start = 2131166113;
	public static final int color_navigation_item_padding = 2131166114;
	public static final int color_navigation_item_text_size = 2131166115;
	public static final int color_navigation_key_width = 2131166116;
	public static final int color_navigation_popup_horizontal_margin = 2131166117;
	public static final int color_navigation_popup_item_min_width = 2131166118;
	public static final int color_navigation_popup_item_used_space = 2131166119;
	public static final int color_navigation_popup_max_height = 2131166120;
	public static final int color_navigation_popup_text_size = 2131166121;
	public static final int color_navigation_popup_vertical_margin = 2131166122;
	public static final int color_navigation_shadow_height = 2131166123;
	public static final int color_navigation_text_margin_top = 2131166124;
	public static final int color_navigation_text_width = 2131166125;
	public static final int color_navigation_tip_text_size = 2131166126;
	public static final int color_no_content_distance_button = 2131166127;
	public static final int color_no_content_distance_notes_message = 2131166128;
	public static final int color_no_content_large_text_size = 2131166129;
	public static final int color_no_content_padding_left = 2131166130;
	public static final int color_no_content_padding_right = 2131166131;
	public static final int color_no_content_small_text_size = 2131166132;
	public static final int color_no_network_btn_height = 2131166133;
	public static final int color_no_network_btn_margin_top = 2131166134;
	public static final int color_no_network_btn_text_size = 2131166135;
	public static final int color_no_network_btn_width = 2131166136;
	public static final int color_no_network_distance_button = 2131166137;
	public static final int color_no_network_max_height = 2131166138;
	public static final int color_no_network_small_text_max_height = 2131166139;
	public static final int color_no_network_small_text_size = 2131166140;
	public static final int color_no_network_text_size = 2131166141;
	/**
	 * color_numberpicker_padding (2131166143) and theme1_numberpicker_padding (2131167949) share a
	 * suffix but not a value. Both are plain ints, so passing one where the other is meant still
	 * compiles.
	 */
	public static final int color_numberpicker_changeindex_distance = 2131166142;
	public static final int color_numberpicker_padding = 2131166143;
	public static final int color_numberpicker_padding_min = 2131166144;
	public static final int color_numberpicker_text_min_marginleft = 2131166145;
	public static final int color_numberpicker_text_min_margintop = 2131166146;
	public static final int color_option_dialog_illustrate_text_padding = 2131166147;
	public static final int color_option_dialog_listview_min_height = 2131166148;
	public static final int color_option_dialog_listview_padding = 2131166149;
	public static final int color_option_dialog_listview_padding_bottom = 2131166150;
	public static final int color_option_dialog_listview_padding_top = 2131166151;
	public static final int color_option_dialog_listview_text2_padding_top = 2131166152;
	public static final int color_option_dialog_text_margin = 2131166153;
	/**
	 * color_page_indicator_dot_size, _spacing and _stroke_width (2131166154 to 2131166156) have no
	 * link by value to the page_point_* fields at 2131167650 to 2131167656.
	 */
	public static final int color_page_indicator_dot_size = 2131166154;
	public static final int color_page_indicator_dot_spacing = 2131166155;
	public static final int color_page_indicator_dot_stroke_width = 2131166156;
	public static final int color_plain_text_content_margin_top = 2131166157;
	public static final int color_plain_text_padding_side = 2131166158;
	public static final int color_plain_text_padding_top = 2131166159;
	public static final int color_plain_text_title_margin_top = 2131166160;
	public static final int color_popup_list_fading_edge_length = 2131166161;
	public static final int color_popup_list_padding_vertical = 2131166162;
	public static final int color_popup_list_window_content_radius = 2131166163;
	public static final int color_popup_list_window_item_icon_margin_left = 2131166164;
	public static final int color_popup_list_window_item_icon_margin_right = 2131166165;
	public static final int color_popup_list_window_item_min_height = 2131166166;
	public static final int color_popup_list_window_item_padding_top_and_bottom = 2131166167;
	public static final int color_popup_list_window_item_title_margin_left = 2131166168;
	public static final int color_popup_list_window_item_title_margin_right = 2131166169;
	public static final int color_popup_list_window_item_title_margin_with_no_icon = 2131166170;
	public static final int color_popup_list_window_item_title_text_size = 2131166171;
	public static final int color_popup_list_window_max_width = 2131166172;
	public static final int color_popup_list_window_min_width = 2131166173;
	public static final int color_preference_mark_margin_left = 2131166174;
	public static final int color_preference_status_text_max_width = 2131166175;
	public static final int color_progress_dialog_text_size = 2131166176;
	/**
	 * color_resolve_dialog_* (2131166177 to 2131166181) and the unprefixed resolve_dialog_* run
	 * (2131167678 to 2131167696) are different fields. The chinese and english text length entries
	 * are two separate identifiers.
	 */
	public static final int color_resolve_dialog_chinese_text_length = 2131166177;
	public static final int color_resolve_dialog_english_text_length = 2131166178;
	public static final int color_resolve_dialog_itembg_paddingright = 2131166179;
	public static final int color_resolve_dialog_text_line_distance = 2131166180;
	public static final int color_resolve_dialog_text_paddingbottom = 2131166181;
	public static final int color_roundimageView_src_width = 2131166182;
	public static final int color_roundimageview_default_radius = 2131166183;
	public static final int color_sau_dialog_content_marginleft = 2131166184;
	/**
	 * color_search_view_* (2131166187 to 2131166209), cdo_searchview_* (2131165853 to 2131165855)
	 * and theme1_searchview_* (2131167966, 2131167967) are separate sets. The stems search_view
	 * and searchview sort into different places.
	 */
	public static final int color_search_bar_height = 2131166185;
	public static final int color_search_edit_frame_margin = 2131166186;
	public static final int color_search_view_anim_margin_normal = 2131166187;
	public static final int color_search_view_anim_margin_under_actionbar = 2131166188;
	public static final int color_search_view_button_size = 2131166189;
	public static final int color_search_view_cancel_btn_margin = 2131166190;
	public static final int color_search_view_cancel_margin = 2131166191;
	public static final int color_search_view_cancel_text_size = 2131166192;
	public static final int color_search_view_corner = 2131166193;
	public static final int color_search_view_cursor_width = 2131166194;
	public static final int color_search_view_hint_margin_left = 2131166195;
	public static final int color_search_view_hint_padding_end = 2131166196;
	public static final int color_search_view_hint_padding_start = 2131166197;
	public static final int color_search_view_hint_text_paddding_right = 2131166198;
	public static final int color_search_view_icon_width = 2131166199;
	public static final int color_search_view_input_text_size = 2131166200;
	public static final int color_search_view_limit_padding_right = 2131166201;
	public static final int color_search_view_margin_left = 2131166202;
	public static final int color_search_view_margin_right = 2131166203;
	public static final int color_search_view_margin_top = 2131166204;
	public static final int color_search_view_min_height = 2131166205;
	public static final int color_search_view_search_icon_margin = 2131166206;
	public static final int color_search_view_text_hint_size = 2131166207;
	public static final int color_search_view_text_size = 2131166208;
	public static final int color_search_view_up_margin_left = 2131166209;
	/**
	 * color_security_alert_dialog_content_panel_padding_bottom (2131166210) sorts before the
	 * color_security_alertdailog_* fields because '_' precedes 'd' after "alert". All seven
	 * alertdailog fields follow, at 2131166211 to 2131166217.
	 */
	public static final int color_security_alert_dialog_content_panel_padding_bottom = 2131166210;
	public static final int color_security_alertdailog_checkbox_margin_bottom = 2131166211;
	public static final int color_security_alertdailog_checkbox_margin_left = 2131166212;
	public static final int color_security_alertdailog_checkbox_margin_right = 2131166213;
	public static final int color_security_alertdailog_message_padding_bottom = 2131166214;
	public static final int color_security_alertdailog_message_padding_left = 2131166215;
	public static final int color_security_alertdailog_message_padding_right = 2131166216;
	public static final int color_security_alertdailog_message_padding_top = 2131166217;
	public static final int color_slide_selector_item_height = 2131166218;
	public static final int color_slide_selector_item_offset = 2131166219;
	public static final int color_slide_selector_item_padding = 2131166220;
	public static final int color_slide_view_item_padding = 2131166221;
	public static final int color_slideview_group_round_radius = 2131166222;
	public static final int color_slideview_menuitem_width = 2131166223;
	public static final int color_slideview_text_padding = 2131166224;
	public static final int color_slideview_textsize = 2131166225;
	public static final int color_slideview_touch_slop = 2131166226;
	public static final int color_small_width = 2131166227;
	public static final int color_small_width_small = 2131166228;
	public static final int color_spinner_popupwindow_max_height = 2131166229;
	/**
	 * color_split_menu_view_* repeats four suffixes of color_hint_red_dot_*: max_rect_width,
	 * min_point_radius, min_rect_width and normal_point_radius. It has its own identifiers,
	 * 2131166230 to 2131166233.
	 */
	public static final int color_split_menu_view_max_rect_width = 2131166230;
	public static final int color_split_menu_view_min_point_radius = 2131166231;
	public static final int color_split_menu_view_min_rect_width = 2131166232;
	public static final int color_split_menu_view_normal_point_radius = 2131166233;
	/**
	 * color_subtitle_view_* (2131166234 to 2131166240) comes before color_subtitleview_*
	 * (2131166241, 2131166242) because '_' sorts below 'v'. margin_left appears under both stems,
	 * with different identifiers: 2131166236 and 2131166241.
	 */
	public static final int color_subtitle_view_height = 2131166234;
	public static final int color_subtitle_view_left_text_width = 2131166235;
	public static final int color_subtitle_view_margin_left = 2131166236;
	public static final int color_subtitle_view_margin_right = 2131166237;
	public static final int color_subtitle_view_right_text_width = 2131166238;
	public static final int color_subtitle_view_text_margin_bottom = 2131166239;
	public static final int color_subtitle_view_text_size = 2131166240;
	public static final int color_subtitleview_margin_left = 2131166241;
	public static final int color_subtitleview_text_bottom = 2131166242;
	/**
	 * color_support_menu_width (2131166254) sorts after color_support_menu_view_padding_bottom
	 * (2131166253) because 'v' precedes 'w'. It is not next to color_support_menu_item_width,
	 * which is 2131166245.
	 */
	public static final int color_support_menu_item_height = 2131166243;
	public static final int color_support_menu_item_textsize = 2131166244;
	public static final int color_support_menu_item_width = 2131166245;
	public static final int color_support_menu_padding_bottom = 2131166246;
	public static final int color_support_menu_padding_left = 2131166247;
	public static final int color_support_menu_padding_right = 2131166248;
	public static final int color_support_menu_padding_top = 2131166249;
	public static final int color_support_menu_text_max_length = 2131166250;
	public static final int color_support_menu_text_padding_side = 2131166251;
	public static final int color_support_menu_text_padding_top = 2131166252;
	public static final int color_support_menu_view_padding_bottom = 2131166253;
	public static final int color_support_menu_width = 2131166254;
	/**
	 * color_switch_padding and color_switch_padding_theme2 (2131166260, 2131166261) match
	 * abc_switch_padding (2131165551) and support_abc_switch_padding (2131167795). Four separate
	 * identifiers end in switch_padding.
	 */
	public static final int color_switch_bar_height = 2131166255;
	public static final int color_switch_bar_width = 2131166256;
	public static final int color_switch_circle_stroke_width = 2131166257;
	public static final int color_switch_circle_width = 2131166258;
	public static final int color_switch_min_width = 2131166259;
	public static final int color_switch_padding = 2131166260;
	public static final int color_switch_padding_theme2 = 2131166261;
	public static final int color_tablayout_default_resize_height = 2131166262;
	public static final int color_tablayout_indicator_padding = 2131166263;
	public static final int color_tabwidget_maxwidth_first_level = 2131166264;
	public static final int color_tabwidget_maxwidth_second_level = 2131166265;
	public static final int color_tabwidget_min_width = 2131166266;
	public static final int color_text_cursor_width = 2131166267;
	public static final int color_textinput_corner_radius = 2131166268;
	public static final int color_textinput_hint_text_size = 2131166269;
	public static final int color_textinput_label_cutout_padding = 2131166270;
	public static final int color_textinput_line_padding_middle = 2131166271;
	public static final int color_textinput_line_padding_top = 2131166272;
	public static final int color_textinput_rect_padding_middle = 2131166273;
	public static final int color_textinput_rect_padding_top = 2131166274;
	public static final int color_textinput_stroke_width = 2131166275;
	public static final int color_time_picker_ampm_width = 2131166276;
	public static final int color_time_picker_date_width = 2131166277;
	public static final int color_time_picker_focus_text_height = 2131166278;
	public static final int color_time_picker_height = 2131166279;
	public static final int color_time_picker_hour_min_width = 2131166280;
	public static final int color_time_picker_normal_text_height = 2131166281;
	public static final int color_time_picker_paddingSide = 2131166282;
	/**
	 * color_tool_navigation_* (2131166283 to 2131166287) sorts after color_time_picker_ because
	 * 'o' follows 'i', well away from color_navigation_*, which starts at 2131166109. item_height
	 * exists under both stems, as 2131166112 and 2131166285.
	 */
	public static final int color_tool_navigation_edge_item_padding = 2131166283;
	public static final int color_tool_navigation_icon_margin_top = 2131166284;
	public static final int color_tool_navigation_item_height = 2131166285;
	public static final int color_tool_navigation_item_icon_margin_horizontal = 2131166286;
	public static final int color_tool_navigation_item_min_width = 2131166287;
	public static final int color_toolbar_subtitle_text_size = 2131166288;
	public static final int color_toolbar_title_text_size = 2131166289;
	public static final int color_update_alert_dialog_padding_left = 2131166290;
	/**
	 * color_upload_or_download_strokewidth (2131166291) is the last field of the color_ group.
	 */
	public static final int color_upload_or_download_strokewidth = 2131166291;
	/**
	 * compat_* resumes at 2131166313, 22 past the end of the color_ group. The compat_button_*
	 * insets and paddings match abc_button_* (2131165510 to 2131165513) and support_abc_button_*
	 * (2131167769 to 2131167772) by name, with distinct identifiers.
	 */
	public static final int compat_button_inset_horizontal_material = 2131166313;
	public static final int compat_button_inset_vertical_material = 2131166314;
	public static final int compat_button_padding_horizontal_material = 2131166315;
	public static final int compat_button_padding_vertical_material = 2131166316;
	public static final int compat_control_corner_material = 2131166317;
	public static final int compat_notification_large_icon_max_height = 2131166318;
	public static final int compat_notification_large_icon_max_width = 2131166319;
	public static final int content_header_container_height = 2131166320;
	public static final int content_header_menu_container_height = 2131166321;
	public static final int content_header_menu_mirror_height = 2131166322;
	/**
	 * custom_actionbar_* starts at 2131166335, 13 past content_header_menu_mirror_height. The
	 * divider max_height and min_height are two independent identifiers, so nothing in this class
	 * ensures that the looked-up max is at least the min.
	 */
	public static final int custom_actionbar_divider_edge_margin = 2131166335;
	public static final int custom_actionbar_divider_max_height = 2131166336;
	public static final int custom_actionbar_divider_min_height = 2131166337;
	public static final int custom_actionbar_layout_height = 2131166338;
	public static final int custom_cardview_compat_inset_shadow = 2131166339;
	public static final int custom_cardview_default_card_edge_width = 2131166340;
	public static final int custom_cardview_default_elevation = 2131166341;
	public static final int custom_cardview_default_radius = 2131166342;
	/**
	 * default_statusbar_height (2131166346) and android_status_bar_height (2131165587) are
	 * distinct identifiers, and neither can stand in for the other by value.
	 */
	public static final int default_statusbar_height = 2131166346;
	/**
	 * After default_statusbar_height the values jump by 46 to 2131166392. design_tab_text_size
	 * (2131166393) and the tablayout_*_text_size fields are separate identifiers.
	 */
	public static final int design_tab_scrollable_min_width = 2131166392;
	public static final int design_tab_text_size = 2131166393;
	public static final int design_tab_text_size_2line = 2131166394;
	/**
	 * disabled_alpha_material_dark and _light (2131166402, 2131166403) have the same suffixes as
	 * the abc_, support_abc_ and support_ versions. That makes four pairs and eight identifiers,
	 * and code reaches each one only through its own name.
	 */
	public static final int disabled_alpha_material_dark = 2131166402;
	public static final int disabled_alpha_material_light = 2131166403;
	/**
	 * empty_* (2131166414 to 2131166416) shares text_margin_top and text_size with color_empty_*
	 * (2131165999, 2131166000), but the values are unrelated.
	 */
	public static final int empty_picture_padding_top = 2131166414;
	public static final int empty_text_margin_top = 2131166415;
	public static final int empty_text_size = 2131166416;
	public static final int expand_tab_focus_line_height = 2131166419;
	public static final int expand_tab_text_padding = 2131166420;
	public static final int expand_tab_view_padding = 2131166421;
	/**
	 * The fastscroll_* fields run from 2131166422 to 2131166424, then 32 values pass before
	 * footer_loading_view_height at 2131166456.
	 */
	public static final int fastscroll_default_thickness = 2131166422;
	public static final int fastscroll_margin = 2131166423;
	public static final int fastscroll_minimum_range = 2131166424;
	public static final int footer_loading_view_height = 2131166456;
	public static final int footer_view_list_content_left_margin = 2131166457;
	public static final int footer_view_list_icon_left_margin = 2131166458;
	/**
	 * highlight_alpha_material_* starts 56 past footer_view_list_icon_left_margin, with _colored
	 * sorting before _dark and _light (2131166514 to 2131166516). The hint_alpha and
	 * hint_pressed_alpha pairs follow at 2131166517 to 2131166520 because 'g' precedes 'n' after
	 * "hi".
	 */
	public static final int highlight_alpha_material_colored = 2131166514;
	public static final int highlight_alpha_material_dark = 2131166515;
	public static final int highlight_alpha_material_light = 2131166516;
	public static final int hint_alpha_material_dark = 2131166517;
	public static final int hint_alpha_material_light = 2131166518;
	public static final int hint_pressed_alpha_material_dark = 2131166519;
	public static final int hint_pressed_alpha_material_light = 2131166520;
	/**
	 * inner_circle_width and its _theme2 partner (2131166547, 2131166548) are 27 past
	 * hint_pressed_alpha_material_light, far from outer_circle_width and circle_padding because
	 * each name starts with a different word.
	 */
	public static final int inner_circle_width = 2131166547;
	public static final int inner_circle_width_theme2 = 2131166548;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166549;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131166550;
	public static final int item_touch_helper_swipe_escape_velocity = 2131166551;
	/**
	 * The ke_coin_ticket_* fields fill 2131166552 to 2131166561 without a gap: ten identifiers in
	 * name order.
	 */
	public static final int ke_coin_ticket_content_margin_bottom = 2131166552;
	public static final int ke_coin_ticket_content_margin_left_right = 2131166553;
	public static final int ke_coin_ticket_content_margin_top = 2131166554;
	public static final int ke_coin_ticket_desc_size = 2131166555;
	public static final int ke_coin_ticket_expire_icon_size = 2131166556;
	public static final int ke_coin_ticket_name_size = 2131166557;
	public static final int ke_coin_ticket_num_area_height = 2131166558;
	public static final int ke_coin_ticket_num_area_width = 2131166559;
	public static final int ke_coin_ticket_num_size = 2131166560;
	public static final int ke_coin_ticket_num_width = 2131166561;
	/**
	 * list_item_left_padding (2131166565) is four past ke_coin_ticket_num_width, and
	 * list_view_item_height (2131166568) is two past list_item_right_padding.
	 */
	public static final int list_item_left_padding = 2131166565;
	public static final int list_item_right_padding = 2131166566;
	public static final int list_view_item_height = 2131166568;
	/**
	 * load_view_text (2131166569) sorts before loading_large_height because '_' precedes 'i' after
	 * "load". market_load_view_text and market_loading_textPaddingTop (2131166603, 2131166604)
	 * repeat that pair with their own identifiers.
	 */
	public static final int load_view_text = 2131166569;
	/**
	 * The loading_ large, medium and small heights and widths are in name order, 2131166570 to
	 * 2131166575. The identifiers rise from large to small, so compare only looked-up sizes.
	 */
	public static final int loading_large_height = 2131166570;
	public static final int loading_large_width = 2131166571;
	public static final int loading_medium_height = 2131166572;
	public static final int loading_medium_width = 2131166573;
	public static final int loading_small_height = 2131166574;
	public static final int loading_small_width = 2131166575;
	public static final int loading_textPaddingTop = 2131166576;
	/**
	 * market_color_circle_loading_strokewidth (2131166593) is 17 past loading_textPaddingTop.
	 */
	public static final int market_color_circle_loading_strokewidth = 2131166593;
	public static final int market_color_loading_view_default_height = 2131166594;
	public static final int market_color_loading_view_default_length = 2131166595;
	public static final int market_color_loading_view_default_width = 2131166596;
	public static final int market_color_loading_view_large_height = 2131166597;
	public static final int market_color_loading_view_large_width = 2131166598;
	public static final int market_color_loading_view_medium_height = 2131166599;
	public static final int market_color_loading_view_medium_width = 2131166600;
	public static final int market_color_loading_view_refresh_height = 2131166601;
	public static final int market_color_loading_view_refresh_width = 2131166602;
	public static final int market_load_view_text = 2131166603;
	public static final int market_loading_textPaddingTop = 2131166604;
	/**
	 * A jump of 249 separates market_loading_textPaddingTop (2131166604) from
	 * near_alert_dialog_button_min_height (2131166853).
	 */
	public static final int near_alert_dialog_button_min_height = 2131166853;
	public static final int near_alert_dialog_button_min_width = 2131166854;
	public static final int near_alert_dialog_message_padding = 2131166855;
	/**
	 * notification_top_pad and notification_top_pad_large_text (2131166869, 2131166870) are
	 * base-then-longer-name neighbours. compat_notification_large_icon_max_* and
	 * support_notification_large_icon_* are separate identifiers for similar names.
	 */
	public static final int notification_action_icon_size = 2131166856;
	public static final int notification_action_text_size = 2131166857;
	public static final int notification_big_circle_margin = 2131166858;
	public static final int notification_content_margin_start = 2131166859;
	public static final int notification_large_icon_height = 2131166860;
	public static final int notification_large_icon_width = 2131166861;
	public static final int notification_main_column_padding_top = 2131166862;
	public static final int notification_media_narrow_margin = 2131166863;
	public static final int notification_right_icon_size = 2131166864;
	public static final int notification_right_side_padding_top = 2131166865;
	public static final int notification_small_icon_background_padding = 2131166866;
	public static final int notification_small_icon_size_as_large = 2131166867;
	public static final int notification_subtext_size = 2131166868;
	public static final int notification_top_pad = 2131166869;
	public static final int notification_top_pad_large_text = 2131166870;
	/**
	 * This is the widest step in the class: notification_top_pad_large_text is 2131166870 and
	 * outer_circle_stroke_width is 2131167645, a difference of 775. A range of ints taken from the
	 * first and last field therefore includes many values that name no field here.
	 */
	public static final int outer_circle_stroke_width = 2131167645;
	public static final int outer_circle_stroke_width_theme2 = 2131167646;
	public static final int outer_circle_width = 2131167647;
	public static final int outer_circle_width_theme2 = 2131167648;
	/**
	 * page_point_* runs from 2131167650 to 2131167656, two past outer_circle_width_theme2: seven
	 * identifiers with no gap.
	 */
	public static final int page_point_bottom_margin = 2131167650;
	public static final int page_point_bottom_margin_offset = 2131167651;
	public static final int page_point_height = 2131167652;
	public static final int page_point_internal_space = 2131167653;
	public static final int page_point_normal_height = 2131167654;
	public static final int page_point_normal_wight = 2131167655;
	public static final int page_point_width = 2131167656;
	/**
	 * preference_category_padding_top_theme2 (2131167665) and preference_icon_minWidth
	 * (2131167667) stand alone between page_point_ and resolve_dialog_.
	 * support_preference_category_padding_top (2131167837) is a separate identifier.
	 */
	public static final int preference_category_padding_top_theme2 = 2131167665;
	public static final int preference_icon_minWidth = 2131167667;
	/**
	 * resolve_dialog_* fills 2131167678 to 2131167696, nineteen identifiers with no gap. The menu_
	 * fields, 2131167688 to 2131167693, sit inside the run only because of their names.
	 */
	public static final int resolve_dialog_button_height = 2131167678;
	public static final int resolve_dialog_button_width = 2131167679;
	public static final int resolve_dialog_dot_margin_bottom = 2131167680;
	public static final int resolve_dialog_dot_radius = 2131167681;
	public static final int resolve_dialog_dot_view_height = 2131167682;
	public static final int resolve_dialog_icon_height = 2131167683;
	public static final int resolve_dialog_icon_width = 2131167684;
	public static final int resolve_dialog_item_height = 2131167685;
	public static final int resolve_dialog_item_textsize = 2131167686;
	public static final int resolve_dialog_left_padding = 2131167687;
	public static final int resolve_dialog_menu_icon_text_distance = 2131167688;
	public static final int resolve_dialog_menu_item_height = 2131167689;
	public static final int resolve_dialog_menu_item_width = 2131167690;
	public static final int resolve_dialog_menu_padding_left = 2131167691;
	public static final int resolve_dialog_menu_padding_top = 2131167692;
	public static final int resolve_dialog_menu_view_height = 2131167693;
	public static final int resolve_dialog_select_height = 2131167694;
	public static final int resolve_dialog_select_width = 2131167695;
	public static final int resolve_dialog_top_padding = 2131167696;
	/**
	 * ripple_radius is 15 past resolve_dialog_top_padding.
	 */
	public static final int ripple_radius = 2131167711;
	/**
	 * The round_radius_* names sort by their characters, not by the numbers in them.
	 * round_radius_10_dp (2131167712) comes first, and round_radius_4_33_dp (2131167721) comes
	 * after round_radius_19_dp because '1' sorts before '4'. Within the 11 entries, 11_33 comes
	 * before 11_dp because '3' sorts before 'd'.
	 */
	public static final int round_radius_10_dp = 2131167712;
	public static final int round_radius_11_33_dp = 2131167713;
	public static final int round_radius_11_dp = 2131167714;
	public static final int round_radius_12_66_dp = 2131167715;
	public static final int round_radius_14_20_dp = 2131167716;
	public static final int round_radius_14_66_dp = 2131167717;
	public static final int round_radius_14_dp = 2131167718;
	public static final int round_radius_18_33_dp = 2131167719;
	public static final int round_radius_19_dp = 2131167720;
	public static final int round_radius_4_33_dp = 2131167721;
	public static final int round_radius_5_dp = 2131167722;
	public static final int round_radius_6_66_dp = 2131167723;
	public static final int round_radius_7_dp = 2131167724;
	public static final int round_radius_9_dp = 2131167725;
	/**
	 * small_tab_layout_default_height (2131167740) is 15 past round_radius_9_dp, and the
	 * support_abc_ group starts 12 after it.
	 */
	public static final int small_tab_layout_default_height = 2131167740;
	/**
	 * support_abc_* repeats many abc_* names under a longer prefix and runs from 2131167752 to
	 * 2131167812 with no gap. Each field has its own identifier:
	 * abc_action_bar_content_inset_material is 2131165492, while this field is 2131167752. Some
	 * names appear under only one of the two prefixes, such as
	 * support_abc_action_bar_progress_bar_size.
	 */
	public static final int support_abc_action_bar_content_inset_material = 2131167752;
	public static final int support_abc_action_bar_default_height_material = 2131167753;
	public static final int support_abc_action_bar_default_padding_material = 2131167754;
	/**
	 * support_abc_action_bar_icon_vertical_padding and its _material form are adjacent, at
	 * 2131167755 and 2131167756, as a base name and its longer form.
	 */
	public static final int support_abc_action_bar_icon_vertical_padding = 2131167755;
	public static final int support_abc_action_bar_icon_vertical_padding_material = 2131167756;
	public static final int support_abc_action_bar_navigation_padding_start_material = 2131167757;
	public static final int support_abc_action_bar_overflow_padding_end_material = 2131167758;
	public static final int support_abc_action_bar_overflow_padding_start_material = 2131167759;
	public static final int support_abc_action_bar_progress_bar_size = 2131167760;
	public static final int support_abc_action_bar_stacked_max_height = 2131167761;
	public static final int support_abc_action_bar_stacked_tab_max_width = 2131167762;
	public static final int support_abc_action_bar_subtitle_bottom_margin_material = 2131167763;
	public static final int support_abc_action_bar_subtitle_top_margin_material = 2131167764;
	public static final int support_abc_action_button_min_height_material = 2131167765;
	public static final int support_abc_action_button_min_width_material = 2131167766;
	public static final int support_abc_action_button_min_width_overflow_material = 2131167767;
	public static final int support_abc_alert_dialog_button_bar_height = 2131167768;
	public static final int support_abc_button_inset_horizontal_material = 2131167769;
	public static final int support_abc_button_inset_vertical_material = 2131167770;
	public static final int support_abc_button_padding_horizontal_material = 2131167771;
	public static final int support_abc_button_padding_vertical_material = 2131167772;
	public static final int support_abc_config_prefDialogWidth = 2131167773;
	public static final int support_abc_control_corner_material = 2131167774;
	public static final int support_abc_control_inset_material = 2131167775;
	public static final int support_abc_control_padding_material = 2131167776;
	public static final int support_abc_dialog_list_padding_vertical_material = 2131167777;
	public static final int support_abc_dialog_min_width_major = 2131167778;
	public static final int support_abc_dialog_min_width_minor = 2131167779;
	public static final int support_abc_dialog_padding_material = 2131167780;
	public static final int support_abc_dialog_padding_top_material = 2131167781;
	public static final int support_abc_disabled_alpha_material_dark = 2131167782;
	public static final int support_abc_disabled_alpha_material_light = 2131167783;
	public static final int support_abc_dropdownitem_icon_width = 2131167784;
	public static final int support_abc_dropdownitem_text_padding_left = 2131167785;
	public static final int support_abc_dropdownitem_text_padding_right = 2131167786;
	public static final int support_abc_edit_text_inset_bottom_material = 2131167787;
	public static final int support_abc_edit_text_inset_horizontal_material = 2131167788;
	public static final int support_abc_edit_text_inset_top_material = 2131167789;
	public static final int support_abc_floating_window_z = 2131167790;
	public static final int support_abc_list_item_padding_horizontal_material = 2131167791;
	public static final int support_abc_panel_menu_list_width = 2131167792;
	public static final int support_abc_search_view_preferred_width = 2131167793;
	public static final int support_abc_search_view_text_min_width = 2131167794;
	public static final int support_abc_switch_padding = 2131167795;
	public static final int support_abc_text_size_body_1_material = 2131167796;
	public static final int support_abc_text_size_body_2_material = 2131167797;
	public static final int support_abc_text_size_button_material = 2131167798;
	public static final int support_abc_text_size_caption_material = 2131167799;
	public static final int support_abc_text_size_display_1_material = 2131167800;
	public static final int support_abc_text_size_display_2_material = 2131167801;
	public static final int support_abc_text_size_display_3_material = 2131167802;
	public static final int support_abc_text_size_display_4_material = 2131167803;
	public static final int support_abc_text_size_headline_material = 2131167804;
	public static final int support_abc_text_size_large_material = 2131167805;
	public static final int support_abc_text_size_medium_material = 2131167806;
	public static final int support_abc_text_size_menu_material = 2131167807;
	public static final int support_abc_text_size_small_material = 2131167808;
	public static final int support_abc_text_size_subhead_material = 2131167809;
	public static final int support_abc_text_size_subtitle_material_toolbar = 2131167810;
	public static final int support_abc_text_size_title_material = 2131167811;
	public static final int support_abc_text_size_title_material_toolbar = 2131167812;
	/**
	 * support_dialog_fixed_* (2131167813 to 2131167816) follows support_abc_ with no gap. It uses
	 * the same four suffixes as abc_dialog_fixed_* at 2131165520 to 2131165523.
	 */
	public static final int support_dialog_fixed_height_major = 2131167813;
	public static final int support_dialog_fixed_height_minor = 2131167814;
	public static final int support_dialog_fixed_width_major = 2131167815;
	public static final int support_dialog_fixed_width_minor = 2131167816;
	public static final int support_disabled_alpha_material_dark = 2131167817;
	public static final int support_disabled_alpha_material_light = 2131167818;
	public static final int support_notification_large_icon_height = 2131167819;
	public static final int support_notification_large_icon_width = 2131167820;
	public static final int support_notification_subtext_size = 2131167821;
	/**
	 * support_preference_* fills 2131167822 to 2131167868, 47 identifiers.
	 * support_preference_categery_title_size comes first because 'e' precedes 'o' after "categ".
	 */
	public static final int support_preference_categery_title_size = 2131167822;
	public static final int support_preference_category_layout_content_padding_bottom = 2131167823;
	public static final int support_preference_category_layout_content_padding_end = 2131167824;
	public static final int support_preference_category_layout_content_padding_top = 2131167825;
	public static final int support_preference_category_layout_divider_height = 2131167826;
	public static final int support_preference_category_layout_divider_margin_end = 2131167827;
	public static final int support_preference_category_layout_divider_margin_start = 2131167828;
	public static final int support_preference_category_layout_divider_parent_height = 2131167829;
	public static final int support_preference_category_layout_img_margin_start = 2131167830;
	public static final int support_preference_category_layout_title_icon_height = 2131167831;
	public static final int support_preference_category_layout_title_icon_width = 2131167832;
	public static final int support_preference_category_layout_title_margin_end = 2131167833;
	public static final int support_preference_category_layout_title_margin_start = 2131167834;
	public static final int support_preference_category_layout_tv_edit = 2131167835;
	public static final int support_preference_category_layout_tv_title = 2131167836;
	public static final int support_preference_category_padding_top = 2131167837;
	public static final int support_preference_detail_preference_padding_bottom = 2131167838;
	public static final int support_preference_detail_preference_padding_left = 2131167839;
	public static final int support_preference_detail_preference_padding_right = 2131167840;
	public static final int support_preference_detail_preference_padding_top = 2131167841;
	public static final int support_preference_dialog_edittext_margin_left = 2131167842;
	public static final int support_preference_dialog_edittext_margin_right = 2131167843;
	public static final int support_preference_dialog_edittext_tv_margin_bottom = 2131167844;
	/**
	 * support_preference_foot_preference_padding_botttom (2131167845) sorts before the matching
	 * padding_top field (2131167846) because 'b' precedes 't'.
	 */
	public static final int support_preference_foot_preference_padding_botttom = 2131167845;
	public static final int support_preference_foot_preference_padding_top = 2131167846;
	public static final int support_preference_image_padding_start = 2131167847;
	public static final int support_preference_input_preference_button1_padding_right = 2131167848;
	public static final int support_preference_input_preference_margin_right = 2131167849;
	public static final int support_preference_line_space = 2131167850;
	public static final int support_preference_listview_item_checkTextView_padding_bottom = 2131167851;
	public static final int support_preference_listview_item_checkTextView_padding_left = 2131167852;
	public static final int support_preference_listview_item_checkTextView_padding_right = 2131167853;
	public static final int support_preference_listview_item_checkTextView_padding_top = 2131167854;
	public static final int support_preference_listview_margin_top = 2131167855;
	public static final int support_preference_margin_between_line = 2131167856;
	public static final int support_preference_mark_checkbox_margin_end = 2131167857;
	public static final int support_preference_min_height = 2131167858;
	public static final int support_preference_summary_size = 2131167859;
	public static final int support_preference_text_content_padding_bottom = 2131167860;
	public static final int support_preference_text_content_padding_top = 2131167861;
	/**
	 * support_preference_titel_padding_end and _start (2131167862, 2131167863) sort before
	 * support_preference_title_size (2131167864) because 'e' precedes 'l' after "tit".
	 */
	public static final int support_preference_titel_padding_end = 2131167862;
	public static final int support_preference_titel_padding_start = 2131167863;
	public static final int support_preference_title_size = 2131167864;
	public static final int support_preference_widget_focus_jump_margin_start = 2131167865;
	public static final int support_preference_widget_focus_jump_padding_bottom = 2131167866;
	public static final int support_preference_widget_focus_jump_padding_top = 2131167867;
	public static final int support_preference_widget_focus_jump_tv = 2131167868;
	/**
	 * tab_line_height and tab_line_width (2131167869, 2131167870) carry on straight from
	 * support_preference_widget_focus_jump_tv. They sort before every tablayout_ field because '_'
	 * precedes 'l' after "tab".
	 */
	public static final int tab_line_height = 2131167869;
	public static final int tab_line_width = 2131167870;
	/**
	 * tablayout_* runs from 2131167871 to 2131167889. The large_, middle_ and small_ variants are
	 * in name order, so the identifiers say nothing about how the sizes compare.
	 */
	public static final int tablayout_background_padding = 2131167871;
	public static final int tablayout_fade_edge_length = 2131167872;
	public static final int tablayout_fixed_tab_horizontal_padding = 2131167873;
	public static final int tablayout_large_layout_height = 2131167874;
	public static final int tablayout_large_min_divider = 2131167875;
	public static final int tablayout_large_tab_max_width = 2131167876;
	public static final int tablayout_large_text_size = 2131167877;
	public static final int tablayout_long_text_view_height = 2131167878;
	public static final int tablayout_middle_indicator_background_height = 2131167879;
	public static final int tablayout_middle_text_size = 2131167880;
	public static final int tablayout_min_margin = 2131167881;
	public static final int tablayout_normal_text_view_height = 2131167882;
	public static final int tablayout_scrollable_tab_horizontal_padding = 2131167883;
	public static final int tablayout_selected_indicator_height = 2131167884;
	public static final int tablayout_small_layout_height = 2131167885;
	public static final int tablayout_small_min_divider = 2131167886;
	public static final int tablayout_small_tab_max_width = 2131167887;
	/**
	 * tablayout_small_tabtext_size (2131167888) and tablayout_small_text_size (2131167889) are two
	 * identifiers one apart. A slip between the two names selects the other resource with no
	 * compile error.
	 */
	public static final int tablayout_small_tabtext_size = 2131167888;
	public static final int tablayout_small_text_size = 2131167889;
	/**
	 * theme1_* starts 17 past tablayout_small_text_size, at 2131167906, and runs to 2131167984
	 * with one skipped value. Most names repeat a cdo_ suffix: for example, cdo_btn_text_size is
	 * 2131165740 and theme1_btn_text_size is 2131167916. Which of the two a caller reads is fixed
	 * by the field it names.
	 */
	public static final int theme1_action_bar_menu_max_width = 2131167906;
	public static final int theme1_actionbar_animatetab_offset = 2131167907;
	public static final int theme1_actionbar_animatetab_out_length = 2131167908;
	public static final int theme1_actionbar_tab_textsize_selected = 2131167909;
	public static final int theme1_autocomplete_text_size = 2131167910;
	public static final int theme1_btn_checkbox_paddingleft = 2131167911;
	public static final int theme1_btn_large_height_min = 2131167912;
	public static final int theme1_btn_large_width_min = 2131167913;
	public static final int theme1_btn_small_height_min = 2131167914;
	public static final int theme1_btn_small_width_min = 2131167915;
	public static final int theme1_btn_text_size = 2131167916;
	public static final int theme1_common_category_text_padding_bottom = 2131167917;
	public static final int theme1_common_category_text_padding_top = 2131167918;
	public static final int theme1_compoundbutton_text_size = 2131167919;
	public static final int theme1_datepicker_height = 2131167920;
	public static final int theme1_datepicker_width_day = 2131167921;
	public static final int theme1_datepicker_width_month = 2131167922;
	public static final int theme1_datepicker_width_year = 2131167923;
	public static final int theme1_dialog_button_height = 2131167924;
	public static final int theme1_dialog_button_text_size = 2131167925;
	public static final int theme1_dialog_content_text_size_large = 2131167926;
	public static final int theme1_dialog_content_text_size_small = 2131167927;
	public static final int theme1_dialog_title_min_height = 2131167928;
	public static final int theme1_dialog_title_text_size = 2131167929;
	public static final int theme1_edit_text_drawable_padding = 2131167930;
	public static final int theme1_edit_text_height_min = 2131167931;
	public static final int theme1_edittext_text_size = 2131167932;
	public static final int theme1_list_item_divider_left_margin = 2131167933;
	public static final int theme1_list_item_divider_right_margin = 2131167934;
	public static final int theme1_list_item_normal_height = 2131167935;
	public static final int theme1_list_popupwindow_horizontal_off = 2131167936;
	public static final int theme1_list_popupwindow_vertical_off = 2131167937;
	public static final int theme1_list_text_size_large = 2131167938;
	public static final int theme1_list_text_size_small = 2131167939;
	public static final int theme1_listview_scrollchoice_left_offset = 2131167940;
	public static final int theme1_listview_scrollchoice_right_offset = 2131167941;
	/**
	 * As in the cdo_ group, the capital 'P' puts theme1_numberPicker_width_bigger and _biggest
	 * (2131167942, 2131167943) ahead of theme1_numberpicer_y_off_set and the theme1_numberpicker_*
	 * fields.
	 */
	public static final int theme1_numberPicker_width_bigger = 2131167942;
	public static final int theme1_numberPicker_width_biggest = 2131167943;
	public static final int theme1_numberpicer_y_off_set = 2131167944;
	public static final int theme1_numberpicker_button_height = 2131167945;
	public static final int theme1_numberpicker_button_width = 2131167946;
	public static final int theme1_numberpicker_height = 2131167947;
	/**
	 * This is the one skip in the theme1_ run: theme1_numberpicker_height is 2131167947 and
	 * theme1_numberpicker_padding is 2131167949.
	 */
	public static final int theme1_numberpicker_padding = 2131167949;
	public static final int theme1_numberpicker_textSize_big = 2131167950;
	public static final int theme1_numberpicker_textSize_middle = 2131167951;
	public static final int theme1_numberpicker_textSize_small = 2131167952;
	public static final int theme1_numberpicker_width_big = 2131167953;
	public static final int theme1_numberpicker_width_middle = 2131167954;
	public static final int theme1_preference_category_text_height = 2131167955;
	public static final int theme1_preference_category_text_padding_left = 2131167956;
	public static final int theme1_preference_category_text_size = 2131167957;
	public static final int theme1_preference_checkbox_margin_left = 2131167958;
	public static final int theme1_preference_checkbox_margin_right = 2131167959;
	public static final int theme1_preference_fragment_item_padding_side = 2131167960;
	public static final int theme1_preference_group_padding = 2131167961;
	public static final int theme1_preference_icon_margin_bottom = 2131167962;
	public static final int theme1_preference_icon_margin_right = 2131167963;
	public static final int theme1_preference_icon_margin_top = 2131167964;
	public static final int theme1_preference_text_margin_left = 2131167965;
	public static final int theme1_searchview_text_hint_size = 2131167966;
	public static final int theme1_searchview_text_size = 2131167967;
	public static final int theme1_textview_content_text_size = 2131167968;
	public static final int theme1_textview_text_size = 2131167969;
	public static final int theme1_timepicker_height = 2131167970;
	public static final int theme1_timepicker_text_size = 2131167971;
	public static final int theme1_title_bar_height = 2131167972;
	public static final int theme1_title_text_size = 2131167973;
	public static final int theme1_touchsearch_background_width = 2131167974;
	public static final int theme1_touchsearch_char_offset = 2131167975;
	public static final int theme1_touchsearch_key_textsize = 2131167976;
	public static final int theme1_touchsearch_popupwin_default_height = 2131167977;
	public static final int theme1_touchsearch_popupwin_default_textsize = 2131167978;
	public static final int theme1_touchsearch_popupwin_default_width = 2131167979;
	public static final int theme1_touchsearch_popupwin_margin = 2131167980;
	public static final int theme1_touchsearch_popupwin_right_margin = 2131167981;
	public static final int theme1_touchsearch_popupwin_sub_height = 2131167982;
	public static final int theme1_touchsearch_popupwin_top_margin = 2131167983;
	public static final int theme1_touchsearch_right_margin = 2131167984;
	/**
	 * theme2_* has three fields, at 2131167986, 2131167987 and 2131167990, with steps of two and
	 * three. They sort after theme1_ because '2' follows '1'.
	 */
	public static final int theme2_alert_dialog_checkbox_margin_left = 2131167986;
	public static final int theme2_alert_dialog_width = 2131167987;
	public static final int theme2_loading_dialog_margin_top = 2131167990;
	/**
	 * theme_icon_size_* (2131167995 to 2131168001) sorts after theme2_ because '_' (0x5F) is above
	 * '2' (0x32). theme_icon_size_1_smaller comes after _1 because the shorter name sorts first,
	 * and before _2 because '1' precedes '2'.
	 */
	public static final int theme_icon_size_0 = 2131167995;
	public static final int theme_icon_size_1 = 2131167996;
	public static final int theme_icon_size_1_smaller = 2131167997;
	public static final int theme_icon_size_2 = 2131167998;
	public static final int theme_icon_size_3 = 2131167999;
	public static final int theme_icon_size_4 = 2131168000;
	public static final int theme_icon_size_5 = 2131168001;
	/**
	 * Each theme_*_size base name has a _fixed partner at the next identifier:
	 * theme_normal_btn_text_size is 2131168002 and its _fixed form is 2131168003. The pairing
	 * lives only in the names.
	 */
	public static final int theme_normal_btn_text_size = 2131168002;
	public static final int theme_normal_btn_text_size_fixed = 2131168003;
	public static final int theme_normal_title_size = 2131168004;
	public static final int theme_normal_title_size_fixed = 2131168005;
	public static final int theme_small_title_size = 2131168006;
	public static final int theme_small_title_size_fixed = 2131168007;
	/**
	 * title_text_size is 2131168012, five past theme_small_title_size_fixed, and differs from
	 * cdo_title_text_size (2131165867) and theme1_title_text_size (2131167973).
	 */
	public static final int title_text_size = 2131168012;
	/**
	 * toolBarHeight and toolBarHeightLarge (2131168013, 2131168014) sort before tool_tips_*
	 * because 'B' (0x42) is below '_'. toolbar_default_height (2131168021) comes after tool_tips_*
	 * because a lowercase 'b' is above '_'. So toolBar, tool_ and toolbar names are scattered
	 * across 2131168013 to 2131168033.
	 */
	public static final int toolBarHeight = 2131168013;
	public static final int toolBarHeightLarge = 2131168014;
	/**
	 * tool_tips_* (2131168015 to 2131168019) and tooltip_* (2131168036 to 2131168043) are
	 * different stems with no shared identifiers.
	 */
	public static final int tool_tips_content_text_size = 2131168015;
	public static final int tool_tips_dismiss_background_corner = 2131168016;
	public static final int tool_tips_dismiss_background_height = 2131168017;
	public static final int tool_tips_dismiss_background_width = 2131168018;
	public static final int tool_tips_max_width = 2131168019;
	/**
	 * toolbar_default_height is two past tool_tips_max_width. toolbar_normal_menu_padding is nine
	 * further on, and toolbar_overflow_menu_padding is three after that. These three are the only
	 * toolbar_ fields in this class.
	 */
	public static final int toolbar_default_height = 2131168021;
	public static final int toolbar_normal_menu_padding = 2131168030;
	public static final int toolbar_overflow_menu_padding = 2131168033;
	/**
	 * tooltip_* fills 2131168036 to 2131168043, eight identifiers. The two y_offset entries are
	 * separate, with _non_touch first because 'n' precedes 't'.
	 */
	public static final int tooltip_corner_radius = 2131168036;
	public static final int tooltip_horizontal_padding = 2131168037;
	public static final int tooltip_margin = 2131168038;
	public static final int tooltip_precise_anchor_extra_offset = 2131168039;
	public static final int tooltip_precise_anchor_threshold = 2131168040;
	public static final int tooltip_vertical_padding = 2131168041;
	public static final int tooltip_y_offset_non_touch = 2131168042;
	public static final int tooltip_y_offset_touch = 2131168043;
	/**
	 * touch_item_min_height is the last and largest value, 2131168048, five past
	 * tooltip_y_offset_touch. It is 2864 above M1's 2131165184, while the class declares 1164
	 * fields, so most ints in that range name no field here.
	 */
	public static final int touch_item_min_height = 2131168048;
}

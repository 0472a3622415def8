/*
 * Maps each drawable name to a fixed int identifier in Android's packed resource-ID form, for code
 * that loads or compares drawables by ID. Every member is a public static final int with a
 * constant initializer, so each is a compile-time constant that javac copies into any class
 * reading it, and each may serve as a switch case label. There are no methods, no mutable state
 * and no required call order, and the private constructor means no instance ever exists. In the
 * listed order the values all begin with 0x7f08 and rise as the names sort, with some numbers left
 * unused between runs.
 */
package com.nearme.play.net;

/**
 * Declared final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its fields are reached statically as R$drawable.name. A dollar
 * sign is legal in a Java class name, and Class.forName with the package-qualified name, dollar
 * sign included, loads this class. Because all fields are compile-time constants, a value changed
 * here reaches another class only when that class is recompiled; until then the caller keeps the
 * old number.
 */
public final class R$drawable {
  /**
   * The order of the fields follows the names as strings, and the IDs rise with that order. This
   * first field holds 0x7f080496, and the next, abc_action_bar_item_background_material, holds
   * 0x7f080497, one higher. Many neighbouring fields differ by one in this way, but the steps are
   * not uniform across the list, so an ID should always be taken from its named constant rather
   * than computed from another.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080496;
  public static final int abc_action_bar_item_background_material = 0x7f080497;
  public static final int abc_btn_borderless_material = 0x7f080498;
  public static final int abc_btn_check_material = 0x7f080499;
  /**
   * The numbering is not contiguous: abc_btn_check_material is 0x7f080499 and this frame is
   * 0x7f08049b, so no field in this class holds 0x7f08049a. Code that walks from one ID to the
   * next by adding one can therefore land on a number this class does not name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08049b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08049c;
  public static final int abc_btn_colored_material = 0x7f08049d;
  public static final int abc_btn_default_mtrl_shape = 0x7f08049e;
  public static final int abc_btn_radio_material = 0x7f08049f;
  /**
   * A second skip of the same size comes just before this line, from 0x7f08049f to 0x7f0804a1. The
   * radio frames 000 and 015 then sit at 0x7f0804a1 and 0x7f0804a2, directly next to each other
   * although their suffixes differ by fifteen.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0804a1;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0804a2;
  /**
   * The suffixes 00001 and 00012 do not turn into an ID distance: these two frames are adjacent,
   * 0x7f0804a3 and 0x7f0804a4. A frame's place in an animation therefore cannot be worked out from
   * its ID, only from its name.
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
  /**
   * Names with black sort before names with half_black, so the three full-star sizes 16dp, 36dp
   * and 48dp take 0x7f0804b7 to 0x7f0804b9, and the half-star sizes follow at 0x7f0804ba to
   * 0x7f0804bc. The same size in the two styles is thus always three apart here, not one.
   */
  public static final int abc_ic_star_black_16dp = 0x7f0804b7;
  public static final int abc_ic_star_black_36dp = 0x7f0804b8;
  public static final int abc_ic_star_black_48dp = 0x7f0804b9;
  public static final int abc_ic_star_half_black_16dp = 0x7f0804ba;
  public static final int abc_ic_star_half_black_36dp = 0x7f0804bb;
  public static final int abc_ic_star_half_black_48dp = 0x7f0804bc;
  public static final int abc_ic_voice_search_api_material = 0x7f0804bd;
  /**
   * Each holo item comes as a dark and light pair, dark first because it sorts before light, and
   * the two differ by one; for example abc_list_selector_holo_dark is 0x7f0804ca and
   * abc_list_selector_holo_light is 0x7f0804cb. That step of one holds only because of the sort
   * order, so picking a variant by adding one to the dark ID ties the caller to this particular
   * numbering.
   */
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
   * The six text selection handles sort by position before theme, left, middle, right, each with
   * dark then light, and take six consecutive IDs from 0x7f0804e0 to 0x7f0804e5. A middle handle
   * is therefore two above the matching left handle, for example 0x7f0804e2 against 0x7f0804e0.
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
   * abc_vector_test at 0x7f0804eb is the last field whose name starts with abc_; the next field
   * jumps to 0x7f0804f3, so the eight numbers in between are not held by any field in this class.
   */
  public static final int abc_vector_test = 0x7f0804eb;
  /**
   * The four alert dialog backgrounds do not sit together either: 0x7f0804f3 here, then
   * 0x7f0804f6, 0x7f0804f7 and 0x7f0804f8 for lower, middle and upper. 0x7f0804f4 and 0x7f0804f5
   * are used by no field here, which again rules out stepping through the group by adding one.
   */
  public static final int alert_dialog_background = 0x7f0804f3;
  public static final int alert_dialog_lower_option_background = 0x7f0804f6;
  public static final int alert_dialog_middle_option_background = 0x7f0804f7;
  public static final int alert_dialog_upper_option_background = 0x7f0804f8;
  public static final int bg_ripple = 0x7f080537;
  /**
   * Normal and pressed shapes of the same button sort together and differ by one, 0x7f080542 and
   * 0x7f080543 here; the same pattern repeats for the low and dialog button shapes further down.
   * The constants carry no state logic themselves; each is only the identifier of one image.
   */
  public static final int bottom_dialog_btn_shape_normal = 0x7f080542;
  public static final int bottom_dialog_btn_shape_pressed = 0x7f080543;
  public static final int btn_add_row_theme2 = 0x7f080544;
  public static final int btn_app_expander_open_theme2 = 0x7f080545;
  /**
   * Frames 000 to 005 of this transition take six consecutive IDs, 0x7f080548 to 0x7f08054d, so
   * within this run frame n equals 0x7f080548 plus n, for example frame 003 at 0x7f08054b. Nothing
   * in the class fixes that relation for other runs, and the circle and special checkbox runs
   * below break it.
   */
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f080548;
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080549;
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f08054a;
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f08054b;
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f08054c;
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f08054d;
  /**
   * The special variant follows straight after frame 005 of the plain variant because
   * btn_checkbox_indeterminate sorts before btn_checkbox_special, and its frames 000 to 005 take
   * 0x7f08054e to 0x7f080553 with no skip in between.
   */
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f08054e;
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f08054f;
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080550;
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080551;
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080552;
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f080553;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f080554;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f080555;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f080556;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f080557;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f080558;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f080559;
  /**
   * A name that extends a frame name with _disable or _theme2_disable sorts directly after that
   * frame, so these two take 0x7f08055a and 0x7f08055b, and the btn_checkbox_to_on run then starts
   * at 0x7f08055c.
   */
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08055a;
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f08055b;
  public static final int btn_checkbox_to_on_mtrl_000 = 0x7f08055c;
  public static final int btn_checkbox_to_on_mtrl_001 = 0x7f08055d;
  public static final int btn_checkbox_to_on_mtrl_002 = 0x7f08055e;
  public static final int btn_checkbox_to_on_mtrl_003 = 0x7f08055f;
  public static final int btn_checkbox_to_on_mtrl_004 = 0x7f080560;
  public static final int btn_checkbox_to_on_mtrl_005 = 0x7f080561;
  /**
   * The suffix _005_disable at 0x7f080562 comes before the bare _disable at 0x7f080563 because the
   * digit 0 sorts before the letter d. After that the numbering skips 0x7f080564 and 0x7f080565
   * before the unchecked-to-indeterminate run begins at 0x7f080566.
   */
  public static final int btn_checkbox_to_on_mtrl_005_disable = 0x7f080562;
  public static final int btn_checkbox_to_on_mtrl_disable = 0x7f080563;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f080566;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f080567;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f080568;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f080569;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f08056a;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f08056b;
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08056c;
  /**
   * Here the disabled variant of frame 000 sits between frames 000 and 001: frame 000 is
   * 0x7f08056d, 000_disable is 0x7f08056e and frame 001 is 0x7f08056f. Adding one to frame 000
   * therefore gives the disabled image, not the next frame; for n from 1 to 5, frame n is
   * 0x7f08056e plus n, for example 005 at 0x7f080573.
   */
  public static final int btn_circle_checkbox_to_on_mtrl_000 = 0x7f08056d;
  public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f08056e;
  public static final int btn_circle_checkbox_to_on_mtrl_001 = 0x7f08056f;
  public static final int btn_circle_checkbox_to_on_mtrl_002 = 0x7f080570;
  public static final int btn_circle_checkbox_to_on_mtrl_003 = 0x7f080571;
  public static final int btn_circle_checkbox_to_on_mtrl_004 = 0x7f080572;
  public static final int btn_circle_checkbox_to_on_mtrl_005 = 0x7f080573;
  public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f080574;
  public static final int btn_default_material_theme2 = 0x7f080575;
  public static final int btn_delete_row_theme2 = 0x7f080576;
  public static final int btn_detail_theme2 = 0x7f080577;
  public static final int btn_list_theme2 = 0x7f080578;
  public static final int btn_low_shape_normal = 0x7f080579;
  public static final int btn_low_shape_pressed = 0x7f08057a;
  public static final int btn_more_theme2 = 0x7f08057b;
  /**
   * Eleven frames, 000 to 010, take 0x7f080580 to 0x7f08058a, and 010 still lands after 009
   * because every suffix is padded to three digits and so compares digit by digit. After them
   * checked_disable at 0x7f08058b precedes disable at 0x7f08058c, since c sorts before d.
   */
  public static final int btn_radio_to_on_mtrl_000 = 0x7f080580;
  public static final int btn_radio_to_on_mtrl_001 = 0x7f080581;
  public static final int btn_radio_to_on_mtrl_002 = 0x7f080582;
  public static final int btn_radio_to_on_mtrl_003 = 0x7f080583;
  public static final int btn_radio_to_on_mtrl_004 = 0x7f080584;
  public static final int btn_radio_to_on_mtrl_005 = 0x7f080585;
  public static final int btn_radio_to_on_mtrl_006 = 0x7f080586;
  public static final int btn_radio_to_on_mtrl_007 = 0x7f080587;
  public static final int btn_radio_to_on_mtrl_008 = 0x7f080588;
  public static final int btn_radio_to_on_mtrl_009 = 0x7f080589;
  public static final int btn_radio_to_on_mtrl_010 = 0x7f08058a;
  public static final int btn_radio_to_on_mtrl_checked_disable = 0x7f08058b;
  public static final int btn_radio_to_on_mtrl_disable = 0x7f08058c;
  /**
   * Three fields share frame 000: the plain frame at 0x7f08059d, 000_disable at 0x7f08059e and
   * 000_theme2 at 0x7f08059f, so frame 001 sits at 0x7f0805a0, three above frame 000. The run
   * closes the same way, with frame 009 at 0x7f0805a8 followed by 009_disable and 009_theme2 at
   * 0x7f0805a9 and 0x7f0805aa.
   */
  public static final int btn_special_checkbox_to_on_mtrl_000 = 0x7f08059d;
  public static final int btn_special_checkbox_to_on_mtrl_000_disable = 0x7f08059e;
  public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f08059f;
  public static final int btn_special_checkbox_to_on_mtrl_001 = 0x7f0805a0;
  public static final int btn_special_checkbox_to_on_mtrl_002 = 0x7f0805a1;
  public static final int btn_special_checkbox_to_on_mtrl_003 = 0x7f0805a2;
  public static final int btn_special_checkbox_to_on_mtrl_004 = 0x7f0805a3;
  public static final int btn_special_checkbox_to_on_mtrl_005 = 0x7f0805a4;
  public static final int btn_special_checkbox_to_on_mtrl_006 = 0x7f0805a5;
  public static final int btn_special_checkbox_to_on_mtrl_007 = 0x7f0805a6;
  public static final int btn_special_checkbox_to_on_mtrl_008 = 0x7f0805a7;
  public static final int btn_special_checkbox_to_on_mtrl_009 = 0x7f0805a8;
  public static final int btn_special_checkbox_to_on_mtrl_009_disable = 0x7f0805a9;
  public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f0805aa;
  /**
   * btn_theme2_add_row here at 0x7f0805ab and btn_add_row_theme2 earlier at 0x7f080544 use the
   * same words in a different order but are two separate constants with different values; using
   * one where the other is meant selects a different ID. The same holds for btn_theme2_delete_row
   * and btn_delete_row_theme2.
   */
  public static final int btn_theme2_add_row = 0x7f0805ab;
  public static final int btn_theme2_delete_ripple = 0x7f0805ac;
  public static final int btn_theme2_delete_row = 0x7f0805ad;
  /**
   * One number, 0x7f0805ae, lies between btn_theme2_delete_row at 0x7f0805ad and this field at
   * 0x7f0805af and is not held by any field in this class.
   */
  public static final int button_state_anim_material = 0x7f0805af;
  public static final int button_state_list_anim_material = 0x7f0805b0;
  /**
   * The card sizes are ordered as text, not as numbers, so the IDs do not grow with the size in
   * the name. The run starts with 10_dp at 0x7f0805b8, goes through 11_33, 12_66 and the three 14
   * entries to 19_dp at 0x7f0805bf, and only then reaches 3dp at 0x7f0805c0, then 4_33, 5, 6_66,
   * 6, 7 and 9. Code that needs the next larger card must therefore name it rather than step
   * through IDs.
   */
  public static final int card_default_rect_10_dp = 0x7f0805b8;
  public static final int card_default_rect_11_33_dp = 0x7f0805b9;
  public static final int card_default_rect_12_66_dp = 0x7f0805ba;
  public static final int card_default_rect_14_20_dp = 0x7f0805bb;
  public static final int card_default_rect_14_66_dp = 0x7f0805bc;
  /**
   * Within the 14 sizes, 14_20_dp at 0x7f0805bb and 14_66_dp at 0x7f0805bc come before 14_dp at
   * 0x7f0805bd because the digits 2 and 6 sort before the letter d; 6_66_dp and 6_dp further down
   * follow the same rule.
   */
  public static final int card_default_rect_14_dp = 0x7f0805bd;
  public static final int card_default_rect_18_33_dp = 0x7f0805be;
  public static final int card_default_rect_19_dp = 0x7f0805bf;
  public static final int card_default_rect_3dp = 0x7f0805c0;
  public static final int card_default_rect_4_33_dp = 0x7f0805c1;
  public static final int card_default_rect_5_dp = 0x7f0805c2;
  public static final int card_default_rect_6_66_dp = 0x7f0805c3;
  public static final int card_default_rect_6_dp = 0x7f0805c4;
  public static final int card_default_rect_7_dp = 0x7f0805c5;
  public static final int card_default_rect_9_dp = 0x7f0805c6;
  public static final int card_default_rectangle_bg = 0x7f0805c7;
  /**
   * The cdo_ fields start at 0x7f0805d8, seventeen above card_default_rectangle_bg at 0x7f0805c7,
   * so sixteen numbers between the two groups are held by no field here.
   */
  public static final int cdo_activity_content_foreground = 0x7f0805d8;
  public static final int cdo_activity_title_bar = 0x7f0805d9;
  public static final int cdo_alert_dialog_button = 0x7f0805da;
  public static final int cdo_alertdialog_button_background = 0x7f0805db;
  public static final int cdo_alertdialog_button_disable = 0x7f0805dc;
  public static final int cdo_alertdialog_button_normal = 0x7f0805dd;
  public static final int cdo_alertdialog_button_pressed = 0x7f0805de;
  public static final int cdo_alertdialog_shadow = 0x7f0805df;
  public static final int cdo_app_expander_close = 0x7f0805e0;
  public static final int cdo_app_expander_close_default = 0x7f0805e1;
  public static final int cdo_app_expander_open = 0x7f0805e2;
  public static final int cdo_app_expander_open_default = 0x7f0805e3;
  /**
   * A base name sorts before every longer name that starts with it, so cdo_btn_check at 0x7f0805e4
   * comes first and its four states, off_disabled, off_normal, on_disabled and on_normal, follow
   * at 0x7f0805e5 to 0x7f0805e8; the dropdown and default buttons below are ordered the same way.
   */
  public static final int cdo_btn_check = 0x7f0805e4;
  public static final int cdo_btn_check_off_disabled = 0x7f0805e5;
  public static final int cdo_btn_check_off_normal = 0x7f0805e6;
  public static final int cdo_btn_check_on_disabled = 0x7f0805e7;
  public static final int cdo_btn_check_on_normal = 0x7f0805e8;
  public static final int cdo_btn_default = 0x7f0805e9;
  public static final int cdo_btn_default_disabled = 0x7f0805ea;
  public static final int cdo_btn_default_normal = 0x7f0805eb;
  public static final int cdo_btn_default_pressed = 0x7f0805ec;
  public static final int cdo_btn_dropdown = 0x7f0805ed;
  public static final int cdo_btn_dropdown_disabled = 0x7f0805ee;
  public static final int cdo_btn_dropdown_normal = 0x7f0805ef;
  public static final int cdo_btn_dropdown_pressed = 0x7f0805f0;
  public static final int cdo_btn_part_check_on_disabled = 0x7f0805f1;
  public static final int cdo_btn_part_check_on_normal = 0x7f0805f2;
  public static final int cdo_btn_radio_off_disabled = 0x7f0805f3;
  public static final int cdo_btn_radio_on_normal = 0x7f0805f4;
  public static final int cdo_catgory_title_bg = 0x7f0805f5;
  public static final int cdo_catgory_title_bg_shadow = 0x7f0805f6;
  public static final int cdo_checkbox_state = 0x7f0805f7;
  public static final int cdo_divider_horizontal_default = 0x7f0805f8;
  public static final int cdo_dragdrop_move_disabled = 0x7f0805f9;
  public static final int cdo_dragdrop_move_normal = 0x7f0805fa;
  public static final int cdo_dragdrop_move_pressed = 0x7f0805fb;
  public static final int cdo_edittext_background = 0x7f0805fc;
  public static final int cdo_expander_group = 0x7f0805fd;
  public static final int cdo_grid_selector_background = 0x7f0805fe;
  public static final int cdo_grid_selector_background_focus = 0x7f0805ff;
  public static final int cdo_grid_selector_background_pressed = 0x7f080600;
  public static final int cdo_ic_search = 0x7f080601;
  public static final int cdo_ic_search_icon = 0x7f080602;
  public static final int cdo_list_selector_background = 0x7f080603;
  public static final int cdo_list_selector_background_disabled = 0x7f080604;
  public static final int cdo_list_selector_background_pressed = 0x7f080605;
  public static final int cdo_list_selector_background_transition = 0x7f080606;
  public static final int cdo_listview_dragsort_move = 0x7f080607;
  public static final int cdo_listview_spring_background = 0x7f080608;
  public static final int cdo_menu_background = 0x7f080609;
  public static final int cdo_menu_dropdown_panel = 0x7f08060a;
  public static final int cdo_pager_title_bg = 0x7f08060b;
  public static final int cdo_pager_title_line = 0x7f08060c;
  public static final int cdo_pager_title_line_selected = 0x7f08060d;
  public static final int cdo_progress_horizontal = 0x7f08060e;
  public static final int cdo_progress_indeterminate_horizontal = 0x7f08060f;
  public static final int cdo_progressbar_bg_full = 0x7f080610;
  /**
   * The three numbered indeterminate progress images take consecutive IDs, 0x7f080611 to
   * 0x7f080613, with the digit suffix matching the offset from 0x7f080610 only because the numbers
   * are single digits and follow progressbar_bg_full directly.
   */
  public static final int cdo_progressbar_indeterminate1 = 0x7f080611;
  public static final int cdo_progressbar_indeterminate2 = 0x7f080612;
  public static final int cdo_progressbar_indeterminate3 = 0x7f080613;
  public static final int cdo_progressbar_progress_full = 0x7f080614;
  public static final int cdo_scrollbar_handle_horizontal = 0x7f080615;
  public static final int cdo_scrollbar_handle_vertical = 0x7f080616;
  public static final int cdo_search_clear_selector = 0x7f080617;
  public static final int cdo_searchview_edit_background = 0x7f080618;
  public static final int cdo_searchview_textfield_default = 0x7f080619;
  public static final int cdo_searchview_textfield_disable = 0x7f08061a;
  public static final int cdo_searchview_voice = 0x7f08061b;
  public static final int cdo_searchview_voice_normal = 0x7f08061c;
  public static final int cdo_searchview_voice_pressed = 0x7f08061d;
  public static final int cdo_seek_thumb = 0x7f08061e;
  public static final int cdo_seek_thumb_disable = 0x7f08061f;
  public static final int cdo_seek_thumb_normal = 0x7f080620;
  public static final int cdo_spinner_dropdown_background = 0x7f080621;
  public static final int cdo_spinner_dropdown_background_down = 0x7f080622;
  public static final int cdo_spinner_dropdown_background_up = 0x7f080623;
  public static final int cdo_spinner_expander_close_default = 0x7f080624;
  public static final int cdo_spinner_expander_open_default = 0x7f080625;
  public static final int cdo_tab_indicator = 0x7f080626;
  public static final int cdo_tab_selected = 0x7f080627;
  public static final int cdo_tab_unselected = 0x7f080628;
  public static final int cdo_tabwiget_divider = 0x7f080629;
  public static final int cdo_text_select_left_default = 0x7f08062a;
  public static final int cdo_text_select_middle_default = 0x7f08062b;
  public static final int cdo_text_select_right_default = 0x7f08062c;
  public static final int cdo_touchsearch_collect_normal = 0x7f08062d;
  public static final int cdo_touchsearch_point = 0x7f08062e;
  public static final int cdo_touchsearch_popup_bottom_bg = 0x7f08062f;
  public static final int cdo_touchsearch_popup_top_bg_single = 0x7f080630;
  /**
   * The color_ fields begin here at 0x7f08063f and run unbroken for 77 fields to 0x7f08068b, each
   * one above the last, before the first skip inside the group.
   */
  public static final int color_alert_btn_colorful_white_middle_disable = 0x7f08063f;
  public static final int color_alert_btn_colorful_white_middle_normal = 0x7f080640;
  public static final int color_alert_btn_colorful_white_middle_pressed = 0x7f080641;
  public static final int color_alert_button_bottom_background = 0x7f080642;
  public static final int color_alert_button_left = 0x7f080643;
  public static final int color_alert_button_right = 0x7f080644;
  public static final int color_alert_dialog_bg_with_shadow = 0x7f080645;
  public static final int color_alert_dialog_bg_with_shadow_54 = 0x7f080646;
  public static final int color_alert_dialog_bg_with_shadow_66 = 0x7f080647;
  public static final int color_alert_dialog_button = 0x7f080648;
  public static final int color_alertdialog_button_background = 0x7f080649;
  public static final int color_alertdialog_content_background = 0x7f08064a;
  public static final int color_alertdialog_content_full_background = 0x7f08064b;
  public static final int color_alertdialog_list_area = 0x7f08064c;
  public static final int color_alertdialog_title_bar = 0x7f08064d;
  public static final int color_back_arrow = 0x7f08064e;
  public static final int color_back_arrow_disabled = 0x7f08064f;
  public static final int color_back_arrow_inverse_normal = 0x7f080650;
  public static final int color_back_arrow_inverse_pressed = 0x7f080651;
  public static final int color_back_arrow_inverse_selector = 0x7f080652;
  public static final int color_back_arrow_normal = 0x7f080653;
  public static final int color_back_arrow_pressed = 0x7f080654;
  public static final int color_bottom_tool_navigation_item_bg = 0x7f080655;
  public static final int color_btn_check_mark = 0x7f080656;
  public static final int color_btn_colorful_white_disabled = 0x7f080657;
  public static final int color_btn_colorful_white_middle = 0x7f080658;
  public static final int color_btn_colorful_white_normal = 0x7f080659;
  public static final int color_btn_colorful_white_pressed = 0x7f08065a;
  public static final int color_btn_delete = 0x7f08065b;
  public static final int color_btn_delete_disabled = 0x7f08065c;
  public static final int color_btn_delete_normal = 0x7f08065d;
  public static final int color_btn_delete_pressed = 0x7f08065e;
  public static final int color_btn_detail = 0x7f08065f;
  /**
   * Each eye state is followed by its _anim variant, so off, off_anim, on and on_anim take
   * 0x7f080660 to 0x7f080663; the static image and the animation for the same state always differ
   * by one in this group.
   */
  public static final int color_btn_eye_off = 0x7f080660;
  public static final int color_btn_eye_off_anim = 0x7f080661;
  public static final int color_btn_eye_on = 0x7f080662;
  public static final int color_btn_eye_on_anim = 0x7f080663;
  public static final int color_btn_large = 0x7f080664;
  public static final int color_btn_large_light = 0x7f080665;
  public static final int color_btn_next = 0x7f080666;
  public static final int color_btn_next_disabled = 0x7f080667;
  public static final int color_btn_next_focus = 0x7f080668;
  public static final int color_btn_next_normal = 0x7f080669;
  public static final int color_btn_next_pressed = 0x7f08066a;
  public static final int color_btn_radio_off = 0x7f08066b;
  public static final int color_btn_radio_off_disable = 0x7f08066c;
  public static final int color_btn_radio_off_to_on_animation = 0x7f08066d;
  public static final int color_btn_radio_on = 0x7f08066e;
  public static final int color_btn_radio_on_disable = 0x7f08066f;
  public static final int color_btn_radio_on_to_off_animation = 0x7f080670;
  public static final int color_btn_select = 0x7f080671;
  public static final int color_btn_select_disable = 0x7f080672;
  public static final int color_btn_select_normal = 0x7f080673;
  public static final int color_btn_select_pressed = 0x7f080674;
  public static final int color_btn_small = 0x7f080675;
  public static final int color_btn_small_light = 0x7f080676;
  public static final int color_btn_stress = 0x7f080677;
  public static final int color_btn_stress_disabled = 0x7f080678;
  public static final int color_btn_stress_normal = 0x7f080679;
  public static final int color_btn_stress_pressed = 0x7f08067a;
  /**
   * These six constants cover every move between the three states part, selected and unselected,
   * one for each ordered pair of two different states, which gives three times two, six fields.
   * They sort by starting state, then target, and take 0x7f08067b to 0x7f080680.
   */
  public static final int color_checkbox_part_to_selected = 0x7f08067b;
  public static final int color_checkbox_part_to_unselected = 0x7f08067c;
  public static final int color_checkbox_selected_to_part = 0x7f08067d;
  public static final int color_checkbox_selected_to_unselected = 0x7f08067e;
  public static final int color_checkbox_unselected_to_part = 0x7f08067f;
  public static final int color_checkbox_unselected_to_selected = 0x7f080680;
  public static final int color_delete_alert_dialog_bottom = 0x7f080681;
  public static final int color_delete_alert_dialog_bottom_pressed = 0x7f080682;
  public static final int color_delete_alert_dialog_default = 0x7f080683;
  public static final int color_delete_alert_dialog_list_bottom = 0x7f080684;
  public static final int color_delete_alert_dialog_list_middle = 0x7f080685;
  public static final int color_delete_alert_dialog_list_top = 0x7f080686;
  public static final int color_delete_alert_dialog_middle = 0x7f080687;
  public static final int color_delete_alert_dialog_middle_pressed = 0x7f080688;
  public static final int color_delete_alert_dialog_top = 0x7f080689;
  public static final int color_delete_alert_dialog_top_no_divider = 0x7f08068a;
  public static final int color_delete_alert_dialog_top_no_divider_pressed = 0x7f08068b;
  /**
   * The numbering skips 0x7f08068c here: top_no_divider_pressed holds 0x7f08068b and top_pressed
   * holds 0x7f08068d, so the pressed variants of the top dialog parts are two apart rather than
   * one.
   */
  public static final int color_delete_alert_dialog_top_pressed = 0x7f08068d;
  public static final int color_delete_alert_middle_shape_pressed = 0x7f08068e;
  public static final int color_delete_alert_shape_normal = 0x7f08068f;
  public static final int color_delete_alert_shape_pressed = 0x7f080690;
  public static final int color_divider_horizontal_default = 0x7f080691;
  public static final int color_divider_horizontal_without_padding = 0x7f080692;
  public static final int color_divider_preference_default = 0x7f080693;
  public static final int color_divider_preference_group = 0x7f080694;
  public static final int color_edit_text_delete_icon_normal = 0x7f080695;
  public static final int color_edit_text_delete_icon_pressed = 0x7f080696;
  public static final int color_edittext_default_background = 0x7f080697;
  public static final int color_edittext_default_background_focus = 0x7f080698;
  public static final int color_edittext_default_background_normal = 0x7f080699;
  public static final int color_edittext_password_icon = 0x7f08069a;
  public static final int color_edittext_warning_background = 0x7f08069b;
  public static final int color_edittext_warning_background_normal = 0x7f08069c;
  public static final int color_font_size_cut = 0x7f08069d;
  public static final int color_font_size_progress = 0x7f08069e;
  public static final int color_group_list_selector_item = 0x7f08069f;
  public static final int color_ic_contact_picture = 0x7f0806a0;
  public static final int color_install_load_progress_circle_load = 0x7f0806a1;
  public static final int color_install_load_progress_circle_pause = 0x7f0806a2;
  public static final int color_install_load_progress_circle_reload = 0x7f0806a3;
  public static final int color_internet_label_white_button = 0x7f0806a4;
  public static final int color_internet_label_white_button_normal = 0x7f0806a5;
  public static final int color_internet_label_white_button_pressed = 0x7f0806a6;
  public static final int color_like_icon = 0x7f0806a7;
  public static final int color_like_icon_normal = 0x7f0806a8;
  public static final int color_like_icon_pressed = 0x7f0806a9;
  /**
   * Four list item positions, full, head, middle and tail, each come with a base, a normal and a
   * pressed field, twelve fields in all at 0x7f0806aa to 0x7f0806b5. Within a position normal is
   * one above the base and pressed two above, for example head at 0x7f0806ad, head_normal at
   * 0x7f0806ae and head_pressed at 0x7f0806af.
   */
  public static final int color_listitem_backgroud_full = 0x7f0806aa;
  public static final int color_listitem_backgroud_full_normal = 0x7f0806ab;
  public static final int color_listitem_backgroud_full_pressed = 0x7f0806ac;
  public static final int color_listitem_backgroud_head = 0x7f0806ad;
  public static final int color_listitem_backgroud_head_normal = 0x7f0806ae;
  public static final int color_listitem_backgroud_head_pressed = 0x7f0806af;
  public static final int color_listitem_backgroud_middle = 0x7f0806b0;
  public static final int color_listitem_backgroud_middle_normal = 0x7f0806b1;
  public static final int color_listitem_backgroud_middle_pressed = 0x7f0806b2;
  public static final int color_listitem_backgroud_tail = 0x7f0806b3;
  public static final int color_listitem_backgroud_tail_normal = 0x7f0806b4;
  public static final int color_listitem_backgroud_tail_pressed = 0x7f0806b5;
  public static final int color_lock_pattern_inner_circle = 0x7f0806b6;
  public static final int color_lock_pattern_outer_circle = 0x7f0806b7;
  public static final int color_menu_ic_expand_normal = 0x7f0806b8;
  public static final int color_menu_ic_more = 0x7f0806b9;
  public static final int color_navigation_popup_bg = 0x7f0806ba;
  public static final int color_number_keyboard_blur_circle = 0x7f0806bb;
  public static final int color_number_keyboard_delete = 0x7f0806bc;
  public static final int color_number_keyboard_normal_circle = 0x7f0806bd;
  public static final int color_page_indicator_dot = 0x7f0806be;
  public static final int color_page_indicator_dot_stroke = 0x7f0806bf;
  public static final int color_popup_bg = 0x7f0806c0;
  /**
   * The popup list parts bottom, center and top each have normal, pressed and selector fields,
   * nine in total from 0x7f0806c1 to 0x7f0806c9, ordered by part and then by state name.
   */
  public static final int color_popup_list_bottom_normal = 0x7f0806c1;
  public static final int color_popup_list_bottom_pressed = 0x7f0806c2;
  public static final int color_popup_list_bottom_selector = 0x7f0806c3;
  public static final int color_popup_list_center_normal = 0x7f0806c4;
  public static final int color_popup_list_center_pressed = 0x7f0806c5;
  public static final int color_popup_list_center_selector = 0x7f0806c6;
  public static final int color_popup_list_top_normal = 0x7f0806c7;
  public static final int color_popup_list_top_pressed = 0x7f0806c8;
  public static final int color_popup_list_top_selector = 0x7f0806c9;
  public static final int color_popup_list_window_bg = 0x7f0806ca;
  public static final int color_preference_bg = 0x7f0806cb;
  public static final int color_progress_dialog_spinner_bg = 0x7f0806cc;
  /**
   * The rating stars come in big and small sizes with half, off and on states, six consecutive IDs
   * from 0x7f0806cd to 0x7f0806d2. rate_star_small_half and its siblings further down are separate
   * constants with different values, 0x7f080cde against 0x7f0806d0 for the half star.
   */
  public static final int color_rate_star_big_half = 0x7f0806cd;
  public static final int color_rate_star_big_off = 0x7f0806ce;
  public static final int color_rate_star_big_on = 0x7f0806cf;
  public static final int color_rate_star_small_half = 0x7f0806d0;
  public static final int color_rate_star_small_off = 0x7f0806d1;
  public static final int color_rate_star_small_on = 0x7f0806d2;
  public static final int color_ratingbar_drawable_big = 0x7f0806d3;
  public static final int color_ratingbar_drawable_small = 0x7f0806d4;
  public static final int color_rotate_expander = 0x7f0806d5;
  public static final int color_round_image_view_shadow = 0x7f0806d6;
  public static final int color_scrolling_tabview_bg = 0x7f0806d7;
  public static final int color_search_view_cursor = 0x7f0806d8;
  public static final int color_search_view_icon = 0x7f0806d9;
  public static final int color_searchview_ex_background = 0x7f0806da;
  /**
   * Two numbers, 0x7f0806db and 0x7f0806dc, lie between color_searchview_ex_background and this
   * field and are held by no field in this class.
   */
  public static final int color_simple_lock_filled_rectangle_icon = 0x7f0806dd;
  public static final int color_simple_lock_outlined_rectangle_icon = 0x7f0806de;
  public static final int color_simple_lock_transparent_filled_rectangle_icon = 0x7f0806df;
  public static final int color_simple_lock_transparent_outlined_rectangle_icon = 0x7f0806e0;
  public static final int color_slide_copy_background = 0x7f0806e1;
  public static final int color_slide_delete_background = 0x7f0806e2;
  public static final int color_slide_rename_background = 0x7f0806e3;
  public static final int color_slide_view_delete = 0x7f0806e4;
  public static final int color_spinner_rotate_icon = 0x7f0806e5;
  public static final int color_split_menu_view_bg = 0x7f0806e6;
  public static final int color_stepless_progress_cut = 0x7f0806e7;
  public static final int color_stepless_progress_default = 0x7f0806e8;
  public static final int color_stepless_progress_thumb = 0x7f0806e9;
  public static final int color_stepless_progress_thumb_disabled = 0x7f0806ea;
  public static final int color_stepless_progress_thumb_normal = 0x7f0806eb;
  public static final int color_support_menu_item_cover = 0x7f0806ec;
  public static final int color_tablayout_bg = 0x7f0806ed;
  public static final int color_text_cursor_default = 0x7f0806ee;
  public static final int color_tool_navigation_view_bg = 0x7f0806ef;
  public static final int color_tool_tips_arrow_down = 0x7f0806f0;
  public static final int color_tool_tips_arrow_up = 0x7f0806f1;
  public static final int color_tool_tips_background = 0x7f0806f2;
  public static final int color_tool_tips_dismiss_background = 0x7f0806f3;
  public static final int color_tool_tips_dismiss_src = 0x7f0806f4;
  public static final int color_upload_or_dowload_default = 0x7f0806f5;
  /**
   * The color_ group ends with color_vertical_alert_dialog_middle at 0x7f0806f8; the next field,
   * common_horizontal_progressbar, jumps to 0x7f080725, forty-five higher.
   */
  public static final int color_vertical_alert_dialog_bottom = 0x7f0806f6;
  public static final int color_vertical_alert_dialog_bottom_pressed = 0x7f0806f7;
  public static final int color_vertical_alert_dialog_middle = 0x7f0806f8;
  public static final int common_horizontal_progressbar = 0x7f080725;
  public static final int control_background_30dp_material = 0x7f08072c;
  public static final int control_background_40dp_material = 0x7f08072d;
  public static final int cursor_default = 0x7f080733;
  public static final int cursor_default_4_4 = 0x7f080734;
  public static final int design_bottom_navigation_item_background = 0x7f08073b;
  public static final int design_fab_background = 0x7f08073c;
  public static final int dialog_btn_left_shape_normal = 0x7f080741;
  public static final int dialog_btn_left_shape_pressed = 0x7f080742;
  public static final int dialog_btn_right_shape_normal = 0x7f080743;
  public static final int dialog_btn_right_shape_pressed = 0x7f080744;
  public static final int dialog_img_cancel = 0x7f080746;
  public static final int dialog_img_close = 0x7f080747;
  public static final int dialog_img_confirm = 0x7f080748;
  public static final int discrete_seekbar_tick_mark_material_theme2 = 0x7f08074a;
  public static final int drawable_color_cccccc = 0x7f08074e;
  public static final int drawable_color_dedede = 0x7f08074f;
  public static final int drawable_default_user_icon = 0x7f080752;
  /**
   * The loading images bottom, fight, star1, star2 and star3 take five consecutive IDs from
   * 0x7f08076c to 0x7f080770, ordered by name.
   */
  public static final int drawable_loading_bottom = 0x7f08076c;
  public static final int drawable_loading_fight = 0x7f08076d;
  public static final int drawable_loading_star1 = 0x7f08076e;
  public static final int drawable_loading_star2 = 0x7f08076f;
  public static final int drawable_loading_star3 = 0x7f080770;
  public static final int drawable_preparing_game_activity_monsters = 0x7f080788;
  public static final int drawble_loading_avator_outer = 0x7f08079b;
  public static final int empty_page_default_bg = 0x7f08086d;
  public static final int expand_rotate_icon_theme2 = 0x7f080872;
  /**
   * From here the list thins out and neighbouring fields often differ by more than one, for
   * example gp_icon at 0x7f0808cd and ic_add_theme2 at 0x7f0808d4, seven apart.
   */
  public static final int gc_setting = 0x7f0808b8;
  public static final int general_listview_divider = 0x7f0808ba;
  public static final int gp_icon = 0x7f0808cd;
  public static final int ic_add_theme2 = 0x7f0808d4;
  public static final int ic_arrow_down_24dp = 0x7f0808d6;
  public static final int ic_color_btn_next_focus_title_normal = 0x7f0808db;
  public static final int ic_more_vert = 0x7f0808fb;
  public static final int icon_fast_scroll = 0x7f08093e;
  /**
   * The coin ticket fields pair each left and right background with a _grey variant directly after
   * it, so six fields occupy 0x7f080978 to 0x7f08097d and each grey variant is one above its
   * normal one.
   */
  public static final int ke_coin_expire = 0x7f080978;
  public static final int ke_coin_has_used = 0x7f080979;
  public static final int ke_coin_ticket_left_bg = 0x7f08097a;
  public static final int ke_coin_ticket_left_bg_grey = 0x7f08097b;
  public static final int ke_coin_ticket_right_bg = 0x7f08097c;
  public static final int ke_coin_ticket_right_bg_grey = 0x7f08097d;
  public static final int list_divider = 0x7f080987;
  public static final int list_view_divider = 0x7f08098a;
  public static final int load_view_setting_bg = 0x7f08098c;
  public static final int load_view_setting_click = 0x7f08098d;
  public static final int load_view_setting_unclick = 0x7f08098e;
  public static final int navigation_default_ripple = 0x7f0809d9;
  public static final int navigation_linear_divider = 0x7f0809db;
  public static final int near_alert_button_progress_background = 0x7f0809dc;
  public static final int net_error = 0x7f0809dd;
  public static final int no_content = 0x7f0809e1;
  /**
   * The eleven notification_ fields take eleven consecutive IDs, 0x7f0809e4 to 0x7f0809ee;
   * notify_panel_notification_icon_bg that follows is at 0x7f0809f2, four higher.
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
   * The op_ fields start at 0x7f080ca2, 688 above notify_panel_notification_icon_bg at 0x7f0809f2,
   * the largest step between two neighbouring fields in this class.
   */
  public static final int op_btn_checkbox_material_anim = 0x7f080ca2;
  public static final int op_btn_checkbox_special_material_anim = 0x7f080ca3;
  public static final int op_btn_default_mtrl_shape = 0x7f080ca4;
  public static final int op_btn_radio_material_anim = 0x7f080ca5;
  public static final int page_network_error = 0x7f080cb3;
  public static final int page_normal_error = 0x7f080cb4;
  public static final int preference_list_divider_material = 0x7f080cc0;
  public static final int presee_state = 0x7f080cc2;
  public static final int progress_default_selector = 0x7f080cc9;
  public static final int rate_star_small_half = 0x7f080cde;
  public static final int rate_star_small_off = 0x7f080cdf;
  public static final int rate_star_small_on = 0x7f080ce0;
  public static final int ratingbar_small = 0x7f080ce1;
  public static final int search_linear_divider = 0x7f080d0f;
  /**
   * The seekbar thumb states are ordered by name, so the pressed-to-unpressed animation and image
   * come before the unpressed-to-pressed pair, together taking 0x7f080d14 to 0x7f080d18 with the
   * meterial_anim field first.
   */
  public static final int seekbar_thumb_meterial_anim_theme2 = 0x7f080d14;
  public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 0x7f080d15;
  public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 0x7f080d16;
  public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 0x7f080d17;
  public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 0x7f080d18;
  public static final int seekbar_tick_mark = 0x7f080d19;
  public static final int seekbar_track_material_theme2 = 0x7f080d1a;
  public static final int shape_loading_tips = 0x7f080d6d;
  public static final int shape_redpoint = 0x7f080d82;
  public static final int smooth_round_gradient_drawable = 0x7f080dbd;
  /**
   * Each support_abc_ field shares the rest of its name with an abc_ field but has its own value,
   * for example abc_btn_switch_to_on_mtrl_00001 at 0x7f0804a3 and
   * support_abc_btn_switch_to_on_mtrl_00001 at 0x7f080dc0. They are independent constants, so
   * swapping one for the other changes the ID that a caller passes on.
   */
  public static final int support_abc_btn_switch_to_on_mtrl_00001 = 0x7f080dc0;
  public static final int support_abc_btn_switch_to_on_mtrl_00012 = 0x7f080dc1;
  public static final int support_abc_cab_background_internal_bg = 0x7f080dc2;
  public static final int support_abc_cab_background_top_material = 0x7f080dc3;
  public static final int support_abc_cab_background_top_mtrl_alpha = 0x7f080dc4;
  public static final int support_abc_edit_text_material = 0x7f080dc5;
  public static final int support_abc_ic_ab_back_mtrl_am_alpha = 0x7f080dc6;
  public static final int support_abc_ic_commit_search_api_mtrl_alpha = 0x7f080dc7;
  public static final int support_abc_ic_go_search_api_mtrl_alpha = 0x7f080dc8;
  public static final int support_abc_ic_search_api_mtrl_alpha = 0x7f080dc9;
  public static final int support_abc_item_background_holo_light = 0x7f080dca;
  public static final int support_abc_list_divider_mtrl_alpha = 0x7f080dcb;
  public static final int support_abc_list_focused_holo = 0x7f080dcc;
  public static final int support_abc_list_longpressed_holo = 0x7f080dcd;
  public static final int support_abc_list_pressed_holo_light = 0x7f080dce;
  public static final int support_abc_list_selector_background_transition_holo_light = 0x7f080dcf;
  public static final int support_abc_list_selector_disabled_holo_light = 0x7f080dd0;
  public static final int support_abc_list_selector_holo_light = 0x7f080dd1;
  public static final int support_abc_menu_hardkey_panel_mtrl_mult = 0x7f080dd2;
  public static final int support_abc_switch_thumb_material = 0x7f080dd3;
  public static final int support_abc_textfield_activated_mtrl_alpha = 0x7f080dd4;
  public static final int support_abc_textfield_default_mtrl_alpha = 0x7f080dd5;
  public static final int switch_loading = 0x7f080ddb;
  public static final int switch_themed_checked_drawable = 0x7f080ddc;
  public static final int switch_themed_loading_checked_background = 0x7f080ddd;
  public static final int switch_themed_loading_drawable = 0x7f080dde;
  public static final int switch_themed_loading_unchecked_background = 0x7f080ddf;
  public static final int switch_themed_unchecked_drawable = 0x7f080de0;
  /**
   * From this field through the last theme2_ field the IDs run without a break, 98 fields from
   * 0x7f080de7 to 0x7f080e48. Many theme1_ names repeat a cdo_ name after the prefix, such as
   * theme1_btn_check at 0x7f080df1 and cdo_btn_check at 0x7f0805e4, yet each is a separate
   * constant.
   */
  public static final int theme1_activity_content_foreground = 0x7f080de7;
  public static final int theme1_activity_title_bar = 0x7f080de8;
  public static final int theme1_alert_dialog_button = 0x7f080de9;
  public static final int theme1_alertdialog_button_disable = 0x7f080dea;
  public static final int theme1_alertdialog_button_normal = 0x7f080deb;
  public static final int theme1_alertdialog_button_pressed = 0x7f080dec;
  public static final int theme1_app_expander_close = 0x7f080ded;
  public static final int theme1_app_expander_close_default = 0x7f080dee;
  public static final int theme1_app_expander_open = 0x7f080def;
  public static final int theme1_app_expander_open_default = 0x7f080df0;
  public static final int theme1_btn_check = 0x7f080df1;
  public static final int theme1_btn_check_off_disabled = 0x7f080df2;
  public static final int theme1_btn_check_off_normal = 0x7f080df3;
  public static final int theme1_btn_check_on_disabled = 0x7f080df4;
  public static final int theme1_btn_check_on_normal = 0x7f080df5;
  /**
   * The theme1_ check button has a field with the suffix _tint at 0x7f080df6 that has no cdo_
   * counterpart here, so the two groups do not hold the same set of names.
   */
  public static final int theme1_btn_check_on_normal_tint = 0x7f080df6;
  public static final int theme1_btn_default = 0x7f080df7;
  public static final int theme1_btn_default_disabled = 0x7f080df8;
  public static final int theme1_btn_default_normal = 0x7f080df9;
  public static final int theme1_btn_default_pressed = 0x7f080dfa;
  public static final int theme1_btn_dropdown = 0x7f080dfb;
  public static final int theme1_btn_dropdown_disabled = 0x7f080dfc;
  public static final int theme1_btn_dropdown_normal = 0x7f080dfd;
  public static final int theme1_btn_dropdown_pressed = 0x7f080dfe;
  public static final int theme1_btn_part_check_on_disabled = 0x7f080dff;
  public static final int theme1_btn_part_check_on_normal = 0x7f080e00;
  public static final int theme1_btn_radio = 0x7f080e01;
  /**
   * The six check box fields sort disable_ entries first, then the enabled ones, each ordered
   * indeterminate, off, on, giving 0x7f080e02 to 0x7f080e07; an enabled state is three above its
   * disabled form, for example on at 0x7f080e07 and disable_on at 0x7f080e04.
   */
  public static final int theme1_check_box_disable_indeterminate = 0x7f080e02;
  public static final int theme1_check_box_disable_off = 0x7f080e03;
  public static final int theme1_check_box_disable_on = 0x7f080e04;
  public static final int theme1_check_box_indeterminate = 0x7f080e05;
  public static final int theme1_check_box_off = 0x7f080e06;
  public static final int theme1_check_box_on = 0x7f080e07;
  public static final int theme1_checkbox_state = 0x7f080e08;
  public static final int theme1_dialog_close = 0x7f080e09;
  public static final int theme1_dialog_item_selected = 0x7f080e0a;
  public static final int theme1_divider_horizontal_default = 0x7f080e0b;
  public static final int theme1_edit_text_display = 0x7f080e0c;
  public static final int theme1_edit_text_hide = 0x7f080e0d;
  public static final int theme1_edittext_background = 0x7f080e0e;
  public static final int theme1_expander_group = 0x7f080e0f;
  public static final int theme1_grid_selector_background = 0x7f080e10;
  public static final int theme1_grid_selector_background_focus = 0x7f080e11;
  public static final int theme1_grid_selector_background_pressed = 0x7f080e12;
  public static final int theme1_ic_search = 0x7f080e13;
  public static final int theme1_list_selector_background = 0x7f080e14;
  public static final int theme1_list_selector_background_disabled = 0x7f080e15;
  public static final int theme1_list_selector_background_transition = 0x7f080e16;
  public static final int theme1_menu_background = 0x7f080e17;
  public static final int theme1_menu_dropdown_panel = 0x7f080e18;
  public static final int theme1_picker_full_bg = 0x7f080e19;
  public static final int theme1_progress_horizontal = 0x7f080e1a;
  public static final int theme1_progress_indeterminate_horizontal = 0x7f080e1b;
  public static final int theme1_progressbar_bg_full = 0x7f080e1c;
  public static final int theme1_progressbar_indeterminate1 = 0x7f080e1d;
  public static final int theme1_progressbar_indeterminate2 = 0x7f080e1e;
  public static final int theme1_progressbar_indeterminate3 = 0x7f080e1f;
  public static final int theme1_progressbar_progress_full = 0x7f080e20;
  public static final int theme1_radio_button_disable_off = 0x7f080e21;
  public static final int theme1_radio_button_disable_on = 0x7f080e22;
  public static final int theme1_radio_button_off = 0x7f080e23;
  public static final int theme1_radio_button_on = 0x7f080e24;
  public static final int theme1_scrollbar_handle_horizontal = 0x7f080e25;
  public static final int theme1_scrollbar_handle_vertical = 0x7f080e26;
  public static final int theme1_search_clear_selector = 0x7f080e27;
  public static final int theme1_searchview_edit_background = 0x7f080e28;
  public static final int theme1_searchview_textfield_default = 0x7f080e29;
  public static final int theme1_searchview_textfield_disable = 0x7f080e2a;
  public static final int theme1_searchview_voice = 0x7f080e2b;
  public static final int theme1_searchview_voice_normal = 0x7f080e2c;
  public static final int theme1_searchview_voice_pressed = 0x7f080e2d;
  public static final int theme1_seek_thumb = 0x7f080e2e;
  public static final int theme1_seek_thumb_disable = 0x7f080e2f;
  public static final int theme1_seek_thumb_normal = 0x7f080e30;
  public static final int theme1_spinner_dropdown_background = 0x7f080e31;
  public static final int theme1_spinner_dropdown_background_down = 0x7f080e32;
  public static final int theme1_spinner_dropdown_background_up = 0x7f080e33;
  public static final int theme1_tab_selected = 0x7f080e34;
  public static final int theme1_text_select_left_default = 0x7f080e35;
  public static final int theme1_text_select_left_tint = 0x7f080e36;
  public static final int theme1_text_select_middle_default = 0x7f080e37;
  public static final int theme1_text_select_middle_tint = 0x7f080e38;
  public static final int theme1_text_select_right_default = 0x7f080e39;
  public static final int theme1_text_select_right_tint = 0x7f080e3a;
  public static final int theme1_touchsearch_collect_normal = 0x7f080e3b;
  public static final int theme1_touchsearch_point = 0x7f080e3c;
  public static final int theme1_touchsearch_popup_bottom_bg = 0x7f080e3d;
  public static final int theme1_touchsearch_popup_top_bg_single = 0x7f080e3e;
  /**
   * Only ten theme2_ fields exist, 0x7f080e3f to 0x7f080e48, covering check, next and part-check
   * button images; theme2 names elsewhere in the class carry it as a suffix or after btn_ instead.
   */
  public static final int theme2_btn_check_off_disabled = 0x7f080e3f;
  public static final int theme2_btn_check_off_normal = 0x7f080e40;
  public static final int theme2_btn_check_on_disabled = 0x7f080e41;
  public static final int theme2_btn_check_on_normal = 0x7f080e42;
  public static final int theme2_btn_next = 0x7f080e43;
  public static final int theme2_btn_next_disabled = 0x7f080e44;
  public static final int theme2_btn_next_normal = 0x7f080e45;
  public static final int theme2_btn_next_pressed = 0x7f080e46;
  public static final int theme2_btn_part_check_on_disabled = 0x7f080e47;
  public static final int theme2_btn_part_check_on_normal = 0x7f080e48;
  public static final int tooltip_frame_dark = 0x7f080e54;
  public static final int tooltip_frame_light = 0x7f080e55;
  /**
   * Like every field here this holds a resource identifier, 0x7f080e59, which must be resolved
   * through the resource system; the int itself is not a colour value and should not be used as
   * one.
   */
  public static final int transparent = 0x7f080e59;
  /**
   * The uikit_ fields run without a break from 0x7f080e5d here to 0x7f080e77, twenty-seven fields
   * in all, and close the list.
   */
  public static final int uikit_default_avatar = 0x7f080e5d;
  public static final int uikit_guide_back = 0x7f080e5e;
  public static final int uikit_guide_bottom = 0x7f080e5f;
  public static final int uikit_guide_del = 0x7f080e60;
  public static final int uikit_guide_top = 0x7f080e61;
  /**
   * Most menu icons come as an inverse and normal pair, inverse first and one lower, such as
   * certificate at 0x7f080e62 and 0x7f080e63. The more icon breaks the pattern: more_h has only a
   * normal field, while more_v has both, so 0x7f080e6a to 0x7f080e6c cover three fields, not two
   * pairs.
   */
  public static final int uikit_menu_certificate_inverse = 0x7f080e62;
  public static final int uikit_menu_certificate_normal = 0x7f080e63;
  public static final int uikit_menu_edit_inverse = 0x7f080e64;
  public static final int uikit_menu_edit_normal = 0x7f080e65;
  public static final int uikit_menu_help_inverse = 0x7f080e66;
  public static final int uikit_menu_help_normal = 0x7f080e67;
  public static final int uikit_menu_info_inverse = 0x7f080e68;
  public static final int uikit_menu_info_normal = 0x7f080e69;
  public static final int uikit_menu_more_h_normal = 0x7f080e6a;
  public static final int uikit_menu_more_v_inverse = 0x7f080e6b;
  public static final int uikit_menu_more_v_normal = 0x7f080e6c;
  /**
   * The message icon has four fields, bg, black, inverse and normal, at 0x7f080e6d to 0x7f080e70,
   * so its normal image is three above the bg entry rather than one above the inverse entry of a
   * pair.
   */
  public static final int uikit_menu_msg_bg = 0x7f080e6d;
  public static final int uikit_menu_msg_black = 0x7f080e6e;
  public static final int uikit_menu_msg_inverse = 0x7f080e6f;
  public static final int uikit_menu_msg_normal = 0x7f080e70;
  public static final int uikit_menu_search_inverse = 0x7f080e71;
  public static final int uikit_menu_search_normal = 0x7f080e72;
  public static final int uikit_menu_setting_inverse = 0x7f080e73;
  public static final int uikit_menu_setting_normal = 0x7f080e74;
  public static final int uikit_menu_user_inverse = 0x7f080e75;
  public static final int uikit_menu_user_normal = 0x7f080e76;
  /**
   * This last field holds the highest value in the class, 0x7f080e77.
   */
  public static final int uikit_text_cursor_default = 0x7f080e77;

  /**
   * The empty private constructor stops other classes from creating an instance; since every
   * member is a static constant, no code ever needs one.
   */
  private R$drawable() {}
}

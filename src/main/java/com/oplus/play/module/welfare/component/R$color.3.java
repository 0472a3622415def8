/*
 * Maps color names to fixed int constants and nothing more: there are no methods, no instance
 * state and no control flow, so the whole contract is the name-to-number pairing each field
 * declares. The values rise as the names rise in character-code order, so NX names come before
 * lowercase-led ones, and a digit or capital sorts before an underscore. The numbering skips some
 * values between neighbours. Each initialized field is a compile-time constant, so Java copies its
 * value into any class compiled against it, and a changed number reaches such a class only when
 * that class is compiled again.
 */
package com.oplus.play.module.welfare.component;

/**
 * Declared final, so no subclass can extend the table. No constructor is written, so Java supplies
 * a public no-argument one, but an instance carries no state because every field is static.
 */
public final class R$color {
  /**
   * From here through the NXyellow group the numbers step by exactly one per field with no holes:
   * 97 fields span 0x7f060468 to 0x7f0604c8, a difference of 0x60, which is 96.
   */
  public static final int NXcolor_toolbar_subtitle_text_color = 0x7f060468;

  public static final int NXcolor_toolbar_title_text_color = 0x7f060469;

  public static final int NXds_list_bg = 0x7f06046a;

  /**
   * Each of the six NX hue groups lists bar, bar Theme3, bar Theme4, inner circle, inner circle
   * Theme3 and inner circle Theme4 in that order. Within a hue the Theme3 and Theme4 forms
   * therefore sit one and two above their base, as with 0x7f06046b, 0x7f06046c and 0x7f06046d
   * here.
   */
  public static final int NXgreenBarCheckedDisabledColor = 0x7f06046b;

  public static final int NXgreenBarCheckedDisabledColorTheme3 = 0x7f06046c;

  public static final int NXgreenBarCheckedDisabledColorTheme4 = 0x7f06046d;

  public static final int NXgreenInnerCircleCheckedDisabledColor = 0x7f06046e;

  public static final int NXgreenInnerCircleCheckedDisabledColorTheme3 = 0x7f06046f;

  public static final int NXgreenInnerCircleCheckedDisabledColorTheme4 = 0x7f060470;

  /**
   * These three nearbutton fields, 0x7f060471 to 0x7f060473, fall between green and orange because
   * "near" sorts between "green" and "orange". Nothing in their values ties them to the hue groups
   * around them.
   */
  public static final int NXnearbutton_disable_background = 0x7f060471;

  public static final int NXnearbutton_disable_textcolor = 0x7f060472;

  public static final int NXnearbutton_white_disable_textcolor = 0x7f060473;

  /**
   * Orange runs from 0x7f060474 to 0x7f060479, so its base bar value is the last nearbutton value
   * 0x7f060473 plus one.
   */
  public static final int NXorangeBarCheckedDisabledColor = 0x7f060474;

  public static final int NXorangeBarCheckedDisabledColorTheme3 = 0x7f060475;

  public static final int NXorangeBarCheckedDisabledColorTheme4 = 0x7f060476;

  public static final int NXorangeInnerCircleCheckedDisabledColor = 0x7f060477;

  public static final int NXorangeInnerCircleCheckedDisabledColorTheme3 = 0x7f060478;

  public static final int NXorangeInnerCircleCheckedDisabledColorTheme4 = 0x7f060479;

  /**
   * Purple, red and skyblue follow back to back, six values each: purple starts at 0x7f06047a, red
   * at 0x7f060480 (0x7a + 6) and skyblue at 0x7f060486 (0x80 + 6).
   */
  public static final int NXpurpleBarCheckedDisabledColor = 0x7f06047a;

  public static final int NXpurpleBarCheckedDisabledColorTheme3 = 0x7f06047b;

  public static final int NXpurpleBarCheckedDisabledColorTheme4 = 0x7f06047c;

  public static final int NXpurpleInnerCircleCheckedDisabledColor = 0x7f06047d;

  public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 0x7f06047e;

  public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 0x7f06047f;

  public static final int NXredBarCheckedDisabledColor = 0x7f060480;

  public static final int NXredBarCheckedDisabledColorTheme3 = 0x7f060481;

  public static final int NXredBarCheckedDisabledColorTheme4 = 0x7f060482;

  public static final int NXredInnerCircleCheckedDisabledColor = 0x7f060483;

  public static final int NXredInnerCircleCheckedDisabledColorTheme3 = 0x7f060484;

  public static final int NXredInnerCircleCheckedDisabledColorTheme4 = 0x7f060485;

  public static final int NXskyblueBarCheckedDisabledColor = 0x7f060486;

  public static final int NXskyblueBarCheckedDisabledColorTheme3 = 0x7f060487;

  public static final int NXskyblueBarCheckedDisabledColorTheme4 = 0x7f060488;

  public static final int NXskyblueInnerCircleCheckedDisabledColor = 0x7f060489;

  public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 0x7f06048a;

  public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 0x7f06048b;

  /**
   * The NXsupport run covers 23 fields from 0x7f06048c to 0x7f0604a2 and mostly pairs dark with
   * light. The background name has only a light form here, so a lookup of its dark form by name
   * would find no field.
   */
  public static final int NXsupport_background_material_light = 0x7f06048c;

  public static final int NXsupport_bright_foreground_disabled_material_dark = 0x7f06048d;

  public static final int NXsupport_bright_foreground_disabled_material_light = 0x7f06048e;

  public static final int NXsupport_bright_foreground_material_dark = 0x7f06048f;

  public static final int NXsupport_bright_foreground_material_light = 0x7f060490;

  public static final int NXsupport_button_material_dark = 0x7f060491;

  public static final int NXsupport_button_material_light = 0x7f060492;

  public static final int NXsupport_highlighted_text_material_light = 0x7f060493;

  public static final int NXsupport_hint_foreground_material_dark = 0x7f060494;

  public static final int NXsupport_hint_foreground_material_light = 0x7f060495;

  public static final int NXsupport_link_text_material_light = 0x7f060496;

  public static final int NXsupport_material_deep_teal_500 = 0x7f060497;

  public static final int NXsupport_primary_dark_material_light = 0x7f060498;

  public static final int NXsupport_primary_text_default_material_dark = 0x7f060499;

  public static final int NXsupport_primary_text_default_material_light = 0x7f06049a;

  public static final int NXsupport_primary_text_disabled_material_dark = 0x7f06049b;

  public static final int NXsupport_primary_text_disabled_material_light = 0x7f06049c;

  public static final int NXsupport_ripple_material_dark = 0x7f06049d;

  public static final int NXsupport_ripple_material_light = 0x7f06049e;

  public static final int NXsupport_secondary_text_default_material_dark = 0x7f06049f;

  public static final int NXsupport_secondary_text_default_material_light = 0x7f0604a0;

  public static final int NXsupport_secondary_text_disabled_material_dark = 0x7f0604a1;

  public static final int NXsupport_secondary_text_disabled_material_light = 0x7f0604a2;

  /**
   * The NXswitch run, 0x7f0604a3 to 0x7f0604b6, has no uniform theme suffix: some names end in
   * theme2, some in theme3, some carry none. The variants of one part are therefore not always
   * adjacent; for example, the outer circle disable theme3 value is 0x7f0604ab, while the outer
   * disable theme2 value is 0x7f0604ad.
   */
  public static final int NXswitch_bar_disabled_color_theme2 = 0x7f0604a3;

  public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f0604a4;

  public static final int NXswitch_checked_bar_color_theme2 = 0x7f0604a5;

  public static final int NXswitch_inner_circle_color_theme2 = 0x7f0604a6;

  public static final int NXswitch_inner_uncheck_disable_color_theme2 = 0x7f0604a7;

  public static final int NXswitch_outer_circle_color = 0x7f0604a8;

  public static final int NXswitch_outer_circle_color_theme2 = 0x7f0604a9;

  public static final int NXswitch_outer_circle_disable_color = 0x7f0604aa;

  public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f0604ab;

  public static final int NXswitch_outer_circle_disable_dark_color_theme2 = 0x7f0604ac;

  public static final int NXswitch_outer_disable_color_theme2 = 0x7f0604ad;

  public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f0604ae;

  public static final int NXswitch_unchecked_bar_color = 0x7f0604af;

  public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f0604b0;

  public static final int NXswitch_unchecked_bar_dark_color_theme2 = 0x7f0604b1;

  public static final int NXswitch_unchecked_bar_disabled_color = 0x7f0604b2;

  public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f0604b3;

  public static final int NXswitch_unchecked_bar_disabled_dark_color_theme2 = 0x7f0604b4;

  public static final int NXswitch_unchecked_inner_circle_disabled_color = 0x7f0604b5;

  public static final int NXswitch_unchecked_inner_circle_disabled_dark_color = 0x7f0604b6;

  /**
   * These names put the theme digit right after NX, so they sort and number by that digit first:
   * theme1 spans 0x7f0604b7 to 0x7f0604bd, theme2 holds 0x7f0604be and 0x7f0604bf, and theme3
   * holds 0x7f0604c0.
   */
  public static final int NXtheme1_compoundbutton_textcolor_disable = 0x7f0604b7;

  public static final int NXtheme1_compoundbutton_textcolor_nomal = 0x7f0604b8;

  public static final int NXtheme1_dialog_button_divider_color = 0x7f0604b9;

  public static final int NXtheme1_list_seletor_color_disable = 0x7f0604ba;

  public static final int NXtheme1_list_seletor_color_pressed = 0x7f0604bb;

  public static final int NXtheme1_preference_category_text_color = 0x7f0604bc;

  public static final int NXtheme1_title_text_color_large = 0x7f0604bd;

  public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 0x7f0604be;

  public static final int NXtheme2_list_seletor_color_selected = 0x7f0604bf;

  public static final int NXtheme3_dialog_button_divider_color = 0x7f0604c0;

  /**
   * The tool_tips name gets 0x7f0604c1 and toolbar gets 0x7f0604c2, because an underscore has a
   * lower character code than the letter b.
   */
  public static final int NXtool_tips_dismiss_background_color = 0x7f0604c1;

  public static final int NXtoolbar_popupwindowbrckground = 0x7f0604c2;

  /**
   * Yellow closes the NX names at 0x7f0604c8. The first lowercase-led name below takes 0x7f0604ca,
   * so 0x7f0604c9 appears on no field in this table.
   */
  public static final int NXyellowBarCheckedDisabledColor = 0x7f0604c3;

  public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604c4;

  public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604c5;

  public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604c6;

  public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604c7;

  public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604c8;

  /**
   * The abc block runs without a hole from 0x7f0604ca to 0x7f0604e2 across 25 fields. The tint
   * names, such as tint_btn_checkable at 0x7f0604dd, come after the search and secondary names
   * because t follows s.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0604ca;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f0604cb;

  public static final int abc_btn_colored_borderless_text_material = 0x7f0604cc;

  public static final int abc_btn_colored_text_material = 0x7f0604cd;

  public static final int abc_color_highlight_material = 0x7f0604ce;

  public static final int abc_decor_view_status_guard = 0x7f0604cf;

  public static final int abc_decor_view_status_guard_light = 0x7f0604d0;

  public static final int abc_hint_foreground_material_dark = 0x7f0604d1;

  public static final int abc_hint_foreground_material_light = 0x7f0604d2;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f0604d3;

  public static final int abc_primary_text_disable_only_material_light = 0x7f0604d4;

  public static final int abc_primary_text_material_dark = 0x7f0604d5;

  public static final int abc_primary_text_material_light = 0x7f0604d6;

  public static final int abc_search_url_text = 0x7f0604d7;

  public static final int abc_search_url_text_normal = 0x7f0604d8;

  public static final int abc_search_url_text_pressed = 0x7f0604d9;

  public static final int abc_search_url_text_selected = 0x7f0604da;

  public static final int abc_secondary_text_material_dark = 0x7f0604db;

  public static final int abc_secondary_text_material_light = 0x7f0604dc;

  public static final int abc_tint_btn_checkable = 0x7f0604dd;

  public static final int abc_tint_default = 0x7f0604de;

  public static final int abc_tint_edittext = 0x7f0604df;

  public static final int abc_tint_seek_thumb = 0x7f0604e0;

  public static final int abc_tint_spinner = 0x7f0604e1;

  public static final int abc_tint_switch_track = 0x7f0604e2;

  /**
   * accent and then androidx continue straight on at 0x7f0604e3 through 0x7f0604e6, since "acc"
   * and "and" both follow "abc" in character-code order.
   */
  public static final int accent_material_dark = 0x7f0604e3;

  public static final int accent_material_light = 0x7f0604e4;

  public static final int androidx_core_ripple_material_light = 0x7f0604e5;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f0604e6;

  public static final int assignment_bg_color_12;

  /**
   * background_floating_material_dark is 0x7f0604ea, four above the last androidx value
   * 0x7f0604e6, so 0x7f0604e7 through 0x7f0604e9 appear on no field here.
   */
  public static final int background_floating_material_dark = 0x7f0604ea;

  public static final int background_floating_material_light = 0x7f0604eb;

  /**
   * The floating pair sorts before this plain pair because f precedes m. In each pair light sits
   * one above dark, as with 0x7f0604ec and 0x7f0604ed.
   */
  public static final int background_material_dark = 0x7f0604ec;

  public static final int background_material_light = 0x7f0604ed;

  /**
   * The cdosite name takes 0x7f0604ef, skipping 0x7f0604ee after background_material_light. It
   * precedes the end color because c precedes e.
   */
  public static final int banner_top_bar_cdosite_color = 0x7f0604ef;

  public static final int banner_top_bar_end_color = 0x7f0604f0;

  /**
   * The six bar fields run from 0x7f0604f1 to 0x7f0604f6. bar_unchecked_color_theme2, at
   * 0x7f0604f3, has no plain bar_unchecked_color beside it in this table.
   */
  public static final int bar_checked_disabled_color = 0x7f0604f1;

  public static final int bar_checked_enabled_color = 0x7f0604f2;

  public static final int bar_unchecked_color_theme2 = 0x7f0604f3;

  public static final int bar_unchecked_disabled_color = 0x7f0604f4;

  public static final int bar_unchecked_disabled_color_theme2 = 0x7f0604f5;

  public static final int bar_unchecked_enabled_color = 0x7f0604f6;

  /**
   * bg_page jumps to 0x7f060506 from the previous 0x7f0604f6, a step of 0x10, which is 16, so
   * fifteen values in between appear on no field.
   */
  public static final int bg_page = 0x7f060506;

  public static final int bg_page_with_card = 0x7f060507;

  /**
   * Digits sort before the underscore, so black08 at 0x7f060509 through black99 at 0x7f06050b come
   * before black_26. The numbers then skip 0x7f06050c to 0x7f06050f.
   */
  public static final int black = 0x7f060508;

  public static final int black08 = 0x7f060509;

  public static final int black80 = 0x7f06050a;

  public static final int black99 = 0x7f06050b;

  /**
   * Among the black_ names the values skip 0x7f060511, 0x7f060518 and 0x7f06051b singly, then skip
   * three more before blackb3 at 0x7f060520.
   */
  public static final int black_26 = 0x7f060510;

  public static final int black_30 = 0x7f060512;

  public static final int black_494a4b = 0x7f060513;

  public static final int black_55 = 0x7f060514;

  /**
   * Suffixes compare as text, not as numbers, so black_494a4b sits between black_30 and black_55,
   * and black_8 comes just before black_85.
   */
  public static final int black_8 = 0x7f060515;

  public static final int black_85 = 0x7f060516;

  public static final int black_999999 = 0x7f060517;

  public static final int black_alpha_20 = 0x7f060519;

  public static final int black_alpha_30 = 0x7f06051a;

  public static final int black_alpha_85 = 0x7f06051c;

  /**
   * blackb3 follows every black_ name because the letter b has a higher character code than the
   * underscore.
   */
  public static final int blackb3 = 0x7f060520;

  /**
   * A capital after blue sorts before the underscore, so this pair, 0x7f060521 and 0x7f060522,
   * precedes the blue_ names. Unlike the NX hues, it has no Theme3 or Theme4 forms.
   */
  public static final int blueBarCheckedDisabledColor = 0x7f060521;

  public static final int blueInnerCircleCheckedDisabledColor = 0x7f060522;

  /**
   * The blue_ suffixes compare character by character, so 519EFF precedes b1d8ff because the digit
   * 5 precedes b. Their values run from 0x7f060523 to 0x7f060525.
   */
  public static final int blue_519EFF = 0x7f060523;

  public static final int blue_b1d8ff = 0x7f060524;

  public static final int blue_b9cffe = 0x7f060525;

  public static final int blur_cover_color = 0x7f060526;

  /**
   * blur_cover_color sits at 0x7f060526. The numbers then skip two values before border_color at
   * 0x7f060529 and one more before bottom_space_color at 0x7f06052b.
   */
  public static final int border_color = 0x7f060529;

  public static final int bottom_space_color = 0x7f06052b;

  /**
   * The six bright_foreground fields pair dark with light for the disabled, inverse and plain
   * forms, each light value one above its dark: 0x7f06052c and 0x7f06052d, 0x7f06052e and
   * 0x7f06052f, 0x7f060530 and 0x7f060531.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06052c;

  public static final int bright_foreground_disabled_material_light = 0x7f06052d;

  public static final int bright_foreground_inverse_material_dark = 0x7f06052e;

  public static final int bright_foreground_inverse_material_light = 0x7f06052f;

  public static final int bright_foreground_material_dark = 0x7f060530;

  public static final int bright_foreground_material_light = 0x7f060531;

  /**
   * btn2 precedes the btn_ names because the digit 2 sorts before the underscore. Four values,
   * 0x7f060532 to 0x7f060535, go unassigned before it, and three more go unassigned before
   * 0x7f06053a.
   */
  public static final int btn2_theme2_gray_color = 0x7f060536;

  public static final int btn_colorControlHighlight_default = 0x7f06053a;

  public static final int btn_colorControlHighlight_light = 0x7f06053b;

  public static final int btn_colored_raised_text_material_default_theme2 = 0x7f06053c;

  public static final int btn_default_color_theme2 = 0x7f06053d;

  public static final int btn_gray_color_theme2 = 0x7f06053e;

  /**
   * This value skips 0x7f06053f after btn_gray_color_theme2 at 0x7f06053e.
   */
  public static final int btn_theme2_delete_row_color = 0x7f060540;

  /**
   * The camel-case button names, 0x7f060541 to 0x7f060545, precede button_material because
   * capitals sort before the underscore, and Bg precedes Text because B precedes T.
   */
  public static final int buttonBgColorPink = 0x7f060541;

  public static final int buttonBgColorYellow = 0x7f060542;

  public static final int buttonTextColorGreen = 0x7f060543;

  public static final int buttonTextColorPink = 0x7f060544;

  public static final int buttonTextColorYellow = 0x7f060545;

  public static final int button_material_dark = 0x7f060546;

  public static final int button_material_light = 0x7f060547;

  public static final int calendar_picker_day_hint_color = 0x7f060549;

  /**
   * The card_ names run without a hole from 0x7f06054a to 0x7f060559. card_comm_desc and
   * card_comm_title come before card_common because the underscore after comm precedes o.
   */
  public static final int card_bg_color = 0x7f06054a;

  public static final int card_comm_desc = 0x7f06054b;

  public static final int card_comm_title = 0x7f06054c;

  public static final int card_common_desc_alpha2 = 0x7f06054d;

  public static final int card_common_desc_alpha3 = 0x7f06054e;

  public static final int card_common_desc_alpha5 = 0x7f06054f;

  public static final int card_default_divider = 0x7f060550;

  public static final int card_default_white = 0x7f060551;

  public static final int card_green_graph = 0x7f060552;

  public static final int card_green_text = 0x7f060553;

  public static final int card_name_color = 0x7f060554;

  public static final int card_place_holder_img_color = 0x7f060555;

  public static final int card_rank_bg_color = 0x7f060556;

  public static final int card_rank_default_color = 0x7f060557;

  public static final int card_red_warn = 0x7f060558;

  public static final int card_vertical_item_name_color = 0x7f060559;

  /**
   * cardview_ follows every card_ name because the underscore precedes v. Its first value,
   * 0x7f06055b, skips 0x7f06055a.
   */
  public static final int cardview_dark_background = 0x7f06055b;

  public static final int cardview_light_background = 0x7f06055c;

  public static final int cardview_shadow_end_color = 0x7f06055d;

  public static final int cardview_shadow_start_color = 0x7f06055e;

  /**
   * category_yellow_base_color at 0x7f060580 sits 0x22, which is 34, above
   * cardview_shadow_start_color at 0x7f06055e. That is the widest step in the table, with 33
   * values in between appearing on no field.
   */
  public static final int category_yellow_base_color = 0x7f060580;

  /**
   * The capital S has a lower code than any lowercase letter, so this name heads the cdo_ names.
   * From 0x7f060584 to cdo_window_background_color at 0x7f0605d8, 85 fields follow with no hole,
   * after 0x7f060581 to 0x7f060583 go unassigned.
   */
  public static final int cdo_SpinnerItem_text_color = 0x7f060584;

  /**
   * The cdo_action_bar_ names, 0x7f060585 to 0x7f060589, precede the cdo_actionbar_ names at
   * 0x7f06058a onward because the underscore precedes b.
   */
  public static final int cdo_action_bar_menu_text_color_disabled = 0x7f060585;

  public static final int cdo_action_bar_menu_text_color_normal = 0x7f060586;

  public static final int cdo_action_bar_menu_text_color_pressed = 0x7f060587;

  public static final int cdo_action_bar_subtitle_text_color = 0x7f060588;

  public static final int cdo_action_bar_title_text_color = 0x7f060589;

  public static final int cdo_actionbar_bottom_tab_text_color = 0x7f06058a;

  public static final int cdo_actionbar_bottom_tab_text_color_normal = 0x7f06058b;

  public static final int cdo_actionbar_bottom_tab_text_color_pressed = 0x7f06058c;

  public static final int cdo_actionbar_divider = 0x7f06058d;

  public static final int cdo_actionbar_menu_text_color_selector = 0x7f06058e;

  public static final int cdo_actionbar_tab_text_color = 0x7f06058f;

  public static final int cdo_actionbar_tab_text_color_selected = 0x7f060590;

  public static final int cdo_actionbar_tab_text_color_unselected = 0x7f060591;

  public static final int cdo_alert_dialog_content_text_color = 0x7f060592;

  public static final int cdo_alert_dialog_title_text_color = 0x7f060593;

  public static final int cdo_autocomplete_text_color = 0x7f060594;

  public static final int cdo_btn_default_text_color = 0x7f060595;

  /**
   * These names precede cdo_compoundbutton because l precedes m, and Focus at 0x7f060596 precedes
   * Normal at 0x7f060597.
   */
  public static final int cdo_colorScrollingTabViewFocusLineColor = 0x7f060596;

  public static final int cdo_colorScrollingTabViewNormalLineColor = 0x7f060597;

  public static final int cdo_compoundbutton_text_color = 0x7f060598;

  public static final int cdo_compoundbutton_textcolor_disable = 0x7f060599;

  public static final int cdo_compoundbutton_textcolor_nomal = 0x7f06059a;

  public static final int cdo_dialog_button_divider_color = 0x7f06059b;

  /**
   * The base name at 0x7f06059c is followed by disable, normal and pressed at 0x7f06059d to
   * 0x7f06059f, in alphabetical order rather than any state order.
   */
  public static final int cdo_dialog_button_text_color = 0x7f06059c;

  public static final int cdo_dialog_button_text_color_disable = 0x7f06059d;

  public static final int cdo_dialog_button_text_color_normal = 0x7f06059e;

  public static final int cdo_dialog_button_text_color_pressed = 0x7f06059f;

  public static final int cdo_dialog_content_text_color_large = 0x7f0605a0;

  public static final int cdo_dialog_content_text_color_small = 0x7f0605a1;

  public static final int cdo_dialog_title_text_color = 0x7f0605a2;

  /**
   * The three cdo_edit_text_color names, 0x7f0605a3 to 0x7f0605a5, precede cdo_edittext at
   * 0x7f0605a6 since the underscore after edit sorts before t.
   */
  public static final int cdo_edit_text_color = 0x7f0605a3;

  public static final int cdo_edit_text_color_black = 0x7f0605a4;

  public static final int cdo_edit_text_color_normal = 0x7f0605a5;

  public static final int cdo_edittext_default_highlighted = 0x7f0605a6;

  public static final int cdo_list_large_text_color_normal = 0x7f0605a7;

  public static final int cdo_list_large_text_color_selected = 0x7f0605a8;

  /**
   * This name at 0x7f0605a9 precedes the separator name at 0x7f0605aa because, after "se", l
   * precedes p.
   */
  public static final int cdo_list_seletor_color_pressed = 0x7f0605a9;

  public static final int cdo_list_separator_text_color = 0x7f0605aa;

  public static final int cdo_list_small_text_color_normal = 0x7f0605ab;

  public static final int cdo_list_small_text_color_selected = 0x7f0605ac;

  public static final int cdo_list_text_color_disabled = 0x7f0605ad;

  public static final int cdo_list_text_color_large = 0x7f0605ae;

  public static final int cdo_list_text_color_small = 0x7f0605af;

  /**
   * cdo_number_normal_text_color at 0x7f0605b0 precedes the cdo_numberpicker_ names because the
   * underscore precedes p.
   */
  public static final int cdo_number_normal_text_color = 0x7f0605b0;

  public static final int cdo_numberpicker_gradient_white_color = 0x7f0605b1;

  public static final int cdo_numberpicker_text_color = 0x7f0605b2;

  public static final int cdo_numberpicker_text_color_little = 0x7f0605b3;

  public static final int cdo_pager_title_highligth_text_color = 0x7f0605b4;

  public static final int cdo_pager_title_text_color = 0x7f0605b5;

  public static final int cdo_preference_category_text_color = 0x7f0605b6;

  public static final int cdo_primary_text_dark = 0x7f0605b7;

  public static final int cdo_primary_text_disable_only = 0x7f0605b8;

  public static final int cdo_progress_dialog_content_text_color = 0x7f0605b9;

  public static final int cdo_searchview_text_color_normal = 0x7f0605ba;

  public static final int cdo_searchview_text_hint_color_disable = 0x7f0605bb;

  public static final int cdo_searchview_text_hint_color_normal = 0x7f0605bc;

  public static final int cdo_status_bar_color = 0x7f0605bd;

  public static final int cdo_subtitle_text_color_inverse = 0x7f0605be;

  public static final int cdo_tab_color = 0x7f0605bf;

  public static final int cdo_tab_indicator_holo_text = 0x7f0605c0;

  public static final int cdo_tab_indicator_textcolor_normal = 0x7f0605c1;

  public static final int cdo_tab_indicator_textcolor_select = 0x7f0605c2;

  /**
   * A name that is a prefix of another sorts first, so disable at 0x7f0605c3 precedes disabled at
   * 0x7f0605c4. They are distinct fields with distinct values.
   */
  public static final int cdo_text_color_disable = 0x7f0605c3;

  public static final int cdo_text_color_disabled = 0x7f0605c4;

  public static final int cdo_text_cursor_color = 0x7f0605c5;

  public static final int cdo_textview_content_text_color = 0x7f0605c6;

  public static final int cdo_textview_default_disable = 0x7f0605c7;

  public static final int cdo_textview_default_normal = 0x7f0605c8;

  public static final int cdo_textview_default_selected = 0x7f0605c9;

  public static final int cdo_textview_title_text_color = 0x7f0605ca;

  /**
   * timepicker at 0x7f0605cb precedes the cdo_title_ names because m precedes t as the third
   * letter.
   */
  public static final int cdo_timepicker_text_color = 0x7f0605cb;

  public static final int cdo_title_button_text_color = 0x7f0605cc;

  public static final int cdo_title_text_color_inverse = 0x7f0605cd;

  public static final int cdo_title_text_color_large = 0x7f0605ce;

  public static final int cdo_title_text_color_small = 0x7f0605cf;

  public static final int cdo_touchsearch_popupwin_main_textcolor = 0x7f0605d0;

  public static final int cdo_touchsearch_popupwin_sub_textcolor = 0x7f0605d1;

  public static final int cdo_touchsearchview_key_text_unpressed_color = 0x7f0605d2;

  public static final int cdo_touchsearchview_text_color = 0x7f0605d3;

  public static final int cdo_touchsearchview_text_disabled_color = 0x7f0605d4;

  public static final int cdo_touchsearchview_text_normal_color = 0x7f0605d5;

  public static final int cdo_touchsearchview_text_pressed_color = 0x7f0605d6;

  public static final int cdo_transparence = 0x7f0605d7;

  public static final int cdo_window_background_color = 0x7f0605d8;

  /**
   * The three chain_task names follow cdo_window at 0x7f0605d8 with no hole, at 0x7f0605d9 to
   * 0x7f0605db, since "ch" follows "cd".
   */
  public static final int chain_task_progress_txt_color_12 = 0x7f0605d9;

  public static final int chain_task_sub_title_color_12 = 0x7f0605da;

  public static final int chain_task_title_color_12 = 0x7f0605db;

  /**
   * checkbox and the two circle names continue the run at 0x7f0605dc to 0x7f0605de without a hole.
   */
  public static final int checkbox_themeable_attribute_color = 0x7f0605dc;

  public static final int circle_fill_color = 0x7f0605dd;

  public static final int circle_stroke_color = 0x7f0605de;

  /**
   * The digit 2 sorts before capital A, so this name leads the color names at 0x7f0605e2, after
   * 0x7f0605df to 0x7f0605e1 go unassigned.
   */
  public static final int color26000000 = 0x7f0605e2;

  public static final int colorAccent = 0x7f0605e3;

  /**
   * Blue, Green and Purple each list SecondaryButtonBackground, then TintControl Disabled, Normal,
   * NormalPreferenceBg and Pressed, then TintLight Normal and Pressed, seven fields in all. Blue
   * runs from 0x7f0605e4 to 0x7f0605ea.
   */
  public static final int colorBlueSecondaryButtonBackground = 0x7f0605e4;

  public static final int colorBlueTintControlDisabled = 0x7f0605e5;

  public static final int colorBlueTintControlNormal = 0x7f0605e6;

  public static final int colorBlueTintControlNormalPreferenceBg = 0x7f0605e7;

  public static final int colorBlueTintControlPressed = 0x7f0605e8;

  public static final int colorBlueTintLightNormal = 0x7f0605e9;

  public static final int colorBlueTintLightPressed = 0x7f0605ea;

  /**
   * The four colorColorSwitch fields, 0x7f0605eb to 0x7f0605ee, precede colorControlHighlight at
   * 0x7f0605ef because l precedes n after "colorCo".
   */
  public static final int colorColorSwitchBarChecked = 0x7f0605eb;

  public static final int colorColorSwitchBarUnchecked = 0x7f0605ec;

  public static final int colorColorSwitchCircleFill = 0x7f0605ed;

  public static final int colorColorSwitchCircleStroke = 0x7f0605ee;

  public static final int colorControlHighlight = 0x7f0605ef;

  public static final int colorDeleteTextColor = 0x7f0605f0;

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
   * Prefixes sort first, so colorPrimary, colorPrimaryColor and colorPrimaryDark take 0x7f0605fc,
   * 0x7f0605fd and 0x7f0605fe. colorPurple then follows because i precedes u.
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

  /**
   * Red starts at 0x7f060606, right after Purple's last value 0x7f060605. It holds only its first
   * three fields, ending at 0x7f060608, the highest value in the table.
   */
  public static final int colorRedSecondaryButtonBackground = 0x7f060606;

  public static final int colorRedTintControlDisabled = 0x7f060607;

  public static final int colorRedTintControlNormal = 0x7f060608;
}

/*
 * Maps color resource names to fixed int resource identifiers, so that code can name a color, such
 * as R$color.colorPrimary, when asking an Android Resources or Context lookup for it instead of
 * writing the raw number. The class holds only public static final int fields and a private
 * constructor, so there is no state to share, no instance to create and no call order to keep.
 * Every value begins with 0x7f06, so they all name entries of one resource type in the app's own
 * package and differ only in their low 16-bit entry index. Each initializer is a literal, which
 * makes every field a compile-time constant.
 */
package com.nearme.play.net;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * it serves only as a namespace for constants. Because each field is a constant variable, the Java
 * compiler copies its number into every class that reads it. Changing a value here therefore has
 * no effect on already compiled callers until they are rebuilt. Until then, callers and this table
 * disagree, and their lookups return another color or fail.
 */
public final class R$color {
  /**
   * An identifier packs three parts: the top byte 0x7f is the package, the next byte 0x06 the
   * resource type, and the low 16 bits the entry index within that type. C01 has entry index 0 and
   * C11, at 0x7f06000a, has index 10. The int is a lookup key, not a color. Passing it to a method
   * that expects an ARGB color int compiles but draws an unrelated color; resolve it first with a
   * Resources color lookup, which throws Resources.NotFoundException when the table has no entry
   * for the ID.
   */
  public static final int C01=0x7f060000;
  public static final int C02=0x7f060001;
  public static final int C03=0x7f060002;
  public static final int C04=0x7f060003;
  public static final int C05=0x7f060004;
  public static final int C06=0x7f060005;
  public static final int C07=0x7f060006;
  public static final int C08=0x7f060007;
  public static final int C09=0x7f060008;
  public static final int C10=0x7f060009;
  public static final int C11=0x7f06000a;
  public static final int C12=0x7f06000b;
  /**
   * Indices are not contiguous. C12 is entry 0x0b and C13 is entry 0x0d, so no field in this class
   * holds 0x7f06000c. Code must never derive one color by adding to another ID: C12 + 1 is not
   * C13, and it names an index this class does not list.
   */
  public static final int C13=0x7f06000d;
  public static final int C14=0x7f06000e;
  public static final int C15=0x7f06000f;
  public static final int C16=0x7f060010;
  public static final int C17=0x7f060011;
  public static final int C18=0x7f060012;
  public static final int C19=0x7f060013;
  public static final int C20=0x7f060014;
  /**
   * A wider gap follows. C20 is entry 0x14 and C21 jumps to 0x1a, leaving the five indices 0x15
   * through 0x19 without a field here. A loop from C01 to C28 that steps the ID by one would visit
   * those five unlisted indices, so code that needs every C color should list the fields
   * explicitly.
   */
  public static final int C21=0x7f06001a;
  public static final int C22=0x7f06001b;
  public static final int C23=0x7f06001c;
  public static final int C24=0x7f06001d;
  public static final int C25=0x7f06001e;
  public static final int C26=0x7f06001f;
  public static final int C27=0x7f060020;
  public static final int C28=0x7f060021;
  /**
   * CG01 comes straight after C28, entry 0x21 then 0x22, because names are ordered by character
   * code and the digit '2' sorts before the letter 'G'. CG01 to CG13 happen to run without gaps
   * from 0x22 to 0x2e, but nothing in this class guarantees that a later value change keeps them
   * consecutive.
   */
  public static final int CG01=0x7f060022;
  public static final int CG02=0x7f060023;
  public static final int CG03=0x7f060024;
  public static final int CG04=0x7f060025;
  public static final int CG05=0x7f060026;
  public static final int CG06=0x7f060027;
  public static final int CG07=0x7f060028;
  public static final int CG08=0x7f060029;
  public static final int CG09=0x7f06002a;
  public static final int CG10=0x7f06002b;
  public static final int CG11=0x7f06002c;
  public static final int CG12=0x7f06002d;
  public static final int CG13=0x7f06002e;
  /**
   * The entry index jumps from CG13 at 0x2e (46) to 0x4ca (1226), a step of 1180, so 1179 indices
   * between them have no field in this class. The C and CG groups come first because uppercase
   * letters have lower character codes than lowercase ones, so CG13 sorts before any name starting
   * with abc_.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f0604ca;
  public static final int abc_background_cache_hint_selector_material_light=0x7f0604cb;
  public static final int abc_btn_colored_borderless_text_material=0x7f0604cc;
  public static final int abc_btn_colored_text_material=0x7f0604cd;
  public static final int abc_color_highlight_material=0x7f0604ce;
  /**
   * Indices 0x4cf and 0x4d0 are skipped between abc_color_highlight_material and this field. The
   * _dark and _light names here are two separate IDs, so the code that picks the field decides
   * between them. Each ID can still resolve to different values under different device
   * configurations, as Android resource lookup normally does.
   */
  public static final int abc_hint_foreground_material_dark=0x7f0604d1;
  public static final int abc_hint_foreground_material_light=0x7f0604d2;
  public static final int abc_primary_text_disable_only_material_dark=0x7f0604d3;
  public static final int abc_primary_text_disable_only_material_light=0x7f0604d4;
  public static final int abc_primary_text_material_dark=0x7f0604d5;
  public static final int abc_primary_text_material_light=0x7f0604d6;
  /**
   * The base name and its _normal, _pressed and _selected variants are four separate IDs, 0x4d7
   * through 0x4da. Looking up the base ID gives only its own entry; each variant has to be fetched
   * through its own field.
   */
  public static final int abc_search_url_text=0x7f0604d7;
  public static final int abc_search_url_text_normal=0x7f0604d8;
  public static final int abc_search_url_text_pressed=0x7f0604d9;
  public static final int abc_search_url_text_selected=0x7f0604da;
  public static final int abc_secondary_text_material_dark=0x7f0604db;
  public static final int abc_secondary_text_material_light=0x7f0604dc;
  /**
   * These six tint IDs are consecutive, 0x4dd through 0x4e2. Adding one to abc_tint_switch_track
   * gives 0x4e3, which is accent_material_dark, so arithmetic within a name group can silently
   * cross into an unrelated group.
   */
  public static final int abc_tint_btn_checkable=0x7f0604dd;
  public static final int abc_tint_default=0x7f0604de;
  public static final int abc_tint_edittext=0x7f0604df;
  public static final int abc_tint_seek_thumb=0x7f0604e0;
  public static final int abc_tint_spinner=0x7f0604e1;
  public static final int abc_tint_switch_track=0x7f0604e2;
  public static final int accent_material_dark=0x7f0604e3;
  public static final int accent_material_light=0x7f0604e4;
  /**
   * After accent_material_light at 0x4e4 the index jumps to 0x4ea, leaving five indices unlisted.
   * Each of the floating and plain background names comes as a dark and light pair on adjacent
   * indices.
   */
  public static final int background_floating_material_dark=0x7f0604ea;
  public static final int background_floating_material_light=0x7f0604eb;
  public static final int background_material_dark=0x7f0604ec;
  public static final int background_material_light=0x7f0604ed;
  /**
   * banner sorts before bar because 'n' comes before 'r', which is why these two fields, 0x4ef and
   * 0x4f0, precede the bar_ group that starts at 0x4f1. Odd names such as
   * banner_top_bar_cdosite_color must be written exactly as declared.
   */
  public static final int banner_top_bar_cdosite_color=0x7f0604ef;
  public static final int banner_top_bar_end_color=0x7f0604f0;
  public static final int bar_checked_disabled_color=0x7f0604f1;
  public static final int bar_checked_enabled_color=0x7f0604f2;
  public static final int bar_unchecked_color_theme2=0x7f0604f3;
  public static final int bar_unchecked_disabled_color=0x7f0604f4;
  public static final int bar_unchecked_disabled_color_theme2=0x7f0604f5;
  public static final int bar_unchecked_enabled_color=0x7f0604f6;
  /**
   * The index jumps from bar_unchecked_enabled_color at 0x4f6 to 0x521, a step of 43. camelCase
   * and snake_case names share the same ordering, so blueBarCheckedDisabledColor follows
   * bar_unchecked_enabled_color: after the shared 'b', 'l' comes later than 'a'.
   */
  public static final int blueBarCheckedDisabledColor=0x7f060521;
  public static final int blueInnerCircleCheckedDisabledColor=0x7f060522;
  public static final int blur_cover_color=0x7f060526;
  public static final int bottom_space_color=0x7f06052b;
  public static final int bright_foreground_disabled_material_dark=0x7f06052c;
  public static final int bright_foreground_disabled_material_light=0x7f06052d;
  public static final int bright_foreground_inverse_material_dark=0x7f06052e;
  public static final int bright_foreground_inverse_material_light=0x7f06052f;
  public static final int bright_foreground_material_dark=0x7f060530;
  public static final int bright_foreground_material_light=0x7f060531;
  /**
   * btn2_theme2_gray_color (0x536) precedes btn_colorControlHighlight_default (0x53a) because the
   * digit '2' has a lower character code than '_'. The sort follows raw characters, not words or
   * numbers, so a new name can land between existing ones and shift the indices after it.
   */
  public static final int btn2_theme2_gray_color=0x7f060536;
  public static final int btn_colorControlHighlight_default=0x7f06053a;
  public static final int btn_colorControlHighlight_light=0x7f06053b;
  public static final int btn_colored_raised_text_material_default_theme2=0x7f06053c;
  public static final int btn_default_color_theme2=0x7f06053d;
  public static final int btn_gray_color_theme2=0x7f06053e;
  public static final int btn_theme2_delete_row_color=0x7f060540;
  public static final int button_material_dark=0x7f060546;
  public static final int button_material_light=0x7f060547;
  /**
   * card_comm_desc and card_comm_title (0x54b, 0x54c) come before card_common_desc_alpha2 (0x54d)
   * because '_' sorts before 'o'. Similar names are still separate resources, so replacing one in
   * a layout or style does not change the others.
   */
  public static final int card_comm_desc=0x7f06054b;
  public static final int card_comm_title=0x7f06054c;
  public static final int card_common_desc_alpha2=0x7f06054d;
  public static final int card_common_desc_alpha3=0x7f06054e;
  public static final int card_common_desc_alpha5=0x7f06054f;
  public static final int card_default_divider=0x7f060550;
  public static final int card_default_white=0x7f060551;
  public static final int card_green_graph=0x7f060552;
  public static final int card_green_text=0x7f060553;
  public static final int card_red_warn=0x7f060558;
  /**
   * cardview_ follows card_red_warn because '_' sorts before 'v'. The dark and light cardview
   * backgrounds and the shadow start and end colors are four independent IDs, 0x55b through 0x55e.
   */
  public static final int cardview_dark_background=0x7f06055b;
  public static final int cardview_light_background=0x7f06055c;
  public static final int cardview_shadow_end_color=0x7f06055d;
  public static final int cardview_shadow_start_color=0x7f06055e;
  /**
   * cdo_SpinnerItem_text_color (0x584) precedes cdo_action_bar_menu_text_color_disabled (0x585)
   * because the uppercase 'S' has a lower character code than the lowercase 'a'. Case counts in
   * Java names, so this field must be referenced with its capital letters.
   */
  public static final int cdo_SpinnerItem_text_color=0x7f060584;
  public static final int cdo_action_bar_menu_text_color_disabled=0x7f060585;
  public static final int cdo_action_bar_menu_text_color_normal=0x7f060586;
  public static final int cdo_action_bar_menu_text_color_pressed=0x7f060587;
  public static final int cdo_action_bar_subtitle_text_color=0x7f060588;
  public static final int cdo_action_bar_title_text_color=0x7f060589;
  public static final int cdo_actionbar_bottom_tab_text_color=0x7f06058a;
  public static final int cdo_actionbar_bottom_tab_text_color_normal=0x7f06058b;
  public static final int cdo_actionbar_bottom_tab_text_color_pressed=0x7f06058c;
  public static final int cdo_actionbar_divider=0x7f06058d;
  public static final int cdo_actionbar_menu_text_color_selector=0x7f06058e;
  public static final int cdo_actionbar_tab_text_color=0x7f06058f;
  public static final int cdo_actionbar_tab_text_color_selected=0x7f060590;
  public static final int cdo_actionbar_tab_text_color_unselected=0x7f060591;
  /**
   * The cdo_ fields from here to cdo_window_background_color run through 0x592 to 0x5d8. Dialog,
   * list, picker and search view text colors each get their own ID, even when names differ only by
   * a size or state suffix.
   */
  public static final int cdo_alert_dialog_content_text_color=0x7f060592;
  public static final int cdo_alert_dialog_title_text_color=0x7f060593;
  public static final int cdo_autocomplete_text_color=0x7f060594;
  public static final int cdo_btn_default_text_color=0x7f060595;
  public static final int cdo_colorScrollingTabViewFocusLineColor=0x7f060596;
  public static final int cdo_colorScrollingTabViewNormalLineColor=0x7f060597;
  public static final int cdo_compoundbutton_text_color=0x7f060598;
  /**
   * Field names must be referenced exactly as spelled, for example
   * cdo_compoundbutton_textcolor_nomal. Renaming a field breaks every source file that names it,
   * while already compiled callers keep working because they hold the inlined number rather than
   * the name.
   */
  public static final int cdo_compoundbutton_textcolor_disable=0x7f060599;
  public static final int cdo_compoundbutton_textcolor_nomal=0x7f06059a;
  public static final int cdo_dialog_button_divider_color=0x7f06059b;
  public static final int cdo_dialog_button_text_color=0x7f06059c;
  public static final int cdo_dialog_button_text_color_disable=0x7f06059d;
  public static final int cdo_dialog_button_text_color_normal=0x7f06059e;
  public static final int cdo_dialog_button_text_color_pressed=0x7f06059f;
  public static final int cdo_dialog_content_text_color_large=0x7f0605a0;
  public static final int cdo_dialog_content_text_color_small=0x7f0605a1;
  public static final int cdo_dialog_title_text_color=0x7f0605a2;
  public static final int cdo_edit_text_color=0x7f0605a3;
  public static final int cdo_edit_text_color_black=0x7f0605a4;
  public static final int cdo_edit_text_color_normal=0x7f0605a5;
  /**
   * cdo_edittext_default_highlighted (0x5a6) sorts after cdo_edit_text_color_normal (0x5a5)
   * because after cdo_edit, 't' comes later than '_'. Two names for similar edit text colors are
   * therefore not neighbors in spelling, only in index.
   */
  public static final int cdo_edittext_default_highlighted=0x7f0605a6;
  public static final int cdo_list_large_text_color_normal=0x7f0605a7;
  public static final int cdo_list_large_text_color_selected=0x7f0605a8;
  public static final int cdo_list_seletor_color_pressed=0x7f0605a9;
  public static final int cdo_list_separator_text_color=0x7f0605aa;
  public static final int cdo_list_small_text_color_normal=0x7f0605ab;
  public static final int cdo_list_small_text_color_selected=0x7f0605ac;
  public static final int cdo_list_text_color_disabled=0x7f0605ad;
  public static final int cdo_list_text_color_large=0x7f0605ae;
  public static final int cdo_list_text_color_small=0x7f0605af;
  /**
   * cdo_number_normal_text_color and the cdo_numberpicker_ fields share a prefix but are four
   * separate entries, 0x5b0 to 0x5b3. The picker's large and little text colors are fetched
   * independently.
   */
  public static final int cdo_number_normal_text_color=0x7f0605b0;
  public static final int cdo_numberpicker_gradient_white_color=0x7f0605b1;
  public static final int cdo_numberpicker_text_color=0x7f0605b2;
  public static final int cdo_numberpicker_text_color_little=0x7f0605b3;
  public static final int cdo_pager_title_highligth_text_color=0x7f0605b4;
  public static final int cdo_pager_title_text_color=0x7f0605b5;
  public static final int cdo_preference_category_text_color=0x7f0605b6;
  public static final int cdo_primary_text_dark=0x7f0605b7;
  public static final int cdo_primary_text_disable_only=0x7f0605b8;
  public static final int cdo_progress_dialog_content_text_color=0x7f0605b9;
  public static final int cdo_searchview_text_color_normal=0x7f0605ba;
  public static final int cdo_searchview_text_hint_color_disable=0x7f0605bb;
  public static final int cdo_searchview_text_hint_color_normal=0x7f0605bc;
  /**
   * cdo_status_bar_color (0x5bd) and color_status_bar_color (0x72d) are two different IDs with
   * unrelated indices. Code that switches between the two name families has to pick the field from
   * the right family; one never stands in for the other.
   */
  public static final int cdo_status_bar_color=0x7f0605bd;
  public static final int cdo_subtitle_text_color_inverse=0x7f0605be;
  public static final int cdo_tab_color=0x7f0605bf;
  public static final int cdo_tab_indicator_holo_text=0x7f0605c0;
  public static final int cdo_tab_indicator_textcolor_normal=0x7f0605c1;
  public static final int cdo_tab_indicator_textcolor_select=0x7f0605c2;
  /**
   * cdo_text_color_disable (0x5c3) and cdo_text_color_disabled (0x5c4) differ by one letter and
   * are two separate resources. Referencing the wrong one still compiles and resolves, so a mix-up
   * shows only as a visible color difference.
   */
  public static final int cdo_text_color_disable=0x7f0605c3;
  public static final int cdo_text_color_disabled=0x7f0605c4;
  public static final int cdo_text_cursor_color=0x7f0605c5;
  public static final int cdo_textview_content_text_color=0x7f0605c6;
  public static final int cdo_textview_default_disable=0x7f0605c7;
  public static final int cdo_textview_default_normal=0x7f0605c8;
  public static final int cdo_textview_default_selected=0x7f0605c9;
  public static final int cdo_textview_title_text_color=0x7f0605ca;
  public static final int cdo_timepicker_text_color=0x7f0605cb;
  public static final int cdo_title_button_text_color=0x7f0605cc;
  public static final int cdo_title_text_color_inverse=0x7f0605cd;
  public static final int cdo_title_text_color_large=0x7f0605ce;
  public static final int cdo_title_text_color_small=0x7f0605cf;
  public static final int cdo_touchsearch_popupwin_main_textcolor=0x7f0605d0;
  public static final int cdo_touchsearch_popupwin_sub_textcolor=0x7f0605d1;
  public static final int cdo_touchsearchview_key_text_unpressed_color=0x7f0605d2;
  public static final int cdo_touchsearchview_text_color=0x7f0605d3;
  public static final int cdo_touchsearchview_text_disabled_color=0x7f0605d4;
  public static final int cdo_touchsearchview_text_normal_color=0x7f0605d5;
  public static final int cdo_touchsearchview_text_pressed_color=0x7f0605d6;
  /**
   * cdo_transparence and cdo_window_background_color close the cdo_ group at 0x5d7 and 0x5d8. The
   * next field, circle_fill_color, is at 0x5dd, leaving four indices unlisted between the groups.
   */
  public static final int cdo_transparence=0x7f0605d7;
  public static final int cdo_window_background_color=0x7f0605d8;
  public static final int circle_fill_color=0x7f0605dd;
  public static final int circle_stroke_color=0x7f0605de;
  /**
   * The camelCase color fields run from colorAccent at 0x5e3 to colorYellowTintLightPressed at
   * 0x624. They sort before color_actionbar_... because uppercase letters such as 'A' and 'Y' have
   * lower character codes than '_'.
   */
  public static final int colorAccent=0x7f0605e3;
  public static final int colorBlueSecondaryButtonBackground=0x7f0605e4;
  public static final int colorBlueTintControlDisabled=0x7f0605e5;
  public static final int colorBlueTintControlNormal=0x7f0605e6;
  public static final int colorBlueTintControlNormalPreferenceBg=0x7f0605e7;
  public static final int colorBlueTintControlPressed=0x7f0605e8;
  public static final int colorBlueTintLightNormal=0x7f0605e9;
  public static final int colorBlueTintLightPressed=0x7f0605ea;
  public static final int colorColorSwitchBarChecked=0x7f0605eb;
  public static final int colorColorSwitchBarUnchecked=0x7f0605ec;
  public static final int colorColorSwitchCircleFill=0x7f0605ed;
  public static final int colorColorSwitchCircleStroke=0x7f0605ee;
  /**
   * colorControlHighlight (0x5ef) is a separate ID from btn_colorControlHighlight_default and
   * btn_colorControlHighlight_light (0x53a, 0x53b). Sharing part of a name gives no link between
   * resources, so a lookup of one never falls back to another.
   */
  public static final int colorControlHighlight=0x7f0605ef;
  public static final int colorDeleteTextColor=0x7f0605f0;
  public static final int colorGreenSecondaryButtonBackground=0x7f0605f1;
  public static final int colorGreenTintControlDisabled=0x7f0605f2;
  public static final int colorGreenTintControlNormal=0x7f0605f3;
  public static final int colorGreenTintControlNormalPreferenceBg=0x7f0605f4;
  public static final int colorGreenTintControlPressed=0x7f0605f5;
  public static final int colorGreenTintLightNormal=0x7f0605f6;
  public static final int colorGreenTintLightPressed=0x7f0605f7;
  public static final int colorHintTextColor=0x7f0605f8;
  public static final int colorLoadingViewLargeColor=0x7f0605f9;
  public static final int colorLoadingViewMediumColor=0x7f0605fa;
  public static final int colorMessageTextColor=0x7f0605fb;
  /**
   * colorPrimary, colorPrimaryColor and colorPrimaryDark are three separate IDs, 0x5fc to 0x5fe.
   * They sort in that order because the shorter name, as a prefix, comes first and 'C' comes
   * before 'D'.
   */
  public static final int colorPrimary=0x7f0605fc;
  public static final int colorPrimaryColor=0x7f0605fd;
  public static final int colorPrimaryDark=0x7f0605fe;
  public static final int colorPurpleSecondaryButtonBackground=0x7f0605ff;
  public static final int colorPurpleTintControlDisabled=0x7f060600;
  public static final int colorPurpleTintControlNormal=0x7f060601;
  public static final int colorPurpleTintControlNormalPreferenceBg=0x7f060602;
  public static final int colorPurpleTintControlPressed=0x7f060603;
  public static final int colorPurpleTintLightNormal=0x7f060604;
  public static final int colorPurpleTintLightPressed=0x7f060605;
  public static final int colorRedSecondaryButtonBackground=0x7f060606;
  public static final int colorRedTintControlDisabled=0x7f060607;
  public static final int colorRedTintControlNormal=0x7f060608;
  public static final int colorRedTintControlNormalPreferenceBg=0x7f060609;
  public static final int colorRedTintControlPressed=0x7f06060a;
  public static final int colorRedTintLightNormal=0x7f06060b;
  public static final int colorRedTintLightPressed=0x7f06060c;
  /**
   * The Skyblue family is not uniform: its preference background field is spelled
   * colorSkyBlueTintControlNormalPreferenceBg with a capital B and sorts first (0x60d), because
   * 'B' comes before 'b'. Code that builds a field name from a color word, for example through
   * reflection, must handle that spelling separately.
   */
  public static final int colorSkyBlueTintControlNormalPreferenceBg=0x7f06060d;
  public static final int colorSkyblueSecondaryButtonBackground=0x7f06060e;
  public static final int colorSkyblueTintControlDisabled=0x7f06060f;
  public static final int colorSkyblueTintControlNormal=0x7f060610;
  public static final int colorSkyblueTintControlPressed=0x7f060611;
  public static final int colorSkyblueTintLightNormal=0x7f060612;
  public static final int colorSkyblueTintLightPressed=0x7f060613;
  public static final int colorTabIndicatorDisableColor=0x7f060614;
  /**
   * The unprefixed colorTint fields, 0x615 to 0x619, are their own IDs, apart from the Blue,
   * Green, Purple, Red, Skyblue and Yellow variants. The Yellow family also adds
   * colorYellowTintControlNormalFg, so the color families do not all hold the same set of members.
   */
  public static final int colorTintControlDisabled=0x7f060615;
  public static final int colorTintControlNormal=0x7f060616;
  public static final int colorTintControlPressed=0x7f060617;
  public static final int colorTintLightNormal=0x7f060618;
  public static final int colorTintLightPressed=0x7f060619;
  /**
   * Index 0x61a falls between colorTintLightPressed and colorWhite, and 0x61c between colorWhite
   * and the Yellow family, with no field for either here. Both gaps show again that counting IDs
   * does not reach the next field.
   */
  public static final int colorWhite=0x7f06061b;
  public static final int colorYellowSecondaryButtonBackground=0x7f06061d;
  public static final int colorYellowTintControlDisabled=0x7f06061e;
  public static final int colorYellowTintControlNormal=0x7f06061f;
  public static final int colorYellowTintControlNormalFg=0x7f060620;
  public static final int colorYellowTintControlNormalPreferenceBg=0x7f060621;
  public static final int colorYellowTintControlPressed=0x7f060622;
  public static final int colorYellowTintLightNormal=0x7f060623;
  public static final int colorYellowTintLightPressed=0x7f060624;
  /**
   * The index jumps from colorYellowTintLightPressed at 0x624 to 0x664, a step of 64, where the
   * color_ snake_case group starts. That group runs up to color_window_bg at 0x740.
   */
  public static final int color_actionbar_back_title_text_color_normal=0x7f060664;
  public static final int color_actionbar_back_title_text_color_pressed=0x7f060665;
  public static final int color_actionbar_bottom_tool_tab_button_text_color_disabled=0x7f060666;
  public static final int color_actionbar_bottom_tool_tab_button_text_color_normal=0x7f060667;
  public static final int color_actionbar_bottom_tool_tab_button_text_color_pressed=0x7f060668;
  public static final int color_actionbar_bottom_tool_tab_color_disabled=0x7f060669;
  public static final int color_actionbar_bottom_tool_tab_color_normal=0x7f06066a;
  public static final int color_actionbar_bottom_tool_tab_color_pressed=0x7f06066b;
  public static final int color_actionbar_hint_text_color=0x7f06066c;
  public static final int color_alert_dialog_button_pressed_color=0x7f06066e;
  public static final int color_alert_dialog_content_text_color=0x7f06066f;
  public static final int color_appbar_default_bg=0x7f060670;
  public static final int color_appbarlayout_default_bg=0x7f060671;
  /**
   * color_blue and color_border, 0x67b and 0x67c, are plain color names inside the color_ group.
   * Their IDs are unrelated to theme_color_blue at 0xc8d, so swapping one field for the other
   * changes which resource is read.
   */
  public static final int color_blue=0x7f06067b;
  public static final int color_border=0x7f06067c;
  public static final int color_bottom_tool_navigation_item_selector=0x7f06067d;
  public static final int color_btn_add_row_color=0x7f06067f;
  public static final int color_btn_background_color=0x7f060680;
  public static final int color_btn_background_color_light=0x7f060681;
  public static final int color_btn_default_text_color=0x7f060682;
  public static final int color_btn_default_text_disabled_color=0x7f060683;
  public static final int color_btn_default_text_normal_color=0x7f060684;
  public static final int color_btn_default_text_pressed_color=0x7f060685;
  public static final int color_btn_delete_row_color=0x7f060686;
  public static final int color_btn_drawable_color_disabled=0x7f060687;
  public static final int color_btn_gray=0x7f060688;
  public static final int color_btn_gray_color=0x7f060689;
  public static final int color_btn_large_text_color=0x7f06068a;
  public static final int color_btn_large_text_color_light=0x7f06068b;
  public static final int color_btn_stress_text_color=0x7f06068c;
  public static final int color_btn_stress_text_disabled_color=0x7f06068d;
  public static final int color_btn_stress_text_normal_color=0x7f06068e;
  public static final int color_btn_stress_text_pressed_color=0x7f06068f;
  /**
   * color_circle_loading_paintcolor and its _inlist variant (0x699, 0x69a) are independent of
   * market_color_circle_loading_paintcolor at 0x843. Three similar loading colors means three
   * lookups, each resolving its own entry.
   */
  public static final int color_circle_loading_paintcolor=0x7f060699;
  public static final int color_circle_loading_paintcolor_inlist=0x7f06069a;
  public static final int color_clickable_text_color=0x7f06069b;
  public static final int color_clickable_text_color_disabled=0x7f06069c;
  public static final int color_clickable_text_color_normal=0x7f06069d;
  public static final int color_clickable_text_color_pressed=0x7f06069e;
  public static final int color_cloud_service_text_color=0x7f06069f;
  public static final int color_delete_alert_dialog_button_focused_color=0x7f0606a2;
  public static final int color_delete_alert_dialog_button_normal_color=0x7f0606a3;
  public static final int color_delete_alert_dialog_button_warning_color=0x7f0606a4;
  public static final int color_delete_alert_dialog_text_color=0x7f0606a5;
  public static final int color_dialog_button_text_color=0x7f0606a6;
  public static final int color_dialog_button_text_color_disable=0x7f0606a7;
  /**
   * color_dialog_button_text_color_fouse and color_dialog_button_text_fouse_color_normal must be
   * written as declared. In character order the full word normal variant comes after fouse, 0x6a8
   * before 0x6a9, because 'f' sorts before 'n'.
   */
  public static final int color_dialog_button_text_color_fouse=0x7f0606a8;
  public static final int color_dialog_button_text_color_normal=0x7f0606a9;
  public static final int color_dialog_button_text_color_press=0x7f0606aa;
  public static final int color_dialog_button_text_fouse_color_normal=0x7f0606ab;
  public static final int color_divider_line_bg_color=0x7f0606ad;
  public static final int color_edit_text_color_hint=0x7f0606b3;
  public static final int color_empty_text_color=0x7f0606b4;
  public static final int color_focus_text_color=0x7f0606bd;
  public static final int color_hint_red_dot_bg_color=0x7f0606c1;
  public static final int color_hint_red_dot_text_color=0x7f0606c2;
  public static final int color_keyboard_number_text_color=0x7f0606c3;
  public static final int color_list_overscroll_background_color=0x7f0606cf;
  public static final int color_list_warning_color_disabled=0x7f0606d0;
  public static final int color_list_warning_color_normal=0x7f0606d1;
  public static final int color_list_warning_color_pressed=0x7f0606d2;
  /**
   * This name contains a double underscore before default_color; a reference with a single
   * underscore names no field and fails to compile. The next field,
   * color_loading_view_default_color at 0x6d4, is a separate resource.
   */
  public static final int color_loading_view_backgroud_circle__default_color=0x7f0606d3;
  public static final int color_loading_view_default_color=0x7f0606d4;
  public static final int color_market_style_b7=0x7f0606d5;
  public static final int color_navigation_default_bg=0x7f0606d8;
  public static final int color_navigation_default_tool_color=0x7f0606d9;
  public static final int color_navigation_divider=0x7f0606da;
  public static final int color_navigation_tab_click_color=0x7f0606db;
  public static final int color_navigation_tool_disabled_color=0x7f0606dc;
  public static final int color_navigation_tool_normal_color=0x7f0606dd;
  public static final int color_navigation_tool_pressed_color=0x7f0606de;
  public static final int color_no_content_text_color=0x7f0606df;
  public static final int color_no_network_btn_text_color=0x7f0606e0;
  /**
   * Nine numeric keyboard fields run from 0x6e1 to 0x6e9. color_numeric_keyboard_ names sort
   * before color_numeric_word_ ones because 'k' comes before 'w', so related keyboard and word
   * text colors sit together by prefix.
   */
  public static final int color_numeric_keyboard_default_letter_color=0x7f0606e1;
  public static final int color_numeric_keyboard_default_line_color=0x7f0606e2;
  public static final int color_numeric_keyboard_letter_color=0x7f0606e3;
  public static final int color_numeric_keyboard_line_color=0x7f0606e4;
  public static final int color_numeric_keyboard_number_color=0x7f0606e5;
  public static final int color_numeric_keyboard_word_text_color=0x7f0606e6;
  public static final int color_numeric_keyboard_word_text_press_color=0x7f0606e7;
  public static final int color_numeric_word_text_normal_color=0x7f0606e8;
  public static final int color_numeric_word_text_press_color=0x7f0606e9;
  public static final int color_popup_list_window_text_color_selector=0x7f0606eb;
  public static final int color_popup_list_window_text_disable_color=0x7f0606ec;
  public static final int color_popup_list_window_text_normal_color=0x7f0606ed;
  public static final int color_popup_list_window_text_pressed_color=0x7f0606ee;
  public static final int color_preference_bg_normal=0x7f0606ef;
  public static final int color_preference_bg_press=0x7f0606f0;
  public static final int color_preference_category_divider=0x7f0606f2;
  public static final int color_preference_category_focus=0x7f0606f3;
  public static final int color_preference_category_title=0x7f0606f4;
  public static final int color_preference_category_title_bg=0x7f0606f5;
  public static final int color_preference_focus_textcolor_disabled=0x7f0606f6;
  public static final int color_preference_focus_textcolor_normal=0x7f0606f7;
  public static final int color_preference_focus_textcolor_pressed=0x7f0606f8;
  public static final int color_preference_jump_icon_bg=0x7f0606f9;
  public static final int color_preference_jump_icon_disable_bg=0x7f0606fa;
  public static final int color_preference_light_dark=0x7f0606fb;
  public static final int color_preference_red=0x7f0606fc;
  public static final int color_preference_secondary_text_color=0x7f0606fd;
  public static final int color_preference_summary_text_color=0x7f0606fe;
  public static final int color_preference_title_color=0x7f0606ff;
  public static final int color_progress_background=0x7f060701;
  public static final int color_progress_dialog_content_text_color=0x7f060702;
  public static final int color_roundimageview_outcircle_color=0x7f060703;
  public static final int color_sau_dialog_appinfo_color=0x7f060704;
  public static final int color_sau_dialog_description_color=0x7f060705;
  /**
   * The two search cursor colors are distinct IDs, 0x706 and 0x707. Choosing between them is left
   * to whichever code reads the fields.
   */
  public static final int color_search_cursor_v19_low_color=0x7f060706;
  public static final int color_search_cursor_v21_high_color=0x7f060707;
  public static final int color_search_icon_color=0x7f060708;
  public static final int color_search_src_text_hint_color_disabled=0x7f060709;
  public static final int color_search_src_text_hint_color_normal=0x7f06070a;
  public static final int color_search_view_bg=0x7f06070b;
  public static final int color_search_view_bg_color=0x7f06070c;
  public static final int color_search_view_hint_color=0x7f06070d;
  public static final int color_search_view_hint_color_selector=0x7f06070e;
  public static final int color_search_view_input_text_color=0x7f06070f;
  public static final int color_search_view_linear_divider=0x7f060710;
  public static final int color_search_view_normal_hint_color=0x7f060711;
  public static final int color_search_view_normal_hint_color_disable=0x7f060712;
  public static final int color_search_view_search_background=0x7f060713;
  public static final int color_search_view_text_color=0x7f060714;
  public static final int color_search_view_text_color_green=0x7f060715;
  public static final int color_searchview_change_anim_bg_color=0x7f060716;
  public static final int color_searchview_hint_background=0x7f060717;
  public static final int color_searchview_text_color_normal=0x7f060718;
  public static final int color_security_alertdialog_checkbox_color=0x7f060719;
  public static final int color_security_alertdialog_message_color=0x7f06071a;
  public static final int color_seekbar_background_disable_color=0x7f06071b;
  public static final int color_seekbar_background_normal_color=0x7f06071c;
  public static final int color_seekbar_background_selector=0x7f06071d;
  public static final int color_seekbar_progress_disable_color=0x7f06071e;
  public static final int color_seekbar_progress_selector=0x7f06071f;
  public static final int color_seekbar_thumb_color=0x7f060720;
  /**
   * color_select_prefernce_default_tv_color and its focus partner have to be written with this
   * spelling. A corrected spelling in a caller would name a field that does not exist and fail to
   * compile.
   */
  public static final int color_select_prefernce_default_tv_color=0x7f060721;
  public static final int color_select_prefernce_focus_tv_color=0x7f060722;
  /**
   * color_slide_secletor_item_bg (0x723) sorts before color_slide_selector_color_listview_bg
   * (0x724) because 'c' comes before 'l' after "se", so this spelling decides the field's index
   * position as well as how callers must write it.
   */
  public static final int color_slide_secletor_item_bg=0x7f060723;
  public static final int color_slide_selector_color_listview_bg=0x7f060724;
  public static final int color_slide_view_item_background_color=0x7f060725;
  public static final int color_slideview_backcolor=0x7f060726;
  public static final int color_slideview_copy_background=0x7f060727;
  public static final int color_slideview_delete_background=0x7f060728;
  public static final int color_slideview_delete_divider_color=0x7f060729;
  public static final int color_slideview_rename_background=0x7f06072a;
  public static final int color_slideview_textcolor=0x7f06072b;
  public static final int color_spiner_background_color=0x7f06072c;
  public static final int color_status_bar_color=0x7f06072d;
  public static final int color_support_menu_textcolor_normal=0x7f06072e;
  public static final int color_support_menu_textcolor_select=0x7f06072f;
  public static final int color_tab_large_default_color=0x7f060730;
  public static final int color_tab_large_resize_default_color=0x7f060731;
  public static final int color_tab_small_default_color=0x7f060732;
  public static final int color_tab_text_normal_color=0x7f060733;
  /**
   * color_text_cursor_color1 ends in a digit, and no other field in this class shares that stem.
   * The digit is simply part of the name and carries no index meaning.
   */
  public static final int color_text_cursor_color1=0x7f060734;
  public static final int color_textinput_stroke_color_default=0x7f060735;
  public static final int color_textinput_stroke_color_disabled=0x7f060736;
  public static final int color_textinput_stroke_color_focus=0x7f060737;
  public static final int color_tint_list=0x7f060738;
  public static final int color_tint_selector=0x7f060739;
  public static final int color_tool_navigation_item_bg=0x7f06073a;
  public static final int color_tool_navigation_item_bg_color=0x7f06073b;
  public static final int color_toolbar_large_title_text_color=0x7f06073c;
  public static final int color_toolbar_subtitle_text_color=0x7f06073d;
  public static final int color_toolbar_title_text_color=0x7f06073e;
  public static final int color_upload_or_download_paintcolor=0x7f06073f;
  public static final int color_window_bg=0x7f060740;
  /**
   * The index jumps from color_window_bg at 0x740 to control_highlight_material at 0x764, a step
   * of 36. color_ sorts before control_ because '_' comes before 'r' after "colo".
   */
  public static final int control_highlight_material=0x7f060764;
  public static final int custom_action_bar_vertical_divider=0x7f060766;
  public static final int custom_action_bar_vertical_divider_white=0x7f060767;
  public static final int custom_cardview_dark_background=0x7f060768;
  public static final int custom_cardview_default_card_edge_color=0x7f060769;
  public static final int custom_cardview_light_background=0x7f06076a;
  public static final int custom_cardview_shadow_default_end_color=0x7f06076b;
  public static final int custom_cardview_shadow_default_start_color=0x7f06076c;
  /**
   * default_blur_cover_color (0x779) and blur_cover_color (0x526) are separate entries. Changing
   * the color behind one in resources leaves the other unchanged.
   */
  public static final int default_blur_cover_color=0x7f060779;
  public static final int design_snackbar_background_color=0x7f0607a5;
  public static final int dim_foreground_disabled_material_dark=0x7f0607aa;
  public static final int dim_foreground_disabled_material_light=0x7f0607ab;
  public static final int dim_foreground_material_dark=0x7f0607ac;
  public static final int dim_foreground_material_light=0x7f0607ad;
  public static final int ds_list_bg=0x7f0607ae;
  public static final int empty_text_color=0x7f0607bf;
  /**
   * Error, foreground and highlighted text colors come in dark and light pairs on adjacent indices
   * (0x7ca and 0x7cb, 0x7e2 and 0x7e3, 0x806 and 0x807). Between the pairs the indices jump, so
   * pairs are adjacent only within themselves.
   */
  public static final int error_color_material_dark=0x7f0607ca;
  public static final int error_color_material_light=0x7f0607cb;
  public static final int expand_tab_view_grey_line=0x7f0607cd;
  public static final int expand_tab_view_normal_text=0x7f0607ce;
  public static final int foreground_material_dark=0x7f0607e2;
  public static final int foreground_material_light=0x7f0607e3;
  public static final int greenBarCheckedDisabledColor=0x7f060803;
  public static final int greenInnerCircleCheckedDisabledColor=0x7f060804;
  public static final int highlighted_text_material_dark=0x7f060806;
  public static final int highlighted_text_material_light=0x7f060807;
  public static final int inner_circle_color_theme2=0x7f060831;
  public static final int inner_circle_unchecked_disabled_color_theme2=0x7f060832;
  public static final int item_tv_white=0x7f060835;
  public static final int ke_coin_ticket_desc_color=0x7f060836;
  public static final int market_color_circle_loading_paintcolor=0x7f060843;
  public static final int material_blue_grey_800=0x7f060847;
  public static final int material_blue_grey_900=0x7f060848;
  public static final int material_blue_grey_950=0x7f060849;
  public static final int material_deep_teal_200=0x7f06084b;
  public static final int material_deep_teal_500=0x7f06084c;
  /**
   * The grey fields sort as text, not as numbers: material_grey_300 (0x84e) comes before
   * material_grey_50 (0x84f) because '3' comes before '5'. A loop over grey shades must list the
   * fields in the wanted shade order rather than rely on index order.
   */
  public static final int material_grey_100=0x7f06084d;
  public static final int material_grey_300=0x7f06084e;
  public static final int material_grey_50=0x7f06084f;
  public static final int material_grey_600=0x7f060850;
  public static final int material_grey_800=0x7f060851;
  public static final int material_grey_850=0x7f060852;
  public static final int material_grey_900=0x7f060853;
  /**
   * The index jumps from material_grey_900 at 0x853 to near_tab_large_dark_color at 0x8bc, a step
   * of 105. The two near_tab_ colors are a dark and light pair at 0x8bc and 0x8bd.
   */
  public static final int near_tab_large_dark_color=0x7f0608bc;
  public static final int near_tab_large_light_color=0x7f0608bd;
  public static final int notification_action_color_filter=0x7f0608c2;
  public static final int notification_icon_bg_color=0x7f0608c3;
  /**
   * The largest jump between neighbors here runs from notification_icon_bg_color at 0x8c3 to
   * 0xb58, a step of 661. The op_ fields are three separate button text and ripple entries.
   */
  public static final int op_btn_colored_raised_text_material_light=0x7f060b58;
  public static final int op_btn_colored_text_material_dark=0x7f060b59;
  public static final int op_btn_ripple_material_light=0x7f060b5a;
  public static final int outer_circle_checked_disabled_color_theme2=0x7f060b61;
  public static final int outer_circle_unchecked_color_theme2=0x7f060b62;
  public static final int outer_circle_unchecked_disabled_color_theme2=0x7f060b63;
  /**
   * The four page_ fields, 0xb64 to 0xb67, give the default page background and the colors for the
   * error, loading and no data page views, each fetched by its own ID.
   */
  public static final int page_default_bg=0x7f060b64;
  public static final int page_view_error_setting=0x7f060b65;
  public static final int page_view_loading=0x7f060b66;
  public static final int page_view_no_data=0x7f060b67;
  public static final int picker_box_bg=0x7f060b6c;
  public static final int picker_box_border=0x7f060b6d;
  public static final int preference_fallback_accent_color=0x7f060b71;
  public static final int primary_dark_material_dark=0x7f060b73;
  public static final int primary_dark_material_light=0x7f060b74;
  public static final int primary_material_dark=0x7f060b75;
  public static final int primary_material_light=0x7f060b76;
  public static final int primary_text_default_material_dark=0x7f060b77;
  public static final int primary_text_default_material_light=0x7f060b78;
  public static final int primary_text_disabled_material_dark=0x7f060b79;
  public static final int primary_text_disabled_material_light=0x7f060b7a;
  public static final int progress_background=0x7f060b83;
  public static final int purpleBarCheckedDisabledColor=0x7f060b86;
  public static final int purpleInnerCircleCheckedDisabledColor=0x7f060b87;
  public static final int redBarCheckedDisabledColor=0x7f060bb0;
  public static final int redInnerCircleCheckedDisabledColor=0x7f060bb1;
  /**
   * red_dot_color (0xbb2) is distinct from color_hint_red_dot_bg_color and
   * color_hint_red_dot_text_color (0x6c1, 0x6c2). A badge that uses both families reads two
   * unrelated resources.
   */
  public static final int red_dot_color=0x7f060bb2;
  /**
   * The six resolve_dialog_ fields run from 0xbb5 to 0xbba. The dot focus and no focus colors are
   * separate entries, so a dot's two states need two lookups.
   */
  public static final int resolve_dialog_button_textcolor_normal=0x7f060bb5;
  public static final int resolve_dialog_button_textcolor_select=0x7f060bb6;
  public static final int resolve_dialog_dot_focus=0x7f060bb7;
  public static final int resolve_dialog_dot_no_focus=0x7f060bb8;
  public static final int resolve_dialog_item_textcolor=0x7f060bb9;
  public static final int resolve_dialog_select=0x7f060bba;
  public static final int ripple_material_dark=0x7f060bbd;
  public static final int ripple_material_light=0x7f060bbe;
  public static final int search_view_window_mask=0x7f060bcd;
  public static final int secondary_text_default_material_dark=0x7f060bce;
  public static final int secondary_text_default_material_light=0x7f060bcf;
  public static final int secondary_text_disabled_material_dark=0x7f060bd0;
  public static final int secondary_text_disabled_material_light=0x7f060bd1;
  public static final int skyblueBarCheckedDisabledColor=0x7f060bea;
  public static final int skyblueInnerCircleCheckedDisabledColor=0x7f060beb;
  /**
   * Many support_ names repeat an earlier name with a prefix, yet the IDs differ:
   * support_accent_material_dark is 0xc05 while accent_material_dark is 0x4e3. Code moving from
   * one family to the other must switch every field, because the two are separate resources.
   */
  public static final int support_abc_background_cache_hint_selector_material_light=0x7f060bf9;
  public static final int support_abc_input_method_navigation_guard=0x7f060bfa;
  public static final int support_abc_primary_text_disable_only_material_dark=0x7f060bfb;
  public static final int support_abc_primary_text_disable_only_material_light=0x7f060bfc;
  public static final int support_abc_primary_text_material_dark=0x7f060bfd;
  public static final int support_abc_primary_text_material_light=0x7f060bfe;
  public static final int support_abc_search_url_text=0x7f060bff;
  public static final int support_abc_search_url_text_normal=0x7f060c00;
  public static final int support_abc_search_url_text_pressed=0x7f060c01;
  public static final int support_abc_search_url_text_selected=0x7f060c02;
  public static final int support_abc_secondary_text_material_dark=0x7f060c03;
  public static final int support_abc_secondary_text_material_light=0x7f060c04;
  public static final int support_accent_material_dark=0x7f060c05;
  public static final int support_accent_material_light=0x7f060c06;
  public static final int support_background_floating_material_dark=0x7f060c07;
  public static final int support_background_floating_material_light=0x7f060c08;
  public static final int support_background_material_dark=0x7f060c09;
  public static final int support_background_material_light=0x7f060c0a;
  public static final int support_bright_foreground_disabled_material_dark=0x7f060c0b;
  public static final int support_bright_foreground_disabled_material_light=0x7f060c0c;
  public static final int support_bright_foreground_material_dark=0x7f060c0d;
  public static final int support_bright_foreground_material_light=0x7f060c0e;
  public static final int support_button_material_dark=0x7f060c0f;
  public static final int support_button_material_light=0x7f060c10;
  public static final int support_circle_bg_light=0x7f060c11;
  public static final int support_circle_imageview_fill_shadow_color=0x7f060c12;
  public static final int support_circle_imageview_key_shadow_color=0x7f060c13;
  public static final int support_circle_imageview_shadow_color=0x7f060c14;
  public static final int support_drawerlayout_scrim_color=0x7f060c15;
  public static final int support_highlighted_text_material_dark=0x7f060c16;
  public static final int support_highlighted_text_material_light=0x7f060c17;
  public static final int support_hint_foreground_material_dark=0x7f060c18;
  public static final int support_hint_foreground_material_light=0x7f060c19;
  public static final int support_link_text_material_dark=0x7f060c1a;
  public static final int support_link_text_material_light=0x7f060c1b;
  public static final int support_material_deep_teal_200=0x7f060c1c;
  public static final int support_material_deep_teal_500=0x7f060c1d;
  public static final int support_primary_dark_material_dark=0x7f060c1e;
  public static final int support_primary_dark_material_light=0x7f060c1f;
  public static final int support_primary_material_dark=0x7f060c20;
  public static final int support_primary_material_light=0x7f060c21;
  public static final int support_primary_text_default_material_dark=0x7f060c22;
  public static final int support_primary_text_default_material_light=0x7f060c23;
  public static final int support_primary_text_disabled_material_dark=0x7f060c24;
  public static final int support_primary_text_disabled_material_light=0x7f060c25;
  public static final int support_ripple_material_dark=0x7f060c26;
  public static final int support_ripple_material_light=0x7f060c27;
  public static final int support_secondary_text_default_material_dark=0x7f060c28;
  public static final int support_secondary_text_default_material_light=0x7f060c29;
  public static final int support_secondary_text_disabled_material_dark=0x7f060c2a;
  public static final int support_secondary_text_disabled_material_light=0x7f060c2b;
  /**
   * support_sliding_panel_deault_fade_color has to be written with this spelling. It is the only
   * sliding panel color in this class.
   */
  public static final int support_sliding_panel_deault_fade_color=0x7f060c2c;
  /**
   * The four swipe progress colors are consecutive, 0xc2d to 0xc30, but the next index, 0xc31, is
   * support_switch_thumb_disabled_material_dark. Code that needs them in order should put the four
   * fields in an array rather than count up from color1.
   */
  public static final int support_swipe_progressbar_color1=0x7f060c2d;
  public static final int support_swipe_progressbar_color2=0x7f060c2e;
  public static final int support_swipe_progressbar_color3=0x7f060c2f;
  public static final int support_swipe_progressbar_color4=0x7f060c30;
  public static final int support_switch_thumb_disabled_material_dark=0x7f060c31;
  public static final int support_switch_thumb_disabled_material_light=0x7f060c32;
  public static final int support_switch_thumb_material_dark=0x7f060c33;
  public static final int support_switch_thumb_material_light=0x7f060c34;
  public static final int support_switch_thumb_normal_material_dark=0x7f060c35;
  public static final int support_switch_thumb_normal_material_light=0x7f060c36;
  /**
   * Both switch_outer_circle_ fields precede the switch_thumb_ group because 'o' sorts before 't'.
   * The checked and unchecked bar colors for switches live under other prefixes with their own
   * unrelated indices.
   */
  public static final int switch_outer_circle_color=0x7f060c37;
  public static final int switch_outer_circle_disable_color=0x7f060c38;
  public static final int switch_thumb_disabled_material_dark=0x7f060c39;
  public static final int switch_thumb_disabled_material_light=0x7f060c3a;
  public static final int switch_thumb_material_dark=0x7f060c3b;
  public static final int switch_thumb_material_light=0x7f060c3c;
  public static final int switch_thumb_normal_material_dark=0x7f060c3d;
  public static final int switch_thumb_normal_material_light=0x7f060c3e;
  public static final int switch_unchecked_bar_color=0x7f060c3f;
  public static final int switch_unchecked_bar_disabled_color=0x7f060c40;
  /**
   * The three tablayout_ fields, 0xc48 to 0xc4a, are separate from the color_tab_ and near_tab_
   * colors. Code that styles a tab has to choose among these families by field.
   */
  public static final int tablayout_background=0x7f060c48;
  public static final int tablayout_indicator_background=0x7f060c49;
  public static final int tablayout_small_tabtext_color=0x7f060c4a;
  /**
   * The theme1_ fields mirror several cdo_ names but have their own indices, 0xc54 to 0xc78.
   * theme1_SpinnerItem_text_color sorts first because uppercase 'S' comes before lowercase
   * letters.
   */
  public static final int theme1_SpinnerItem_text_color=0x7f060c54;
  public static final int theme1_alert_dialog_content_text_color=0x7f060c55;
  public static final int theme1_alert_dialog_title_text_color=0x7f060c56;
  public static final int theme1_autocomplete_text_color=0x7f060c57;
  public static final int theme1_compoundbutton_text_color=0x7f060c58;
  public static final int theme1_compoundbutton_textcolor_disable=0x7f060c59;
  public static final int theme1_compoundbutton_textcolor_nomal=0x7f060c5a;
  public static final int theme1_dialog_button_divider_color=0x7f060c5b;
  public static final int theme1_dialog_button_text_color_bottom=0x7f060c5c;
  public static final int theme1_dialog_button_text_color_center=0x7f060c5d;
  public static final int theme1_dialog_content_text_color_large=0x7f060c5e;
  public static final int theme1_dialog_content_text_color_small=0x7f060c5f;
  public static final int theme1_dialog_title_text_color=0x7f060c60;
  public static final int theme1_edit_text_color=0x7f060c61;
  /**
   * Between theme1_edit_text_color at 0xc61 and theme1_list_seletor_color_pressed at 0xc64,
   * indices 0xc62 and 0xc63 have no field here. This field must also be written with the seletor
   * spelling.
   */
  public static final int theme1_list_seletor_color_pressed=0x7f060c64;
  public static final int theme1_list_separator_text_color=0x7f060c65;
  public static final int theme1_list_text_color_large=0x7f060c66;
  public static final int theme1_list_text_color_small=0x7f060c67;
  public static final int theme1_menu_text_color_selector=0x7f060c68;
  public static final int theme1_number_normal_text_color=0x7f060c69;
  public static final int theme1_preference_category_text_color=0x7f060c6a;
  public static final int theme1_primary_text_dark=0x7f060c6b;
  public static final int theme1_primary_text_disable_only=0x7f060c6c;
  public static final int theme1_textview_content_text_color=0x7f060c6d;
  public static final int theme1_textview_default_disable=0x7f060c6e;
  public static final int theme1_textview_default_normal=0x7f060c6f;
  public static final int theme1_textview_default_selected=0x7f060c70;
  public static final int theme1_textview_title_text_color=0x7f060c71;
  public static final int theme1_title_text_color_large=0x7f060c72;
  public static final int theme1_touchsearch_popupwin_main_textcolor=0x7f060c73;
  public static final int theme1_touchsearch_popupwin_sub_textcolor=0x7f060c74;
  public static final int theme1_touchsearchview_key_text_unpressed_color=0x7f060c75;
  public static final int theme1_touchsearchview_text_color=0x7f060c76;
  public static final int theme1_transparence=0x7f060c77;
  public static final int theme1_window_background_color=0x7f060c78;
  /**
   * theme2CheckTextColor and theme2HintTextColor (0xc79, 0xc7a) come before theme2_btn_gray_color
   * (0xc7b) because the uppercase 'C' and 'H' sort before '_'. theme2_btn_gray_color and
   * btn_gray_color_theme2 at 0x53e are two separate entries.
   */
  public static final int theme2CheckTextColor=0x7f060c79;
  public static final int theme2HintTextColor=0x7f060c7a;
  public static final int theme2_btn_gray_color=0x7f060c7b;
  public static final int theme2_loading_dialog_button=0x7f060c82;
  public static final int theme2_progress_background=0x7f060c83;
  public static final int theme2_seekbar_background_color=0x7f060c84;
  public static final int theme2_seekbar_progress_selector=0x7f060c85;
  /**
   * The back and white alpha fields share suffixes 2, 3, 5 and 6 and are ordered by those digits.
   * Each suffix is part of the field name only; reading it as an alpha value goes beyond what this
   * class stores.
   */
  public static final int theme_color_back_alpha2=0x7f060c89;
  public static final int theme_color_back_alpha3=0x7f060c8a;
  public static final int theme_color_back_alpha5=0x7f060c8b;
  public static final int theme_color_back_alpha6=0x7f060c8c;
  public static final int theme_color_blue=0x7f060c8d;
  public static final int theme_color_blue_deep=0x7f060c8e;
  public static final int theme_color_green=0x7f060c90;
  public static final int theme_color_green_bright=0x7f060c91;
  public static final int theme_color_green_light=0x7f060c92;
  public static final int theme_color_green_light_bright=0x7f060c93;
  public static final int theme_color_grey=0x7f060c94;
  public static final int theme_color_grey_light=0x7f060c95;
  public static final int theme_color_grey_light2=0x7f060c96;
  public static final int theme_color_grey_light3=0x7f060c97;
  public static final int theme_color_grey_light4=0x7f060c98;
  public static final int theme_color_magenta=0x7f060c99;
  public static final int theme_color_magenta_deep=0x7f060c9a;
  public static final int theme_color_magenta_light=0x7f060c9b;
  /**
   * theme_color_orange, orange2, orange3 and orange_light sort as 0xc9c, 0xc9d, 0xc9e and 0xc9f
   * because the bare name is a prefix of the others and the digits sort before '_'.
   */
  public static final int theme_color_orange=0x7f060c9c;
  public static final int theme_color_orange2=0x7f060c9d;
  public static final int theme_color_orange3=0x7f060c9e;
  public static final int theme_color_orange_light=0x7f060c9f;
  public static final int theme_color_orange_light_bright=0x7f060ca0;
  public static final int theme_color_pink=0x7f060ca1;
  public static final int theme_color_pink_light=0x7f060ca2;
  public static final int theme_color_purple=0x7f060ca3;
  public static final int theme_color_purple2=0x7f060ca4;
  public static final int theme_color_red=0x7f060ca5;
  public static final int theme_color_text_light=0x7f060ca6;
  public static final int theme_color_text_normal=0x7f060ca7;
  public static final int theme_color_white_alpha2=0x7f060ca8;
  public static final int theme_color_white_alpha3=0x7f060ca9;
  public static final int theme_color_white_alpha5=0x7f060caa;
  public static final int theme_color_white_alpha6=0x7f060cab;
  public static final int theme_color_white_normal=0x7f060cac;
  public static final int theme_default_icon_color_fa=0x7f060cad;
  /**
   * title_text_color_black_alpha_100 (0xcb1) precedes the tool_ and toolbar_ fields because "ti"
   * sorts before "to". The toolbar_ fields skip several indices, for example 0xcb4 between
   * dividercolor and background.
   */
  public static final int title_text_color_black_alpha_100=0x7f060cb1;
  public static final int tool_tips_dismiss_background_color=0x7f060cb2;
  public static final int toolbar_background=0x7f060cb3;
  public static final int toolbar_dividercolor=0x7f060cb5;
  public static final int toolbar_popupwindowbrckground=0x7f060cb9;
  public static final int toolbar_popupwindowcolor=0x7f060cba;
  public static final int toolbar_subtitletextcolor=0x7f060cbd;
  public static final int toolbar_titletextcolor=0x7f060cc0;
  public static final int tooltip_background_dark=0x7f060cc1;
  public static final int tooltip_background_light=0x7f060cc2;
  /**
   * window_bg_color (0xce4), color_window_bg (0x740) and cdo_window_background_color (0x5d8) are
   * three unrelated IDs for similarly named resources. A screen's window background follows
   * whichever field the styling code reads.
   */
  public static final int window_bg_color=0x7f060ce4;
  public static final int yellowBarCheckedDisabledColor=0x7f060cee;
  /**
   * yellowInnerCircleCheckedDisabledColor holds the highest value in this class, entry index 0xcef
   * (3311), well inside the 16-bit entry range that ends at 0xffff (65535). Every ID here
   * therefore fits in the 0x7f06 type prefix.
   */
  public static final int yellowInnerCircleCheckedDisabledColor=0x7f060cef;

  /**
   * The private constructor keeps code outside the class from creating an instance, so fields are
   * only read statically, as in R$color.colorAccent. Since it is the only constructor, the final
   * class offers no public way to be instantiated.
   */
  private R$color() {}
}

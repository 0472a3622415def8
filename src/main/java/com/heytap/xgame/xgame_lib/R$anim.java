/*
 * Maps each animation resource name to the int id under which it is packaged, so code can refer to
 * an animation through a Java constant instead of a string lookup. The ids are opaque handles.
 * They can be handed to Android loaders such as AnimationUtils.loadAnimation,
 * AnimationUtils.loadInterpolator or Activity.overridePendingTransition, which resolve them
 * against the packaged resource table at run time. Every field is a static final int with a
 * constant initializer. The Java compiler therefore copies the number into each class that reads
 * it, rather than reading this class at run time.
 */
package com.heytap.xgame.xgame_lib;

/**
 * The class is final and holds only static members plus a private constructor, so it acts as a
 * namespace: nothing can subclass it or hold an instance, and callers read each id as R$anim.name.
 */
public final class R$anim {
  /**
   * Each id packs three fields in the standard Android layout: the high byte is the package (0x7f
   * for the application), the next byte is the resource type, and the low 16 bits are the entry
   * index within that type. For example, 0x7f0100b9 splits into 0x7f, type 0x01 and entry 0x00b9,
   * which is 185. Every constant in this class carries type byte 0x01, and that shared byte marks
   * them as one resource type.
   */
  public static final int abc_fade_in = 0x7f0100b9;

  public static final int abc_fade_out = 0x7f0100ba;

  public static final int abc_grow_fade_in_from_bottom = 0x7f0100bb;

  /**
   * Names ending in _enter and _exit come in matching pairs here and throughout the class, and
   * each half has its own id. Code that plays an opening and a closing effect must pass the right
   * one of the two, and mixing halves from different prefixes pairs animations that were declared
   * separately.
   */
  public static final int abc_popup_enter = 0x7f0100bc;

  public static final int abc_popup_exit = 0x7f0100bd;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f0100be;

  public static final int abc_slide_in_bottom = 0x7f0100bf;

  public static final int abc_slide_in_top = 0x7f0100c0;

  public static final int abc_slide_out_bottom = 0x7f0100c1;

  public static final int abc_slide_out_top = 0x7f0100c2;

  public static final int abc_tooltip_enter = 0x7f0100c3;

  public static final int abc_tooltip_exit = 0x7f0100c4;

  /**
   * The android_ and nx_android_ entries share suffixes but have different ids, for example
   * 0x7f0100c9 here against 0x7f010147 for nx_android_alert_dialog_enter. The prefix chosen
   * therefore decides which resource is loaded, and the same holds for the abc_ and support_abc_
   * pairs further down.
   */
  public static final int android_alert_dialog_enter = 0x7f0100c9;

  public static final int android_alert_dialog_exit = 0x7f0100ca;

  public static final int android_decelerate_quint = 0x7f0100cb;

  public static final int android_grow_fade_in = 0x7f0100cc;

  public static final int android_shrink_fade_out = 0x7f0100cd;

  /**
   * The btn_checkbox and btn_radio entries split one control's state change across several names,
   * each with its own id. Their values are consecutive, but nothing in this class binds them
   * together, so code should name each one rather than compute it from a neighbour.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f0100d3;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f0100d4;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f0100d5;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f0100d6;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f0100d7;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f0100d8;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f0100d9;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f0100da;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f0100db;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f0100dc;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f0100dd;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f0100de;

  /**
   * The cdo_ block runs from 0x7f0100df to 0x7f0100fe in unbroken steps of one, 32 entries in the
   * same alphabetical order as the names. Across the whole class the values rise strictly in
   * declaration order, so no two names share an id.
   */
  public static final int cdo_bottom_dialog_enter = 0x7f0100df;

  public static final int cdo_bottom_dialog_exit = 0x7f0100e0;

  public static final int cdo_center_dialog_enter = 0x7f0100e1;

  public static final int cdo_center_dialog_exit = 0x7f0100e2;

  public static final int cdo_close_slide_enter = 0x7f0100e3;

  public static final int cdo_close_slide_exit = 0x7f0100e4;

  public static final int cdo_custom_view_enter = 0x7f0100e5;

  public static final int cdo_fade_in_fast = 0x7f0100e6;

  public static final int cdo_fade_out_fast = 0x7f0100e7;

  public static final int cdo_grow_fade_in_from_bottom = 0x7f0100e8;

  public static final int cdo_home_as_up_enter = 0x7f0100e9;

  public static final int cdo_multiselect_bottom_enter = 0x7f0100ea;

  public static final int cdo_multiselect_bottom_exit = 0x7f0100eb;

  public static final int cdo_multiselect_fade_in = 0x7f0100ec;

  public static final int cdo_multiselect_fade_out = 0x7f0100ed;

  public static final int cdo_multiselect_left_enter = 0x7f0100ee;

  public static final int cdo_multiselect_left_exit = 0x7f0100ef;

  public static final int cdo_multiselect_right_enter = 0x7f0100f0;

  public static final int cdo_multiselect_right_exit = 0x7f0100f1;

  public static final int cdo_open_slide_enter = 0x7f0100f2;

  public static final int cdo_open_slide_exit = 0x7f0100f3;

  public static final int cdo_push_down_exit = 0x7f0100f4;

  public static final int cdo_push_down_exit_activitydialog = 0x7f0100f5;

  public static final int cdo_push_up_enter = 0x7f0100f6;

  public static final int cdo_push_up_enter_activitydialog = 0x7f0100f7;

  public static final int cdo_shrink_fade_out_from_bottom = 0x7f0100f8;

  public static final int cdo_task_close_slide_enter = 0x7f0100f9;

  public static final int cdo_task_close_slide_exit = 0x7f0100fa;

  public static final int cdo_task_open_slide_enter = 0x7f0100fb;

  public static final int cdo_task_open_slide_exit = 0x7f0100fc;

  public static final int cdo_zoom_fade_enter = 0x7f0100fd;

  public static final int cdo_zoom_fade_exit = 0x7f0100fe;

  public static final int color_activity_close_slide = 0x7f0100ff;

  public static final int color_activity_open_slide = 0x7f010100;

  /**
   * Numbered suffixes such as _1 to _6 are only part of the names. The id of
   * color_btn_radio_on_to_off_anim_3 is 0x7f01010b, not anything computed from the digit, so a
   * loop that builds names from a counter has to go through Resources.getIdentifier instead of
   * these fields.
   */
  public static final int color_btn_eye_off_anim_1 = 0x7f010101;

  public static final int color_btn_eye_off_anim_2 = 0x7f010102;

  public static final int color_btn_eye_on_anim_1 = 0x7f010103;

  public static final int color_btn_eye_on_anim_2 = 0x7f010104;

  public static final int color_btn_radio_off_to_on_anim_1 = 0x7f010105;

  public static final int color_btn_radio_off_to_on_anim_2 = 0x7f010106;

  public static final int color_btn_radio_off_to_on_anim_3 = 0x7f010107;

  public static final int color_btn_radio_off_to_on_anim_4 = 0x7f010108;

  public static final int color_btn_radio_on_to_off_anim_1 = 0x7f010109;

  public static final int color_btn_radio_on_to_off_anim_2 = 0x7f01010a;

  public static final int color_btn_radio_on_to_off_anim_3 = 0x7f01010b;

  public static final int color_btn_radio_on_to_off_anim_4 = 0x7f01010c;

  public static final int color_btn_radio_on_to_off_anim_5 = 0x7f01010d;

  public static final int color_btn_radio_on_to_off_anim_6 = 0x7f01010e;

  /**
   * The color_checkbox_ and nx_color_checkbox_ series each hold 24 ids: 2 each for
   * part_to_selected and selected_to_part, and 5 for each of the other four transitions. The
   * color_ set therefore spans 0x7f01010f to 0x7f010126, and the nx_ set spans 0x7f01015d to
   * 0x7f010174.
   */
  public static final int color_checkbox_part_to_selected_animator1 = 0x7f01010f;

  public static final int color_checkbox_part_to_selected_animator2 = 0x7f010110;

  public static final int color_checkbox_part_to_unselected_animator1 = 0x7f010111;

  public static final int color_checkbox_part_to_unselected_animator2 = 0x7f010112;

  public static final int color_checkbox_part_to_unselected_animator3 = 0x7f010113;

  public static final int color_checkbox_part_to_unselected_animator4 = 0x7f010114;

  public static final int color_checkbox_part_to_unselected_animator5 = 0x7f010115;

  public static final int color_checkbox_selected_to_part_animator1 = 0x7f010116;

  public static final int color_checkbox_selected_to_part_animator2 = 0x7f010117;

  public static final int color_checkbox_selected_to_unselected_animator1 = 0x7f010118;

  public static final int color_checkbox_selected_to_unselected_animator2 = 0x7f010119;

  public static final int color_checkbox_selected_to_unselected_animator3 = 0x7f01011a;

  public static final int color_checkbox_selected_to_unselected_animator4 = 0x7f01011b;

  public static final int color_checkbox_selected_to_unselected_animator5 = 0x7f01011c;

  public static final int color_checkbox_unselected_to_part_animator1 = 0x7f01011d;

  public static final int color_checkbox_unselected_to_part_animator2 = 0x7f01011e;

  public static final int color_checkbox_unselected_to_part_animator3 = 0x7f01011f;

  public static final int color_checkbox_unselected_to_part_animator4 = 0x7f010120;

  public static final int color_checkbox_unselected_to_part_animator5 = 0x7f010121;

  public static final int color_checkbox_unselected_to_selected_animator1 = 0x7f010122;

  public static final int color_checkbox_unselected_to_selected_animator2 = 0x7f010123;

  public static final int color_checkbox_unselected_to_selected_animator3 = 0x7f010124;

  public static final int color_checkbox_unselected_to_selected_animator4 = 0x7f010125;

  public static final int color_checkbox_unselected_to_selected_animator5 = 0x7f010126;

  public static final int color_task_scale_down = 0x7f010127;

  public static final int color_task_scale_up = 0x7f010128;

  public static final int color_task_slide = 0x7f010129;

  public static final int common_alert_dialog_in = 0x7f01012a;

  public static final int common_alert_dialog_out = 0x7f01012b;

  public static final int core_activity_close_enter = 0x7f01012c;

  public static final int core_activity_close_exit = 0x7f01012d;

  /**
   * Activity.overridePendingTransition takes the entering animation first and the exiting one
   * second. The core_activity_ and quickgame_activity_ open and close enter and exit sets fit that
   * two-argument shape. Swapping a pair still compiles, because both are plain ints, but it plays
   * the wrong half on each screen.
   */
  public static final int core_activity_open_enter = 0x7f01012e;

  public static final int core_activity_open_exit = 0x7f01012f;

  public static final int design_bottom_sheet_slide_in = 0x7f010130;

  public static final int design_bottom_sheet_slide_out = 0x7f010131;

  public static final int design_snackbar_in = 0x7f010132;

  public static final int design_snackbar_out = 0x7f010133;

  /**
   * The horizontal and vertical variants are separate ids, and this class holds no logic to pick
   * between them, so the caller must choose the one that matches its layout.
   */
  public static final int game_tool_bar_dialog_horizontal_in = 0x7f01013c;

  public static final int game_tool_bar_dialog_horizontal_out = 0x7f01013d;

  public static final int game_tool_bar_dialog_vertical_in = 0x7f01013e;

  public static final int game_tool_bar_dialog_vertical_out = 0x7f01013f;

  public static final int game_toolbar_anim_speaker_point_show = 0x7f010140;

  public static final int game_toolbar_anim_speaker_point_twinkle = 0x7f010141;

  public static final int loading_view_content_enter = 0x7f010142;

  public static final int loading_view_content_exit = 0x7f010143;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010144;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010145;

  /**
   * Entries such as this one, and the names ending in _interpolator, sit in the same anim type as
   * full animations. The Java side cannot tell them apart; only the root element of the resource
   * decides whether AnimationUtils.loadInterpolator or loadAnimation accepts it.
   */
  public static final int mtrl_card_lowers_interpolator = 0x7f010146;

  public static final int nx_android_alert_dialog_enter = 0x7f010147;

  public static final int nx_android_alert_dialog_exit = 0x7f010148;

  public static final int nx_android_decelerate_quint = 0x7f010149;

  public static final int nx_android_grow_fade_in = 0x7f01014a;

  public static final int nx_android_shrink_fade_out = 0x7f01014b;

  public static final int nx_bottom_dialog_enter = 0x7f01014c;

  public static final int nx_bottom_dialog_enter_auto_show_keyboard = 0x7f01014d;

  public static final int nx_bottom_dialog_enter_auto_show_keyboard_interpolator = 0x7f01014e;

  public static final int nx_bottom_dialog_exit = 0x7f01014f;

  public static final int nx_bottom_dialog_exit_auto_show_keyboard = 0x7f010150;

  public static final int nx_bottom_dialog_exit_auto_show_keyboard_interpolator = 0x7f010151;

  public static final int nx_calendar_picker_fade_in_material = 0x7f010152;

  public static final int nx_calendar_picker_fade_out_material = 0x7f010153;

  public static final int nx_center_dialog_enter = 0x7f010154;

  public static final int nx_center_dialog_exit = 0x7f010155;

  public static final int nx_close_slide_enter = 0x7f010156;

  public static final int nx_close_slide_enter_alpha_interpolator = 0x7f010157;

  public static final int nx_close_slide_enter_translate_interpolator = 0x7f010158;

  public static final int nx_close_slide_exit = 0x7f010159;

  public static final int nx_close_slide_exit_alpha_interpolator = 0x7f01015a;

  public static final int nx_color_activity_close_slide = 0x7f01015b;

  public static final int nx_color_activity_open_slide = 0x7f01015c;

  public static final int nx_color_checkbox_part_to_selected_animator1 = 0x7f01015d;

  public static final int nx_color_checkbox_part_to_selected_animator2 = 0x7f01015e;

  public static final int nx_color_checkbox_part_to_unselected_animator1 = 0x7f01015f;

  public static final int nx_color_checkbox_part_to_unselected_animator2 = 0x7f010160;

  public static final int nx_color_checkbox_part_to_unselected_animator3 = 0x7f010161;

  public static final int nx_color_checkbox_part_to_unselected_animator4 = 0x7f010162;

  public static final int nx_color_checkbox_part_to_unselected_animator5 = 0x7f010163;

  public static final int nx_color_checkbox_selected_to_part_animator1 = 0x7f010164;

  public static final int nx_color_checkbox_selected_to_part_animator2 = 0x7f010165;

  public static final int nx_color_checkbox_selected_to_unselected_animator1 = 0x7f010166;

  public static final int nx_color_checkbox_selected_to_unselected_animator2 = 0x7f010167;

  public static final int nx_color_checkbox_selected_to_unselected_animator3 = 0x7f010168;

  public static final int nx_color_checkbox_selected_to_unselected_animator4 = 0x7f010169;

  public static final int nx_color_checkbox_selected_to_unselected_animator5 = 0x7f01016a;

  public static final int nx_color_checkbox_unselected_to_part_animator1 = 0x7f01016b;

  public static final int nx_color_checkbox_unselected_to_part_animator2 = 0x7f01016c;

  public static final int nx_color_checkbox_unselected_to_part_animator3 = 0x7f01016d;

  public static final int nx_color_checkbox_unselected_to_part_animator4 = 0x7f01016e;

  public static final int nx_color_checkbox_unselected_to_part_animator5 = 0x7f01016f;

  public static final int nx_color_checkbox_unselected_to_selected_animator1 = 0x7f010170;

  public static final int nx_color_checkbox_unselected_to_selected_animator2 = 0x7f010171;

  public static final int nx_color_checkbox_unselected_to_selected_animator3 = 0x7f010172;

  public static final int nx_color_checkbox_unselected_to_selected_animator4 = 0x7f010173;

  public static final int nx_color_checkbox_unselected_to_selected_animator5 = 0x7f010174;

  public static final int nx_color_task_scale_down = 0x7f010175;

  public static final int nx_color_task_scale_up = 0x7f010176;

  public static final int nx_color_task_slide = 0x7f010177;

  public static final int nx_curve_ease = 0x7f010178;

  public static final int nx_curve_opacity_inout = 0x7f010179;

  public static final int nx_decelerate_cubic = 0x7f01017a;

  public static final int nx_fade_in_fast = 0x7f01017b;

  public static final int nx_fade_out_fast = 0x7f01017c;

  public static final int nx_fade_out_interpolator = 0x7f01017d;

  public static final int nx_grow_fade_in_from_bottom = 0x7f01017e;

  public static final int nx_interpolator_panel = 0x7f01017f;

  public static final int nx_open_slide_alpha_interpolator = 0x7f010180;

  public static final int nx_open_slide_enter = 0x7f010181;

  public static final int nx_open_slide_exit = 0x7f010182;

  public static final int nx_open_slide_translate_interpolator = 0x7f010183;

  public static final int nx_popup_list_enter = 0x7f010184;

  public static final int nx_popup_list_exit = 0x7f010185;

  public static final int nx_push_down_exit = 0x7f010186;

  public static final int nx_push_down_exit_activitydialog = 0x7f010187;

  public static final int nx_push_up_enter_activitydialog = 0x7f010188;

  public static final int nx_push_up_interpolator = 0x7f010189;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01018a;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01018b;

  public static final int nx_shrink_fade_out_from_bottom = 0x7f01018c;

  public static final int nx_slide_interpolator = 0x7f01018d;

  public static final int nx_task_close_slide_enter = 0x7f01018e;

  public static final int nx_task_close_slide_exit = 0x7f01018f;

  public static final int nx_task_open_slide_enter = 0x7f010190;

  public static final int nx_task_open_slide_exit = 0x7f010191;

  public static final int nx_zoom_fade_enter = 0x7f010192;

  public static final int nx_zoom_fade_exit = 0x7f010193;

  public static final int page_view_content_enter = 0x7f010194;

  public static final int page_view_content_exit = 0x7f010195;

  public static final int quickgame_activity_close_enter = 0x7f01019a;

  public static final int quickgame_activity_close_exit = 0x7f01019b;

  public static final int quickgame_activity_open_enter = 0x7f01019c;

  public static final int quickgame_activity_open_exit = 0x7f01019d;

  public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01019e;

  public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01019f;

  public static final int support_abc_grow_fade_in_from_bottom = 0x7f0101a2;

  public static final int support_abc_popup_enter = 0x7f0101a3;

  public static final int support_abc_popup_exit = 0x7f0101a4;

  public static final int support_abc_shrink_fade_out_from_bottom = 0x7f0101a5;

  /**
   * The theme1_ block mirrors many nx_ and cdo_ suffixes. A caller that selects a look at run time
   * must map it to the matching prefix itself, because ids with the same suffix share no numeric
   * relation that would allow a lookup by suffix.
   */
  public static final int theme1_bottom_dialog_enter = 0x7f0101a6;

  public static final int theme1_bottom_dialog_exit = 0x7f0101a7;

  public static final int theme1_center_dialog_enter = 0x7f0101a8;

  public static final int theme1_center_dialog_exit = 0x7f0101a9;

  public static final int theme1_close_slide_enter = 0x7f0101aa;

  public static final int theme1_close_slide_exit = 0x7f0101ab;

  public static final int theme1_curve_ease = 0x7f0101ac;

  public static final int theme1_curve_opacity_inout = 0x7f0101ad;

  public static final int theme1_decelerate_cubic = 0x7f0101ae;

  public static final int theme1_fade_in_fast = 0x7f0101af;

  public static final int theme1_fade_out_fast = 0x7f0101b0;

  public static final int theme1_grow_fade_in_from_bottom = 0x7f0101b1;

  public static final int theme1_open_slide_enter = 0x7f0101b2;

  public static final int theme1_open_slide_exit = 0x7f0101b3;

  public static final int theme1_push_down_exit = 0x7f0101b4;

  public static final int theme1_push_down_exit_activitydialog = 0x7f0101b5;

  public static final int theme1_push_up_enter_activitydialog = 0x7f0101b6;

  public static final int theme1_push_up_interpolator = 0x7f0101b7;

  public static final int theme1_shrink_fade_out_from_bottom = 0x7f0101b8;

  public static final int theme1_slide_interpolator = 0x7f0101b9;

  public static final int theme1_task_close_slide_enter = 0x7f0101ba;

  public static final int theme1_task_close_slide_exit = 0x7f0101bb;

  public static final int theme1_task_open_slide_enter = 0x7f0101bc;

  public static final int theme1_task_open_slide_exit = 0x7f0101bd;

  public static final int theme1_zoom_fade_enter = 0x7f0101be;

  public static final int theme1_zoom_fade_exit = 0x7f0101bf;

  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside. All
   * access goes through the static fields, which need no instance.
   */
  private R$anim() {}
}

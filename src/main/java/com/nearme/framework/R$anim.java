/*
 * Holds integer resource IDs for the anim resource type, one public static final int per entry,
 * all in the 0x7f01xxxx range. Each value is a compile-time constant, so Java copies it into any
 * class that reads it, and a changed value here does not reach an already-built caller until that
 * caller is rebuilt. Entries are declared in name order and their IDs rise in that same order,
 * with some values skipped between groups. The private constructor leaves the class as a
 * static-only holder.
 */
package com.nearme.framework;

/**
 * Declared final with only static members, so it serves as a namespace for the IDs rather than a
 * type to extend or create.
 */
public final class R$anim {

    /**
     * The abc_ group takes consecutive IDs from 0x7f0100b9 to 0x7f0100c4, one step per entry; for
     * example abc_fade_out is abc_fade_in plus 1.
     */
    public static final int abc_fade_in = 0x7f0100b9 ;
    
    public static final int abc_fade_out = 0x7f0100ba ;
    
    public static final int abc_grow_fade_in_from_bottom = 0x7f0100bb ;
    
    public static final int abc_popup_enter = 0x7f0100bc ;
    
    public static final int abc_popup_exit = 0x7f0100bd ;
    
    public static final int abc_shrink_fade_out_from_bottom = 0x7f0100be ;
    
    public static final int abc_slide_in_bottom = 0x7f0100bf ;
    
    public static final int abc_slide_in_top = 0x7f0100c0 ;
    
    public static final int abc_slide_out_bottom = 0x7f0100c1 ;
    
    public static final int abc_slide_out_top = 0x7f0100c2 ;
    
    public static final int abc_tooltip_enter = 0x7f0100c3 ;
    
    public static final int abc_tooltip_exit = 0x7f0100c4 ;
    
    /**
     * IDs jump from 0x7f0100c4 to 0x7f0100c9 here, so 0x7f0100c5 through 0x7f0100c8 belong to no
     * entry in this class; look IDs up by name, never by adding an offset to a neighbour.
     */
    public static final int android_alert_dialog_enter = 0x7f0100c9 ;
    
    public static final int android_alert_dialog_exit = 0x7f0100ca ;
    
    public static final int android_decelerate_quint = 0x7f0100cb ;
    
    public static final int android_grow_fade_in = 0x7f0100cc ;
    
    public static final int android_shrink_fade_out = 0x7f0100cd ;
    
    /**
     * After another skip from 0x7f0100cd, the cdo_ group runs from 0x7f0100df to 0x7f0100fe with
     * no gaps.
     */
    public static final int cdo_bottom_dialog_enter = 0x7f0100df ;
    
    public static final int cdo_bottom_dialog_exit = 0x7f0100e0 ;
    
    public static final int cdo_center_dialog_enter = 0x7f0100e1 ;
    
    public static final int cdo_center_dialog_exit = 0x7f0100e2 ;

    public static final int cdo_close_slide_enter = 0x7f0100e3 ;
    
    public static final int cdo_close_slide_exit = 0x7f0100e4 ;
    
    /**
     * Entries mostly pair by _enter and _exit suffix with adjacent IDs, as cdo_close_slide_enter
     * 0x7f0100e3 and cdo_close_slide_exit 0x7f0100e4; this single _enter entry with no _exit
     * shifts the pairing, so a pair cannot be found from whether an ID is odd or even.
     */
    public static final int cdo_custom_view_enter = 0x7f0100e5 ;
    
    public static final int cdo_fade_in_fast = 0x7f0100e6 ;
    
    public static final int cdo_fade_out_fast = 0x7f0100e7 ;
    
    public static final int cdo_grow_fade_in_from_bottom = 0x7f0100e8 ;
    
    public static final int cdo_home_as_up_enter = 0x7f0100e9 ;
    
    /**
     * The multiselect entries form four in/out pairs across 0x7f0100ea to 0x7f0100f1, eight IDs
     * with no gap.
     */
    public static final int cdo_multiselect_bottom_enter = 0x7f0100ea ;
    
    public static final int cdo_multiselect_bottom_exit = 0x7f0100eb ;
    
    public static final int cdo_multiselect_fade_in = 0x7f0100ec ;
    
    public static final int cdo_multiselect_fade_out = 0x7f0100ed ; 
    
    public static final int cdo_multiselect_left_enter = 0x7f0100ee ;
    
    public static final int cdo_multiselect_left_exit = 0x7f0100ef ;
    
    public static final int cdo_multiselect_right_enter = 0x7f0100f0 ;
    
    public static final int cdo_multiselect_right_exit = 0x7f0100f1 ;
    
    public static final int cdo_open_slide_enter = 0x7f0100f2 ;
    
    public static final int cdo_open_slide_exit = 0x7f0100f3 ;
    
    public static final int cdo_push_down_exit = 0x7f0100f4 ;
    
    /**
     * Each _activitydialog variant sits right after its plain counterpart because the longer name
     * sorts just after the shorter: cdo_push_down_exit is 0x7f0100f4 and this one is 0x7f0100f5.
     */
    public static final int cdo_push_down_exit_activitydialog = 0x7f0100f5 ;
    
    public static final int cdo_push_up_enter = 0x7f0100f6 ;
    
    public static final int cdo_push_up_enter_activitydialog = 0x7f0100f7 ;
    
    public static final int cdo_shrink_fade_out_from_bottom = 0x7f0100f8 ;
    
    public static final int cdo_task_close_slide_enter = 0x7f0100f9 ;
    
    public static final int cdo_task_close_slide_exit = 0x7f0100fa ;
    
    public static final int cdo_task_open_slide_enter = 0x7f0100fb ;
    
    public static final int cdo_task_open_slide_exit = 0x7f0100fc ;
    
    public static final int cdo_zoom_fade_enter = 0x7f0100fd ;
    
    public static final int cdo_zoom_fade_exit = 0x7f0100fe ;
    
    /**
     * The color_ group continues straight on from cdo_zoom_fade_exit: 0x7f0100fe is followed by
     * 0x7f0100ff and then 0x7f010100, with the count carrying into the next byte and no gap.
     */
    public static final int color_activity_close_slide = 0x7f0100ff ;
    
    public static final int color_activity_open_slide = 0x7f010100 ;
    
    /**
     * Numbered suffixes form ordered runs with consecutive IDs: the eye-off pair is 0x7f010101 and
     * 0x7f010102, the eye-on pair 0x7f010103 and 0x7f010104.
     */
    public static final int color_btn_eye_off_anim_1 = 0x7f010101 ;

    public static final int color_btn_eye_off_anim_2 = 0x7f010102 ;

    public static final int color_btn_eye_on_anim_1 = 0x7f010103 ;
    
    public static final int color_btn_eye_on_anim_2 = 0x7f010104 ;
    
    /**
     * The off_to_on run has four steps (0x7f010105 to 0x7f010108) and the on_to_off run has six
     * (0x7f010109 to 0x7f01010e); the lengths differ, so code walking either run by index needs
     * its own count for each.
     */
    public static final int color_btn_radio_off_to_on_anim_1 = 0x7f010105 ;
    
    public static final int color_btn_radio_off_to_on_anim_2 = 0x7f010106 ; 

    public static final int color_btn_radio_off_to_on_anim_3 = 0x7f010107 ;
    
    public static final int color_btn_radio_off_to_on_anim_4 = 0x7f010108 ;
    
    public static final int color_btn_radio_on_to_off_anim_1 = 0x7f010109 ;
    
    public static final int color_btn_radio_on_to_off_anim_2 = 0x7f01010a ;
    
    public static final int color_btn_radio_on_to_off_anim_3 = 0x7f01010b ;
    
    public static final int color_btn_radio_on_to_off_anim_4 = 0x7f01010c ;
    
    public static final int color_btn_radio_on_to_off_anim_5 = 0x7f01010d ;
    
    public static final int color_btn_radio_on_to_off_anim_6 = 0x7f01010e ;
    
    /**
     * Checkbox entries cover six from/to combinations of part, selected and unselected; the two
     * runs ending or starting at part from selected have two entries each, the other four have
     * five, giving 24 IDs from 0x7f01010f to 0x7f010126.
     */
    public static final int color_checkbox_part_to_selected_animator1 = 0x7f01010f ;
    
    public static final int color_checkbox_part_to_selected_animator2 = 0x7f010110 ;
    
    public static final int color_checkbox_part_to_unselected_animator1 = 0x7f010111 ;
    
    public static final int color_checkbox_part_to_unselected_animator2 = 0x7f010112 ;
    
    public static final int color_checkbox_part_to_unselected_animator3 = 0x7f010113 ;
    
    public static final int color_checkbox_part_to_unselected_animator4 = 0x7f010114 ;
    
    public static final int color_checkbox_part_to_unselected_animator5 = 0x7f010115 ;
    
    public static final int color_checkbox_selected_to_part_animator1 = 0x7f010116 ;
    
    public static final int color_checkbox_selected_to_part_animator2 = 0x7f010117 ;
    
    public static final int color_checkbox_selected_to_unselected_animator1 = 0x7f010118 ;
    
    public static final int color_checkbox_selected_to_unselected_animator2 = 0x7f010119 ;
    
    public static final int color_checkbox_selected_to_unselected_animator3 = 0x7f01011a ;
    
    public static final int color_checkbox_selected_to_unselected_animator4 = 0x7f01011b ;
    
    public static final int color_checkbox_selected_to_unselected_animator5 = 0x7f01011c ;
    
    public static final int color_checkbox_unselected_to_part_animator1 = 0x7f01011d ;
    
    public static final int color_checkbox_unselected_to_part_animator2 = 0x7f01011e ;
    
    public static final int color_checkbox_unselected_to_part_animator3 = 0x7f01011f ;
    
    public static final int color_checkbox_unselected_to_part_animator4 = 0x7f010120 ;
    
    public static final int color_checkbox_unselected_to_part_animator5 = 0x7f010121 ;
    
    public static final int color_checkbox_unselected_to_selected_animator1 = 0x7f010122 ;

    public static final int color_checkbox_unselected_to_selected_animator2 = 0x7f010123 ;

    public static final int color_checkbox_unselected_to_selected_animator3 = 0x7f010124 ;

    public static final int color_checkbox_unselected_to_selected_animator4 = 0x7f010125 ;

    public static final int color_checkbox_unselected_to_selected_animator5 = 0x7f010126 ;

    public static final int color_task_scale_down = 0x7f010127 ;

    public static final int color_task_scale_up = 0x7f010128 ;

    public static final int color_task_slide = 0x7f010129 ;

    /**
     * 0x7f010129 is followed by 0x7f010142, leaving the 24 values from 0x7f01012a to 0x7f010141
     * unused by this class.
     */
    public static final int loading_view_content_enter = 0x7f010142 ;

    public static final int loading_view_content_exit = 0x7f010143 ;

    /**
     * This is the widest skip in the class: the 80 values between 0x7f010143 and 0x7f010194 have
     * no entry here.
     */
    public static final int page_view_content_enter = 0x7f010194 ;

    public static final int page_view_content_exit = 0x7f010195 ;

    /**
     * The seekbar pair takes 0x7f01019e and 0x7f01019f, after a skip of eight values.
     */
    public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01019e ;

    public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01019f ;

    /**
     * These support_abc_ names repeat some abc_ names with a prefix but carry their own IDs, so
     * abc_popup_enter (0x7f0100bc) and support_abc_popup_enter (0x7f0101a3) are different values
     * and cannot stand in for each other.
     */
    public static final int support_abc_grow_fade_in_from_bottom = 0x7f0101a2 ;

    public static final int support_abc_popup_enter = 0x7f0101a3 ; 

    public static final int support_abc_popup_exit = 0x7f0101a4 ;

    public static final int support_abc_shrink_fade_out_from_bottom = 0x7f0101a5 ;


    /**
     * The theme1_ block runs without gaps from 0x7f0101a6 to 0x7f0101bf, 26 entries, reusing many
     * cdo_ names under its own prefix with separate IDs.
     */
    public static final int theme1_bottom_dialog_enter = 0x7f0101a6 ;

    public static final int theme1_bottom_dialog_exit = 0x7f0101a7 ;
    
    public static final int theme1_center_dialog_enter = 0x7f0101a8 ;
    
    public static final int theme1_center_dialog_exit = 0x7f0101a9 ;

    public static final int theme1_close_slide_enter = 0x7f0101aa ;
    
    public static final int theme1_close_slide_exit = 0x7f0101ab ;

    /**
     * Entries named curve, decelerate or interpolator share the same anim ID range as the enter
     * and exit entries, so the ID alone does not tell these kinds apart.
     */
    public static final int theme1_curve_ease = 0x7f0101ac ;

    public static final int theme1_curve_opacity_inout = 0x7f0101ad ;

    public static final int theme1_decelerate_cubic = 0x7f0101ae ;

    public static final int theme1_fade_in_fast = 0x7f0101af ;

    public static final int theme1_fade_out_fast = 0x7f0101b0 ;

    public static final int theme1_grow_fade_in_from_bottom = 0x7f0101b1 ;

    public static final int theme1_open_slide_enter = 0x7f0101b2 ;

    public static final int theme1_open_slide_exit = 0x7f0101b3 ;

    public static final int theme1_push_down_exit = 0x7f0101b4 ; 

    public static final int theme1_push_down_exit_activitydialog = 0x7f0101b5 ; 

    public static final int theme1_push_up_enter_activitydialog = 0x7f0101b6 ;

    public static final int theme1_push_up_interpolator = 0x7f0101b7 ; 
    
    public static final int theme1_shrink_fade_out_from_bottom = 0x7f0101b8 ;

    public static final int theme1_slide_interpolator = 0x7f0101b9 ;
    
    public static final int theme1_task_close_slide_enter = 0x7f0101ba ;

    public static final int theme1_task_close_slide_exit = 0x7f0101bb ;

    public static final int theme1_task_open_slide_enter = 0x7f0101bc ;

    public static final int theme1_task_open_slide_exit = 0x7f0101bd ;

    public static final int theme1_zoom_fade_enter = 0x7f0101be ;

    public static final int theme1_zoom_fade_exit = 0x7f0101bf ;

    /**
     * With every member static, no instance is needed, and the private constructor blocks creating
     * one from outside the class.
     */
    private R$anim() {}
 }

/*
 * Assigns fixed int IDs of one resource type, 0x7f09, to a set of names, as public compile-time
 * constants on a final class that cannot be instantiated. The names are sorted as text and the
 * values rise with them, which is why numbered names do not map to evenly spaced IDs. Code that
 * needs one of these keys should reference the field itself. The values are inlined into callers
 * at compile time, so renumbering requires rebuilding those callers.
 */
package com.nearme.instant.game;

/**
 * Values are plain ints, usable wherever the platform takes a resource ID, such as a view lookup
 * by id or a keyed View tag. The class holds no state beyond these constants.
 */
public final class R$id {
    /**
     * This key takes entry 0x0046, one below the numbered custom actions that start at 0x0047.
     */
    public static final int accessibility_action_clickable_span = 0x7f090046;
    /**
     * Numbered custom actions follow text order, not number order. Trace: _0 is 0x7f090047 and _1
     * is 0x7f090048, but the next entry, 0x7f090049, is _10, and _2 only appears at 0x7f090053
     * after _10 through _19. A loop computing 0x7f090047 + n would return _10 for n = 2.
     */
    public static final int accessibility_custom_action_0 = 0x7f090047;
    public static final int accessibility_custom_action_1 = 0x7f090048;
    public static final int accessibility_custom_action_10 = 0x7f090049;
    public static final int accessibility_custom_action_11 = 0x7f09004a;
    public static final int accessibility_custom_action_12 = 0x7f09004b;
    public static final int accessibility_custom_action_13 = 0x7f09004c;
    public static final int accessibility_custom_action_14 = 0x7f09004d;
    public static final int accessibility_custom_action_15 = 0x7f09004e;
    public static final int accessibility_custom_action_16 = 0x7f09004f;
    public static final int accessibility_custom_action_17 = 0x7f090050;
    public static final int accessibility_custom_action_18 = 0x7f090051;
    public static final int accessibility_custom_action_19 = 0x7f090052;
    public static final int accessibility_custom_action_2 = 0x7f090053;
    public static final int accessibility_custom_action_20 = 0x7f090054;
    public static final int accessibility_custom_action_21 = 0x7f090055;
    public static final int accessibility_custom_action_22 = 0x7f090056;
    public static final int accessibility_custom_action_23 = 0x7f090057;
    public static final int accessibility_custom_action_24 = 0x7f090058;
    public static final int accessibility_custom_action_25 = 0x7f090059;
    public static final int accessibility_custom_action_26 = 0x7f09005a;
    public static final int accessibility_custom_action_27 = 0x7f09005b;
    public static final int accessibility_custom_action_28 = 0x7f09005c;
    public static final int accessibility_custom_action_29 = 0x7f09005d;
    /**
     * _3 sits at 0x005e after _29. _30 and _31 follow at 0x005f and 0x0060, before _4 at 0x0061,
     * and the run of 32 names ends with _9 at 0x0066.
     */
    public static final int accessibility_custom_action_3 = 0x7f09005e;
    public static final int accessibility_custom_action_30 = 0x7f09005f;
    public static final int accessibility_custom_action_31 = 0x7f090060;
    public static final int accessibility_custom_action_4 = 0x7f090061;
    public static final int accessibility_custom_action_5 = 0x7f090062;
    public static final int accessibility_custom_action_6 = 0x7f090063;
    public static final int accessibility_custom_action_7 = 0x7f090064;
    public static final int accessibility_custom_action_8 = 0x7f090065;
    public static final int accessibility_custom_action_9 = 0x7f090066;
    /**
     * action_bar through action_text form one run from 0x0068 to 0x0078. The run opens after a
     * skip from 0x0066 and closes with a skip to actions at 0x007b.
     */
    public static final int action_bar = 0x7f090068;
    public static final int action_bar_activity_content = 0x7f090069;
    public static final int action_bar_container = 0x7f09006a;
    public static final int action_bar_root = 0x7f09006b;
    public static final int action_bar_spinner = 0x7f09006c;
    public static final int action_bar_subtitle = 0x7f09006d;
    public static final int action_bar_title = 0x7f09006e;
    public static final int action_container = 0x7f09006f;
    public static final int action_context_bar = 0x7f090070;
    public static final int action_divider = 0x7f090071;
    public static final int action_image = 0x7f090072;
    public static final int action_menu_divider = 0x7f090073;
    public static final int action_menu_presenter = 0x7f090074;
    public static final int action_mode_bar = 0x7f090075;
    public static final int action_mode_bar_stub = 0x7f090076;
    public static final int action_mode_close_button = 0x7f090077;
    public static final int action_text = 0x7f090078;
    public static final int actions = 0x7f09007b;
    public static final int activity_chooser_view_content = 0x7f09007c;
    public static final int add = 0x7f09007f;
    public static final int alertTitle = 0x7f090083;
    /**
     * Gaps widen here, from alertTitle at 0x0083 to async at 0x00d4, so the spacing between
     * neighbouring fields carries no meaning.
     */
    public static final int async = 0x7f0900d4;
    public static final int blocking = 0x7f090103;
    public static final int buttonPanel = 0x7f09014c;
    public static final int checkbox = 0x7f09018d;
    public static final int checked = 0x7f090190;
    public static final int chronometer = 0x7f090197;
    public static final int content = 0x7f090210;
    public static final int contentPanel = 0x7f090211;
    public static final int custom = 0x7f09022b;
    public static final int customPanel = 0x7f09022c;
    public static final int decor_content_parent = 0x7f09024e;
    public static final int default_activity_button = 0x7f090252;
    public static final int edit_query = 0x7f090293;
    public static final int expand_activities_button = 0x7f0902d0;
    public static final int expanded_menu = 0x7f0902d1;
    public static final int forever = 0x7f09030b;
    public static final int group_divider = 0x7f09035e;
    public static final int home = 0x7f090379;
    public static final int icon = 0x7f090382;
    public static final int icon_group = 0x7f090385;
    public static final int image = 0x7f0903bf;
    public static final int info = 0x7f0903d2;
    public static final int italic = 0x7f0903df;
    /**
     * line1 and line3 are adjacent entries, 0x0469 and 0x046a, even though their names differ by
     * two.
     */
    public static final int line1 = 0x7f090469;
    public static final int line3 = 0x7f09046a;
    public static final int listMode = 0x7f090470;
    public static final int list_item = 0x7f090474;
    public static final int message = 0x7f0904fa;
    public static final int multiply = 0x7f090547;
    public static final int none = 0x7f090568;
    public static final int normal = 0x7f09056b;
    public static final int notification_background = 0x7f09056e;
    public static final int notification_main_column = 0x7f090571;
    public static final int notification_main_column_container = 0x7f090572;
    public static final int off = 0x7f0905a0;
    public static final int on = 0x7f0905a1;
    public static final int parentPanel = 0x7f0905c4;
    public static final int progress_circular = 0x7f090639;
    public static final int progress_horizontal = 0x7f09063b;
    public static final int radio = 0x7f090646;
    public static final int right_icon = 0x7f09068c;
    public static final int right_side = 0x7f09068e;
    public static final int screen = 0x7f0906e2;
    public static final int scrollIndicatorDown = 0x7f0906e4;
    public static final int scrollIndicatorUp = 0x7f0906e5;
    public static final int scrollView = 0x7f0906e6;
    public static final int search_badge = 0x7f0906f0;
    public static final int search_bar = 0x7f0906f1;
    public static final int search_button = 0x7f0906f9;
    public static final int search_close_btn = 0x7f0906fa;
    public static final int search_edit_frame = 0x7f0906fd;
    public static final int search_go_btn = 0x7f0906fe;
    public static final int search_mag_icon = 0x7f090703;
    public static final int search_plate = 0x7f090706;
    public static final int search_src_text = 0x7f090709;
    public static final int search_voice_btn = 0x7f09070f;
    public static final int select_dialog_listview = 0x7f090719;
    public static final int shortcut = 0x7f090748;
    public static final int spacer = 0x7f090760;
    public static final int split_action_bar = 0x7f090764;
    /**
     * src_atop, src_in and src_over are consecutive keys from 0x0768 to 0x076a, ordered by name.
     */
    public static final int src_atop = 0x7f090768;
    public static final int src_in = 0x7f090769;
    public static final int src_over = 0x7f09076a;
    public static final int submenuarrow = 0x7f090783;
    public static final int submit_area = 0x7f090785;
    public static final int tabMode = 0x7f0907a3;
    /**
     * The tag_ keys run from 0x07ab to 0x07ae, then skip to 0x07c0, 0x07c3, 0x07c5 and 0x07c6, so
     * they do not form one contiguous block.
     */
    public static final int tag_accessibility_actions = 0x7f0907ab;
    public static final int tag_accessibility_clickable_spans = 0x7f0907ac;
    public static final int tag_accessibility_heading = 0x7f0907ad;
    public static final int tag_accessibility_pane_title = 0x7f0907ae;
    public static final int tag_screen_reader_focusable = 0x7f0907c0;
    public static final int tag_transition_group = 0x7f0907c3;
    public static final int tag_unhandled_key_event_manager = 0x7f0907c5;
    public static final int tag_unhandled_key_listeners = 0x7f0907c6;
    public static final int text = 0x7f0907d9;
    public static final int text2 = 0x7f0907da;
    public static final int textSpacerNoButtons = 0x7f0907dc;
    public static final int textSpacerNoTitle = 0x7f0907dd;
    public static final int time = 0x7f0907f9;
    public static final int title = 0x7f090802;
    public static final int titleDividerNoCustom = 0x7f090804;
    public static final int title_template = 0x7f09080f;
    public static final int topPanel = 0x7f09081b;
    /**
     * unchecked, uniform and up, at 0x08c3, 0x08c5 and 0x08cb, keep the name order while leaving
     * gaps between them.
     */
    public static final int unchecked = 0x7f0908c3;
    public static final int uniform = 0x7f0908c5;
    public static final int up = 0x7f0908cb;
    /**
     * wrap_content at 0x7f090939 is the highest ID here. Like the rest, it is only a key and
     * carries no layout size of its own.
     */
    public static final int wrap_content = 0x7f090939;

    /**
     * The constructor is private on a final class, so nothing can create or extend an instance,
     * and the constants are read only through the class name.
     */
    private R$id() {
    }
}

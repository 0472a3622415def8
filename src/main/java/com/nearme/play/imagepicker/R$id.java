/*
 * Declares 638 named int constants for the com.nearme.play.imagepicker package, each a
 * compile-time constant that Java copies into any class referring to it, so compiled callers never
 * read these fields at run time. The class has no state or behaviour besides the fields, and
 * access is only by static reference such as R$id.abl. Values run from 2131296256 to 2131298620, a
 * span of 2365 integers of which 1727 match no constant here, so treat them as opaque keys
 * compared for equality, never as indexes, counts or offsets.
 */
package com.nearme.play.imagepicker;

/**
 * Final and holding only static fields, so there is nothing to subclass or override; the dollar
 * sign is an ordinary identifier character and must be written as part of the class name. Because
 * every field is a constant variable, changing a value here does not reach a class compiled
 * against the old number until that class is recompiled too.
 */
public final class R$id {
    /**
     * Numbering is not contiguous: ALT is 2131296256, BOTTOM_END and BOTTOM_START take the next
     * two, and CTRL jumps to 2131296263, so 2131296259 through 2131296262 belong to no field here.
     * A loop over a numeric range that expects each integer to name a constant would land on such
     * holes, so refer to entries by field name.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Static final int fields with constant initialisers are valid case labels in a Java switch,
     * and the compiler rejects two labels of equal value, so a switch over several of these names
     * fails to build if any two of them ever share a number.
     */
    public static final int CTRL = 2131296263;
    public static final int FUNCTION = 2131296265;
    public static final int META = 2131296266;
    /**
     * Names with an NX prefix are separate constants from their unprefixed twins:
     * NXalert_dialog_bottom_space is 2131296268 while alert_dialog_bottom_space is 2131296388, so
     * an equality test written against one never matches the other.
     */
    public static final int NXalert_dialog_bottom_space = 2131296268;
    /**
     * The same holds across this group: NXfill_parent 2131296281 differs from fill_parent
     * 2131296994, NXmatch_parent 2131296287 from match_parent 2131297486, and NXwrap_content
     * 2131296312 from wrap_content 2131298617.
     */
    public static final int NXfill_parent = 2131296281;
    /**
     * Pairs with NX prefix: item_touch_helper_previous_elevation is 2131297279, so the two
     * elevation names differ by 996 and are not interchangeable.
     */
    public static final int NXitem_touch_helper_previous_elevation = 2131296283;
    public static final int NXlarge = 2131296284;
    public static final int NXlistPanel = 2131296286;
    public static final int NXmatch_parent = 2131296287;
    public static final int NXmedium = 2131296288;
    public static final int NXnoPoint = 2131296289;
    public static final int NXoption_dialog_divider = 2131296290;
    public static final int NXpointWithNum = 2131296291;
    public static final int NXponitOnly = 2131296292;
    /**
     * These three NX search names take 2131296295 to 2131296297, while search_icon, search_src and
     * search_src_icon lie far later at 2131298049, 2131298055 and 2131298056, with other search
     * entries between them.
     */
    public static final int NXsearch_icon = 2131296295;
    public static final int NXsearch_src = 2131296296;
    public static final int NXsearch_src_icon = 2131296297;
    public static final int NXsmall = 2131296298;
    /**
     * NXsummary_text2 is 2131296301 against summary_text2 at 2131298183; a lookup keyed on one
     * name does not find an entry stored under the other.
     */
    public static final int NXsummary_text2 = 2131296301;
    /**
     * The nine NXsupport_ constants run contiguously from 2131296302 to 2131296310; their
     * unprefixed support_ counterparts later in the class sit exactly 1882 higher each, for
     * example NXsupport_home 2131296306 and support_home 2131298188.
     */
    public static final int NXsupport_action_bar_activity_content = 2131296302;
    public static final int NXsupport_action_bar_spinner = 2131296303;
    public static final int NXsupport_action_menu_divider = 2131296304;
    public static final int NXsupport_action_menu_presenter = 2131296305;
    public static final int NXsupport_home = 2131296306;
    public static final int NXsupport_progress_circular = 2131296307;
    public static final int NXsupport_progress_horizontal = 2131296308;
    public static final int NXsupport_split_action_bar = 2131296309;
    public static final int NXsupport_up = 2131296310;
    public static final int NXwrap_content = 2131296312;
    /**
     * Uppercase names sit at the head of the listing, so ALT through TOP_START hold the lowest
     * values in the class, from 2131296256 up to 2131296319.
     */
    public static final int SHIFT = 2131296313;
    public static final int SYM = 2131296317;
    public static final int TOP_END = 2131296318;
    public static final int TOP_START = 2131296319;
    /**
     * First lowercase entry; after TOP_START at 2131296319 the integers 2131296320 to 2131296322
     * belong to no constant, so abl starts at 2131296323.
     */
    public static final int abl = 2131296323;
    public static final int accessibility_action_clickable_span = 2131296326;
    /**
     * The custom action names are listed and numbered in string order, not by their numeric
     * suffix: _0 is 2131296327, _1 is 2131296328, then _10 is 2131296329 and _2 only comes at
     * 2131296339. Adding 2 to _0 therefore gives _10, not _2, so never compute one of these from
     * another by arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131296327;
    public static final int accessibility_custom_action_1 = 2131296328;
    public static final int accessibility_custom_action_10 = 2131296329;
    public static final int accessibility_custom_action_11 = 2131296330;
    public static final int accessibility_custom_action_12 = 2131296331;
    public static final int accessibility_custom_action_13 = 2131296332;
    public static final int accessibility_custom_action_14 = 2131296333;
    public static final int accessibility_custom_action_15 = 2131296334;
    public static final int accessibility_custom_action_16 = 2131296335;
    public static final int accessibility_custom_action_17 = 2131296336;
    public static final int accessibility_custom_action_18 = 2131296337;
    public static final int accessibility_custom_action_19 = 2131296338;
    public static final int accessibility_custom_action_2 = 2131296339;
    public static final int accessibility_custom_action_20 = 2131296340;
    public static final int accessibility_custom_action_21 = 2131296341;
    public static final int accessibility_custom_action_22 = 2131296342;
    public static final int accessibility_custom_action_23 = 2131296343;
    public static final int accessibility_custom_action_24 = 2131296344;
    public static final int accessibility_custom_action_25 = 2131296345;
    public static final int accessibility_custom_action_26 = 2131296346;
    public static final int accessibility_custom_action_27 = 2131296347;
    public static final int accessibility_custom_action_28 = 2131296348;
    public static final int accessibility_custom_action_29 = 2131296349;
    public static final int accessibility_custom_action_3 = 2131296350;
    public static final int accessibility_custom_action_30 = 2131296351;
    public static final int accessibility_custom_action_31 = 2131296352;
    public static final int accessibility_custom_action_4 = 2131296353;
    public static final int accessibility_custom_action_5 = 2131296354;
    public static final int accessibility_custom_action_6 = 2131296355;
    public static final int accessibility_custom_action_7 = 2131296356;
    public static final int accessibility_custom_action_8 = 2131296357;
    /**
     * Because of that string ordering the largest custom action value belongs to _9 at 2131296358,
     * not to _31, which is 2131296352; a range test on the whole group must use _0 and _9 as its
     * bounds, covering exactly 32 constants.
     */
    public static final int accessibility_custom_action_9 = 2131296358;
    /**
     * From accessibility_action_clickable_span at 2131296326 to action_text at 2131296376 every
     * integer has a constant, 51 in a row, the longest unbroken run near the start of the class.
     */
    public static final int action0 = 2131296359;
    public static final int action_bar = 2131296360;
    public static final int action_bar_activity_content = 2131296361;
    public static final int action_bar_container = 2131296362;
    public static final int action_bar_root = 2131296363;
    public static final int action_bar_spinner = 2131296364;
    public static final int action_bar_subtitle = 2131296365;
    public static final int action_bar_title = 2131296366;
    public static final int action_container = 2131296367;
    public static final int action_context_bar = 2131296368;
    public static final int action_divider = 2131296369;
    public static final int action_image = 2131296370;
    public static final int action_menu_divider = 2131296371;
    public static final int action_menu_presenter = 2131296372;
    public static final int action_mode_bar = 2131296373;
    public static final int action_mode_bar_stub = 2131296374;
    public static final int action_mode_close_button = 2131296375;
    public static final int action_text = 2131296376;
    /**
     * actions follows action_text after the unused 2131296377 and 2131296378, so the action names
     * do not form one block with no gaps.
     */
    public static final int actions = 2131296379;
    public static final int activity_chooser_view_content = 2131296380;
    public static final int add = 2131296383;
    public static final int alertTitle = 2131296387;
    public static final int alert_dialog_bottom_space = 2131296388;
    public static final int all = 2131296392;
    /**
     * The selection names are separate values spread across the class: allSelected 2131296393,
     * all_checked 2131296394, checked 2131296656, none_checked 2131297641, partSelected 2131297735
     * and unchecked 2131298499; any mapping between them must list each one.
     */
    public static final int allSelected = 2131296393;
    public static final int all_checked = 2131296394;
    public static final int always = 2131296395;
    public static final int amPm = 2131296396;
    /**
     * The animated names take 2131296410, 2131296411, 2131296412, 2131296414 and 2131296415,
     * skipping 2131296413, so counting up from animated_cancel does not reach every member by a
     * fixed step.
     */
    public static final int animated_cancel = 2131296410;
    public static final int animated_cancel_button = 2131296411;
    public static final int animated_hint = 2131296412;
    public static final int animated_search_icon = 2131296414;
    public static final int animated_search_view = 2131296415;
    public static final int assignment = 2131296452;
    public static final int async = 2131296468;
    public static final int auto = 2131296471;
    public static final int automatic = 2131296477;
    public static final int beginning = 2131296505;
    public static final int big = 2131296509;
    public static final int bigRoundButton = 2131296510;
    public static final int blocking = 2131296515;
    public static final int body = 2131296516;
    public static final int bottom = 2131296519;
    public static final int bottom_bar = 2131296521;
    public static final int bottom_sheet_toolbar = 2131296527;
    /**
     * btn_confirm at 2131296551 and confirm_button at 2131296779 are different values; code
     * testing for one confirm constant does not match the other.
     */
    public static final int btn_confirm = 2131296551;
    public static final int buttonPanel = 2131296588;
    public static final int calendar = 2131296591;
    public static final int cancel_action = 2131296593;
    public static final int cancel_button = 2131296594;
    public static final int cancel_divider = 2131296595;
    /**
     * The five center names are consecutive from 2131296641 to 2131296645 and stay distinct, so a
     * comparison must use the exact field rather than a shared root word.
     */
    public static final int center = 2131296641;
    public static final int centerCrop = 2131296642;
    public static final int centerInside = 2131296643;
    public static final int center_horizontal = 2131296644;
    public static final int center_vertical = 2131296645;
    /**
     * The three changeable_dialog constants are consecutive, 2131296649 to 2131296651.
     */
    public static final int changeable_dialog_custom_container = 2131296649;
    public static final int changeable_dialog_message_container = 2131296650;
    public static final int changeable_dialog_message_view = 2131296651;
    public static final int checkbox = 2131296653;
    public static final int checkbox_mask = 2131296654;
    public static final int checked = 2131296656;
    public static final int checkedtextview = 2131296657;
    public static final int chip = 2131296658;
    /**
     * Here simple arithmetic happens to line up: chip is 2131296658 and chip1, chip2, chip3 follow
     * at +1, +2 and +3, with chip_group at 2131296662; unlike the accessibility block above,
     * suffix and offset match only by the ordering of these particular names.
     */
    public static final int chip1 = 2131296659;
    public static final int chip2 = 2131296660;
    public static final int chip3 = 2131296661;
    public static final int chip_group = 2131296662;
    public static final int chronometer = 2131296663;
    public static final int circle = 2131296664;
    public static final int clear_text = 2131296675;
    public static final int click = 2131296676;
    public static final int clip_horizontal = 2131296678;
    public static final int clip_vertical = 2131296679;
    public static final int collapseActionView = 2131296692;
    public static final int colorProgressbarWidget = 2131296693;
    public static final int color_alert_dialog_list_divider = 2131296695;
    public static final int color_delete_alert_dialog_divider = 2131296698;
    public static final int color_head_mark = 2131296700;
    /**
     * color_page_indicator_dot at 2131296702 and nx_color_page_indicator_dot at 2131297667 are
     * separate values despite sharing most of the name.
     */
    public static final int color_page_indicator_dot = 2131296702;
    public static final int color_popup_list_view = 2131296703;
    public static final int color_preference_divider = 2131296704;
    public static final int color_preference_listview = 2131296705;
    public static final int color_preference_widget_jump = 2131296706;
    public static final int color_sau_dialog_descrpition = 2131296708;
    public static final int color_sau_dialog_network_prompt = 2131296709;
    public static final int color_sau_dialog_size = 2131296710;
    public static final int color_sau_dialog_vername = 2131296711;
    public static final int color_security_alertdailog_checkbox = 2131296712;
    public static final int color_security_alertdailog_message = 2131296713;
    public static final int color_security_alertdialog_statement = 2131296714;
    public static final int color_snack_bar = 2131296715;
    public static final int color_statusText1 = 2131296717;
    public static final int color_statusText2 = 2131296718;
    public static final int color_statusText3 = 2131296719;
    public static final int color_statusText_select = 2131296720;
    public static final int color_tail_mark = 2131296721;
    /**
     * The four color_time_picker_ constants run 2131296722 to 2131296725, and the time_picker_
     * ones later run 2131298300 to 2131298303, each exactly 1578 higher; they are still different
     * keys.
     */
    public static final int color_time_picker_ampm = 2131296722;
    public static final int color_time_picker_date = 2131296723;
    public static final int color_time_picker_hour = 2131296724;
    public static final int color_time_picker_minute = 2131296725;
    public static final int coloritemdiver = 2131296728;
    public static final int colorswitchWidget = 2131296729;
    public static final int common_back_btn = 2131296745;
    public static final int common_delete_option_dialog_cancel = 2131296747;
    public static final int common_delete_option_dialog_delete = 2131296748;
    public static final int common_delete_option_dialog_title = 2131296749;
    /**
     * common_title_bar, common_title_center_tv and common_title_vertical_indicator are 2131296752
     * to 2131296754 in a row.
     */
    public static final int common_title_bar = 2131296752;
    public static final int common_title_center_tv = 2131296753;
    public static final int common_title_vertical_indicator = 2131296754;
    public static final int confirm_button = 2131296779;
    public static final int container = 2131296782;
    /**
     * content through contentTv are 2131296784 to 2131296787 in a row, then content_img skips to
     * 2131296789.
     */
    public static final int content = 2131296784;
    public static final int contentPanel = 2131296785;
    public static final int contentSv = 2131296786;
    public static final int contentTv = 2131296787;
    public static final int content_img = 2131296789;
    public static final int coordinator = 2131296795;
    public static final int custom = 2131296811;
    public static final int customPanel = 2131296812;
    public static final int custom_panel = 2131296815;
    public static final int cut = 2131296816;
    public static final int date_picker_actions = 2131296832;
    public static final int day = 2131296838;
    public static final int decor_content_parent = 2131296846;
    public static final int decrement = 2131296848;
    public static final int defaultSmallRoundButton = 2131296849;
    public static final int default_activity_button = 2131296850;
    public static final int default_value = 2131296851;
    /**
     * The UpOrDown family lies far apart: defualtUpOrDown 2131296852, failUpOrDown 2131296982,
     * upingOrDowning 2131298518 and waitUpOrDown 2131298611, so no single numeric range holds them
     * all.
     */
    public static final int defualtUpOrDown = 2131296852;
    public static final int delete_alert_dialog = 2131296853;
    public static final int description = 2131296859;
    public static final int design_bottom_sheet = 2131296860;
    public static final int design_menu_item_action_area = 2131296861;
    public static final int design_menu_item_action_area_stub = 2131296862;
    public static final int design_menu_item_text = 2131296863;
    public static final int design_navigation_view = 2131296864;
    public static final int dialog = 2131296865;
    public static final int dialog_close = 2131296866;
    /**
     * disableHome is 2131296878, home 2131297145, homeAsUp 2131297146 and showHome 2131298122;
     * names sharing the word are different keys.
     */
    public static final int disableHome = 2131296878;
    public static final int dismissIv = 2131296882;
    public static final int divider_line = 2131296885;
    public static final int dot = 2131296890;
    public static final int double_row_widget = 2131296891;
    public static final int down = 2131296892;
    public static final int dropdown = 2131296901;
    public static final int dropdown_menu = 2131296902;
    public static final int edit_query = 2131296915;
    public static final int edittext_container = 2131296929;
    public static final int end = 2131296946;
    public static final int end_padder = 2131296952;
    public static final int end_text = 2131296953;
    public static final int enlarge = 2131296955;
    public static final int error_icon = 2131296963;
    public static final int error_info_inner_layout = 2131296965;
    public static final int error_info_layout = 2131296966;
    public static final int error_layout = 2131296967;
    public static final int error_text = 2131296970;
    public static final int et_input_box1 = 2131296972;
    public static final int expand_activities_button = 2131296976;
    public static final int expanded_menu = 2131296977;
    public static final int fade = 2131296980;
    public static final int fail = 2131296981;
    public static final int failUpOrDown = 2131296982;
    /**
     * The seven fight_game_loading_ constants fill 2131296985 to 2131296991 with no gaps, left
     * side first, then right side, then the tip.
     */
    public static final int fight_game_loading_left_avatar = 2131296985;
    public static final int fight_game_loading_left_nickname = 2131296986;
    public static final int fight_game_loading_left_progress = 2131296987;
    public static final int fight_game_loading_right_avatar = 2131296988;
    public static final int fight_game_loading_right_nickname = 2131296989;
    public static final int fight_game_loading_right_progress = 2131296990;
    public static final int fight_game_loading_tip_tv = 2131296991;
    public static final int fill = 2131296992;
    public static final int fill_horizontal = 2131296993;
    public static final int fill_parent = 2131296994;
    public static final int fill_vertical = 2131296995;
    public static final int filled = 2131296996;
    public static final int first_panel_container = 2131297000;
    /**
     * The fit names run 2131297002 to 2131297005 and then fitXY at 2131297007, leaving 2131297006
     * without a constant among them.
     */
    public static final int fitBottomStart = 2131297002;
    public static final int fitCenter = 2131297003;
    public static final int fitEnd = 2131297004;
    public static final int fitStart = 2131297005;
    public static final int fitXY = 2131297007;
    public static final int fixed = 2131297008;
    public static final int fl_container_title = 2131297016;
    public static final int floating = 2131297025;
    public static final int focusCrop = 2131297026;
    public static final int footer_loading_progress = 2131297030;
    public static final int forever = 2131297035;
    public static final int full = 2131297049;
    public static final int ghost_view = 2131297092;
    public static final int ghost_view_holder = 2131297093;
    /**
     * glide_custom_view_target_tag and glide_tag_id are adjacent values, 2131297094 and
     * 2131297095.
     */
    public static final int glide_custom_view_target_tag = 2131297094;
    public static final int glide_tag_id = 2131297095;
    /**
     * gone is 2131297111, invisible 2131297244 and visible 2131298604; they are unrelated integers
     * despite related names.
     */
    public static final int gone = 2131297111;
    public static final int group_divider = 2131297118;
    public static final int hardware = 2131297133;
    public static final int head = 2131297134;
    public static final int home = 2131297145;
    public static final int homeAsUp = 2131297146;
    public static final int horizontal = 2131297148;
    public static final int hour = 2131297149;
    public static final int icon = 2131297154;
    public static final int icon_frame = 2131297156;
    public static final int icon_group = 2131297157;
    public static final int ifRoom = 2131297163;
    public static final int image = 2131297215;
    public static final int image_template = 2131297216;
    public static final int img_layout = 2131297223;
    public static final int img_red_dot = 2131297226;
    public static final int increment = 2131297230;
    public static final int indeterminate = 2131297231;
    public static final int info = 2131297234;
    public static final int installGift = 2131297239;
    public static final int invisible = 2131297244;
    public static final int italic = 2131297247;
    public static final int item_touch_helper_previous_elevation = 2131297279;
    public static final int iv_button_content_divider = 2131297298;
    /**
     * iv_button_divider_1 and _2 are 2131297299 and 2131297300, while nx_dialog_button_divider_1
     * and _2 are 2131297668 and 2131297669.
     */
    public static final int iv_button_divider_1 = 2131297299;
    public static final int iv_button_divider_2 = 2131297300;
    public static final int iv_close = 2131297302;
    public static final int iv_icon = 2131297313;
    public static final int iv_security_button_content_divider = 2131297330;
    public static final int iv_snack_bar_icon = 2131297332;
    public static final int jump_icon_red_dot = 2131297343;
    public static final int labeled = 2131297348;
    /**
     * large through largerCircle take 2131297349 to 2131297352 in a row; NXlarge is a separate
     * value, 2131296284.
     */
    public static final int large = 2131297349;
    public static final int largeCircle = 2131297350;
    public static final int largeOval = 2131297351;
    public static final int largerCircle = 2131297352;
    public static final int left = 2131297361;
    public static final int line = 2131297384;
    public static final int line1 = 2131297385;
    public static final int line3 = 2131297386;
    public static final int listMode = 2131297392;
    public static final int listPanel = 2131297393;
    public static final int list_divider = 2131297395;
    public static final int list_item = 2131297396;
    public static final int list_view = 2131297398;
    public static final int loading_container = 2131297426;
    public static final int loading_root = 2131297427;
    public static final int loading_text = 2131297431;
    public static final int loading_top_line = 2131297432;
    public static final int main_layout = 2131297475;
    public static final int masked = 2131297485;
    public static final int match_parent = 2131297486;
    public static final int media_actions = 2131297520;
    /**
     * medium is 2131297522 against NXmedium 2131296288, and small, further on, is 2131298134
     * against NXsmall 2131296298.
     */
    public static final int medium = 2131297522;
    public static final int menu_cancel = 2131297524;
    public static final int menu_save = 2131297529;
    public static final int message = 2131297530;
    public static final int message_view = 2131297546;
    public static final int middle = 2131297549;
    public static final int middleCircle = 2131297550;
    public static final int mini = 2131297557;
    public static final int minute = 2131297558;
    public static final int minute_layout = 2131297561;
    public static final int month = 2131297564;
    public static final int month_grid = 2131297565;
    public static final int month_navigation_bar = 2131297566;
    public static final int month_navigation_fragment_toggle = 2131297567;
    public static final int month_navigation_next = 2131297568;
    public static final int month_navigation_previous = 2131297569;
    public static final int month_title = 2131297570;
    public static final int more = 2131297572;
    public static final int more_button = 2131297573;
    public static final int more_root = 2131297576;
    public static final int more_text = 2131297577;
    public static final int moving = 2131297579;
    /**
     * The eight mtrl_calendar_ constants fill 2131297584 to 2131297591; after
     * mtrl_internal_children_alpha_tag at 2131297594 the value 2131297595 is skipped and the
     * picker names resume at 2131297596.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297584;
    public static final int mtrl_calendar_days_of_week = 2131297585;
    public static final int mtrl_calendar_frame = 2131297586;
    public static final int mtrl_calendar_main_pane = 2131297587;
    public static final int mtrl_calendar_months = 2131297588;
    public static final int mtrl_calendar_selection_frame = 2131297589;
    public static final int mtrl_calendar_text_input_frame = 2131297590;
    public static final int mtrl_calendar_year_selector_frame = 2131297591;
    public static final int mtrl_card_checked_layer_id = 2131297592;
    public static final int mtrl_child_content_container = 2131297593;
    public static final int mtrl_internal_children_alpha_tag = 2131297594;
    public static final int mtrl_picker_fullscreen = 2131297596;
    public static final int mtrl_picker_header = 2131297597;
    public static final int mtrl_picker_header_selection_text = 2131297598;
    public static final int mtrl_picker_header_title_and_selection = 2131297599;
    public static final int mtrl_picker_header_toggle = 2131297600;
    public static final int mtrl_picker_text_input_date = 2131297601;
    public static final int mtrl_picker_text_input_range_end = 2131297602;
    public static final int mtrl_picker_text_input_range_start = 2131297603;
    public static final int mtrl_picker_title_text = 2131297604;
    public static final int multi = 2131297606;
    public static final int multiply = 2131297607;
    public static final int navigation_header_container = 2131297615;
    public static final int near_preference_widget_jump = 2131297616;
    public static final int near_statusText = 2131297617;
    public static final int never = 2131297619;
    public static final int next = 2131297624;
    /**
     * noPoint is 2131297629 while NXnoPoint is 2131296289.
     */
    public static final int noPoint = 2131297629;
    public static final int no_heard_close = 2131297633;
    public static final int no_more_left_line = 2131297634;
    public static final int no_more_right_line = 2131297635;
    public static final int no_more_root = 2131297636;
    public static final int no_more_text = 2131297637;
    public static final int nomal = 2131297639;
    public static final int none = 2131297640;
    public static final int none_checked = 2131297641;
    public static final int normal = 2131297643;
    public static final int normalLable = 2131297644;
    public static final int normal_bottom_sheet_toolbar = 2131297645;
    public static final int notification_background = 2131297646;
    public static final int notification_main_column = 2131297649;
    public static final int notification_main_column_container = 2131297650;
    public static final int numberpicker_input = 2131297659;
    /**
     * The lowercase nx prefix forms yet another set, apart from both NX and unprefixed names:
     * nxBigRoundButton is 2131297660 against bigRoundButton 2131296510, so three spellings of a
     * name can mean three different numbers.
     */
    public static final int nxBigRoundButton = 2131297660;
    public static final int nxDefaultSmallRoundButton = 2131297661;
    public static final int nxDialog = 2131297662;
    public static final int nxDropdown = 2131297663;
    public static final int nxSmallCircleButton = 2131297664;
    public static final int nx_color_page_indicator_dot = 2131297667;
    public static final int nx_dialog_button_divider_1 = 2131297668;
    public static final int nx_dialog_button_divider_2 = 2131297669;
    public static final int nx_floating_button_child_fab = 2131297671;
    public static final int nx_floating_button_label = 2131297672;
    public static final int nx_floating_button_label_container = 2131297673;
    public static final int nx_floating_button_main_fab = 2131297674;
    public static final int nx_icon = 2131297677;
    public static final int nx_icon_container = 2131297678;
    public static final int nx_multilevel_preference_layout_bg = 2131297683;
    public static final int nx_near_preference_widget_avatar = 2131297684;
    public static final int nx_preference = 2131297687;
    public static final int nx_red_dot = 2131297690;
    /**
     * off and on are adjacent values, 2131297696 and 2131297697.
     */
    public static final int off = 2131297696;
    public static final int on = 2131297697;
    public static final int option_dialog_divider = 2131297709;
    public static final int outline = 2131297718;
    public static final int oval = 2131297720;
    public static final int packed = 2131297721;
    public static final int panel_container = 2131297726;
    public static final int panel_outside = 2131297728;
    public static final int parallax = 2131297730;
    public static final int parent = 2131297731;
    public static final int parentPanel = 2131297732;
    public static final int parent_matrix = 2131297734;
    /**
     * partSelected, part_checked and part_normal are consecutive, 2131297735 to 2131297737.
     */
    public static final int partSelected = 2131297735;
    public static final int part_checked = 2131297736;
    public static final int part_normal = 2131297737;
    public static final int password_toggle = 2131297738;
    public static final int pb = 2131297741;
    public static final int percent = 2131297748;
    public static final int pickers = 2131297761;
    public static final int pin = 2131297762;
    /**
     * pointWithNum and ponitOnly are 2131297811 and 2131297812, apart from the NX versions at
     * 2131296291 and 2131296292.
     */
    public static final int pointWithNum = 2131297811;
    public static final int ponitOnly = 2131297812;
    public static final int popup_item_imageView = 2131297815;
    public static final int popup_item_textView = 2131297816;
    public static final int popup_list_view = 2131297817;
    public static final int popup_list_window_item_icon = 2131297818;
    public static final int popup_list_window_item_red_dot = 2131297819;
    public static final int popup_list_window_item_title = 2131297820;
    /**
     * The preference_end_ constants fill 2131297826 to 2131297831, and the two preference loading
     * names continue directly at 2131297832 and 2131297833.
     */
    public static final int preference_end_container = 2131297826;
    public static final int preference_end_icon = 2131297827;
    public static final int preference_end_multi_container = 2131297828;
    public static final int preference_end_multi_icon = 2131297829;
    public static final int preference_end_multi_text = 2131297830;
    public static final int preference_end_text = 2131297831;
    public static final int preference_loadingView = 2131297832;
    public static final int preference_loading_text = 2131297833;
    /**
     * The five preparing_game_activity_ constants are consecutive, 2131297835 to 2131297839.
     */
    public static final int preparing_game_activity_bubble_blue = 2131297835;
    public static final int preparing_game_activity_bubble_orange = 2131297836;
    public static final int preparing_game_activity_bubble_red = 2131297837;
    public static final int preparing_game_activity_container = 2131297838;
    public static final int preparing_game_activity_progressbar = 2131297839;
    public static final int pressed = 2131297840;
    public static final int progress = 2131297844;
    public static final int progress_circular = 2131297849;
    public static final int progress_horizontal = 2131297851;
    /**
     * The five radio names fill 2131297862 to 2131297866 with no gaps.
     */
    public static final int radio = 2131297862;
    public static final int radio_button = 2131297863;
    public static final int radio_layout = 2131297864;
    public static final int radio_off = 2131297865;
    public static final int radio_on = 2131297866;
    public static final int recommended_recycler_view = 2131297896;
    public static final int rectangle = 2131297897;
    public static final int recycler_view = 2131297901;
    public static final int red_dot = 2131297908;
    public static final int restart = 2131297924;
    public static final int reverse = 2131297925;
    public static final int right = 2131297929;
    public static final int right_icon = 2131297932;
    public static final int right_side = 2131297934;
    public static final int rl_content = 2131297942;
    public static final int round = 2131297970;
    public static final int roundRect = 2131297971;
    public static final int rounded = 2131297972;
    public static final int row_index_key = 2131297973;
    public static final int save_non_transition_alpha = 2131298012;
    public static final int save_overlay_view = 2131298013;
    public static final int scale = 2131298015;
    public static final int screen = 2131298018;
    /**
     * scrollIndicatorDown and scrollIndicatorUp are adjacent, 2131298020 and 2131298021.
     */
    public static final int scrollIndicatorDown = 2131298020;
    public static final int scrollIndicatorUp = 2131298021;
    public static final int scrollView = 2131298022;
    public static final int scroll_panel = 2131298025;
    public static final int scroll_text = 2131298026;
    public static final int scrollable = 2131298028;
    /**
     * The search_ constants from 2131298032 to 2131298063 leave many holes, for example 2131298034
     * to 2131298040, so a numeric range test over them would also catch integers that match no
     * search name here.
     */
    public static final int search_badge = 2131298032;
    public static final int search_bar = 2131298033;
    public static final int search_button = 2131298041;
    public static final int search_close_btn = 2131298042;
    public static final int search_edit_frame = 2131298045;
    public static final int search_go_btn = 2131298046;
    public static final int search_icon = 2131298049;
    public static final int search_mag_icon = 2131298051;
    public static final int search_plate = 2131298054;
    public static final int search_src = 2131298055;
    public static final int search_src_icon = 2131298056;
    public static final int search_src_text = 2131298057;
    public static final int search_voice_btn = 2131298063;
    public static final int secondary = 2131298066;
    public static final int seekbar = 2131298069;
    public static final int seekbar_value = 2131298071;
    public static final int select_dialog_listview = 2131298073;
    public static final int select_dialog_scroll = 2131298074;
    public static final int select_icon = 2131298075;
    /**
     * selected 2131298076 and selected_normal 2131298077 are neighbours, while unselected and
     * unselected_normal come much later at 2131298505 and 2131298506.
     */
    public static final int selected = 2131298076;
    public static final int selected_normal = 2131298077;
    public static final int selection_item = 2131298078;
    public static final int shadow = 2131298096;
    public static final int shortcut = 2131298120;
    public static final int showCustom = 2131298121;
    public static final int showHome = 2131298122;
    public static final int showTitle = 2131298123;
    public static final int slash = 2131298132;
    public static final int slide = 2131298133;
    public static final int small = 2131298134;
    public static final int smallCircle = 2131298135;
    public static final int smallCircleButton = 2131298136;
    public static final int smallOval = 2131298137;
    public static final int snack_bar = 2131298138;
    public static final int snackbar_action = 2131298139;
    public static final int snackbar_text = 2131298140;
    public static final int software = 2131298143;
    public static final int spacer = 2131298144;
    public static final int spinner = 2131298146;
    public static final int split_action_bar = 2131298148;
    public static final int spread = 2131298149;
    public static final int spread_inside = 2131298150;
    public static final int src_atop = 2131298152;
    public static final int src_in = 2131298153;
    public static final int src_over = 2131298154;
    public static final int start = 2131298157;
    public static final int statusTexts = 2131298166;
    public static final int status_bar_latest_event_content = 2131298168;
    /**
     * stepLess and step_less differ only in spelling yet hold different values, 2131298171 and
     * 2131298172.
     */
    public static final int stepLess = 2131298171;
    public static final int step_less = 2131298172;
    public static final int stretch = 2131298174;
    public static final int sub_summary = 2131298178;
    public static final int submenuarrow = 2131298179;
    public static final int submit_area = 2131298181;
    public static final int summary = 2131298182;
    public static final int summary_text2 = 2131298183;
    /**
     * Matches the NXsupport_ run one for one at a fixed offset of 1882, from
     * support_action_bar_activity_content at 2131298184 to support_up at 2131298192.
     */
    public static final int support_action_bar_activity_content = 2131298184;
    public static final int support_action_bar_spinner = 2131298185;
    public static final int support_action_menu_divider = 2131298186;
    public static final int support_action_menu_presenter = 2131298187;
    public static final int support_home = 2131298188;
    public static final int support_progress_circular = 2131298189;
    public static final int support_progress_horizontal = 2131298190;
    public static final int support_split_action_bar = 2131298191;
    public static final int support_up = 2131298192;
    public static final int switchWidget = 2131298198;
    public static final int switch_layout = 2131298202;
    public static final int tab = 2131298210;
    public static final int tabMode = 2131298211;
    /**
     * The tag_ constants are not one block: four run 2131298219 to 2131298222, then
     * tag_screen_reader_focusable at 2131298240, tag_transition_group at 2131298243 and the two
     * unhandled key names at 2131298245 and 2131298246.
     */
    public static final int tag_accessibility_actions = 2131298219;
    public static final int tag_accessibility_clickable_spans = 2131298220;
    public static final int tag_accessibility_heading = 2131298221;
    public static final int tag_accessibility_pane_title = 2131298222;
    public static final int tag_screen_reader_focusable = 2131298240;
    public static final int tag_transition_group = 2131298243;
    public static final int tag_unhandled_key_event_manager = 2131298245;
    public static final int tag_unhandled_key_listeners = 2131298246;
    public static final int tail = 2131298248;
    /**
     * The two test_checkbox constants are adjacent, 2131298260 and 2131298261.
     */
    public static final int test_checkbox_android_button_tint = 2131298260;
    public static final int test_checkbox_app_button_tint = 2131298261;
    public static final int text = 2131298265;
    public static final int text2 = 2131298266;
    /**
     * Listing order and value order part here: text_selected 2131298280 and text_send 2131298281
     * appear before textSpacerNoButtons at 2131298268, so a search that assumes the fields rise in
     * the order written would miss entries.
     */
    public static final int text_selected = 2131298280;
    public static final int text_send = 2131298281;
    public static final int textSpacerNoButtons = 2131298268;
    public static final int textSpacerNoTitle = 2131298269;
    public static final int textView_child = 2131298272;
    public static final int text_input_end_icon = 2131298275;
    public static final int text_input_start_icon = 2131298278;
    public static final int textinput_counter = 2131298284;
    public static final int textinput_error = 2131298285;
    public static final int textinput_helper_text = 2131298286;
    public static final int textinput_placeholder = 2131298287;
    public static final int textinput_prefix_text = 2131298288;
    public static final int textinput_suffix_text = 2131298289;
    /**
     * The five theme1_ constants fill 2131298291 to 2131298295.
     */
    public static final int theme1_category_root = 2131298291;
    public static final int theme1_category_top_divider = 2131298292;
    public static final int theme1_preference = 2131298293;
    public static final int theme1_timepicker_hour_text = 2131298294;
    public static final int theme1_timepicker_minute_text = 2131298295;
    public static final int time = 2131298297;
    /**
     * Each time_picker_ value sits 1578 above its color_time_picker_ twin: 2131298302 for the hour
     * against 2131296724.
     */
    public static final int time_picker_ampm = 2131298300;
    public static final int time_picker_date = 2131298301;
    public static final int time_picker_hour = 2131298302;
    public static final int time_picker_minute = 2131298303;
    public static final int time_pickers = 2131298304;
    public static final int tips = 2131298305;
    public static final int title = 2131298306;
    public static final int titleDividerNoCustom = 2131298308;
    public static final int title_checkbox = 2131298311;
    public static final int title_checkbox_mask = 2131298312;
    public static final int title_template = 2131298319;
    public static final int title_view_container = 2131298321;
    public static final int tool = 2131298326;
    public static final int toolbar = 2131298327;
    public static final int top = 2131298330;
    public static final int topPanel = 2131298331;
    public static final int top_img = 2131298332;
    public static final int top_tip_refresh = 2131298334;
    public static final int top_tip_refresh_text = 2131298335;
    public static final int touch_outside = 2131298338;
    public static final int touchsearch_popup_container = 2131298339;
    public static final int touchsearch_popup_content_name = 2131298341;
    public static final int touchsearch_popup_content_scrollview = 2131298342;
    public static final int touchsearch_popup_content_textview = 2131298343;
    /**
     * The five transition_ constants are consecutive, 2131298347 to 2131298351.
     */
    public static final int transition_current_scene = 2131298347;
    public static final int transition_layout_save = 2131298348;
    public static final int transition_position = 2131298349;
    public static final int transition_scene_layoutid_cache = 2131298350;
    public static final int transition_transform = 2131298351;
    /**
     * The tv_ names are sparse, tv_action 2131298369, tv_byte 2131298379 and tv_percentage
     * 2131298437, while the four txt_ constants below are consecutive from 2131298493 to
     * 2131298496.
     */
    public static final int tv_action = 2131298369;
    public static final int tv_byte = 2131298379;
    public static final int tv_percentage = 2131298437;
    public static final int tv_snack_bar_action = 2131298456;
    public static final int tv_snack_bar_content = 2131298457;
    public static final int tv_sub_title = 2131298462;
    public static final int tv_title = 2131298464;
    public static final int txt_content = 2131298493;
    public static final int txt_exit = 2131298494;
    public static final int txt_statement = 2131298495;
    public static final int txt_title = 2131298496;
    /**
     * unSelected at 2131298498 and unselected at 2131298505 coexist because Java identifiers are
     * case-sensitive; picking the wrong case compiles but compares against a different number.
     */
    public static final int unSelected = 2131298498;
    public static final int unchecked = 2131298499;
    public static final int unclick = 2131298500;
    public static final int uniform = 2131298501;
    public static final int unlabeled = 2131298503;
    public static final int unpressed = 2131298504;
    public static final int unselected = 2131298505;
    public static final int unselected_normal = 2131298506;
    public static final int up = 2131298507;
    public static final int upingOrDowning = 2131298518;
    public static final int useLogo = 2131298519;
    public static final int vertical = 2131298576;
    public static final int view_offset_helper = 2131298596;
    public static final int view_pager = 2131298597;
    public static final int view_root = 2131298598;
    public static final int visible = 2131298604;
    public static final int wait = 2131298610;
    public static final int waitUpOrDown = 2131298611;
    public static final int withText = 2131298614;
    public static final int withinBounds = 2131298615;
    public static final int wrap = 2131298616;
    public static final int wrap_content = 2131298617;
    /**
     * wrap_content is 2131298617 and year 2131298618, then 2131298619 is skipped before
     * zero_corner_chip takes the highest value in the class, 2131298620.
     */
    public static final int year = 2131298618;
    /**
     * The largest value leaves 16185027 below Integer.MAX_VALUE of 2147483647, so adding any
     * larger offset to a constant here overflows into a negative int.
     */
    public static final int zero_corner_chip = 2131298620;

    /**
     * Private and empty so no instance of the class can be made from outside it; the constants are
     * reached only through the class name.
     */
    private R$id() {
    }
}

/*
 * Gives each symbolic name in this package an int identifier for a view or other named item, so
 * code can pass a number instead of a string. The class holds only static final ints and has no
 * behaviour or state of its own. Most constants get a literal in their declaration. A smaller
 * group is declared blank and is given its value in the static block at the end. Both groups
 * behave the same at run time, but Java treats them differently when another class is compiled
 * against them.
 */
package com.nearme.uikit;

/**
 * Final so it cannot be subclassed. Every member is static, so callers read values as R$id.name
 * and never need an instance. Across all the fields, in declaration order, the values rise
 * strictly, so no two names share an id. The blank-final ones fit into that same sequence once
 * their static-block values are counted.
 */
public final class R$id {
    /**
     * Fields that have a literal initializer are compile-time constants. Java copies their value
     * into every class that reads them, so reading one does not load this class. If a value here
     * changes, readers built earlier keep the old number until they are rebuilt.
     */
    public static final int abl = 2131296323;
    public static final int accessibility_action_clickable_span = 2131296326;
    /**
     * The numbered actions are ordered as strings, not as numbers. _1 is 2131296328, _10 is
     * 2131296329 and _2 is 2131296339, so action n cannot be found by adding n to the value of _0.
     * Look each one up by name.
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
    public static final int accessibility_custom_action_9 = 2131296358;
    /**
     * A blank final like this one has no value until the static block runs. It is not a constant
     * variable, so a reader fetches it at run time, and the first such read starts class
     * initialization. It also cannot be used as a switch case label or as an annotation value,
     * where the literal-initialized fields can.
     */
    public static final int action_bar;
    /**
     * This is a different id from action_bar, which is 2131296360. The two are adjacent in value
     * only because their names sort next to each other.
     */
    public static final int action_bar_activity_content = 2131296361;
    public static final int action_bar_container;
    public static final int action_bar_root;
    public static final int action_bar_spinner = 2131296364;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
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
    public static final int actionbar_bottom_divider;
    public static final int actionbar_content;
    public static final int actions = 2131296379;
    public static final int activity_chooser_view_content = 2131296380;
    public static final int add = 2131296383;
    /**
     * Names are ordered by character code, so an uppercase letter sorts before an underscore. That
     * places alertTitle (2131296387) ahead of alert_dialog_bottom_space (2131296388).
     */
    public static final int alertTitle = 2131296387;
    public static final int alert_dialog_bottom_space = 2131296388;
    public static final int allSelected = 2131296393;
    public static final int amPm = 2131296396;
    public static final int animated_cancel_button = 2131296411;
    public static final int animated_hint = 2131296412;
    public static final int animated_search_icon = 2131296414;
    public static final int animated_search_view = 2131296415;
    public static final int async = 2131296468;
    public static final int big = 2131296509;
    public static final int bigRoundButton = 2131296510;
    public static final int blocking = 2131296515;
    public static final int body = 2131296516;
    public static final int bold = 2131296517;
    public static final int bold_italic = 2131296518;
    public static final int bottom = 2131296519;
    /**
     * Blank final, like action_bar. Its value, 2131296555, is assigned in the static block and is
     * not inlined into readers.
     */
    public static final int btn_empty;
    public static final int buttonPanel = 2131296588;
    public static final int calendar = 2131296591;
    /**
     * The cdo_ and theme1_ names pair up without sharing values. For example, cdo_category_root is
     * 2131296636 and theme1_category_root is 2131298291, so a lookup with one will not match an
     * item tagged with the other.
     */
    public static final int cdo_category_root = 2131296636;
    public static final int cdo_category_top_divider = 2131296637;
    public static final int cdo_listview_scrollchoice_checkbox = 2131296638;
    public static final int cdo_timepicker_hour_text = 2131296639;
    public static final int cdo_timepicker_minute_text = 2131296640;
    public static final int center = 2131296641;
    public static final int center_vertical = 2131296645;
    public static final int checkbox = 2131296653;
    public static final int checkedtextview = 2131296657;
    public static final int chronometer = 2131296663;
    public static final int circle = 2131296664;
    public static final int clamp = 2131296673;
    public static final int click = 2131296676;
    public static final int colorProgressbarWidget = 2131296693;
    public static final int color_actionbar_back_title = 2131296694;
    public static final int color_bottom_menu_view_id = 2131296696;
    public static final int color_delete_alert_dialog_divider = 2131296698;
    public static final int color_expanded_home_view = 2131296699;
    public static final int color_head_mark = 2131296700;
    public static final int color_home_view = 2131296701;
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
    public static final int color_split_menu_view = 2131296716;
    public static final int color_statusText1 = 2131296717;
    public static final int color_statusText2 = 2131296718;
    public static final int color_statusText3 = 2131296719;
    public static final int color_statusText_select = 2131296720;
    public static final int color_tail_mark = 2131296721;
    public static final int color_time_picker_ampm = 2131296722;
    public static final int color_time_picker_date = 2131296723;
    public static final int color_time_picker_hour = 2131296724;
    public static final int color_time_picker_minute = 2131296725;
    public static final int color_title_layout = 2131296726;
    public static final int color_translucent_decor_background = 2131296727;
    public static final int coloritemdiver = 2131296728;
    public static final int colorswitchWidget = 2131296729;
    public static final int content = 2131296784;
    public static final int contentPanel = 2131296785;
    public static final int contentTv = 2131296787;
    public static final int content_img = 2131296789;
    public static final int custom = 2131296811;
    public static final int customPanel = 2131296812;
    public static final int custom_actionbar_divider;
    public static final int day = 2131296838;
    public static final int decor_content_parent = 2131296846;
    public static final int decrement = 2131296848;
    public static final int defaultSmallRoundButton = 2131296849;
    public static final int default_activity_button = 2131296850;
    public static final int defualtUpOrDown = 2131296852;
    public static final int description = 2131296859;
    public static final int dialog = 2131296865;
    public static final int dialog_close = 2131296866;
    public static final int dismissIv = 2131296882;
    public static final int dropdown = 2131296901;
    public static final int edit_query = 2131296915;
    public static final int edittext_container = 2131296929;
    /**
     * empty_page, error_img and error_msg are blank finals. Each is assigned exactly once in the
     * static block, and Java rejects both a missing and a second assignment.
     */
    public static final int empty_page;
    public static final int end = 2131296946;
    public static final int error_img;
    public static final int error_msg;
    public static final int expand_activities_button = 2131296976;
    public static final int expanded_menu = 2131296977;
    public static final int failUpOrDown = 2131296982;
    public static final int fill = 2131296992;
    public static final int fill_parent = 2131296994;
    public static final int fixed = 2131297008;
    public static final int fl_container_title = 2131297016;
    public static final int footer_loading_progress;
    public static final int forever = 2131297035;
    public static final int full = 2131297049;
    public static final int group_divider = 2131297118;
    public static final int guide_main_layout = 2131297130;
    public static final int guide_root_layout = 2131297131;
    public static final int head = 2131297134;
    public static final int home = 2131297145;
    public static final int hour = 2131297149;
    public static final int icon = 2131297154;
    public static final int icon_frame = 2131297156;
    public static final int icon_group = 2131297157;
    public static final int image = 2131297215;
    public static final int image_template = 2131297216;
    public static final int increment = 2131297230;
    public static final int indeterminate = 2131297231;
    public static final int info = 2131297234;
    public static final int installGift = 2131297239;
    public static final int italic = 2131297247;
    /**
     * Blank final whose static-block value, 2131297248, falls right after italic (2131297247),
     * keeping the rising order.
     */
    public static final int item1;
    public static final int item_touch_helper_previous_elevation = 2131297279;
    public static final int iv_actionbar_back_icon;
    public static final int iv_bottom;
    public static final int iv_button_content_divider = 2131297298;
    public static final int iv_button_divider_1 = 2131297299;
    public static final int iv_button_divider_2 = 2131297300;
    public static final int iv_close = 2131297302;
    public static final int iv_del;
    public static final int iv_empty_icon;
    public static final int iv_security_button_content_divider = 2131297330;
    public static final int iv_top;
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
    public static final int list_item = 2131297396;
    public static final int list_view = 2131297398;
    /**
     * All three loading_ ids are blank finals assigned in the static block, so a switch over them
     * needs if/else comparisons instead of case labels.
     */
    public static final int loading_root;
    public static final int loading_text;
    public static final int loading_top_line;
    public static final int match_parent = 2131297486;
    public static final int medium = 2131297522;
    /**
     * The menu_icon_ and menu_msg_ pairs are blank finals set to four consecutive values,
     * 2131297525 to 2131297528, in name order: icon_1, icon_2, msg_1, msg_2.
     */
    public static final int menu_icon_1;
    public static final int menu_icon_2;
    public static final int menu_msg_1;
    public static final int menu_msg_2;
    public static final int message = 2131297530;
    public static final int middle = 2131297549;
    public static final int middleCircle = 2131297550;
    public static final int minute = 2131297558;
    public static final int minute_layout = 2131297561;
    public static final int mirror = 2131297562;
    public static final int month = 2131297564;
    public static final int more_root;
    public static final int more_text;
    public static final int multiply = 2131297607;
    public static final int near_preference_widget_jump = 2131297616;
    public static final int near_statusText = 2131297617;
    public static final int noPoint = 2131297629;
    public static final int no_heard_close = 2131297633;
    /**
     * The no_more_ group is blank-final, with values 2131297634 to 2131297637 assigned in the
     * static block.
     */
    public static final int no_more_left_line;
    public static final int no_more_right_line;
    public static final int no_more_root;
    public static final int no_more_text;
    public static final int nomal = 2131297639;
    public static final int none = 2131297640;
    public static final int normal = 2131297643;
    public static final int normalLable = 2131297644;
    public static final int notification_background = 2131297646;
    public static final int notification_main_column = 2131297649;
    public static final int notification_main_column_container = 2131297650;
    public static final int numberpicker_input = 2131297659;
    public static final int off = 2131297696;
    public static final int on = 2131297697;
    public static final int option_dialog_divider = 2131297709;
    public static final int oval = 2131297720;
    public static final int parentPanel = 2131297732;
    public static final int partSelected = 2131297735;
    public static final int part_normal = 2131297737;
    public static final int pb = 2131297741;
    public static final int pb_progress = 2131297745;
    public static final int pickers = 2131297761;
    public static final int pointWithNum = 2131297811;
    public static final int ponitOnly = 2131297812;
    public static final int popup_item_imageView = 2131297815;
    public static final int popup_item_textView = 2131297816;
    public static final int popup_list_window_item_icon = 2131297818;
    public static final int popup_list_window_item_title = 2131297820;
    public static final int pressed = 2131297840;
    public static final int progress = 2131297844;
    public static final int progress_circular = 2131297849;
    public static final int progress_horizontal = 2131297851;
    public static final int radio = 2131297862;
    public static final int radio_off = 2131297865;
    public static final int radio_on = 2131297866;
    /**
     * radius_0 through radius_6 run consecutively, 2131297867 to 2131297873, and radius_large_13
     * follows at 2131297874. Sequential values here come from name order, so deriving radius_n by
     * adding n to radius_0 works only because the names happen to sort that way.
     */
    public static final int radius_0 = 2131297867;
    public static final int radius_1 = 2131297868;
    public static final int radius_2 = 2131297869;
    public static final int radius_3 = 2131297870;
    public static final int radius_4 = 2131297871;
    public static final int radius_5 = 2131297872;
    public static final int radius_6 = 2131297873;
    public static final int radius_large_13 = 2131297874;
    public static final int rectangle = 2131297897;
    public static final int recycler_view = 2131297901;
    public static final int repeat = 2131297916;
    public static final int right = 2131297929;
    public static final int right_icon = 2131297932;
    public static final int right_side = 2131297934;
    public static final int rl_actionbar_option;
    public static final int rl_content = 2131297942;
    public static final int rl_root;
    public static final int round = 2131297970;
    public static final int roundRect = 2131297971;
    public static final int scale = 2131298015;
    public static final int screen = 2131298018;
    public static final int scrollIndicatorDown = 2131298020;
    public static final int scrollIndicatorUp = 2131298021;
    public static final int scrollView = 2131298022;
    public static final int scrollable = 2131298028;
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
    public static final int select_icon = 2131298075;
    public static final int selected = 2131298076;
    public static final int selected_normal = 2131298077;
    public static final int selection_item = 2131298078;
    public static final int shadow = 2131298096;
    public static final int shortcut = 2131298120;
    public static final int slash = 2131298132;
    public static final int small = 2131298134;
    public static final int smallCircle = 2131298135;
    public static final int smallCircleButton = 2131298136;
    public static final int smallOval = 2131298137;
    public static final int spacer = 2131298144;
    public static final int spinner = 2131298146;
    public static final int split_action_bar = 2131298148;
    public static final int src_atop = 2131298152;
    public static final int src_in = 2131298153;
    public static final int src_over = 2131298154;
    public static final int start = 2131298157;
    public static final int statusTexts = 2131298166;
    public static final int stepLess = 2131298171;
    public static final int submenuarrow = 2131298179;
    public static final int submit_area = 2131298181;
    public static final int summary_text2 = 2131298183;
    /**
     * The support_ names are separate ids from their plain counterparts.
     * support_action_bar_activity_content is 2131298184, while action_bar_activity_content is
     * 2131296361, so code must use the same one that tagged the item.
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
    public static final int tab = 2131298210;
    public static final int tabMode = 2131298211;
    public static final int tag_accessibility_actions = 2131298219;
    public static final int tag_accessibility_clickable_spans = 2131298220;
    public static final int tag_accessibility_heading = 2131298221;
    public static final int tag_accessibility_pane_title = 2131298222;
    public static final int tag_screen_reader_focusable = 2131298240;
    public static final int tag_transition_group = 2131298243;
    public static final int tag_unhandled_key_event_manager = 2131298245;
    public static final int tag_unhandled_key_listeners = 2131298246;
    public static final int tail = 2131298248;
    public static final int text = 2131298265;
    public static final int text2 = 2131298266;
    public static final int textSpacerNoButtons = 2131298268;
    public static final int textSpacerNoTitle = 2131298269;
    public static final int textView_child = 2131298272;
    public static final int theme1_category_root = 2131298291;
    public static final int theme1_category_top_divider = 2131298292;
    public static final int theme1_preference = 2131298293;
    public static final int theme1_timepicker_hour_text = 2131298294;
    public static final int theme1_timepicker_minute_text = 2131298295;
    public static final int time = 2131298297;
    public static final int time_pickers = 2131298304;
    public static final int tips = 2131298305;
    public static final int title = 2131298306;
    public static final int titleDivider = 2131298307;
    public static final int titleDividerNoCustom = 2131298308;
    public static final int title_template = 2131298319;
    public static final int tool = 2131298326;
    public static final int toolbar = 2131298327;
    public static final int top = 2131298330;
    public static final int topPanel = 2131298331;
    public static final int top_img = 2131298332;
    public static final int touchsearch_popup_content = 2131298340;
    public static final int touchsearch_popup_content_name = 2131298341;
    public static final int touchsearch_popup_content_scrollview = 2131298342;
    public static final int touchsearch_popup_content_textview = 2131298343;
    /**
     * Blank final assigned 2131298370 in the static block. It is distinct from tv_title, which is
     * a compile-time constant of 2131298464.
     */
    public static final int tv_actionbar_title;
    public static final int tv_byte = 2131298379;
    public static final int tv_desc;
    public static final int tv_empty_desc;
    public static final int tv_hint = 2131298417;
    public static final int tv_percentage = 2131298437;
    public static final int tv_title = 2131298464;
    /**
     * Names are case-sensitive. unSelected (2131298498) and unselected (2131298505) are two
     * separate ids, and each will only match items tagged with that exact spelling.
     */
    public static final int unSelected = 2131298498;
    public static final int unclick = 2131298500;
    public static final int uniform = 2131298501;
    public static final int unpressed = 2131298504;
    public static final int unselected = 2131298505;
    public static final int unselected_normal = 2131298506;
    public static final int up = 2131298507;
    public static final int upingOrDowning = 2131298518;
    public static final int waitUpOrDown = 2131298611;
    public static final int wrap_content = 2131298617;
    /**
     * Highest value in this class. Any name added later that sorts after year would take a larger
     * value.
     */
    public static final int year = 2131298618;

    /**
     * Private and empty, so no instance can be made from outside the class. All access goes
     * through the static fields.
     */
    private R$id() {
    }

    static {
        // Runs once, when the class is first initialized, which is the first run-time read of any
        // blank final below. Every blank-final field declared above must be assigned here exactly
        // once, or the class will not compile.
        action_bar = 2131296360;
        action_bar_container = 2131296362;
        action_bar_root = 2131296363;
        action_bar_subtitle = 2131296365;
        action_bar_title = 2131296366;
        actionbar_bottom_divider = 2131296377;
        actionbar_content = 2131296378;
        btn_empty = 2131296555;
        custom_actionbar_divider = 2131296813;
        empty_page = 2131296945;
        error_img = 2131296964;
        error_msg = 2131296968;
        footer_loading_progress = 2131297030;
        item1 = 2131297248;
        iv_actionbar_back_icon = 2131297288;
        iv_bottom = 2131297296;
        iv_del = 2131297304;
        iv_empty_icon = 2131297305;
        iv_top = 2131297335;
        loading_root = 2131297427;
        loading_text = 2131297431;
        loading_top_line = 2131297432;
        menu_icon_1 = 2131297525;
        menu_icon_2 = 2131297526;
        menu_msg_1 = 2131297527;
        menu_msg_2 = 2131297528;
        more_root = 2131297576;
        more_text = 2131297577;
        no_more_left_line = 2131297634;
        no_more_right_line = 2131297635;
        no_more_root = 2131297636;
        no_more_text = 2131297637;
        rl_actionbar_option = 2131297937;
        rl_root = 2131297956;
        tv_actionbar_title = 2131298370;
        tv_desc = 2131298400;
        // Last blank-final assignment. After this block finishes, every field in the class holds
        // its final value and never changes.
        tv_empty_desc = 2131298405;
    }
}

/*
 * Holds a table of named int constants between 0x7f090001 and 0x7f09093c, one public static final
 * field per name, with no behaviour beyond class initialization. Fields declared with an
 * initializer are compile-time constants, and javac copies their values into every class that
 * reads them. The blank finals, declared without an initializer, get their values in the static
 * block near the end, so reading any of them runs that block first. Fields are declared in ASCII
 * order of their names: uppercase, then underscore, then lowercase. The values rise in that same
 * order, so no two fields share a value.
 */
package com.nearme.play.sdk;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is a static int read as R$id.name.
 */
public final class R$id {
	/**
	 * BOTTOM_END holds the lowest value in the table, 0x7f090001. No field here is assigned
	 * 0x7f090000 or anything below it.
	 */
	public final static int BOTTOM_END = 0x7f090001;
	public final static int BOTTOM_START = 0x7f090002;
	/**
	 * NO_DEBUG jumps from BOTTOM_START's 0x7f090002 to 0x7f09000b, so the eight values 0x7f090003
	 * through 0x7f09000a belong to no field in this class. Gaps like this recur throughout the
	 * table, so a field's value cannot be worked out from its position in the list.
	 */
	public final static int NO_DEBUG = 0x7f09000b;
	/**
	 * The NX-prefixed names sort ahead of every lowercase name because 'N' and 'X' are uppercase.
	 * As a result, NXsupport_home (0x7f090032) and support_home (0x7f09078c) are separate fields
	 * with separate values, and editing one leaves the other unchanged.
	 */
	public final static int NXalert_dialog_bottom_space = 0x7f09000c;
	public final static int NXfill_parent = 0x7f090019;
	public final static int NXitem_touch_helper_previous_elevation = 0x7f09001b;
	public final static int NXlarge = 0x7f09001c;
	public final static int NXlistPanel = 0x7f09001e;
	public final static int NXmatch_parent = 0x7f09001f;
	public final static int NXmedium = 0x7f090020;
	public final static int NXnoPoint = 0x7f090021;
	public final static int NXoption_dialog_divider = 0x7f090022;
	/**
	 * NXpointWithNum comes before NXponitOnly because, after the shared "NXpo", 'i' sorts below
	 * 'n'; the pair gets 0x7f090023 and 0x7f090024. The same two names appear later without the
	 * prefix, as pointWithNum (0x7f090613) and ponitOnly (0x7f090614).
	 */
	public final static int NXpointWithNum = 0x7f090023;
	public final static int NXponitOnly = 0x7f090024;
	public final static int NXsearch_icon = 0x7f090027;
	public final static int NXsearch_src = 0x7f090028;
	public final static int NXsearch_src_icon = 0x7f090029;
	public final static int NXsmall = 0x7f09002a;
	public final static int NXsummary_text2 = 0x7f09002d;
	public final static int NXsupport_action_bar_activity_content = 0x7f09002e;
	public final static int NXsupport_action_bar_spinner = 0x7f09002f;
	public final static int NXsupport_action_menu_divider = 0x7f090030;
	public final static int NXsupport_action_menu_presenter = 0x7f090031;
	public final static int NXsupport_home = 0x7f090032;
	public final static int NXsupport_progress_circular = 0x7f090033;
	public final static int NXsupport_progress_horizontal = 0x7f090034;
	public final static int NXsupport_split_action_bar = 0x7f090035;
	public final static int NXsupport_up = 0x7f090036;
	public final static int NXwrap_content = 0x7f090038;
	/**
	 * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 0x7f09003a to 0x7f09003c.
	 * The value 0x7f090039 just before them and 0x7f09003d just before TOP_END are not assigned
	 * here.
	 */
	public final static int SHOW_ALL = 0x7f09003a;
	public final static int SHOW_PATH = 0x7f09003b;
	public final static int SHOW_PROGRESS = 0x7f09003c;
	public final static int TOP_END = 0x7f09003e;
	public final static int TOP_START = 0x7f09003f;
	/**
	 * This is the first of the blank finals; the static block gives it 0x7f090040, one above
	 * TOP_START's 0x7f09003f. Because it is not a constant expression, a reader fetches it at run
	 * time. It therefore cannot serve as a switch case label or as an annotation element value,
	 * unlike the literal fields around it.
	 */
	public final static int VOICE_LOCAL_MICROPHONE_STATUS;
	public final static int VOICE_REMOTE_MICROPHONE_STATUS;
	/**
	 * VSplashGameLoading sorts before abl because uppercase 'V' comes before every lowercase
	 * letter. Its static-block value, 0x7f090042, therefore sits directly below abl's 0x7f090043.
	 * It is a different field from tvSplashGameLoading further down.
	 */
	public final static int VSplashGameLoading;
	public final static int abl = 0x7f090043;
	public final static int accelerate = 0x7f090045;
	public final static int accessibility_action_clickable_span = 0x7f090046;
	/**
	 * The 32 accessibility_custom_action fields fill the consecutive range 0x7f090047 to
	 * 0x7f090066, ordered by the string form of their names, so _10 through _19 sit between _1 and
	 * _2. Adding a suffix number to _0 therefore does not reach the field with that suffix. For
	 * example, 0x7f090047 + 2 is 0x7f090049, which is _10's value, while _2 holds 0x7f090053.
	 */
	public final static int accessibility_custom_action_0 = 0x7f090047;
	public final static int accessibility_custom_action_1 = 0x7f090048;
	public final static int accessibility_custom_action_10 = 0x7f090049;
	public final static int accessibility_custom_action_11 = 0x7f09004a;
	public final static int accessibility_custom_action_12 = 0x7f09004b;
	public final static int accessibility_custom_action_13 = 0x7f09004c;
	public final static int accessibility_custom_action_14 = 0x7f09004d;
	public final static int accessibility_custom_action_15 = 0x7f09004e;
	public final static int accessibility_custom_action_16 = 0x7f09004f;
	public final static int accessibility_custom_action_17 = 0x7f090050;
	public final static int accessibility_custom_action_18 = 0x7f090051;
	public final static int accessibility_custom_action_19 = 0x7f090052;
	public final static int accessibility_custom_action_2 = 0x7f090053;
	public final static int accessibility_custom_action_20 = 0x7f090054;
	public final static int accessibility_custom_action_21 = 0x7f090055;
	public final static int accessibility_custom_action_22 = 0x7f090056;
	public final static int accessibility_custom_action_23 = 0x7f090057;
	public final static int accessibility_custom_action_24 = 0x7f090058;
	public final static int accessibility_custom_action_25 = 0x7f090059;
	public final static int accessibility_custom_action_26 = 0x7f09005a;
	public final static int accessibility_custom_action_27 = 0x7f09005b;
	public final static int accessibility_custom_action_28 = 0x7f09005c;
	public final static int accessibility_custom_action_29 = 0x7f09005d;
	public final static int accessibility_custom_action_3 = 0x7f09005e;
	public final static int accessibility_custom_action_30 = 0x7f09005f;
	public final static int accessibility_custom_action_31 = 0x7f090060;
	public final static int accessibility_custom_action_4 = 0x7f090061;
	public final static int accessibility_custom_action_5 = 0x7f090062;
	public final static int accessibility_custom_action_6 = 0x7f090063;
	public final static int accessibility_custom_action_7 = 0x7f090064;
	public final static int accessibility_custom_action_8 = 0x7f090065;
	public final static int accessibility_custom_action_9 = 0x7f090066;
	/**
	 * action0 sorts ahead of action_bar because the digit '0' (0x30) is below '_' (0x5f) in ASCII,
	 * giving 0x7f090067 and 0x7f090068.
	 */
	public final static int action0 = 0x7f090067;
	public final static int action_bar = 0x7f090068;
	public final static int action_bar_activity_content = 0x7f090069;
	public final static int action_bar_container = 0x7f09006a;
	public final static int action_bar_root = 0x7f09006b;
	public final static int action_bar_spinner = 0x7f09006c;
	public final static int action_bar_subtitle = 0x7f09006d;
	public final static int action_bar_title = 0x7f09006e;
	public final static int action_container = 0x7f09006f;
	public final static int action_context_bar = 0x7f090070;
	public final static int action_divider = 0x7f090071;
	public final static int action_image = 0x7f090072;
	public final static int action_menu_divider = 0x7f090073;
	public final static int action_menu_presenter = 0x7f090074;
	public final static int action_mode_bar = 0x7f090075;
	public final static int action_mode_bar_stub = 0x7f090076;
	public final static int action_mode_close_button = 0x7f090077;
	public final static int action_text = 0x7f090078;
	public final static int actionbar_bottom_divider = 0x7f090079;
	public final static int actionbar_content = 0x7f09007a;
	public final static int actions = 0x7f09007b;
	public final static int activity_chooser_view_content = 0x7f09007c;
	public final static int add = 0x7f09007f;
	public final static int adjust_height = 0x7f090081;
	public final static int adjust_width = 0x7f090082;
	public final static int alertTitle = 0x7f090083;
	public final static int alert_dialog_bottom_space = 0x7f090084;
	public final static int alert_title_scroll_view = 0x7f090085;
	public final static int aligned = 0x7f090087;
	public final static int allSelected = 0x7f090089;
	public final static int all_checked = 0x7f09008a;
	public final static int always = 0x7f09008b;
	public final static int amPm = 0x7f09008c;
	public final static int animateToEnd = 0x7f090095;
	public final static int animateToStart = 0x7f090096;
	public final static int animated_cancel = 0x7f09009a;
	public final static int animated_cancel_button = 0x7f09009b;
	public final static int animated_hint = 0x7f09009c;
	public final static int animated_hint_layout = 0x7f09009d;
	public final static int animated_search_icon = 0x7f09009e;
	public final static int animated_search_view = 0x7f09009f;
	public final static int animator = 0x7f0900a0;
	public final static int app_bar_layout = 0x7f0900a2;
	public final static int appbar_layout = 0x7f0900a5;
	public final static int arc = 0x7f0900a6;
	/**
	 * asConfigured jumps from arc's 0x7f0900a6 to 0x7f0900c3. The 28 values 0x7f0900a7 through
	 * 0x7f0900c2 belong to no field in this class.
	 */
	public final static int asConfigured = 0x7f0900c3;
	public final static int assignment = 0x7f0900c4;
	public final static int async = 0x7f0900d4;
	public final static int auto = 0x7f0900d7;
	public final static int autoComplete = 0x7f0900d8;
	public final static int autoCompleteToEnd = 0x7f0900d9;
	public final static int autoCompleteToStart = 0x7f0900da;
	public final static int automatic = 0x7f0900dd;
	/**
	 * back_btn and banner_view are blank finals that the static block sets to 0x7f0900e0 and
	 * 0x7f0900eb. They still fall in name order between automatic (0x7f0900dd) and barrier
	 * (0x7f0900ed), so the sequence keeps rising even though their values are written elsewhere.
	 */
	public final static int back_btn;
	public final static int banner_view;
	public final static int barrier = 0x7f0900ed;
	public final static int baseline = 0x7f0900ee;
	public final static int battle_express_container = 0x7f0900ef;
	public final static int battle_quit_center_dialog_keep = 0x7f0900f2;
	public final static int battle_quit_center_dialog_quit = 0x7f0900f3;
	public final static int battle_quit_center_dialog_title = 0x7f0900f4;
	public final static int battle_quit_dialog_cancel = 0x7f0900f5;
	public final static int battle_quit_dialog_delete = 0x7f0900f6;
	public final static int battle_quit_dialog_title = 0x7f0900f7;
	public final static int beginning = 0x7f0900f9;
	public final static int big = 0x7f0900fd;
	public final static int bigRoundButton = 0x7f0900fe;
	public final static int blocking = 0x7f090103;
	public final static int body = 0x7f090104;
	public final static int bold = 0x7f090105;
	public final static int bold_italic = 0x7f090106;
	public final static int bottom = 0x7f090107;
	public final static int bottom_bar = 0x7f090109;
	public final static int bottom_progress = 0x7f09010d;
	public final static int bottom_sheet_dialog = 0x7f09010e;
	public final static int bottom_sheet_toolbar = 0x7f09010f;
	public final static int bounce = 0x7f090111;
	public final static int browser_actions_header_text = 0x7f090113;
	public final static int browser_actions_menu_item_icon = 0x7f090114;
	public final static int browser_actions_menu_item_text = 0x7f090115;
	public final static int browser_actions_menu_items = 0x7f090116;
	public final static int browser_actions_menu_view = 0x7f090117;
	/**
	 * The btn_ fields mix both kinds. btn_confirm, btn_empty and the two btn_userinfo_head fields
	 * carry literal initializers and are inlined into callers. btn_allow, btn_deny, btn_left,
	 * btn_local_micphone, btn_remote_micphone, btn_right and btn_test are assigned in the static
	 * block. So a case label of R$id.btn_confirm compiles, but one of R$id.btn_allow does not.
	 */
	public final static int btn_allow;
	public final static int btn_confirm = 0x7f090127;
	public final static int btn_deny;
	public final static int btn_empty = 0x7f09012b;
	public final static int btn_left;
	public final static int btn_local_micphone;
	public final static int btn_remote_micphone;
	public final static int btn_right;
	public final static int btn_test;
	public final static int btn_userinfo_head_follow = 0x7f090143;
	public final static int btn_userinfo_head_friend = 0x7f090144;
	/**
	 * button comes before buttonPanel and button_layout because its name is a prefix of both.
	 * Within that pair, 'P' sorts below '_', so buttonPanel gets 0x7f09014c, ahead of
	 * button_layout's 0x7f09014d.
	 */
	public final static int button = 0x7f090149;
	public final static int buttonPanel = 0x7f09014c;
	public final static int button_layout = 0x7f09014d;
	public final static int calendar = 0x7f09014f;
	public final static int cancel = 0x7f090150;
	public final static int cancel_action = 0x7f090151;
	public final static int cancel_button = 0x7f090152;
	public final static int cancel_divider = 0x7f090153;
	public final static int cdo_category_root = 0x7f09017c;
	public final static int cdo_category_top_divider = 0x7f09017d;
	public final static int cdo_listview_scrollchoice_checkbox = 0x7f09017e;
	public final static int cdo_timepicker_hour_text = 0x7f09017f;
	public final static int cdo_timepicker_minute_text = 0x7f090180;
	public final static int center = 0x7f090181;
	public final static int centerCrop = 0x7f090182;
	public final static int centerInside = 0x7f090183;
	public final static int center_vertical = 0x7f090185;
	public final static int chain = 0x7f090186;
	public final static int changeable_dialog_custom_container = 0x7f090189;
	public final static int changeable_dialog_message_container = 0x7f09018a;
	public final static int changeable_dialog_message_view = 0x7f09018b;
	public final static int check_box_layout = 0x7f09018c;
	public final static int checkbox = 0x7f09018d;
	public final static int checkbox_password = 0x7f09018f;
	public final static int checked = 0x7f090190;
	public final static int checkedtextview = 0x7f090191;
	public final static int chip = 0x7f090192;
	public final static int chip1 = 0x7f090193;
	public final static int chip2 = 0x7f090194;
	public final static int chip3 = 0x7f090195;
	public final static int chip_group = 0x7f090196;
	public final static int chronometer = 0x7f090197;
	public final static int circle = 0x7f090198;
	public final static int circle_center = 0x7f090199;
	public final static int civ_userinfo_head_icon = 0x7f09019b;
	/**
	 * clExpressContainer (0x7f09019d) and clSplashContainer (0x7f0901a0) are blank finals. They
	 * interleave with the literal clInfo1Layout (0x7f09019e) and clSign (0x7f09019f). The
	 * uppercase third letter puts all four ahead of clamp at 0x7f0901a1.
	 */
	public final static int clExpressContainer;
	public final static int clInfo1Layout = 0x7f09019e;
	public final static int clSign = 0x7f09019f;
	public final static int clSplashContainer;
	public final static int clamp = 0x7f0901a1;
	public final static int classic = 0x7f0901a2;
	public final static int clear_text = 0x7f0901a3;
	public final static int click = 0x7f0901a4;
	public final static int clockwise = 0x7f0901a8;
	public final static int close = 0x7f0901a9;
	public final static int collapsable = 0x7f0901b3;
	public final static int collapseActionView = 0x7f0901b4;
	/**
	 * colorProgressbarWidget (0x7f0901b5) comes before every color_ field because 'P' sorts below
	 * '_'. The color_ fields run from 0x7f0901b6 to 0x7f0901d7, with 0x7f0901b9 and 0x7f0901c3
	 * unassigned. coloritemdiver and colorswitchWidget follow the color_ fields because lowercase
	 * letters sort above '_'.
	 */
	public final static int colorProgressbarWidget = 0x7f0901b5;
	public final static int color_actionbar_back_title = 0x7f0901b6;
	public final static int color_alert_dialog_list_divider = 0x7f0901b7;
	public final static int color_bottom_menu_view_id = 0x7f0901b8;
	public final static int color_delete_alert_dialog_divider = 0x7f0901ba;
	public final static int color_expanded_home_view = 0x7f0901bb;
	public final static int color_head_mark = 0x7f0901bc;
	public final static int color_home_view = 0x7f0901bd;
	public final static int color_page_indicator_dot = 0x7f0901be;
	public final static int color_popup_list_view = 0x7f0901bf;
	public final static int color_preference_divider = 0x7f0901c0;
	public final static int color_preference_listview = 0x7f0901c1;
	public final static int color_preference_widget_jump = 0x7f0901c2;
	public final static int color_sau_dialog_descrpition = 0x7f0901c4;
	public final static int color_sau_dialog_network_prompt = 0x7f0901c5;
	public final static int color_sau_dialog_size = 0x7f0901c6;
	public final static int color_sau_dialog_vername = 0x7f0901c7;
	public final static int color_security_alertdailog_checkbox = 0x7f0901c8;
	public final static int color_security_alertdailog_message = 0x7f0901c9;
	public final static int color_security_alertdialog_statement = 0x7f0901ca;
	public final static int color_snack_bar = 0x7f0901cb;
	public final static int color_split_menu_view = 0x7f0901cc;
	public final static int color_statusText1 = 0x7f0901cd;
	public final static int color_statusText2 = 0x7f0901ce;
	public final static int color_statusText3 = 0x7f0901cf;
	public final static int color_statusText_select = 0x7f0901d0;
	public final static int color_tail_mark = 0x7f0901d1;
	public final static int color_time_picker_ampm = 0x7f0901d2;
	public final static int color_time_picker_date = 0x7f0901d3;
	public final static int color_time_picker_hour = 0x7f0901d4;
	public final static int color_time_picker_minute = 0x7f0901d5;
	public final static int color_title_layout = 0x7f0901d6;
	public final static int color_translucent_decor_background = 0x7f0901d7;
	public final static int coloritemdiver = 0x7f0901d8;
	public final static int colorswitchWidget = 0x7f0901d9;
	public final static int common_delete_option_dialog_cancel = 0x7f0901eb;
	public final static int common_delete_option_dialog_delete = 0x7f0901ec;
	public final static int common_delete_option_dialog_title = 0x7f0901ed;
	/**
	 * common_title_center_tv is a blank final set to 0x7f0901f1. The next literal, confirm_button,
	 * jumps to 0x7f09020b, leaving 0x7f0901f2 through 0x7f09020a unassigned in this class.
	 */
	public final static int common_title_center_tv;
	public final static int confirm_button = 0x7f09020b;
	public final static int container = 0x7f09020e;
	public final static int content = 0x7f090210;
	public final static int contentPanel = 0x7f090211;
	public final static int contentSv = 0x7f090212;
	public final static int contentTv = 0x7f090213;
	public final static int content_img = 0x7f090215;
	/**
	 * content_recycler_view gets 0x7f090217 from the static block. That places it between the
	 * literals content_img (0x7f090215) and contiguous (0x7f09021a).
	 */
	public final static int content_recycler_view;
	public final static int contiguous = 0x7f09021a;
	public final static int coordinator = 0x7f09021b;
	public final static int cos = 0x7f09021d;
	/**
	 * coui_security_alertdailog_checkbox (0x7f09021e), color_security_alertdailog_checkbox
	 * (0x7f0901c8) and nx_security_alert_dialog_checkbox (0x7f09059b) are three distinct fields. A
	 * caller has to name the exact one it means.
	 */
	public final static int coui_security_alertdailog_checkbox = 0x7f09021e;
	public final static int coui_security_alertdailog_message = 0x7f09021f;
	public final static int coui_security_alertdialog_statement = 0x7f090220;
	public final static int counterclockwise = 0x7f090222;
	public final static int custom = 0x7f09022b;
	public final static int customPanel = 0x7f09022c;
	public final static int custom_actionbar_divider = 0x7f09022d;
	public final static int custom_panel = 0x7f09022f;
	public final static int cut = 0x7f090230;
	public final static int dark = 0x7f09023e;
	public final static int date_picker_actions = 0x7f090240;
	public final static int date_picker_day_picker = 0x7f090241;
	public final static int date_picker_header = 0x7f090242;
	public final static int date_picker_header_month = 0x7f090243;
	public final static int date_picker_header_month_layout = 0x7f090244;
	public final static int date_picker_year_picker = 0x7f090245;
	public final static int day = 0x7f090246;
	public final static int day_picker_view_pager = 0x7f09024b;
	public final static int decelerate = 0x7f09024c;
	public final static int decelerateAndComplete = 0x7f09024d;
	public final static int decor_content_parent = 0x7f09024e;
	public final static int decrement = 0x7f090250;
	public final static int defaultSmallRoundButton = 0x7f090251;
	public final static int default_activity_button = 0x7f090252;
	public final static int default_value = 0x7f090253;
	public final static int defualtUpOrDown = 0x7f090254;
	public final static int delete_alert_dialog = 0x7f090255;
	public final static int deltaRelative = 0x7f090257;
	/**
	 * desc is a blank final at 0x7f090259, while the similar description is a literal at
	 * 0x7f09025b. Only the latter can appear in a constant expression.
	 */
	public final static int desc;
	public final static int description = 0x7f09025b;
	public final static int design_bottom_sheet = 0x7f09025c;
	public final static int design_menu_item_action_area = 0x7f09025d;
	public final static int design_menu_item_action_area_stub = 0x7f09025e;
	public final static int design_menu_item_text = 0x7f09025f;
	public final static int design_navigation_view = 0x7f090260;
	public final static int dialog = 0x7f090261;
	public final static int dialog_close = 0x7f090262;
	public final static int dialog_layout = 0x7f090267;
	public final static int disableHome = 0x7f09026e;
	public final static int disjoint = 0x7f090271;
	public final static int dismissIv = 0x7f090272;
	/**
	 * divider (0x7f090274, set in the static block) and divider_line (0x7f090275, literal) hold
	 * adjacent values but are compiled differently into their readers.
	 */
	public final static int divider;
	public final static int divider_line = 0x7f090275;
	public final static int dot = 0x7f09027a;
	public final static int double_row_widget = 0x7f09027b;
	public final static int down = 0x7f09027c;
	public final static int dragDown = 0x7f09027d;
	public final static int dragEnd = 0x7f09027e;
	public final static int dragLeft = 0x7f09027f;
	public final static int dragRight = 0x7f090280;
	public final static int dragStart = 0x7f090281;
	public final static int dragUp = 0x7f090282;
	public final static int drag_img = 0x7f090283;
	public final static int dropdown = 0x7f090285;
	public final static int dropdown_menu = 0x7f090286;
	public final static int easeIn = 0x7f09028b;
	public final static int easeInOut = 0x7f09028c;
	public final static int easeOut = 0x7f09028d;
	public final static int edit_query = 0x7f090293;
	public final static int edit_text = 0x7f090294;
	public final static int edittext_container = 0x7f0902a1;
	public final static int elastic = 0x7f0902a2;
	public final static int empty_page = 0x7f0902b1;
	public final static int end = 0x7f0902b2;
	public final static int endToStart = 0x7f0902b3;
	public final static int end_padder = 0x7f0902b8;
	public final static int end_text = 0x7f0902b9;
	public final static int enlarge = 0x7f0902bb;
	public final static int error_img = 0x7f0902c4;
	public final static int error_msg = 0x7f0902c8;
	public final static int et_input_box1 = 0x7f0902cc;
	public final static int expand = 0x7f0902cf;
	public final static int expand_activities_button = 0x7f0902d0;
	public final static int expanded_menu = 0x7f0902d1;
	public final static int fade = 0x7f0902d4;
	public final static int fail = 0x7f0902d5;
	public final static int failUpOrDown = 0x7f0902d6;
	/**
	 * The seven fight_game_loading fields take the consecutive values 0x7f0902d9 to 0x7f0902df in
	 * name order. All left_ entries come first, then right_, then tip_tv.
	 */
	public final static int fight_game_loading_left_avatar = 0x7f0902d9;
	public final static int fight_game_loading_left_nickname = 0x7f0902da;
	public final static int fight_game_loading_left_progress = 0x7f0902db;
	public final static int fight_game_loading_right_avatar = 0x7f0902dc;
	public final static int fight_game_loading_right_nickname = 0x7f0902dd;
	public final static int fight_game_loading_right_progress = 0x7f0902de;
	public final static int fight_game_loading_tip_tv = 0x7f0902df;
	public final static int fill = 0x7f0902e0;
	public final static int fill_parent = 0x7f0902e2;
	public final static int filled = 0x7f0902e4;
	public final static int first_panel_container = 0x7f0902e8;
	public final static int fitBottomStart = 0x7f0902ea;
	public final static int fitCenter = 0x7f0902eb;
	public final static int fitEnd = 0x7f0902ec;
	public final static int fitStart = 0x7f0902ed;
	public final static int fitXY = 0x7f0902ef;
	public final static int fixed = 0x7f0902f0;
	public final static int fixedCollapsed = 0x7f0902f1;
	public final static int fixedExpanded = 0x7f0902f2;
	public final static int fl_container_title = 0x7f0902f8;
	public final static int flip = 0x7f090300;
	public final static int floating = 0x7f090301;
	public final static int focusCrop = 0x7f090302;
	public final static int follow_btn = 0x7f090303;
	public final static int footer_loading_progress = 0x7f090306;
	public final static int forever = 0x7f09030b;
	public final static int four = 0x7f09030c;
	public final static int full = 0x7f090319;
	/**
	 * gameIcon, gameName, game_icon and game_name are four separate blank finals at 0x7f09031d,
	 * 0x7f09031e, 0x7f09032f and 0x7f090335. The camel-case pair sorts first because 'I' and 'N'
	 * fall below '_'. game_info_layout, the only literal among them at 0x7f090332, sits between
	 * game_icon and game_name.
	 */
	public final static int gameIcon;
	public final static int gameName;
	public final static int game_icon;
	public final static int game_info_layout = 0x7f090332;
	public final static int game_name;
	/**
	 * game_splash_ad_root is set to 0x7f090339 in the static block. Both grid_view below
	 * (0x7f09035d) and this field are read at run time, not inlined.
	 */
	public final static int game_splash_ad_root;
	public final static int ghost_view = 0x7f090344;
	public final static int ghost_view_holder = 0x7f090345;
	public final static int glide_custom_view_target_tag = 0x7f090346;
	public final static int glide_tag_id = 0x7f090347;
	public final static int gone = 0x7f090357;
	public final static int grid_view;
	public final static int group_divider = 0x7f09035e;
	public final static int guide_main_layout = 0x7f09036a;
	public final static int guide_root_layout = 0x7f09036b;
	public final static int guideline = 0x7f09036c;
	public final static int hardware = 0x7f09036d;
	public final static int head = 0x7f09036e;
	public final static int header_title = 0x7f090371;
	public final static int home = 0x7f090379;
	public final static int homeAsUp = 0x7f09037a;
	public final static int honorRequest = 0x7f09037b;
	public final static int hour = 0x7f09037d;
	public final static int icon = 0x7f090382;
	public final static int icon_frame = 0x7f090384;
	public final static int icon_group = 0x7f090385;
	public final static int icon_only = 0x7f090387;
	/**
	 * icon_title (0x7f090388) and icon_view (0x7f09038a) are blank finals on either side of the
	 * literal ifRoom's neighbour icon_only (0x7f090387).
	 */
	public final static int icon_title;
	public final static int icon_view;
	public final static int ifRoom = 0x7f09038b;
	public final static int ignore = 0x7f09038c;
	public final static int ignoreRequest = 0x7f09038d;
	/**
	 * image jumps from ignoreRequest's 0x7f09038d to 0x7f0903bf. The 49 values 0x7f09038e through
	 * 0x7f0903be in between belong to no field in this class.
	 */
	public final static int image = 0x7f0903bf;
	public final static int image_template = 0x7f0903c0;
	public final static int img = 0x7f0903c1;
	public final static int img_layout = 0x7f0903c7;
	public final static int img_red_dot = 0x7f0903ca;
	public final static int increment = 0x7f0903ce;
	public final static int indeterminate = 0x7f0903cf;
	public final static int info = 0x7f0903d2;
	public final static int input_layout = 0x7f0903d6;
	public final static int installGift = 0x7f0903d7;
	public final static int invisible = 0x7f0903dc;
	public final static int inward = 0x7f0903de;
	public final static int italic = 0x7f0903df;
	public final static int item1 = 0x7f0903e0;
	public final static int item_touch_helper_previous_elevation = 0x7f0903ff;
	public final static int itemdiver = 0x7f090400;
	/**
	 * ivSplashBack (0x7f090404) and ivSplashGameIcon (0x7f090405) come from the static block. The
	 * next two, ivSplashGameIconBG (0x7f090406) and ivSplashPlatformIcon (0x7f090407), are
	 * literals, so the four consecutive values are compiled into readers in two different ways.
	 */
	public final static int ivSplashBack;
	public final static int ivSplashGameIcon;
	public final static int ivSplashGameIconBG = 0x7f090406;
	public final static int ivSplashPlatformIcon = 0x7f090407;
	public final static int iv_actionbar_back_icon = 0x7f090408;
	public final static int iv_bottom = 0x7f090410;
	public final static int iv_button_content_divider = 0x7f090412;
	public final static int iv_button_divider_1 = 0x7f090413;
	public final static int iv_button_divider_2 = 0x7f090414;
	public final static int iv_close = 0x7f090416;
	public final static int iv_del = 0x7f090418;
	public final static int iv_empty_icon = 0x7f090419;
	/**
	 * iv_game_panel_more and iv_game_panel_quit are blank finals at 0x7f09041c and 0x7f09041d,
	 * consecutive in both name and value.
	 */
	public final static int iv_game_panel_more;
	public final static int iv_game_panel_quit;
	public final static int iv_icon = 0x7f090421;
	public final static int iv_security_button_content_divider = 0x7f090432;
	public final static int iv_snack_bar_icon = 0x7f090434;
	public final static int iv_speaker_remind = 0x7f090435;
	public final static int iv_top = 0x7f090437;
	public final static int iv_useinfo_head_close = 0x7f090439;
	public final static int iv_useinfo_head_sex = 0x7f09043a;
	public final static int jumpToEnd = 0x7f09043d;
	public final static int jumpToStart = 0x7f09043e;
	public final static int jump_icon_red_dot = 0x7f09043f;
	public final static int key_preview = 0x7f090441;
	public final static int keyboard_view = 0x7f090442;
	public final static int keyboardview = 0x7f090443;
	public final static int labeled = 0x7f090444;
	public final static int large = 0x7f090445;
	public final static int largeCircle = 0x7f090446;
	public final static int largeOval = 0x7f090447;
	public final static int largerCircle = 0x7f090448;
	public final static int layout = 0x7f090449;
	public final static int left = 0x7f090451;
	public final static int leftToRight = 0x7f090452;
	/**
	 * left_btn gets 0x7f090454 from the static block, two above the literal leftToRight
	 * (0x7f090452). The capital 'T' in leftToRight sorts it ahead of the underscore in left_btn.
	 */
	public final static int left_btn;
	public final static int light = 0x7f090467;
	public final static int line = 0x7f090468;
	public final static int line1 = 0x7f090469;
	public final static int line3 = 0x7f09046a;
	public final static int linear = 0x7f09046d;
	public final static int listMode = 0x7f090470;
	public final static int listPanel = 0x7f090471;
	public final static int list_divider = 0x7f090473;
	public final static int list_item = 0x7f090474;
	public final static int list_layout = 0x7f090475;
	public final static int list_view = 0x7f090476;
	public final static int ll_content = 0x7f09047e;
	/**
	 * ll_statement_list (0x7f09048a) and ll_web_layout (0x7f09048d) are blank finals. The literal
	 * loading_container, at 0x7f090492, follows them.
	 */
	public final static int ll_statement_list;
	public final static int ll_web_layout;
	public final static int loading_container = 0x7f090492;
	public final static int loading_root = 0x7f090493;
	public final static int loading_root_layout = 0x7f090494;
	public final static int loading_text = 0x7f090497;
	public final static int loading_top_line = 0x7f090498;
	public final static int lottie_layer_name = 0x7f09049f;
	public final static int main_layout = 0x7f0904c3;
	public final static int masked = 0x7f0904cd;
	public final static int match_parent = 0x7f0904ce;
	public final static int material_clock_display = 0x7f0904dd;
	public final static int material_clock_face = 0x7f0904de;
	public final static int material_clock_hand = 0x7f0904df;
	public final static int material_clock_period_am_button = 0x7f0904e0;
	public final static int material_clock_period_pm_button = 0x7f0904e1;
	public final static int material_clock_period_toggle = 0x7f0904e2;
	public final static int material_hour_text_input = 0x7f0904e3;
	public final static int material_hour_tv = 0x7f0904e4;
	public final static int material_label = 0x7f0904e5;
	public final static int material_minute_text_input = 0x7f0904e6;
	public final static int material_minute_tv = 0x7f0904e7;
	public final static int material_textinput_timepicker = 0x7f0904e8;
	public final static int material_timepicker_cancel_button = 0x7f0904e9;
	public final static int material_timepicker_container = 0x7f0904ea;
	public final static int material_timepicker_edit_text = 0x7f0904eb;
	public final static int material_timepicker_mode_button = 0x7f0904ec;
	public final static int material_timepicker_ok_button = 0x7f0904ed;
	public final static int material_timepicker_view = 0x7f0904ee;
	public final static int material_value_index = 0x7f0904ef;
	public final static int media_actions = 0x7f0904f0;
	public final static int medium = 0x7f0904f2;
	public final static int menu_cancel = 0x7f0904f4;
	public final static int menu_icon_1 = 0x7f0904f5;
	public final static int menu_icon_2 = 0x7f0904f6;
	public final static int menu_msg_1 = 0x7f0904f7;
	public final static int menu_msg_2 = 0x7f0904f8;
	public final static int menu_save = 0x7f0904f9;
	/**
	 * message is a blank final at 0x7f0904fa, while message_view is a literal at 0x7f09050a. The
	 * shorter name sorts first because it is a prefix of the longer one.
	 */
	public final static int message;
	public final static int message_view = 0x7f09050a;
	public final static int middle = 0x7f09050d;
	public final static int middleCircle = 0x7f09050e;
	public final static int mini = 0x7f090515;
	public final static int minute = 0x7f090516;
	public final static int minute_layout = 0x7f090519;
	public final static int mirror = 0x7f09051a;
	public final static int month = 0x7f09051c;
	public final static int month_grid = 0x7f09051d;
	public final static int month_navigation_bar = 0x7f09051e;
	public final static int month_navigation_fragment_toggle = 0x7f09051f;
	public final static int month_navigation_next = 0x7f090520;
	public final static int month_navigation_previous = 0x7f090521;
	public final static int month_title = 0x7f090522;
	public final static int month_view = 0x7f090523;
	public final static int more = 0x7f090524;
	public final static int more_button = 0x7f090525;
	public final static int more_root = 0x7f090528;
	public final static int more_text = 0x7f090529;
	public final static int motion_base = 0x7f09052a;
	public final static int moving = 0x7f09052b;
	public final static int mtrl_anchor_parent = 0x7f09052f;
	public final static int mtrl_calendar_day_selector_frame = 0x7f090530;
	public final static int mtrl_calendar_days_of_week = 0x7f090531;
	public final static int mtrl_calendar_frame = 0x7f090532;
	public final static int mtrl_calendar_main_pane = 0x7f090533;
	public final static int mtrl_calendar_months = 0x7f090534;
	public final static int mtrl_calendar_selection_frame = 0x7f090535;
	public final static int mtrl_calendar_text_input_frame = 0x7f090536;
	public final static int mtrl_calendar_year_selector_frame = 0x7f090537;
	public final static int mtrl_card_checked_layer_id = 0x7f090538;
	public final static int mtrl_child_content_container = 0x7f090539;
	public final static int mtrl_internal_children_alpha_tag = 0x7f09053a;
	public final static int mtrl_motion_snapshot_view = 0x7f09053b;
	public final static int mtrl_picker_fullscreen = 0x7f09053c;
	public final static int mtrl_picker_header = 0x7f09053d;
	public final static int mtrl_picker_header_selection_text = 0x7f09053e;
	public final static int mtrl_picker_header_title_and_selection = 0x7f09053f;
	public final static int mtrl_picker_header_toggle = 0x7f090540;
	public final static int mtrl_picker_text_input_date = 0x7f090541;
	public final static int mtrl_picker_text_input_range_end = 0x7f090542;
	public final static int mtrl_picker_text_input_range_start = 0x7f090543;
	public final static int mtrl_picker_title_text = 0x7f090544;
	public final static int mtrl_view_tag_bottom_padding = 0x7f090545;
	public final static int multi = 0x7f090546;
	public final static int multiply = 0x7f090547;
	public final static int navigation_bar_item_icon_view = 0x7f09054b;
	public final static int navigation_bar_item_labels_group = 0x7f09054c;
	public final static int navigation_bar_item_large_label_view = 0x7f09054d;
	public final static int navigation_bar_item_small_label_view = 0x7f09054e;
	public final static int navigation_header_container = 0x7f09054f;
	public final static int near_preference_widget_jump = 0x7f090550;
	public final static int near_statusText = 0x7f090551;
	/**
	 * negative_btn gets 0x7f090552 from the static block, between near_statusText (0x7f090551) and
	 * never (0x7f090553). Its counterpart positive_btn sits much later, at 0x7f09061e.
	 */
	public final static int negative_btn;
	public final static int never = 0x7f090553;
	public final static int next = 0x7f090558;
	public final static int noLine = 0x7f09055c;
	public final static int noPoint = 0x7f09055d;
	/**
	 * no_game_bg is a blank final at 0x7f090560. It sorts after noLine and noPoint because their
	 * uppercase letters fall below '_'.
	 */
	public final static int no_game_bg;
	public final static int no_heard_close = 0x7f090561;
	public final static int no_more_left_line = 0x7f090562;
	public final static int no_more_right_line = 0x7f090563;
	public final static int no_more_root = 0x7f090564;
	public final static int no_more_text = 0x7f090565;
	public final static int nomal = 0x7f090567;
	public final static int none = 0x7f090568;
	public final static int none_checked = 0x7f090569;
	public final static int normal = 0x7f09056b;
	public final static int normalLable = 0x7f09056c;
	public final static int normal_bottom_sheet_toolbar = 0x7f09056d;
	public final static int notification_background = 0x7f09056e;
	public final static int notification_main_column = 0x7f090571;
	public final static int notification_main_column_container = 0x7f090572;
	public final static int numberpicker_input = 0x7f09057b;
	public final static int nxBigRoundButton = 0x7f09057c;
	public final static int nxDefaultSmallRoundButton = 0x7f09057d;
	public final static int nxDialog = 0x7f09057e;
	public final static int nxDropdown = 0x7f09057f;
	public final static int nxSmallCircleButton = 0x7f090580;
	public final static int nx_alert_dialog_list_divider = 0x7f090581;
	public final static int nx_appbar_subtitle_content = 0x7f090582;
	public final static int nx_color_page_indicator_dot = 0x7f090583;
	public final static int nx_dialog_button_divider_1 = 0x7f090584;
	public final static int nx_dialog_button_divider_2 = 0x7f090585;
	public final static int nx_draggable_vertical_linear_layout = 0x7f090586;
	public final static int nx_floating_button_child_fab = 0x7f090587;
	public final static int nx_floating_button_label = 0x7f090588;
	public final static int nx_floating_button_label_container = 0x7f090589;
	public final static int nx_floating_button_main_fab = 0x7f09058a;
	public final static int nx_global_theme = 0x7f09058b;
	public final static int nx_head_mark = 0x7f09058c;
	public final static int nx_icon = 0x7f09058d;
	public final static int nx_icon_container = 0x7f09058e;
	public final static int nx_keyboard_view_close = 0x7f09058f;
	public final static int nx_keyboard_view_detail = 0x7f090590;
	public final static int nx_keyboard_view_text = 0x7f090591;
	public final static int nx_keyboard_view_top = 0x7f090592;
	public final static int nx_multilevel_preference_layout_bg = 0x7f090593;
	public final static int nx_near_preference_widget_avatar = 0x7f090594;
	public final static int nx_panel_content_layout = 0x7f090595;
	public final static int nx_popup_list_view = 0x7f090596;
	public final static int nx_preference = 0x7f090597;
	public final static int nx_preference_listview = 0x7f090598;
	public final static int nx_preference_widget_jump = 0x7f090599;
	public final static int nx_red_dot = 0x7f09059a;
	public final static int nx_security_alert_dialog_checkbox = 0x7f09059b;
	public final static int nx_statusText1 = 0x7f09059c;
	public final static int nx_statusText2 = 0x7f09059d;
	public final static int nx_statusText3 = 0x7f09059e;
	public final static int nx_tail_mark = 0x7f09059f;
	public final static int off = 0x7f0905a0;
	public final static int on = 0x7f0905a1;
	public final static int open = 0x7f0905a6;
	public final static int option_dialog_divider = 0x7f0905ad;
	public final static int outline = 0x7f0905b6;
	public final static int outward = 0x7f0905b7;
	public final static int oval = 0x7f0905b8;
	public final static int packed = 0x7f0905b9;
	public final static int paddingMode = 0x7f0905ba;
	public final static int panel_container = 0x7f0905be;
	public final static int panel_content = 0x7f0905bf;
	public final static int panel_outside = 0x7f0905c0;
	public final static int parallax = 0x7f0905c2;
	public final static int parent = 0x7f0905c3;
	public final static int parentPanel = 0x7f0905c4;
	public final static int parentRelative = 0x7f0905c5;
	public final static int parent_matrix = 0x7f0905c6;
	public final static int partSelected = 0x7f0905c7;
	public final static int part_checked = 0x7f0905c8;
	public final static int part_normal = 0x7f0905c9;
	public final static int password_toggle = 0x7f0905ca;
	public final static int path = 0x7f0905cb;
	public final static int pathRelative = 0x7f0905cc;
	public final static int pb = 0x7f0905cd;
	public final static int pb_progress = 0x7f0905d1;
	public final static int percent = 0x7f0905d4;
	public final static int pickers = 0x7f0905e1;
	public final static int pin = 0x7f0905e2;
	/**
	 * pointWithNum jumps from pin's 0x7f0905e2 to 0x7f090613. The 48 values 0x7f0905e3 through
	 * 0x7f090612 belong to no field here.
	 */
	public final static int pointWithNum = 0x7f090613;
	public final static int ponitOnly = 0x7f090614;
	public final static int popup_item_imageView = 0x7f090617;
	public final static int popup_item_textView = 0x7f090618;
	public final static int popup_list_view = 0x7f090619;
	public final static int popup_list_window_item_icon = 0x7f09061a;
	public final static int popup_list_window_item_red_dot = 0x7f09061b;
	public final static int popup_list_window_item_title = 0x7f09061c;
	public final static int position = 0x7f09061d;
	/**
	 * positive_btn gets 0x7f09061e in the static block, between the literals position (0x7f09061d)
	 * and postLayout (0x7f09061f).
	 */
	public final static int positive_btn;
	public final static int postLayout = 0x7f09061f;
	public final static int preference_bottom = 0x7f090620;
	public final static int preference_end_container = 0x7f090622;
	public final static int preference_end_icon = 0x7f090623;
	public final static int preference_end_multi_container = 0x7f090624;
	public final static int preference_end_multi_icon = 0x7f090625;
	public final static int preference_end_multi_text = 0x7f090626;
	public final static int preference_end_text = 0x7f090627;
	public final static int preference_loadingView = 0x7f090628;
	public final static int preference_loading_text = 0x7f090629;
	/**
	 * The three preparing_game_activity_bubble fields (0x7f09062b to 0x7f09062d) and
	 * preparing_game_activity_progressbar (0x7f09062f) are blank finals. The literal
	 * preparing_game_activity_container takes 0x7f09062e between them.
	 */
	public final static int preparing_game_activity_bubble_blue;
	public final static int preparing_game_activity_bubble_orange;
	public final static int preparing_game_activity_bubble_red;
	public final static int preparing_game_activity_container = 0x7f09062e;
	public final static int preparing_game_activity_progressbar;
	public final static int pressed = 0x7f090630;
	public final static int prev = 0x7f090631;
	public final static int progress = 0x7f090634;
	public final static int progressBar = 0x7f090635;
	public final static int progress_circular = 0x7f090639;
	public final static int progress_horizontal = 0x7f09063b;
	public final static int quit_dialog_title = 0x7f090645;
	public final static int radio = 0x7f090646;
	public final static int radio_button = 0x7f090647;
	public final static int radio_layout = 0x7f090648;
	public final static int radio_off = 0x7f090649;
	public final static int radio_on = 0x7f09064a;
	public final static int radius_0 = 0x7f09064b;
	public final static int radius_1 = 0x7f09064c;
	public final static int radius_2 = 0x7f09064d;
	public final static int radius_3 = 0x7f09064e;
	public final static int radius_4 = 0x7f09064f;
	public final static int radius_5 = 0x7f090650;
	public final static int radius_6 = 0x7f090651;
	public final static int radius_large_13 = 0x7f090652;
	public final static int reMeasureMode = 0x7f09065b;
	public final static int real_content_container = 0x7f09065d;
	public final static int recommended_recycler_view = 0x7f090668;
	public final static int rectangle = 0x7f090669;
	public final static int rectangles = 0x7f09066a;
	public final static int recycler_view = 0x7f09066d;
	/**
	 * recycler_view_1_1 (0x7f09066f) and recycler_view_1_2 (0x7f090670) are blank finals that
	 * follow the literal recycler_view (0x7f09066d). 0x7f09066e is unassigned.
	 */
	public final static int recycler_view_1_1;
	public final static int recycler_view_1_2;
	public final static int red_dot = 0x7f090674;
	public final static int repeat = 0x7f09067c;
	public final static int restart = 0x7f090684;
	public final static int reverse = 0x7f090685;
	public final static int reverseSawtooth = 0x7f090686;
	/**
	 * rgPagePoint is set to 0x7f090688 in the static block. It sorts ahead of right (0x7f090689)
	 * because the uppercase 'P' falls below the lowercase 'i'.
	 */
	public final static int rgPagePoint;
	public final static int right = 0x7f090689;
	public final static int rightToLeft = 0x7f09068a;
	/**
	 * right_btn, set to 0x7f09068b in the static block, sits between the literals rightToLeft
	 * (0x7f09068a) and right_icon (0x7f09068c).
	 */
	public final static int right_btn;
	public final static int right_icon = 0x7f09068c;
	public final static int right_side = 0x7f09068e;
	public final static int rlTitleContainer = 0x7f090690;
	public final static int rl_actionbar_option = 0x7f090691;
	public final static int rl_content = 0x7f090696;
	public final static int rl_friend = 0x7f090698;
	public final static int rl_root = 0x7f0906a4;
	/**
	 * rl_speaker_remind is a blank final at 0x7f0906a9. This sets it apart from the literal
	 * tv_speaker_remind (0x7f09089a) and iv_speaker_remind (0x7f090435).
	 */
	public final static int rl_speaker_remind;
	public final static int root_container = 0x7f0906b1;
	public final static int round = 0x7f0906b2;
	public final static int roundRect = 0x7f0906b3;
	public final static int rounded = 0x7f0906b4;
	public final static int row_index_key = 0x7f0906b5;
	/**
	 * rvExpress gets 0x7f0906d5 from the static block. sdExpress, sdExpressContainer and
	 * sdExpressItem further down take the consecutive values 0x7f0906ed to 0x7f0906ef in the same
	 * way.
	 */
	public final static int rvExpress;
	public final static int save_non_transition_alpha = 0x7f0906dc;
	public final static int save_overlay_view = 0x7f0906dd;
	public final static int sawtooth = 0x7f0906de;
	public final static int scale = 0x7f0906df;
	public final static int screen = 0x7f0906e2;
	public final static int scrollIndicatorDown = 0x7f0906e4;
	public final static int scrollIndicatorUp = 0x7f0906e5;
	public final static int scrollView = 0x7f0906e6;
	public final static int scroll_content = 0x7f0906e7;
	public final static int scroll_panel = 0x7f0906e9;
	public final static int scroll_text = 0x7f0906ea;
	public final static int scrollable = 0x7f0906ec;
	public final static int sdExpress;
	public final static int sdExpressContainer;
	public final static int sdExpressItem;
	public final static int search_badge = 0x7f0906f0;
	public final static int search_bar = 0x7f0906f1;
	public final static int search_button = 0x7f0906f9;
	public final static int search_close_btn = 0x7f0906fa;
	public final static int search_edit_frame = 0x7f0906fd;
	public final static int search_go_btn = 0x7f0906fe;
	public final static int search_icon = 0x7f090701;
	public final static int search_mag_icon = 0x7f090703;
	public final static int search_plate = 0x7f090706;
	public final static int search_src = 0x7f090707;
	public final static int search_src_icon = 0x7f090708;
	public final static int search_src_text = 0x7f090709;
	public final static int search_voice_btn = 0x7f09070f;
	public final static int secondary = 0x7f090712;
	public final static int security_scroll = 0x7f090713;
	public final static int seekbar = 0x7f090715;
	public final static int seekbar_value = 0x7f090717;
	public final static int select_dialog_listview = 0x7f090719;
	public final static int select_dialog_scroll = 0x7f09071a;
	public final static int select_icon = 0x7f09071b;
	public final static int selected = 0x7f09071c;
	public final static int selected_normal = 0x7f09071d;
	public final static int selection_item = 0x7f09071e;
	public final static int selection_type = 0x7f09071f;
	public final static int shadow = 0x7f090730;
	public final static int shortcut = 0x7f090748;
	public final static int showCustom = 0x7f090749;
	public final static int showHome = 0x7f09074a;
	public final static int showTitle = 0x7f09074b;
	public final static int sin = 0x7f09074f;
	public final static int single_card = 0x7f090750;
	public final static int six = 0x7f090751;
	public final static int slash = 0x7f090754;
	public final static int slide = 0x7f090755;
	public final static int small = 0x7f090756;
	public final static int smallCircle = 0x7f090757;
	public final static int smallCircleButton = 0x7f090758;
	public final static int smallOval = 0x7f090759;
	public final static int snack_bar = 0x7f09075a;
	public final static int snackbar_action = 0x7f09075b;
	public final static int snackbar_text = 0x7f09075c;
	public final static int software = 0x7f09075f;
	public final static int spacer = 0x7f090760;
	public final static int spinner = 0x7f090762;
	public final static int spline = 0x7f090763;
	public final static int split_action_bar = 0x7f090764;
	public final static int spread = 0x7f090765;
	public final static int spread_inside = 0x7f090766;
	public final static int square = 0x7f090767;
	public final static int src_atop = 0x7f090768;
	public final static int src_in = 0x7f090769;
	public final static int src_over = 0x7f09076a;
	public final static int standard = 0x7f09076b;
	public final static int start = 0x7f09076d;
	public final static int startHorizontal = 0x7f09076e;
	public final static int startToEnd = 0x7f09076f;
	public final static int startVertical = 0x7f090770;
	public final static int staticLayout = 0x7f090774;
	public final static int staticPostLayout = 0x7f090775;
	public final static int statusTexts = 0x7f090776;
	public final static int status_bar_latest_event_content = 0x7f090778;
	/**
	 * stepLess (0x7f09077b) and step_less (0x7f09077c) are two fields; 'L' sorts below '_', so
	 * stepLess comes first.
	 */
	public final static int stepLess = 0x7f09077b;
	public final static int step_less = 0x7f09077c;
	public final static int stop = 0x7f09077d;
	public final static int stretch = 0x7f09077e;
	public final static int sub_summary = 0x7f090782;
	public final static int submenuarrow = 0x7f090783;
	public final static int submit_area = 0x7f090785;
	public final static int summary = 0x7f090786;
	public final static int summary_text2 = 0x7f090787;
	public final static int support_action_bar_activity_content = 0x7f090788;
	public final static int support_action_bar_spinner = 0x7f090789;
	public final static int support_action_menu_divider = 0x7f09078a;
	public final static int support_action_menu_presenter = 0x7f09078b;
	public final static int support_home = 0x7f09078c;
	public final static int support_progress_circular = 0x7f09078d;
	public final static int support_progress_horizontal = 0x7f09078e;
	public final static int support_split_action_bar = 0x7f09078f;
	public final static int support_up = 0x7f090790;
	public final static int switchWidget = 0x7f090796;
	public final static int switch_layout = 0x7f09079a;
	public final static int tab = 0x7f0907a2;
	public final static int tabMode = 0x7f0907a3;
	public final static int tab_layout = 0x7f0907a5;
	public final static int tag_accessibility_actions = 0x7f0907ab;
	public final static int tag_accessibility_clickable_spans = 0x7f0907ac;
	public final static int tag_accessibility_heading = 0x7f0907ad;
	public final static int tag_accessibility_pane_title = 0x7f0907ae;
	public final static int tag_on_apply_window_listener = 0x7f0907ba;
	public final static int tag_on_receive_content_listener = 0x7f0907bb;
	public final static int tag_on_receive_content_mime_types = 0x7f0907bc;
	public final static int tag_screen_reader_focusable = 0x7f0907c0;
	public final static int tag_state_description = 0x7f0907c2;
	public final static int tag_transition_group = 0x7f0907c3;
	public final static int tag_unhandled_key_event_manager = 0x7f0907c5;
	public final static int tag_unhandled_key_listeners = 0x7f0907c6;
	public final static int tag_window_insets_animation_callback = 0x7f0907c7;
	public final static int tail = 0x7f0907c8;
	public final static int test_checkbox_android_button_tint = 0x7f0907d4;
	public final static int test_checkbox_app_button_tint = 0x7f0907d5;
	public final static int test_radiobutton_android_button_tint = 0x7f0907d7;
	public final static int test_radiobutton_app_button_tint = 0x7f0907d8;
	public final static int text = 0x7f0907d9;
	public final static int text2 = 0x7f0907da;
	public final static int textSpacerNoButtons = 0x7f0907dc;
	public final static int textSpacerNoTitle = 0x7f0907dd;
	public final static int textView_child = 0x7f0907e0;
	public final static int text_input_end_icon = 0x7f0907e3;
	public final static int text_input_error = 0x7f0907e4;
	public final static int text_input_error_icon = 0x7f0907e5;
	public final static int text_input_start_icon = 0x7f0907e6;
	public final static int textinput_counter = 0x7f0907ec;
	public final static int textinput_error = 0x7f0907ed;
	public final static int textinput_helper_text = 0x7f0907ee;
	public final static int textinput_placeholder = 0x7f0907ef;
	public final static int textinput_prefix_text = 0x7f0907f0;
	public final static int textinput_suffix_text = 0x7f0907f1;
	public final static int theme1_category_root = 0x7f0907f3;
	public final static int theme1_category_top_divider = 0x7f0907f4;
	public final static int theme1_preference = 0x7f0907f5;
	public final static int theme1_timepicker_hour_text = 0x7f0907f6;
	public final static int theme1_timepicker_minute_text = 0x7f0907f7;
	public final static int time = 0x7f0907f9;
	public final static int time_picker_ampm = 0x7f0907fc;
	public final static int time_picker_date = 0x7f0907fd;
	public final static int time_picker_hour = 0x7f0907fe;
	public final static int time_picker_minute = 0x7f0907ff;
	public final static int time_pickers = 0x7f090800;
	public final static int tips = 0x7f090801;
	/**
	 * title is the blank final here (0x7f090802). titleDivider, title_bar and the other title
	 * neighbours are literals, so only title is unusable as a switch case label.
	 */
	public final static int title;
	public final static int titleDivider = 0x7f090803;
	public final static int titleDividerNoCustom = 0x7f090804;
	public final static int title_bar = 0x7f090805;
	public final static int title_template = 0x7f09080f;
	public final static int title_view_container = 0x7f090811;
	public final static int tool = 0x7f090816;
	/**
	 * toolbar (0x7f090817) and toolbar_container (0x7f090818) are blank finals. They sit between
	 * the literals tool (0x7f090816) and top (0x7f09081a).
	 */
	public final static int toolbar;
	public final static int toolbar_container;
	public final static int top = 0x7f09081a;
	public final static int topPanel = 0x7f09081b;
	public final static int top_img = 0x7f09081c;
	public final static int top_tip_refresh = 0x7f09081e;
	public final static int top_tip_refresh_text = 0x7f09081f;
	public final static int touch_outside = 0x7f090822;
	public final static int touchsearch_popup_container = 0x7f090823;
	public final static int touchsearch_popup_content = 0x7f090824;
	public final static int touchsearch_popup_content_name = 0x7f090825;
	public final static int touchsearch_popup_content_scrollview = 0x7f090826;
	public final static int touchsearch_popup_content_textview = 0x7f090827;
	public final static int transition_current_scene = 0x7f09082b;
	public final static int transition_layout_save = 0x7f09082c;
	public final static int transition_position = 0x7f09082d;
	public final static int transition_scene_layoutid_cache = 0x7f09082e;
	public final static int transition_transform = 0x7f09082f;
	public final static int triangle = 0x7f090830;
	public final static int tvInfo1OneText = 0x7f090838;
	public final static int tvPlatformName = 0x7f090839;
	public final static int tvProgressInfo = 0x7f09083a;
	/**
	 * tvSplashGameLoading (0x7f09083b) and tvSplashGameName (0x7f09083c) are blank finals. The
	 * lowercase 'tv' prefix places them about 0x7f9 values above VSplashGameLoading.
	 */
	public final static int tvSplashGameLoading;
	public final static int tvSplashGameName;
	public final static int tv_action = 0x7f090841;
	public final static int tv_actionbar_title = 0x7f090842;
	public final static int tv_byte = 0x7f09084b;
	/**
	 * tv_desc gets 0x7f090860 from the static block and tv_title gets 0x7f0908a0. Every other tv_
	 * field is a literal.
	 */
	public final static int tv_desc;
	public final static int tv_empty_desc = 0x7f090865;
	public final static int tv_hint = 0x7f090871;
	public final static int tv_percentage = 0x7f090885;
	public final static int tv_share = 0x7f090896;
	public final static int tv_snack_bar_action = 0x7f090898;
	public final static int tv_snack_bar_content = 0x7f090899;
	public final static int tv_speaker_remind = 0x7f09089a;
	public final static int tv_sub_title = 0x7f09089e;
	public final static int tv_title;
	public final static int tv_useinfo_head_city = 0x7f0908a8;
	public final static int tv_useinfo_head_constellation = 0x7f0908a9;
	public final static int tv_useinfo_head_fans = 0x7f0908aa;
	public final static int tv_useinfo_head_follow = 0x7f0908ab;
	public final static int tv_useinfo_head_name = 0x7f0908ac;
	public final static int tv_useinfo_head_sign = 0x7f0908ad;
	public final static int tv_useinfo_platform_uid = 0x7f0908ae;
	public final static int tv_userinfo_head_friend = 0x7f0908b2;
	public final static int txt_content = 0x7f0908bd;
	public final static int txt_exit = 0x7f0908be;
	public final static int txt_statement = 0x7f0908bf;
	public final static int txt_title = 0x7f0908c0;
	/**
	 * Java names are case-sensitive, so unSelected (0x7f0908c2) and unselected (0x7f0908c9) are
	 * two fields. The uppercase 'S' sorts unSelected ahead of unchecked, unclick, uniform and the
	 * rest.
	 */
	public final static int unSelected = 0x7f0908c2;
	public final static int unchecked = 0x7f0908c3;
	public final static int unclick = 0x7f0908c4;
	public final static int uniform = 0x7f0908c5;
	public final static int unlabeled = 0x7f0908c7;
	public final static int unpressed = 0x7f0908c8;
	public final static int unselected = 0x7f0908c9;
	public final static int unselected_normal = 0x7f0908ca;
	public final static int up = 0x7f0908cb;
	public final static int upingOrDowning = 0x7f0908d6;
	public final static int useLogo = 0x7f0908d7;
	public final static int user_avatar = 0x7f0908f6;
	public final static int user_name = 0x7f0908fc;
	public final static int vLine = 0x7f090900;
	public final static int vLine1 = 0x7f090901;
	public final static int vLine2 = 0x7f090902;
	public final static int vLine3 = 0x7f090903;
	public final static int vSJ = 0x7f090904;
	public final static int v_line1 = 0x7f090908;
	public final static int v_line2 = 0x7f090909;
	public final static int v_line3 = 0x7f09090a;
	public final static int vertical_indicator = 0x7f090911;
	public final static int view_offset_helper = 0x7f090924;
	public final static int viewpager = 0x7f09092b;
	public final static int visible = 0x7f09092c;
	public final static int wait = 0x7f090932;
	public final static int waitUpOrDown = 0x7f090933;
	public final static int wide = 0x7f090935;
	public final static int withText = 0x7f090936;
	public final static int withinBounds = 0x7f090937;
	public final static int wrap = 0x7f090938;
	public final static int wrap_content = 0x7f090939;
	public final static int year = 0x7f09093a;
	public final static int year_picker = 0x7f09093b;
	/**
	 * zero_corner_chip holds the highest value in the table, 0x7f09093c. That is still below
	 * 0x80000000, so every value here is a positive int.
	 */
	public final static int zero_corner_chip = 0x7f09093c;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// The block holds only int literal assignments, in the same name order as the
		// declarations, and reads no other field or class. So initializing R$id cannot throw and
		// does not depend on any other class. Each blank final must be assigned exactly once;
		// javac rejects the class if one is missed or assigned twice.
		VOICE_LOCAL_MICROPHONE_STATUS = 0x7f090040;
		VOICE_REMOTE_MICROPHONE_STATUS = 0x7f090041;
		VSplashGameLoading = 0x7f090042;
		back_btn = 0x7f0900e0;
		banner_view = 0x7f0900eb;
		btn_allow = 0x7f090120;
		btn_deny = 0x7f090129;
		btn_left = 0x7f090131;
		btn_local_micphone = 0x7f090132;
		btn_remote_micphone = 0x7f090137;
		btn_right = 0x7f090138;
		btn_test = 0x7f090142;
		clExpressContainer = 0x7f09019d;
		clSplashContainer = 0x7f0901a0;
		common_title_center_tv = 0x7f0901f1;
		content_recycler_view = 0x7f090217;
		desc = 0x7f090259;
		divider = 0x7f090274;
		// gameIcon and gameName take consecutive values here, 0x7f09031d and 0x7f09031e. game_icon
		// and game_name, two lines down, are eighteen and twenty-three values higher.
		gameIcon = 0x7f09031d;
		gameName = 0x7f09031e;
		game_icon = 0x7f09032f;
		game_name = 0x7f090335;
		game_splash_ad_root = 0x7f090339;
		grid_view = 0x7f09035d;
		icon_title = 0x7f090388;
		icon_view = 0x7f09038a;
		ivSplashBack = 0x7f090404;
		ivSplashGameIcon = 0x7f090405;
		iv_game_panel_more = 0x7f09041c;
		iv_game_panel_quit = 0x7f09041d;
		left_btn = 0x7f090454;
		ll_statement_list = 0x7f09048a;
		ll_web_layout = 0x7f09048d;
		message = 0x7f0904fa;
		negative_btn = 0x7f090552;
		no_game_bg = 0x7f090560;
		positive_btn = 0x7f09061e;
		preparing_game_activity_bubble_blue = 0x7f09062b;
		preparing_game_activity_bubble_orange = 0x7f09062c;
		preparing_game_activity_bubble_red = 0x7f09062d;
		preparing_game_activity_progressbar = 0x7f09062f;
		recycler_view_1_1 = 0x7f09066f;
		recycler_view_1_2 = 0x7f090670;
		rgPagePoint = 0x7f090688;
		right_btn = 0x7f09068b;
		rl_speaker_remind = 0x7f0906a9;
		rvExpress = 0x7f0906d5;
		sdExpress = 0x7f0906ed;
		sdExpressContainer = 0x7f0906ee;
		sdExpressItem = 0x7f0906ef;
		// Because title is assigned here, a reader loads its value from R$id at run time. A new
		// literal on this line therefore reaches readers without recompiling them. A new value for
		// a literal field such as titleDivider only reaches a reader once that reader is
		// recompiled.
		title = 0x7f090802;
		toolbar = 0x7f090817;
		toolbar_container = 0x7f090818;
		tvSplashGameLoading = 0x7f09083b;
		tvSplashGameName = 0x7f09083c;
		tv_desc = 0x7f090860;
		tv_title = 0x7f0908a0;
	}

	/**
	 * The constructor is private and empty, and nothing in the class calls it, so no instance of
	 * R$id is ever created.
	 */
	private R$id() {}
}

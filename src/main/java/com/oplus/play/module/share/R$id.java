/*
 * Gives each view id in this package a name: every field is a public static final int, so callers
 * write R$id.name instead of a bare number and compare or look up elements by that value. There
 * are no methods and no instance state, so nothing needs to be called in any order. Each field's
 * value is a compile-time constant that javac copies into every class reading it, which makes the
 * fields usable as switch case labels. The values rise from the first line to the last, from
 * 2131296257 to 2131298620, so neighbouring values follow the spelling of the names, not what they
 * are used for.
 */
package com.oplus.play.module.share;

/**
 * Declared final, so no subclass can add to or hide these names. The dollar sign is a legal
 * character in a Java identifier, so other code reaches a field as R$id.name or through a static
 * import. Because every member is static, nothing depends on object identity or on when the class
 * was loaded, beyond Java's usual class initialisation.
 */
public final class R$id {
    /**
     * Editing a literal here changes callers only after they are compiled again, because javac has
     * already copied the old number into their bytecode. Every value is positive and below
     * Integer.MAX_VALUE (2147483647). Even the largest, zero_corner_chip at 2131298620, is
     * 16185027 short of that limit. So no constant here can be mistaken for View.NO_ID, which is
     * -1, and code that uses -1 as a "no id" marker never clashes with these values.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * BTN_TYPE_FULL through BTN_TYPE_WHITE hold four adjacent values, 2131296259 to 2131296262.
     * Because they are constant expressions, one switch may list all four as case labels. The
     * compiler would reject that switch if any two labels had the same number, which also guards
     * against a hand edit that gives two names one value.
     */
    public static final int BTN_TYPE_FULL = 2131296259;
    public static final int BTN_TYPE_HALF = 2131296260;
    public static final int BTN_TYPE_NONE = 2131296261;
    public static final int BTN_TYPE_WHITE = 2131296262;
    /**
     * The NX-prefixed names mirror lowercase names further down, but each carries its own number.
     * For example, NXalert_dialog_bottom_space is 2131296268 while alert_dialog_bottom_space is
     * 2131296388. A findViewById call with one of these never matches a view that carries only the
     * other id; Android returns null in that case. Callers must therefore dereference the result
     * only after choosing the exact constant the view carries.
     */
    public static final int NXalert_dialog_bottom_space = 2131296268;
    /**
     * NXfill_parent (2131296281) and fill_parent (2131296994) differ by 713, and NXmatch_parent
     * (2131296287) and match_parent (2131297486) differ by 1199. Treat each pair as two unrelated
     * identifiers. Picking the wrong member of a pair compiles without complaint; the mistake
     * shows only at run time, when an == test is false or a lookup yields null.
     */
    public static final int NXfill_parent = 2131296281;
    public static final int NXitem_touch_helper_previous_elevation = 2131296283;
    /**
     * NXlarge, NXmedium and NXsmall (2131296284, 2131296288, 2131296298) stand apart from large
     * (2131297349), medium (2131297522) and small (2131298134). The names share a word, but no
     * arithmetic links the two sets: large minus NXlarge is 1065, while small minus NXsmall is
     * 1836.
     */
    public static final int NXlarge = 2131296284;
    public static final int NXlistPanel = 2131296286;
    public static final int NXmatch_parent = 2131296287;
    public static final int NXmedium = 2131296288;
    /**
     * NXnoPoint, NXpointWithNum and NXponitOnly (2131296289, 2131296291, 2131296292) have
     * lowercase partners: noPoint at 2131297629, pointWithNum at 2131297811 and ponitOnly at
     * 2131297812. Java identifiers are case-sensitive and must match letter for letter. A name
     * that differs by one character is either a compile error or a different constant with a
     * different value.
     */
    public static final int NXnoPoint = 2131296289;
    public static final int NXoption_dialog_divider = 2131296290;
    public static final int NXpointWithNum = 2131296291;
    public static final int NXponitOnly = 2131296292;
    public static final int NXsearch_icon = 2131296295;
    /**
     * NXsearch_src and NXsearch_src_icon (2131296296, 2131296297) are one apart, like search_src
     * and search_src_icon further down (2131298055, 2131298056). Between the two pairs, however,
     * the gap is 1759, not a fixed offset shared with the other NX names. So a value from one
     * family cannot be turned into its partner by adding a single constant.
     */
    public static final int NXsearch_src = 2131296296;
    public static final int NXsearch_src_icon = 2131296297;
    public static final int NXsmall = 2131296298;
    public static final int NXsummary_text2 = 2131296301;
    /**
     * The NXsupport_* names take nine consecutive values, 2131296302 to 2131296310. The support_*
     * names further down do the same at 2131298184 to 2131298192. Within these two runs every pair
     * differs by exactly 1882; for example, 2131298188 for support_home minus 2131296306 for
     * NXsupport_home is 1882. This fixed offset holds only inside these two runs and for no other
     * prefix.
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
    /**
     * NXwrap_content is 2131296312, separate from wrap_content at 2131298617, a gap of 2305. It is
     * the last name in its prefixed group. The only uppercase names that follow are TOP_END and
     * TOP_START.
     */
    public static final int NXwrap_content = 2131296312;
    /**
     * The uppercase names hold the lowest values, 2131296257 to 2131296319. The first lowercase
     * name, abl, follows at 2131296323. This order comes from character codes, in which every
     * uppercase letter sorts before every lowercase one, and it is why TOP_END sits here and not
     * near top at 2131298330.
     */
    public static final int TOP_END = 2131296318;
    public static final int TOP_START = 2131296319;
    public static final int abl = 2131296323;
    /**
     * accessibility_custom_action_0 through _31 fill the 32 consecutive values 2131296327 to
     * 2131296358. They are ordered by the text of their suffixes, not by number: _1 is 2131296328,
     * _10 is 2131296329 and _2 is 2131296339. So accessibility_custom_action_0 + n gives _n only
     * for n of 0 or 1. For n = 2 it yields 2131296329, which is _10.
     */
    public static final int accessibility_action_clickable_span = 2131296326;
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
    /**
     * _2 comes after _19 and before _20 for the same reason. Since 2131296339 − 2131296327 = 12,
     * _2 is the thirteenth value of the run, not the third. Any table built by adding an index to
     * the _0 value would place _2's entry under _10's name.
     */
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
    /**
     * _3, at 2131296350, falls between _29 and _30. From _4 onward (2131296353), the single-digit
     * suffixes _4 to _9 take the last six values of the run, ending at 2131296358. That makes _9
     * the largest of the 32, even though _31 carries the biggest suffix.
     */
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
     * action0 (2131296359) is followed directly by action_bar (2131296360). The digit 0 has a
     * lower character code than the underscore, so the action_* run starts one value after
     * action0. action0 + 1 therefore names a different element, not a second numbered action.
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
    public static final int actionbar_bottom_divider = 2131296377;
    public static final int actionbar_content = 2131296378;
    public static final int actions = 2131296379;
    public static final int activity_chooser_view_content = 2131296380;
    public static final int add = 2131296383;
    public static final int alertTitle = 2131296387;
    public static final int alert_dialog_bottom_space = 2131296388;
    /**
     * allSelected (2131296393) and all_checked (2131296394) are one apart, yet each is a separate
     * name. The same holds for partSelected and part_checked (2131297735, 2131297736). A
     * comparison written against one of them is false for the other, so the constant named in code
     * must be the one the view actually carries.
     */
    public static final int allSelected = 2131296393;
    public static final int all_checked = 2131296394;
    public static final int always = 2131296395;
    public static final int amPm = 2131296396;
    public static final int animated_cancel = 2131296410;
    public static final int animated_cancel_button = 2131296411;
    public static final int animated_hint = 2131296412;
    public static final int animated_search_icon = 2131296414;
    public static final int animated_search_view = 2131296415;
    public static final int app_bar_layout = 2131296418;
    public static final int appbar_layout = 2131296421;
    public static final int area_friend_score = 2131296423;
    public static final int area_mine_score = 2131296424;
    public static final int area_taunt = 2131296425;
    /**
     * The arena_* names run without a break from arena_anim at 2131296426 to arena_win_game_tag at
     * 2131296445, twenty values in a row. Any new arena_* name set by hand to a number inside that
     * range would equal an existing one. For example, 2131296430 is already arena_friend_game_tag.
     */
    public static final int arena_anim = 2131296426;
    public static final int arena_bubble = 2131296427;
    public static final int arena_challenge = 2131296428;
    public static final int arena_friend = 2131296429;
    public static final int arena_friend_game_tag = 2131296430;
    public static final int arena_friend_icon = 2131296431;
    public static final int arena_friend_icon_bg = 2131296432;
    public static final int arena_friend_name = 2131296433;
    public static final int arena_friend_sex_icon = 2131296434;
    public static final int arena_game_icon = 2131296435;
    public static final int arena_game_progress = 2131296436;
    public static final int arena_mine = 2131296437;
    public static final int arena_mine_icon = 2131296438;
    public static final int arena_mine_icon_bg = 2131296439;
    public static final int arena_mine_name = 2131296440;
    public static final int arena_mine_sex_icon = 2131296441;
    public static final int arena_remaining_time = 2131296442;
    public static final int arena_score = 2131296443;
    public static final int arena_title = 2131296444;
    public static final int arena_win_game_tag = 2131296445;
    public static final int assignment = 2131296452;
    public static final int async = 2131296468;
    public static final int auto = 2131296471;
    public static final int automatic = 2131296477;
    public static final int back = 2131296479;
    public static final int back_btn = 2131296480;
    public static final int background_v = 2131296482;
    public static final int banner = 2131296483;
    public static final int banner_bg = 2131296484;
    public static final int banner_button = 2131296485;
    public static final int banner_indicator = 2131296488;
    public static final int banner_sub_title = 2131296489;
    public static final int banner_title = 2131296490;
    public static final int beginning = 2131296505;
    public static final int bg = 2131296506;
    public static final int big = 2131296509;
    public static final int bigRoundButton = 2131296510;
    public static final int big_img_head = 2131296511;
    public static final int blocking = 2131296515;
    public static final int body = 2131296516;
    /**
     * bold (2131296517), bold_italic (2131296518) and italic (2131297247) are view ids, not
     * Typeface styles. Typeface.BOLD is 1, ITALIC is 2 and BOLD_ITALIC is 3, and normal here is
     * 2131297643 where Typeface.NORMAL is 0. Both kinds are plain int, so the compiler accepts
     * either where the other belongs; only the value shows the mix-up.
     */
    public static final int bold = 2131296517;
    public static final int bold_italic = 2131296518;
    public static final int bottom = 2131296519;
    public static final int bottom_area = 2131296520;
    public static final int bottom_part = 2131296524;
    public static final int bottom_sheet_toolbar = 2131296527;
    public static final int box_count = 2131296530;
    public static final int browser_actions_header_text = 2131296531;
    public static final int browser_actions_menu_item_icon = 2131296532;
    public static final int browser_actions_menu_item_text = 2131296533;
    public static final int browser_actions_menu_items = 2131296534;
    public static final int browser_actions_menu_view = 2131296535;
    /**
     * btn_cancel (2131296546), cancel_action (2131296593) and cancel_button (2131296594) are three
     * distinct values. A switch on a view id needs a separate case for each one it wants to
     * handle. Any of them not listed falls to the default branch, or to no branch at all.
     */
    public static final int btn_cancel = 2131296546;
    public static final int btn_change = 2131296547;
    public static final int btn_confirm = 2131296551;
    public static final int btn_empty = 2131296555;
    public static final int btn_game_state = 2131296559;
    public static final int btn_play = 2131296565;
    public static final int btn_send = 2131296573;
    public static final int btn_setting = 2131296574;
    public static final int button = 2131296585;
    public static final int buttonPanel = 2131296588;
    public static final int calendar = 2131296591;
    public static final int cancel_action = 2131296593;
    public static final int cancel_button = 2131296594;
    public static final int cancel_divider = 2131296595;
    public static final int card_bg = 2131296597;
    public static final int card_bg_layout = 2131296598;
    public static final int card_body_view = 2131296599;
    public static final int card_component_container = 2131296600;
    public static final int card_component_content = 2131296601;
    public static final int card_component_content_change = 2131296602;
    public static final int card_content = 2131296603;
    public static final int card_game_list_container = 2131296605;
    public static final int card_game_list_item_btn = 2131296606;
    public static final int card_game_list_item_icon = 2131296607;
    public static final int card_game_list_item_icon_container = 2131296608;
    public static final int card_game_list_item_label = 2131296609;
    public static final int card_game_list_item_sub_title = 2131296610;
    public static final int card_game_list_item_title = 2131296611;
    public static final int card_game_list_item_title_container = 2131296612;
    public static final int card_header_view = 2131296613;
    public static final int card_iv = 2131296614;
    public static final int card_ly = 2131296615;
    public static final int card_other_title = 2131296616;
    public static final int card_sub_title = 2131296617;
    public static final int card_sub_title_container = 2131296618;
    public static final int card_title = 2131296619;
    public static final int card_title_container = 2131296620;
    public static final int card_title_item_progress_bg = 2131296621;
    public static final int card_title_item_progress_front = 2131296622;
    public static final int card_title_progress = 2131296623;
    public static final int category_icon = 2131296626;
    public static final int cdo_category_root = 2131296636;
    public static final int cdo_category_top_divider = 2131296637;
    public static final int cdo_listview_scrollchoice_checkbox = 2131296638;
    public static final int cdo_timepicker_hour_text = 2131296639;
    public static final int cdo_timepicker_minute_text = 2131296640;
    /**
     * center, centerCrop and centerInside take three adjacent values, 2131296641 to 2131296643,
     * and center_vertical follows at 2131296645. centerCrop sorts before center_vertical because
     * the uppercase C has a lower character code than the underscore. These are view ids;
     * Gravity.CENTER, by contrast, is 17.
     */
    public static final int center = 2131296641;
    public static final int centerCrop = 2131296642;
    public static final int centerInside = 2131296643;
    public static final int center_vertical = 2131296645;
    public static final int change_title = 2131296648;
    public static final int changeable_dialog_custom_container = 2131296649;
    public static final int changeable_dialog_message_container = 2131296650;
    public static final int changeable_dialog_message_view = 2131296651;
    public static final int checkbox = 2131296653;
    public static final int checked = 2131296656;
    public static final int checkedtextview = 2131296657;
    public static final int chip = 2131296658;
    /**
     * chip is 2131296658, chip1 to chip3 follow at 2131296659 to 2131296661, and chip_group comes
     * next at 2131296662. So chip + n equals the chipn constant for n from 1 to 3. chip3 + 1,
     * however, is chip_group, not a further numbered chip.
     */
    public static final int chip1 = 2131296659;
    public static final int chip2 = 2131296660;
    public static final int chip3 = 2131296661;
    public static final int chip_group = 2131296662;
    public static final int chronometer = 2131296663;
    public static final int circle = 2131296664;
    public static final int clamp = 2131296673;
    public static final int clear_text = 2131296675;
    public static final int click = 2131296676;
    public static final int collapseActionView = 2131296692;
    /**
     * colorProgressbarWidget (2131296693) sits before color_actionbar_back_title (2131296694)
     * because uppercase P sorts before the underscore. At the other end, coloritemdiver
     * (2131296728) and colorswitchWidget (2131296729) come after every color_* name, because the
     * underscore sorts before lowercase letters. Searching the list by prefix therefore needs to
     * look at both ends of the color block.
     */
    public static final int colorProgressbarWidget = 2131296693;
    public static final int color_actionbar_back_title = 2131296694;
    public static final int color_alert_dialog_list_divider = 2131296695;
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
    public static final int color_snack_bar = 2131296715;
    public static final int color_split_menu_view = 2131296716;
    /**
     * color_statusText1 to color_statusText3 and color_statusText_select take 2131296717 to
     * 2131296720 in a row. near_statusText (2131297617) and statusTexts (2131298166) are unrelated
     * values that happen to share part of the name.
     */
    public static final int color_statusText1 = 2131296717;
    public static final int color_statusText2 = 2131296718;
    public static final int color_statusText3 = 2131296719;
    public static final int color_statusText_select = 2131296720;
    public static final int color_tail_mark = 2131296721;
    /**
     * The four color_time_picker_* ids (2131296722 to 2131296725) and the four time_picker_* ids
     * (2131298300 to 2131298303) list ampm, date, hour and minute in the same order, and each pair
     * differs by 1578. For example, 2131298302 − 2131296724 = 1578 for the hour pair.
     * cdo_timepicker_* and theme1_timepicker_* form two further separate pairs.
     */
    public static final int color_time_picker_ampm = 2131296722;
    public static final int color_time_picker_date = 2131296723;
    public static final int color_time_picker_hour = 2131296724;
    public static final int color_time_picker_minute = 2131296725;
    public static final int color_title_layout = 2131296726;
    public static final int color_translucent_decor_background = 2131296727;
    public static final int coloritemdiver = 2131296728;
    public static final int colorswitchWidget = 2131296729;
    public static final int com_facebook_device_auth_instructions = 2131296732;
    public static final int com_facebook_fragment_container = 2131296733;
    public static final int com_facebook_login_fragment_progress_bar = 2131296734;
    public static final int com_facebook_smart_instructions_0 = 2131296735;
    public static final int com_facebook_smart_instructions_or = 2131296736;
    public static final int comment = 2131296740;
    public static final int comment_root = 2131296743;
    public static final int common_back_btn = 2131296745;
    public static final int common_container = 2131296746;
    /**
     * The three common_delete_option_dialog_* ids are consecutive, 2131296747 to 2131296749, in
     * the order cancel, delete, title. color_delete_alert_dialog_divider (2131296698) and
     * delete_alert_dialog (2131296853) are separate values, so handling one delete dialog's views
     * by range would not cover these two.
     */
    public static final int common_delete_option_dialog_cancel = 2131296747;
    public static final int common_delete_option_dialog_delete = 2131296748;
    public static final int common_delete_option_dialog_title = 2131296749;
    public static final int common_error_view = 2131296750;
    public static final int common_loading_view = 2131296751;
    public static final int common_title_bar = 2131296752;
    public static final int common_title_center_tv = 2131296753;
    public static final int common_white_title_right_iv = 2131296755;
    public static final int confirm_button = 2131296779;
    public static final int confirmation_code = 2131296780;
    public static final int container = 2131296782;
    public static final int content = 2131296784;
    public static final int contentPanel = 2131296785;
    public static final int contentSv = 2131296786;
    public static final int contentTv = 2131296787;
    public static final int content_container = 2131296788;
    public static final int content_img = 2131296789;
    public static final int content_img_container = 2131296790;
    public static final int content_subtitle = 2131296792;
    public static final int content_title = 2131296793;
    public static final int coordinator = 2131296795;
    public static final int cover_view = 2131296806;
    public static final int custom = 2131296811;
    public static final int customPanel = 2131296812;
    public static final int custom_actionbar_divider = 2131296813;
    public static final int custom_divider = 2131296814;
    public static final int custom_panel = 2131296815;
    public static final int cut = 2131296816;
    public static final int dataBinding = 2131296831;
    public static final int date_picker_actions = 2131296832;
    /**
     * day1 and day2 follow day directly (2131296839, 2131296840). In the same way, hour1 and hour2
     * follow hour (2131297150, 2131297151), and minute1 and minute2 follow minute (2131297559,
     * 2131297560). second1 and second2 (2131298064, 2131298065) have no bare second entry before
     * them. So second1 − 1 is 2131298063, which is search_voice_btn, an unrelated name.
     */
    public static final int day = 2131296838;
    public static final int day1 = 2131296839;
    public static final int day2 = 2131296840;
    public static final int dayUnit = 2131296842;
    public static final int decor_content_parent = 2131296846;
    public static final int decrement = 2131296848;
    public static final int defaultSmallRoundButton = 2131296849;
    public static final int default_activity_button = 2131296850;
    public static final int default_value = 2131296851;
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
    public static final int disableHome = 2131296878;
    public static final int dismissIv = 2131296882;
    public static final int divider = 2131296884;
    public static final int divider_line = 2131296885;
    public static final int divider_vertical = 2131296888;
    public static final int dot = 2131296890;
    public static final int double_row_widget = 2131296891;
    public static final int down = 2131296892;
    public static final int dropdown = 2131296901;
    public static final int dropdown_menu = 2131296902;
    public static final int edit_query = 2131296915;
    public static final int edittext_container = 2131296929;
    public static final int empty_page = 2131296945;
    public static final int end = 2131296946;
    public static final int end_padder = 2131296952;
    public static final int end_text = 2131296953;
    public static final int enlarge = 2131296955;
    public static final int error_img = 2131296964;
    public static final int error_msg = 2131296968;
    public static final int error_tv = 2131296971;
    public static final int et_input_box1 = 2131296972;
    public static final int expand_activities_button = 2131296976;
    public static final int expanded_menu = 2131296977;
    public static final int fade = 2131296980;
    public static final int fail = 2131296981;
    public static final int failUpOrDown = 2131296982;
    public static final int feed_back_tag_id = 2131296983;
    /**
     * The seven fight_game_loading_* ids are consecutive, 2131296985 to 2131296991. Each right_*
     * id is exactly 3 above its left_* partner: 2131296988 − 2131296985 = 3 for the avatar pair,
     * and likewise for the nickname and progress pairs. The tip id ends the run.
     */
    public static final int fight_game_loading_left_avatar = 2131296985;
    public static final int fight_game_loading_left_nickname = 2131296986;
    public static final int fight_game_loading_left_progress = 2131296987;
    public static final int fight_game_loading_right_avatar = 2131296988;
    public static final int fight_game_loading_right_nickname = 2131296989;
    public static final int fight_game_loading_right_progress = 2131296990;
    public static final int fight_game_loading_tip_tv = 2131296991;
    public static final int fill = 2131296992;
    public static final int fill_parent = 2131296994;
    public static final int filled = 2131296996;
    public static final int first_panel_container = 2131297000;
    public static final int fit = 2131297001;
    /**
     * fitBottomStart, fitCenter, fitEnd and fitStart are consecutive (2131297002 to 2131297005),
     * and fitXY follows at 2131297007. Being ints, they cannot stand in for an
     * ImageView.ScaleType, which is an enum; the compiler rejects that substitution outright.
     */
    public static final int fitBottomStart = 2131297002;
    public static final int fitCenter = 2131297003;
    public static final int fitEnd = 2131297004;
    public static final int fitStart = 2131297005;
    public static final int fitXY = 2131297007;
    public static final int fixed = 2131297008;
    public static final int fixed_height = 2131297011;
    public static final int fixed_width = 2131297012;
    public static final int fl_container_title = 2131297016;
    public static final int fl_game_info = 2131297017;
    public static final int fl_people_icon = 2131297019;
    public static final int fl_rank = 2131297020;
    public static final int floating = 2131297025;
    public static final int focusCrop = 2131297026;
    public static final int foot_view = 2131297028;
    public static final int footer_loading_progress = 2131297030;
    public static final int forever = 2131297035;
    public static final int fragment_container_view_tag = 2131297041;
    public static final int friends_list = 2131297046;
    public static final int full = 2131297049;
    public static final int full_bg = 2131297050;
    public static final int full_video_view = 2131297052;
    public static final int game_bg = 2131297057;
    public static final int game_btn = 2131297058;
    public static final int game_card_item_rank_num = 2131297059;
    public static final int game_card_ly = 2131297060;
    public static final int game_horizontal = 2131297070;
    public static final int game_icon = 2131297071;
    public static final int game_icon_ly = 2131297072;
    public static final int game_more_item_btn = 2131297076;
    public static final int game_name = 2131297077;
    public static final int game_play_number = 2131297079;
    public static final int game_progress = 2131297080;
    public static final int game_subtitle = 2131297082;
    public static final int game_tag = 2131297083;
    public static final int game_title = 2131297084;
    public static final int game_vertical = 2131297085;
    public static final int ghost_view = 2131297092;
    public static final int ghost_view_holder = 2131297093;
    /**
     * Names ending in tag or key, such as glide_tag_id here and row_index_key further down, are
     * still plain int constants. If one is passed as the key to View.setTag(int, Object), Android
     * throws IllegalArgumentException when key >>> 24 is below 2. For glide_tag_id, 2131297095 >>>
     * 24 is 127, so the key passes that check; every value in this class gives the same result.
     */
    public static final int glide_custom_view_target_tag = 2131297094;
    public static final int glide_tag_id = 2131297095;
    public static final int gone = 2131297111;
    public static final int group_divider = 2131297118;
    public static final int guide_main_layout = 2131297130;
    public static final int guide_root_layout = 2131297131;
    public static final int hardware = 2131297133;
    public static final int head = 2131297134;
    public static final int header_more = 2131297136;
    public static final int header_title = 2131297137;
    /**
     * high_264 and high_265 are 2131297141 and 2131297142. low_264 and low_265 are 2131297440 and
     * 2131297441, and mid_264 and mid_265 are 2131297547 and 2131297548. In each pair the _265 id
     * is the _264 id plus one. The digits in the names play no part in the values.
     */
    public static final int high_264 = 2131297141;
    public static final int high_265 = 2131297142;
    public static final int history_list = 2131297144;
    public static final int home = 2131297145;
    public static final int homeAsUp = 2131297146;
    /**
     * horizontal (2131297148) and vertical (2131298576) are view ids, not LinearLayout
     * orientations, which are 0 and 1. setOrientation rejects neither value at compile time, since
     * both are int, so the mix-up would appear only when the layout runs.
     */
    public static final int horizontal = 2131297148;
    public static final int hour = 2131297149;
    public static final int hour1 = 2131297150;
    public static final int hour2 = 2131297151;
    public static final int icon = 2131297154;
    public static final int icon_container = 2131297155;
    public static final int icon_frame = 2131297156;
    public static final int icon_group = 2131297157;
    public static final int icon_ly = 2131297158;
    public static final int ifRoom = 2131297163;
    public static final int image = 2131297215;
    public static final int image_template = 2131297216;
    public static final int img_bg = 2131297220;
    public static final int img_game_info = 2131297221;
    public static final int img_layout = 2131297223;
    public static final int img_rank = 2131297225;
    public static final int img_red_dot = 2131297226;
    public static final int increment = 2131297230;
    public static final int indeterminate = 2131297231;
    public static final int indicator = 2131297232;
    public static final int indicator_container = 2131297233;
    public static final int info = 2131297234;
    public static final int inline = 2131297237;
    public static final int installGift = 2131297239;
    public static final int invisible = 2131297244;
    public static final int italic = 2131297247;
    /**
     * item1 (2131297248) and item_1 (2131297249) are adjacent but distinct. item_1 to item_4 are
     * consecutive, up to 2131297252, so item_1 + 3 is item_4. item1 + 1, however, is item_1, not a
     * second item id.
     */
    public static final int item1 = 2131297248;
    public static final int item_1 = 2131297249;
    public static final int item_2 = 2131297250;
    public static final int item_3 = 2131297251;
    public static final int item_4 = 2131297252;
    public static final int item_progress_container = 2131297266;
    public static final int item_text_view = 2131297277;
    public static final int item_title = 2131297278;
    /**
     * item_touch_helper_previous_elevation is 2131297279, a different number from
     * NXitem_touch_helper_previous_elevation at 2131296283. Code that stores data under one of
     * these as a key cannot read it back under the other.
     */
    public static final int item_touch_helper_previous_elevation = 2131297279;
    public static final int iv_actionbar_back_icon = 2131297288;
    public static final int iv_bg = 2131297293;
    public static final int iv_bottom = 2131297296;
    public static final int iv_bottom_bg = 2131297297;
    public static final int iv_button_content_divider = 2131297298;
    public static final int iv_button_divider_1 = 2131297299;
    public static final int iv_button_divider_2 = 2131297300;
    public static final int iv_close = 2131297302;
    public static final int iv_del = 2131297304;
    public static final int iv_empty_icon = 2131297305;
    public static final int iv_game_avator = 2131297307;
    public static final int iv_game_pc = 2131297310;
    public static final int iv_icon = 2131297313;
    public static final int iv_icon_ly = 2131297314;
    public static final int iv_online_anim = 2131297322;
    public static final int iv_people_icon = 2131297323;
    public static final int iv_people_online_status = 2131297324;
    public static final int iv_people_sex_icon = 2131297325;
    public static final int iv_pk = 2131297326;
    public static final int iv_play_video = 2131297327;
    public static final int iv_progress = 2131297328;
    public static final int iv_security_button_content_divider = 2131297330;
    public static final int iv_snack_bar_icon = 2131297332;
    public static final int iv_tag = 2131297334;
    public static final int iv_top = 2131297335;
    public static final int iv_vs = 2131297340;
    public static final int jump_icon_red_dot = 2131297343;
    public static final int labeled = 2131297348;
    /**
     * large, largeCircle, largeOval and largerCircle are consecutive (2131297349 to 2131297352).
     * middle and middleCircle are 2131297549 and 2131297550. small, smallCircle, smallCircleButton
     * and smallOval take 2131298134 to 2131298137. So a circle id is its base size id plus one in
     * each group. The same offset does not give the oval id: largeOval is large + 2, while
     * smallOval is small + 3.
     */
    public static final int large = 2131297349;
    public static final int largeCircle = 2131297350;
    public static final int largeOval = 2131297351;
    public static final int largerCircle = 2131297352;
    public static final int layout_bg = 2131297354;
    public static final int layout_content = 2131297355;
    public static final int layout_root = 2131297357;
    public static final int leaf_img = 2131297358;
    public static final int leaf_sub_title = 2131297359;
    public static final int leaf_title = 2131297360;
    public static final int left = 2131297361;
    public static final int left_bottom = 2131297363;
    public static final int left_btn = 2131297364;
    public static final int left_icon = 2131297365;
    public static final int left_top = 2131297366;
    /**
     * line, line1 and line3 are 2131297384, 2131297385 and 2131297386. line3 equals line1 + 1
     * because values count positions in the list, not the digits in a name. So the number inside a
     * name cannot be turned into an offset.
     */
    public static final int line = 2131297384;
    public static final int line1 = 2131297385;
    public static final int line3 = 2131297386;
    public static final int linear_container_root = 2131297390;
    public static final int listMode = 2131297392;
    public static final int listPanel = 2131297393;
    public static final int list_divider = 2131297395;
    public static final int list_item = 2131297396;
    public static final int list_view = 2131297398;
    public static final int ll_people_tag_container = 2131297415;
    public static final int ll_video = 2131297420;
    public static final int load_content = 2131297423;
    public static final int loading = 2131297425;
    public static final int loading_container = 2131297426;
    public static final int loading_root = 2131297427;
    public static final int loading_text = 2131297431;
    public static final int loading_top_line = 2131297432;
    public static final int lottie_layer_name = 2131297439;
    public static final int low_264 = 2131297440;
    public static final int low_265 = 2131297441;
    public static final int ly_card_title = 2131297455;
    public static final int ly_content = 2131297456;
    public static final int ly_middle = 2131297462;
    public static final int ly_round = 2131297467;
    public static final int ly_shadow = 2131297468;
    public static final int ly_share = 2131297469;
    public static final int ly_top = 2131297472;
    public static final int main_layout = 2131297475;
    public static final int masked = 2131297485;
    public static final int match_parent = 2131297486;
    public static final int media_actions = 2131297520;
    public static final int media_title = 2131297521;
    public static final int medium = 2131297522;
    /**
     * menu_cancel, menu_icon_1, menu_icon_2, menu_msg_1, menu_msg_2 and menu_save take the six
     * values 2131297524 to 2131297529. Here menu_msg_n is always menu_icon_n + 2, for n of 1 and
     * 2.
     */
    public static final int menu_cancel = 2131297524;
    public static final int menu_icon_1 = 2131297525;
    public static final int menu_icon_2 = 2131297526;
    public static final int menu_msg_1 = 2131297527;
    public static final int menu_msg_2 = 2131297528;
    public static final int menu_save = 2131297529;
    public static final int message = 2131297530;
    public static final int message_view = 2131297546;
    public static final int mid_264 = 2131297547;
    public static final int mid_265 = 2131297548;
    public static final int middle = 2131297549;
    public static final int middleCircle = 2131297550;
    public static final int middle_title = 2131297551;
    public static final int mini = 2131297557;
    public static final int minute = 2131297558;
    public static final int minute1 = 2131297559;
    public static final int minute2 = 2131297560;
    public static final int minute_layout = 2131297561;
    public static final int mirror = 2131297562;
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
    public static final int next_banner_bg = 2131297625;
    public static final int noPoint = 2131297629;
    public static final int no_heard_close = 2131297633;
    public static final int no_more_left_line = 2131297634;
    public static final int no_more_right_line = 2131297635;
    public static final int no_more_root = 2131297636;
    public static final int no_more_text = 2131297637;
    /**
     * nomal (2131297639), none (2131297640), none_checked (2131297641) and normal (2131297643) are
     * four separate ids whose names differ by a letter or a suffix. A switch with one of them as a
     * case label does not match the others. Only the exact spelling decides which value is used.
     */
    public static final int nomal = 2131297639;
    public static final int none = 2131297640;
    public static final int none_checked = 2131297641;
    public static final int normal = 2131297643;
    public static final int normalLable = 2131297644;
    public static final int normal_bottom_sheet_toolbar = 2131297645;
    public static final int notification_background = 2131297646;
    public static final int notification_main_column = 2131297649;
    public static final int notification_main_column_container = 2131297650;
    public static final int notify_button = 2131297652;
    public static final int notify_content = 2131297653;
    public static final int notify_text = 2131297654;
    public static final int num_bg = 2131297655;
    public static final int num_left_ornament = 2131297656;
    public static final int num_right_ornament = 2131297657;
    public static final int num_title = 2131297658;
    public static final int numberpicker_input = 2131297659;
    /**
     * The lowercase nx-prefixed names form a third family, apart from both the NX names and the
     * bare names. For example, nxBigRoundButton is 2131297660 and bigRoundButton is 2131296510,
     * and nxDialog is 2131297662 while dialog is 2131296865. nx_color_page_indicator_dot
     * (2131297667) likewise differs from both NX and bare color_page_indicator_dot (2131296702).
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
     * off and on are 2131297696 and 2131297697. radio_off and radio_on are 2131297865 and
     * 2131297866. Both pairs are ordinary ids, not booleans or states. A test such as id == on is
     * true only for a view carrying exactly 2131297697.
     */
    public static final int off = 2131297696;
    public static final int on = 2131297697;
    /**
     * onAttachStateChangeListener (2131297698), onDateChanged (2131297699) and, further down,
     * textWatcher (2131298273) hold int values only. They are not listener objects, so whatever
     * they are paired with must be supplied by the caller that uses them as keys or ids.
     */
    public static final int onAttachStateChangeListener = 2131297698;
    public static final int onDateChanged = 2131297699;
    public static final int online_status_mark = 2131297701;
    public static final int open_graph = 2131297703;
    public static final int option_dialog_divider = 2131297709;
    public static final int ori = 2131297712;
    public static final int out_of_limit_container = 2131297716;
    public static final int out_of_limit_tips = 2131297717;
    public static final int outline = 2131297718;
    public static final int oval = 2131297720;
    public static final int packed = 2131297721;
    public static final int page = 2131297723;
    public static final int pager_container = 2131297725;
    public static final int panel_container = 2131297726;
    public static final int panel_outside = 2131297728;
    public static final int parallax = 2131297730;
    public static final int parent = 2131297731;
    public static final int parentPanel = 2131297732;
    public static final int parent_matrix = 2131297734;
    public static final int partSelected = 2131297735;
    public static final int part_checked = 2131297736;
    public static final int part_normal = 2131297737;
    public static final int password_toggle = 2131297738;
    public static final int pb = 2131297741;
    public static final int pb_progress = 2131297745;
    public static final int percent = 2131297748;
    public static final int pickers = 2131297761;
    public static final int pin = 2131297762;
    public static final int play = 2131297766;
    public static final int play_bg = 2131297767;
    public static final int play_btn = 2131297768;
    /**
     * The player_* names run from player_artwork at 2131297779 through player_rew at 2131297797.
     * The later group, from player_shutter at 2131297802 to player_volume_icon_full at 2131297809,
     * follows as a second unbroken block. Iterating over a numeric range that spans both blocks
     * would also pass the five values between them, which no player_* name here holds.
     */
    public static final int player_artwork = 2131297779;
    public static final int player_blur_view = 2131297780;
    public static final int player_blur_view_foreground = 2131297781;
    public static final int player_blur_view_ly = 2131297782;
    public static final int player_content = 2131297783;
    public static final int player_content_frame = 2131297784;
    public static final int player_controller_placeholder = 2131297785;
    public static final int player_duration = 2131297786;
    public static final int player_ffwd = 2131297787;
    public static final int player_next = 2131297789;
    public static final int player_notify_overlay = 2131297790;
    public static final int player_overlay = 2131297791;
    public static final int player_pause = 2131297792;
    public static final int player_play = 2131297793;
    public static final int player_position = 2131297794;
    public static final int player_prev = 2131297795;
    public static final int player_progress = 2131297796;
    public static final int player_rew = 2131297797;
    public static final int player_shutter = 2131297802;
    public static final int player_subtitles = 2131297803;
    public static final int player_switch = 2131297804;
    public static final int player_view = 2131297805;
    public static final int player_volume = 2131297806;
    public static final int player_volume_full = 2131297807;
    public static final int player_volume_icon = 2131297808;
    public static final int player_volume_icon_full = 2131297809;
    public static final int playing_num = 2131297810;
    public static final int pointWithNum = 2131297811;
    public static final int ponitOnly = 2131297812;
    public static final int popup_item_imageView = 2131297815;
    public static final int popup_item_textView = 2131297816;
    public static final int popup_list_view = 2131297817;
    public static final int popup_list_window_item_icon = 2131297818;
    public static final int popup_list_window_item_red_dot = 2131297819;
    public static final int popup_list_window_item_title = 2131297820;
    public static final int preference_category_divider = 2131297825;
    public static final int preference_end_container = 2131297826;
    public static final int preference_end_icon = 2131297827;
    public static final int preference_end_multi_container = 2131297828;
    public static final int preference_end_multi_icon = 2131297829;
    public static final int preference_end_multi_text = 2131297830;
    public static final int preference_end_text = 2131297831;
    public static final int preference_loadingView = 2131297832;
    public static final int preference_loading_text = 2131297833;
    public static final int preparing_game_activity_bubble_blue = 2131297835;
    public static final int preparing_game_activity_bubble_orange = 2131297836;
    public static final int preparing_game_activity_bubble_red = 2131297837;
    public static final int preparing_game_activity_container = 2131297838;
    public static final int preparing_game_activity_progressbar = 2131297839;
    public static final int pressed = 2131297840;
    public static final int progress = 2131297844;
    public static final int progress_bar = 2131297846;
    public static final int progress_circular = 2131297849;
    public static final int progress_horizontal = 2131297851;
    public static final int quick_game_symbol = 2131297860;
    public static final int radio = 2131297862;
    public static final int radio_button = 2131297863;
    public static final int radio_layout = 2131297864;
    public static final int radio_off = 2131297865;
    public static final int radio_on = 2131297866;
    /**
     * radius_0 to radius_6 are consecutive (2131297867 to 2131297873), so radius_0 + n equals
     * radius_n for n from 0 to 6. radius_6 + 1 is radius_large_13 at 2131297874, and the 13 in
     * that name has no bearing on its value.
     */
    public static final int radius_0 = 2131297867;
    public static final int radius_1 = 2131297868;
    public static final int radius_2 = 2131297869;
    public static final int radius_3 = 2131297870;
    public static final int radius_4 = 2131297871;
    public static final int radius_5 = 2131297872;
    public static final int radius_6 = 2131297873;
    public static final int radius_large_13 = 2131297874;
    public static final int rank_crown = 2131297875;
    /**
     * rank_crown, rank_info1 to rank_info3 and rank_num take 2131297875 to 2131297879. So
     * rank_info1 + 2 is rank_info3, and rank_info3 + 1 is rank_num. img_rank (2131297225), fl_rank
     * (2131297020) and tv_rank (2131298447) lie elsewhere and are not part of this run.
     */
    public static final int rank_info1 = 2131297876;
    public static final int rank_info2 = 2131297877;
    public static final int rank_info3 = 2131297878;
    public static final int rank_num = 2131297879;
    public static final int rb_icon = 2131297882;
    public static final int real_content_container = 2131297885;
    public static final int recommended_recycler_view = 2131297896;
    public static final int rectangle = 2131297897;
    public static final int recycler_view = 2131297901;
    public static final int red_dot = 2131297908;
    public static final int repeat = 2131297916;
    public static final int replay_bg = 2131297917;
    public static final int replay_bg_ly = 2131297918;
    public static final int replay_bg_mask = 2131297919;
    public static final int replay_icon = 2131297920;
    public static final int replay_ly = 2131297921;
    public static final int resources = 2131297923;
    public static final int restart = 2131297924;
    public static final int reverse = 2131297925;
    public static final int right = 2131297929;
    public static final int right_btn = 2131297931;
    public static final int right_icon = 2131297932;
    public static final int right_icon_text = 2131297933;
    public static final int right_side = 2131297934;
    public static final int right_tv = 2131297935;
    public static final int rl_actionbar_option = 2131297937;
    public static final int rl_btn_pk = 2131297940;
    public static final int rl_content = 2131297942;
    public static final int rl_people_container = 2131297950;
    public static final int rl_people_name = 2131297951;
    public static final int rl_root = 2131297956;
    public static final int root = 2131297967;
    public static final int round = 2131297970;
    public static final int roundRect = 2131297971;
    public static final int rounded = 2131297972;
    public static final int row_index_key = 2131297973;
    public static final int rt_card_title_view = 2131297974;
    public static final int save_non_transition_alpha = 2131298012;
    public static final int save_overlay_view = 2131298013;
    public static final int scale = 2131298015;
    public static final int screen = 2131298018;
    public static final int scrollIndicatorDown = 2131298020;
    public static final int scrollIndicatorUp = 2131298021;
    public static final int scrollView = 2131298022;
    public static final int scroll_content = 2131298023;
    public static final int scroll_item = 2131298024;
    public static final int scroll_panel = 2131298025;
    public static final int scroll_text = 2131298026;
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
    public static final int second1 = 2131298064;
    public static final int second2 = 2131298065;
    public static final int secondary = 2131298066;
    public static final int seekbar = 2131298069;
    public static final int seekbar_value = 2131298071;
    public static final int select_dialog_listview = 2131298073;
    public static final int select_dialog_scroll = 2131298074;
    public static final int select_icon = 2131298075;
    public static final int selected = 2131298076;
    public static final int selected_normal = 2131298077;
    public static final int selection_item = 2131298078;
    public static final int sep_line = 2131298085;
    public static final int shadow = 2131298096;
    /**
     * The share_* names start at share_app_icon, 2131298101. In the share_ly_* pairs, each
     * _no_round id is its partner plus one: info is 2131298112 and 2131298113, match is 2131298114
     * and 2131298115, and match_result is 2131298116 and 2131298117. ly_share (2131297469) is
     * spelled with the prefix reversed and sits far from this block.
     */
    public static final int share_app_icon = 2131298101;
    public static final int share_app_name = 2131298102;
    public static final int share_dialog_title = 2131298103;
    public static final int share_dialog_tv_cancel = 2131298104;
    public static final int share_friend_selector = 2131298105;
    public static final int share_friends_more_icon = 2131298106;
    public static final int share_line = 2131298109;
    public static final int share_list_view = 2131298110;
    public static final int share_ly_dialog = 2131298111;
    public static final int share_ly_info = 2131298112;
    public static final int share_ly_info_no_round = 2131298113;
    public static final int share_ly_match = 2131298114;
    public static final int share_ly_match_no_round = 2131298115;
    public static final int share_ly_match_result = 2131298116;
    public static final int share_ly_match_result_no_round = 2131298117;
    public static final int share_msg = 2131298118;
    public static final int share_msg_container = 2131298119;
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
    public static final int special_effects_controller_view_tag = 2131298145;
    public static final int spinner = 2131298146;
    public static final int split_action_bar = 2131298148;
    public static final int spread = 2131298149;
    public static final int spread_inside = 2131298150;
    /**
     * src_atop, src_in and src_over (2131298152 to 2131298154) are ints. Unlike the int-valued
     * platform constants named in other comments here, they cannot be passed where a
     * PorterDuff.Mode is expected, because that type is an enum. The compiler rejects the call, so
     * this mix-up cannot reach run time.
     */
    public static final int src_atop = 2131298152;
    public static final int src_in = 2131298153;
    public static final int src_over = 2131298154;
    public static final int standard = 2131298155;
    public static final int start = 2131298157;
    public static final int statusTexts = 2131298166;
    public static final int status_bar_latest_event_content = 2131298168;
    public static final int statusbarutil_fake_status_bar_view = 2131298169;
    public static final int statusbarutil_translucent_view = 2131298170;
    /**
     * stepLess (2131298171) and step_less (2131298172) are adjacent and distinct. The same holds
     * for pointWithNum and NXpointWithNum, and for unSelected and unselected. In each case the
     * only difference between the names is case or an underscore, and the values still differ.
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
     * The nine support_* ids are the NXsupport_* ids plus 1882 (for example, 2131298192 −
     * 2131296310 = 1882 for the up pair). progress_circular (2131297849) and progress_horizontal
     * (2131297851) form a third, unrelated pair. So support_progress_circular,
     * NXsupport_progress_circular and progress_circular are three different numbers.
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
    public static final int surface_view = 2131298193;
    public static final int switchWidget = 2131298198;
    public static final int switch_layout = 2131298202;
    public static final int tab = 2131298210;
    public static final int tabMode = 2131298211;
    public static final int tab_divider = 2131298212;
    public static final int tab_layout = 2131298213;
    public static final int tag = 2131298218;
    /**
     * tag_accessibility_actions through tag_accessibility_pane_title are four consecutive values,
     * 2131298219 to 2131298222. tag_transition_group (2131298243) and the two tag_unhandled_* ids
     * (2131298245, 2131298246) stand further on. Like every field here, each is unique only by
     * name and number, not by any prefix rule.
     */
    public static final int tag_accessibility_actions = 2131298219;
    public static final int tag_accessibility_clickable_spans = 2131298220;
    public static final int tag_accessibility_heading = 2131298221;
    public static final int tag_accessibility_pane_title = 2131298222;
    public static final int tag_icon = 2131298232;
    public static final int tag_resource_dto = 2131298239;
    public static final int tag_screen_reader_focusable = 2131298240;
    public static final int tag_transition_group = 2131298243;
    public static final int tag_unhandled_key_event_manager = 2131298245;
    public static final int tag_unhandled_key_listeners = 2131298246;
    public static final int tail = 2131298248;
    public static final int test_checkbox_android_button_tint = 2131298260;
    public static final int test_checkbox_app_button_tint = 2131298261;
    public static final int text = 2131298265;
    public static final int text2 = 2131298266;
    public static final int textSpacerNoButtons = 2131298268;
    public static final int textSpacerNoTitle = 2131298269;
    public static final int textView_child = 2131298272;
    public static final int textWatcher = 2131298273;
    public static final int text_input_end_icon = 2131298275;
    public static final int text_input_start_icon = 2131298278;
    public static final int textinput_counter = 2131298284;
    public static final int textinput_error = 2131298285;
    public static final int textinput_helper_text = 2131298286;
    public static final int textinput_placeholder = 2131298287;
    public static final int textinput_prefix_text = 2131298288;
    public static final int textinput_suffix_text = 2131298289;
    public static final int texture_view = 2131298290;
    /**
     * The theme1_* and cdo_* names line up pairwise for category_root, category_top_divider,
     * timepicker_hour_text and timepicker_minute_text. In each such pair the theme1 id is the cdo
     * id plus 1655; for example, 2131298291 − 2131296636 = 1655. theme1_preference (2131298293)
     * and cdo_listview_scrollchoice_checkbox (2131296638) also share that offset, but their names
     * do not match.
     */
    public static final int theme1_category_root = 2131298291;
    public static final int theme1_category_top_divider = 2131298292;
    public static final int theme1_preference = 2131298293;
    public static final int theme1_timepicker_hour_text = 2131298294;
    public static final int theme1_timepicker_minute_text = 2131298295;
    public static final int thumbnail = 2131298296;
    public static final int time = 2131298297;
    public static final int time_container_bg_long = 2131298298;
    public static final int time_container_bg_short = 2131298299;
    public static final int time_picker_ampm = 2131298300;
    public static final int time_picker_date = 2131298301;
    public static final int time_picker_hour = 2131298302;
    public static final int time_picker_minute = 2131298303;
    public static final int time_pickers = 2131298304;
    public static final int tips = 2131298305;
    public static final int title = 2131298306;
    public static final int titleDivider = 2131298307;
    public static final int titleDividerNoCustom = 2131298308;
    public static final int title_bar = 2131298309;
    public static final int title_container = 2131298313;
    public static final int title_ly = 2131298317;
    public static final int title_template = 2131298319;
    public static final int title_view_container = 2131298321;
    public static final int tool = 2131298326;
    public static final int toolbar = 2131298327;
    public static final int top = 2131298330;
    public static final int topPanel = 2131298331;
    public static final int top_img = 2131298332;
    public static final int top_tip_refresh = 2131298334;
    public static final int top_tip_refresh_text = 2131298335;
    public static final int topic_des = 2131298336;
    public static final int topic_title = 2131298337;
    public static final int touch_outside = 2131298338;
    public static final int touchsearch_popup_container = 2131298339;
    public static final int touchsearch_popup_content = 2131298340;
    public static final int touchsearch_popup_content_name = 2131298341;
    public static final int touchsearch_popup_content_scrollview = 2131298342;
    public static final int touchsearch_popup_content_textview = 2131298343;
    public static final int transition_current_scene = 2131298347;
    public static final int transition_layout_save = 2131298348;
    public static final int transition_position = 2131298349;
    public static final int transition_scene_layoutid_cache = 2131298350;
    public static final int transition_transform = 2131298351;
    public static final int tv_action = 2131298369;
    public static final int tv_actionbar_title = 2131298370;
    public static final int tv_byte = 2131298379;
    public static final int tv_congratulate = 2131298389;
    public static final int tv_congratulate_desc = 2131298390;
    public static final int tv_date = 2131298397;
    public static final int tv_desc = 2131298400;
    public static final int tv_divide = 2131298401;
    public static final int tv_empty_desc = 2131298405;
    public static final int tv_game_name = 2131298412;
    public static final int tv_game_pk = 2131298413;
    public static final int tv_game_rangking = 2131298414;
    public static final int tv_game_time = 2131298415;
    public static final int tv_hint = 2131298417;
    public static final int tv_info_ly = 2131298419;
    public static final int tv_match_date = 2131298426;
    public static final int tv_name = 2131298429;
    public static final int tv_people_desc = 2131298433;
    public static final int tv_people_location = 2131298434;
    public static final int tv_people_name = 2131298435;
    public static final int tv_percentage = 2131298437;
    public static final int tv_play = 2131298440;
    public static final int tv_player_num_online = 2131298441;
    public static final int tv_quick_game_symbol = 2131298446;
    public static final int tv_rank = 2131298447;
    public static final int tv_snack_bar_action = 2131298456;
    public static final int tv_snack_bar_content = 2131298457;
    public static final int tv_sub_title = 2131298462;
    public static final int tv_title = 2131298464;
    public static final int tv_to_username = 2131298467;
    public static final int tv_type = 2131298470;
    public static final int tv_user_name = 2131298480;
    public static final int txt_content = 2131298493;
    public static final int txt_exit = 2131298494;
    public static final int txt_statement = 2131298495;
    public static final int txt_title = 2131298496;
    /**
     * unSelected is 2131298498 and unselected is 2131298505, so the two differ by 7 although their
     * names differ only in one letter's case. selected (2131298076) and selected_normal
     * (2131298077) pair in the same way as unselected and unselected_normal (2131298505,
     * 2131298506), each being one apart.
     */
    public static final int unSelected = 2131298498;
    public static final int unchecked = 2131298499;
    public static final int unclick = 2131298500;
    public static final int uniform = 2131298501;
    public static final int unknown = 2131298502;
    public static final int unlabeled = 2131298503;
    public static final int unpressed = 2131298504;
    public static final int unselected = 2131298505;
    public static final int unselected_normal = 2131298506;
    public static final int up = 2131298507;
    public static final int upingOrDowning = 2131298518;
    public static final int useLogo = 2131298519;
    /**
     * user1 is 2131298520 and user1_name is 2131298521. user2 to user5 follow at 2131298522 to
     * 2131298525, so user1 + 1 is user1_name. That makes user2 equal to user1 + 2, and user5 equal
     * to user1 + 5, not user1 + 4.
     */
    public static final int user1 = 2131298520;
    public static final int user1_name = 2131298521;
    public static final int user2 = 2131298522;
    public static final int user3 = 2131298523;
    public static final int user4 = 2131298524;
    public static final int user5 = 2131298525;
    public static final int user_icon = 2131298555;
    public static final int user_tag = 2131298557;
    public static final int username = 2131298559;
    public static final int v_bg = 2131298565;
    public static final int v_people_icon_bg = 2131298571;
    public static final int vertical = 2131298576;
    public static final int video_all_ll = 2131298579;
    public static final int view_bg = 2131298593;
    public static final int view_intercept_click = 2131298595;
    public static final int view_offset_helper = 2131298596;
    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner are three consecutive ints, 2131298599 to 2131298601. If
     * used as setTag keys, each gives 127 for key >>> 24. That passes the platform check, which
     * only rejects results below 2.
     */
    public static final int view_tree_lifecycle_owner = 2131298599;
    public static final int view_tree_saved_state_registry_owner = 2131298600;
    public static final int view_tree_view_model_store_owner = 2131298601;
    public static final int view_video = 2131298602;
    /**
     * visible (2131298604), invisible (2131297244) and gone (2131297111) are view ids, not the
     * View visibility flags VISIBLE = 0, INVISIBLE = 4 and GONE = 8. setVisibility accepts any int
     * at compile time, so passing one of these ids there would not request the matching
     * visibility.
     */
    public static final int visible = 2131298604;
    public static final int visible_removing_fragment_view_tag = 2131298605;
    public static final int wait = 2131298610;
    public static final int waitUpOrDown = 2131298611;
    public static final int withText = 2131298614;
    public static final int withinBounds = 2131298615;
    public static final int wrap = 2131298616;
    /**
     * wrap_content is 2131298617, a view id, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
     * Likewise match_parent (2131297486) and fill_parent (2131296994) differ from MATCH_PARENT and
     * FILL_PARENT, which are -1. Used as a layout width or height, one of these ids would request
     * an exact size of over two billion pixels.
     */
    public static final int wrap_content = 2131298617;
    public static final int year = 2131298618;
    /**
     * zero_corner_chip holds the largest value in the class, 2131298620, which is 2363 above the
     * smallest, BOTTOM_END at 2131296257. A loop from BOTTOM_END to zero_corner_chip visits 2364
     * ints. That is more than the number of names declared here, so not every int in the range has
     * a name.
     */
    public static final int zero_corner_chip = 2131298620;

    /**
     * Only code inside this class could call the empty private constructor, and none does, so no
     * R$id instance is ever created. Declaring it also stops Java from adding its implicit public
     * no-argument constructor. Callers therefore reach the values only through the static fields.
     */
    private R$id() {
    }
}

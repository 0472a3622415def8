/*
 * Re-exposes the view identifiers of this package's R.id class as fields of a separate top-level
 * class, one public static final int per name, each set from the R.id field of exactly the same
 * spelling. Each value is read when this class is initialized, and because the fields are final,
 * R$id.X keeps the value R.id.X had at that moment. There is no other state, no method and no
 * order of calls to respect. Code elsewhere can use either R$id.X or R.id.X to get the same int.
 */
package com.nearme.play.card.base;

/**
 * The dollar sign is an ordinary identifier character here, so R$id names this top-level class and
 * not the nested R.id. R$id.abl and R.id.abl are therefore two different fields, even though the
 * first is assigned from the second. With no instance members and a final declaration, the class
 * works only as a holder of constants.
 */
public final class R$id {
    /**
     * No import appears in this file, so every R on a right-hand side resolves to the R class of
     * com.nearme.play.card.base. Each R.id field named below must exist there under exactly the
     * same spelling, or this class no longer compiles. Adding a field here therefore means the
     * matching R.id entry must already exist.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    /**
     * BTN_TYPE_FULL, BTN_TYPE_HALF, BTN_TYPE_NONE and BTN_TYPE_WHITE are four independent copies.
     * They can serve as switch case labels only if they are constant variables. That in turn holds
     * only if the R.id fields they read are themselves compile-time constants, which is decided in
     * R, not here.
     */
    public static final int BTN_TYPE_FULL = R.id.BTN_TYPE_FULL;

    public static final int BTN_TYPE_HALF = R.id.BTN_TYPE_HALF;

    public static final int BTN_TYPE_NONE = R.id.BTN_TYPE_NONE;

    public static final int BTN_TYPE_WHITE = R.id.BTN_TYPE_WHITE;

    public static final int NO_DEBUG = R.id.NO_DEBUG;

    /**
     * NXalert_dialog_bottom_space and the later alert_dialog_bottom_space are separate fields,
     * each copied from its own R.id namesake. Nothing in this class ties the two together, so
     * removing or renaming one R.id entry affects only the field that reads it.
     */
    public static final int NXalert_dialog_bottom_space = R.id.NXalert_dialog_bottom_space;

    public static final int NXfill_parent = R.id.NXfill_parent;

    public static final int NXitem_touch_helper_previous_elevation = R.id.NXitem_touch_helper_previous_elevation;

    public static final int NXlarge = R.id.NXlarge;

    public static final int NXlistPanel = R.id.NXlistPanel;

    /**
     * NXmatch_parent, NXwrap_content and NXfill_parent have unprefixed partners match_parent,
     * wrap_content and fill_parent further down. All six are plain ints copied from R.id and carry
     * no link to any layout-size constant. Each holds whatever its own R.id field holds.
     */
    public static final int NXmatch_parent = R.id.NXmatch_parent;

    public static final int NXmedium = R.id.NXmedium;

    public static final int NXnoPoint = R.id.NXnoPoint;

    public static final int NXoption_dialog_divider = R.id.NXoption_dialog_divider;

    public static final int NXpointWithNum = R.id.NXpointWithNum;

    /**
     * The spellings NXponitOnly and ponitOnly must stay identical to their R.id sources. Renaming
     * one here without renaming the R.id field breaks compilation. Renaming it in both places
     * breaks every caller that uses the old name.
     */
    public static final int NXponitOnly = R.id.NXponitOnly;

    public static final int NXsearch_icon = R.id.NXsearch_icon;

    public static final int NXsearch_src = R.id.NXsearch_src;

    public static final int NXsearch_src_icon = R.id.NXsearch_src_icon;

    public static final int NXsmall = R.id.NXsmall;

    public static final int NXsummary_text2 = R.id.NXsummary_text2;

    /**
     * The NXsupport_ fields form a set of nine suffixes: action_bar_activity_content,
     * action_bar_spinner, action_menu_divider, action_menu_presenter, home, progress_circular,
     * progress_horizontal, split_action_bar and up. The same nine suffixes appear again with a
     * support_ prefix and once more with no prefix. That makes 27 separate lookups, none derived
     * from another.
     */
    public static final int NXsupport_action_bar_activity_content = R.id.NXsupport_action_bar_activity_content;

    public static final int NXsupport_action_bar_spinner = R.id.NXsupport_action_bar_spinner;

    public static final int NXsupport_action_menu_divider = R.id.NXsupport_action_menu_divider;

    public static final int NXsupport_action_menu_presenter = R.id.NXsupport_action_menu_presenter;

    public static final int NXsupport_home = R.id.NXsupport_home;

    public static final int NXsupport_progress_circular = R.id.NXsupport_progress_circular;

    public static final int NXsupport_progress_horizontal = R.id.NXsupport_progress_horizontal;

    public static final int NXsupport_split_action_bar = R.id.NXsupport_split_action_bar;

    public static final int NXsupport_up = R.id.NXsupport_up;

    public static final int NXwrap_content = R.id.NXwrap_content;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are three unrelated ints as far as this class is
     * concerned. Code that combines or compares them depends only on the values R.id supplies.
     */
    public static final int SHOW_ALL = R.id.SHOW_ALL;

    public static final int SHOW_PATH = R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    public static final int TOP_END = R.id.TOP_END;

    public static final int TOP_START = R.id.TOP_START;

    public static final int abl = R.id.abl;

    public static final int accelerate = R.id.accelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * The accessibility_custom_action_ fields cover the numbers 0 through 31, 32 fields in all.
     * They are declared in character order rather than numeric order: after 0 and 1 come 10
     * through 19, then 2, then 20 through 29, then 3, 30 and 31, and finally 4 through 9. Anyone
     * looking for number 5 should search by name instead of scanning by position.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * action0 sits before action_bar because the character 0 sorts before the underscore. It is
     * otherwise unrelated to the action_ group that follows.
     */
    public static final int action0 = R.id.action0;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int add = R.id.add;

    public static final int alertTitle = R.id.alertTitle;

    public static final int alert_dialog_bottom_space = R.id.alert_dialog_bottom_space;

    public static final int alert_title_scroll_view = R.id.alert_title_scroll_view;

    public static final int aligned = R.id.aligned;

    /**
     * allSelected, partSelected and unSelected form one naming pattern, while all_checked,
     * part_checked and none_checked form another. Each of these six fields copies its own R.id
     * entry, and no field here is derived from another.
     */
    public static final int allSelected = R.id.allSelected;

    public static final int all_checked = R.id.all_checked;

    public static final int amPm = R.id.amPm;

    public static final int animateToEnd = R.id.animateToEnd;

    public static final int animateToStart = R.id.animateToStart;

    public static final int animated_cancel = R.id.animated_cancel;

    public static final int animated_cancel_button = R.id.animated_cancel_button;

    public static final int animated_hint = R.id.animated_hint;

    public static final int animated_hint_layout = R.id.animated_hint_layout;

    public static final int animated_search_icon = R.id.animated_search_icon;

    public static final int animated_search_view = R.id.animated_search_view;

    public static final int animator = R.id.animator;

    public static final int appbar_layout = R.id.appbar_layout;

    public static final int arc = R.id.arc;

    public static final int asConfigured = R.id.asConfigured;

    public static final int assignment = R.id.assignment;

    public static final int async = R.id.async;

    public static final int auto = R.id.auto;

    public static final int autoComplete = R.id.autoComplete;

    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    public static final int automatic = R.id.automatic;

    public static final int banner_indicator = R.id.banner_indicator;

    public static final int barrier = R.id.barrier;

    public static final int baseline = R.id.baseline;

    public static final int big = R.id.big;

    public static final int bigRoundButton = R.id.bigRoundButton;

    public static final int blocking = R.id.blocking;

    public static final int body = R.id.body;

    public static final int bottom = R.id.bottom;

    public static final int bottom_bar = R.id.bottom_bar;

    public static final int bottom_sheet_dialog = R.id.bottom_sheet_dialog;

    public static final int bottom_sheet_toolbar = R.id.bottom_sheet_toolbar;

    public static final int bounce = R.id.bounce;

    public static final int btn_confirm = R.id.btn_confirm;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int button_layout = R.id.button_layout;

    public static final int calendar = R.id.calendar;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_button = R.id.cancel_button;

    public static final int cancel_divider = R.id.cancel_divider;

    /**
     * The card_ fields, including the nested card_game_list_item_ group, are independent copies
     * like the rest. A layout or caller that needs several of them must look each one up by name.
     */
    public static final int card_body_view = R.id.card_body_view;

    public static final int card_component_container = R.id.card_component_container;

    public static final int card_component_content = R.id.card_component_content;

    public static final int card_component_content_change = R.id.card_component_content_change;

    public static final int card_game_list_container = R.id.card_game_list_container;

    public static final int card_game_list_item_btn = R.id.card_game_list_item_btn;

    public static final int card_game_list_item_icon = R.id.card_game_list_item_icon;

    public static final int card_game_list_item_icon_container = R.id.card_game_list_item_icon_container;

    public static final int card_game_list_item_label = R.id.card_game_list_item_label;

    public static final int card_game_list_item_sub_title = R.id.card_game_list_item_sub_title;

    public static final int card_game_list_item_title = R.id.card_game_list_item_title;

    public static final int card_game_list_item_title_container = R.id.card_game_list_item_title_container;

    public static final int card_header_view = R.id.card_header_view;

    public static final int card_ly = R.id.card_ly;

    public static final int card_other_title = R.id.card_other_title;

    public static final int card_sub_title = R.id.card_sub_title;

    public static final int card_sub_title_container = R.id.card_sub_title_container;

    public static final int card_title = R.id.card_title;

    public static final int card_title_container = R.id.card_title_container;

    public static final int card_title_item_progress_bg = R.id.card_title_item_progress_bg;

    public static final int card_title_item_progress_front = R.id.card_title_item_progress_front;

    public static final int card_title_progress = R.id.card_title_progress;

    public static final int center = R.id.center;

    public static final int centerCrop = R.id.centerCrop;

    public static final int centerInside = R.id.centerInside;

    public static final int center_vertical = R.id.center_vertical;

    public static final int chain = R.id.chain;

    public static final int changeable_dialog_custom_container = R.id.changeable_dialog_custom_container;

    public static final int changeable_dialog_message_container = R.id.changeable_dialog_message_container;

    public static final int changeable_dialog_message_view = R.id.changeable_dialog_message_view;

    public static final int check_box_layout = R.id.check_box_layout;

    public static final int checkbox = R.id.checkbox;

    public static final int checkbox_password = R.id.checkbox_password;

    public static final int checked = R.id.checked;

    public static final int checkedtextview = R.id.checkedtextview;

    public static final int chip = R.id.chip;

    /**
     * chip, chip1, chip2, chip3 and chip_group are five distinct fields. The numbered ones are not
     * computed from chip, so chip2 does not equal chip plus any offset unless R.id happens to
     * assign values that way.
     */
    public static final int chip1 = R.id.chip1;

    public static final int chip2 = R.id.chip2;

    public static final int chip3 = R.id.chip3;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    public static final int circle = R.id.circle;

    public static final int circle_center = R.id.circle_center;

    public static final int clamp = R.id.clamp;

    public static final int clear_text = R.id.clear_text;

    public static final int click = R.id.click;

    public static final int clockwise = R.id.clockwise;

    public static final int close = R.id.close;

    public static final int collapsable = R.id.collapsable;

    public static final int colorProgressbarWidget = R.id.colorProgressbarWidget;

    public static final int color_alert_dialog_list_divider = R.id.color_alert_dialog_list_divider;

    public static final int color_delete_alert_dialog_divider = R.id.color_delete_alert_dialog_divider;

    public static final int color_head_mark = R.id.color_head_mark;

    public static final int color_page_indicator_dot = R.id.color_page_indicator_dot;

    public static final int color_popup_list_view = R.id.color_popup_list_view;

    public static final int color_preference_divider = R.id.color_preference_divider;

    public static final int color_preference_listview = R.id.color_preference_listview;

    public static final int color_preference_widget_jump = R.id.color_preference_widget_jump;

    public static final int color_sau_dialog_descrpition = R.id.color_sau_dialog_descrpition;

    public static final int color_sau_dialog_network_prompt = R.id.color_sau_dialog_network_prompt;

    public static final int color_sau_dialog_size = R.id.color_sau_dialog_size;

    public static final int color_sau_dialog_vername = R.id.color_sau_dialog_vername;

    public static final int color_security_alertdailog_checkbox = R.id.color_security_alertdailog_checkbox;

    public static final int color_security_alertdailog_message = R.id.color_security_alertdailog_message;

    public static final int color_security_alertdialog_statement = R.id.color_security_alertdialog_statement;

    public static final int color_snack_bar = R.id.color_snack_bar;

    public static final int color_statusText1 = R.id.color_statusText1;

    public static final int color_statusText2 = R.id.color_statusText2;

    public static final int color_statusText3 = R.id.color_statusText3;

    public static final int color_statusText_select = R.id.color_statusText_select;

    public static final int color_tail_mark = R.id.color_tail_mark;

    public static final int color_time_picker_ampm = R.id.color_time_picker_ampm;

    public static final int color_time_picker_date = R.id.color_time_picker_date;

    public static final int color_time_picker_hour = R.id.color_time_picker_hour;

    public static final int color_time_picker_minute = R.id.color_time_picker_minute;

    public static final int coloritemdiver = R.id.coloritemdiver;

    public static final int colorswitchWidget = R.id.colorswitchWidget;

    public static final int common_container = R.id.common_container;

    public static final int component_title = R.id.component_title;

    public static final int confirm_button = R.id.confirm_button;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int contentPanel = R.id.contentPanel;

    public static final int contentSv = R.id.contentSv;

    public static final int contentTv = R.id.contentTv;

    public static final int content_img = R.id.content_img;

    public static final int contiguous = R.id.contiguous;

    public static final int coordinator = R.id.coordinator;

    public static final int cos = R.id.cos;

    /**
     * The coui_security_alertdailog_ and color_security_alertdailog_ groups and
     * nx_security_alert_dialog_checkbox spell their names differently. Each copies the R.id field
     * with exactly its own spelling, so the three prefixes cannot be swapped for one another in
     * calling code.
     */
    public static final int coui_security_alertdailog_checkbox = R.id.coui_security_alertdailog_checkbox;

    public static final int coui_security_alertdailog_message = R.id.coui_security_alertdailog_message;

    public static final int coui_security_alertdialog_statement = R.id.coui_security_alertdialog_statement;

    public static final int counterclockwise = R.id.counterclockwise;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int custom_panel = R.id.custom_panel;

    public static final int cut = R.id.cut;

    public static final int date_picker_actions = R.id.date_picker_actions;

    public static final int date_picker_day_picker = R.id.date_picker_day_picker;

    public static final int date_picker_header = R.id.date_picker_header;

    public static final int date_picker_header_month = R.id.date_picker_header_month;

    public static final int date_picker_header_month_layout = R.id.date_picker_header_month_layout;

    public static final int date_picker_year_picker = R.id.date_picker_year_picker;

    public static final int day = R.id.day;

    public static final int day_picker_view_pager = R.id.day_picker_view_pager;

    public static final int decelerate = R.id.decelerate;

    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int decrement = R.id.decrement;

    public static final int defaultSmallRoundButton = R.id.defaultSmallRoundButton;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int default_value = R.id.default_value;

    /**
     * defualtUpOrDown, failUpOrDown, waitUpOrDown and upingOrDowning are kept with the spelling of
     * their R.id sources. Each is looked up by that exact name.
     */
    public static final int defualtUpOrDown = R.id.defualtUpOrDown;

    public static final int deltaRelative = R.id.deltaRelative;

    public static final int description = R.id.description;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int dialog = R.id.dialog;

    public static final int dialog_close = R.id.dialog_close;

    public static final int disjoint = R.id.disjoint;

    public static final int dismissIv = R.id.dismissIv;

    public static final int divider_line = R.id.divider_line;

    public static final int dot = R.id.dot;

    public static final int double_row_widget = R.id.double_row_widget;

    public static final int dragDown = R.id.dragDown;

    public static final int dragEnd = R.id.dragEnd;

    public static final int dragLeft = R.id.dragLeft;

    public static final int dragRight = R.id.dragRight;

    public static final int dragStart = R.id.dragStart;

    public static final int dragUp = R.id.dragUp;

    public static final int drag_img = R.id.drag_img;

    public static final int dropdown = R.id.dropdown;

    public static final int dropdown_menu = R.id.dropdown_menu;

    public static final int easeIn = R.id.easeIn;

    public static final int easeInOut = R.id.easeInOut;

    public static final int easeOut = R.id.easeOut;

    public static final int edit_query = R.id.edit_query;

    public static final int edit_text = R.id.edit_text;

    public static final int edittext_container = R.id.edittext_container;

    public static final int elastic = R.id.elastic;

    public static final int end = R.id.end;

    public static final int endToStart = R.id.endToStart;

    public static final int end_padder = R.id.end_padder;

    public static final int end_text = R.id.end_text;

    public static final int enlarge = R.id.enlarge;

    public static final int et_input_box1 = R.id.et_input_box1;

    public static final int expand = R.id.expand;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int fade = R.id.fade;

    public static final int fail = R.id.fail;

    public static final int failUpOrDown = R.id.failUpOrDown;

    public static final int feed_back_tag_id = R.id.feed_back_tag_id;

    public static final int fill = R.id.fill;

    public static final int fill_parent = R.id.fill_parent;

    public static final int filled = R.id.filled;

    public static final int first_panel_container = R.id.first_panel_container;

    public static final int fitBottomStart = R.id.fitBottomStart;

    public static final int fitCenter = R.id.fitCenter;

    public static final int fitEnd = R.id.fitEnd;

    public static final int fitStart = R.id.fitStart;

    public static final int fitXY = R.id.fitXY;

    public static final int fixed = R.id.fixed;

    public static final int fixedCollapsed = R.id.fixedCollapsed;

    public static final int fixedExpanded = R.id.fixedExpanded;

    public static final int fl_container_title = R.id.fl_container_title;

    public static final int flip = R.id.flip;

    public static final int floating = R.id.floating;

    public static final int focusCrop = R.id.focusCrop;

    public static final int follow_btn = R.id.follow_btn;

    public static final int footer_loading_progress = R.id.footer_loading_progress;

    public static final int forever = R.id.forever;

    public static final int four = R.id.four;

    public static final int full = R.id.full;

    public static final int game_horizontal = R.id.game_horizontal;

    public static final int game_vertical = R.id.game_vertical;

    public static final int ghost_view = R.id.ghost_view;

    public static final int ghost_view_holder = R.id.ghost_view_holder;

    public static final int glide_tag_id = R.id.glide_tag_id;

    public static final int gone = R.id.gone;

    public static final int group_divider = R.id.group_divider;

    public static final int guideline = R.id.guideline;

    public static final int hardware = R.id.hardware;

    public static final int head = R.id.head;

    public static final int header_title = R.id.header_title;

    public static final int home = R.id.home;

    public static final int honorRequest = R.id.honorRequest;

    public static final int horizontal = R.id.horizontal;

    public static final int hour = R.id.hour;

    public static final int icon = R.id.icon;

    public static final int icon_frame = R.id.icon_frame;

    public static final int icon_group = R.id.icon_group;

    public static final int ignore = R.id.ignore;

    public static final int ignoreRequest = R.id.ignoreRequest;

    public static final int image = R.id.image;

    public static final int image_template = R.id.image_template;

    public static final int img_layout = R.id.img_layout;

    public static final int img_red_dot = R.id.img_red_dot;

    public static final int increment = R.id.increment;

    public static final int indeterminate = R.id.indeterminate;

    public static final int indicator = R.id.indicator;

    public static final int indicator_container = R.id.indicator_container;

    public static final int info = R.id.info;

    public static final int input_layout = R.id.input_layout;

    public static final int installGift = R.id.installGift;

    public static final int invisible = R.id.invisible;

    public static final int inward = R.id.inward;

    public static final int italic = R.id.italic;

    public static final int item_progress_container = R.id.item_progress_container;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int itemdiver = R.id.itemdiver;

    public static final int iv_button_content_divider = R.id.iv_button_content_divider;

    public static final int iv_button_divider_1 = R.id.iv_button_divider_1;

    public static final int iv_button_divider_2 = R.id.iv_button_divider_2;

    public static final int iv_close = R.id.iv_close;

    public static final int iv_icon = R.id.iv_icon;

    public static final int iv_security_button_content_divider = R.id.iv_security_button_content_divider;

    public static final int iv_snack_bar_icon = R.id.iv_snack_bar_icon;

    public static final int jumpToEnd = R.id.jumpToEnd;

    public static final int jumpToStart = R.id.jumpToStart;

    public static final int jump_icon_red_dot = R.id.jump_icon_red_dot;

    public static final int key_preview = R.id.key_preview;

    public static final int keyboard_view = R.id.keyboard_view;

    /**
     * keyboard_view and keyboardview differ only by an underscore, yet they are two fields reading
     * two different R.id entries. Choosing the wrong one compiles without complaint but yields a
     * different int.
     */
    public static final int keyboardview = R.id.keyboardview;

    public static final int labeled = R.id.labeled;

    public static final int large = R.id.large;

    public static final int largeCircle = R.id.largeCircle;

    public static final int largeOval = R.id.largeOval;

    public static final int largerCircle = R.id.largerCircle;

    public static final int layout = R.id.layout;

    public static final int left = R.id.left;

    public static final int leftToRight = R.id.leftToRight;

    public static final int left_bottom = R.id.left_bottom;

    public static final int left_icon = R.id.left_icon;

    public static final int left_top = R.id.left_top;

    public static final int line = R.id.line;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int linear_container_root = R.id.linear_container_root;

    public static final int listMode = R.id.listMode;

    public static final int listPanel = R.id.listPanel;

    public static final int list_divider = R.id.list_divider;

    public static final int list_item = R.id.list_item;

    public static final int list_view = R.id.list_view;

    public static final int loading_container = R.id.loading_container;

    public static final int loading_root = R.id.loading_root;

    public static final int loading_text = R.id.loading_text;

    public static final int loading_top_line = R.id.loading_top_line;

    public static final int ly_card_title = R.id.ly_card_title;

    public static final int ly_round = R.id.ly_round;

    public static final int ly_shadow = R.id.ly_shadow;

    public static final int main_layout = R.id.main_layout;

    public static final int masked = R.id.masked;

    public static final int match_parent = R.id.match_parent;

    public static final int material_clock_display = R.id.material_clock_display;

    public static final int material_clock_face = R.id.material_clock_face;

    public static final int material_clock_hand = R.id.material_clock_hand;

    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;

    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;

    public static final int material_hour_text_input = R.id.material_hour_text_input;

    public static final int material_hour_tv = R.id.material_hour_tv;

    public static final int material_label = R.id.material_label;

    public static final int material_minute_text_input = R.id.material_minute_text_input;

    public static final int material_minute_tv = R.id.material_minute_tv;

    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;

    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

    public static final int material_timepicker_container = R.id.material_timepicker_container;

    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;

    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

    public static final int material_timepicker_view = R.id.material_timepicker_view;

    public static final int material_value_index = R.id.material_value_index;

    public static final int media_actions = R.id.media_actions;

    public static final int medium = R.id.medium;

    public static final int menu_cancel = R.id.menu_cancel;

    public static final int menu_save = R.id.menu_save;

    public static final int message = R.id.message;

    public static final int message_view = R.id.message_view;

    public static final int middle = R.id.middle;

    public static final int middleCircle = R.id.middleCircle;

    public static final int mini = R.id.mini;

    public static final int minute = R.id.minute;

    public static final int minute_layout = R.id.minute_layout;

    public static final int mirror = R.id.mirror;

    public static final int month = R.id.month;

    public static final int month_grid = R.id.month_grid;

    public static final int month_navigation_bar = R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    public static final int month_navigation_next = R.id.month_navigation_next;

    public static final int month_navigation_previous = R.id.month_navigation_previous;

    public static final int month_title = R.id.month_title;

    public static final int month_view = R.id.month_view;

    public static final int more = R.id.more;

    public static final int more_button = R.id.more_button;

    public static final int more_root = R.id.more_root;

    public static final int more_text = R.id.more_text;

    public static final int motion_base = R.id.motion_base;

    public static final int moving = R.id.moving;

    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header = R.id.mtrl_picker_header;

    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

    public static final int multi = R.id.multi;

    public static final int multiply = R.id.multiply;

    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;

    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;

    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;

    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int near_preference_widget_jump = R.id.near_preference_widget_jump;

    public static final int near_statusText = R.id.near_statusText;

    public static final int new_line_container = R.id.new_line_container;

    public static final int next = R.id.next;

    public static final int noLine = R.id.noLine;

    public static final int noPoint = R.id.noPoint;

    public static final int no_heard_close = R.id.no_heard_close;

    public static final int no_more_left_line = R.id.no_more_left_line;

    public static final int no_more_right_line = R.id.no_more_right_line;

    public static final int no_more_root = R.id.no_more_root;

    public static final int no_more_text = R.id.no_more_text;

    /**
     * nomal and normal are separate identifiers, each bound to its own R.id field. normalLable is
     * a third field again and does not depend on either.
     */
    public static final int nomal = R.id.nomal;

    public static final int none = R.id.none;

    public static final int none_checked = R.id.none_checked;

    public static final int normal = R.id.normal;

    public static final int normalLable = R.id.normalLable;

    public static final int normal_bottom_sheet_toolbar = R.id.normal_bottom_sheet_toolbar;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int numberpicker_input = R.id.numberpicker_input;

    public static final int nxBigRoundButton = R.id.nxBigRoundButton;

    public static final int nxDefaultSmallRoundButton = R.id.nxDefaultSmallRoundButton;

    public static final int nxDialog = R.id.nxDialog;

    public static final int nxDropdown = R.id.nxDropdown;

    public static final int nxSmallCircleButton = R.id.nxSmallCircleButton;

    public static final int nx_alert_dialog_list_divider = R.id.nx_alert_dialog_list_divider;

    public static final int nx_appbar_subtitle_content = R.id.nx_appbar_subtitle_content;

    public static final int nx_color_page_indicator_dot = R.id.nx_color_page_indicator_dot;

    public static final int nx_dialog_button_divider_1 = R.id.nx_dialog_button_divider_1;

    public static final int nx_dialog_button_divider_2 = R.id.nx_dialog_button_divider_2;

    public static final int nx_draggable_vertical_linear_layout = R.id.nx_draggable_vertical_linear_layout;

    public static final int nx_floating_button_child_fab = R.id.nx_floating_button_child_fab;

    public static final int nx_floating_button_label = R.id.nx_floating_button_label;

    public static final int nx_floating_button_label_container = R.id.nx_floating_button_label_container;

    public static final int nx_floating_button_main_fab = R.id.nx_floating_button_main_fab;

    public static final int nx_global_theme = R.id.nx_global_theme;

    public static final int nx_head_mark = R.id.nx_head_mark;

    public static final int nx_icon = R.id.nx_icon;

    public static final int nx_icon_container = R.id.nx_icon_container;

    public static final int nx_keyboard_view_close = R.id.nx_keyboard_view_close;

    public static final int nx_keyboard_view_detail = R.id.nx_keyboard_view_detail;

    public static final int nx_keyboard_view_text = R.id.nx_keyboard_view_text;

    public static final int nx_keyboard_view_top = R.id.nx_keyboard_view_top;

    public static final int nx_multilevel_preference_layout_bg = R.id.nx_multilevel_preference_layout_bg;

    public static final int nx_near_preference_widget_avatar = R.id.nx_near_preference_widget_avatar;

    public static final int nx_panel_content_layout = R.id.nx_panel_content_layout;

    public static final int nx_popup_list_view = R.id.nx_popup_list_view;

    public static final int nx_preference = R.id.nx_preference;

    public static final int nx_preference_listview = R.id.nx_preference_listview;

    public static final int nx_preference_widget_jump = R.id.nx_preference_widget_jump;

    public static final int nx_red_dot = R.id.nx_red_dot;

    public static final int nx_security_alert_dialog_checkbox = R.id.nx_security_alert_dialog_checkbox;

    public static final int nx_statusText1 = R.id.nx_statusText1;

    public static final int nx_statusText2 = R.id.nx_statusText2;

    public static final int nx_statusText3 = R.id.nx_statusText3;

    public static final int nx_tail_mark = R.id.nx_tail_mark;

    public static final int off = R.id.off;

    public static final int on = R.id.on;

    public static final int open = R.id.open;

    public static final int option_dialog_divider = R.id.option_dialog_divider;

    public static final int outline = R.id.outline;

    public static final int outward = R.id.outward;

    public static final int oval = R.id.oval;

    public static final int packed = R.id.packed;

    public static final int paddingMode = R.id.paddingMode;

    public static final int pager_container = R.id.pager_container;

    public static final int panel_container = R.id.panel_container;

    public static final int panel_content = R.id.panel_content;

    public static final int panel_outside = R.id.panel_outside;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int partSelected = R.id.partSelected;

    public static final int part_checked = R.id.part_checked;

    public static final int part_normal = R.id.part_normal;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int pb = R.id.pb;

    public static final int percent = R.id.percent;

    public static final int pickers = R.id.pickers;

    public static final int pin = R.id.pin;

    public static final int pointWithNum = R.id.pointWithNum;

    public static final int ponitOnly = R.id.ponitOnly;

    public static final int popup_item_imageView = R.id.popup_item_imageView;

    public static final int popup_item_textView = R.id.popup_item_textView;

    public static final int popup_list_view = R.id.popup_list_view;

    public static final int popup_list_window_item_icon = R.id.popup_list_window_item_icon;

    public static final int popup_list_window_item_red_dot = R.id.popup_list_window_item_red_dot;

    public static final int popup_list_window_item_title = R.id.popup_list_window_item_title;

    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    public static final int preference_bottom = R.id.preference_bottom;

    public static final int preference_category_divider = R.id.preference_category_divider;

    public static final int preference_end_container = R.id.preference_end_container;

    public static final int preference_end_icon = R.id.preference_end_icon;

    public static final int preference_end_multi_container = R.id.preference_end_multi_container;

    public static final int preference_end_multi_icon = R.id.preference_end_multi_icon;

    public static final int preference_end_multi_text = R.id.preference_end_multi_text;

    public static final int preference_end_text = R.id.preference_end_text;

    public static final int preference_loadingView = R.id.preference_loadingView;

    public static final int preference_loading_text = R.id.preference_loading_text;

    public static final int pressed = R.id.pressed;

    public static final int prev = R.id.prev;

    public static final int progress = R.id.progress;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int radio = R.id.radio;

    public static final int radio_button = R.id.radio_button;

    public static final int radio_layout = R.id.radio_layout;

    /**
     * radio_off and radio_on are separate copies, as are off and on, and unchecked and checked.
     * This class gives them no ordering and no relation to any boolean.
     */
    public static final int radio_off = R.id.radio_off;

    public static final int radio_on = R.id.radio_on;

    public static final int reMeasureMode = R.id.reMeasureMode;

    public static final int recommended_recycler_view = R.id.recommended_recycler_view;

    public static final int rectangle = R.id.rectangle;

    public static final int rectangles = R.id.rectangles;

    public static final int recycler_view = R.id.recycler_view;

    public static final int red_dot = R.id.red_dot;

    public static final int repeat = R.id.repeat;

    public static final int restart = R.id.restart;

    public static final int reverse = R.id.reverse;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    public static final int right = R.id.right;

    public static final int rightToLeft = R.id.rightToLeft;

    public static final int right_icon = R.id.right_icon;

    public static final int right_icon_text = R.id.right_icon_text;

    public static final int right_side = R.id.right_side;

    public static final int rl_content = R.id.rl_content;

    public static final int round = R.id.round;

    public static final int roundRect = R.id.roundRect;

    public static final int rounded = R.id.rounded;

    public static final int row_index_key = R.id.row_index_key;

    public static final int rt_card_title_view = R.id.rt_card_title_view;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    public static final int scale = R.id.scale;

    public static final int screen = R.id.screen;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public static final int scrollView = R.id.scrollView;

    public static final int scroll_item = R.id.scroll_item;

    public static final int scroll_panel = R.id.scroll_panel;

    public static final int scroll_text = R.id.scroll_text;

    public static final int scrollable = R.id.scrollable;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_icon = R.id.search_icon;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src = R.id.search_src;

    public static final int search_src_icon = R.id.search_src_icon;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int secondary = R.id.secondary;

    public static final int security_scroll = R.id.security_scroll;

    public static final int seekbar = R.id.seekbar;

    public static final int seekbar_value = R.id.seekbar_value;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int select_dialog_scroll = R.id.select_dialog_scroll;

    public static final int select_icon = R.id.select_icon;

    public static final int selected = R.id.selected;

    public static final int selected_normal = R.id.selected_normal;

    public static final int selection_item = R.id.selection_item;

    public static final int selection_type = R.id.selection_type;

    public static final int shadow = R.id.shadow;

    public static final int shortcut = R.id.shortcut;

    public static final int sin = R.id.sin;

    public static final int single_card = R.id.single_card;

    public static final int six = R.id.six;

    public static final int slash = R.id.slash;

    public static final int slide = R.id.slide;

    public static final int small = R.id.small;

    public static final int smallCircle = R.id.smallCircle;

    public static final int smallCircleButton = R.id.smallCircleButton;

    public static final int smallOval = R.id.smallOval;

    public static final int snack_bar = R.id.snack_bar;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int software = R.id.software;

    public static final int spacer = R.id.spacer;

    public static final int spinner = R.id.spinner;

    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int startHorizontal = R.id.startHorizontal;

    public static final int startToEnd = R.id.startToEnd;

    public static final int startVertical = R.id.startVertical;

    public static final int staticLayout = R.id.staticLayout;

    public static final int staticPostLayout = R.id.staticPostLayout;

    public static final int statusTexts = R.id.statusTexts;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    /**
     * stepLess and step_less are two fields with two R.id sources. Code must reference the exact
     * spelling its resources use.
     */
    public static final int stepLess = R.id.stepLess;

    public static final int step_less = R.id.step_less;

    public static final int stop = R.id.stop;

    public static final int stretch = R.id.stretch;

    public static final int sub_summary = R.id.sub_summary;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int summary = R.id.summary;

    public static final int summary_text2 = R.id.summary_text2;

    public static final int support_action_bar_activity_content = R.id.support_action_bar_activity_content;

    public static final int support_action_bar_spinner = R.id.support_action_bar_spinner;

    public static final int support_action_menu_divider = R.id.support_action_menu_divider;

    public static final int support_action_menu_presenter = R.id.support_action_menu_presenter;

    public static final int support_home = R.id.support_home;

    public static final int support_progress_circular = R.id.support_progress_circular;

    public static final int support_progress_horizontal = R.id.support_progress_horizontal;

    public static final int support_split_action_bar = R.id.support_split_action_bar;

    public static final int support_up = R.id.support_up;

    public static final int switchWidget = R.id.switchWidget;

    public static final int switch_layout = R.id.switch_layout;

    public static final int tab = R.id.tab;

    public static final int tabMode = R.id.tabMode;

    public static final int tab_layout = R.id.tab_layout;

    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    /**
     * tag_resource_dto and the other tag_ fields are plain int copies like every other field here.
     * How any of them is used, for example as a key, is decided entirely by the code that reads
     * them.
     */
    public static final int tag_resource_dto = R.id.tag_resource_dto;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_state_description = R.id.tag_state_description;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    public static final int tail = R.id.tail;

    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;

    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textView_child = R.id.textView_child;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int text_input_error = R.id.text_input_error;

    public static final int text_input_error_icon = R.id.text_input_error_icon;

    public static final int text_input_start_icon = R.id.text_input_start_icon;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int textinput_placeholder = R.id.textinput_placeholder;

    public static final int textinput_prefix_text = R.id.textinput_prefix_text;

    public static final int textinput_suffix_text = R.id.textinput_suffix_text;

    public static final int theme1_category_root = R.id.theme1_category_root;

    public static final int theme1_category_top_divider = R.id.theme1_category_top_divider;

    public static final int theme1_preference = R.id.theme1_preference;

    public static final int theme1_timepicker_hour_text = R.id.theme1_timepicker_hour_text;

    public static final int theme1_timepicker_minute_text = R.id.theme1_timepicker_minute_text;

    public static final int time = R.id.time;

    public static final int time_picker_ampm = R.id.time_picker_ampm;

    public static final int time_picker_date = R.id.time_picker_date;

    public static final int time_picker_hour = R.id.time_picker_hour;

    public static final int time_picker_minute = R.id.time_picker_minute;

    public static final int time_pickers = R.id.time_pickers;

    public static final int tips = R.id.tips;

    public static final int title = R.id.title;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int title_container = R.id.title_container;

    public static final int title_template = R.id.title_template;

    public static final int title_view_container = R.id.title_view_container;

    public static final int tool = R.id.tool;

    public static final int toolbar = R.id.toolbar;

    public static final int top = R.id.top;

    public static final int topPanel = R.id.topPanel;

    public static final int top_img = R.id.top_img;

    public static final int top_tip_refresh = R.id.top_tip_refresh;

    public static final int top_tip_refresh_text = R.id.top_tip_refresh_text;

    public static final int touch_outside = R.id.touch_outside;

    public static final int touchsearch_popup_container = R.id.touchsearch_popup_container;

    public static final int touchsearch_popup_content_name = R.id.touchsearch_popup_content_name;

    public static final int touchsearch_popup_content_scrollview = R.id.touchsearch_popup_content_scrollview;

    public static final int touchsearch_popup_content_textview = R.id.touchsearch_popup_content_textview;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int triangle = R.id.triangle;

    public static final int tv_action = R.id.tv_action;

    public static final int tv_byte = R.id.tv_byte;

    public static final int tv_content = R.id.tv_content;

    public static final int tv_percentage = R.id.tv_percentage;

    public static final int tv_snack_bar_action = R.id.tv_snack_bar_action;

    public static final int tv_snack_bar_content = R.id.tv_snack_bar_content;

    public static final int tv_sub_title = R.id.tv_sub_title;

    public static final int tv_title = R.id.tv_title;

    public static final int txt_content = R.id.txt_content;

    public static final int txt_exit = R.id.txt_exit;

    public static final int txt_statement = R.id.txt_statement;

    public static final int txt_title = R.id.txt_title;

    /**
     * Java names are case-sensitive, so unSelected and unselected are two separate fields, each
     * read from its own R.id counterpart. unselected_normal is a third field, independent of both.
     */
    public static final int unSelected = R.id.unSelected;

    public static final int unchecked = R.id.unchecked;

    public static final int unclick = R.id.unclick;

    public static final int uniform = R.id.uniform;

    public static final int unlabeled = R.id.unlabeled;

    public static final int unpressed = R.id.unpressed;

    public static final int unselected = R.id.unselected;

    public static final int unselected_normal = R.id.unselected_normal;

    public static final int up = R.id.up;

    public static final int upingOrDowning = R.id.upingOrDowning;

    public static final int user_avatar = R.id.user_avatar;

    public static final int user_name = R.id.user_name;

    public static final int v_bg = R.id.v_bg;

    public static final int vertical = R.id.vertical;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int viewpager = R.id.viewpager;

    public static final int visible = R.id.visible;

    public static final int wait = R.id.wait;

    public static final int waitUpOrDown = R.id.waitUpOrDown;

    public static final int withinBounds = R.id.withinBounds;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    public static final int year = R.id.year;

    public static final int year_picker = R.id.year_picker;

    public static final int zero_corner_chip = R.id.zero_corner_chip;

    /**
     * Private and empty, so no code outside this class can create an instance. Together with the
     * final class declaration, there is also no subclass that could. All access goes through the
     * static fields.
     */
    private R$id() {
    }
}

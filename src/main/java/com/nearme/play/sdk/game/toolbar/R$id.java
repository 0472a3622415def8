/*
 * Holds int identifiers that code in this package uses to find views in inflated layouts with
 * findViewById and to key data stored on views with setTag(int, Object). Each field is a
 * compile-time constant. Inflation gives a view the matching number, and a lookup walks the view
 * hierarchy for it. No state is kept, but a lookup only succeeds after the layout that declares
 * the id has been inflated.
 */
package com.nearme.play.sdk.game.toolbar;

/**
 * A final, static-only namespace. Because these ids are plain ints, findViewById also accepts a
 * dimen or drawable id, and returns null when no view carries that number.
 */
public final class R$id {
    /**
     * findViewById searches only the subtree under the view it is called on, and returns null when
     * no view there has the id. Callers must check for null or make sure the right layout was
     * inflated first.
     */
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
    public static final int actions = 2131296379;
    public static final int activity_chooser_view_content = 2131296380;
    public static final int add = 2131296383;
    public static final int alertTitle = 2131296387;
    public static final int async = 2131296468;
    public static final int blocking = 2131296515;
    public static final int bottom = 2131296519;
    /**
     * btn_game_panel_more and btn_game_panel_quit are 2131296557 and 2131296558. If one id appears
     * on several views in a hierarchy, findViewById returns the first match its search reaches.
     */
    public static final int btn_game_panel_more = 2131296557;
    public static final int btn_game_panel_quit = 2131296558;
    public static final int buttonPanel = 2131296588;
    public static final int cancel = 2131296592;
    public static final int checkbox = 2131296653;
    public static final int chronometer = 2131296663;
    public static final int content = 2131296784;
    public static final int contentPanel = 2131296785;
    public static final int custom = 2131296811;
    public static final int customPanel = 2131296812;
    public static final int decor_content_parent = 2131296846;
    public static final int default_activity_button = 2131296850;
    public static final int dialog_layout = 2131296871;
    public static final int edit_query = 2131296915;
    public static final int end = 2131296946;
    public static final int expand_activities_button = 2131296976;
    public static final int expanded_menu = 2131296977;
    public static final int forever = 2131297035;
    /**
     * game_icon, game_info_layout and game_name are looked up like any other id. Reusing an id
     * across separate layouts is harmless, because each lookup is scoped to the view where it
     * starts.
     */
    public static final int game_icon = 2131297071;
    public static final int game_info_layout = 2131297074;
    public static final int game_name = 2131297077;
    public static final int grid_view = 2131297117;
    public static final int group_divider = 2131297118;
    public static final int home = 2131297145;
    public static final int icon = 2131297154;
    public static final int icon_group = 2131297157;
    public static final int image = 2131297215;
    public static final int img = 2131297217;
    public static final int info = 2131297234;
    public static final int italic = 2131297247;
    /**
     * Entries such as item_touch_helper_previous_elevation and the tag_ entries serve as keys for
     * View.setTag(int, Object). That method throws IllegalArgumentException when the key is not a
     * resource id, so keys come from this class rather than from arbitrary ints.
     */
    public static final int item_touch_helper_previous_elevation = 2131297279;
    public static final int left = 2131297361;
    public static final int line1 = 2131297385;
    public static final int line3 = 2131297386;
    public static final int listMode = 2131297392;
    public static final int list_item = 2131297396;
    public static final int list_layout = 2131297397;
    public static final int message = 2131297530;
    public static final int multiply = 2131297607;
    public static final int negative_btn = 2131297618;
    public static final int none = 2131297640;
    public static final int normal = 2131297643;
    public static final int notification_background = 2131297646;
    public static final int notification_main_column = 2131297649;
    public static final int notification_main_column_container = 2131297650;
    public static final int parentPanel = 2131297732;
    public static final int positive_btn = 2131297822;
    public static final int progress_circular = 2131297849;
    public static final int progress_horizontal = 2131297851;
    public static final int radio = 2131297862;
    /**
     * recycler_view_1 is 2131297902 and recycler_view_2 is 2131297905. The suffix numbers belong
     * to the names only and have no arithmetic link to the values.
     */
    public static final int recycler_view_1 = 2131297902;
    public static final int recycler_view_2 = 2131297905;
    public static final int right = 2131297929;
    public static final int right_icon = 2131297932;
    public static final int right_side = 2131297934;
    public static final int screen = 2131298018;
    public static final int scrollIndicatorDown = 2131298020;
    public static final int scrollIndicatorUp = 2131298021;
    public static final int scrollView = 2131298022;
    public static final int search_badge = 2131298032;
    public static final int search_bar = 2131298033;
    public static final int search_button = 2131298041;
    public static final int search_close_btn = 2131298042;
    public static final int search_edit_frame = 2131298045;
    public static final int search_go_btn = 2131298046;
    public static final int search_mag_icon = 2131298051;
    public static final int search_plate = 2131298054;
    public static final int search_src_text = 2131298057;
    public static final int search_voice_btn = 2131298063;
    public static final int select_dialog_listview = 2131298073;
    public static final int shortcut = 2131298120;
    public static final int spacer = 2131298144;
    public static final int split_action_bar = 2131298148;
    public static final int src_atop = 2131298152;
    public static final int src_in = 2131298153;
    public static final int src_over = 2131298154;
    public static final int start = 2131298157;
    public static final int submenuarrow = 2131298179;
    public static final int submit_area = 2131298181;
    public static final int tabMode = 2131298211;
    public static final int tag_transition_group = 2131298243;
    public static final int tag_unhandled_key_event_manager = 2131298245;
    public static final int tag_unhandled_key_listeners = 2131298246;
    public static final int text = 2131298265;
    public static final int text2 = 2131298266;
    public static final int textSpacerNoButtons = 2131298268;
    public static final int textSpacerNoTitle = 2131298269;
    public static final int time = 2131298297;
    public static final int title = 2131298306;
    public static final int titleDividerNoCustom = 2131298308;
    public static final int title_template = 2131298319;
    public static final int toast_img = 2131298323;
    public static final int toast_text = 2131298324;
    public static final int toolbar_container = 2131298328;
    public static final int top = 2131298330;
    public static final int topPanel = 2131298331;
    public static final int uniform = 2131298501;
    public static final int up = 2131298507;
    public static final int wrap_content = 2131298617;

    /**
     * The private constructor stops outside instantiation; all fields are static and read without
     * an instance.
     */
    private R$id() {
    }
}

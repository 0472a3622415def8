/*
 * Maps drawable names to the integer ids that Android resource lookups take, as 418 public static
 * final int constants, with no methods and no other state. Each value uses the standard Android id
 * layout 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 that every field here shares, and a
 * 16-bit entry index. The entry indices run without gaps from 0x0762 on the first field to 0x0903
 * on the last, rising by one with each declaration. Callers read a field and pass its value to a
 * lookup such as Resources.getDrawable, so nothing here executes and there is no call order to
 * respect.
 */
package com.heytap.quickgame;

// Integer resource identifiers for drawable images.
public final class R$drawable {
    /**
     * Worked decoding: 0x7f080762 splits into package 0x7f, type 0x08 and entry 0x0762, which is
     * 1890 in decimal, so the whole value is 2131232610. The top byte is 0x7f, below 0x80, so
     * every value in this table is a positive int. None of them is 0, the value Android uses for
     * no resource.
     */
    public static final int drawable_horizontal_game_card_item_selector = 0x7f080762;
    /**
     * Each field is a compile-time constant, so javac copies the number itself into every class
     * that reads it. Changing a value here does nothing for callers that are already compiled
     * until they are rebuilt.
     */
    public static final int drawable_im_activity_left_button_selector = 0x7f080763;
    /**
     * Because the initializer is a constant expression, any field here can serve as a case label
     * in a switch over an int id. That would not compile if the field were not final.
     */
    public static final int drawable_im_activity_lose_minor_wing = 0x7f080764;
    public static final int drawable_im_activity_right_button_selector = 0x7f080765;
    public static final int drawable_im_activity_win_minor_wing = 0x7f080766;
    /**
     * Entry 0x0767 is 1895, five past the first field, and this is the sixth declaration. Adding a
     * field's position, counted from zero at the top, to 0x0762 gives its entry anywhere in this
     * file.
     */
    public static final int drawable_im_img_default = 0x7f080767;
    public static final int drawable_im_loading_big = 0x7f080768;
    public static final int drawable_im_loading_small = 0x7f080769;
    public static final int drawable_infomation_activity_setting_icon = 0x7f08076a;
    /**
     * The value must match the id under which this drawable is stored in the packaged resource
     * table. A lookup with an id that has no entry there throws Resources.NotFoundException
     * instead of returning null.
     */
    public static final int drawable_level_unlock = 0x7f08076b;
    /**
     * These are plain int fields, so the compiler cannot tell a drawable id from any other int.
     * Passing one where a layout or string id is expected still compiles, and the mistake shows
     * only when the lookup runs.
     */
    public static final int drawable_loading_bottom = 0x7f08076c;
    public static final int drawable_loading_fight = 0x7f08076d;
    public static final int drawable_loading_star1 = 0x7f08076e;
    public static final int drawable_loading_star2 = 0x7f08076f;
    public static final int drawable_loading_star3 = 0x7f080770;
    public static final int drawable_match_success = 0x7f080771;
    /**
     * The matching_game names form an adjacent run from 0x0772 to 0x077c, eleven ids. The order
     * within the run follows the declarations, not any numbering inside the names, so the
     * _animate1 to _animate3 suffixes do not map to offsets code can compute.
     */
    public static final int drawable_matching_game = 0x7f080772;
    public static final int drawable_matching_game_animate1 = 0x7f080773;
    public static final int drawable_matching_game_animate2 = 0x7f080774;
    public static final int drawable_matching_game_animate3 = 0x7f080775;
    public static final int drawable_matching_game_female = 0x7f080776;
    public static final int drawable_matching_game_male = 0x7f080777;
    public static final int drawable_matching_game_success = 0x7f080778;
    public static final int drawable_matching_game_user_head_border = 0x7f080779;
    public static final int drawable_matching_game_user_head_border_yellow = 0x7f08077a;
    public static final int drawable_matching_game_vs = 0x7f08077b;
    public static final int drawable_matching_game_vs_new = 0x7f08077c;
    /**
     * Entry 0x077d is 1917, which is 27 past 1890 and matches the 28th declaration. The ids climb
     * strictly by one, so any two fields in this file have different values.
     */
    public static final int drawable_message_fragment_item_selector = 0x7f08077d;
    public static final int drawable_micro_loading = 0x7f08077e;
    public static final int drawable_microphone = 0x7f08077f;
    public static final int drawable_mine_fragment_bg = 0x7f080780;
    public static final int drawable_more_arrow_blue = 0x7f080781;
    public static final int drawable_more_arrow_dark_blue = 0x7f080782;
    public static final int drawable_more_arrow_green = 0x7f080783;
    public static final int drawable_more_arrow_orange = 0x7f080784;
    public static final int drawable_more_arrow_pink = 0x7f080785;
    public static final int drawable_more_arrow_purple = 0x7f080786;
    public static final int drawable_more_arrow_yellow = 0x7f080787;
    public static final int drawable_preparing_game_activity_monsters = 0x7f080788;
    public static final int drawable_setting_female = 0x7f080789;
    public static final int drawable_setting_male = 0x7f08078a;
    public static final int drawable_tag_battle_rect = 0x7f08078b;
    public static final int drawable_tag_new_rect = 0x7f08078c;
    public static final int drawable_user_activity_me_add_tag = 0x7f08078d;
    public static final int drawable_user_activity_none_tag = 0x7f08078e;
    public static final int drawable_user_back = 0x7f08078f;
    /**
     * The _nonight name gets its own id, 0x0790, one above drawable_user_back. The two are
     * unrelated except by declaration order, so choosing between them means reading two separate
     * fields.
     */
    public static final int drawable_user_back_nonight = 0x7f080790;
    public static final int drawable_user_default_bg = 0x7f080791;
    public static final int drawable_user_edit = 0x7f080792;
    public static final int drawable_user_guide_default = 0x7f080793;
    public static final int drawable_user_head_default = 0x7f080794;
    public static final int drawable_user_head_default_opponent = 0x7f080795;
    public static final int drawable_user_menu = 0x7f080796;
    public static final int drawable_user_more = 0x7f080797;
    /**
     * The offline and online ids, 0x0798 and 0x0799, are plain ints. Swapping them would swap the
     * images used for the two states with no compile error.
     */
    public static final int drawable_user_onlinestate_offline = 0x7f080798;
    public static final int drawable_user_onlinestate_online = 0x7f080799;
    public static final int drawable_user_setting = 0x7f08079a;
    /**
     * Java matches field names exactly, so code must use this identifier letter for letter,
     * including the drawble spelling it shares with the next field.
     */
    public static final int drawble_loading_avator_outer = 0x7f08079b;
    public static final int drawble_useinfo_dialog_close = 0x7f08079c;
    /**
     * Entry 0x079d is 1949. This is the 60th declaration, and 1890 plus 59 gives 1949.
     */
    public static final int dynamic_bottom_bg = 0x7f08079d;
    public static final int dynamic_bottom_night_bg = 0x7f08079e;
    public static final int dynamic_snippet_bottom_bg = 0x7f08079f;
    public static final int eg_ba_vector_add_friend_normal = 0x7f0807a0;
    public static final int eg_ba_vector_add_friend_sended = 0x7f0807a1;
    public static final int eg_sdk_shape_quit_icon_border = 0x7f0807a2;
    /**
     * The emoji_ prefix covers a block from here to 0x7f08086b, entries 1955 through 2155, or 201
     * consecutive ids. The suffixes are part of the identifiers and are used exactly as written.
     */
    public static final int emoji_0023 = 0x7f0807a3;
    /**
     * This name has a two-part suffix joined by an underscore, unlike its neighbours. It is still
     * one identifier with one id, 0x07a4.
     */
    public static final int emoji_002a_20e3 = 0x7f0807a4;
    public static final int emoji_0030 = 0x7f0807a5;
    public static final int emoji_0031 = 0x7f0807a6;
    public static final int emoji_0032 = 0x7f0807a7;
    public static final int emoji_0033 = 0x7f0807a8;
    public static final int emoji_0034 = 0x7f0807a9;
    public static final int emoji_0035 = 0x7f0807aa;
    public static final int emoji_0036 = 0x7f0807ab;
    public static final int emoji_0037 = 0x7f0807ac;
    public static final int emoji_0038 = 0x7f0807ad;
    public static final int emoji_0039 = 0x7f0807ae;
    public static final int emoji_1f302 = 0x7f0807af;
    public static final int emoji_1f31f = 0x7f0807b0;
    public static final int emoji_1f380 = 0x7f0807b1;
    public static final int emoji_1f3a9 = 0x7f0807b2;
    public static final int emoji_1f3bd = 0x7f0807b3;
    public static final int emoji_1f3c3 = 0x7f0807b4;
    public static final int emoji_1f440 = 0x7f0807b5;
    public static final int emoji_1f442 = 0x7f0807b6;
    public static final int emoji_1f443 = 0x7f0807b7;
    public static final int emoji_1f444 = 0x7f0807b8;
    public static final int emoji_1f445 = 0x7f0807b9;
    public static final int emoji_1f446 = 0x7f0807ba;
    public static final int emoji_1f447 = 0x7f0807bb;
    public static final int emoji_1f448 = 0x7f0807bc;
    public static final int emoji_1f449 = 0x7f0807bd;
    public static final int emoji_1f44a = 0x7f0807be;
    public static final int emoji_1f44b = 0x7f0807bf;
    public static final int emoji_1f44c = 0x7f0807c0;
    public static final int emoji_1f44d = 0x7f0807c1;
    public static final int emoji_1f44e = 0x7f0807c2;
    public static final int emoji_1f44f = 0x7f0807c3;
    public static final int emoji_1f450 = 0x7f0807c4;
    public static final int emoji_1f451 = 0x7f0807c5;
    public static final int emoji_1f452 = 0x7f0807c6;
    public static final int emoji_1f453 = 0x7f0807c7;
    public static final int emoji_1f454 = 0x7f0807c8;
    public static final int emoji_1f455 = 0x7f0807c9;
    public static final int emoji_1f456 = 0x7f0807ca;
    public static final int emoji_1f457 = 0x7f0807cb;
    public static final int emoji_1f458 = 0x7f0807cc;
    public static final int emoji_1f459 = 0x7f0807cd;
    public static final int emoji_1f45a = 0x7f0807ce;
    public static final int emoji_1f45b = 0x7f0807cf;
    public static final int emoji_1f45c = 0x7f0807d0;
    public static final int emoji_1f45d = 0x7f0807d1;
    public static final int emoji_1f45e = 0x7f0807d2;
    public static final int emoji_1f45f = 0x7f0807d3;
    public static final int emoji_1f460 = 0x7f0807d4;
    public static final int emoji_1f461 = 0x7f0807d5;
    public static final int emoji_1f462 = 0x7f0807d6;
    public static final int emoji_1f463 = 0x7f0807d7;
    public static final int emoji_1f464 = 0x7f0807d8;
    public static final int emoji_1f465 = 0x7f0807d9;
    public static final int emoji_1f466 = 0x7f0807da;
    public static final int emoji_1f467 = 0x7f0807db;
    public static final int emoji_1f468 = 0x7f0807dc;
    public static final int emoji_1f469 = 0x7f0807dd;
    public static final int emoji_1f46a = 0x7f0807de;
    public static final int emoji_1f46b = 0x7f0807df;
    public static final int emoji_1f46c = 0x7f0807e0;
    public static final int emoji_1f46d = 0x7f0807e1;
    public static final int emoji_1f46e = 0x7f0807e2;
    public static final int emoji_1f46f = 0x7f0807e3;
    public static final int emoji_1f470 = 0x7f0807e4;
    public static final int emoji_1f471 = 0x7f0807e5;
    public static final int emoji_1f472 = 0x7f0807e6;
    public static final int emoji_1f473 = 0x7f0807e7;
    public static final int emoji_1f474 = 0x7f0807e8;
    public static final int emoji_1f475 = 0x7f0807e9;
    public static final int emoji_1f476 = 0x7f0807ea;
    public static final int emoji_1f477 = 0x7f0807eb;
    public static final int emoji_1f478 = 0x7f0807ec;
    public static final int emoji_1f479 = 0x7f0807ed;
    public static final int emoji_1f47a = 0x7f0807ee;
    public static final int emoji_1f47c = 0x7f0807ef;
    public static final int emoji_1f47d = 0x7f0807f0;
    public static final int emoji_1f47f = 0x7f0807f1;
    public static final int emoji_1f480 = 0x7f0807f2;
    public static final int emoji_1f481 = 0x7f0807f3;
    public static final int emoji_1f482 = 0x7f0807f4;
    public static final int emoji_1f483 = 0x7f0807f5;
    public static final int emoji_1f484 = 0x7f0807f6;
    public static final int emoji_1f485 = 0x7f0807f7;
    public static final int emoji_1f486 = 0x7f0807f8;
    public static final int emoji_1f487 = 0x7f0807f9;
    public static final int emoji_1f48b = 0x7f0807fa;
    public static final int emoji_1f48c = 0x7f0807fb;
    public static final int emoji_1f48d = 0x7f0807fc;
    public static final int emoji_1f48e = 0x7f0807fd;
    public static final int emoji_1f48f = 0x7f0807fe;
    public static final int emoji_1f491 = 0x7f0807ff;
    /**
     * Going from entry 0x07ff to 0x0800 changes only the low 16 bits, from 2047 to 2048. The
     * package byte 0x7f and type byte 0x08 stay the same, so the next id is still the previous one
     * plus one.
     */
    public static final int emoji_1f493 = 0x7f080800;
    public static final int emoji_1f494 = 0x7f080801;
    public static final int emoji_1f495 = 0x7f080802;
    public static final int emoji_1f496 = 0x7f080803;
    public static final int emoji_1f497 = 0x7f080804;
    public static final int emoji_1f498 = 0x7f080805;
    public static final int emoji_1f499 = 0x7f080806;
    public static final int emoji_1f49a = 0x7f080807;
    public static final int emoji_1f49b = 0x7f080808;
    public static final int emoji_1f49c = 0x7f080809;
    public static final int emoji_1f49e = 0x7f08080a;
    public static final int emoji_1f4a2 = 0x7f08080b;
    public static final int emoji_1f4a4 = 0x7f08080c;
    public static final int emoji_1f4a5 = 0x7f08080d;
    public static final int emoji_1f4a6 = 0x7f08080e;
    public static final int emoji_1f4a7 = 0x7f08080f;
    public static final int emoji_1f4a8 = 0x7f080810;
    public static final int emoji_1f4a9 = 0x7f080811;
    public static final int emoji_1f4aa = 0x7f080812;
    public static final int emoji_1f4ab = 0x7f080813;
    public static final int emoji_1f4ac = 0x7f080814;
    public static final int emoji_1f4ad = 0x7f080815;
    public static final int emoji_1f4bc = 0x7f080816;
    /**
     * This field takes entry 0x0817, one past the field above, however far apart the two name
     * suffixes look. Ids follow declaration order alone.
     */
    public static final int emoji_1f525 = 0x7f080817;
    /**
     * Entry 0x0818 is 2072. That is 182 past 1890, which fits its place as the 183rd declaration.
     */
    public static final int emoji_1f600 = 0x7f080818;
    public static final int emoji_1f601 = 0x7f080819;
    public static final int emoji_1f602 = 0x7f08081a;
    public static final int emoji_1f603 = 0x7f08081b;
    public static final int emoji_1f604 = 0x7f08081c;
    public static final int emoji_1f605 = 0x7f08081d;
    public static final int emoji_1f606 = 0x7f08081e;
    public static final int emoji_1f607 = 0x7f08081f;
    public static final int emoji_1f608 = 0x7f080820;
    public static final int emoji_1f609 = 0x7f080821;
    public static final int emoji_1f60a = 0x7f080822;
    public static final int emoji_1f60b = 0x7f080823;
    public static final int emoji_1f60c = 0x7f080824;
    public static final int emoji_1f60d = 0x7f080825;
    public static final int emoji_1f60e = 0x7f080826;
    public static final int emoji_1f60f = 0x7f080827;
    public static final int emoji_1f610 = 0x7f080828;
    public static final int emoji_1f611 = 0x7f080829;
    public static final int emoji_1f612 = 0x7f08082a;
    public static final int emoji_1f613 = 0x7f08082b;
    public static final int emoji_1f614 = 0x7f08082c;
    public static final int emoji_1f615 = 0x7f08082d;
    public static final int emoji_1f616 = 0x7f08082e;
    public static final int emoji_1f617 = 0x7f08082f;
    public static final int emoji_1f618 = 0x7f080830;
    public static final int emoji_1f619 = 0x7f080831;
    public static final int emoji_1f61a = 0x7f080832;
    public static final int emoji_1f61b = 0x7f080833;
    public static final int emoji_1f61c = 0x7f080834;
    public static final int emoji_1f61d = 0x7f080835;
    public static final int emoji_1f61e = 0x7f080836;
    public static final int emoji_1f61f = 0x7f080837;
    public static final int emoji_1f620 = 0x7f080838;
    public static final int emoji_1f621 = 0x7f080839;
    public static final int emoji_1f622 = 0x7f08083a;
    public static final int emoji_1f623 = 0x7f08083b;
    public static final int emoji_1f624 = 0x7f08083c;
    public static final int emoji_1f625 = 0x7f08083d;
    public static final int emoji_1f626 = 0x7f08083e;
    public static final int emoji_1f627 = 0x7f08083f;
    public static final int emoji_1f628 = 0x7f080840;
    public static final int emoji_1f629 = 0x7f080841;
    public static final int emoji_1f62a = 0x7f080842;
    public static final int emoji_1f62b = 0x7f080843;
    public static final int emoji_1f62c = 0x7f080844;
    public static final int emoji_1f62d = 0x7f080845;
    public static final int emoji_1f62e = 0x7f080846;
    public static final int emoji_1f62f = 0x7f080847;
    public static final int emoji_1f630 = 0x7f080848;
    public static final int emoji_1f631 = 0x7f080849;
    public static final int emoji_1f632 = 0x7f08084a;
    public static final int emoji_1f633 = 0x7f08084b;
    public static final int emoji_1f634 = 0x7f08084c;
    public static final int emoji_1f635 = 0x7f08084d;
    public static final int emoji_1f636 = 0x7f08084e;
    public static final int emoji_1f637 = 0x7f08084f;
    public static final int emoji_1f638 = 0x7f080850;
    public static final int emoji_1f639 = 0x7f080851;
    public static final int emoji_1f63a = 0x7f080852;
    public static final int emoji_1f63b = 0x7f080853;
    public static final int emoji_1f63c = 0x7f080854;
    public static final int emoji_1f63d = 0x7f080855;
    public static final int emoji_1f63e = 0x7f080856;
    public static final int emoji_1f63f = 0x7f080857;
    public static final int emoji_1f640 = 0x7f080858;
    public static final int emoji_1f645 = 0x7f080859;
    public static final int emoji_1f646 = 0x7f08085a;
    public static final int emoji_1f647 = 0x7f08085b;
    public static final int emoji_1f648 = 0x7f08085c;
    public static final int emoji_1f649 = 0x7f08085d;
    public static final int emoji_1f64a = 0x7f08085e;
    public static final int emoji_1f64b = 0x7f08085f;
    public static final int emoji_1f64c = 0x7f080860;
    public static final int emoji_1f64d = 0x7f080861;
    public static final int emoji_1f64e = 0x7f080862;
    public static final int emoji_1f64f = 0x7f080863;
    /**
     * Names in the emoji_ block change suffix length after this point, but the ids keep counting
     * by one: 0x0864 here, then 0x0865 on the next field.
     */
    public static final int emoji_1f6b6 = 0x7f080864;
    public static final int emoji_261d = 0x7f080865;
    public static final int emoji_263a = 0x7f080866;
    public static final int emoji_270a = 0x7f080867;
    public static final int emoji_270b = 0x7f080868;
    public static final int emoji_270c = 0x7f080869;
    public static final int emoji_2728 = 0x7f08086a;
    public static final int emoji_2764 = 0x7f08086b;
    /**
     * This is the first id after the emoji_ block, entry 0x086c or 2156. An inclusive range check
     * from 0x7f0807a3 to 0x7f08086b therefore covers exactly the 201 emoji_ fields and leaves this
     * one out.
     */
    public static final int empty_page = 0x7f08086c;
    public static final int empty_page_default_bg = 0x7f08086d;
    public static final int end_game_bg = 0x7f08086e;
    public static final int engine_arrow = 0x7f08086f;
    public static final int engine_shape_upgrade_button = 0x7f080870;
    public static final int event_card_item_tag_bg = 0x7f080871;
    public static final int expand_rotate_icon_theme2 = 0x7f080872;
    /**
     * Fields whose names share a prefix, such as facebook_ and fb_, still each hold their own
     * entry. Within this file no two fields share a value.
     */
    public static final int facebook_btn_icon = 0x7f080873;
    public static final int facebook_logo = 0x7f080874;
    public static final int fb_anim = 0x7f080875;
    public static final int fb_anim_dark = 0x7f080876;
    public static final int fb_dialog_bg_light = 0x7f080877;
    public static final int fb_dialog_bg_night = 0x7f080878;
    public static final int fb_light_ic_back = 0x7f080879;
    public static final int fb_light_no_network = 0x7f08087a;
    public static final int fb_loading = 0x7f08087b;
    public static final int fb_loading_dark = 0x7f08087c;
    public static final int fb_night_ic_back = 0x7f08087d;
    public static final int fb_night_no_network = 0x7f08087e;
    /**
     * No arithmetic links a name to its _dark partner. fb_op_loading is 0x087f and
     * fb_op_loading_dark is 0x0882, a gap of three, while the _anim pair differs by one, so each
     * variant must be read from its own field.
     */
    public static final int fb_op_loading = 0x7f08087f;
    public static final int fb_op_loading_anim = 0x7f080880;
    public static final int fb_op_loading_anim_dark = 0x7f080881;
    public static final int fb_op_loading_dark = 0x7f080882;
    public static final int fb_rm_loading = 0x7f080883;
    public static final int fb_rm_loading_anim = 0x7f080884;
    public static final int fb_rm_loading_anim_dark = 0x7f080885;
    public static final int fb_rm_loading_dark = 0x7f080886;
    public static final int firefly_bottom_game_describe1 = 0x7f080887;
    public static final int firefly_bottom_game_describe2 = 0x7f080888;
    public static final int firefly_icon = 0x7f080889;
    public static final int firefly_logo = 0x7f08088a;
    public static final int firefly_next_icon = 0x7f08088b;
    public static final int firefly_next_icon_black = 0x7f08088c;
    public static final int firefly_next_icon_white = 0x7f08088d;
    public static final int flag = 0x7f08088e;
    public static final int font_matching_game_cancel_match_selector = 0x7f08088f;
    public static final int forbid_check = 0x7f080890;
    public static final int forbid_check_selector = 0x7f080891;
    public static final int forbid_uncheck = 0x7f080892;
    public static final int friend_new_friend_arrow = 0x7f080893;
    public static final int friend_new_friend_bg = 0x7f080894;
    public static final int friend_new_friend_bg_pressed = 0x7f080895;
    public static final int friend_new_friend_bg_selector = 0x7f080896;
    public static final int friend_new_friend_icon = 0x7f080897;
    public static final int friends_base_friend_list_item_selector = 0x7f080898;
    public static final int friends_gender_female = 0x7f080899;
    public static final int friends_gender_male = 0x7f08089a;
    public static final int friends_new_friend_num_bg = 0x7f08089b;
    public static final int friendship_follow_txt_bg_selector = 0x7f08089c;
    public static final int ft_task_progress = 0x7f08089d;
    public static final int game_adjuct_volume = 0x7f08089e;
    public static final int game_adjust_media_img = 0x7f08089f;
    public static final int game_adjust_voice_img = 0x7f0808a0;
    public static final int game_banner_card_play_bg_shape = 0x7f0808a1;
    public static final int game_tool_bar_btn_more = 0x7f0808a2;
    /**
     * The normal, pressed and selector names take three adjacent ids, 0x08a3 to 0x08a5. Nothing in
     * this class ties them together beyond their order.
     */
    public static final int game_tool_bar_btn_quit_normal = 0x7f0808a3;
    public static final int game_tool_bar_btn_quit_pressed = 0x7f0808a4;
    public static final int game_tool_bar_btn_quit_selector = 0x7f0808a5;
    public static final int game_toolbar_bar_dialog_bg = 0x7f0808a6;
    /**
     * This identifier contains the digit zero in 0ff. It is separate from
     * game_toolbar_dialog_off_mark three lines below, and the two hold different ids, 0x08a7 and
     * 0x08aa.
     */
    public static final int game_toolbar_dialog_0ff_unmark = 0x7f0808a7;
    public static final int game_toolbar_dialog_add_to_desktop = 0x7f0808a8;
    public static final int game_toolbar_dialog_mark = 0x7f0808a9;
    public static final int game_toolbar_dialog_off_mark = 0x7f0808aa;
    public static final int game_toolbar_dialog_online_service = 0x7f0808ab;
    public static final int game_toolbar_dialog_phone_service = 0x7f0808ac;
    public static final int game_toolbar_dialog_restart = 0x7f0808ad;
    public static final int game_toolbar_dialog_share = 0x7f0808ae;
    public static final int game_toolbar_dialog_unmark = 0x7f0808af;
    public static final int game_toolbar_mark_succ_toast_img = 0x7f0808b0;
    /**
     * The local and remote mic names each have a plain and a _slient form, taking 0x08b1 to 0x08b4
     * in that order. The identifiers must be spelled exactly as declared.
     */
    public static final int game_toolbar_mic_local = 0x7f0808b1;
    public static final int game_toolbar_mic_local_slient = 0x7f0808b2;
    public static final int game_toolbar_mic_remote = 0x7f0808b3;
    public static final int game_toolbar_mic_remote_slient = 0x7f0808b4;
    public static final int game_toolbar_off_shelf_toast_img = 0x7f0808b5;
    public static final int game_toolbar_point = 0x7f0808b6;
    public static final int game_toolbar_test_icon = 0x7f0808b7;
    public static final int gc_setting = 0x7f0808b8;
    public static final int gender_selector = 0x7f0808b9;
    public static final int general_listview_divider = 0x7f0808ba;
    public static final int gift_off_on = 0x7f0808bb;
    public static final int gift_on_off = 0x7f0808bc;
    public static final int gold_assignment_guide_bg = 0x7f0808bd;
    public static final int gold_assignment_guide_bun_bg = 0x7f0808be;
    public static final int gold_assignment_guide_icon = 0x7f0808bf;
    public static final int gold_assignment_my_grade_bg = 0x7f0808c0;
    public static final int gold_assignment_my_grade_guide_bg = 0x7f0808c1;
    public static final int gold_assignment_my_grade_guide_icon = 0x7f0808c2;
    public static final int gold_assignment_my_grade_icon = 0x7f0808c3;
    /**
     * The four gold_coin_bg variants fill 0x08c4 to 0x08c7. The next number, 0x7f0808c8, already
     * belongs to gold_coin_icon on the following line, so this run cannot be extended by hand
     * without clashing.
     */
    public static final int gold_coin_bg = 0x7f0808c4;
    public static final int gold_coin_bg_cn = 0x7f0808c5;
    public static final int gold_coin_bg_new = 0x7f0808c6;
    public static final int gold_coin_bg_white = 0x7f0808c7;
    public static final int gold_coin_icon = 0x7f0808c8;
    public static final int gold_coin_icon_new = 0x7f0808c9;
    public static final int google_logo = 0x7f0808ca;
    public static final int googleg_disabled_color_18 = 0x7f0808cb;
    public static final int googleg_standard_color_18 = 0x7f0808cc;
    public static final int gp_icon = 0x7f0808cd;
    public static final int grade_mall_icon = 0x7f0808ce;
    public static final int growth_speed_icon = 0x7f0808cf;
    public static final int guide_game_like = 0x7f0808d0;
    public static final int horizontal_game_card_item_bg = 0x7f0808d1;
    public static final int horizontal_scroll_video_card_mask = 0x7f0808d2;
    public static final int horizontal_video_card_mask = 0x7f0808d3;
    public static final int ic_add_theme2 = 0x7f0808d4;
    public static final int ic_arrow = 0x7f0808d5;
    public static final int ic_arrow_down_24dp = 0x7f0808d6;
    public static final int ic_back = 0x7f0808d7;
    public static final int ic_brightness_seekbar = 0x7f0808d8;
    public static final int ic_buyo_close = 0x7f0808d9;
    public static final int ic_clock_black_24dp = 0x7f0808da;
    public static final int ic_color_btn_next_focus_title_normal = 0x7f0808db;
    /**
     * The ic_emoji_ groups come in threes: a base name plus _activated and _normal. Each trio
     * takes three consecutive entries, and the six trios span 0x08dc to 0x08ed, 18 ids in total.
     */
    public static final int ic_emoji_nature_light = 0x7f0808dc;
    public static final int ic_emoji_nature_light_activated = 0x7f0808dd;
    public static final int ic_emoji_nature_light_normal = 0x7f0808de;
    public static final int ic_emoji_objects_light = 0x7f0808df;
    public static final int ic_emoji_objects_light_activated = 0x7f0808e0;
    public static final int ic_emoji_objects_light_normal = 0x7f0808e1;
    public static final int ic_emoji_people_light = 0x7f0808e2;
    public static final int ic_emoji_people_light_activated = 0x7f0808e3;
    public static final int ic_emoji_people_light_normal = 0x7f0808e4;
    public static final int ic_emoji_places_light = 0x7f0808e5;
    public static final int ic_emoji_places_light_activated = 0x7f0808e6;
    public static final int ic_emoji_places_light_normal = 0x7f0808e7;
    public static final int ic_emoji_recent_light = 0x7f0808e8;
    public static final int ic_emoji_recent_light_activated = 0x7f0808e9;
    public static final int ic_emoji_recent_light_normal = 0x7f0808ea;
    public static final int ic_emoji_symbols_light = 0x7f0808eb;
    public static final int ic_emoji_symbols_light_activated = 0x7f0808ec;
    public static final int ic_emoji_symbols_light_normal = 0x7f0808ed;
    /**
     * The _night variant sits one id above its partner, 0x08ee against 0x08ef. That gap comes only
     * from declaration order, so code should read both fields rather than add one.
     */
    public static final int ic_error_no_internet = 0x7f0808ee;
    public static final int ic_error_no_internet_night = 0x7f0808ef;
    public static final int ic_feedback = 0x7f0808f0;
    public static final int ic_game_end_rank = 0x7f0808f1;
    public static final int ic_game_end_score = 0x7f0808f2;
    public static final int ic_im_pop_arrow_down = 0x7f0808f3;
    public static final int ic_keyboard_back = 0x7f0808f4;
    public static final int ic_keyboard_black_24dp = 0x7f0808f5;
    public static final int ic_keyboard_send = 0x7f0808f6;
    public static final int ic_launcher_background = 0x7f0808f7;
    public static final int ic_login_out = 0x7f0808f8;
    public static final int ic_mask_close = 0x7f0808f9;
    public static final int ic_message_send_error = 0x7f0808fa;
    public static final int ic_more_vert = 0x7f0808fb;
    /**
     * Names with the mtrl prefix are used as they stand; to a lookup only the number matters,
     * entry 0x08fc or 2300 here.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0808fc;
    public static final int ic_mtrl_chip_checked_black = 0x7f0808fd;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0808fe;
    public static final int ic_mtrl_chip_close_circle = 0x7f0808ff;
    public static final int ic_no_content = 0x7f080900;
    public static final int ic_no_content_night = 0x7f080901;
    public static final int ic_no_coupon = 0x7f080902;
    /**
     * This is the last field, entry 0x0903 or 2307. With 2307 minus 1890 equal to 417 steps from
     * the first field, the table holds 418 drawable ids with no gaps.
     */
    public static final int ic_no_coupon_night = 0x7f080903;
}

/*
 * Holds 309 named int constants and nothing else: no methods, no instance state, no mutable data
 * and no call order to respect. The values are consecutive, rising by exactly one per field from
 * 0x7f070757 to 0x7f07088b, and the fields are declared in ASCII order of their names, so a name's
 * position in that order fixes its number. Each field is a static final int with a literal
 * initializer, which makes it a compile-time constant. Java copies such values into every class
 * that reads them when that class is compiled, so a caller built against other values keeps using
 * its own copies.
 */
package com.oplus.play.module.search;

/**
 * Callers reach the fields through the class name, for example R$dimen.nx_height, and never need
 * an instance. The class declares no constructor, so Java supplies a default one, but an instance
 * would carry no state. The final modifier only blocks subclassing. Reading one of these fields
 * does not trigger class initialization, because Java resolves constant variables at compile time.
 * Nothing here runs code or depends on load order.
 */
public final class R$dimen {
    /**
     * This is the lowest value in the class, 0x7f070757, which is 2131167063 in decimal, as a log
     * line would print it. Each later field adds one, so a field declared k places below has the
     * value 0x7f070757 + k. For example, nx_height sits 57 places below, and 0x757 + 0x39 = 0x790,
     * which matches its initializer 0x7f070790. Any edit that breaks this step of one is visible
     * by comparing neighbouring lines.
     */
    public static final int nx_fast_scroller_max_message_width		        = 0x7f070757 ;
	public static final int nx_fast_scroller_message_background_center_y 	= 0x7f070758 ;
	public static final int nx_fast_scroller_message_background_internal_padding		 = 0x7f070759 ;
	public static final int nx_fast_scroller_message_background_top_offset	    	 = 0x7f07075a ;
	public static final int nx_fast_scroller_message_margin_end	                     = 0x7f07075b ;
	public static final int nx_fast_scroller_message_minimum_width		             = 0x7f07075c ;
	public static final int nx_fast_scroller_message_text_padding		             = 0x7f07075d ;
	public static final int nx_fast_scroller_message_text_size	                     = 0x7f07075e ;
	public static final int nx_fast_scroller_minimum_range	                         = 0x7f07075f ;
	public static final int nx_fast_scroller_scale_end_height			                 = 0x7f070760 ;
	public static final int nx_fast_scroller_scale_end_width			             = 0x7f070761 ;
	public static final int nx_fast_scroller_thumb_bottom_margin	                 = 0x7f070762 ;
	public static final int nx_fast_scroller_thumb_top_margin	                     = 0x7f070763 ;
	public static final int nx_fast_scroller_union_clip_rect_top                     = 0x7f070764 ;
	public static final int nx_fast_scroller_union_height			                     = 0x7f070765 ;
	public static final int nx_fast_scroller_union_width			                     = 0x7f070766 ;
	/**
	 * The names switch from the nx_fast_scroller group to the nx_floating_button group, yet the
	 * numbers run straight on from 0x7f070766 to 0x7f070767 with no gap. Groups of related names
	 * therefore have no reserved range. A group's span can only be read off its first and last
	 * fields, never worked out from its prefix. Inserting a field anywhere would shift every later
	 * name's position in the ASCII order.
	 */
	public static final int nx_floating_button_close_elevation                       = 0x7f070767 ;
	public static final int nx_floating_button_fab_mini_size			                 = 0x7f070768 ;
	public static final int nx_floating_button_fab_normal_size                       = 0x7f070769 ;
	public static final int nx_floating_button_fab_side_margin	                     = 0x7f07076a ;
	public static final int nx_floating_button_item_first_bottom_margin 	         = 0x7f07076b ;
	public static final int nx_floating_button_item_label_background_radius          = 0x7f07076c;
	public static final int nx_floating_button_item_label_label_text_margin_bottom	 = 0x7f07076d ;
	public static final int nx_floating_button_item_label_label_text_margin_end	     = 0x7f07076e ;
	public static final int nx_floating_button_item_label_label_text_margin_start	 = 0x7f07076f ;
	public static final int nx_floating_button_item_label_label_text_margin_top		 = 0x7f070770 ;
	public static final int nx_floating_button_item_label_label_text_max_width	     = 0x7f070771 ;
	public static final int nx_floating_button_item_label_label_text_size	         = 0x7f070772 ;
	public static final int nx_floating_button_item_normal_bottom_margin	         = 0x7f070773 ;
	public static final int nx_floating_button_item_stroke_width			             = 0x7f070774 ;
	public static final int nx_floating_button_open_elevation			                 = 0x7f070775 ;
	public static final int nx_floating_button_press_z		                         = 0x7f070776 ;
	public static final int nx_floating_button_size	                                 = 0x7f070777 ;
	/**
	 * These names sort as text, not as numbers. Compared character by character, "12" < "15" <
	 * "24" < "6", because '1' and '2' come before '6'. So nx_font_size_6 gets the highest of the
	 * four values, 0x7f07077b, not the lowest. The digits in a field name have no arithmetic
	 * relation to the int it stores, and reading a size off the value is not possible.
	 */
	public static final int nx_font_size_12	                                         = 0x7f070778 ;
	public static final int nx_font_size_15				                             = 0x7f070779 ;
	public static final int nx_font_size_24						                     = 0x7f07077a ;
	public static final int nx_font_size_6										     = 0x7f07077b ;
	public static final int nx_full_page_statement_button_margin					 = 0x7f07077c ;
	public static final int nx_full_page_statement_button_margin_top					 = 0x7f07077d ;
	public static final int nx_full_page_statement_button_text_size                  = 0x7f07077e ;
	public static final int nx_full_page_statement_button_width                    = 0x7f07077f ;
	public static final int nx_full_page_statement_content_margin                  = 0x7f070780 ;
	public static final int nx_full_page_statement_content_padding                   = 0x7f070781 ;
	public static final int nx_full_page_statement_exit_button_margin_bottom           = 0x7f070782 ;
	public static final int nx_full_page_statement_icon_margin_bottom        = 0x7f070783 ;
	public static final int nx_full_page_statement_icon_size	            = 0x7f070784 ;
	public static final int nx_full_page_statement_margin_bottom	         = 0x7f070785 ;
	public static final int nx_full_page_statement_margin_top	             = 0x7f070786 ;
	public static final int nx_full_page_statement_padding_bottom	         = 0x7f070787 ;
	public static final int nx_full_page_statement_padding_horizontal	     = 0x7f070788 ;
	public static final int nx_full_page_statement_padding_top	             = 0x7f070789 ;
	public static final int nx_full_page_statement_scroll_fade_length	     = 0x7f07078a ;
	public static final int nx_full_page_statement_scroll_max_height	     = 0x7f07078b ;
	public static final int nx_full_page_statement_scroll_padding	         = 0x7f07078c ;
	public static final int nx_full_page_statement_text_button_height	     = 0x7f07078d ;
	public static final int nx_full_page_statement_text_button_padding	     = 0x7f07078e ;
	public static final int nx_full_page_statement_text_size	             = 0x7f07078f ;
	/**
	 * A name that is a prefix of a longer name sorts first. So nx_height = 0x7f070790 comes
	 * directly before nx_height_small = 0x7f070791, and likewise nx_large_width and
	 * nx_large_width_small further down. The two are fully separate constants. Swapping them in a
	 * caller still compiles, because both are plain ints, but it selects a different entry.
	 */
	public static final int nx_height	                                     = 0x7f070790 ;
	public static final int nx_height_small	                                 = 0x7f070791 ;
	public static final int nx_hint_red_dot_ellipsis_spacing	             = 0x7f070792 ;
	public static final int nx_hint_red_dot_large_text_size	                 = 0x7f070793 ;
	public static final int nx_hint_red_dot_navi_small_width	             = 0x7f070794 ;
	public static final int nx_hint_red_dot_rect_radius		                 = 0x7f070795 ;
	public static final int nx_hint_red_dot_small_text_size	                 = 0x7f070796 ;
	public static final int nx_hint_text_size	                             = 0x7f070797 ;
	public static final int nx_hint_text_size_small									 = 0x7f070798 ;
	public static final int nx_inner_circle_width					                 = 0x7f070799 ;
	/**
	 * Within the input edit names, "error_text" sorts before "text_error" because 'e' < 't'. The
	 * has_title variants come before the no_title variants because 'h' < 'n'. Lookups must use the
	 * exact field name. Names such as nx_input_edit_error_text_has_title_padding_bottom
	 * (0x7f07079a) and nx_input_edit_text_has_title_padding_bottom (0x7f07079d) hold the same
	 * words in a different order, yet they are distinct values three apart.
	 */
	public static final int nx_input_edit_error_text_has_title_padding_bottom        = 0x7f07079a ;
	public static final int nx_input_edit_error_text_no_title_padding_bottom          = 0x7f07079b ;
	public static final int nx_input_edit_text_error_padding_bottom		             = 0x7f07079c ;
	public static final int nx_input_edit_text_has_title_padding_bottom     	     = 0x7f07079d ;
	public static final int nx_input_edit_text_has_title_padding_top					 = 0x7f07079e ;
	public static final int nx_input_edit_text_no_title_padding_bottom	             = 0x7f07079f ;
	public static final int nx_input_edit_text_no_title_padding_top					 = 0x7f0707a0 ;
	public static final int nx_input_preference_padding_end						     = 0x7f0707a1 ;
	public static final int nx_input_preference_padding_start		                 = 0x7f0707a2 ;
	public static final int nx_input_preference_stroke_width	                         = 0x7f0707a3 ;
	public static final int nx_input_preference_text_size	                         = 0x7f0707a4 ;
	public static final int nx_input_preference_title_padding_top	                 = 0x7f0707a5 ;
	/**
	 * The nx_install_download_progress names differ mainly by suffix. width = 0x7f0707b0,
	 * width_in_foreign_language = 0x7f0707b1 and width_large = 0x7f0707b2, with '_i' sorting
	 * before '_l'. Each suffix is its own constant. Nothing in the type system stops a caller from
	 * passing the plain width constant where the large one was meant. Any of the 309 ints is
	 * accepted wherever an int is expected.
	 */
	public static final int nx_install_download_progress_circle_height				 = 0x7f0707a6 ;
	public static final int nx_install_download_progress_circle_round_border_radius	 = 0x7f0707a7 ;
	public static final int nx_install_download_progress_circle_width                = 0x7f0707a8 ;
	public static final int nx_install_download_progress_default_circle_radius		 = 0x7f0707a9 ;
	public static final int nx_install_download_progress_height                    = 0x7f0707aa ;
	public static final int nx_install_download_progress_height_large                = 0x7f0707ab ;
	public static final int nx_install_download_progress_round_border_radius	     = 0x7f0707ac ;
	public static final int nx_install_download_progress_round_border_radius_small	 = 0x7f0707ad ;
	public static final int nx_install_download_progress_text_size		             = 0x7f0707ae ;
	public static final int nx_install_download_progress_text_size_large			     = 0x7f0707af ;
	public static final int nx_install_download_progress_width					         = 0x7f0707b0 ;
	public static final int nx_install_download_progress_width_in_foreign_language	 = 0x7f0707b1 ;
	public static final int nx_install_download_progress_width_large				     = 0x7f0707b2 ;
	/**
	 * The four padding sides follow alphabetical rather than geometric order: bottom, left, right,
	 * top, since 'b' < 'l' < 'r' < 't'. The same pattern repeats for the top_close and top_detail
	 * subgroups below. Someone scanning for left/top/right/bottom order will not find it. The
	 * value alone gives no hint of which side a constant names.
	 */
	public static final int nx_keyboard_view_padding_bottom		                     = 0x7f0707b3 ;
	public static final int nx_keyboard_view_padding_left					         = 0x7f0707b4 ;
	public static final int nx_keyboard_view_padding_right	                         = 0x7f0707b5 ;
	public static final int nx_keyboard_view_padding_top										 = 0x7f0707b6 ;
	public static final int nx_keyboard_view_top_close_padding_bottom                = 0x7f0707b7 ;
	public static final int nx_keyboard_view_top_close_padding_left		             = 0x7f0707b8 ;
	public static final int nx_keyboard_view_top_close_padding_right	             = 0x7f0707b9 ;
	public static final int nx_keyboard_view_top_close_padding_top	                 = 0x7f0707ba ;
	public static final int nx_keyboard_view_top_detail_padding_bottom	             = 0x7f0707bb ;
	public static final int nx_keyboard_view_top_detail_padding_left	             = 0x7f0707bc ;
	public static final int nx_keyboard_view_top_detail_padding_right	             = 0x7f0707bd ;
	public static final int nx_keyboard_view_top_detail_padding_top	                 = 0x7f0707be ;
	public static final int nx_keyboard_view_top_height									 = 0x7f0707bf ;
	public static final int nx_keyboard_view_top_text_size								 = 0x7f0707c0 ;
	public static final int nx_keyboard_view_width_offset							     = 0x7f0707c1 ;
	public static final int nx_large_width	                                           = 0x7f0707c2 ;
	public static final int nx_large_width_small									   = 0x7f0707c3 ;
	public static final int nx_list_card_head_or_tail_padding						   = 0x7f0707c4 ;
	public static final int nx_list_dialog_list_margin_bottom                        = 0x7f0707c5 ;
	public static final int nx_list_dialog_list_panel_margin_top				     = 0x7f0707c6 ;
	public static final int nx_list_dialog_toolbar_height                            = 0x7f0707c7 ;
	public static final int nx_list_item_divider_left_margin						 = 0x7f0707c8 ;
	public static final int nx_list_item_divider_right_margin 						 = 0x7f0707c9 ;
	public static final int nx_list_item_left_padding 								 = 0x7f0707ca ;
	public static final int nx_list_item_normal_height                  			 = 0x7f0707cb ;
	public static final int nx_list_item_right_padding     							 = 0x7f0707cc ;
	public static final int nx_list_popupwindow_horizontal_off                       = 0x7f0707cd ;
	public static final int nx_list_popupwindow_vertical_off                    	 = 0x7f0707ce ;
	public static final int nx_list_to_ex_bottom_padding   							 = 0x7f0707cf ;
	public static final int nx_list_to_ex_top_padding      							 = 0x7f0707d0 ;
	public static final int nx_listview_divider_inset_left					         = 0x7f0707d1 ;
	public static final int nx_listview_scrollchoice_left_offset	                 = 0x7f0707d2 ;
	public static final int nx_listview_scrollchoice_right_offset                    = 0x7f0707d3 ;
	/**
	 * All nx_loading names cluster here because "loa" sorts before "loc" (nx_lock_pattern). Within
	 * the group, dialog_min_width precedes dialog_padding_* and dialog_progress_*, because 'm' <
	 * 'p' and "pa" < "pr". The size pairs run large, medium, min, small, again alphabetical, so
	 * the value order does not follow the size order the names suggest.
	 */
	public static final int nx_loading_alert_dialog_max_width 						 = 0x7f0707d4 ;
	public static final int nx_loading_cancelable_dialog_padding_bottom  			 = 0x7f0707d5 ;
	public static final int nx_loading_dialog_min_width                       		 = 0x7f0707d6 ;
	public static final int nx_loading_dialog_padding_bottom                 		 = 0x7f0707d7 ;
	public static final int nx_loading_dialog_padding_top          					 = 0x7f0707d8 ;
	public static final int nx_loading_dialog_progress_height							 = 0x7f0707d9 ;
	public static final int nx_loading_dialog_progress_width							 = 0x7f0707da ;
	public static final int nx_loading_large_height										 = 0x7f0707db ;
	public static final int nx_loading_large_width										 = 0x7f0707dc ;
	public static final int nx_loading_medium_height									 = 0x7f0707dd ;
	public static final int nx_loading_medium_width										 = 0x7f0707de ;
	public static final int nx_loading_min_height										 = 0x7f0707df ;
	public static final int nx_loading_min_width										 = 0x7f0707e0 ;
	public static final int nx_loading_small_height                                      = 0x7f0707e1 ;
	public static final int nx_loading_small_width 				                         = 0x7f0707e2 ;
	/**
	 * Names ending in alpha or dark_alpha hold an identifier like every other field here, not an
	 * opacity level. 0x7f0707e3 read as a plain int is 2131167203. Treating it as a 0–255 or
	 * 0.0–1.0 alpha would give a meaningless result. These names come before
	 * nx_lock_pattern_view_* because "outer" < "view".
	 */
	public static final int nx_lock_pattern_outer_circle_max_alpha		                 = 0x7f0707e3 ;
	public static final int nx_lock_pattern_outer_circle_max_dark_alpha                 = 0x7f0707e4 ;
	public static final int nx_lock_pattern_view_height									 = 0x7f0707e5 ;
	public static final int nx_lock_pattern_view_width									 = 0x7f0707e6 ;
	public static final int nx_max_end_value_height										 = 0x7f0707e7 ;
	public static final int nx_max_end_value_width										 = 0x7f0707e8 ;
	public static final int nx_medium_width		                                       = 0x7f0707e9 ;
	public static final int nx_medium_width_small 									   = 0x7f0707ea ;
	public static final int nx_min_end_value_size 									   = 0x7f0707eb ;
	/**
	 * Capital letters sort before the underscore in ASCII: 'P' is 0x50, '_' is 0x5F and 'p' is
	 * 0x70. That is why nx_numberPicker_* (0x7f0707ec, 0x7f0707ed) comes first, then nx_number_*
	 * from 0x7f0707ee, and finally nx_numberpicker_* from 0x7f0707fc. nx_numberPicker_width_bigger
	 * here and nx_number_picker_width_bigger (0x7f0707f8) are two separate constants, twelve
	 * apart.
	 */
	public static final int nx_numberPicker_width_bigger                   = 0x7f0707ec ;
	public static final int nx_numberPicker_width_biggest                   = 0x7f0707ed ;
	public static final int nx_number_keyboard_finish_text_size						     = 0x7f0707ee ;
	public static final int nx_number_picker_button_height								 = 0x7f0707ef ;
	public static final int nx_number_picker_button_width                            = 0x7f0707f0 ;
	public static final int nx_number_picker_change_index_distance                   = 0x7f0707f1 ;
	/**
	 * nx_number_picker_height (0x7f0707f2) and nx_numberpicker_height (0x7f0707fc) differ only by
	 * one underscore. They are distinct fields ten values apart, and each compiles wherever the
	 * other does. A caller must use the exact spelling it intends. Autocompletion on
	 * "numberpicker" versus "number_picker" lands in different groups.
	 */
	public static final int nx_number_picker_height                         		     = 0x7f0707f2 ;
	public static final int nx_number_picker_text_margin_start 					     = 0x7f0707f3 ;
	public static final int nx_number_picker_text_width 					         = 0x7f0707f4 ;
	public static final int nx_number_picker_unit_min_width                                = 0x7f0707f5 ;
	public static final int nx_number_picker_view_max_width									 = 0x7f0707f6 ;
	public static final int nx_number_picker_width_big                                     = 0x7f0707f7 ;
	public static final int nx_number_picker_width_bigger           = 0x7f0707f8 ;
	public static final int nx_number_picker_width_middle												 = 0x7f0707f9;
	public static final int nx_number_picker_width_small										     = 0x7f0707fa ;
	public static final int nx_number_picker_y_off_set 										 	 = 0x7f0707fb ;
	/**
	 * This group's width_big (0x7f070806) and width_middle (0x7f070807) parallel
	 * nx_number_picker_width_big (0x7f0707f7) and nx_number_picker_width_middle (0x7f0707f9). Same
	 * suffixes, different prefixes and different values. Mixing a field from one prefix with a
	 * field from the other gives no compile error.
	 */
	public static final int nx_numberpicker_height 										 = 0x7f0707fc ;
	public static final int nx_numberpicker_ignore_bar_height 							 = 0x7f0707fd ;
	public static final int nx_numberpicker_ignore_bar_spacing                              = 0x7f0707fe ;
	public static final int nx_numberpicker_ignore_bar_width 							 = 0x7f0707ff ;
	public static final int nx_numberpicker_padding										 = 0x7f070800 ;
	public static final int nx_numberpicker_padding_top										 = 0x7f070801 ;
	public static final int nx_numberpicker_textSize_big                         = 0x7f070802 ;
	public static final int nx_numberpicker_textSize_middle							     = 0x7f070803 ;
	public static final int nx_numberpicker_textSize_small                                    = 0x7f070804 ;
	public static final int nx_numberpicker_unit_textSize 								 = 0x7f070805 ;
	public static final int nx_numberpicker_width_big 									 = 0x7f070806 ;
	public static final int nx_numberpicker_width_middle 								 = 0x7f070807 ;
	/**
	 * The numeric keyboard names sort after every nx_number* name because "numbe" < "numer" ('b' <
	 * 'e'). Within the group, dark_circle_max_alpha (0x7f070809) precedes
	 * dark_circle_max_dark_alpha (0x7f07080a) since 'a' < 'd'. The eight fields after these run in
	 * plain alphabetical order through vertical_space at 0x7f070810.
	 */
	public static final int nx_numeric_keyboard_circle_diametor        		         = 0x7f070808 ;
	public static final int nx_numeric_keyboard_dark_circle_max_alpha                 = 0x7f070809 ;
	public static final int nx_numeric_keyboard_dark_circle_max_dark_alpha			 = 0x7f07080a ;
	public static final int nx_numeric_keyboard_height							         = 0x7f07080b ;
	public static final int nx_numeric_keyboard_level_space                  			 = 0x7f07080c ;
	public static final int nx_numeric_keyboard_line_height 							 = 0x7f07080d ;
	public static final int nx_numeric_keyboard_line_width                               = 0x7f07080e ;
	public static final int nx_numeric_keyboard_max_translate_y       					 = 0x7f07080f ;
	public static final int nx_numeric_keyboard_vertical_space                           = 0x7f070810 ;
	/**
	 * The option dialog fields show how the underscore ranks. list_view_padding (0x7f070811)
	 * precedes list_view_text2_padding_top (0x7f070812) because 'p' < 't'. Both come before
	 * listview_text2_padding_top (0x7f070813), since '_' (0x5F) sorts below 'v' (0x76). The two
	 * text2_padding_top fields are separate constants one apart, so the exact spelling decides
	 * which value a caller gets.
	 */
	public static final int nx_option_dialog_list_view_padding 							 = 0x7f070811 ;
	public static final int nx_option_dialog_list_view_text2_padding_top                      = 0x7f070812 ;
	public static final int nx_option_dialog_listview_text2_padding_top			       = 0x7f070813 ;
	public static final int nx_outer_circle_stroke_width   								 = 0x7f070814 ;
	public static final int nx_outer_circle_width		                                 = 0x7f070815 ;
	public static final int nx_overflow_button_padding_horizontal 	                     = 0x7f070816 ;
	public static final int nx_page_indicator_dot_size		                             = 0x7f070817 ;
	public static final int nx_page_indicator_dot_spacing	                             = 0x7f070818 ;
	public static final int nx_page_indicator_dot_stroke_width	    	                 = 0x7f070819 ;
	/**
	 * The panel group runs bottom_bar, bottom_button, drag_view, full_screen, max_height,
	 * min_padding, normal_padding, pull_up. "bar" sorts before "button" because 'a' < 'u'. The
	 * group spans 0x7f07081a to 0x7f070823, which is ten fields. It follows nx_page_indicator
	 * because "pag" < "pan".
	 */
	public static final int nx_panel_bottom_bar_padding_bottom 							 = 0x7f07081a ;
	public static final int nx_panel_bottom_bar_padding_top 							 = 0x7f07081b ;
	public static final int nx_panel_bottom_button_vertical_padding                                = 0x7f07081c ;
	public static final int nx_panel_drag_view_height 									 = 0x7f07081d ;
	public static final int nx_panel_drag_view_width 									 = 0x7f07081e ;
	public static final int nx_panel_full_screen_padding_top 							 = 0x7f07081f ;
	public static final int nx_panel_max_height 										 = 0x7f070820 ;
	public static final int nx_panel_min_padding_top 									 = 0x7f070821 ;
	public static final int nx_panel_normal_padding_top 								 = 0x7f070822 ;
	public static final int nx_panel_pull_up_max_offset 								 = 0x7f070823 ;
	/**
	 * The abbreviated kbd names sort before the keyboard names because 'b' < 'e'. The
	 * nx_password_kbd_* fields take 0x7f070824–0x7f070831 (14 fields) and nx_password_keyboard_*
	 * take 0x7f070832–0x7f07083f (14 fields). nx_password_numeric_keyboard_line_width follows at
	 * 0x7f070840. A search for one spelling alone finds only half of the password keyboard
	 * constants.
	 */
	public static final int nx_password_kbd_popup_window_height								 = 0x7f070824 ;
	public static final int nx_password_kbd_popup_window_width 								 = 0x7f070825 ;
	public static final int nx_password_kbd_qwerty_bottom_verticalGap 						  = 0x7f070826 ;
	public static final int nx_password_kbd_qwerty_end_keyHeight 							 = 0x7f070827 ;
	public static final int nx_password_kbd_qwerty_keyHeight 								 = 0x7f070828 ;
	public static final int nx_password_kbd_qwerty_middle_verticalGap 						 = 0x7f070829 ;
	public static final int nx_password_kbd_qwerty_security_key_text_size 					 = 0x7f07082a ;
	public static final int nx_password_kbd_qwerty_space_keyWidth 							 = 0x7f07082b ;
	public static final int nx_password_kbd_qwerty_top_keyWidth 							 = 0x7f07082c ;
	public static final int nx_password_kbd_qwerty_top_verticalGap 							 = 0x7f07082d ;
	public static final int nx_password_kbd_skip_symbols_key_labelSize 						 = 0x7f07082e ;
	public static final int nx_password_kbd_symbols_bottom_verticalGap 						 = 0x7f07082f ;
	public static final int nx_password_kbd_symbols_center_dot 								 = 0x7f070830 ;
	public static final int nx_password_kbd_symbols_special_symbols_textSize 				 = 0x7f070831 ;
	/**
	 * In this run, keyboard_symbol_keyWidth (0x7f07083b) precedes keyboard_symbols_* (0x7f07083c
	 * onward), because '_' (0x5F) sorts below 's'. keyboard_width closes the run at 0x7f07083f
	 * since 's' < 'w'. The camel-case parts such as keyWidth and horizontalGap only affect order
	 * when two names reach them at the same position.
	 */
	public static final int nx_password_keyboard_change_keyWidth 							 = 0x7f070832 ;
	public static final int nx_password_keyboard_number_keyWidth 							 = 0x7f070833 ;
	public static final int nx_password_keyboard_qwerty_left_bottom_horizontalGap			 = 0x7f070834 ;
	public static final int nx_password_keyboard_qwerty_left_horizontalGap	    			 = 0x7f070835 ;
	public static final int nx_password_keyboard_qwerty_left_special_horizontalGap		 	 = 0x7f070836 ;
	public static final int nx_password_keyboard_qwerty_middle_horizontalGap					 = 0x7f070837 ;
	public static final int nx_password_keyboard_qwerty_middle_special_horizontalGap			 = 0x7f070838 ;
	public static final int nx_password_keyboard_qwerty_symbol_currency_width					 = 0x7f070839 ;
	public static final int nx_password_keyboard_qwerty_symbol_special_width					 = 0x7f07083a ;
	public static final int nx_password_keyboard_symbol_keyWidth 							 = 0x7f07083b ;
	public static final int nx_password_keyboard_symbols_lastbutone_middle_special_horizontalGap				 = 0x7f07083c ;
	public static final int nx_password_keyboard_symbols_lastbutone_startorlast_special_horizontalGap			 = 0x7f07083d ;
	public static final int nx_password_keyboard_symbols_middle_special_horizontalGap									 = 0x7f07083e ;
	public static final int nx_password_keyboard_width 														 = 0x7f07083f ;
	public static final int nx_password_numeric_keyboard_line_width 										 = 0x7f070840 ;
	public static final int nx_plain_text_content_margin_top 											 = 0x7f070841 ;
	public static final int nx_plain_text_padding_side                 												 = 0x7f070842 ;
	public static final int nx_plain_text_padding_top  																 = 0x7f070843 ;
	public static final int nx_plain_text_title_margin_top   														 = 0x7f070844 ;
	public static final int nx_pop_tips_view_hide_bottom_margin   													 = 0x7f070845 ;
	public static final int nx_pop_tips_view_hide_top_margin                										 = 0x7f070846 ;
	/**
	 * nx_popup_list sorts after nx_pop_tips_view because '_' sorts below 'u'. Inside it, the
	 * window fields order as checkbox, content, item, max, min, radius, red_dot. "radius" precedes
	 * "red" because 'a' < 'e'. The group spans 0x7f070847 to 0x7f070859, which is 19 fields.
	 */
	public static final int nx_popup_list_fading_edge_length          												= 0x7f070847 ;
	public static final int nx_popup_list_padding_vertical   														= 0x7f070848 ;
	public static final int nx_popup_list_window_checkbox_height												     = 0x7f070849 ;
	public static final int nx_popup_list_window_checkbox_width	                    								 = 0x7f07084a ;
	public static final int nx_popup_list_window_content_min_width_with_checkbox    								 = 0x7f07084b ;
	public static final int nx_popup_list_window_content_radius                									     = 0x7f07084c ;
	public static final int nx_popup_list_window_item_icon_margin_left		              							 = 0x7f07084d ;
	public static final int nx_popup_list_window_item_icon_margin_right                								 = 0x7f07084e ;
	public static final int nx_popup_list_window_item_min_height	                  									 = 0x7f07084f ;
	public static final int nx_popup_list_window_item_padding_top_and_bottom                      					= 0x7f070850 ;
	public static final int nx_popup_list_window_item_title_margin_left                       					 	= 0x7f070851 ;
	public static final int nx_popup_list_window_item_title_margin_right                      					 	= 0x7f070852 ;
	public static final int nx_popup_list_window_item_title_margin_with_no_icon                      				= 0x7f070853 ;
	public static final int nx_popup_list_window_item_title_text_size                         					 	= 0x7f070854 ;
	public static final int nx_popup_list_window_max_width                               							= 0x7f070855 ;
	public static final int nx_popup_list_window_min_width                               							= 0x7f070856 ;
	public static final int nx_popup_list_window_radius                                  							= 0x7f070857 ;
	public static final int nx_popup_list_window_red_dot_margin_end                            					= 0x7f070858 ;
	public static final int nx_popup_list_window_red_dot_margin_start                           				 	= 0x7f070859 ;
	public static final int nx_preference_card_margin_horizontal                                 					= 0x7f07085a ;
	public static final int nx_preference_card_radius                                             					= 0x7f07085b ;
	public static final int nx_preference_category_text_height                              						 	= 0x7f07085c ;
	public static final int nx_preference_category_text_padding_left                           					  	= 0x7f07085d ;
	public static final int nx_preference_checkbox_margin_left                             							 = 0x7f07085e ;
	public static final int nx_preference_checkbox_margin_right                            						 	= 0x7f07085f ;
	public static final int nx_preference_divider_height                                    							= 0x7f070860 ;
	public static final int nx_preference_divider_margin_end                               						  	= 0x7f070861 ;
	public static final int nx_preference_divider_margin_horizontal                            						= 0x7f070862 ;
	public static final int nx_preference_divider_width                                  							   = 0x7f070863 ;
	public static final int nx_preference_divider_width_change_offset                       							 = 0x7f070864 ;
	public static final int nx_preference_divider_width_start_count_offset                    						  	= 0x7f070865 ;
	public static final int nx_preference_fragment_item_padding_side                           				 	 	 = 0x7f070866 ;
	public static final int nx_preference_group_padding                                        				 	    = 0x7f070867 ;
	public static final int nx_preference_icon_margin_bottom                              									 = 0x7f070868;
	public static final int nx_preference_icon_margin_right                               								 = 0x7f070869 ;
	public static final int nx_preference_icon_margin_top                                  								  = 0x7f07086a ;
	public static final int nx_preference_line_alpha_range_change_offset                           	 			= 0x7f07086b ;
	/**
	 * Digits sort below letters, so margin_theme1 = 0x7f07086c precedes margin_theme2 =
	 * 0x7f07086d. Both come before mark_margin_left = 0x7f07086e, since "marg" < "mark" ('g' <
	 * 'k'). Then padding_theme1 and padding_theme2 take 0x7f07086f and 0x7f070870. A theme1/theme2
	 * pair is always adjacent, but no arithmetic maps one theme's value to the other's beyond this
	 * ordering.
	 */
	public static final int nx_preference_margin_theme1                                            				  = 0x7f07086c ;
	public static final int nx_preference_margin_theme2                                            				  = 0x7f07086d ;
	public static final int nx_preference_mark_margin_left                                           					= 0x7f07086e ;
	public static final int nx_preference_padding_theme1                                               				= 0x7f07086f ;
	public static final int nx_preference_padding_theme2                                               				= 0x7f070870 ;
	public static final int nx_preference_status_text_max_width                                              			  = 0x7f070871 ;
	public static final int nx_preference_text_margin_left                                                 				 = 0x7f070872 ;
	public static final int nx_progress_cancelable_dialog_padding_bottom                                    			 = 0x7f070873 ;
	public static final int nx_progress_dialog_padding_bottom                                                            = 0x7f070874 ;
	public static final int nx_progress_dialog_padding_top                                                               = 0x7f070875 ;
	public static final int nx_qwerty_middle_row_left_horizontalGap                                                      = 0x7f070876 ;
	/**
	 * nx_recommended follows nx_qwerty and precedes nx_responsive because "rec" < "res". Inside
	 * it, preference_list (0x7f070877–0x7f07087e) comes before recyclerView
	 * (0x7f07087f–0x7f070884), which comes before text_ripple (0x7f070885–0x7f070887), in the
	 * order 'p' < 'r' < 't'. head_bottom_margin precedes height_common because "hea" < "hei".
	 */
	public static final int nx_recommended_preference_list_card_radius                                                   = 0x7f070877 ;
	public static final int nx_recommended_preference_list_item_common_margin_start                                      = 0x7f070878 ;
	public static final int nx_recommended_preference_list_item_common_margin_vertical                                   = 0x7f070879 ;
	public static final int nx_recommended_preference_list_item_head_bottom_margin                                       = 0x7f07087a ;
	public static final int nx_recommended_preference_list_item_height_common                                            = 0x7f07087b ;
	public static final int nx_recommended_preference_list_item_height_head                                              = 0x7f07087c ;
	public static final int nx_recommended_preference_list_item_text_size_common                                         = 0x7f07087d ;
	public static final int nx_recommended_preference_list_item_text_size_head                                           = 0x7f07087e ;
	public static final int nx_recommended_recyclerView_margin_end                                                       = 0x7f07087f ;
	public static final int nx_recommended_recyclerView_margin_start                                                     = 0x7f070880 ;
	public static final int nx_recommended_recyclerView_padding_bottom                                                   = 0x7f070881 ;
	public static final int nx_recommended_recyclerView_padding_end                                                       = 0x7f070882 ;
	public static final int nx_recommended_recyclerView_padding_start                                                     = 0x7f070883 ;
	public static final int nx_recommended_recyclerView_padding_top                                                       = 0x7f070884 ;
	public static final int nx_recommended_text_ripple_bg_padding_horizontal                                             = 0x7f070885 ;
	public static final int nx_recommended_text_ripple_bg_padding_vertical                                                = 0x7f070886 ;
	public static final int nx_recommended_text_ripple_bg_radius                                                         = 0x7f070887 ;
	public static final int nx_responsive_ui_gutter                                                                      = 0x7f070888 ;
	public static final int nx_responsive_ui_gutter_half                                                                 = 0x7f070889 ;
	/**
	 * The word negative in a field name says nothing about the stored number. 0x7f07088a is
	 * 2131167370, a positive int. Every value here stays below 0x7fffffff, so the sign bit is
	 * never set. A caller must not negate or compare these ints expecting sign to follow the name.
	 * gutter, gutter_half, gutter_half_negative and gutter_negative order by the prefix rule.
	 */
	public static final int nx_responsive_ui_gutter_half_negative                                                        = 0x7f07088a ;
	/**
	 * This is the last and highest value, 0x7f07088b (2131167371). The span from the first value
	 * is 0x88b − 0x757 = 0x134 = 308, and adding one for the first field gives exactly 309 fields.
	 * So the sequence has no holes and no repeated values, and each int names exactly one field in
	 * this class.
	 */
	public static final int nx_responsive_ui_gutter_negative                                                             = 0x7f07088b ;
	
}

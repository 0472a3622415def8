/*
 * Holds a flat table of named int constants, one per dimension entry, so other code can refer to
 * each entry by name instead of by a literal number. Every field is public, static and final with
 * a constant initializer, so the Java compiler copies each value into any class that references
 * it. A class compiled against older values keeps those old numbers until it is rebuilt. The
 * values rise by exactly one from each line to the next, so every name maps to a distinct number.
 * Beyond that ordering, the fields share no state and need no order of calls.
 */
package com.nearme.play.app_common;

/**
 * Declared final, so no subclass can exist. It declares no constructor, so Java supplies a default
 * public one, but every member is static and reading a field needs no instance.
 */
public final class R$dimen {
        /**
         * First and lowest value of the run, 0x7f0706a2. Each following field adds one, so the 299
         * fields end at 0x7f0707cc: 0x7cc minus 0x6a2 is 0x12a, which is 298 steps. Because each
         * value is a compile-time constant, any field here can serve as a switch case label, and
         * the distinct values keep two such labels from colliding.
         */
        public static final int nx_alert_dialog_bottom_corner_radius			      = 0x7f0706a2;
        /**
         * The values step by one in line order. Inserting a new name above any field would
         * therefore raise that field and every later one by one. Code that still holds a number
         * compiled earlier would then match a different name than intended.
         */
        public static final int nx_alert_dialog_builder_message_text_size	          = 0x7f0706a3;
        public static final int nx_alert_dialog_builder_title_scroll_max_height	      = 0x7f0706a4;
        public static final int nx_alert_dialog_button_height						      = 0x7f0706a5;
        public static final int nx_alert_dialog_button_horizontal_padding			  = 0x7f0706a6;
        public static final int nx_alert_dialog_button_padding_bottom				  = 0x7f0706a7;
        public static final int nx_alert_dialog_button_padding_top					  = 0x7f0706a8;
        public static final int nx_alert_dialog_button_vertical_padding			      = 0x7f0706a9;
        /**
         * Shares its suffix with nx_dialog_central_max_height further down, but the two are
         * separate constants with different values, 0x7f0706aa here and 0x7f07071e there, so one
         * cannot be used in place of the other.
         */
        public static final int nx_alert_dialog_central_max_height					  = 0x7f0706aa;
        public static final int nx_alert_dialog_checkbox_margin_left				      = 0x7f0706ab;
        public static final int nx_alert_dialog_content_panel_padding_top			  = 0x7f0706ac;
        public static final int nx_alert_dialog_divider_margin_top					  = 0x7f0706ad;
        /**
         * The longer name and wider spacing change nothing. The value is still the previous one
         * plus one, 0x7f0706ad to 0x7f0706ae.
         */
        public static final int nx_alert_dialog_horizontal_button_divider_vertical_margin	= 0x7f0706ae;
        public static final int nx_alert_dialog_item_padding_offset				      = 0x7f0706af;
        public static final int nx_alert_dialog_list_item_min_height		              = 0x7f0706b0;
        public static final int nx_alert_dialog_list_item_padding_bottom	              = 0x7f0706b1;
        public static final int nx_alert_dialog_list_item_padding_left		              = 0x7f0706b2;
        public static final int nx_alert_dialog_list_item_padding_right	              = 0x7f0706b3;
        public static final int nx_alert_dialog_list_item_padding_top		              = 0x7f0706b4;
        /**
         * The extra spaces before the equals sign are only layout. Java ignores them, and the
         * value still follows its neighbour, 0x7f0706b4 to 0x7f0706b5.
         */
        public static final int nx_alert_dialog_list_last_item_padding_offset  	      = 0x7f0706b5;
        public static final int nx_alert_dialog_message_padding_left		              = 0x7f0706b6;
        public static final int nx_alert_dialog_summary_text_size			          = 0x7f0706b7;
        public static final int nx_alert_dialog_title_margin_bottom			      	  = 0x7f0706b8;
        public static final int nx_alert_dialog_title_margin_top			      		  = 0x7f0706b9;
        public static final int nx_alert_dialog_vertical_button_divider_horizontal_margin	= 0x7f0706ba;
        public static final int nx_alert_dialog_vertical_button_divider_vertical_margin	= 0x7f0706bb;
        /**
         * Starts the nx_appbar_ group, which runs from 0x7f0706bc to 0x7f0706d1. That is 0x15 plus
         * one, or 22 consecutive fields.
         */
        public static final int nx_appbar_divider_collapsed_margin_horizontal				= 0x7f0706bc;
        public static final int nx_appbar_divider_expanded_margin_horizontal				= 0x7f0706bd;
        public static final int nx_appbar_divider_height									        = 0x7f0706be;
        public static final int nx_appbar_end_padding_bottom								        = 0x7f0706bf;
        public static final int nx_appbar_start_padding_bottom								    = 0x7f0706c0;
        public static final int nx_appbar_subtitle_collapsed_margin_top					= 0x7f0706c1;
        public static final int nx_appbar_subtitle_text_size								    = 0x7f0706c2;
        public static final int nx_appbar_title_collapsed_margin_bottom					= 0x7f0706c3;
        public static final int nx_appbar_title_collapsed_margin_end   					= 0x7f0706c4;
        public static final int nx_appbar_title_collapsed_margin_start 				      	= 0x7f0706c5;
        public static final int nx_appbar_title_collapsed_margin_top       				= 0x7f0706c6;
        /**
         * The collapsed and expanded title text sizes are two separate constants, 0x7f0706c7 here
         * and 0x7f0706cd further down. Code choosing between the two states must read the matching
         * name.
         */
        public static final int nx_appbar_title_collapsed_text_size	                    	= 0x7f0706c7;
        public static final int nx_appbar_title_expanded_height                            = 0x7f0706c8;
        public static final int nx_appbar_title_expanded_margin_bottom     				= 0x7f0706c9;
        public static final int nx_appbar_title_expanded_margin_end	                    = 0x7f0706ca;
        public static final int nx_appbar_title_expanded_margin_start                  	= 0x7f0706cb;
        public static final int nx_appbar_title_expanded_margin_top	                    = 0x7f0706cc;
        public static final int nx_appbar_title_expanded_text_size                     	= 0x7f0706cd;
        public static final int nx_appbar_title_icon_margin 		                        = 0x7f0706ce;
        public static final int nx_appbar_title_icon_size				            	    	= 0x7f0706cf;
        public static final int nx_appbar_title_margin_start                               = 0x7f0706d0;
        public static final int nx_appbar_title_toolbar_height					            	= 0x7f0706d1;
        public static final int nx_autocomplete_text_size							      = 0x7f0706d2;
        public static final int nx_bar_height					                              = 0x7f0706d3;
        public static final int nx_bar_width					                              = 0x7f0706d4;
        /**
         * The bottom dialog scroll fields (0x7f0706d5 to 0x7f0706d7) have the same suffixes as the
         * center dialog scroll fields at 0x7f0706e7 to 0x7f0706e9, but their numbers are
         * different.
         */
        public static final int nx_bottom_dialog_scroll_fading_edge_length		      		= 0x7f0706d5;
        public static final int nx_bottom_dialog_scroll_padding_bottom				      	= 0x7f0706d6;
        public static final int nx_bottom_dialog_scroll_padding_top					      = 0x7f0706d7;
        public static final int nx_bottom_sheet_bg_bottom_corner_radius		        = 0x7f0706d8;
        /**
         * This name and the next differ only by the trailing digit 5, yet they hold different
         * values, 0x7f0706d9 and 0x7f0706da. A one-character slip in a reference would therefore
         * pick the neighbouring entry without any compile error.
         */
        public static final int nx_bottom_sheet_bg_top_corner_radius			        = 0x7f0706d9;
        public static final int nx_bottom_sheet_bg_top_corner_radius5	            = 0x7f0706da;
        public static final int nx_bottom_sheet_ime_half_threshold			    		= 0x7f0706db;
        public static final int nx_bottom_sheet_margin_bottom					         	= 0x7f0706dc;
        /**
         * Four margin_bottom variants sit together here, 0x7f0706dc through 0x7f0706df. Each
         * suffix is its own constant, and none of them aliases another.
         */
        public static final int nx_bottom_sheet_margin_bottom_default		            = 0x7f0706dd;
        public static final int nx_bottom_sheet_margin_bottom_if_need 					= 0x7f0706de;
        public static final int nx_bottom_sheet_margin_bottom_with_navigationbar 		= 0x7f0706df;
        public static final int nx_bottom_sheet_margin_vertical_without_status_bar 	= 0x7f0706e0;
        public static final int nx_btn_checkbox_padding_left							   = 0x7f0706e1;
        /**
         * Distinct from nx_alert_dialog_builder_message_text_size near the top: that one is
         * 0x7f0706a3 and this one is 0x7f0706e2, even though the names overlap.
         */
        public static final int nx_button_alert_dialog_builder_message_text_size   	= 0x7f0706e2;
        public static final int nx_button_fill_alpha   								      = 0x7f0706e3;
        public static final int nx_card_list_item_left_padding							 = 0x7f0706e4;
        public static final int nx_card_list_item_right_padding							 = 0x7f0706e5;
        public static final int nx_category_preference_default_padding 				= 0x7f0706e6;
        public static final int nx_center_dialog_scroll_fading_edge_length	         	= 0x7f0706e7;
        public static final int nx_center_dialog_scroll_padding_bottom				    = 0x7f0706e8;
        public static final int nx_center_dialog_scroll_padding_top		      		= 0x7f0706e9;
        public static final int nx_circle_padding		      							      = 0x7f0706ea;
        public static final int nx_color_actionbar_menu_item_padding					      = 0x7f0706eb;
        /**
         * Separate from nx_dialog_title_min_height further down: 0x7f0706ec here against
         * 0x7f070742 there.
         */
        public static final int nx_color_dialog_title_min_height										 = 0x7f0706ec;
        public static final int nx_color_enlarge_container_height									 = 0x7f0706ed;
        public static final int nx_color_enlarge_container_width									 = 0x7f0706ee;
        /**
         * Starts the nx_color_full_page_statement_ run. It has the same suffixes as the
         * nx_full_page_statement_ run further down, but with different numbers. For example,
         * button_margin is 0x7f0706ef here and 0x7f07077c there.
         */
        public static final int nx_color_full_page_statement_button_margin			          = 0x7f0706ef;
        public static final int nx_color_full_page_statement_button_text_size						 = 0x7f0706f0;
        public static final int nx_color_full_page_statement_button_width					      = 0x7f0706f1;
        public static final int nx_color_full_page_statement_content_margin						 = 0x7f0706f2;
        public static final int nx_color_full_page_statement_content_padding					 = 0x7f0706f3;
        public static final int nx_color_full_page_statement_icon_margin_bottom				 = 0x7f0706f4;
        public static final int nx_color_full_page_statement_icon_size				          = 0x7f0706f5;
        public static final int nx_color_full_page_statement_margin_bottom				  			 = 0x7f0706f6;
        public static final int nx_color_full_page_statement_margin_top							 = 0x7f0706f7;
        public static final int nx_color_full_page_statement_scroll_fade_length		  			 = 0x7f0706f8;
        public static final int nx_color_full_page_statement_scroll_max_height					 = 0x7f0706f9;
        public static final int nx_color_full_page_statement_scroll_padding		  			    = 0x7f0706fa;
        public static final int nx_color_full_page_statement_text_button_height						 = 0x7f0706fb;
        public static final int nx_color_full_page_statement_text_button_padding				    = 0x7f0706fc;
        public static final int nx_color_full_page_statement_text_size	            		    = 0x7f0706fd;
        public static final int nx_color_loading_cancelable_dialog_padding_bottom					 = 0x7f0706fe;
        public static final int nx_color_loading_dialog_padding_top									 = 0x7f0706ff;
        /**
         * The value moves from 0x7f0706ff on the line above to 0x7f070700. This is an ordinary
         * carry into the next hex digit, so the run has no gap at this point.
         */
        public static final int nx_color_text_ripple_bg_radius									 	 = 0x7f070700;
        public static final int nx_common_category_text_padding_bottom								 = 0x7f070701;
        public static final int nx_common_category_text_padding_top								 = 0x7f070702;
        /**
         * The plain and _small corner radius names are a pair of neighbouring constants,
         * 0x7f070703 and 0x7f070704.
         */
        public static final int nx_corner_radius								 												 = 0x7f070703;
        public static final int nx_corner_radius_small								 										 = 0x7f070704;
        public static final int nx_datepicker_height								 												 = 0x7f070705;
        public static final int nx_datepicker_width_day								 										 = 0x7f070706;
        public static final int nx_datepicker_width_month								 									 = 0x7f070707;
        public static final int nx_datepicker_width_year								 									     = 0x7f070708;
        /**
         * nx_delete_alert_dialog_button_height (0x7f070709) and nx_delete_dialog_button_height
         * (0x7f07070c) are different constants despite the near-identical names.
         */
        public static final int nx_delete_alert_dialog_button_height								             = 0x7f070709;
        public static final int nx_delete_alert_dialog_divider_height								             = 0x7f07070a;
        public static final int nx_delete_dialog_bottom_button_height								             = 0x7f07070b;
        public static final int nx_delete_dialog_button_height								             		   = 0x7f07070c;
        public static final int nx_delete_dialog_button_text_size								             	   = 0x7f07070d;
        public static final int nx_delete_dialog_divider_height								             			   = 0x7f07070e;
        public static final int nx_delete_dialog_list_item_double_height_more						   		= 0x7f07070f;
        public static final int nx_delete_dialog_list_item_single_height					          	= 0x7f070710;
        /**
         * Three dialog background radius names come one after another, 0x7f070711 to 0x7f070713,
         * and each is a distinct value.
         */
        public static final int nx_dialog_background_corner_radius									 	 = 0x7f070711;
        public static final int nx_dialog_bg_padding_left									 	 			 = 0x7f070712;
        public static final int nx_dialog_bg_radius								 											 = 0x7f070713;
        public static final int nx_dialog_builder_button_content_divider_margin_bottom	        = 0x7f070714;
        public static final int nx_dialog_builder_button_content_divider_margin_horizontal      = 0x7f070715;
        public static final int nx_dialog_builder_button_content_divider_margin_top				= 0x7f070716;
        public static final int nx_dialog_button_height								                = 0x7f070717;
        /**
         * The _theme2 suffix makes a separate constant, 0x7f070718, one above the plain
         * nx_dialog_button_height at 0x7f070717.
         */
        public static final int nx_dialog_button_height_theme2								                = 0x7f070718;
        public static final int nx_dialog_button_horizontal_padding				                = 0x7f070719;
        public static final int nx_dialog_button_padding				                                = 0x7f07071a;
        public static final int nx_dialog_button_padding_top												        = 0x7f07071b;
        public static final int nx_dialog_button_text_size												            = 0x7f07071c;
        public static final int nx_dialog_center_corner_radius									  					= 0x7f07071d;
        public static final int nx_dialog_central_max_height								                    = 0x7f07071e;
        public static final int nx_dialog_checkbox_margin_left								                  = 0x7f07071f;
        public static final int nx_dialog_child_margin_theme2								              				= 0x7f070720;
        public static final int nx_dialog_content_panel_padding_bottom								              = 0x7f070721;
        public static final int nx_dialog_content_panel_padding_top								                  = 0x7f070722;
        public static final int nx_dialog_content_text_size_large								                  = 0x7f070723;
        public static final int nx_dialog_content_text_size_small								                  = 0x7f070724;
        public static final int nx_dialog_divider_margin_top								                        = 0x7f070725;
        public static final int nx_dialog_edit_text_padding_bottom						        				= 0x7f070726;
        public static final int nx_dialog_icon_width_theme2								                  = 0x7f070727;
		/**
		 * Indentation switches from spaces to a tab here and back again at nx_ellipsis_diameter.
		 * Java ignores the difference, and the values keep stepping by one across both edges.
		 */
		public static final int nx_dialog_item_padding_top								                    = 0x7f070728;
		public static final int nx_dialog_item_width_with_summary								              = 0x7f070729;
		public static final int nx_dialog_layout_margin_horizontal								            = 0x7f07072a;
		public static final int nx_dialog_layout_max_width								                    = 0x7f07072b;
		/**
		 * The _big_screen variant, 0x7f07072c, directly follows the plain max width, 0x7f07072b.
		 * Each is its own entry.
		 */
		public static final int nx_dialog_layout_max_width_big_screen								          = 0x7f07072c;
		public static final int nx_dialog_margin_horizontal_theme2								          = 0x7f07072d;
		public static final int nx_dialog_margin_vertical_theme2								              = 0x7f07072e;
		public static final int nx_dialog_max_height									                        = 0x7f07072f;
		public static final int nx_dialog_max_height_landscape							                	= 0x7f070730;
		public static final int nx_dialog_max_width								                            = 0x7f070731;
		/**
		 * Three max width names sit near each other but are not interchangeable:
		 * nx_dialog_max_width at 0x7f070731, this one at 0x7f070732, and
		 * nx_dialog_layout_max_width at 0x7f07072b.
		 */
		public static final int nx_dialog_max_width_in_bottom_free								          	= 0x7f070732;
		public static final int nx_dialog_message_long_padding_bottom								            = 0x7f070733;
		public static final int nx_dialog_message_padding_left								                  = 0x7f070734;
		public static final int nx_dialog_padding_bottom								                        = 0x7f070735;
		public static final int nx_dialog_scroll_first_item_padding								            = 0x7f070736;
		public static final int nx_dialog_scroll_item_left_right_padding_normal						      = 0x7f070737;
		public static final int nx_dialog_scroll_item_padding_bottom								            = 0x7f070738;
		public static final int nx_dialog_scroll_item_padding_horizontal								            = 0x7f070739;
		public static final int nx_dialog_scroll_item_padding_normal								            = 0x7f07073a;
		public static final int nx_dialog_scroll_item_padding_top								                  = 0x7f07073b;
		public static final int nx_dialog_scroll_item_padding_vertical								              = 0x7f07073c;
		public static final int nx_dialog_scroll_item_padding_wide								                = 0x7f07073d;
		public static final int nx_dialog_scrollview_height								                    = 0x7f07073e;
		public static final int nx_dialog_single_button_padding								                  = 0x7f07073f;
		public static final int nx_dialog_title_margin_bottom								                    = 0x7f070740;
		public static final int nx_dialog_title_margin_top								                      = 0x7f070741;
		public static final int nx_dialog_title_min_height								                      = 0x7f070742;
		public static final int nx_dialog_title_text_size								                      = 0x7f070743;
		public static final int nx_dialog_width								                              = 0x7f070744;
		/**
		 * The three dot diameter names, plain, _large and _small, take 0x7f070745, 0x7f070746 and
		 * 0x7f070747 in that order.
		 */
		public static final int nx_dot_diameter								                  				= 0x7f070745;
		public static final int nx_dot_diameter_large								                  			= 0x7f070746;
		public static final int nx_dot_diameter_small								                  					= 0x7f070747;
		public static final int nx_dot_horizontal_offset								                  				= 0x7f070748;
		public static final int nx_dot_stroke_width								                  					= 0x7f070749;
		public static final int nx_edit_text_drawable_padding								        			= 0x7f07074a;
		public static final int nx_edit_text_height_min								                  			= 0x7f07074b;
		public static final int nx_edit_text_shake_amplitude								                  			= 0x7f07074c;
		/**
		 * nx_edit_text_text_size (0x7f07074d) and nx_edittext_text_size (0x7f07074e) differ only
		 * by an underscore. They are two separate constants, and a reference to the wrong one
		 * still compiles.
		 */
		public static final int nx_edit_text_text_size								                  				= 0x7f07074d;
		public static final int nx_edittext_text_size								                  						= 0x7f07074e;
        public static final int nx_ellipsis_diameter								                  				= 0x7f07074f;
        public static final int nx_ellipsis_diameter_small								                  		= 0x7f070750;
        /**
         * Starts the nx_fast_scroller_ group, which runs from 0x7f070751 to 0x7f070766. That is
         * 0x15 plus one, or 22 consecutive fields.
         */
        public static final int nx_fast_scroller_bar_background_scale_x_offset						= 0x7f070751;
        public static final int nx_fast_scroller_bar_thumb_translate_x								      	= 0x7f070752;
        public static final int nx_fast_scroller_default_height									      = 0x7f070753;
        public static final int nx_fast_scroller_default_vertical_margin_end					    		= 0x7f070754;
        public static final int nx_fast_scroller_default_width												      	= 0x7f070755;
        public static final int nx_fast_scroller_margin					                          = 0x7f070756;
        public static final int nx_fast_scroller_max_message_width						                = 0x7f070757;
        public static final int nx_fast_scroller_message_background_center_y						  = 0x7f070758;
        public static final int nx_fast_scroller_message_background_internal_padding  			    	= 0x7f070759;
        public static final int nx_fast_scroller_message_background_top_offset             = 0x7f07075a;
        public static final int nx_fast_scroller_message_margin_end                        = 0x7f07075b;
        public static final int nx_fast_scroller_message_minimum_width		                  = 0x7f07075c;
        public static final int nx_fast_scroller_message_text_padding			      		      = 0x7f07075d;
        public static final int nx_fast_scroller_message_text_size												    = 0x7f07075e;
        public static final int nx_fast_scroller_minimum_range								               	= 0x7f07075f;
        public static final int nx_fast_scroller_scale_end_height											        = 0x7f070760;
        public static final int nx_fast_scroller_scale_end_width											        = 0x7f070761;
        public static final int nx_fast_scroller_thumb_bottom_margin							          = 0x7f070762;
        public static final int nx_fast_scroller_thumb_top_margin							          = 0x7f070763;
        public static final int nx_fast_scroller_union_clip_rect_top				                  = 0x7f070764;
        public static final int nx_fast_scroller_union_height						                  = 0x7f070765;
        public static final int nx_fast_scroller_union_width						                    = 0x7f070766;
        /**
         * Starts the nx_floating_button_ group, 0x7f070767 through 0x7f070777, which is 17 fields.
         */
        public static final int nx_floating_button_close_elevation									     = 0x7f070767;
        public static final int nx_floating_button_fab_mini_size									        = 0x7f070768;
        public static final int nx_floating_button_fab_normal_size							          = 0x7f070769;
        public static final int nx_floating_button_fab_side_margin							              = 0x7f07076a;
        public static final int nx_floating_button_item_first_bottom_margin						    	= 0x7f07076b;
        public static final int nx_floating_button_item_label_background_radius			  	    = 0x7f07076c;
        public static final int nx_floating_button_item_label_label_text_margin_bottom	    = 0x7f07076d;
        public static final int nx_floating_button_item_label_label_text_margin_end			    = 0x7f07076e;
        public static final int nx_floating_button_item_label_label_text_margin_start			  = 0x7f07076f;
        public static final int nx_floating_button_item_label_label_text_margin_top			    	= 0x7f070770;
        public static final int nx_floating_button_item_label_label_text_max_width					  = 0x7f070771;
        public static final int nx_floating_button_item_label_label_text_size					      = 0x7f070772;
        public static final int nx_floating_button_item_normal_bottom_margin							= 0x7f070773;
        public static final int nx_floating_button_item_stroke_width									= 0x7f070774;
        public static final int nx_floating_button_open_elevation												    = 0x7f070775;
        public static final int nx_floating_button_press_z														    = 0x7f070776;
        public static final int nx_floating_button_size														        = 0x7f070777;
        /**
         * The number in each font size name is part of the name only. This field holds 0x7f070778,
         * not 12. By character order, nx_font_size_6 comes after nx_font_size_24 and takes the
         * highest of the four values, 0x7f07077b.
         */
        public static final int nx_font_size_12														    		  = 0x7f070778;
        public static final int nx_font_size_15														    		  = 0x7f070779;
        public static final int nx_font_size_24														    		  = 0x7f07077a;
        public static final int nx_font_size_6														    		    = 0x7f07077b;
        /**
         * Parallels the nx_color_full_page_statement_ run above. It adds a few suffixes of its
         * own, such as button_margin_top and exit_button_margin_bottom, which have no counterpart
         * there.
         */
        public static final int nx_full_page_statement_button_margin									        = 0x7f07077c;
        public static final int nx_full_page_statement_button_margin_top								        = 0x7f07077d;
        public static final int nx_full_page_statement_button_text_size									    = 0x7f07077e;
        public static final int nx_full_page_statement_button_width										    = 0x7f07077f;
        public static final int nx_full_page_statement_content_margin									        = 0x7f070780;
        public static final int nx_full_page_statement_content_padding								    = 0x7f070781;
        public static final int nx_full_page_statement_exit_button_margin_bottom        	    = 0x7f070782;
        public static final int nx_full_page_statement_icon_margin_bottom								    = 0x7f070783;
        public static final int nx_full_page_statement_icon_size										      = 0x7f070784;
        public static final int nx_full_page_statement_margin_bottom									   		= 0x7f070785;
        public static final int nx_full_page_statement_margin_top								              = 0x7f070786;
        public static final int nx_full_page_statement_padding_bottom								            = 0x7f070787;
        public static final int nx_full_page_statement_padding_horizontal								        = 0x7f070788;
        public static final int nx_full_page_statement_padding_top								                = 0x7f070789;
        public static final int nx_full_page_statement_scroll_fade_length		  		              = 0x7f07078a;
        public static final int nx_full_page_statement_scroll_max_height							            = 0x7f07078b;
        public static final int nx_full_page_statement_scroll_padding		  						        = 0x7f07078c;
        public static final int nx_full_page_statement_text_button_height									    = 0x7f07078d;
        public static final int nx_full_page_statement_text_button_padding							        = 0x7f07078e;
        public static final int nx_full_page_statement_text_size	            		    			        = 0x7f07078f;
        /**
         * nx_height (0x7f070790) and nx_height_small (0x7f070791) are adjacent but distinct
         * entries.
         */
        public static final int nx_height									                                  = 0x7f070790;
        public static final int nx_height_small								                                = 0x7f070791;
        public static final int nx_hint_red_dot_ellipsis_spacing								                    = 0x7f070792;
        public static final int nx_hint_red_dot_large_text_size								                = 0x7f070793;
        public static final int nx_hint_red_dot_navi_small_width								                    = 0x7f070794;
        public static final int nx_hint_red_dot_rect_radius								                      = 0x7f070795;
        public static final int nx_hint_red_dot_small_text_size								                = 0x7f070796;
        public static final int nx_hint_text_size								                              = 0x7f070797;
        public static final int nx_hint_text_size_small								                        = 0x7f070798;
        public static final int nx_inner_circle_width								                          = 0x7f070799;
        /**
         * The input edit text paddings are split by has_title and no_title, and each combination
         * has its own constant in 0x7f07079a to 0x7f0707a0.
         */
        public static final int nx_input_edit_error_text_has_title_padding_bottom						    = 0x7f07079a;
        public static final int nx_input_edit_error_text_no_title_padding_bottom						    = 0x7f07079b;
        public static final int nx_input_edit_text_error_padding_bottom								    = 0x7f07079c;
        public static final int nx_input_edit_text_has_title_padding_bottom						          = 0x7f07079d;
        public static final int nx_input_edit_text_has_title_padding_top									    = 0x7f07079e;
        public static final int nx_input_edit_text_no_title_padding_bottom								    = 0x7f07079f;
        public static final int nx_input_edit_text_no_title_padding_top								        = 0x7f0707a0;
        public static final int nx_input_preference_padding_end												    	= 0x7f0707a1;
        public static final int nx_input_preference_padding_start											    = 0x7f0707a2;
        public static final int nx_input_preference_stroke_width											    	= 0x7f0707a3;
        public static final int nx_input_preference_text_size													 	= 0x7f0707a4;
        public static final int nx_input_preference_title_padding_top									    = 0x7f0707a5;
        /**
         * Starts the nx_install_download_progress_ group, 0x7f0707a6 through 0x7f0707b2, which is
         * 13 fields.
         */
        public static final int nx_install_download_progress_circle_height							  = 0x7f0707a6;
        public static final int nx_install_download_progress_circle_round_border_radius	    = 0x7f0707a7;
        public static final int nx_install_download_progress_circle_width								    = 0x7f0707a8;
        public static final int nx_install_download_progress_default_circle_radius	        = 0x7f0707a9;
        public static final int nx_install_download_progress_height									      = 0x7f0707aa;
        public static final int nx_install_download_progress_height_large								  		= 0x7f0707ab;
        public static final int nx_install_download_progress_round_border_radius						  = 0x7f0707ac;
        public static final int nx_install_download_progress_round_border_radius_small		    	= 0x7f0707ad;
        public static final int nx_install_download_progress_text_size								        = 0x7f0707ae;
        public static final int nx_install_download_progress_text_size_large						    	= 0x7f0707af;
        public static final int nx_install_download_progress_width									      = 0x7f0707b0;
        public static final int nx_install_download_progress_width_in_foreign_language	      = 0x7f0707b1;
        public static final int nx_install_download_progress_width_large								      = 0x7f0707b2;
        /**
         * Starts the nx_keyboard_view_ group, 0x7f0707b3 through 0x7f0707c1, which is 15 fields
         * covering the padding, top bar and width offset names.
         */
        public static final int nx_keyboard_view_padding_bottom								                = 0x7f0707b3;
        public static final int nx_keyboard_view_padding_left									                = 0x7f0707b4;
        public static final int nx_keyboard_view_padding_right								                	= 0x7f0707b5;
        public static final int nx_keyboard_view_padding_top									                = 0x7f0707b6;
        public static final int nx_keyboard_view_top_close_padding_bottom						              = 0x7f0707b7;
        public static final int nx_keyboard_view_top_close_padding_left								        = 0x7f0707b8;
        public static final int nx_keyboard_view_top_close_padding_right							          = 0x7f0707b9;
        public static final int nx_keyboard_view_top_close_padding_top								          = 0x7f0707ba;
        public static final int nx_keyboard_view_top_detail_padding_bottom					              = 0x7f0707bb;
        public static final int nx_keyboard_view_top_detail_padding_left							          = 0x7f0707bc;
        public static final int nx_keyboard_view_top_detail_padding_right						              = 0x7f0707bd;
        public static final int nx_keyboard_view_top_detail_padding_top								        = 0x7f0707be;
        public static final int nx_keyboard_view_top_height									                  = 0x7f0707bf;
        public static final int nx_keyboard_view_top_text_size									              = 0x7f0707c0;
        public static final int nx_keyboard_view_width_offset												    		    = 0x7f0707c1;
        /**
         * nx_large_width (0x7f0707c2) and nx_large_width_small (0x7f0707c3) follow the same plain
         * and _small pairing seen with nx_height.
         */
        public static final int nx_large_width									                              = 0x7f0707c2;
        public static final int nx_large_width_small									                        = 0x7f0707c3;
        public static final int nx_list_card_head_or_tail_padding						    						= 0x7f0707c4;
        public static final int nx_list_dialog_list_margin_bottom								                = 0x7f0707c5;
        public static final int nx_list_dialog_list_panel_margin_top							              = 0x7f0707c6;
        public static final int nx_list_dialog_toolbar_height									                = 0x7f0707c7;
        /**
         * The list item divider margins and paddings use left/right names here, while other groups
         * use start/end. Each name is still a separate value.
         */
        public static final int nx_list_item_divider_left_margin									              = 0x7f0707c8;
        public static final int nx_list_item_divider_right_margin							                	= 0x7f0707c9;
        public static final int nx_list_item_left_padding									                    = 0x7f0707ca;
        public static final int nx_list_item_normal_height									                  = 0x7f0707cb;
        /**
         * Last and highest value in the run, 0x7f0707cc, which is 298 above the first field's
         * 0x7f0706a2.
         */
        public static final int nx_list_item_right_padding								                      = 0x7f0707cc;

}

/*
 * Maps each animator name to a fixed int ID in hex, from 0x7f020000 to 0x7f02001a, all under the
 * upper half 0x7f02. That half is one above the 0x7f01 used by the anim constants, so no animator
 * value can equal an anim value. The class is final with a private constructor, so its fields are
 * read only statically.
 */
package com.nearme.instant.quickgame;

public final class R$animator {
        public static final int color_button_state_list_anim = 0x7f020000;
        public static final int design_appbar_state_list_animator = 0x7f020001;
        public static final int design_fab_hide_motion_spec = 0x7f020002;
        public static final int design_fab_show_motion_spec = 0x7f020003;
        /**
         * The values jump from 0x7f020003 to 0x7f02000a, a step of 7, then run without gaps to the
         * end. Read each ID from its field rather than counting from a neighbour.
         */
        public static final int linear_indeterminate_line1_head_interpolator = 0x7f02000a;
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;
        public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000c;
        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;
        public static final int mtrl_btn_state_list_anim = 0x7f02000e;
        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000f;
        public static final int mtrl_card_state_list_anim = 0x7f020010;
        public static final int mtrl_chip_state_list_anim = 0x7f020011;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020012;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020013;
        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020014;
        public static final int mtrl_extended_fab_show_motion_spec = 0x7f020015;
        public static final int mtrl_extended_fab_state_list_animator = 0x7f020016;
        public static final int mtrl_fab_hide_motion_spec = 0x7f020017;
        public static final int mtrl_fab_show_motion_spec = 0x7f020018;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020019;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001a;

        private R$animator() {}
    }

package com.renroria.lib_common_ui;

public final class R {
    private R() {}

    public static final class attr {
        /**
         * 渐变色结束
         */
        public static int GradientcolorEnd = 2130968576;
        /**
         * 渐变色开始
         */
        public static int GradientcolorStart = 2130968577;
        /**
         * 渐变色的中间色
         */
        public static int GradientcolorafterStart = 2130968578;
        public static int GradientcolorbeforeEnd = 2130968579;
        /**
         * 渐变方向
         */
        public static int Gradientdirection = 2130968580;
        /**
         * 圆角大小
         */
        public static int Gradientround = 2130968581;
        public static int MoreTextViewStyle = 2130968582;
        public static int allowHorizontalScroll = 2130968652;
        public static int aspectRatio = 2130968670;
        public static int aspectRatioRounded = 2130968671;
        public static int bg_color = 2130968749;
        public static int cl_text = 2130968865;
        public static int cl_text_color = 2130968866;
        public static int cl_text_size = 2130968867;
        public static int cornerRadiusRounded = 2130968993;
        public static int exitOffset = 2130969144;
        public static int fixOrientation = 2130969183;
        public static int fixOrientationRounded = 2130969184;
        public static int headerView = 2130969245;
        public static int init_lazy_item_offset = 2130969334;
        public static int innerOffset = 2130969336;
        public static int isCircleRounded = 2130969338;
        public static int isIndicator = 2130969339;
        public static int isSupportExit = 2130969345;
        public static int itemCountInLine = 2130969348;
        public static int lineMargin = 2130969477;
        public static int margin_lean_side = 2130969504;
        public static int maxLines = 2130969559;
        public static int maxOffset = 2130969561;
        public static int maxSelect = 2130969562;
        public static int minOffset = 2130969577;
        public static int minSelect = 2130969578;
        public static int mode = 2130969588;
        public static int more_action_text = 2130969589;
        public static int more_action_text_color = 2130969590;
        public static int more_action_text_maxLines = 2130969591;
        public static int more_action_text_size = 2130969592;
        public static int more_can_click = 2130969593;
        public static int orientation = 2130969662;
        public static int outerOffset = 2130969670;
        public static int position = 2130969721;
        public static int rb_borderWidth = 2130970169;
        public static int rb_border_negative_color = 2130970170;
        public static int rb_border_neutral_color = 2130970171;
        public static int rb_border_positive_color = 2130970172;
        public static int rb_cornerCircle = 2130970173;
        public static int rb_cornerRadii = 2130970174;
        public static int rb_cornerRadius = 2130970175;
        public static int rb_drawable_bounds = 2130970176;
        public static int rb_negative_background = 2130970177;
        public static int rb_neutral_background = 2130970178;
        public static int rb_positive_background = 2130970179;
        public static int rb_solid_negative_color = 2130970180;
        public static int rb_solid_neutral_color = 2130970181;
        public static int rb_solid_positive_color = 2130970182;
        public static int rb_text_negative_color = 2130970183;
        public static int rb_text_neutral_color = 2130970184;
        public static int rb_text_positive_color = 2130970185;
        public static int selectType = 2130970249;
        public static int side_length = 2130970296;
        public static int singleLine = 2130970302;
        public static int stickyView = 2130970406;
        public static int toolbar = 2130970690;
        public static int wordMargin = 2130970818;

        private attr() {}
    }

    public static final class dimen {
        public static int toolbar_height = 2131166119;

        private dimen() {}
    }

    public static final class drawable {
        public static int anim_pull_refreshing_new = 2131230937;
        public static int animate_loading = 2131230938;
        public static int bg_dialog = 2131230976;
        public static int cover_default = 2131231118;
        public static int ic_account_dress_up = 2131231218;
        public static int icon_diary_exclamation_point = 2131231540;
        public static int icon_empty = 2131231557;
        public static int icon_empty_comment = 2131231558;
        public static int icon_empty_my_collect = 2131231559;
        public static int icon_empty_my_like = 2131231560;
        public static int icon_load_fail = 2131231631;
        public static int icon_loading = 2131231632;
        public static int icon_network = 2131231726;
        public static int icon_no_network = 2131231727;
        public static int icon_none = 2131231728;
        public static int ps_demo_blue_num_normal = 2131232046;
        public static int ps_demo_blue_num_selected = 2131232047;
        public static int ps_demo_blue_num_selector = 2131232048;
        public static int ps_demo_preview_blue_num_selected = 2131232049;
        public static int ps_demo_preview_blue_num_selector = 2131232050;
        public static int refreshing_image_frame_01 = 2131232139;
        public static int refreshing_image_frame_02 = 2131232140;
        public static int refreshing_image_frame_03 = 2131232141;
        public static int refreshing_image_frame_04 = 2131232142;
        public static int refreshing_image_frame_05 = 2131232143;
        public static int skin_bg_label_default = 2131232182;

        private drawable() {}
    }

    public static final class id {
        public static int GRADIENT_BOTTOM = 2131296270;
        public static int GRADIENT_BOTTOM_LEFT = 2131296271;
        public static int GRADIENT_TOP = 2131296272;
        public static int GRADIENT_TOP_LEFT = 2131296273;
        public static int MULTI = 2131296282;
        public static int NONE = 2131296284;
        public static int SINGLE = 2131296296;
        public static int SINGLE_IRREVOCABLY = 2131296297;
        public static int app_bar_detail = 2131296424;
        public static int bt_page = 2131296558;
        public static int bt_retry = 2131296564;
        public static int bt_send = 2131296566;
        public static int card_page_collapse = 2131296661;
        public static int card_page_expand = 2131296662;
        public static int collapsing_toolbar_detail = 2131296733;
        public static int contentView = 2131296778;
        public static int detail_content = 2131296887;
        public static int dialog = 2131296889;
        public static int divider = 2131296906;
        public static int et_content = 2131296968;
        public static int header_view_container = 2131297117;
        public static int horizontal = 2131297132;
        public static int imageView15 = 2131297178;
        public static int imv_avatar = 2131297291;
        public static int imv_network = 2131297386;
        public static int imv_status = 2131297419;
        public static int iv_refresh_header = 2131297507;
        public static int layout_comment_area = 2131297574;
        public static int layout_comment_target = 2131297575;
        public static int layout_input = 2131297618;
        public static int layout_load_view_container = 2131297624;
        public static int layout_root = 2131297666;
        public static int left_bottom = 2131297718;
        public static int left_top = 2131297723;
        public static int linearLayout2 = 2131297755;
        public static int loading = 2131297821;
        public static int mask_view = 2131297846;
        public static int pageManageView = 2131298037;
        public static int progressBar = 2131298097;
        public static int progressBar2 = 2131298098;
        public static int recyclerView = 2131298225;
        public static int refreshLayout = 2131298242;
        public static int right_bottom = 2131298271;
        public static int right_top = 2131298276;
        public static int rv_page = 2131298306;
        public static int sticky_view_container = 2131298500;
        public static int tag_key_data = 2131298557;
        public static int tag_key_position = 2131298558;
        public static int textView = 2131298581;
        public static int textView3 = 2131298601;
        public static int toolbar_container = 2131298686;
        public static int tv_cancel = 2131298815;
        public static int tv_comment = 2131298844;
        public static int tv_commit = 2131298849;
        public static int tv_content = 2131298851;
        public static int tv_current_page = 2131298865;
        public static int tv_first_page = 2131298903;
        public static int tv_last_page = 2131298970;
        public static int tv_load_message = 2131298980;
        public static int tv_loading = 2131298981;
        public static int tv_message = 2131298987;
        public static int tv_network_error = 2131299002;
        public static int tv_tag = 2131299112;
        public static int tv_total_page = 2131299160;
        public static int tv_user_name = 2131299165;
        public static int vertical = 2131299225;
        public static int view = 2131299229;
        public static int view_pager = 2131299277;
        public static int webview = 2131299315;

        private id() {}
    }

    public static final class layout {
        public static int dialog_privacy = 2131493188;
        public static int fragment_recycler_view = 2131493278;
        public static int item_page_number = 2131493512;
        public static int layout_comment_view = 2131493681;
        public static int layout_detail_view = 2131493686;
        public static int layout_empty_view1 = 2131493688;
        public static int layout_footer_loading = 2131493690;
        public static int layout_footer_not_loading = 2131493691;
        public static int layout_label = 2131493715;
        public static int layout_label_with_delete = 2131493717;
        public static int layout_load_finish_view = 2131493718;
        public static int layout_loading_view = 2131493719;
        public static int layout_page_jump_recycler_view = 2131493721;
        public static int layout_page_manage = 2131493722;
        public static int layout_webview_layout = 2131493765;
        public static int layout_webview_load_failed = 2131493766;
        public static int layout_webview_progress_bar = 2131493767;
        public static int widget_custom_refresh_header = 2131493909;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131886112;

        private string() {}
    }

    public static final class style {
        public static int Dialog = 2131951944;
        public static int FullScreenDialog = 2131951971;
        public static int TodaywhatDialog = 2131952537;

        private style() {}
    }

    public static final class styleable {
        public static int CornerLabelView_bg_color = 0;
        public static int CornerLabelView_cl_text = 1;
        public static int CornerLabelView_cl_text_color = 2;
        public static int CornerLabelView_cl_text_size = 3;
        public static int CornerLabelView_margin_lean_side = 4;
        public static int CornerLabelView_position = 5;
        public static int CornerLabelView_side_length = 6;
        public static int[] CornerLabelView = new int[] {
            2130968749, 2130968865, 2130968866, 2130968867, 2130969504, 2130969721, 2130970296
        };
        public static int FlowLayoutRecyclerView_innerOffset = 0;
        public static int FlowLayoutRecyclerView_itemCountInLine = 1;
        public static int FlowLayoutRecyclerView_orientation = 2;
        public static int FlowLayoutRecyclerView_outerOffset = 3;
        public static int[] FlowLayoutRecyclerView = new int[] {
            2130969336, 2130969348, 2130969662, 2130969670
        };
        public static int HeaderAndMultiTabView_headerView = 0;
        public static int HeaderAndMultiTabView_stickyView = 1;
        public static int HeaderAndMultiTabView_toolbar = 2;
        public static int[] HeaderAndMultiTabView = new int[] {
            2130969245, 2130970406, 2130970690
        };
        public static int LazyViewPager_init_lazy_item_offset = 0;
        public static int[] LazyViewPager = new int[] {
            2130969334
        };
        public static int MoreTextView_more_action_text = 0;
        public static int MoreTextView_more_action_text_color = 1;
        public static int MoreTextView_more_action_text_maxLines = 2;
        public static int MoreTextView_more_action_text_size = 3;
        public static int MoreTextView_more_can_click = 4;
        public static int[] MoreTextView = new int[] {
            2130969589, 2130969590, 2130969591, 2130969592, 2130969593
        };
        public static int MyGradient_GradientcolorEnd = 0;
        public static int MyGradient_GradientcolorStart = 1;
        public static int MyGradient_GradientcolorafterStart = 2;
        public static int MyGradient_GradientcolorbeforeEnd = 3;
        public static int MyGradient_Gradientdirection = 4;
        public static int MyGradient_Gradientround = 5;
        public static int[] MyGradient = new int[] {
            2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581
        };
        public static int RadiusButton_rb_borderWidth = 0;
        public static int RadiusButton_rb_border_negative_color = 1;
        public static int RadiusButton_rb_border_neutral_color = 2;
        public static int RadiusButton_rb_border_positive_color = 3;
        public static int RadiusButton_rb_cornerCircle = 4;
        public static int RadiusButton_rb_cornerRadii = 5;
        public static int RadiusButton_rb_cornerRadius = 6;
        public static int RadiusButton_rb_drawable_bounds = 7;
        public static int RadiusButton_rb_negative_background = 8;
        public static int RadiusButton_rb_neutral_background = 9;
        public static int RadiusButton_rb_positive_background = 10;
        public static int RadiusButton_rb_solid_negative_color = 11;
        public static int RadiusButton_rb_solid_neutral_color = 12;
        public static int RadiusButton_rb_solid_positive_color = 13;
        public static int RadiusButton_rb_text_negative_color = 14;
        public static int RadiusButton_rb_text_neutral_color = 15;
        public static int RadiusButton_rb_text_positive_color = 16;
        public static int[] RadiusButton = new int[] {
            2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185
        };
        public static int RadiusImageView_aspectRatio = 0;
        public static int RadiusImageView_fixOrientation = 1;
        public static int[] RadiusImageView = new int[] {
            2130968670, 2130969183
        };
        public static int RoundedGlideImageView_aspectRatioRounded = 0;
        public static int RoundedGlideImageView_cornerRadiusRounded = 1;
        public static int RoundedGlideImageView_fixOrientationRounded = 2;
        public static int RoundedGlideImageView_isCircleRounded = 3;
        public static int[] RoundedGlideImageView = new int[] {
            2130968671, 2130968993, 2130969184, 2130969338
        };
        public static int ScrollLayout_allowHorizontalScroll = 0;
        public static int ScrollLayout_exitOffset = 1;
        public static int ScrollLayout_isSupportExit = 2;
        public static int ScrollLayout_maxOffset = 3;
        public static int ScrollLayout_minOffset = 4;
        public static int ScrollLayout_mode = 5;
        public static int[] ScrollLayout = new int[] {
            2130968652, 2130969144, 2130969345, 2130969561, 2130969577, 2130969588
        };
        public static int labels_view_isIndicator = 0;
        public static int labels_view_lineMargin = 1;
        public static int labels_view_maxLines = 2;
        public static int labels_view_maxSelect = 3;
        public static int labels_view_minSelect = 4;
        public static int labels_view_selectType = 5;
        public static int labels_view_singleLine = 6;
        public static int labels_view_wordMargin = 7;
        public static int[] labels_view = new int[] {
            2130969339, 2130969477, 2130969559, 2130969562, 2130969578, 2130970249, 2130970302, 2130970818
        };

        private styleable() {}
    }
}

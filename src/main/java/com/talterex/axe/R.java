package com.talterex.axe;

/**
 * Generated resource-constants class. The nested classes anim, array, attr, color and
 * dimen hold integer resource identifiers.
 */
public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static int bottom_in=0x7f01000d;
        public static int bottom_out=0x7f01000e;

        public static int dialog_scale_in=0x7f01003c;
        public static int dialog_scale_out=0x7f01003d;
        public static int from_left=0x7f010052;
        public static int from_right=0x7f010053;

        public static int loading=0x7f010062;

        public static int out_left=0x7f01006e;
        public static int out_right=0x7f01006f;

        public static int popupwindow_hide_anim_from_left_bottom=0x7f010074;
        public static int popupwindow_hide_anim_from_left_top=0x7f010075;
        public static int popupwindow_hide_anim_from_right_bottom=0x7f010076;
        public static int popupwindow_hide_anim_from_right_top=0x7f010077;
        public static int popupwindow_show_anim_from_left_bottom=0x7f010078;
        public static int popupwindow_show_anim_from_left_top=0x7f010079;
        public static int popupwindow_show_anim_from_right_bottom=0x7f01007a;
        public static int popupwindow_show_anim_from_right_top=0x7f01007b;
    }

    public static final class array {
        private array() {}

        public static int hot_city=0x7f030000;
        public static int sizes=0x7f030002;
    }

    public static final class attr {
        private attr() {}

        public static int app_qmui_red_point_color=0x7f040059;
        public static int bottomMarginTop=0x7f0400b6;
        public static int civ_border_color=0x7f04011c;
        public static int civ_border_overlay=0x7f04011d;
        public static int civ_border_width=0x7f04011e;
        public static int civ_fill_color=0x7f040120;
        public static int colorClickableText=0x7f040143;
        public static int ellipsizeText=0x7f04021e;
        public static int ellipsizeTextColor=0x7f04021f;
        public static int end_color=0x7f04022a;
        public static int headerView=0x7f04029d;

        public static int itemMarginTop=0x7f04030b;

        public static int my_drawable=0x7f040429;

        public static int showTrimExpandedText=0x7f0406b4;

        public static int start_color=0x7f040719;

        public static int stickyView=0x7f040726;
        public static int toolbar=0x7f040842;

        public static int trimCollapsedText=0x7f040868;
        public static int trimExpandedText=0x7f040869;
        public static int trimHeight=0x7f04086a;
        public static int trimLength=0x7f04086b;
        public static int trimLine=0x7f04086c;
        public static int trimLines=0x7f04086d;
        public static int trimMode=0x7f04086e;
        public static int trimType=0x7f04086f;

        public static int use_type=0x7f040876;


        public static int widthHeightRate=0x7f0408b7;

        public static int yOffsetStep=0x7f0408c3;
    }

    public static final class color {
        private color() {}

        public static int skin_tab_text=0x7f0603fc;
        public static int skin_tab_text_night=0x7f0603fd;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin=0x7f070051;
        public static int activity_vertical_margin=0x7f070052;
        public static int detail_head_height=0x7f0700ab;
        public static int photo_grid_spacing=0x7f070367;
        public static int share_content_min_height=0x7f070389;
        public static int share_image_ratio=0x7f07038a;
        public static int text_margin=0x7f0703a6;
        public static int toolbar_height=0x7f0703a7;
    }

}

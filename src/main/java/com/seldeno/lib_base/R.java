package com.seldeno.lib_base;

public final class R {
    private R() {
    }

    /**
     * Animation resource ids, fixed at build time; these are not meant to be edited by hand.
     */
    public static final class anim {
        public static final int animation_stay = 2130771980;
        public static final int slide_anim_delay_180 = 2130772044;
        public static final int slide_in_from_right = 2130772045;
        public static final int slide_out_to_right = 2130772046;
    }

    /**
     * Attribute ids; TitleLayout and the GeneralRound arrays in R.styleable repeat these values.
     */
    public static final class attr {
        public static final int gr_corner_radius = 2130903594;
        public static final int backIconRes = 2130903108;
        public static final int isShowBack = 2130903648;
        public static final int leftTitleText = 2130903858;
        public static final int statusBarColor = 2130904194;
        public static final int titleBackgroundColor = 2130904353;
        public static final int titleText = 2130904364;
        public static final int titleTextColor = 2130904366;
        public static final int titleTextSize = 2130904368;
    }

    /**
     * Colour resource ids; each value is unique across the whole table, so two names never share an
     * id.
     */
    public static final class color {
        public static final int common_black = 2131034185;
        public static final int common_white = 2131034187;
        public static final int alpha_08_black = 2131034140;
        public static final int alpha_10_black = 2131034141;
        public static final int alpha_10_white = 2131034142;
        public static final int alpha_15_black = 2131034143;
        public static final int alpha_15_white = 2131034144;
        public static final int alpha_20_white = 2131034146;
        public static final int alpha_24_white = 2131034147;
        public static final int alpha_25_white = 2131034148;
        public static final int alpha_30_black = 2131034149;
        public static final int alpha_30_white = 2131034150;
        public static final int alpha_35_white = 2131034151;
        public static final int alpha_40_black = 2131034152;
        public static final int alpha_40_white = 2131034153;
        public static final int alpha_44_black = 2131034154;
        public static final int alpha_50_black = 2131034155;
        public static final int alpha_50_white = 2131034156;
        public static final int alpha_5_white = 2131034157;
        public static final int alpha_70_black = 2131034158;
        public static final int alpha_70_white = 2131034159;
        public static final int alpha_75_black = 2131034160;
        public static final int alpha_90_white = 2131034161;
        public static final int color_333333 = 2131034183;
        public static final int color_999999 = 2131034184;
        public static final int alpha_06_black = 2131034139;
        public static final int alpha_16_white = 2131034145;
        public static final int main_color = 2131034688;
        public static final int window_back = 2131034944;
    }

    /**
     * Dimension resource id for the title bar height.
     */
    public static final class dimen {
        public static final int toolbarHeight = 2131100609;
    }

    /**
     * Drawable resource ids; the class cannot be instantiated and only holds constants.
     */
    public static final class drawable {
        public static final int bg_circle_red = 2131165310;
        public static final int bg_dialog = 2131165313;
        public static final int btn_blue = 2131165350;
        public static final int btn_check1 = 2131165351;
        public static final int btn_check2 = 2131165352;
        public static final int btn_negative = 2131165360;
        public static final int btn_ok = 2131165361;
        public static final int btn_title = 2131165366;
        public static final int btn_title_negative = 2131165367;
        public static final int btn_title_ok = 2131165368;
        public static final int btn_title_ok2 = 2131165369;
        public static final int btn_title_ok_disable = 2131165370;
        public static final int ic_default_img = 2131165416;
    }

    /**
     * View ids; LayoutTitleBindingImpl maps nine of these to binding slots 1 to 9.
     */
    public static final class id {
        public static final int cl_titleBar = 2131230897;
        public static final int fl_titleCustomViewContainer = 2131231014;
        public static final int iv_back = 2131231087;
        public static final int iv_menu = 2131231105;
        public static final int pb = 2131231887;
        public static final int tv_empty = 2131232177;
        public static final int tv_leftTitleText = 2131232186;
        public static final int tv_loading = 2131232187;
        public static final int tv_menu = 2131232188;
        public static final int tv_titleText = 2131232210;
        public static final int v_statusbar = 2131232246;
        public static final int view_red = 2131232256;
    }

    /**
     * Layout ids; layout_title and test_layout are the keys of DataBinderMapperImpl.layoutIds.
     */
    public static final class layout {
        public static final int dialog_loading = 2131427406;
        public static final int layout_empty = 2131427597;
        public static final int layout_title = 2131427606;
        public static final int test_layout = 2131427673;
    }

    /**
     * Mipmap resource ids, all constant and looked up by name.
     */
    public static final class mipmap {
        public static final int cb_check1 = 2131558408;
        public static final int cb_uncheck1 = 2131558409;
        public static final int cb_uncheck2 = 2131558410;
        public static final int icon_back_black = 2131558462;
        public static final int icon_back_white = 2131558463;
        public static final int icon_user_def_head_big_image = 2131558527;
        public static final int bg_title_bar = 2131558403;
        public static final int ic_back = 2131558437;
    }

    /**
     * String resource ids for network and request error messages and a channel id.
     */
    public static final class string {
        public static final int network_error = 2131755302;
        public static final int request_time_out = 2131755340;
        public static final int response_error = 2131755341;
        public static final int channel_id = 2131755073;
    }

    public static final class style {
        /**
         * Style resource ids referenced by name.
         */
        public static final int ButtonBack = 2131820829;
        public static final int ButtonOk = 2131820830;
        public static final int SlideInRightAnimation = 2131820965;
    }

    public static final class styleable {
        /**
         * Each array holds the attribute ids read from a view; the matching _gr_corner_radius constant
         * is the index into it, here always 0.
         */
        public static final int[] GeneralRoundConstraintLayout = {2130903594};
        public static final int GeneralRoundConstraintLayout_gr_corner_radius = 0;
        public static final int[] GeneralRoundFrameLayout = {2130903594};
        public static final int GeneralRoundFrameLayout_gr_corner_radius = 0;
        public static final int[] GeneralRoundLinearLayout = {2130903594};
        public static final int GeneralRoundLinearLayout_gr_corner_radius = 0;
        public static final int[] GeneralRoundRelativeLayout = {2130903594};
        public static final int GeneralRoundRelativeLayout_gr_corner_radius = 0;
        /**
         * Element order fixes the index constants below, so backIconRes is 0 and titleTextSize is 7;
         * the attr ids in the array rise in that same order.
         */
        public static final int[] TitleLayout = {2130903108, 2130903648, 2130903858, 2130904194, 2130904353, 2130904364, 2130904366, 2130904368};
        /**
         * Changing the array order without changing these indexes makes a view read the wrong
         * attribute.
         */
        public static final int TitleLayout_backIconRes = 0;
        public static final int TitleLayout_isShowBack = 1;
        public static final int TitleLayout_leftTitleText = 2;
        public static final int TitleLayout_statusBarColor = 3;
        public static final int TitleLayout_titleBackgroundColor = 4;
        public static final int TitleLayout_titleText = 5;
        public static final int TitleLayout_titleTextColor = 6;
        public static final int TitleLayout_titleTextSize = 7;
    }
}

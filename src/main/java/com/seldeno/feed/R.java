package com.seldeno.feed;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int bg_visiable = 2130903151;
        public static final int cj_shimmer_angle = 2130903267;
        public static final int cj_shimmer_animation_duration = 2130903268;
        public static final int cj_shimmer_auto_start = 2130903269;
        public static final int cj_shimmer_color = 2130903270;
        public static final int cj_shimmer_gradient_center_color_width = 2130903271;
        public static final int cj_shimmer_mask_width = 2130903272;
        public static final int cj_shimmer_reverse_animation = 2130903273;
        public static final int cornerview_clip_background = 2130903400;
        public static final int cornerview_round_as_circle = 2130903401;
        public static final int cornerview_round_corner = 2130903402;
        public static final int cornerview_round_corner_bottom_left = 2130903403;
        public static final int cornerview_round_corner_bottom_right = 2130903404;
        public static final int cornerview_round_corner_top_left = 2130903405;
        public static final int cornerview_round_corner_top_right = 2130903406;
        public static final int cornerview_stroke_color = 2130903407;
        public static final int cornerview_stroke_width = 2130903408;
        public static final int layout_center = 2130903791;
        public static final int left_visiable = 2130903859;
        public static final int texts_color = 2130904321;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_e7e7e7 = 2131034168;
        public static final int bg_f8f8f8 = 2131034169;
        public static final int clean_theme_color = 2131034182;
        /**
         * 透明
         */
        public static final int transparent = 2131034932;

        public static final int common_color_808080 = 2131034186;

        public static final int common_white = 2131034187;

        public static final int text_dark = 2131034929;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_compliance_view = 2131165311;
        public static final int bg_round_white = 2131165336;
        public static final int btn_faba38_ff6c2c = 2131165358;
        public static final int btn_item_news_download_btn = 2131165359;
        public static final int clean_ad_bg_eeeeee = 2131165373;
        public static final int clean_bg_round_border_32bd7b = 2131165374;
        public static final int clean_notify_btn_ff9900 = 2131165379;
        public static final int clean_scan_progressbar_rotate = 2131165380;
        public static final int horizontal_video_play_top_bg = 2131165412;
        public static final int item_news_ad_bg = 2131165429;
        public static final int normalbtn_bg_white_green = 2131165694;
        public static final int shape_corners4_ebffffff = 2131165717;
        public static final int shape_rectangle_corners_2_5dp_stroke_1px_color_888888 = 2131165718;
        public static final int shape_rectangle_corners_3_49dp_solid_alpha_50_black_storke_1px_white = 2131165719;
        public static final int shape_rectangle_corners_8dp_white = 2131165720;
    }

    public static final class id {
        private id() {
        }

        public static final int ac_back = 2131230738;
        public static final int ac_tv_title = 2131230739;
        public static final int ad_container = 2131230796;
        public static final int appInfoView = 2131230813;
        public static final int back = 2131230834;
        public static final int bottom_line_view = 2131230851;
        public static final int bt_connect_error_refresh = 2131230856;
        public static final int bt_connect_error_setting = 2131230857;
        public static final int cc_loadingview = 2131230880;
        public static final int clean_fragment_content_frame = 2131230898;
        public static final int clean_include_topbarview = 2131230899;
        public static final int clean_loading_view = 2131230900;
        public static final int clean_recommend_tt_video_frly = 2131230901;
        public static final int clean_small_loading_img = 2131230902;
        public static final int connect_error_icon = 2131230917;
        public static final int connect_error_txt = 2131230918;
        public static final int fl_ad_close = 2131231007;
        public static final int fl_compliance_root = 2131231010;
        public static final int fl_history = 2131231012;
        public static final int gdt_media_playicon_iv = 2131231028;
        public static final int gdt_media_view = 2131231029;
        public static final int iv_ad_close = 2131231079;
        public static final int iv_ad_icon = 2131231080;
        public static final int iv_ad_logo = 2131231081;
        public static final int iv_ad_pic = 2131231082;
        public static final int iv_appinfo_manu = 2131231086;
        public static final int iv_download_icon = 2131231096;
        public static final int iv_image = 2131231102;
        public static final int iv_main_business = 2131231104;
        public static final int iv_privacy = 2131231111;
        public static final int iv_star = 2131231113;
        public static final int layout_ad_root = 2131231702;
        public static final int list_view = 2131231712;
        public static final int ll_ad_content = 2131231713;
        public static final int ll_clean_title = 2131231720;
        public static final int ll_connect_error = 2131231721;
        public static final int ll_horizontal_front_patch_ad_bottom_container = 2131231732;
        public static final int ll_horizontal_front_patch_ad_title_container = 2131231733;
        public static final int ll_txt_container = 2131231747;
        public static final int native_ad_container = 2131231833;
        public static final int new_photo_video_iv = 2131231848;
        public static final int news_ad_digest_tv = 2131231849;
        public static final int news_ad_photo_iv = 2131231850;
        public static final int news_ad_title_tv = 2131231851;
        public static final int news_summary_ad = 2131231852;
        public static final int news_summary_photo_iv_small_icon = 2131231853;
        public static final int rl_ad = 2131231926;
        public static final int rl_ad_all = 2131231927;
        public static final int rl_adview_all_page = 2131231928;
        public static final int rl_bottom = 2131231929;
        public static final int rl_top = 2131231934;
        public static final int rlt_loading = 2131231935;
        public static final int sl_anim = 2131232016;
        public static final int stu_emptyview = 2131232052;
        public static final int tv_ad_btn = 2131232143;
        public static final int tv_ad_count_down = 2131232144;
        public static final int tv_ad_desc = 2131232145;
        public static final int tv_ad_title = 2131232146;
        public static final int tv_appinfo_txt_center = 2131232157;
        public static final int tv_appinfo_txt_left = 2131232158;
        public static final int tv_appinfo_txt_left_vertical_bar = 2131232159;
        public static final int tv_appinfo_txt_right = 2131232160;
        public static final int tv_business_ap_content = 2131232162;
        public static final int tv_count_message = 2131232165;
        public static final int tv_desc_btn_down = 2131232170;
        public static final int tv_horizontal_front_patch_ad = 2131232184;
        public static final int tv_name = 2131232189;
        public static final int tv_target = 2131232205;
        public static final int tv_title = 2131232209;
        public static final int v_head_item = 2131232241;
        public static final int v_line = 2131232242;
        public static final int v_line_big = 2131232243;
        public static final int v_out_click = 2131232244;
        public static final int webView = 2131232277;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ad_food_video_native = 2131427378;
        public static final int ad_land_view = 2131427379;
        public static final int ad_native_style_one = 2131427380;
        public static final int ad_video_native_long = 2131427381;
        public static final int dialog_permission = 2131427410;
        public static final int dialog_browser = 2131427400;
        public static final int empty_data = 2131427417;
        public static final int item_ad_exit_normal = 2131427425;
        public static final int layout_include_commen_loading = 2131427599;
        public static final int layout_include_title_back = 2131427600;
        public static final int view_ad_horizontal_video_pause = 2131427681;

        public static final int activity_ad_permissionlist = 2131427357;
        public static final int item_ad_permission = 2131427426;
        public static final int view_app_compliance_info = 2131427682;
        public static final int view_marquee_horiz = 2131427686;
        public static final int view_ad_horizontal_front_patch = 2131427680;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ad_icon_download = 2131558400;
        public static final int baidu = 2131558401;
        public static final int channel_add_bg = 2131558411;
        public static final int clean_back_ad_close = 2131558412;
        public static final int clean_close_circle = 2131558413;
        public static final int clean_fix_net_icon = 2131558414;
        public static final int clean_fresh_net_icon = 2131558415;
        public static final int clean_icon_no_net = 2131558416;
        public static final int clean_loading_text_bg_main = 2131558417;
        public static final int clean_scan_pb_01 = 2131558418;
        public static final int clean_scan_pb_02 = 2131558419;
        public static final int clean_scan_pb_03 = 2131558420;
        public static final int clean_scan_pb_04 = 2131558421;
        public static final int clean_scan_pb_05 = 2131558422;
        public static final int clean_scan_pb_06 = 2131558423;
        public static final int clean_scan_pb_07 = 2131558424;
        public static final int clean_scan_pb_08 = 2131558425;
        public static final int cleanapp_icon_back = 2131558426;
        public static final int collect_history_delete_selected = 2131558427;
        public static final int collect_history_delete_unselected = 2131558428;
        public static final int d_shimmer = 2131558429;
        public static final int detail_more = 2131558430;
        public static final int feed_ad_close_img = 2131558431;
        public static final int food_ad_button_img = 2131558432;
        public static final int gdt = 2131558433;
        public static final int home_active_default_icon = 2131558434;
        public static final int home_floating_close = 2131558435;
        public static final int ic_add = 2131558436;
        public static final int ic_back_shadow = 2131558438;
        public static final int ic_close = 2131558439;
        public static final int ic_empty_picture = 2131558441;
        public static final int ic_image_loading = 2131558442;
        public static final int ic_refresh = 2131558444;
        public static final int ic_refresh_press = 2131558445;
        public static final int ic_share = 2131558446;
        public static final int ic_share_press = 2131558447;
        public static final int ic_thumb_up_selected = 2131558448;
        public static final int ic_thumb_up_unselected = 2131558449;
        public static final int icon_ad_bd = 2131558451;
        public static final int icon_ad_bd_black = 2131558452;
        public static final int icon_ad_gdt = 2131558453;
        public static final int icon_ad_gdt_black = 2131558454;
        public static final int icon_ad_ks = 2131558455;
        public static final int icon_ad_ks_black = 2131558456;
        public static final int icon_ad_tt = 2131558457;
        public static final int icon_ad_tt_black = 2131558458;
        public static final int icon_circle_close = 2131558464;
        public static final int icon_compliance_star = 2131558466;
        public static final int icon_shimmer = 2131558522;
        public static final int item_click_next = 2131558546;
        public static final int ks = 2131558547;
        public static final int news_no_data = 2131558549;
        public static final int news_refresh_icon = 2131558550;
        public static final int news_video_icon = 2131558551;
        public static final int no_collect = 2131558552;
        public static final int no_data = 2131558553;
        public static final int no_history = 2131558554;
        public static final int refresh_news_finish_tip_icon = 2131558555;
        public static final int refresh_news_finish_tip_icon_error = 2131558556;
        public static final int search_using_glass = 2131558557;
        public static final int toutiao = 2131558558;
    }

    public static final class string {
        private string() {
        }

        public static final int ad = 2131755035;

        public static final int ad_btn_click_to_detail = 2131755036;

        public static final int ad_btn_click_to_download = 2131755037;

        public static final int ad_btn_click_to_open1 = 2131755038;

        public static final int ad_feed_description = 2131755039;

        public static final int ad_feed_title = 2131755040;

        public static final int ad_privacy_policy = 2131755041;

        public static final int advertiser_bd = 2131755042;

        public static final int advertiser_gdt = 2131755043;

        public static final int advertiser_ks = 2131755044;

        public static final int advertiser_tt = 2131755045;

        public static final int app_psermissions = 2131755053;

        public static final int check_now = 2131755077;

        public static final int clean_ad_appinfo_ad_permission_tips = 2131755078;

        public static final int clean_ad_appinfo_ad_source_tips = 2131755079;

        public static final int clean_fix_net = 2131755080;

        public static final int clean_gresh_net = 2131755081;

        public static final int clean_message_history = 2131755082;

        public static final int clean_no_datas = 2131755083;

        public static final int clean_no_datas_xima = 2131755084;

        public static final int clean_no_net = 2131755085;

        public static final int clean_no_net1 = 2131755086;

        public static final int close_ad = 2131755088;

        public static final int download_task_downloading = 2131755098;

        public static final int fresh_no_net = 2131755116;

        public static final int net_error_waiting = 2131755301;

        public static final int news_ad = 2131755303;
    }

    public static final class style {
        private style() {
        }

        public static final int BannerActivityTheme = 2131820554;
        public static final int Dialog_Fullscreen = 2131820839;
        public static final int SearchNewsSource = 2131820903;
        public static final int SearchNewsTitle = 2131820904;
        public static final int ad_complince_txt = 2131821679;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int CjShimmerLayout_cj_shimmer_angle = 0;
        public static final int CjShimmerLayout_cj_shimmer_animation_duration = 1;
        public static final int CjShimmerLayout_cj_shimmer_auto_start = 2;
        public static final int CjShimmerLayout_cj_shimmer_color = 3;
        public static final int CjShimmerLayout_cj_shimmer_gradient_center_color_width = 4;
        public static final int CjShimmerLayout_cj_shimmer_mask_width = 5;
        public static final int CjShimmerLayout_cj_shimmer_reverse_animation = 6;
        public static final int[] CjShimmerLayout = {
                2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273
        };
        public static final int CleanAdAppComplianceInfoView_bg_visiable = 0;
        public static final int CleanAdAppComplianceInfoView_layout_center = 1;
        public static final int CleanAdAppComplianceInfoView_left_visiable = 2;
        public static final int CleanAdAppComplianceInfoView_texts_color = 3;
        public static final int[] CleanAdAppComplianceInfoView = {
                2130903151, 2130903791, 2130903859, 2130904321
        };
        public static final int RCAttrs_cornerview_clip_background = 0;
        public static final int RCAttrs_cornerview_round_as_circle = 1;
        public static final int RCAttrs_cornerview_round_corner = 2;
        public static final int RCAttrs_cornerview_round_corner_bottom_left = 3;
        public static final int RCAttrs_cornerview_round_corner_bottom_right = 4;
        public static final int RCAttrs_cornerview_round_corner_top_left = 5;
        public static final int RCAttrs_cornerview_round_corner_top_right = 6;
        public static final int RCAttrs_cornerview_stroke_color = 7;
        public static final int RCAttrs_cornerview_stroke_width = 8;
        public static final int RCImageView_cornerview_clip_background = 0;
        public static final int RCImageView_cornerview_round_as_circle = 1;
        public static final int RCImageView_cornerview_round_corner = 2;
        public static final int RCImageView_cornerview_round_corner_bottom_left = 3;
        public static final int RCImageView_cornerview_round_corner_bottom_right = 4;
        public static final int RCImageView_cornerview_round_corner_top_left = 5;
        public static final int RCImageView_cornerview_round_corner_top_right = 6;
        public static final int RCImageView_cornerview_stroke_color = 7;
        public static final int RCImageView_cornerview_stroke_width = 8;
        public static final int[] RCAttrs = {
                2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
                2130903408
        };
        public static final int[] RCImageView = {
                2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
                2130903408
        };
        public static final int RCRelativeLayout_cornerview_clip_background = 0;
        public static final int RCRelativeLayout_cornerview_round_as_circle = 1;
        public static final int RCRelativeLayout_cornerview_round_corner = 2;
        public static final int RCRelativeLayout_cornerview_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_cornerview_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_cornerview_round_corner_top_left = 5;
        public static final int RCRelativeLayout_cornerview_round_corner_top_right = 6;
        public static final int RCRelativeLayout_cornerview_stroke_color = 7;
        public static final int RCRelativeLayout_cornerview_stroke_width = 8;
        public static final int[] RCRelativeLayout = {
                2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
                2130903408
        };
    }
}

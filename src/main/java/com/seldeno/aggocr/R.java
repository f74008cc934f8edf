package com.seldeno.aggocr;

public final class R {
    private R() {
    }

    /**
     * Holds the animation resource ID. The value 2130772028 is 0x7F01003C: package byte 0x7F, type
     * byte 0x01, entry 0x003C.
     */
    public static final class anim {
        public static final int heartbeat_animation = 2130772028;

        /**
         * The private constructor means this holder of constants is never instantiated.
         */
    }

    /**
     * Attribute IDs used by the custom views through the arrays in R.styleable.
     */
    public static final class attr {
        /**
         * These two IDs are consecutive, 0x7F0101AF and 0x7F0101B0, and they appear in that order in
         * R.styleable.DocTextScrollPanel.
         */
        public static final int dt_scroll_panel_id = 2130903471;
        public static final int dt_touch_scroll_id = 2130903472;
        public static final int fun_icon = 2130903589;
        public static final int fun_name = 2130903590;
    }

    /**
     * Color resource IDs. All of them share the type byte of 2131034235, which is 0x7F05xxxx, so any
     * new color must keep that prefix.
     */
    public static final class color {
        public static final int gray_400 = 2131034235;
        public static final int gray_600 = 2131034236;
        public static final int icon_enable = 2131034239;
        public static final int light_blue_400 = 2131034274;
        public static final int light_blue_600 = 2131034275;
        /**
         * IDs are resolved at runtime through Resources. Renaming a field without renaming the
         * resource breaks lookup, even though the code still compiles.
         */
        public static final int message_red_color = 2131034845;
        public static final int privacy_high_color = 2131034915;
        public static final int tc_enable = 2131034928;
        public static final int vip_gold_color = 2131034942;
        public static final int vip_text_color = 2131034943;
    }

    /**
     * Dimension resource IDs. The int is only a key; the pixel size comes from Resources.getDimension*
     * at runtime.
     */
    public static final class dimen {
        public static final int camera_tab_item_width = 2131099730;
        public static final int camera_type_width = 2131099731;
        public static final int feedback_history_chat_head_img_width = 2131099801;
        public static final int feedback_history_chat_mar_ver_half = 2131099802;
        /**
         * Code that reads bot_bar_height and card_height gets two independent values. The field order
         * here says nothing about how they relate.
         */
        public static final int vip_package_bot_bar_height = 2131100618;
        public static final int vip_package_card_height = 2131100619;
        public static final int vip_package_card_mar_hor_half = 2131100620;
    }

    /**
     * Drawable resource IDs. Every value lies in the 0x7F07xxxx range, for example 2131165303 =
     * 0x7F070077.
     */
    public static final class drawable {
        /**
         * A gap in the numbers, such as between 2131165309 and 2131165312, only means entries are
         * absent from this set. It carries no other meaning.
         */
        public static final int app_welcome_bg = 2131165303;
        public static final int bg_aim_line = 2131165306;
        public static final int bg_area_type_lay = 2131165307;
        public static final int bg_bottom_sheet = 2131165308;
        public static final int bg_camera_selector = 2131165309;
        public static final int bg_count = 2131165312;
        public static final int bg_doc_text = 2131165315;
        public static final int bg_edit_text = 2131165316;
        public static final int bg_feedback_history_left = 2131165317;
        public static final int bg_feedback_history_right = 2131165318;
        public static final int bg_height_lay = 2131165319;
        public static final int bg_home_fun1 = 2131165320;
        public static final int bg_home_fun2 = 2131165321;
        public static final int bg_home_fun3 = 2131165322;
        public static final int bg_home_top = 2131165323;
        public static final int bg_input_height_edit = 2131165324;
        /**
         * Names like "messure" and "seleted" must stay spelled exactly as they are, because each field
         * name matches a resource file name.
         */
        public static final int bg_messure_height_posi = 2131165325;
        public static final int bg_messure_height_type = 2131165326;
        public static final int bg_messure_posi_line = 2131165327;
        /**
         * The four tutorial backgrounds have consecutive IDs. Code that steps through them by adding
         * to the ID depends on that contiguity, which only holds while no resource is inserted between
         * them.
         */
        public static final int bg_messure_tutorial_txt_1 = 2131165328;
        public static final int bg_messure_tutorial_txt_2 = 2131165329;
        public static final int bg_messure_tutorial_txt_3 = 2131165330;
        public static final int bg_messure_tutorial_txt_4 = 2131165331;
        public static final int bg_messure_type_lay = 2131165332;
        public static final int bg_pay_but = 2131165333;
        public static final int bg_pic_edit_filter_seleted = 2131165334;
        public static final int bg_result_height = 2131165335;
        public static final int bg_tab_detail = 2131165337;
        public static final int bg_tab_selected = 2131165338;
        public static final int bg_toast_black = 2131165339;
        public static final int bg_unlock_dialog = 2131165340;
        public static final int bg_user_evaluate_tag = 2131165341;
        public static final int bg_vip_most_select = 2131165342;
        public static final int bg_vip_package_bot_bar = 2131165343;
        public static final int bg_vip_package_card_bottom = 2131165344;
        public static final int bg_vip_package_select = 2131165345;
        public static final int bg_vip_pay_channel = 2131165346;
        public static final int bg_vip_power = 2131165347;
        public static final int btn_dialog = 2131165357;
        public static final int btn_top_vip_btn = 2131165371;
        public static final int but_doc_warning_bg = 2131165372;
        public static final int icon_welcome_icon_name = 2131165427;
        public static final int icon_welcome_slogan = 2131165428;
        /**
         * pb_dialog is a drawable. It is a different resource from the layout dialog_progress, even
         * though the names look related.
         */
        public static final int pb_dialog = 2131165707;
        public static final int red_point = 2131165715;
        public static final int ripple_effect = 2131165716;
        public static final int v_drag = 2131165743;
        public static final int welcome_img = 2131165744;
    }

    /**
     * View IDs for findViewById and view binding. One ID can appear in several layouts, so a lookup
     * only finds the view inside the hierarchy it is called on.
     */
    public static final class id {
        /**
         * All values are 0x7F08xxxx; for example 2131230798 = 0x7F08004E.
         */
        public static final int aim = 2131230798;
        public static final int alipay_pay_icon = 2131230801;
        public static final int alipay_pay_layout = 2131230802;
        public static final int alipay_pay_select_img = 2131230803;
        public static final int alipay_pay_select_stroke = 2131230804;
        public static final int alipay_pay_text = 2131230805;
        public static final int app_icon = 2131230814;
        public static final int app_name = 2131230815;
        public static final int app_version = 2131230816;
        public static final int area_bot_lay = 2131230818;
        public static final int area_img = 2131230819;
        public static final int area_lay = 2131230820;
        public static final int area_measurement = 2131230821;
        public static final int area_result = 2131230822;
        public static final int area_result_text = 2131230823;
        public static final int area_result_text_lay = 2131230824;
        public static final int arrow = 2131230825;
        public static final int auto_load_ad_view = 2131230832;
        public static final int badgeView = 2131230835;
        public static final int bot_bar_lay = 2131230843;
        public static final int bot_lay = 2131230844;
        public static final int bottomDelete = 2131230846;
        public static final int bottomNavigation = 2131230847;
        public static final int bottom_crop = 2131230848;
        public static final int bottom_filter = 2131230849;
        public static final int bottom_funs = 2131230850;
        public static final int btn_back = 2131230858;
        public static final int btn_cancel = 2131230859;
        public static final int btn_finish = 2131230860;
        public static final int btn_ok = 2131230861;
        public static final int but_add = 2131230862;
        public static final int but_lay = 2131230863;
        public static final int but_layout1 = 2131230864;
        public static final int but_layout2 = 2131230865;
        public static final int but_share_delete = 2131230866;
        public static final int camera_tab = 2131230870;
        public static final int cancel_but = 2131230871;
        public static final int cancellation_account = 2131230874;
        public static final int cancle = 2131230875;
        public static final int cb_auto = 2131230877;
        public static final int cb_check = 2131230878;
        public static final int cb_filter_all = 2131230879;
        public static final int chat_time = 2131230889;
        public static final int check_box = 2131230890;
        public static final int check_box_lay = 2131230891;
        /**
         * check_box and checkbox are distinct IDs. Swapping them compiles, but findViewById then
         * returns a different view or null.
         */
        public static final int checkbox = 2131230892;
        public static final int cl_root = 2131230896;
        public static final int cl_titleBar = 2131230897;
        public static final int close = 2131230907;
        public static final int close_but = 2131230908;
        public static final int confirmation = 2131230915;
        public static final int confirmation_but = 2131230916;
        /**
         * content, content_lay and content_view are separate IDs. A lookup with the wrong one returns
         * null instead of failing at compile time.
         */
        public static final int content = 2131230921;
        public static final int content_lay = 2131230923;
        public static final int content_view = 2131230924;
        public static final int copyright_text = 2131230928;
        public static final int cropImg = 2131230932;
        public static final int crop_lay = 2131230933;
        public static final int day_price = 2131230941;
        public static final int detailBottom = 2131230953;
        public static final int detailCheckBottom = 2131230954;
        public static final int edit_icon = 2131230977;
        public static final int error_lay = 2131230985;
        public static final int et_text = 2131230986;
        public static final int falling_object = 2131230991;
        public static final int feedback_history_layout = 2131230992;
        public static final int feedback_history_text = 2131230993;
        public static final int fl_check = 2131231009;
        public static final int fl_filter_all = 2131231011;
        public static final int fl_rotate_view = 2131231013;
        public static final int footer_text = 2131231017;
        public static final int fv_copy = 2131231022;
        public static final int fv_delete = 2131231023;
        public static final int fv_re_text = 2131231024;
        public static final int fv_share = 2131231025;
        public static final int fv_share_txt = 2131231026;
        public static final int fv_share_txt2 = 2131231027;
        public static final int head_image = 2131231040;
        public static final int head_img_layout = 2131231041;
        public static final int height_distance_measure = 2131231043;
        public static final int height_ed = 2131231044;
        public static final int height_lay = 2131231045;
        public static final int height_text = 2131231046;
        public static final int history_rv = 2131231048;
        public static final int horizontel_dis = 2131231054;
        /**
         * i_konw is kept as written, because the field name must equal the ID declared in the layout
         * XML.
         */
        public static final int i_konw = 2131231055;
        public static final int icon_feedback_history = 2131231057;
        public static final int icon_img = 2131231059;
        public static final int include_check_top = 2131231068;
        public static final int include_main_top = 2131231069;
        public static final int iv_anim = 2131231083;
        public static final int iv_back = 2131231087;
        public static final int iv_bitmap = 2131231088;
        public static final int iv_close = 2131231089;
        public static final int iv_count = 2131231090;
        public static final int iv_cover = 2131231091;
        public static final int iv_crop = 2131231092;
        public static final int iv_croped = 2131231093;
        public static final int iv_doc_img = 2131231095;
        public static final int iv_empty = 2131231097;
        public static final int iv_empty_icon = 2131231098;
        public static final int iv_flash = 2131231099;
        public static final int iv_fun = 2131231100;
        public static final int iv_icon = 2131231101;
        public static final int iv_last_pic = 2131231103;
        public static final int iv_oringin = 2131231106;
        public static final int iv_page_next = 2131231107;
        public static final int iv_page_pre = 2131231108;
        public static final int iv_pic = 2131231109;
        public static final int iv_pic_icon = 2131231110;
        public static final int iv_take = 2131231114;
        public static final int iv_text_recognition = 2131231115;
        public static final int iv_title_close = 2131231116;
        public static final int iv_to_text = 2131231117;
        public static final int iv_warning = 2131231118;
        /**
         * There is a jump from 2131231118 to 2131231707. The numbers are assigned in order of name, so
         * the gap only reflects entries absent from this set.
         */
        public static final int line1 = 2131231707;
        public static final int list_view = 2131231712;
        public static final int ll_add_pic = 2131231714;
        public static final int ll_all = 2131231715;
        public static final int ll_auto = 2131231716;
        public static final int ll_bottom = 2131231717;
        public static final int ll_check_bottom = 2131231718;
        public static final int ll_check_title = 2131231719;
        public static final int ll_count_error = 2131231722;
        public static final int ll_count_result = 2131231723;
        public static final int ll_crop = 2131231724;
        public static final int ll_crop_bottom = 2131231725;
        public static final int ll_delete = 2131231726;
        public static final int ll_doc = 2131231727;
        public static final int ll_edit_pic = 2131231729;
        public static final int ll_filter = 2131231730;
        public static final int ll_filter_bottom = 2131231731;
        public static final int ll_import_pic = 2131231734;
        public static final int ll_left = 2131231735;
        public static final int ll_main_top = 2131231736;
        public static final int ll_multi_selector = 2131231737;
        public static final int ll_page_control = 2131231738;
        public static final int ll_redraw = 2131231739;
        public static final int ll_redraw_icon = 2131231740;
        public static final int ll_redraw_text = 2131231741;
        public static final int ll_right = 2131231742;
        public static final int ll_share = 2131231743;
        public static final int ll_tab = 2131231744;
        public static final int ll_text_recognition = 2131231745;
        public static final int ll_title = 2131231746;
        public static final int ll_undo = 2131231748;
        public static final int ll_undo_icon = 2131231749;
        public static final int ll_undo_text = 2131231750;
        public static final int login_content = 2131231757;
        public static final int login_title = 2131231758;
        public static final int logout = 2131231759;
        public static final int measurement_height_distance = 2131231788;
        public static final int messure_area_title = 2131231792;
        public static final int messure_area_unit = 2131231793;
        public static final int messure_posi = 2131231794;
        public static final int messure_tip = 2131231795;
        public static final int messure_type_lay = 2131231796;
        public static final int more_lay = 2131231806;
        public static final int most_select = 2131231807;
        public static final int new_message_red_point = 2131231846;
        public static final int new_message_text = 2131231847;
        public static final int non_landing_objects = 2131231856;
        public static final int null_view = 2131231863;
        public static final int original_image = 2131231869;
        public static final int original_price = 2131231870;
        public static final int over_but = 2131231873;
        /**
         * pager_container, viewPager and view_pager are three different IDs. Each must match the
         * layout that is being inflated.
         */
        public static final int pager_container = 2131231876;
        public static final int pay_but = 2131231885;
        public static final int pay_layout = 2131231886;
        public static final int phone_number = 2131231895;
        public static final int point = 2131231897;
        public static final int posi_line = 2131231898;
        public static final int posi_text = 2131231899;
        public static final int posi_txt = 2131231900;
        public static final int privacy_content = 2131231906;
        public static final int privacy_title = 2131231907;
        public static final int progress_horizontal = 2131231910;
        public static final int qq_lay = 2131231911;
        public static final int recycler_view = 2131231915;
        public static final int remessure_height = 2131231916;
        public static final int result_height = 2131231918;
        public static final int result_type_lay = 2131231919;
        public static final int rl_dialog = 2131231930;
        public static final int rl_pics = 2131231932;
        public static final int rv = 2131231939;
        public static final int rv_filter = 2131231940;
        public static final int save = 2131231942;
        public static final int scan_count = 2131231947;
        public static final int scroll_content_lay = 2131231953;
        public static final int scroll_last = 2131231954;
        public static final int scroll_next = 2131231955;
        public static final int scroll_panel = 2131231956;
        public static final int scroll_panel_lay = 2131231957;
        public static final int scroll_view = 2131231958;
        public static final int select_bg = 2131231984;
        public static final int select_bot = 2131231985;
        public static final int select_vip_line = 2131231987;
        public static final int select_vip_name = 2131231988;
        public static final int select_vip_original_price = 2131231989;
        public static final int select_vip_price = 2131231990;
        public static final int select_vip_price_unit = 2131231991;
        public static final int send_but = 2131231994;
        public static final int send_content = 2131231995;
        public static final int setting_rv = 2131231997;
        public static final int share_finish_lay = 2131231998;
        /**
         * The share_type_*1 and *2 fields come as pairs. Code that indexes them by position relies on
         * keeping both sets parallel.
         */
        public static final int share_type_check1 = 2131231999;
        public static final int share_type_check2 = 2131232000;
        public static final int share_type_img1 = 2131232001;
        public static final int share_type_img2 = 2131232002;
        public static final int share_type_lay1 = 2131232003;
        public static final int share_type_lay2 = 2131232004;
        public static final int share_type_text1 = 2131232005;
        public static final int share_type_text2 = 2131232006;
        public static final int space = 2131232024;
        public static final int space1 = 2131232025;
        public static final int step_lay = 2131232049;
        public static final int submit_feedback_but = 2131232055;
        public static final int sv_camera = 2131232057;
        public static final int sv_text = 2131232058;
        public static final int swipe_gesture = 2131232059;
        public static final int textView = 2131232083;
        public static final int text_recognition = 2131232088;
        public static final int tip = 2131232096;
        public static final int tip_content = 2131232097;
        public static final int tip_red = 2131232098;
        public static final int title = 2131232099;
        public static final int titleCheckLayout = 2131232100;
        public static final int titleLayout = 2131232102;
        /**
         * titleLayout and title_layout differ only in naming style. They are separate IDs and cannot
         * be used interchangeably.
         */
        public static final int title_layout = 2131232104;
        public static final int title_text = 2131232106;
        public static final int title_tv = 2131232107;
        public static final int title_view = 2131232108;
        public static final int toast_text = 2131232109;
        public static final int touch_scroll = 2131232114;
        public static final int tutorial_falling_image = 2131232141;
        public static final int tutorial_lay = 2131232142;
        public static final int tv_agree1 = 2131232147;
        public static final int tv_agree2 = 2131232148;
        /**
         * tv_count and tv_count_origin are not consecutive (…164 and …166). Never derive one ID from
         * another by arithmetic.
         */
        public static final int tv_count = 2131232164;
        public static final int tv_count_origin = 2131232166;
        public static final int tv_count_result = 2131232167;
        public static final int tv_crop_next = 2131232168;
        public static final int tv_desc = 2131232169;
        public static final int tv_doc_count = 2131232172;
        public static final int tv_doc_name = 2131232173;
        public static final int tv_doc_time = 2131232174;
        public static final int tv_doc_type = 2131232175;
        public static final int tv_doc_type_content = 2131232176;
        public static final int tv_empty = 2131232177;
        public static final int tv_filter_next = 2131232178;
        public static final int tv_finish = 2131232179;
        public static final int tv_fun = 2131232180;
        public static final int tv_fun1_title = 2131232181;
        public static final int tv_fun1_title2 = 2131232182;
        public static final int tv_know = 2131232185;
        public static final int tv_leftTitleText = 2131232186;
        public static final int tv_name = 2131232189;
        public static final int tv_next = 2131232190;
        public static final int tv_page = 2131232191;
        public static final int tv_page_index = 2131232192;
        public static final int tv_page_text = 2131232193;
        public static final int tv_page_text_empty = 2131232194;
        public static final int tv_percent = 2131232195;
        public static final int tv_pic_count = 2131232199;
        public static final int tv_pic_index = 2131232200;
        public static final int tv_reject1 = 2131232202;
        public static final int tv_reject2 = 2131232203;
        public static final int tv_tab_name = 2131232204;
        public static final int tv_text_all = 2131232206;
        public static final int tv_text_current = 2131232207;
        public static final int tv_text_recognition = 2131232208;
        public static final int tv_title = 2131232209;
        public static final int tv_title_checkAll = 2131232211;
        public static final int tv_title_checkCount = 2131232212;
        public static final int unit_spinner = 2131232215;
        public static final int user_evaluate_bg = 2131232219;
        public static final int user_evaluate_lay = 2131232220;
        public static final int user_evaluate_rv = 2131232221;
        public static final int user_evaluate_text = 2131232222;
        public static final int user_head_image = 2131232223;
        public static final int user_height = 2131232224;
        public static final int user_image = 2131232225;
        public static final int user_info_layout = 2131232226;
        public static final int user_login_register = 2131232227;
        public static final int user_login_register_arrow = 2131232228;
        public static final int user_name = 2131232229;
        public static final int user_name_title = 2131232230;
        public static final int user_tag = 2131232231;
        public static final int user_title = 2131232232;
        public static final int user_vip_date = 2131232233;
        public static final int user_vip_scale = 2131232234;
        public static final int v_fun_2 = 2131232236;
        public static final int v_fun_3 = 2131232237;
        public static final int v_fun_4 = 2131232238;
        public static final int v_fun_5 = 2131232239;
        public static final int v_fun_scan = 2131232240;
        public static final int v_seleted_mask = 2131232245;
        public static final int v_statusbar = 2131232246;
        public static final int v_text_background = 2131232247;
        public static final int version_name = 2131232248;
        public static final int viewPager = 2131232252;
        public static final int viewPager_croped = 2131232253;
        /**
         * viewPager_croped and view_pager are distinct from viewPager, even though the names are
         * similar.
         */
        public static final int view_pager = 2131232255;
        public static final int vip_banner_layout = 2131232264;
        public static final int vip_banner_title = 2131232265;
        public static final int vip_name = 2131232266;
        public static final int vip_package_rv = 2131232267;
        /**
         * vip_piace is kept as written, for the same reason: the name must match the XML ID exactly.
         */
        public static final int vip_piace = 2131232268;
        public static final int vip_power_bg = 2131232269;
        public static final int vip_power_layout = 2131232270;
        public static final int vip_power_text = 2131232271;
        public static final int vip_purchase = 2131232272;
        public static final int vip_rmb_unit = 2131232273;
        public static final int vip_server_url = 2131232274;
        public static final int web_view = 2131232278;
        public static final int wechat_lay = 2131232279;
        public static final int wechat_login = 2131232280;
        public static final int wechat_pay_icon = 2131232281;
        public static final int wechat_pay_layout = 2131232282;
        public static final int wechat_pay_select_img = 2131232283;
        public static final int wechat_pay_select_stroke = 2131232284;
        public static final int wechat_pay_text = 2131232285;
        public static final int width_unit = 2131232287;
        public static final int width_unit_lay = 2131232288;
    }

    /**
     * Layout resource IDs passed to setContentView or LayoutInflater. Every one of them is 0x7F0Bxxxx.
     */
    public static final class layout {
        /**
         * 2131427356 = 0x7F0B001C. Layouts are numbered in name order, so activity_* IDs come before
         * dialog_*, item_* and the rest.
         */
        public static final int activity_ad_apk_permissionlist = 2131427356;
        public static final int activity_area_result = 2131427358;
        public static final int activity_camera = 2131427359;
        public static final int activity_count_type_select = 2131427360;
        public static final int activity_doc_count_detail = 2131427361;
        public static final int activity_doc_manager_detail = 2131427362;
        public static final int activity_doc_manager_text = 2131427363;
        public static final int activity_feedback = 2131427364;
        public static final int activity_feedback_history = 2131427365;
        public static final int activity_height_result = 2131427366;
        public static final int activity_main = 2131427367;
        public static final int activity_media_seletor = 2131427368;
        public static final int activity_messure_area_camera = 2131427369;
        public static final int activity_messure_area_cut = 2131427370;
        public static final int activity_messure_height = 2131427371;
        public static final int activity_pics_edit = 2131427372;
        public static final int activity_pics_edit_single = 2131427373;
        public static final int activity_splash = 2131427374;
        public static final int activity_user_info = 2131427375;
        public static final int activity_vip_package = 2131427376;
        public static final int activity_web = 2131427377;
        /**
         * dialog_confirm and dialog_confirmation are two separate layouts. Picking the wrong one
         * inflates a tree in which the expected view IDs may be missing.
         */
        public static final int dialog_confirm = 2131427401;
        public static final int dialog_confirmation = 2131427402;
        public static final int dialog_edit_text = 2131427403;
        public static final int dialog_height_result_error = 2131427404;
        public static final int dialog_input_height = 2131427405;
        public static final int dialog_login = 2131427407;
        public static final int dialog_messure_line_width = 2131427408;
        public static final int dialog_messure_tutorial = 2131427409;
        public static final int dialog_permission = 2131427410;
        public static final int dialog_privacy = 2131427411;
        public static final int dialog_progress = 2131427412;
        public static final int dialog_share_file = 2131427413;
        public static final int dialog_unlock = 2131427414;
        public static final int empty_view_doc_list = 2131427418;
        public static final int footer_doc_pic_detail = 2131427419;
        public static final int fragment_doc_manager = 2131427420;
        public static final int fragment_home = 2131427421;
        public static final int fragment_user = 2131427422;
        /**
         * fragment_user and fragment_user_anan are separate layouts. Code picks one of them; both must
         * declare the view IDs that code looks up.
         */
        public static final int fragment_user_anan = 2131427423;
        public static final int include_main_top = 2131427424;
        public static final int item_ad_permission = 2131427426;
        public static final int item_camera_tab = 2131427427;
        public static final int item_count_type_select = 2131427428;
        public static final int item_doc_manager = 2131427429;
        public static final int item_doc_manager_text_pic = 2131427430;
        public static final int item_doc_pic = 2131427431;
        public static final int item_feedback_history = 2131427432;
        public static final int item_hot_tag_txt = 2131427433;
        public static final int item_media_selector = 2131427434;
        public static final int item_messure_area_img_lay = 2131427435;
        public static final int item_messure_height_posi = 2131427436;
        public static final int item_messure_tutorial_txt = 2131427437;
        public static final int item_pic_edit_filter = 2131427438;
        public static final int item_pics_edit_croped = 2131427439;
        public static final int item_pics_edit_origin = 2131427440;
        public static final int item_tutorial_lay = 2131427441;
        public static final int item_user_evaluate = 2131427442;
        public static final int item_user_evaluate_lay = 2131427443;
        public static final int item_user_set = 2131427444;
        public static final int item_vip_package = 2131427445;
        /**
         * There is a jump from 2131427445 to 2131427594. It comes from entries absent from this set,
         * not from any grouping.
         */
        public static final int layout_doc_manager_detail_bottom = 2131427594;
        public static final int layout_doc_manager_detail_check_bottom = 2131427595;
        public static final int layout_doc_pics_detail_title_select = 2131427596;
        public static final int layout_empty = 2131427597;
        public static final int layout_entry = 2131427598;
        public static final int layout_main_bottom_item = 2131427601;
        public static final int layout_pics_bottom = 2131427602;
        public static final int layout_pics_crop_bottom = 2131427603;
        public static final int layout_pics_edit_to_text_bottom_sheet = 2131427604;
        public static final int layout_pics_filter_bottom = 2131427605;
        public static final int layout_tutorial_falling_object = 2131427607;
        /**
         * The "snacbar" spelling must stay, because it equals the layout file name.
         */
        public static final int snacbar_black_layout = 2131427670;
        public static final int snacbar_layout = 2131427671;
        public static final int view_camera_title = 2131427683;
        public static final int view_doc_count_warning = 2131427684;
        public static final int view_function = 2131427685;
    }

    /**
     * Launcher-density image IDs, in the range 0x7F0Dxxxx. A name may also exist under drawable with a
     * different ID.
     */
    public static final class mipmap {
        public static final int bg_hot_tag = 2131558402;
        /**
         * bg_vip_power exists both here and in R.drawable with different values. Passing the wrong
         * class's constant loads a different image or fails to resolve.
         */
        public static final int bg_vip_power = 2131558404;
        public static final int btn_camera_import = 2131558405;
        public static final int btn_icon_camera_take = 2131558406;
        public static final int btn_unlock_dialog_close = 2131558407;
        /**
         * 2131558440 = 0x7F0D0028. The mipmap entries are not contiguous, so never compute
         * neighbouring icons by offset.
         */
        public static final int ic_count_type_steel = 2131558440;
        public static final int ic_launcher = 2131558443;
        public static final int ic_unlock_dialog = 2131558450;
        public static final int icon_alipay = 2131558459;
        public static final int icon_arrow_gay_right = 2131558460;
        public static final int icon_auto_crop = 2131558461;
        public static final int icon_close = 2131558465;
        public static final int icon_customer_service = 2131558467;
        public static final int icon_delete = 2131558468;
        public static final int icon_doc_detail_to_text = 2131558469;
        public static final int icon_doc_manager_add_pics = 2131558470;
        public static final int icon_doc_manager_edit = 2131558471;
        public static final int icon_doc_manager_pics = 2131558472;
        public static final int icon_doc_manager_share = 2131558473;
        public static final int icon_edit = 2131558474;
        public static final int icon_edit_crop = 2131558475;
        public static final int icon_edit_crop_all = 2131558476;
        public static final int icon_edit_crop_auto = 2131558477;
        public static final int icon_edit_crop_left = 2131558478;
        public static final int icon_edit_crop_right = 2131558479;
        public static final int icon_edit_delete = 2131558480;
        public static final int icon_edit_filter = 2131558481;
        public static final int icon_edit_page_next = 2131558482;
        public static final int icon_edit_page_pre = 2131558483;
        public static final int icon_edit_txt = 2131558484;
        public static final int icon_empty_doc_list = 2131558485;
        public static final int icon_error = 2131558486;
        public static final int icon_feedback = 2131558487;
        public static final int icon_feedback_history = 2131558488;
        /**
         * icon_flash_off and icon_flash_on are separate IDs. Toggling between them means choosing the
         * constant explicitly.
         */
        public static final int icon_flash_off = 2131558489;
        public static final int icon_flash_on = 2131558490;
        public static final int icon_gay_close = 2131558491;
        public static final int icon_main_area_measurement = 2131558492;
        public static final int icon_main_fun_pdf = 2131558493;
        public static final int icon_main_fun_pdf2 = 2131558494;
        public static final int icon_main_fun_word = 2131558495;
        public static final int icon_main_height_distance_measure = 2131558496;
        public static final int icon_main_scan_count = 2131558497;
        /**
         * Each main tab has a *1 and *2 icon pair, and the pairs are consecutive (…498/…499). Any
         * pairing by position depends on that order staying the same.
         */
        public static final int icon_main_tab_doc1 = 2131558498;
        public static final int icon_main_tab_doc2 = 2131558499;
        public static final int icon_main_tab_home1 = 2131558500;
        public static final int icon_main_tab_home2 = 2131558501;
        public static final int icon_main_tab_mine1 = 2131558502;
        public static final int icon_main_tab_mine2 = 2131558503;
        public static final int icon_main_text_recognition = 2131558504;
        public static final int icon_main_top_vip = 2131558505;
        public static final int icon_messure_height_aim = 2131558506;
        public static final int icon_messure_height_tutorial = 2131558507;
        public static final int icon_page_next = 2131558508;
        public static final int icon_page_pre = 2131558509;
        public static final int icon_privacy = 2131558510;
        public static final int icon_re_text = 2131558511;
        public static final int icon_redraw = 2131558512;
        public static final int icon_rename = 2131558513;
        public static final int icon_sdk_information = 2131558514;
        public static final int icon_share_img = 2131558515;
        public static final int icon_share_more = 2131558516;
        public static final int icon_share_pdf = 2131558517;
        public static final int icon_share_qq = 2131558518;
        public static final int icon_share_text = 2131558519;
        public static final int icon_share_wechat = 2131558520;
        public static final int icon_share_word = 2131558521;
        public static final int icon_text_copy = 2131558523;
        public static final int icon_text_recognition = 2131558524;
        public static final int icon_undo = 2131558525;
        public static final int icon_user_agreement = 2131558526;
        public static final int icon_user_def_head_image = 2131558528;
        /**
         * The "eavluate" spelling stays so that the field matches the resource file name.
         */
        public static final int icon_user_eavluate_img1 = 2131558529;
        public static final int icon_user_eavluate_img2 = 2131558530;
        public static final int icon_user_eavluate_img3 = 2131558531;
        public static final int icon_user_me = 2131558532;
        public static final int icon_vip_badge = 2131558533;
        public static final int icon_vip_banner_bg = 2131558534;
        public static final int icon_vip_corner_scale = 2131558535;
        public static final int icon_vip_pay_channel_select_state = 2131558536;
        public static final int icon_vip_power_ocr = 2131558537;
        public static final int icon_vip_power_pdf = 2131558538;
        public static final int icon_vip_power_tag = 2131558539;
        public static final int icon_vip_power_word = 2131558540;
        public static final int icon_vip_purchase_bg = 2131558541;
        public static final int icon_wechat = 2131558542;
        public static final int img_tutorial_falling_object = 2131558543;
        public static final int img_tutorial_messure_area = 2131558544;
        public static final int img_tutorial_non_landing_objects = 2131558545;
        public static final int main_banner_vip = 2131558548;
        public static final int user_anan_logo_img = 2131558559;
    }

    /**
     * String resource IDs, in the range 0x7F10xxxx. The text is looked up per locale at runtime, so
     * the same ID can yield different strings.
     */
    public static final class string {
        public static final int agree = 2131755046;
        public static final int agree_continue = 2131755047;
        public static final int alipay_pay = 2131755048;
        public static final int allow_permission = 2131755049;
        /**
         * app_inner_name and app_name are distinct IDs; they can hold different text.
         */
        public static final int app_inner_name = 2131755051;
        public static final int app_name = 2131755052;
        public static final int area_measurement = 2131755055;
        public static final int area_measurement_content = 2131755056;
        public static final int area_square = 2131755057;
        public static final int back = 2131755058;
        public static final int camera_permission_content = 2131755069;
        public static final int cancel = 2131755070;
        public static final int cancellation_account = 2131755071;
        public static final int cancellation_account_dialog_tip = 2131755072;
        public static final int cm_unit = 2131755089;
        public static final int confirmation = 2131755090;
        public static final int copyright_text = 2131755091;
        public static final int customer_service = 2131755092;
        public static final int discard_captured_pages = 2131755093;
        /**
         * Strings such as doc_manager_check_count may carry format arguments. The number and type of
         * arguments passed to getString must match the placeholders in the resource.
         */
        public static final int doc_manager_check_count = 2131755094;
        public static final int doc_manager_count = 2131755095;
        public static final int document_scan = 2131755096;
        public static final int document_scan_content = 2131755097;
        public static final int error_description = 2131755100;
        public static final int error_description_content = 2131755101;
        public static final int error_messure_area_content = 2131755103;
        public static final int falling_object = 2131755107;
        public static final int falling_object_tip_1 = 2131755108;
        public static final int falling_object_tip_2 = 2131755109;
        public static final int feedback = 2131755110;
        public static final int feedback_content_hint = 2131755111;
        public static final int feedback_history = 2131755112;
        public static final int feedback_history_new_message = 2131755113;
        public static final int feedback_phone_number_hint = 2131755114;
        public static final int finish_messure = 2131755115;
        public static final int height_distance_measure = 2131755117;
        public static final int height_distance_measure_content = 2131755118;
        public static final int height_unit = 2131755119;
        public static final int horizontal_distance = 2131755121;
        public static final int hot_txt = 2131755122;
        public static final int i_know = 2131755123;
        public static final int image_to_pdf = 2131755125;
        public static final int image_to_pdf_content = 2131755126;
        /**
         * The six unit strings are consecutive (…127 to …132), with the hint right after them. Code
         * that maps a list position to a unit depends on that order.
         */
        public static final int input_area_width_unit_1 = 2131755127;
        public static final int input_area_width_unit_2 = 2131755128;
        public static final int input_area_width_unit_3 = 2131755129;
        public static final int input_area_width_unit_4 = 2131755130;
        public static final int input_area_width_unit_5 = 2131755131;
        public static final int input_area_width_unit_6 = 2131755132;
        public static final int input_area_width_unit_hint = 2131755133;
        public static final int input_height_tip = 2131755134;
        public static final int input_height_tip_error = 2131755135;
        public static final int input_line_width = 2131755136;
        public static final int input_messure_area_width_tip = 2131755137;
        public static final int loading = 2131755173;
        public static final int login_dia_content = 2131755174;
        public static final int login_privacy_content = 2131755175;
        public static final int login_privacy_tip = 2131755176;
        public static final int login_register = 2131755177;
        public static final int logout = 2131755178;
        public static final int logout_dialog_tip = 2131755179;
        /**
         * The tab labels 0 to 2 are consecutive. They correspond by index to the bottom navigation
         * entries only if the code uses the same order.
         */
        public static final int main_bottom_tab_0 = 2131755195;
        public static final int main_bottom_tab_1 = 2131755196;
        public static final int main_bottom_tab_2 = 2131755197;
        public static final int me = 2131755220;
        public static final int measurement_height_distance = 2131755221;
        public static final int member_service = 2131755222;
        public static final int member_service_agreement_text = 2131755223;
        public static final int messure_area_closed_polygon_tip = 2131755224;
        public static final int messure_area_line_width_tip = 2131755225;
        public static final int messure_area_tip_text_1 = 2131755226;
        public static final int messure_area_tip_text_2 = 2131755227;
        public static final int messure_area_title = 2131755228;
        public static final int messure_area_tutorial_text_1 = 2131755229;
        public static final int messure_area_tutorial_text_2 = 2131755230;
        public static final int messure_area_tutorial_text_3 = 2131755231;
        public static final int messure_area_tutorial_text_4 = 2131755232;
        public static final int messure_area_tutorial_text_5 = 2131755233;
        public static final int messure_error = 2131755234;
        public static final int messure_height_title = 2131755235;
        public static final int messure_result = 2131755236;
        public static final int mobile_getwx_login_fail = 2131755237;
        public static final int more = 2131755238;
        public static final int network_error = 2131755302;
        public static final int non_landing_objects = 2131755304;
        public static final int non_landing_objects_tip_1 = 2131755305;
        public static final int non_landing_objects_tip_2 = 2131755306;
        public static final int non_landing_objects_tip_3 = 2131755307;
        public static final int not_permission = 2131755308;
        public static final int now_login = 2131755309;
        public static final int now_purchase = 2131755310;
        public static final int now_renewal = 2131755311;
        public static final int original_photo = 2131755312;
        public static final int over = 2131755313;
        public static final int permission_dia_title = 2131755319;
        public static final int privacy_dia_content1 = 2131755325;
        public static final int privacy_dia_content2 = 2131755326;
        public static final int privacy_dia_content3 = 2131755327;
        public static final int privacy_dia_title1 = 2131755328;
        public static final int privacy_dia_title2 = 2131755329;
        public static final int privacy_policy = 2131755330;
        public static final int privacy_policy_title = 2131755331;
        public static final int purchase_membership_content = 2131755332;
        public static final int purchase_membership_title = 2131755333;
        public static final int qq = 2131755334;
        public static final int re_identify = 2131755335;
        public static final int redraw = 2131755336;
        public static final int reject = 2131755337;
        public static final int reject_basic_function = 2131755338;
        public static final int remessure_height = 2131755339;
        /**
         * rmb_unit is a display string only. Any price value is shown next to it and is not converted
         * by it.
         */
        public static final int rmb_unit = 2131755342;
        public static final int save_data_error = 2131755343;
        public static final int scan_count = 2131755344;
        public static final int scan_count_content = 2131755345;
        public static final int sd_permission_content = 2131755346;
        public static final int sdk_information_disc = 2131755347;
        public static final int sdk_information_title = 2131755348;
        public static final int selector_media_next = 2131755353;
        public static final int selector_media_next_0 = 2131755354;
        public static final int send = 2131755355;
        public static final int share = 2131755356;
        public static final int share_from_img = 2131755357;
        public static final int share_from_pdf = 2131755358;
        public static final int share_from_text = 2131755359;
        public static final int share_from_word = 2131755360;
        public static final int share_to = 2131755361;
        public static final int start_messure = 2131755364;
        public static final int submit_feedback = 2131755366;
        public static final int submit_success = 2131755367;
        public static final int temporarily_disagree = 2131755368;
        public static final int text_recognition = 2131755369;
        public static final int text_recognition_content = 2131755370;
        public static final int text_recognition_content2 = 2131755371;
        public static final int tutorial = 2131755433;
        /**
         * The falling_object tutorial has six texts and non_landing_objects has eight. A loop over
         * either set needs its own length.
         */
        public static final int tutorial_falling_object_text_1 = 2131755434;
        public static final int tutorial_falling_object_text_2 = 2131755435;
        public static final int tutorial_falling_object_text_3 = 2131755436;
        public static final int tutorial_falling_object_text_4 = 2131755437;
        public static final int tutorial_falling_object_text_5 = 2131755438;
        public static final int tutorial_falling_object_text_6 = 2131755439;
        public static final int tutorial_non_landing_objects_text_1 = 2131755440;
        public static final int tutorial_non_landing_objects_text_2 = 2131755441;
        public static final int tutorial_non_landing_objects_text_3 = 2131755442;
        public static final int tutorial_non_landing_objects_text_4 = 2131755443;
        public static final int tutorial_non_landing_objects_text_5 = 2131755444;
        public static final int tutorial_non_landing_objects_text_6 = 2131755445;
        public static final int tutorial_non_landing_objects_text_7 = 2131755446;
        public static final int tutorial_non_landing_objects_text_8 = 2131755447;
        public static final int undo = 2131755448;
        public static final int user_agreement = 2131755449;
        public static final int user_agreement_title = 2131755450;
        public static final int user_center = 2131755451;
        public static final int user_evaluate = 2131755452;
        public static final int user_evaluate_info_content1 = 2131755453;
        public static final int user_evaluate_info_content2 = 2131755454;
        public static final int user_evaluate_info_content3 = 2131755455;
        public static final int user_evaluate_info_name1 = 2131755456;
        public static final int user_evaluate_info_name2 = 2131755457;
        public static final int user_evaluate_info_name3 = 2131755458;
        public static final int user_evaluate_info_tag1 = 2131755459;
        public static final int user_evaluate_info_tag2 = 2131755460;
        public static final int user_evaluate_info_tag3 = 2131755461;
        /**
         * user_expire_time and user_expire_time_out are separate strings. The code chooses between
         * them depending on the expiry state.
         */
        public static final int user_expire_time = 2131755462;
        public static final int user_expire_time_out = 2131755463;
        public static final int user_height = 2131755464;
        public static final int user_height2 = 2131755465;
        public static final int user_height_tip_content = 2131755466;
        public static final int user_name_title = 2131755467;
        public static final int version_name = 2131755468;
        public static final int view_results = 2131755469;
        public static final int vip_center = 2131755470;
        public static final int vip_day_price = 2131755471;
        public static final int vip_most_select = 2131755472;
        public static final int vip_original_price = 2131755473;
        public static final int vip_power = 2131755474;
        public static final int wechat = 2131755475;
        public static final int wechat_login = 2131755476;
        public static final int wechat_pay = 2131755477;
        /**
         * zh_separator is kept as a resource, so that the separator is taken from resources rather
         * than written into the code.
         */
        public static final int zh_separator = 2131755478;
    }

    /**
     * Style IDs, in the range 0x7F11xxxx, used as themes for activities and dialogs.
     */
    public static final class style {
        public static final int DialogTheme = 2131820838;
        /**
         * Dialog_Fullscreen corresponds to the XML style name Dialog.Fullscreen. The dot becomes an
         * underscore in the field name.
         */
        public static final int Dialog_Fullscreen = 2131820839;
        public static final int Theme_AggOCR = 2131821087;
        public static final int Theme_AggOCR_Camera = 2131821088;
        public static final int Theme_AggOCR_SplashAc = 2131821089;
        public static final int Widget_Theme_AggOCR_MyView = 2131821678;
    }

    /**
     * Each int[] lists attribute IDs in a fixed order. The *_name constants are indexes into the
     * TypedArray returned by obtainStyledAttributes.
     */
    public static final class styleable {
        /**
         * Index 0 must stay paired with the first array element. Reordering the array without the
         * indexes makes each read return the other attribute.
         */
        public static final int DocTextScrollPanel_dt_scroll_panel_id = 0;
        public static final int DocTextScrollPanel_dt_touch_scroll_id = 1;
        public static final int[] DocTextScrollPanel = {R.attr.dt_scroll_panel_id, R.attr.dt_touch_scroll_id};
        /**
         * The same rule applies here: index 0 is fun_icon and index 1 is fun_name, matching the
         * positions in FunctionView.
         */
        public static final int FunctionView_fun_icon = 0;
        public static final int FunctionView_fun_name = 1;
        public static final int[] FunctionView = {R.attr.fun_icon, R.attr.fun_name};
    }

    /**
     * XML resource IDs, in the range 0x7F13xxxx.
     */
    public static final class xml {
        /**
         * app_provider_paths and toutiao_file_paths are separate path configurations. Each
         * FileProvider must reference its own.
         */
        public static final int app_provider_paths = 2131951616;
        public static final int backup_rules = 2131951617;
        public static final int data_extraction_rules = 2131951618;
        public static final int network_config = 2131951621;
        public static final int toutiao_file_paths = 2131951622;
    }
}

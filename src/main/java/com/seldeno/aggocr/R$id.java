package com.seldeno.aggocr;

/**
 * View IDs for findViewById and view binding. One ID can appear in several layouts, so a lookup
 * only finds the view inside the hierarchy it is called on.
 */
public final class R$id {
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

    private R$id() {
    }
}

package com.seldeno.aggocr;

/**
 * String resource IDs, in the range 0x7F10xxxx. The text is looked up per locale at runtime, so
 * the same ID can yield different strings.
 */
public final class R$string {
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

    private R$string() {
    }
}

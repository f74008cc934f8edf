package com.seldeno.aggocr;

/**
 * Layout resource IDs passed to setContentView or LayoutInflater. Every one of them is 0x7F0Bxxxx.
 */
public final class R$layout {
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

    private R$layout() {
    }
}

package com.seldeno.aggocr;

/**
 * Launcher-density image IDs, in the range 0x7F0Dxxxx. A name may also exist under drawable with a
 * different ID.
 */
public final class R$mipmap {
    public static final int bg_hot_tag = 2131558402;
    /**
     * bg_vip_power exists both here and in R$drawable with different values. Passing the wrong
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

    private R$mipmap() {
    }
}

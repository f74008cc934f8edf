package com.zentetix.bidding;

/**
 * View ids used to find views in the ad dialog layouts. Each value must equal the generated id of
 * the matching view.
 */
public final class R$id {
    public static final int fl_btn_close;
    public static final int iv_ad_btn;
    public static final int iv_ad_btn_go = 2131231078;
    public static final int iv_appicon;
    public static final int iv_close = 2131231089;
    public static final int rl_layout_bottom = 2131231931;
    public static final int rl_root = 2131231933;
    public static final int tv_ad_btn;
    public static final int tv_app_author;
    public static final int tv_app_privacy;
    public static final int tv_app_size;
    public static final int tv_app_ver;
    public static final int tv_appname;
    public static final int tv_close;
    public static final int tv_dev = 2131232171;
    public static final int tv_permission;
    public static final int v_center_line = 2131232235;

    static {
        fl_btn_close = 2131231008;
        iv_ad_btn = 2131231077;
        iv_appicon = 2131231085;
        tv_ad_btn = 2131232143;
        tv_app_author = 2131232149;
        tv_app_privacy = 2131232153;
        tv_app_size = 2131232154;
        tv_app_ver = 2131232155;
        tv_appname = 2131232161;
        tv_close = 2131232163;
        tv_permission = 2131232196;
    }

    private R$id() {
    }
}

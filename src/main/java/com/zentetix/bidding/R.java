package com.zentetix.bidding;

public final class R {
    private R() {
    }

    /**
     * Drawable resource ids. The values must match the ids generated for the app's resources, or
     * lookups load the wrong drawable.
     */
    public static final class drawable {
        public static final int bg_dialog_round_white = 2131165314;
        public static final int clean_insert_ad_btn;
        public static final int clean_insert_ad_btn_go = 2131165376;
        public static final int clean_insert_ad_btn_hover;
        public static final int download_confirm_background_confirm_yellow = 2131165386;

        static {
            clean_insert_ad_btn = 2131165375;
            clean_insert_ad_btn_hover = 2131165377;
        }
    }

    /**
     * View ids used to find views in the ad dialog layouts. Each value must equal the generated id of
     * the matching view.
     */
    public static final class id {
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
    }

    /**
     * Layout id. It must match the generated resource id.
     */
    public static final class layout {
        public static final int download_confirm_dialog2;

        static {
            download_confirm_dialog2 = 2131427416;
        }
    }

    /**
     * Style id. It must match the generated resource id.
     */
    public static final class style {
        public static final int DownloadConfirmDialogFullScreen;

        static {
            DownloadConfirmDialogFullScreen = 2131820840;
        }
    }
}

package com.seldeno.adlibrary;

public final class R {
    private R() {
    }

    /**
     * Attribute ids; each value is repeated in this order in R.styleable.TableView, so both must
     * change together.
     */
    public static final class attr {
        public static final int tab_dividerColor = 2130904247;
        public static final int tab_dividerWidth = 2130904248;
        public static final int tab_headerColor = 2130904249;
        public static final int tab_headerTextColor = 2130904250;
        public static final int tab_headerTextSize = 2130904251;
        public static final int tab_rowHeight = 2130904252;
        public static final int tab_textColor = 2130904253;
        public static final int tab_textSize = 2130904254;
        public static final int tab_unitColumnWidth = 2130904255;
    }

    /**
     * Drawable resource ids; the class only holds constants.
     */
    public static final class drawable {
        public static final int bg_dialog_round_white = 2131165314;
        public static final int clean_news_ad_close = 2131165378;
        public static final int ic_download_confirm_close = 2131165417;
        public static final int tt_video_close = 2131165731;

        /**
         * Private so this constant holder is never instantiated.
         */
    }

    /**
     * View id constants; the private constructor blocks instances.
     */
    public static final class id {
        public static final int lv_dislike_custom = 2131231761;
        public static final int stat_close = 2131232045;
        public static final int stat_self_ad = 2131232046;
        public static final int table = 2131232061;
        public static final int tag_gdt_express = 2131232066;
    }

    /**
     * Layout resource ids; the class only holds constants.
     */
    public static final class layout {
        public static final int dialog_ad_stat = 2131427399;
        public static final int dlg_dislike_custom = 2131427415;
    }

    /**
     * String resource id; the private constructor blocks instances.
     */
    public static final class string {
        public static final int app_name = 2131755052;
    }

    public static final class styleable {
        /**
         * Each TableView_* index selects an entry here; TableView_tab_textSize = 7 gives 2130904254,
         * the value of R.attr.tab_textSize. Reordering breaks every index.
         */
        public static final int[] TableView = {2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255};
        public static final int TableView_tab_dividerColor = 0;
        public static final int TableView_tab_dividerWidth = 1;
        public static final int TableView_tab_headerColor = 2;
        public static final int TableView_tab_headerTextColor = 3;
        public static final int TableView_tab_headerTextSize = 4;
        public static final int TableView_tab_rowHeight = 5;
        public static final int TableView_tab_textColor = 6;
        public static final int TableView_tab_textSize = 7;
        public static final int TableView_tab_unitColumnWidth = 8;
    }
}

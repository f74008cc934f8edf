package com.zentetix.bidding;

/**
 * Drawable resource ids. The values must match the ids generated for the app's resources, or
 * lookups load the wrong drawable.
 */
public final class R$drawable {
    public static final int bg_dialog_round_white = 2131165314;
    public static final int clean_insert_ad_btn;
    public static final int clean_insert_ad_btn_go = 2131165376;
    public static final int clean_insert_ad_btn_hover;
    public static final int download_confirm_background_confirm_yellow = 2131165386;

    static {
        clean_insert_ad_btn = 2131165375;
        clean_insert_ad_btn_hover = 2131165377;
    }

    private R$drawable() {
    }
}

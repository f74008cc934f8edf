package com.seldeno.adlibrary;

/**
 * Drawable resource ids; the class only holds constants.
 */
public final class R$drawable {
    public static final int bg_dialog_round_white = 2131165314;
    public static final int clean_news_ad_close = 2131165378;
    public static final int ic_download_confirm_close = 2131165417;
    public static final int tt_video_close = 2131165731;

    /**
     * Private so this constant holder is never instantiated.
     */
    private R$drawable() {
    }
}

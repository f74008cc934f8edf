package com.seldeno.adlibrary;

/**
 * Layout resource ids; the class only holds constants.
 */
public final class R$layout {
    public static final int dialog_ad_stat = 2131427399;
    public static final int dlg_dislike_custom = 2131427415;

    private R$layout() {
    }
}

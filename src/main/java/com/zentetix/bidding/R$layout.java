package com.zentetix.bidding;

/**
 * Layout id. It must match the generated resource id.
 */
public final class R$layout {
    public static final int download_confirm_dialog2;

    static {
        download_confirm_dialog2 = 2131427416;
    }

    private R$layout() {
    }
}

package com.zentetix.bidding;

/**
 * Style id. It must match the generated resource id.
 */
public final class R$style {
    public static final int DownloadConfirmDialogFullScreen;

    static {
        DownloadConfirmDialogFullScreen = 2131820840;
    }

    private R$style() {
    }
}

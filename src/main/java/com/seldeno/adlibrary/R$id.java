package com.seldeno.adlibrary;

/**
 * View id constants; the private constructor blocks instances.
 */
public final class R$id {
    public static final int lv_dislike_custom = 2131231761;
    public static final int stat_close = 2131232045;
    public static final int stat_self_ad = 2131232046;
    public static final int table = 2131232061;
    public static final int tag_gdt_express = 2131232066;

    private R$id() {
    }
}

package com.seldeno.lib_base;

/**
 * Dimension resource id for the title bar height.
 */
public final class R$dimen {
    public static final int toolbarHeight = 2131100609;

    private R$dimen() {
    }
}

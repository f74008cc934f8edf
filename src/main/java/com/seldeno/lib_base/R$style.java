package com.seldeno.lib_base;

public final class R$style {
    /**
     * Style resource ids referenced by name.
     */
    public static final int ButtonBack = 2131820829;
    public static final int ButtonOk = 2131820830;
    public static final int SlideInRightAnimation = 2131820965;

    private R$style() {
    }
}

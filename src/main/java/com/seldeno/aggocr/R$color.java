package com.seldeno.aggocr;

/**
 * Color resource IDs. All of them share the type byte of 2131034235, which is 0x7F05xxxx, so any
 * new color must keep that prefix.
 */
public final class R$color {
    public static final int gray_400 = 2131034235;
    public static final int gray_600 = 2131034236;
    public static final int icon_enable = 2131034239;
    public static final int light_blue_400 = 2131034274;
    public static final int light_blue_600 = 2131034275;
    /**
     * IDs are resolved at runtime through Resources. Renaming a field without renaming the
     * resource breaks lookup, even though the code still compiles.
     */
    public static final int message_red_color = 2131034845;
    public static final int privacy_high_color = 2131034915;
    public static final int tc_enable = 2131034928;
    public static final int vip_gold_color = 2131034942;
    public static final int vip_text_color = 2131034943;

    private R$color() {
    }
}

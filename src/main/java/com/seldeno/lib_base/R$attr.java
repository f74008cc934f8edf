package com.seldeno.lib_base;

/**
 * Attribute ids; TitleLayout and the GeneralRound arrays in R$styleable repeat these values.
 */
public final class R$attr {
    public static final int gr_corner_radius = 2130903594;
    public static final int backIconRes = 2130903108;
    public static final int isShowBack = 2130903648;
    public static final int leftTitleText = 2130903858;
    public static final int statusBarColor = 2130904194;
    public static final int titleBackgroundColor = 2130904353;
    public static final int titleText = 2130904364;
    public static final int titleTextColor = 2130904366;
    public static final int titleTextSize = 2130904368;

    private R$attr() {
    }
}

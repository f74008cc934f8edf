package com.seldeno.lib_base;

public final class R$styleable {
    /**
     * Each array holds the attribute ids read from a view; the matching _gr_corner_radius constant
     * is the index into it, here always 0.
     */
    public static final int[] GeneralRoundConstraintLayout = {2130903594};
    public static final int GeneralRoundConstraintLayout_gr_corner_radius = 0;
    public static final int[] GeneralRoundFrameLayout = {2130903594};
    public static final int GeneralRoundFrameLayout_gr_corner_radius = 0;
    public static final int[] GeneralRoundLinearLayout = {2130903594};
    public static final int GeneralRoundLinearLayout_gr_corner_radius = 0;
    public static final int[] GeneralRoundRelativeLayout = {2130903594};
    public static final int GeneralRoundRelativeLayout_gr_corner_radius = 0;
    /**
     * Element order fixes the index constants below, so backIconRes is 0 and titleTextSize is 7;
     * the attr ids in the array rise in that same order.
     */
    public static final int[] TitleLayout = {2130903108, 2130903648, 2130903858, 2130904194, 2130904353, 2130904364, 2130904366, 2130904368};
    /**
     * Changing the array order without changing these indexes makes a view read the wrong
     * attribute.
     */
    public static final int TitleLayout_backIconRes = 0;
    public static final int TitleLayout_isShowBack = 1;
    public static final int TitleLayout_leftTitleText = 2;
    public static final int TitleLayout_statusBarColor = 3;
    public static final int TitleLayout_titleBackgroundColor = 4;
    public static final int TitleLayout_titleText = 5;
    public static final int TitleLayout_titleTextColor = 6;
    public static final int TitleLayout_titleTextSize = 7;

    private R$styleable() {
    }
}

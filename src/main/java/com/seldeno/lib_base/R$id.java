package com.seldeno.lib_base;

/**
 * View ids; LayoutTitleBindingImpl maps nine of these to binding slots 1 to 9.
 */
public final class R$id {
    public static final int cl_titleBar = 2131230897;
    public static final int fl_titleCustomViewContainer = 2131231014;
    public static final int iv_back = 2131231087;
    public static final int iv_menu = 2131231105;
    public static final int pb = 2131231887;
    public static final int tv_empty = 2131232177;
    public static final int tv_leftTitleText = 2131232186;
    public static final int tv_loading = 2131232187;
    public static final int tv_menu = 2131232188;
    public static final int tv_titleText = 2131232210;
    public static final int v_statusbar = 2131232246;
    public static final int view_red = 2131232256;

    private R$id() {
    }
}

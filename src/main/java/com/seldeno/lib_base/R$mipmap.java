package com.seldeno.lib_base;

/**
 * Mipmap resource ids, all constant and looked up by name.
 */
public final class R$mipmap {
    public static final int cb_check1 = 2131558408;
    public static final int cb_uncheck1 = 2131558409;
    public static final int cb_uncheck2 = 2131558410;
    public static final int icon_back_black = 2131558462;
    public static final int icon_back_white = 2131558463;
    public static final int icon_user_def_head_big_image = 2131558527;
    public static final int bg_title_bar = 2131558403;
    public static final int ic_back = 2131558437;

    private R$mipmap() {
    }
}

package com.seldeno.lib_base;

/**
 * Drawable resource ids; the class cannot be instantiated and only holds constants.
 */
public final class R$drawable {
    public static final int bg_circle_red = 2131165310;
    public static final int bg_dialog = 2131165313;
    public static final int btn_blue = 2131165350;
    public static final int btn_check1 = 2131165351;
    public static final int btn_check2 = 2131165352;
    public static final int btn_negative = 2131165360;
    public static final int btn_ok = 2131165361;
    public static final int btn_title = 2131165366;
    public static final int btn_title_negative = 2131165367;
    public static final int btn_title_ok = 2131165368;
    public static final int btn_title_ok2 = 2131165369;
    public static final int btn_title_ok_disable = 2131165370;
    public static final int ic_default_img = 2131165416;

    private R$drawable() {
    }
}

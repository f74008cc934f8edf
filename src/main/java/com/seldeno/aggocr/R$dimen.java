package com.seldeno.aggocr;

/**
 * Dimension resource IDs. The int is only a key; the pixel size comes from Resources.getDimension*
 * at runtime.
 */
public final class R$dimen {
    public static final int camera_tab_item_width = 2131099730;
    public static final int camera_type_width = 2131099731;
    public static final int feedback_history_chat_head_img_width = 2131099801;
    public static final int feedback_history_chat_mar_ver_half = 2131099802;
    /**
     * Code that reads bot_bar_height and card_height gets two independent values. The field order
     * here says nothing about how they relate.
     */
    public static final int vip_package_bot_bar_height = 2131100618;
    public static final int vip_package_card_height = 2131100619;
    public static final int vip_package_card_mar_hor_half = 2131100620;

    private R$dimen() {
    }
}

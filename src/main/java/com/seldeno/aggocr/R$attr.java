package com.seldeno.aggocr;

/**
 * Attribute IDs used by the custom views through the arrays in R$styleable.
 */
public final class R$attr {
    /**
     * These two IDs are consecutive, 0x7F0101AF and 0x7F0101B0, and they appear in that order in
     * R$styleable.DocTextScrollPanel.
     */
    public static final int dt_scroll_panel_id = 2130903471;
    public static final int dt_touch_scroll_id = 2130903472;
    public static final int fun_icon = 2130903589;
    public static final int fun_name = 2130903590;

    private R$attr() {
    }
}

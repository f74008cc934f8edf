package com.seldeno.aggocr;

/**
 * Each int[] lists attribute IDs in a fixed order. The *_name constants are indexes into the
 * TypedArray returned by obtainStyledAttributes.
 */
public final class R$styleable {
    /**
     * Index 0 must stay paired with the first array element. Reordering the array without the
     * indexes makes each read return the other attribute.
     */
    public static final int DocTextScrollPanel_dt_scroll_panel_id = 0;
    public static final int DocTextScrollPanel_dt_touch_scroll_id = 1;
    public static final int[] DocTextScrollPanel = {R$attr.dt_scroll_panel_id, R$attr.dt_touch_scroll_id};
    /**
     * The same rule applies here: index 0 is fun_icon and index 1 is fun_name, matching the
     * positions in FunctionView.
     */
    public static final int FunctionView_fun_icon = 0;
    public static final int FunctionView_fun_name = 1;
    public static final int[] FunctionView = {R$attr.fun_icon, R$attr.fun_name};

    private R$styleable() {
    }
}

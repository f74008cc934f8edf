package com.seldeno.lib_base;

/**
 * Animation resource ids, fixed at build time; these are not meant to be edited by hand.
 */
public final class R$anim {
    public static final int animation_stay = 2130771980;
    public static final int slide_anim_delay_180 = 2130772044;
    public static final int slide_in_from_right = 2130772045;
    public static final int slide_out_to_right = 2130772046;

    private R$anim() {
    }
}

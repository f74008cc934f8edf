package com.seldeno.aggocr;

/**
 * Holds the animation resource ID. The value 2130772028 is 0x7F01003C: package byte 0x7F, type
 * byte 0x01, entry 0x003C.
 */
public final class R$anim {
    public static final int heartbeat_animation = 2130772028;

    /**
     * The private constructor means this holder of constants is never instantiated.
     */
    private R$anim() {
    }
}

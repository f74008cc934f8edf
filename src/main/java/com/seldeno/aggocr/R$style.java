package com.seldeno.aggocr;

/**
 * Style IDs, in the range 0x7F11xxxx, used as themes for activities and dialogs.
 */
public final class R$style {
    public static final int DialogTheme = 2131820838;
    /**
     * Dialog_Fullscreen corresponds to the XML style name Dialog.Fullscreen. The dot becomes an
     * underscore in the field name.
     */
    public static final int Dialog_Fullscreen = 2131820839;
    public static final int Theme_AggOCR = 2131821087;
    public static final int Theme_AggOCR_Camera = 2131821088;
    public static final int Theme_AggOCR_SplashAc = 2131821089;
    public static final int Widget_Theme_AggOCR_MyView = 2131821678;

    private R$style() {
    }
}

package com.seldeno.adlibrary;

/**
 * Attribute ids; each value is repeated in this order in R$styleable.TableView, so both must
 * change together.
 */
public final class R$attr {
    public static final int tab_dividerColor = 2130904247;
    public static final int tab_dividerWidth = 2130904248;
    public static final int tab_headerColor = 2130904249;
    public static final int tab_headerTextColor = 2130904250;
    public static final int tab_headerTextSize = 2130904251;
    public static final int tab_rowHeight = 2130904252;
    public static final int tab_textColor = 2130904253;
    public static final int tab_textSize = 2130904254;
    public static final int tab_unitColumnWidth = 2130904255;

    private R$attr() {
    }
}

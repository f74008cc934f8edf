package com.seldeno.adlibrary;

public final class R$styleable {
    /**
     * Each TableView_* index selects an entry here; TableView_tab_textSize = 7 gives 2130904254,
     * the value of R$attr.tab_textSize. Reordering breaks every index.
     */
    public static final int[] TableView = {2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255};
    public static final int TableView_tab_dividerColor = 0;
    public static final int TableView_tab_dividerWidth = 1;
    public static final int TableView_tab_headerColor = 2;
    public static final int TableView_tab_headerTextColor = 3;
    public static final int TableView_tab_headerTextSize = 4;
    public static final int TableView_tab_rowHeight = 5;
    public static final int TableView_tab_textColor = 6;
    public static final int TableView_tab_textSize = 7;
    public static final int TableView_tab_unitColumnWidth = 8;

    private R$styleable() {
    }
}

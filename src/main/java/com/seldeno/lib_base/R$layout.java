package com.seldeno.lib_base;

/**
 * Layout ids; layout_title and test_layout are the keys of DataBinderMapperImpl.layoutIds.
 */
public final class R$layout {
    public static final int dialog_loading = 2131427406;
    public static final int layout_empty = 2131427597;
    public static final int layout_title = 2131427606;
    public static final int test_layout = 2131427673;

    private R$layout() {
    }
}

/*
 * View model for the main screen; its loadData does nothing.
 */
package com.seldeno.aggocr.ui.main;

import com.seldeno.lib_base.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    @Override
    public final void loadData() {
    }
}

/*
 * Application-level view model that holds a duration value as LiveData; its loadData override does
 * nothing.
 */
package com.seldeno.aggocr;

import androidx.lifecycle.MutableLiveData;

import com.seldeno.lib_base.base.BaseViewModel;

/**
 * 应用 View Model
 */

public final class AppViewModel extends BaseViewModel {

    /**
     * Starts with no value, so observers get nothing until a Long is set or posted.
     */
    public final MutableLiveData<Long> durationData;

    public AppViewModel() {
        new MutableLiveData<>();
        durationData = new MutableLiveData<>();
    }

    @Override
    public final void loadData() {

    }
}

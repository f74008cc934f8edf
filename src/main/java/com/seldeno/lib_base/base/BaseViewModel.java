/*
 * Abstract base for view models that exposes observable exception and response state, and leaves
 * loadData to subclasses.
 */
package com.seldeno.lib_base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiResponse;

public abstract class BaseViewModel extends ViewModel {
    /**
     * getClass resolves at runtime, so this holds the concrete subclass's name.
     */
    public final String className = this.getClass().getName();

    public final MutableLiveData<Exception> exception = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<?>> state = new MutableLiveData<>();

    public abstract void loadData();
}

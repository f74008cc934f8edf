/*
 * Holds the document manager's shared LiveData: the document list, loading (true means selection
 * mode) and checkCount (starts at 0), which the fragment both writes and observes.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import androidx.lifecycle.MutableLiveData
import com.seldeno.aggocr.ui.docmanager.manager.data.DocItem
import com.seldeno.lib_base.base.BaseViewModel

/**
 * Doc manager view model
 *
 */
class DocManagerViewModel : BaseViewModel() {

    /**
     * Docs
     *
     */
    val docs = MutableLiveData<ArrayList<DocItem>>()

    /**
     * Is loading
     *
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Check count
     *
     */
    val checkCount = MutableLiveData<Int>(0)

    /**
     * Left empty, because the fragment loads the documents.
     */
    override fun loadData() {
    }


}

package com.seldeno.aggocr.ui.camera

import androidx.lifecycle.MutableLiveData
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch

/**
 * The camera screen's state: the mode (an ACTION_ADD_* name), the torch and auto-crop switches, the
 * pictures taken or imported so far, and the pages made of them for editing.
 */
class CameraViewModel : BaseViewModel() {
    var action = "ACTION_ADD_DOC"
    var docId = 0
    var isFlashOn = false
    var autoCrop = true
    val pics = MutableLiveData<ArrayList<GalleryItemData>>(arrayListOf())
    val editList = MutableLiveData<ArrayList<DocPics>>()

    override fun loadData() {
    }

    fun addPics(list: List<GalleryItemData>) {
        // The list is changed in place and set again so observers are notified. The `!!` holds
        // because pics starts as an empty list.
        pics.value = pics.value!!.apply { addAll(list) }
    }

    /** Turns the pictures into pages (doc type 0 scan, 1 text, 2 count); a failure gives none. */
    fun providerDocDatas(docType: Int) {
        launch({
            // If this fails, editList gets an empty list rather than staying unset, so observers
            // always hear back.
            editList.value = DocManagerRepository.providerDocDatas(pics.value!!, docType) {}
        }, { editList.value = arrayListOf() })
    }
}

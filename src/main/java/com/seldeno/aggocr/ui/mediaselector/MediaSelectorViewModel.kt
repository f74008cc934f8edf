/*
 * Holds the selector's shared state: the album title, the scanned images, the current picks, and
 * the scanner that the activity pauses, resumes and stops with its lifecycle.
 */
package com.seldeno.aggocr.ui.mediaselector

import androidx.lifecycle.MutableLiveData
import com.seldeno.aggocr.medialoader.AlbumDataScanner
import com.seldeno.lib_base.base.BaseViewModel

class MediaSelectorViewModel : BaseViewModel() {

    val albumTitle = MutableLiveData<String>()
    val mediaItems = MutableLiveData<ArrayList<GalleryItemData>>()
    @JvmField
    val selectedItems = MutableLiveData<ArrayList<GalleryItemData>>()
    var scanner: AlbumDataScanner? = null


    override fun loadData() {
    }
}

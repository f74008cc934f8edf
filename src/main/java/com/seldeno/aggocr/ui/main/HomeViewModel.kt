package com.seldeno.aggocr.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.splash.ad.BiddingSplashManager
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import kotlinx.coroutines.launch

/**
 * The Home tab's state: the pictures being imported from the gallery, how many are done, and the
 * document pages they became.
 */
class HomeViewModel : BaseViewModel() {
    val releaseFiles = mutableListOf<GalleryItemData>()
    val progressCount = MutableLiveData<Int>()
    val editList = MutableLiveData<ArrayList<DocPics>>()
    val adConfigData = MutableLiveData<AdConfigBaseInfo>()

    /** Asks for Home's interstitial; it is shown only when configured and its frequency cap allows. */
    override fun loadData() {
        viewModelScope.launch {
            // A null config stops here, so no interstitial is offered.
            val adConfigBaseInfo = AdDataController.requestAdConfig("ocr_wdglwjxq_cp_code") as AdConfigBaseInfo?
            if (adConfigBaseInfo != null && BiddingSplashManager.isValidConfig(adConfigBaseInfo) &&
                BiddingSplashManager.shouldShowAd(adConfigBaseInfo)) {
                // viewModelScope runs on the main thread, so the value is set directly.
                adConfigData.value = adConfigBaseInfo
            }
        }
    }

    /** Turns the picked pictures into document pages (compressed, cropped), counting each one done. */
    fun providerDocDatas(list: ArrayList<GalleryItemData>) = launch {
        // postValue accepts the count from whatever thread the repository calls back on. editList
        // is set only once every page is made.
        editList.value = DocManagerRepository.providerDocDatas(list, 0) { progressCount.postValue(it) }
    }
}

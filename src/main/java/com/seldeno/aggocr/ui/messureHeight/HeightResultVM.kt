/*
 * Backs a height-result screen: it reads, saves, renames and deletes documents through
 * DocManagerRepository on IO, and decides whether the result needs a reward ad to unlock.
 * checkRewardAd posts a code to rewardState. Before posting 2 or 3 it fills rewardAdInfo, so
 * observers can read it once the state arrives.
 */
package com.seldeno.aggocr.ui.messureHeight

import app.splash.ad.BiddingSplashManager
import androidx.lifecycle.MutableLiveData
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.launchIO
import com.seldeno.lib_base.ext.flowOnIo
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import kotlinx.coroutines.flow.flow

class HeightResultVM : BaseViewModel() {

    val adInfo = MutableLiveData<AdConfigBaseInfo?>()
    // 0/1 from the function state check, 2 = unlock with dialog, 3 = unlock without dialog
    val rewardState = MutableLiveData<Int>()
    var rewardAdInfo: AdConfigBaseInfo? = null
    var pendingHeight: String? = null

    /**
     * Catches every Throwable and emits null, so a failed lookup reaches the collector as a value,
     * not an exception.
     */
    fun queryDoc(docId: Int) = flowOnIo(flow {
        try {
            val docWithPics = DocManagerRepository.findById(docId)
            emit(docWithPics)
        } catch (t: Throwable) {
            emit(null)
        }
    })

    fun save(
        doc: Doc,
        docPics: DocPics
    ) = flowOnIo(flow {
        try {

            // A null result and a thrown exception both emit null, so collectors cannot tell them
            // apart.
            val resultByClassify = DocManagerRepository.insertDoc(doc, arrayListOf(docPics))

            if (resultByClassify == null) {
                emit(null)
            } else {
                emit(resultByClassify.doc?.id)
            }
        } catch (t: Throwable) {
            emit(null)
        }
    })

    /**
     * The caller's Doc is renamed before the update runs, so it stays renamed even if the update
     * throws, and nothing here catches that throw.
     */
    fun updateDocName(doc: Doc, newDocName: String) = flowOnIo(flow {
        doc.name = newDocName
        DocManagerRepository.update(doc)
        emit(doc)
    })

    override fun loadData() {

    }

    fun requestAd() {
        launch {
            val adInfo = AdDataController.getAdConfig("ocr_wdglwjxq_cp_code")
            if (adInfo != null) {
                // The LiveData is set only when the config is present, valid and due to show;
                // otherwise observers get no update at all.
                if (BiddingSplashManager.isValidConfig(adInfo) && BiddingSplashManager.shouldShowAd(
                        adInfo
                    )
                ) {
                    this@HeightResultVM.adInfo.value = adInfo
                }
            }
        }
    }

    fun checkRewardAd(functionName:String){
        launch({
            val unlock = DataRepository.getUnlockConfig(functionName).data
            // A missing or disabled unlock config posts 0 without fetching any ad.
            if(unlock == null){
                rewardState.postValue(0)
                return@launch
            }
            if(unlock.enableUnlock == 0 ){
                rewardState.postValue(0)
                return@launch
            }

            // "ocr_cgcjckjg" (the height result) maps to its own ad code; every other name to the
            // area result's.
            val codeID = if(functionName == "ocr_cgcjckjg"){
                "ocr_cgcjckjg_jlad_code"
            }   else "ocr_clmjckjg_jlad_code"
            val adInfo = AdDataController.getAdConfig(codeID)
            // The global ad switch is read after the ad config is fetched; when it is off, the
            // result is 0 whatever that config holds.
            if(!SpUtils.getBoolean("ocr_all_ad_switch",false)){
                rewardState.postValue(0)
                return@launch
            }
            // With no common switch or a resource of 0, the lock check decides, and the error
            // handler below falls back to the same check.
            if(adInfo?.detail?.commonSwitch.isNullOrEmpty() || adInfo?.detail?.resource == 0 ){
                updateRewardState(functionName)
                return@launch
            }
            // Set before posting 2 or 3 so observers of those states find the config ready.
            rewardAdInfo = adInfo
            if(unlock.enableOpenDialog == 1 ){
                rewardState.postValue(2)
            }else{
                rewardState.postValue(3)
            }
        },{
            updateRewardState(functionName)
        })
    }

    fun updateRewardState(functionName:String){
        val lock = DataRepository.checkFunctionState(functionName)
        if(lock) rewardState.postValue(0)
        else rewardState.postValue(1)
    }
    fun deleteDoc(id: Int) {
        launchIO {
            DocManagerRepository.deleteDoc(id)
        }
    }
}

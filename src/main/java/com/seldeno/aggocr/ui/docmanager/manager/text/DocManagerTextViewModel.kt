/*
 * Backs a document's text screen. It builds a list of page items, either from cropped pictures the
 * caller passes in or from a stored document. It then runs text recognition on those pages and
 * saves edited text back. initData must run first, because the scan, change-check and save methods
 * all read docPicsData and do nothing, or report 0, while it is unset. Each item keeps a copy of
 * its page as loaded in savedPics, and isTextModified and updatePics compare textContent against
 * that copy.
 */
package com.seldeno.aggocr.ui.docmanager.manager.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.docmanager.manager.data.DocPicsData
import com.seldeno.aggocr.ui.edit.PicEditData
import com.seldeno.aggocr.util.DocxUtil
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppLogger

class DocManagerTextViewModel : BaseViewModel() {
    private val TAG = "DocManagerTextViewModel"

    //文档 id 如果有就是从文件管理页面过来的，如果没有应该是从裁切页面过来的
    var docId = 0

    /**
     * Read only when docId is 0; if it is null, initData publishes an empty list.
     */
    var picEditDataList: ArrayList<PicEditData>? = null

    /**
     * Assigned only in the stored-document branch of initData.
     */
    private var docWithPics: DocWithPics? = null

    /**
     * Set by checkRewardAd only when the reward ad config passes every check.
     */
    var adConfig: AdConfigBaseInfo? = null

    val docPicsData = MutableLiveData<ArrayList<DocPicsData>>()

    //检查文档文字次数
    val checkUserTextCount = MutableLiveData(-2)

    //扫描进度
    val scanProgress = MutableLiveData(-1)

    /**
     * 0 means no gate: there is no unlock config, unlocking is disabled, the ad switch is off, or
     * the function is already unlocked. 1 means locked with no usable ad, 2 means an ad with a
     * dialog, and 3 means an ad without a dialog.
     */
    val rewardAdState = MutableLiveData<Int>()

    fun initData() {
        viewModelScope.launch {
            var res = withContext(Dispatchers.IO) {
                val arrayList = ArrayList<DocPicsData>()
                if (docId == 0) {
                    // Positions start at 1, so three pictures get positions 1, 2 and 3.
                    var orderId = 1
                    picEditDataList?.forEach {
                        // Ids are 0 for these new pages, and a non-empty temporary filter path
                        // wins over the saved one.
                        val pics = DocPics(
                            0,
                            0,
                            originPath = it.originPicPath,
                            cropedPath = it.cropedPicPath,
                            cropedFilterPath = if (it.cropedFilterPicPathTemp.isNotEmpty()) it.cropedFilterPicPathTemp else it.cropedFilterPicPath,
                            textContent = it.textContent,
                            position = orderId++,
                            createTime = 0L,
                        )
                        val docPicsData = DocPicsData(pics)
                        arrayList.add(docPicsData)
                        // The copy is the baseline that later edits to pics.textContent are
                        // compared against.
                        docPicsData.savedPics = pics.copy()
                    }
                    return@withContext arrayList
                } else {
                    // Assumes a document with this id exists, because the non-null assertion
                    // throws otherwise.
                    docWithPics = DocManagerRepository.findById(docId)
                    docWithPics!!.pics.forEach {
                        val docPicsData = DocPicsData(it)
                        arrayList.add(docPicsData)
                        docPicsData.savedPics = it.copy()
                    }
                    return@withContext arrayList
                }
            }
            // Runs on the main thread after withContext returns, so setting value directly is
            // allowed here.
            docPicsData.value = res
        }
    }

    fun checkRewardAd(functionName: String) {
        viewModelScope.launch {
            try {
                val unlockInfo = DataRepository.getUnlockConfig(functionName).data
                if (unlockInfo == null) {
                    rewardAdState.postValue(0)
                    return@launch
                }
                //后台是否有开启点击解锁功能
                if (unlockInfo.enableUnlock == 0) {
                    rewardAdState.postValue(0)
                    return@launch
                }
                var hasAd = false
                val adConfig =
                    AdDataController.getAdConfig("ocr_wjsb_jlad_code")
                //开关没开
                val hasOpenSwitch =
                    SpUtils.getBoolean("ocr_all_ad_switch", false)
                if (!hasOpenSwitch) {
                    rewardAdState.postValue(0)
                    return@launch
                }
                // An ad counts only if the config and its detail exist, commonSwitch is non-empty,
                // and resource is not 0.
                if (adConfig != null && adConfig.detail != null && adConfig.detail?.commonSwitch != null && adConfig.detail?.commonSwitch!!.size != 0 && adConfig.detail?.resource != 0) {
                    hasAd = true
                }
                if (hasAd) {
                    this@DocManagerTextViewModel.adConfig = adConfig
                    //后台是否有开启点击解锁弹窗
                    val hasOpenDialog = unlockInfo.enableOpenDialog
                    if (hasOpenDialog == 1) {
                        rewardAdState.postValue(2)
                    } else {
                        rewardAdState.postValue(3)

                    }
                } else {
                    // With no usable ad, the result falls back to the stored unlock state of the
                    // function.
                    updateFunctionState(functionName)
                }
            } catch (e: Exception) {
                // Any failure while reading the config also falls back to the stored unlock state.
                updateFunctionState(functionName)
            }
        }
    }

    fun updateFunctionState(functionName: String) {
        // Uses postValue, so it can be called from checkRewardAd's coroutine or directly from
        // other threads.
        val isUnlock = DataRepository.checkFunctionState(functionName)
        if (isUnlock) {
            rewardAdState.postValue(0)
        } else {
            rewardAdState.postValue(1)
        }
    }

    /**
     * 免费功能，不判断会员
     */
    fun scanAllImageTextAccurate() {
        viewModelScope.launch {
            try {
                var count = 0
                docPicsData.value?.forEach {
                    AppLogger.debugWithTag(
                        TAG,
                        "scanAllImageTextAccurate count= $count  checkUserTextCount.value = ${checkUserTextCount.value.toString()}"
                    )
                    // Only the first five pages are recognised, one after another. With 8 pages,
                    // pages 1 to 5 get text and scanProgress becomes 5.
                    if (count < 5) {
                        val res = reqPicText(it.pics.cropedFilterPath)
                        it.pics.textContent = res
                        count++
                    }
                }
                scanProgress.value = count
            } catch (e: Exception) {
                // A failure part-way keeps the text already written to earlier pages but still
                // reports 0.
                scanProgress.value = 0
            }
        }
    }

    fun scanSingleImageTextAccurate(position: Int) {
        viewModelScope.launch {
            try {
                // A null list or an out-of-range position throws, and the catch reports 0.
                val docPicsData = docPicsData.value!![position]
                val res = reqPicText(docPicsData.pics.cropedFilterPath)
                docPicsData.pics.textContent = res
                scanProgress.value = 1
            } catch (e: Exception) {
                scanProgress.value = 0
            }
        }
    }

    private suspend fun reqPicText(path: String): String {
        var value = DataRepository.scanImageText(path)
        AppLogger.debugWithTag(TAG, "value.code = ${value.code} value.data = ${value.data}")

        // Success needs code 0 and non-null data. Each word result becomes its own line, so "A"
        // and "B" give "A\nB\n". Any other response throws for the caller to catch.
        if (value.code == 0 && value.data != null) {
            val sb = StringBuffer("")
            value.data?.wordsResults?.forEach() {
                sb.append(it.words + "\n")
            }
            AppLogger.debugWithTag(TAG, "value.data = ${sb}")
            return sb.toString()
        } else {
            throw Exception("请求失败")
        }
    }

    // 将文本写入 docx 文件，发送文件路径，失败时发送空字符串
    fun txtToDocx(txt: String, name: String): Flow<String> = flow {
        // Emits a single value when collected, running in the collector's context.
        emit(DocxUtil.txtToDocx(txt, name))
    }

    override fun loadData() {

    }

    fun isTextModified(): Boolean {
        return docPicsData.value?.any {
            // Reports false when the list has not been loaded yet.
            it.savedPics?.textContent != it.pics.textContent
        } ?: false
    }

    /**
     * 更新图片内容
     */
    fun updatePics() {
        viewModelScope.launch {
            val updatePics = ArrayList<DocPics>()
            docPicsData.value?.forEach {
                // Only pages whose text differs from the baseline are written to storage.
                if (it.savedPics?.textContent != it.pics.textContent) {
                    updatePics.add(it.pics)
                }
            }

            if (updatePics.size > 0) {
                DocManagerRepository.updateDocPics(updatePics)
            }
        }
    }
}

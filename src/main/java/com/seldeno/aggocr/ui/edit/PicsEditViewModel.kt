package com.seldeno.aggocr.ui.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import com.eldatix.aasmds.R
import com.google.gson.Gson
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.PicsPoints
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.utils.FileUtil
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import image.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Page editing (PicsEditActivity) and single-page count editing (PicsEditSingleActivity): the
 * pages with their crop corners, rotation and filter, the reward gate before OCR and counting,
 * the OCR itself, and saving the pages as a document.
 */
class PicsEditViewModel : BaseViewModel() {
    val TAG = "PicsEditViewModel"
    var action = ""
    var docId = 0
    var adPosition = ""
    var rewardAdInfo: AdConfigBaseInfo? = null

    /** The pages, in order. */
    val editDatas = MutableLiveData<ArrayList<PicEditData>>()
    /**
     * Another name for editDatas; both names are used.
     */
    val pages get() = editDatas

    /** The single page being prepared for counting. */
    val currentData = MutableLiveData<PicEditData>()
    val filters = MutableLiveData<ArrayList<FilterItem>>()

    /** 0 the pages, 1 cropping, 2 choosing a filter. */
    val editMode = MutableLiveData(0)
    val checkUserTextCount = MutableLiveData(-2)

    /** How many pages the last OCR read; 0 while one runs. */
    val scanProgress = MutableLiveData(-1)

    /** 0 go on, 1 locked, 2 unlock dialog then reward ad, 3 reward ad. */
    val rewardAdState = MutableLiveData<Int>()

    /** The id of the document the pages were saved as, and its type. */
    val finishDocId = MutableLiveData<Int>()
    var finishType = 0

    override fun loadData() {
    }

    fun initData(list: ArrayList<DocPics>) {
        // Bitmaps are decoded on the IO dispatcher, and any failure is posted to exception.
        launch({ editDatas.value = withContext(Dispatchers.IO) { ArrayList(list.map { toEditData(it) }) } }, { fail(it) })
    }

    fun initSingle(docPics: DocPics) {
        launch({ currentData.value = withContext(Dispatchers.IO) { toEditData(docPics) } }, { fail(it) })
    }

    private fun toEditData(docPics: DocPics): PicEditData {
        // A null or empty pointsJson gives no corners. The single screen then crops the full
        // image.
        val points = Gson().fromJson(docPics.pointsJson, Array<PicsPoints>::class.java)?.map { Point(it.x, it.y) }
        return PicEditData(docPics.id, docPics.originPath, docPics.cropedPath, docPics.cropedFilterPath, docPics,
            points?.toTypedArray() ?: arrayOf(), docPics.textContent).apply {
            filterId = docPics.filterId
            originBitmap = ImageUtils.loadRotatedBitmap(originPicPath)
            cropedBitmap = BitmapFactory.decodeFile(cropedPicPath)
            filteredBitmap = BitmapFactory.decodeFile(cropedFilterPicPath)
            // The corners are copied: the crop view changes the array it is given.
            previous = copy(pointList = pointList.clone()).also {
                // The snapshot also gets the loaded crop and filtered pictures.
                it.cropedBitmap = cropedBitmap
                it.filteredBitmap = filteredBitmap
            }
        }
    }

    private fun fail(e: Throwable) {
        // A Throwable that is not an Exception is wrapped, so exception always holds an Exception.
        exception.value = e as? Exception ?: Exception(e)
    }

    /** The crop (binding_1) and filter (binding_2) buttons of the bottom bar. */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_crop -> {
                UmengEventTracker.trackProviderEvent(3, action)
                editMode.value = 1
            }
            R.id.ll_filter -> {
                UmengEventTracker.trackProviderEvent(2, action)
                editMode.value = 2
            }
        }
    }

    /** The filters, each shown on a small copy of the page at [position]. */
    fun loadFilters(position: Int) {
        // These values are read before launch, so a missing page or crop throws here and does not
        // reach fail.
        val cropped = editDatas.value!![position].cropedBitmap!!
        val context = BaseApp.getContext()
        launch({
            // The sample is 200 px wide and keeps the page's aspect ratio. For example, a
            // 1000×1500 crop gives 200×300.
            val sample = Bitmap.createScaledBitmap(cropped, 200, 200 * cropped.height / cropped.width, true)
            filters.value = arrayListOf(
                FilterItem(DocPics.ID_ORIGIN, context.getString(R.string.original_photo), sample, false),
                FilterItem(DocPics.ID_ENHANCE, context.getString(R.string.filter_enhance),
                    DocManagerRepository.switchFilterNotSave(DocPics.ID_ENHANCE, sample), false),
                FilterItem(DocPics.ID_BLACK_WHITE, context.getString(R.string.filter_black_white),
                    DocManagerRepository.switchFilterNotSave(DocPics.ID_BLACK_WHITE, sample), false)
            )
        }, { fail(it) })
    }

    /** Applies the filter to the page at [position], or to every page when [isAll]. */
    fun setFilter(position: Int, filterId: Int, isAll: Boolean) {
        val list = editDatas.value!!
        launch({
            (if (isAll) list else listOf(list[position])).forEach {
                it.filterId = filterId
                it.filteredBitmap = DocManagerRepository.switchFilterNotSave(filterId, it.cropedBitmap!!)
            }
            // Setting the same list again notifies observers, and the pages redraw.
            editDatas.value = list
        }, { fail(it) })
    }

    /** Crops again every changed page from its corners, keeping its filter. */
    suspend fun reCropBitmapWork() {
        // Only pages whose isChanged is true are cropped again. The rest keep their bitmaps.
        editDatas.value?.filter { it.isChanged() }?.forEach {
            it.cropedBitmap = SmartCropper.crop(it.originBitmap, it.pointList)
            it.filteredBitmap = DocManagerRepository.switchFilterNotSave(it.filterId, it.cropedBitmap!!)
        }
    }

    /** Leaves cropping once the pages are cropped again. */
    fun finishCrop() {
        launch({
            reCropBitmap()
            // The same list is posted again so the pager shows the new crops.
            editDatas.value = editDatas.value
            editMode.value = 0
        }, { fail(it) })
    }

    /** Removes the page at once; the screen redraws the pages itself. */
    fun deletePic(position: Int) {
        editDatas.value!!.removeAt(position)
    }

    /**
     * Posts how [functionName] unlocks: 0 when unlocking is off or the global ad switch is off; 2
     * or 3 when a usable reward ad config exists; otherwise, or on any error, the function's own
     * state decides 0 or 1.
     */
    fun checkRewardAd(functionName: String) {
        adPosition = functionName
        viewModelScope.launch {
            try {
                val unlockInfo = DataRepository.getUnlockConfig(functionName).data
                //后台是否有开启点击解锁功能
                if (unlockInfo == null || unlockInfo.enableUnlock == 0 || !SpUtils.getBoolean("ocr_all_ad_switch", false)) {
                    rewardAdState.value = 0
                    return@launch
                }
                val adConfig = AdDataController.getAdConfig("${functionName}_jlad_code")
                // A usable config needs a detail, a non-empty commonSwitch and a resource other
                // than 0.
                if (adConfig?.detail != null && adConfig.detail?.commonSwitch?.size ?: 0 != 0 && adConfig.detail?.resource != 0) {
                    rewardAdInfo = adConfig
                    //后台是否有开启点击解锁弹窗
                    rewardAdState.value = if (unlockInfo.enableOpenDialog == 1) 2 else 3
                } else {
                    updateFunctionState(functionName)
                }
            } catch (e: Exception) {
                updateFunctionState(functionName)
            }
        }
    }

    fun updateFunctionState(functionName: String) {
        // 0 when the function is enabled, else 1 (locked).
        rewardAdState.value = if (DataRepository.checkFunctionState(functionName)) 0 else 1
    }

    /** Reads the text of every page (at most 5) when [position] is negative, else of that page. */
    fun scanText(position: Int) {
        launch({
            resetScanProgress()
            // A non-zero docId means the pages are read for an existing document.
            if (position < 0) scanAllImageTextAccurate(docId != 0) else scanSingleImageTextAccurate(position, docId != 0)
        }, { fail(it) })
    }

    suspend fun reqPicText(path: String): String {
        val value = DataRepository.scanImageText(path)
        // Success needs code 0 and data; each line of text ends with a newline.
        if (value.code == ApiResponse.SUCCESS_CODE && value.data != null) {
            // For example, results "a" and "b" give "a\nb\n".
            val sb = StringBuffer("")
            value.data?.wordsResults?.forEach {
                sb.append(it.words + "\n")
            }
            return sb.toString()
        } else {
            throw Exception("请求失败")
        }
    }

    /** Writes each page's pictures and its settings into its DocPics, numbered from [first]. */
    private fun savePages(list: List<PicEditData>, first: Int): ArrayList<DocPics> {
        // Positions run up from [first]. With first 3, three pages get 3, 4 and 5.
        var position = first
        return ArrayList(list.map {
            // A null bitmap leaves its file untouched.
            it.cropedBitmap?.let { bitmap -> FileUtil.saveBitmap(bitmap, it.cropedPicPath) }
            it.filteredBitmap?.let { bitmap -> FileUtil.saveBitmap(bitmap, it.cropedFilterPicPath) }
            it.docPics.apply {
                docId = this@PicsEditViewModel.docId
                textContent = it.textContent
                this.position = position++
                pointsJson = Gson().toJson(it.pointList.map { p -> PicsPoints(p.x, p.y) })
                rotate = it.rotate
                filterId = it.filterId
            }
        })
    }

    /** A new document of [type] named after its kind and the time. */
    private fun newDoc(type: Int): Doc {
        // [type] indexes this list: 0 scan, 1 text, 2 count. Any other value throws.
        val kind = listOf(R.string.document_scan, R.string.text_recognition, R.string.scan_count)[type]
        // The name ends with 14 digits running from year to second.
        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        return Doc(0, BaseApp.getContext().getString(kind) + time, type, System.currentTimeMillis())
    }

    /** Saves the pages as a new document of [type] (0 scan, 1 text), or adds them to document [docId]. */
    fun goFinish(type: Int) {
        finishType = type
        launch({
            // A new document numbers its pages from 1. An existing one with 4 pages numbers the
            // new pages from 5.
            val first = if (docId == 0) 1 else DocManagerRepository.countDocPics(docId) + 1
            val pics = withContext(Dispatchers.IO) { savePages(editDatas.value!!, first) }
            // The id is posted only after the files and database rows are saved.
            finishDocId.value = if (docId == 0) {
                DocManagerRepository.insertDoc(newDoc(type), pics).doc.id
            } else {
                DocManagerRepository.saveDocPics(pics)
                docId
            }
        }, { fail(it) })
    }

    /** Adds the read pages to the end of text document [docId]. */
    fun insertDocPics() = goFinish(1)

    /** Crops the single page, has its rebars counted and saves it as a count document (type 2). */
    fun count() {
        val item = currentData.value!!
        launch({
            withContext(Dispatchers.IO) {
                item.cropedBitmap = SmartCropper.crop(item.originBitmap, item.pointList)
                FileUtil.saveBitmap(item.cropedBitmap!!, item.cropedPicPath)
                // The same crop is written to both paths.
                FileUtil.saveBitmap(item.cropedBitmap!!, item.cropedFilterPicPath)
                // The counted picture is the crop: savePages then keeps it rather than the old filtered page.
                item.filteredBitmap = item.cropedBitmap
            }
            // The filtered path is sent, and it now holds the crop just written.
            val response = DataRepository.recount(item.cropedFilterPicPath)
            val results = response.data?.results
            // An error code or missing results fails with the server's message.
            if (response.code != ApiResponse.SUCCESS_CODE || results == null) throw Exception(response.message)
            // The count results are kept as JSON in the page's text.
            item.textContent = Gson().toJson(results)
            val pics = withContext(Dispatchers.IO) { savePages(listOf(item), 1) }
            finishDocId.value = DocManagerRepository.insertDoc(newDoc(2), pics).doc.id
        }, { fail(it) })
    }
}

/*
 * Holds one document and its pictures for a detail screen. getDocData and deletePics load the
 * record into docWithPics and rebuild picItems from its pictures, so picItems mirrors the last
 * load and carries the user's selection flags. Deleting, reordering and renaming work on that
 * shared record and list, so a document must be loaded first. getSelectDocList and imageToPdf are
 * cold flows that chain: the chosen image paths become one PDF page each. requestAd fills adConfig
 * only when a fetched ad configuration passes both checks.
 */
package com.seldeno.aggocr.ui.docmanager.manager.detail

import app.splash.ad.BiddingSplashManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.docmanager.manager.data.PicItem
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.log
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ensureDir
import utils.prepareFile
import java.io.File

class DocManagerDetailViewModel : BaseViewModel() {
    val docWithPics = MutableLiveData<DocWithPics?>()

    /**
     * Replaced with new PicItem objects on each load, so it always follows the last loaded record.
     */
    val picItems = ArrayList<PicItem>()

    val adConfig = MutableLiveData<AdConfigBaseInfo?>()

    override fun loadData() {
    }

    /**
     * 图片删除后如果没有图片了则把文档也删除
     */
    fun deletePics() {
        // Runs on the IO dispatcher, which is why the result is published with postValue rather
        // than by assignment.
        viewModelScope.launch(Dispatchers.IO) {
            val doc = docWithPics.value?.doc
            // Only items whose selected flag is set are deleted; the doc is captured beforehand so
            // it can still be removed afterwards.
            DocManagerRepository.deletePics(ArrayList(picItems.filter { it.selected }.map {
                it.pic
            }))
            // Rereads the record to see which pictures are left; if the record is not found, null
            // is posted and picItems is left as it was.
            val pics = DocManagerRepository.findById(doc!!.id)?.let { docWithPics ->
                if (docWithPics.pics.isEmpty()) {
                    // When the last picture is gone the document is deleted, but the reloaded
                    // record with its empty list is still posted.
                    DocManagerRepository.deleteDoc(doc)
                }
                picItems.clear()
                docWithPics.pics.forEach {
                    picItems.add(PicItem(it))
                }
                docWithPics
            }
            this@DocManagerDetailViewModel.docWithPics.postValue(pics)
        }
    }

    fun getDocData(docId: Int) {
        viewModelScope.launch {
            // The repository read and the picItems rebuild run on IO, and the assignment happens
            // back on the launching dispatcher, so plain assignment is used.
            docWithPics.value = withContext(Dispatchers.IO) {
                DocManagerRepository.findById(docId).also { found ->
                    picItems.clear()
                    found?.pics?.forEach {
                        picItems.add(PicItem(it))
                    }
                }
            }
        }
    }

    /**
     * 获取已选择的裁剪文档图片列表
     */
    fun getSelectDocList(selectAll: Boolean) = flow {
        // Paths follow picItems order, and with selectAll true every item is included whatever its
        // flag. The list is built when the flow is collected, not when this method is called.
        val docList: MutableList<String> = mutableListOf()
        picItems.forEach {
            if (selectAll || it.selected)
                docList.add(it.pic.cropedFilterPath)
        }
        emit(docList)
    }

    fun imageToPdf(imageList: List<String>, name: String) = flow {
        var path = ""
        var pdfDocument: PDDocument? = null
        try {
            val file = File(AppConst.pdfDir, "$name.pdf")

            ensureDir(file.parentFile)
            prepareFile(file)

            pdfDocument = PDDocument()

            for (i in imageList.indices) {
                val imgPath = imageList[i]
                val image = PDImageXObject.createFromFile(imgPath, pdfDocument)
                val imageWidth = image.width.toFloat()
                val imageHeight = image.height.toFloat()
                // Each page takes its size from the image, so a 1200x800 image yields a
                // 1200x800-point page that the image fills with no margin.
                val page = PDPage(PDRectangle(imageWidth, imageHeight))
                pdfDocument.addPage(page)
                PDPageContentStream(pdfDocument, page).use { it.drawImage(image, 0f, 0f, imageWidth, imageHeight) }
            }
            pdfDocument.save(file)
            pdfDocument.close()
            // Cleared after a successful close so the finally block does not close it a second
            // time.
            pdfDocument = null

            // The path is reported only for a non-empty file, so any failure gives collectors an
            // empty string instead of an exception.
            if (file.exists() && file.length() > 0) {
                path = file.absolutePath
            }
        } catch (e: Throwable) {
            // Errors are logged and swallowed; path stays empty.
            log(e, null)
        } finally {
            // 出错时释放尚未关闭的资源
            runCatching { pdfDocument?.close() }
        }
        emit(path)
    }

    fun requestAd() {
        viewModelScope.launch {
            val adConfigBaseInfo =
                AdDataController.requestAdConfig("ocr_wdglwjxq_cp_code") as AdConfigBaseInfo?
            if (adConfigBaseInfo != null && BiddingSplashManager.isValidConfig(adConfigBaseInfo) && BiddingSplashManager.shouldShowAd(
                    adConfigBaseInfo
                )
            ) {
                // Set only when every check passes; otherwise the previous value stays.
                adConfig.value = adConfigBaseInfo
            }
        }
    }

    fun switchPosition() {
        viewModelScope.launch {
            // Positions are renumbered from 1 in the current list order, so three items become 1,
            // 2 and 3. The pic objects are changed in place before being saved.
            var position = 1
            DocManagerRepository.updateDocPics(ArrayList(picItems.map {
                it.pic.apply {
                    this.position = position++
                }
            }))
        }
    }

    fun updateDocName(newDocName: String) {
        viewModelScope.launch {
            // Needs docWithPics to be loaded. The record is renamed in place, saved, then reread
            // so observers get the stored version.
            val doc = docWithPics.value!!.doc
            doc.name = newDocName
            DocManagerRepository.update(doc)
            docWithPics.value = DocManagerRepository.findById(doc.id)
        }
    }
}

/*
 * Connects the document-manager screens to the app database and to picture files on disk, and runs
 * all database and image work inside callByIO from the base repository. Gallery picks go through
 * providerDocDatas, which compresses, loads, optionally auto-crops and saves each image, producing
 * unsaved DocPics that insertDoc or saveDocPics later stores. findAll and findById return each
 * doc's pictures sorted by position. deletePics and deleteDocWithPics remove the rows and then
 * each picture's three files, while filter switching only transforms a bitmap in memory and writes
 * nothing.
 */
package com.seldeno.aggocr.ui.docmanager.manager.data

import android.graphics.Bitmap
import android.graphics.Point
import com.seldeno.aggcv.BitmapUtil
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.db.AppDatabase
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.PicsPoints
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.utils.FileUtil
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
import image.util.ImageUtils
import me.pqpo.smartcropperlib.SmartCropper
import app.util.AppLogger
import app.util.JsonUtil
import java.io.File
import java.util.concurrent.CountDownLatch

object DocManagerRepository:BaseRepository() {

    /**
     * Rows go through the database-level deletePics rather than the DAO, and then each picture's
     * original, cropped and cropped-filtered files are deleted by path.
     */
    suspend fun deletePics(pics: ArrayList<DocPics>){
        callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).deletePics(pics)
            pics.forEach {
                FileUtil.instance.deleteFile(it.originPath)
                FileUtil.instance.deleteFile(it.cropedPath)
                FileUtil.instance.deleteFile(it.cropedFilterPath)
            }
        }
    }

    /**
     * 保存图片数据
     */
    suspend fun saveDocPics(list: ArrayList<DocPics>){
        // Inserts one row per picture in list order, so an empty list writes nothing.
        return callByIO {
            val database = AppDatabase.getDb(BaseApp.getAppContext())
            list.forEach {
                database.docDao().insertPics(it)
            }
        }
    }

    /**
     * 单纯切换滤镜，不保存
     */
    suspend fun switchFilterNotSave(filterId:Int,cropedBitmp: Bitmap):Bitmap{
        AppLogger.log("DocManagerRepository", "switchFilterNotSave filterId = $filterId")
        return callByIO {
            // ID_ORIGIN and any unknown id hand back the input bitmap itself; only the enhance and
            // black-and-white cases return what BitmapUtil produces.
            when(filterId){
                //原图
                DocPics.ID_ORIGIN ->{
                     cropedBitmp
                }
                //高清
                DocPics.ID_ENHANCE ->{
                    BitmapUtil.instance.maggicFilter(cropedBitmp)
                }
                //增黑增白
               DocPics.ID_BLACK_WHITE ->{
                   BitmapUtil.instance.blackAnWhiteFilter(cropedBitmp)
               }
                else -> cropedBitmp
            }
        }
    }

    suspend fun updateDocPics(pics: DocPics){
        callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).docDao().updatePics(pics)
        }
    }

    /**
     * Each picture is updated with its own DAO call, so a list of three makes three updates.
     */
    suspend fun updateDocPics(pics: ArrayList<DocPics>){
        callByIO {
            pics.forEach {
                AppDatabase.getDb(BaseApp.getAppContext()).docDao().updatePics(it)
            }
        }
    }

    /**
     * Only the doc row is removed here, and no picture files are touched.
     */
    suspend fun deleteDoc(id:Int){
        callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).docDao().deleteDocById(id)
        }
    }

    suspend fun deleteDoc(doc: Doc){
        return callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).docDao().deleteDoc(doc)
        }
    }

    /**
     * For each doc, the doc row is deleted first, then its picture rows, then that doc's picture
     * files.
     */
    suspend fun deleteDocWithPics(docs: ArrayList<DocWithPics>){
        callByIO {
            docs.forEach {
                AppDatabase.getDb(BaseApp.getAppContext()).docDao().deleteDoc(it.doc)
                AppDatabase.getDb(BaseApp.getAppContext()).deletePics(it.pics)
                it.pics.forEach {
                    FileUtil.instance.deleteFile(it.originPath)
                    FileUtil.instance.deleteFile(it.cropedPath)
                    FileUtil.instance.deleteFile(it.cropedFilterPath)
                }
            }
        }

    }

    /**
     * Removes only the picture row by its id, and its files stay on disk.
     */
    suspend fun deletePicById(docPics: DocPics){
        callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).docDao().deletePicsById(docPics.id)
        }
    }

    suspend fun update(doc: Doc){
        return callByIO {
            AppDatabase.getDb(BaseApp.getAppContext()).docDao().updateDoc(doc)
        }
    }

    suspend fun findAll():MutableList<DocWithPics>{
        return callByIO {
            var list =  AppDatabase.getDb(BaseApp.getAppContext()).docDao().getAllDocsWithPics()
            list.forEach {
                // Pictures in every doc are sorted by ascending position before returning, so
                // stored positions 3, 1, 2 come back as 1, 2, 3.
                it.pics = it.pics.sortedBy { pic -> pic.position }.toMutableList()
            }
            list
        }
    }

    suspend fun findById(docId: Int):DocWithPics?{
        return callByIO {
            val docWithPics = AppDatabase.getDb(BaseApp.getAppContext()).docDao().findDocWithPicsById(docId)
            // A missing doc gives null.
            docWithPics?.let { it.pics = it.pics.sortedBy { pic -> pic.position }.toMutableList() }
            docWithPics
        }
    }

    /**
     * 插入doc及其图片
     */
    suspend fun insertDoc(doc: Doc, docPics: ArrayList<DocPics>):DocWithPics{
        // The database-level insert stores the doc together with its pictures and returns the
        // combined DocWithPics.
        return callByIO {
           AppDatabase.getDb(BaseApp.getAppContext()).insert(doc,docPics)
        }
    }

    /**
     * 将选择后的图片转换为本地的doc图片数据
     * progressCallback为进度回调
     */
    suspend fun providerDocDatas(picPaths:MutableList<GalleryItemData>,docType:Int, progressCallback: (Int) -> Unit) = callByIO {

        // index grows only when a picture is actually saved, so positions stay 1-based and
        // consecutive; if the second of three images cannot be read, the others get 1 and 2.
        var docPicsList = arrayListOf<DocPics>()
        var index = 0

        picPaths.forEach {
            AppLogger.log("providerDocDatas",  "it = ${it.path}")
            //统一将宽高压缩到1080
            var compressFile:File? = null
            // An image that already has a rotated copy reuses it as is and skips compression.
            if (it.rotatedPath.isNotEmpty()){//已有rotatedPath就直接使用
                compressFile = File(it.rotatedPath)
            }else{//开始执行压缩
                // The latch of one blocks this IO coroutine until the compress listener reports
                // back, and both success and error count it down.
                var countDownLatch = CountDownLatch(1)

                // Compression limits the image to 1080 px and a 100 size target, writing into the
                // compress cache directory.
                EasyImgCompress.withSinglePic(BaseApp.getAppContext(), it.path)
                        .maxPx(1080)
                        .maxSize(100)
                        .enablePxCompress(true)
                        .enableQualityCompress(true)
                        .cacheDir(AppConst.mCompressCropDirPath.value)
                        .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                compressFile = file
                                countDownLatch.countDown()
                            }

                            override fun onError(error: String?) {
                                AppLogger.log("providerDocDatas", "compress onError ${it.path}")
                                countDownLatch.countDown()
                            }
                        })
                        .start()
                countDownLatch.await()//阻塞等待压缩完成
            }

            // compressFile is a captured var that the callback assigns, so it is copied to a val
            // here to allow the null smart cast.
            val compressedFile = compressFile
            var bitmap:Bitmap?
            if (compressedFile != null) {
                AppLogger.log("providerDocDatas", "compressFile = ${compressedFile.absolutePath}")
                // After a successful compression, the item's path is replaced so the DocPics
                // records the compressed file; otherwise the original path is loaded.
                it.path = compressedFile.absolutePath
                bitmap = ImageUtils.loadRotatedBitmap(compressedFile.absolutePath)
            } else {
                bitmap = ImageUtils.loadRotatedBitmap(it.path)
            }
            // A picture that cannot be read is skipped.
            if (bitmap == null) return@forEach

            //裁剪识别和裁剪
            var points = arrayListOf<Point>()
            // Corner detection and cropping run only for items marked autoCrop, and other items
            // keep an empty points list.
            if(it.autoCrop) {
                //识别
                val pointsArr = BitmapUtil.instance.cropToPoints(bitmap)
                AppLogger.log("providerDocDatas", "points = ${pointsArr}")
                pointsArr.forEach {
                    AppLogger.log("providerDocDatas", "points forEach point = ${it}")
                }
                // All-null corners mean nothing was detected, so the bitmap stays uncropped and no
                // points are recorded.
                val allEmptyOrNull = (pointsArr.all { it == null })
                AppLogger.log("providerDocDatas", "allEmptyOrNull = ${allEmptyOrNull}")
                if(!allEmptyOrNull) {
                    //裁剪
                    try {
                        // Points are copied before cropping, so if SmartCropper.crop throws, the
                        // points are still stored while the saved bitmap is the uncropped one.
                        pointsArr.forEach {
                            points.add(it)
                        }
                        bitmap = SmartCropper.crop(bitmap, pointsArr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            //保存几类图片
            var timestamp = System.currentTimeMillis()
            //裁剪图
            var cropPicFile =  FileUtil.instance.saveBitmap(bitmap!!, AppConst.mCropPicDirPath.value+File.separator+"doc_croped_pic_$timestamp.jpg")!!

            //裁剪过滤的预览图
            var cropFilterPreView:File
            // docTypes 0 and 2 save a second copy of the same bitmap under a different name with
            // the same timestamp, while any other type points the filter preview at the crop file
            // itself.
            when(docType){
                0 ->  cropFilterPreView = FileUtil.instance.saveBitmap(bitmap, AppConst.mCropPicDirPath.value+File.separator+"doc_croped_filter_pic_$timestamp.jpg")!!
                2 -> cropFilterPreView = FileUtil.instance.saveBitmap(bitmap, AppConst.mCropPicDirPath.value+File.separator+"doc_croped_count_pic_$timestamp.jpg")!!
                else -> cropFilterPreView = cropPicFile
            }

            AppLogger.log("providerDocDatas", "原图路径：${it.path}")
            AppLogger.log("providerDocDatas", "裁剪路径：${cropPicFile?.path}")
            AppLogger.log("providerDocDatas", "裁剪滤镜路径：${cropFilterPreView?.path}")

            // position is ++index, so the first saved picture in a call gets position 1.
            var docPic = DocPics(
                0,
                0,
                it.path,//更新后的原图，rotated或者压缩后的路径
                cropPicFile!!.absolutePath!!,
                cropFilterPreView!!.absolutePath!!,
                null,
                ++index,
                System.currentTimeMillis()
            )
            points.forEach {
                AppLogger.log("providerDocDatas forEach2 ", "point = ${it}")
            }
            // Each Point becomes a PicsPoints and the list is stored as JSON in pointsJson, giving
            // an empty JSON list when nothing was cropped.
            var picsPoints:MutableList<PicsPoints> = mutableListOf<PicsPoints>().apply { points.forEach {
                this.add(PicsPoints(x = it.x,y = it.y))
            } }
            docPic.pointsJson = JsonUtil.toJson(picsPoints)
            AppLogger.log("providerDocDatas","docPic.pointsJson = ${docPic.pointsJson}")
            docPicsList.add(docPic)
            // Progress is the count of pictures saved so far, reported after each one.
            progressCallback.invoke(index)
        }

        return@callByIO docPicsList
    }

    /**
     * 统计某个doc下的图片数量
     */
    suspend fun countDocPics(docId:Int):Int{
        return callByIO {
             // apply only logs the count and then returns it unchanged.
             AppDatabase.getDb(BaseApp.getAppContext()).docDao().countPicsByDocId(docId).apply {
                 AppLogger.logMessage("count === $this")
             }
        }
    }
}

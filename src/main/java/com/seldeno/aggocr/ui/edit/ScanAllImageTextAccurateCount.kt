/*
 * Recognizes text for at most the first five edit items in list order and stores each result on
 * the item and on its docPics, saving docPics to the database when asked. An item whose filtered
 * bitmap differs from its previous one's is first written to a temp JPEG, so recognition reads the
 * edited image.
 */
package com.seldeno.aggocr.ui.edit

import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.lib_base.utils.FileUtil
import app.util.AppLogger

internal suspend fun PicsEditViewModel.scanAllImageTextAccurateCount(isSaveDataBase: Boolean): Int {
    var count = 0
    editDatas.value?.also {
        it.forEach { item ->
            AppLogger.log(TAG, "scanAllImageTextAccurate count= $count" + "  checkUserTextCount.value = ${checkUserTextCount.value}")
            if (count >= 5) { // 目前最多扫描5张；
                // This acts as continue; once five items are counted, every later item is skipped.
                return@forEach
            }
            count++
            /* 判断裁剪图与原图是否一致，不一致需要写入本地；*/
            val imgPath =
                if (item.previous != null && item.filteredBitmap != null && item.filteredBitmap != item.previous?.filteredBitmap) {
                    item.cropedFilterPicPathTemp = AppConst.tempDir + System.currentTimeMillis() + "_temp.jpg"
                    // A null save throws, so the remaining items are not scanned and no count is
                    // returned.
                    val file = FileUtil.saveBitmap(item.filteredBitmap!!, item.cropedFilterPicPathTemp) ?:
                        throw Exception("图片保存失败")
                    item.cropedFilterPicPathTemp = file.absolutePath
                    item.cropedFilterPicPathTemp
                } else {
                    item.cropedFilterPicPath
                }
            val picText = reqPicText(imgPath)
            item.textContent = picText
            item.docPics.textContent = picText
            if (isSaveDataBase) { //保存到数据库；
                DocManagerRepository.updateDocPics(item.docPics)
            }
        }
    }
    // The count is min(list size, 5), or 0 when editDatas has no value.
    return count
}

/*
 * Recognizes text for the edit item at position, using the same per-item steps as the batch scan:
 * write a changed filtered bitmap to a temp JPEG, request its text, store the text on the item and
 * its docPics, and save docPics to the database when asked.
 */
package com.seldeno.aggocr.ui.edit

import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.lib_base.utils.FileUtil

internal suspend fun PicsEditViewModel.scanSingleImageTextAccurateWork(
    position: Int,
    isSaveDataBase: Boolean
): Int {
    // Throws when editDatas has no value or position is outside the list.
    val item = editDatas.value!![position]
    /* 判断裁剪图与原图是否一致，不一致需要写入本地；*/
    val imgPath =
        if (item.previous != null && item.filteredBitmap != null && item.filteredBitmap != item.previous?.filteredBitmap) {
            item.cropedFilterPicPathTemp = AppConst.tempDir + System.currentTimeMillis() + "_temp.jpg"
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
    // Always 1, the number of images scanned, which the caller puts in scanProgress.
    return 1
}

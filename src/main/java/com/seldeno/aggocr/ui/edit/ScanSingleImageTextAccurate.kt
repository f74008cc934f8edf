/*
 * Scans one item's text on the IO dispatcher, then sets scanProgress to the returned 1.
 */
package com.seldeno.aggocr.ui.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PicsEditViewModel.scanSingleImageTextAccurate(position: Int, isSaveDataBase: Boolean) {
    scanProgress.value = withContext(Dispatchers.IO) { scanSingleImageTextAccurateWork(position, isSaveDataBase) }
}

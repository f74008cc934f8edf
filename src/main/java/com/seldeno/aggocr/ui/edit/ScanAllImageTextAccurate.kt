/*
 * Runs the batch text scan on the IO dispatcher, then publishes its scanned-image count to
 * scanProgress.
 */
package com.seldeno.aggocr.ui.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PicsEditViewModel.scanAllImageTextAccurate(isSaveDataBase: Boolean) {
    scanProgress.value = withContext(Dispatchers.IO) { scanAllImageTextAccurateCount(isSaveDataBase) }
}

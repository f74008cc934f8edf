/*
 * Zeroes scanProgress, the image count that the scan functions store when they finish.
 */
package com.seldeno.aggocr.ui.edit

suspend fun PicsEditViewModel.resetScanProgress() {
    scanProgress.value = 0
}

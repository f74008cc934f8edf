/*
 * Suspends while reCropBitmapWork runs on the IO dispatcher.
 */
package com.seldeno.aggocr.ui.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PicsEditViewModel.reCropBitmap() {
    withContext(Dispatchers.IO) { reCropBitmapWork() }
}

package com.seldeno.aggocr.ui.edit

import android.graphics.Bitmap

/** One filter of the filter strip: its id (a DocPics.ID_* value), name and sample picture. */
data class FilterItem(val id: Int, val name: String, val bitmap: Bitmap?, var selected: Boolean)

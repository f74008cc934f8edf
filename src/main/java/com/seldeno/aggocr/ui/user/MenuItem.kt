package com.seldeno.aggocr.ui.user

/**
 * One row of the Mine tab's list: icon, title and the index IntentUtils.item opens.
 */
data class MenuItem(val iconRes: Int, val title: String, val index: Int)

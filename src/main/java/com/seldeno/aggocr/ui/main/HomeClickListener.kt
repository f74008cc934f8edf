package com.seldeno.aggocr.ui.main

import android.view.View

/**
 * A Home card: [index] 0 document scan, 1 text recognition, 2 rebar count, 3 height, 4 area; the
 * feature opens once the permissions are granted.
 */
class HomeClickListener(private val fragment: HomeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index above 3, or below 0, falls through to area measurement.
        fragment.requestPermissionsThenGo(
            when (index) {
                0 -> "ACTION_ADD_DOC"
                1 -> "ACTION_ADD_TEXT"
                2 -> "ACTION_ADD_STEEL_COUNT"
                3 -> "MESSURE_HEIGHT"
                else -> "MESSURE_AREA"
            }
        )
    }
}

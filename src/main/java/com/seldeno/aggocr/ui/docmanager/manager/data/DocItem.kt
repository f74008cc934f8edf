package com.seldeno.aggocr.ui.docmanager.manager.data

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics

/** A row of the documents list; checked while choosing docs to delete. */
class DocItem(val docWithPics: DocWithPics) {
    /**
     * Every new row starts unchecked.
     */
    var checked = false
}

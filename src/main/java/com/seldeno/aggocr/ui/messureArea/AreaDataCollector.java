/*
 * Applies a loaded document with its pictures to the area result screen. An empty result closes
 * the screen. Otherwise it stores the document, takes the first picture as the current one and
 * passes it to loadData.
 */
package com.seldeno.aggocr.ui.messureArea;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AreaDataCollector<T> implements FlowCollector {
    public final AreaResultAc activity;

    public AreaDataCollector(AreaResultAc activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List<DocPics> pics;
        DocPics docPics;
        // Throws ClassCastException if the flow emits anything other than a DocWithPics.
        DocWithPics docWithPics = (DocWithPics) obj;
        boolean isEmpty;
        // Empty means null, an empty List or an empty Map; any other object counts as present.
        if (docWithPics == null) {
            isEmpty = true;
        } else if ((Object) docWithPics instanceof List) {
            isEmpty = ((List) (Object) docWithPics).isEmpty();
        } else if ((Object) docWithPics instanceof Map) {
            isEmpty = ((Map) (Object) docWithPics).isEmpty();
        } else {
            isEmpty = false;
        }
        AreaResultAc areaResultAc = this.activity;
        if (isEmpty) {
            areaResultAc.finish();
        } else {
            areaResultAc.doc = docWithPics != null ? docWithPics.getDoc() : null;
            // A null pics list counts as 0 pictures.
            int size = (docWithPics == null || (pics = docWithPics.getPics()) == null) ? 0 : pics.size();
            // With no pictures, docPics is cleared, so no earlier picture is loaded again.
            if (size > 0) {
                if (docWithPics == null || (pics = docWithPics.getPics()) == null) {
                    docPics = null;
                } else {
                    // Example: with pictures [a, b, c] the current picture becomes a, and the
                    // others are not used here.
                    docPics = pics.get(0);
                }
                areaResultAc.docPics = docPics;
            } else {
                areaResultAc.docPics = null;
            }
            DocPics docPics2 = areaResultAc.docPics;
            // loadData runs only when a picture was found. A document with no pictures stays on
            // screen and nothing is loaded.
            if (docPics2 != null) {
                areaResultAc.loadData(docPics2);
            }
        }
        return Unit.INSTANCE;
    }
}

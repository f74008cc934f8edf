/*
 * Orders DocPics objects by ascending position; any other argument type fails with
 * ClassCastException at the casts.
 */
package app.docs.dao;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PicsPositionComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        DocPics docPics1 = (DocPics) obj1;
        DocPics docPics2 = (DocPics) obj2;
        return ComparisonsKt.compareValues(docPics1.getPosition(), docPics2.getPosition());
    }
}

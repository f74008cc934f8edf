package app.docs.dao;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Same ordering as PicsPositionComparator: DocPics by position, and any other argument type fails
 * the cast.
 */
public final class PicsPositionComparatorCopy<T> implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        DocPics docPics1 = (DocPics) obj1;
        DocPics docPics2 = (DocPics) obj2;
        return ComparisonsKt.compareValues(docPics1.getPosition(), docPics2.getPosition());
    }
}

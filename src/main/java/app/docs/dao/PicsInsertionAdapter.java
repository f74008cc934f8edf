/*
 * Room insertion adapter for DocPics. bind copies the entity's eleven fields into the eleven
 * placeholders of the insert below, in the same column order. Room then runs the statement with
 * those values.
 */
package app.docs.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;

public final class PicsInsertionAdapter extends EntityInsertionAdapter<DocPics> {
    @Override
    public final void bind(SupportSQLiteStatement statement, DocPics docPics) {
        // Position 1 feeds nullif(?, 0), so an id of 0 becomes NULL and SQLite chooses the key for
        // the new row.
        statement.bindLong(1, (long) docPics.getId());
        statement.bindLong(2, (long) docPics.getDocId());
        // The five text fields (three paths, text content and points JSON) bind NULL when their
        // getter returns null; numeric fields are always bound as longs.
        if (docPics.getOriginPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, docPics.getOriginPath());
        }

        if (docPics.getCropedPath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, docPics.getCropedPath());
        }

        if (docPics.getCropedFilterPath() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, docPics.getCropedFilterPath());
        }

        if (docPics.getTextContent() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, docPics.getTextContent());
        }

        statement.bindLong(7, (long) docPics.getPosition());
        statement.bindLong(8, docPics.getCreateTime());
        if (docPics.getPointsJson() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, docPics.getPointsJson());
        }

        statement.bindLong(10, (long) docPics.getRotate());
        statement.bindLong(11, (long) docPics.getFilterId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an entity whose non-zero id already exists replace that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `doc_pics` (`id`,`docId`,`origin_path`,`croped_path`,`croped_filter_path`,`text_content`,`position`,`create_time`,`points_json`,`rotate`,`filter_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    public PicsInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}

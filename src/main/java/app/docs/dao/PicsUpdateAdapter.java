/*
 * Room update adapter that overwrites all eleven columns of the doc_pics row whose id equals the
 * entity's id. Fields are bound in column order, then the id once more for the WHERE clause.
 */
package app.docs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;

public final class PicsUpdateAdapter extends EntityDeletionOrUpdateAdapter<DocPics> {
    

    @Override
    public final void bind(SupportSQLiteStatement statement, DocPics docPics) {
        // The id is bound to both the SET id at 1 and the WHERE id at 12, so the key is rewritten
        // with its own value.
        statement.bindLong(1, (long) docPics.getId());
        statement.bindLong(2, (long) docPics.getDocId());
        // Nullable text fields bind NULL when their getter returns null; the binding order must
        // match the SET list in createQuery.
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
        statement.bindLong(12, (long) docPics.getId());
    }
    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its change; an id that
        // matches no row updates zero rows without error.
        return "UPDATE OR ABORT `doc_pics` SET `id` = ?,`docId` = ?,`origin_path` = ?,`croped_path` = ?,`croped_filter_path` = ?,`text_content` = ?,`position` = ?,`create_time` = ?,`points_json` = ?,`rotate` = ?,`filter_id` = ? WHERE `id` = ?";
    }

    public PicsUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}

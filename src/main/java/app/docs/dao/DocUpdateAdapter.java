/*
 * Room adapter that rewrites every column of the doc row whose id equals the Doc's id.
 */
package app.docs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.Doc;

public final class DocUpdateAdapter extends EntityDeletionOrUpdateAdapter<Doc> {

    @Override
    public final void bind(SupportSQLiteStatement statement, Doc doc) {
        statement.bindLong(1, (long) doc.id);
        if (doc.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, doc.name);
        }

        statement.bindLong(3, doc.createTime);
        statement.bindLong(4, (long) doc.getType());
        // Position 5 feeds the WHERE clause; binding doc.id here and at 1 keeps the key unchanged.
        // OR ABORT stops the statement on a constraint conflict.
        statement.bindLong(5, (long) doc.id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `doc` SET `id` = ?,`name` = ?,`create_time` = ?,`type` = ? WHERE `id` = ?";
    }

    public DocUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}

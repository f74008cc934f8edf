/*
 * Binds a Doc's id, name, creation time and type, in column order, into an insert on the doc
 * table; a null name is stored as NULL.
 */
package app.docs.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.Doc;

public final class DocInsertionAdapter extends EntityInsertionAdapter<Doc> {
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
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row with the same id; nullif turns an id of 0 into NULL so
        // SQLite picks the key.
        return "INSERT OR REPLACE INTO `doc` (`id`,`name`,`create_time`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }

    public DocInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}

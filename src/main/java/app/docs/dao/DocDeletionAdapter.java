/*
 * Room adapter that deletes a Doc by binding only its id into a DELETE on the doc table; the
 * entity's other fields play no part.
 */
package app.docs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.Doc;

public final class DocDeletionAdapter extends EntityDeletionOrUpdateAdapter<Doc> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Doc doc) {
        statement.bindLong(1, (long) doc.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `doc` WHERE `id` = ?";
    }

    public DocDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}

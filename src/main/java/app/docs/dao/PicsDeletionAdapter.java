/*
 * Room adapter that deletes a DocPics row from doc_pics by id alone; only getId is read, so the
 * entity's other fields may hold any value.
 */
package app.docs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics;

public final class PicsDeletionAdapter extends EntityDeletionOrUpdateAdapter<DocPics> {

    @Override
    public final void bind(SupportSQLiteStatement statement, DocPics docPics) {
        statement.bindLong(1, (long) docPics.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `doc_pics` WHERE `id` = ?";
    }

    public PicsDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}

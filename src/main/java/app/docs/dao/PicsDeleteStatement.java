/*
 * Shared Room statement that deletes one doc_pics row by its id, which the caller binds at
 * position 1.
 */
package app.docs.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PicsDeleteStatement extends SharedSQLiteStatement {


    @Override
    public final String createQuery() {
        return "DELETE FROM doc_pics WHERE id = ?";
    }

    public PicsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}

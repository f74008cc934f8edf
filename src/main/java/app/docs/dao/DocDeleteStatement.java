/*
 * Shared Room statement that deletes one doc row by id; the caller binds that id at position 1.
 */
package app.docs.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DocDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM doc WHERE id = ?";
    }

    public DocDeleteStatement(RoomDatabase database) {
        super(database);
    }
}

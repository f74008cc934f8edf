/*
 * Supplies the DAO lazily and tells Room how to open the database file. The open helper's delegate
 * creates the doc and doc_pics tables plus Room's master table with a fixed identity hash, drops
 * both tables when asked, accepts any existing schema on validation and, on open, stores the
 * database and starts invalidation tracking for both tables. clearAllTables empties pictures
 * first, then docs.
 */
package com.seldeno.aggocr.ui.docmanager.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.docs.dao.DocDao;
import app.docs.dao.DocDaoImpl;

/**
 * Room's implementation of AppDatabase, written by hand (no annotation processor): the doc and
 * doc_pics tables as the DAO's statements use them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the double-checked creation in docDao publishes a fully built DocDaoImpl to
     * other threads.
     */
    private volatile DocDao docDao;

    @Override
    public DocDao docDao() {
        if (docDao == null) {
            synchronized (this) {
                if (docDao == null) {
                    docDao = new DocDaoImpl(this);
                }
            }
        }
        return docDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `doc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `create_time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                // docId is a plain integer column with no foreign key, so a picture row is tied to
                // its doc only by the value written into it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `doc_pics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `docId` INTEGER NOT NULL, `origin_path` TEXT NOT NULL, `croped_path` TEXT NOT NULL, `croped_filter_path` TEXT NOT NULL, `text_content` TEXT, `position` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `points_json` TEXT NOT NULL, `rotate` INTEGER NOT NULL, `filter_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the two strings given to RoomOpenHelper below;
                // Room compares them on open and refuses a database whose stored hash differs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'doc-db-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `doc`");
                db.execSQL("DROP TABLE IF EXISTS `doc_pics`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Without this, mDatabase stays unset and the invalidation tracker never starts,
                // so observers of doc or doc_pics would not learn of writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always reports the schema as valid with no message, so a table layout that
                // differs from the DAO's statements is not detected on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "doc-db-1", "doc-db-1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "doc", "doc_pics");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `doc_pics`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `doc`");
    }
}

/*
 * Concrete database behind AggAdDatabase: it builds the SQLite open helper, creates the AggAd and
 * AdStat tables with their unique indexes, checks an existing file against the expected layout,
 * and lazily hands out one shared AdDao_Impl. Opening goes through createOpenHelper, whose
 * delegate creates tables on first open and validates them. It then stores the connection in
 * onOpen and starts invalidation tracking before notifying registered callbacks. clearAllTables
 * empties both tables and then compacts the file.
 */
package com.seldeno.adlibrary.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AdDao;
import dao.AdDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AggAdDatabase_Impl extends AggAdDatabase {
    /**
     * Cached DAO, created on first request; volatile so the unlocked read in getAdDao sees a fully
     * built object published by another thread.
     */
    public volatile AdDao_Impl adDao;

    @Override
    public final AdDao getAdDao() {
        AdDao dao;
        if (this.adDao != null) {
            return this.adDao;
        }
        // Rechecks under the instance lock so two threads that both pass the first check still
        // share one DAO; the local copy is returned after the lock is released.
        synchronized (this) {
            if (this.adDao == null) {
                this.adDao = new AdDao_Impl(this);
            }
            dao = this.adDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Runs the base class main-thread check before any write to the file.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure leaves neither table half cleared.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `AggAd`");
            writableDatabase.execSQL("DELETE FROM `AdStat`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file so VACUUM can shrink it; the cursor is closed at once because only the side
            // effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, so it is skipped while an outer
            // transaction is still active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes to these two tables; the two empty maps mean no shadow
        // tables and no views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AggAd", "AdStat");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate receives schema lifecycle events from the helper for version 4, the same
        // number declared on AggAdDatabase.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(4) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column types and nullability here must agree with the maps in onValidateSchema;
                // for example AggAd.source may be null while AdStat.source may not.
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `AggAd` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `show_count` INTEGER NOT NULL, `click` INTEGER NOT NULL, `source` INTEGER, `type` INTEGER, `adsCode` TEXT)");
                // Makes title plus description unique, so a second row with both equal conflicts;
                // SQLite counts NULLs as distinct here, so rows with a null title can repeat.
                supportSQLiteDatabase.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_AggAd_title_description` ON `AggAd` (`title`, `description`)");
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `AdStat` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adsId` TEXT, `source` INTEGER NOT NULL, `type` INTEGER NOT NULL, `requestNum` INTEGER NOT NULL, `showNum` INTEGER NOT NULL, `requestTimes` INTEGER NOT NULL, `requestFailNum` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_AdStat_adsId` ON `AdStat` (`adsId`)");
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in one fixed row, replaced on each create, so
                // later opens can compare it with the hash passed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4ba64fa38554928a3e1a5b9cc355381')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This is the destructive path: both tables are dropped, then each registered
                // callback is told; the null check covers an absent callback list.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AggAd`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AdStat`");
                if (AggAdDatabase_Impl.this.mCallbacks != null) {
                    int size = AggAdDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AggAdDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AggAdDatabase_Impl.this.mCallbacks != null) {
                    int size = AggAdDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AggAdDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker is initialized on it; callbacks run
                // last so they see a ready instance.
                AggAdDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AggAdDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AggAdDatabase_Impl.this.mCallbacks != null) {
                    int size = AggAdDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AggAdDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Before migrations run, full-text-search sync triggers are dropped through
                // DBUtil.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected AggAd layout column by column; true marks NOT NULL, and the
                // fourth argument is the primary-key position, which is 1 only for row_id.
                HashMap hashMap = new HashMap(8);
                hashMap.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("show_count", new TableInfo.Column("show_count", "INTEGER", true, 0, null, 1));
                hashMap.put("click", new TableInfo.Column("click", "INTEGER", true, 0, null, 1));
                hashMap.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                hashMap.put("adsCode", new TableInfo.Column("adsCode", "TEXT", false, 0, null, 1));
                // No foreign keys are expected, hence the empty set; the index set must hold
                // exactly the unique title-description index.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_AggAd_title_description", true,
                        Arrays.asList(new String[]{"title", "description"}),
                        Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo = new TableInfo("AggAd", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "AggAd");
                // A mismatch returns false with Expected and Found text, which stops the open;
                // AdStat is checked only after AggAd matches.
                if (!tableInfo.equals(read)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("AggAd(com.seldeno.adlibrary.bean.AggAd).\n Expected:\n");
                    sb.append(tableInfo);
                    sb.append("\n Found:\n");
                    sb.append(read);
                    return new RoomOpenHelper.ValidationResult(false, sb.toString());
                }
                // In the AdStat layout, unlike AggAd, source and type are NOT NULL, and adsId
                // carries the unique index.
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("adsId", new TableInfo.Column("adsId", "TEXT", false, 0, null, 1));
                hashMap2.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap2.put("requestNum", new TableInfo.Column("requestNum", "INTEGER", true, 0, null, 1));
                hashMap2.put("showNum", new TableInfo.Column("showNum", "INTEGER", true, 0, null, 1));
                hashMap2.put("requestTimes", new TableInfo.Column("requestTimes", "INTEGER", true, 0, null, 1));
                hashMap2.put("requestFailNum", new TableInfo.Column("requestFailNum", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(
                        new TableInfo.Index("index_AdStat_adsId", true, Arrays.asList(new String[]{"adsId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo2 = new TableInfo("AdStat", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "AdStat");
                if (!tableInfo2.equals(read2)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("AdStat(com.seldeno.adlibrary.bean.AdStat).\n Expected:\n");
                    sb2.append(tableInfo2);
                    sb2.append("\n Found:\n");
                    sb2.append(read2);
                    return new RoomOpenHelper.ValidationResult(false, sb2.toString());
                }
                // Both tables matched, so the open proceeds with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The first hash must equal the one written to room_master_table by createAllTables; the
        // second is accepted as well for files that carry it.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, delegate,
                "a4ba64fa38554928a3e1a5b9cc355381", "a5dac0dbe22e67b601e552538eca3fcf");
        // The configured factory builds the platform helper under the configured file name, with
        // RoomOpenHelper as its callback so the delegate above receives create, validate and open
        // events.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(openHelper)
                .build());
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // AdDao is registered with an empty list because it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(AdDao.class, Collections.emptyList());
        return hashMap;
    }
}

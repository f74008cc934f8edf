/*
 * Stores analytics events in the single SQLite table fail_request of agg_analytics.db, through one
 * instance per process. save writes an event, and a row with the same id is replaced, so saving an
 * event again with a new status changes it in place. load reads back every event with a given
 * status, oldest time first. AggAnalytics uses status 1 when collection is turned on.
 */
package com.eldatix.bigdata.clientanaytics.lib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import event.AnalyticsEvent;

/**
 * The analytics events kept on the device (table fail_request), one row per event id with its
 * status: stored while they cannot be sent, marked sent once they were.
 */
public final class RequestDbHelper extends SQLiteOpenHelper {
    private static RequestDbHelper instance;

    private RequestDbHelper(Context context) {
        super(context, "agg_analytics.db", null, 1);
    }

    public static synchronized RequestDbHelper getInstance(Context context) {
        // Keeping the application context stops the singleton from holding on to whichever
        // activity first called it.
        if (instance == null) instance = new RequestDbHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id as primary key is what lets save overwrite an event instead of adding a second row.
        db.execSQL("CREATE TABLE fail_request (id TEXT PRIMARY KEY, time INTEGER, type TEXT, entrance TEXT, status INTEGER, need_client_time INTEGER, force_device_info INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void save(AnalyticsEvent event) {
        ContentValues values = new ContentValues();
        values.put("id", event.id);
        values.put("time", event.time);
        values.put("type", event.type);
        values.put("entrance", event.entrance);
        values.put("status", event.status);
        values.put("need_client_time", event.needClientTime ? 1 : 0);
        values.put("force_device_info", event.forceDeviceInfo ? 1 : 0);
        // CONFLICT_REPLACE turns a second save of id "a" with another status into one updated row,
        // not two.
        getDatabase().insertWithOnConflict("fail_request", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The events with this status, oldest first. */
    public List<AnalyticsEvent> load(int status) {
        List<AnalyticsEvent> events = new ArrayList<>();
        // Sorted by time ascending. Try-with-resources closes the cursor even when
        // getColumnIndexOrThrow throws.
        try (Cursor c = getDatabase().query("fail_request", null, "status = ?", new String[]{String.valueOf(status)}, null, null, "time")) {
            while (c.moveToNext()) {
                AnalyticsEvent event = new AnalyticsEvent();
                event.id = c.getString(c.getColumnIndexOrThrow("id"));
                event.time = c.getLong(c.getColumnIndexOrThrow("time"));
                event.type = c.getString(c.getColumnIndexOrThrow("type"));
                event.entrance = c.getString(c.getColumnIndexOrThrow("entrance"));
                // The query already filtered on status, so the argument is reused rather than read
                // from the row.
                event.status = status;
                // Booleans are stored as 1 or 0; any other stored value reads back as false.
                event.needClientTime = c.getInt(c.getColumnIndexOrThrow("need_client_time")) == 1;
                event.forceDeviceInfo = c.getInt(c.getColumnIndexOrThrow("force_device_info")) == 1;
                events.add(event);
            }
        }
        return events;
    }
}

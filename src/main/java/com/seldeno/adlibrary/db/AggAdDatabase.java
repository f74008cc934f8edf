/*
 * Keeps one shared Room database over the AggAd and AdStat tables at schema version 4 and hands
 * out its data-access object.
 */
package com.seldeno.adlibrary.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import bean.AdStat;
import bean.AggAd;
import dao.AdDao;

@Database(entities = {AggAd.class, AdStat.class}, version = 4)
public abstract class AggAdDatabase extends RoomDatabase {

    public volatile static AggAdDatabase instance;

    public static AggAdDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AggAdDatabase.class) {
                // The second check under the lock stops two racing first callers from building two
                // databases; the application context is used and main-thread queries are allowed.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AggAdDatabase.class, "AggAd.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AdDao getAdDao();
}

/*
 * Room database holding Config and History rows in tv.db, opened once on first use.
 */
package com.zennovio.android.tv.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import bean.Config;
import bean.History;

import com.zennovio.android.tv.App;

@Database(entities = {Config.class, History.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "tv.db";
    private static AppDatabase db;

    // Synchronized so two threads cannot build two instances; App.instance must already be set.
    public static synchronized AppDatabase get() {
        // Main-thread queries are allowed because Config.find runs on whatever thread calls
        // VodConfig.load.
        if (db == null) db = Room.databaseBuilder(App.instance, AppDatabase.class, NAME).allowMainThreadQueries().build();
        return db;
    }

    public abstract HistoryDao getHistoryDao();

    public abstract ConfigDao getConfigDao();
}

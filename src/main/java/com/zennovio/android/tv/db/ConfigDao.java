/*
 * Room queries for Config rows.
 */
package com.zennovio.android.tv.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bean.Config;

@Dao
public interface ConfigDao {
    /**
     * The newest row of a type, by highest id.
     */
    @Query("SELECT * FROM Config WHERE type = :type ORDER BY id DESC LIMIT 1")
    Config findByType(int type);

    /**
     * Null when no row has exactly this URL and type.
     */
    @Query("SELECT * FROM Config WHERE url = :url AND type = :type")
    Config find(String url, int type);

    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Config item);
}

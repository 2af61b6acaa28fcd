/*
 * Room queries for watch history.
 */
package com.zennovio.android.tv.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bean.History;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * Entries of one config, newest first.
     */
    @Query("SELECT * FROM History WHERE cid = :cid ORDER BY time DESC")
    List<History> find(int cid);

    /**
     * A matching key replaces the row, so watching a video again moves it to the top.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History item);

    @Delete
    void delete(History item);
}

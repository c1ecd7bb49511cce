/*
 * Declares the Room operations on the ItemStore table. Insert replaces any row with the same
 * uniqueId, deletes return the number of rows removed, and reads return items oldest first by
 * timeStamp, optionally capped by a limit.
 */
package com.intuit.utilities.components.reliabletransmission;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Item item);

    @Delete
    public int deleteItems(Item... item);

    @Query("DELETE FROM ItemStore")
    public int purgeAll();

    /**
     * Removes at most one row, the one with the smallest timeStamp. An empty table gives 0.
     */
    @Query("DELETE From ItemStore WHERE uniqueId IN (SELECT uniqueId FROM ItemStore ORDER BY timeStamp LIMIT 1)")
    public int deleteOldestItem();

    @Query("SELECT COUNT(uniqueId) FROM ItemStore")
    public int getOverallItemCount();

    @Query("SELECT * FROM ItemStore ORDER BY timeStamp ASC LIMIT :limit")
    public Item[] getAllItems(int limit);

    @Query("SELECT * FROM ItemStore ORDER BY timeStamp ASC")
    public Item[] getAllItems();
}

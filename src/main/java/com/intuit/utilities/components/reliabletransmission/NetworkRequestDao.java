/*
 * Room access to the NetworkRequestStore table, keyed on id, which holds each dispatched request
 * until a success callback deletes it.
 */
package com.intuit.utilities.components.reliabletransmission;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface NetworkRequestDao {

    @Insert
    void insertNetworkRequest(NetworkRequest networkRequest);

    /**
     * Selects only idle requests whose retryTime is below the given value.
     */
    @Query("SELECT * FROM NetworkRequestStore WHERE dispatchInProgress = 0 AND retryTime < :minimumRetryTime")
    NetworkRequest[] getRequestsNotInProgress(int minimumRetryTime);

    @Delete
    public int deleteNetworkRequests(NetworkRequest... networkRequests);

    /**
     * Room matches the row by id, so flag and retry-count changes persist only for an already
     * inserted request.
     */
    @Update
    void updateNetworkRequest(NetworkRequest networkRequest);

    /**
     * Removes one row with the smallest timestamp, returning 0 when the table is empty.
     */
    @Query("DELETE FROM NetworkRequestStore WHERE rowid IN (SELECT rowid from NetworkRequestStore ORDER BY timestamp ASC LIMIT 1)")
    int deleteOldestNetworkRequest();

}

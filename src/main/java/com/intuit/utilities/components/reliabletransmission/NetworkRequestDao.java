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
     * Selects only idle requests whose retry_time is below the given value.
     */
    @Query("SELECT * FROM network_request_table WHERE dispatchInProgress = 0 AND retry_time < :minimumRetryTime")
    NetworkRequest[] getRequestsNotInProgress(int minimumRetryTime);

    @Delete
    public int deleteNetworkRequests(NetworkRequest... networkRequests);

    @Update
    void updateNetworkRequest(NetworkRequest networkRequest);

    /**
     * Removes the single request with the smallest timestamp; nothing happens on an empty table.
     */
    @Query("DELETE FROM network_request_table WHERE rowid IN (SELECT rowid from network_request_table ORDER BY timestamp ASC LIMIT 1)")
    int deleteOldestNetworkRequest();

}

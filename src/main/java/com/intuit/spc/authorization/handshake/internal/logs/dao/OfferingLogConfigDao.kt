/*
 * Room DAO for per-offering log settings keyed by offering_id. It supports insert, lookup by id,
 * listing all rows, and deleting one offering's row or every row.
 */
package com.intuit.spc.authorization.handshake.internal.logs.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.intuit.spc.authorization.handshake.internal.logs.entity.OfferingLogConfig

@Dao
internal interface OfferingLogConfigDao {
    /**
     * REPLACE makes this an upsert: a row with the same offering_id is overwritten, so each
     * offering keeps at most one config.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(offeringLogConfig: OfferingLogConfig)

    @Query("DELETE FROM offering_log_config WHERE offering_id = :offeringId")
    suspend fun deleteOfferingLogConfig(offeringId: String)

    @Query("SELECT * FROM offering_log_config WHERE offering_id = :offeringId")
    suspend fun getOfferingLogConfig(offeringId: String): OfferingLogConfig

    @Query("SELECT * FROM offering_log_config")
    suspend fun getAllOfferingLogConfigs(): List<OfferingLogConfig>

    @Query("DELETE FROM offering_log_config")
    suspend fun deleteAllOfferingLogConfigs()
}

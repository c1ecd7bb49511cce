/*
 * Room database holding two tables, log events and offering log configs, with suspend wrappers
 * that pass each call to the matching DAO from the abstract accessors Room implements. Every
 * wrapper catches any Exception, writes it to Log.e under one tag and returns a fallback instead
 * of rethrowing: -1 for counts and sizes, an empty list for list reads, null for the single config
 * lookup, and nothing for writes. Callers never see database exceptions, so they must read those
 * fallbacks as possible failures.
 */
package com.intuit.spc.authorization.handshake.internal.logs.store

import android.util.Log
import androidx.room.Database
import androidx.room.RoomDatabase
import com.intuit.spc.authorization.handshake.internal.logs.dao.LogEventDao
import com.intuit.spc.authorization.handshake.internal.logs.dao.OfferingLogConfigDao
import com.intuit.spc.authorization.handshake.internal.logs.entity.LogEvent
import com.intuit.spc.authorization.handshake.internal.logs.entity.OfferingLogConfig

/**
 * The version comes from the companion constant, so the annotation and code share one value; a
 * schema change to either entity needs it raised, and no migrations are declared here.
 */
@Database(entities = [LogEvent::class, OfferingLogConfig::class], version = LogEventStore.databaseVersion, exportSchema = false)
internal abstract class LogEventStore : RoomDatabase() {
    abstract fun logEventStoreDao(): LogEventDao
    abstract fun offeringLogConfigDao(): OfferingLogConfigDao

    companion object {
        const val databaseVersion = 1
    }

    // Log Event data store operations
    suspend fun insert(logEvent: LogEvent) {
        // A failed insert only logs, so the caller cannot tell whether the event was stored.
        try {
            logEventStoreDao().insert(logEvent)
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore insert exception: ${e.message}")
        }
    }

    suspend fun getCount(): Int {
        // The -1 fallback keeps a real count of 0 apart from a failed query.
        var result = -1
        try {
            result = logEventStoreDao().getCount()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore getCount exception: ${e.message}")
        }
        return result
    }

    suspend fun getAllLogEvents(): List<LogEvent> {
        // Starts empty so a failed read returns an empty list, which looks the same as a table
        // with no rows.
        var result = listOf<LogEvent>()
        try {
            result = logEventStoreDao().getAllLogEvents()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore getAllLogEvents exception: ${e.message}")
        }
        return result
    }

    suspend fun getLogEventStoreSize(): Int {
        // Same -1 fallback as getCount; the unit of the size is whatever the DAO query returns.
        var result = -1
        try {
            result = logEventStoreDao().getLogEventStoreSize()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore getLogEventStoreSize exception: ${e.message}")
        }
        return result
    }

    suspend fun deleteAllLogEvents() {
        try {
            logEventStoreDao().deleteAllLogEvents()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore deleteAllLogEvents exception: ${e.message}")
        }
    }

    suspend fun deleteOldestLogEvent() {
        // Which row counts as oldest is decided by the DAO query; an error here leaves the table
        // unchanged as far as the caller knows.
        try {
            logEventStoreDao().deleteOldestLogEvent()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore deleteOldestLogEvent exception: ${e.message}")
        }
    }

    suspend fun deleteLogEvents(logEvents: List<LogEvent>) {
        try {
            logEventStoreDao().deleteLogEvents(logEvents)
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore deleteLogEvents exception: ${e.message}")
        }
    }

    // Offering Log Config operations
    suspend fun insert(offeringLogConfig: OfferingLogConfig) {
        try {
            offeringLogConfigDao().insert(offeringLogConfig)
        } catch (e: Exception) {
            // The message repeats the log event insert text, so the two insert failures read alike
            // in logs.
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore insert exception: ${e.message}")
        }
    }

    suspend fun getAllOfferingLogConfigs(): List<OfferingLogConfig> {
        var result = listOf<OfferingLogConfig>()
        try {
            result = offeringLogConfigDao().getAllOfferingLogConfigs()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore getAllOfferingLogConfigs exception: ${e.message}")
        }
        return result
    }

    suspend fun deleteAllOfferingLogConfigs() {
        try {
            offeringLogConfigDao().deleteAllOfferingLogConfigs()
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore deleteAllOfferingLogConfigs exception: ${e.message}")
        }
    }

    suspend fun getOfferingLogConfig(offeringId: String): OfferingLogConfig? {
        // Null covers both a missing config for this offeringId and a failed query.
        var result : OfferingLogConfig? = null
        try {
            result = offeringLogConfigDao().getOfferingLogConfig(offeringId)
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore getOfferingLogConfig exception: ${e.message}")
        }
        return result
    }

    suspend fun deleteOfferingLogConfig(offeringId: String) {
        try {
            // Errors are swallowed, so the config may still exist after this returns.
            offeringLogConfigDao().deleteOfferingLogConfig(offeringId)
        } catch (e: Exception) {
            Log.e("AuthorizationClientLogs", "SQLiteLogEventStore deleteOfferingLogConfig exception: ${e.message}")
        }
    }
}

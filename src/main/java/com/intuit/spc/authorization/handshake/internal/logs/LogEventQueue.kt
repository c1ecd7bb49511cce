/*
 * Buffers log events in an encrypted Room database and trims it in size-limited batches. init
 * opens the store and starts loading the offering's config, and insert() drops every event until
 * that config is set. Inserts, config loading and trimming all run as coroutines on one worker
 * thread. A mutex lets only one check-and-trim pass run at a time. Trimming deletes batches and
 * notifies the listener once per batch, then drops the oldest rows while storage is still at or
 * above its limit.
 */
package com.intuit.spc.authorization.handshake.internal.logs

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.logs.entity.LogEvent
import com.intuit.spc.authorization.handshake.internal.logs.entity.OfferingLogConfig
import com.intuit.spc.authorization.handshake.internal.logs.store.LogEventStore

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

internal object LogEventQueue : CoroutineScope {

    /**
     * A single-thread pool runs every launched coroutine in this object one at a time. They can
     * still interleave where they suspend, which is why the mutex is needed.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val mutex = Mutex()

    /**
     * Passphrase bytes from a fixed char array, passed to SQLCipher through the factory below, so
     * every process opens the same encrypted database.
     */
    private val passphrase = SQLiteDatabase.getBytes("AuthorizationClientLogs".toCharArray())
    private val factory = SupportFactory(passphrase)

    /**
     * SDK uses this object to keep a running total of the number of logs purged from the store.
     */
    val purgedLogsStatistics = PurgedLogsStatistics()

    private var logEventQueueListener: LogEventQueueListener? = null
    private lateinit var logEventStore: LogEventStore
    private lateinit var logConfig: LogConfig

    fun init(context: Context, offeringId: String) {
        // fallbackToDestructiveMigration drops stored logs and configs when the schema version
        // changes and no migration exists.
        logEventStore = Room.databaseBuilder(context, LogEventStore::class.java, "AuthorizationClientLogs")
            .openHelperFactory(factory)
            .fallbackToDestructiveMigration()
            .build()

        setOfferingId(offeringId)
    }

    fun setOfferingId(offeringId: String) {
        // Runs asynchronously, so logConfig stays uninitialized until this finishes. Until then
        // getConfig() throws and insert() ignores events.
        launch {
            try {
                // Writes a row with default values first, then reads it back. If the write fails,
                // any row already stored is still read.
                insertOfferingLogConfig(offeringId)
            } catch (e: Exception) {
                Log.e("AuthorizationClientLogs", "LogEventQueue unable to retrieve remote config")
            }

            logEventStore.getOfferingLogConfig(offeringId)?.let { offeringLogConfig ->
                setConfig(
                    LogConfig().copy(
                        logUploadFlag = offeringLogConfig.logUploadFlag,
                        sendDeviceInfoFlag = offeringLogConfig.sendDeviceInfoFlag,
                        logLevel = Logger.LogLevel.valueOf(offeringLogConfig.logLevel),
                        throttlingPercentage = offeringLogConfig.throttlingPercentage
                    )
                )
            }

        }
    }

    fun setStore(store: LogEventStore) {
        // Replaces the store for all later operations. It does not set logConfig.
        this.logEventStore = store
    }

    fun getConfig(): LogConfig {
        return this.logConfig
    }

    fun setConfig(config: LogConfig) {
        this.logConfig = config
    }

    fun setLogEventQueueListener(listener: LogEventQueueListener) {
        this.logEventQueueListener = listener
    }

    internal suspend fun insertOfferingLogConfig(
        offeringId: String,
        lastSyncedWithServer: Long = System.currentTimeMillis(),
        logUploadFlag: Boolean = true,
        sendDeviceInfoFlag: Boolean = true,
        logLevel: String = Logger.LogLevel.INFO.name,
        throttlingPercentage: Double = 0.0,
    ) {
        logEventStore.insert(
            OfferingLogConfig(
                offeringId = offeringId,
                lastSyncedWithServer = lastSyncedWithServer,
                logUploadFlag = logUploadFlag,
                sendDeviceInfoFlag = sendDeviceInfoFlag,
                logLevel = logLevel,
                throttlingPercentage = throttlingPercentage
            )
        )
    }

    fun insert(logObject: Any) {
        insert(logEvent = LogEvent(logObject = logObject, databaseVersion = 1))
    }

    fun insert(logEvent: LogEvent) {
        if (!::logConfig.isInitialized) return

        // Events larger than maxItemSize or maxBatchSize are silently dropped. Every stored event
        // therefore fits in one batch.
        if (logEvent.logObjectSize <= logConfig.maxItemSize
            && logEvent.logObjectSize <= logConfig.maxBatchSize
        ) {
            launch {
                logEventStore.insert(logEvent)

                mutex.withLock {
                    // Dispatch early when another maximum-size item would not fit in storage
                    if (logEventStore.getLogEventStoreSize() + logConfig.maxItemSize >= logConfig.maxStorageSize) {
                        dispatchLogs()
                    }

                    // If storage is still full, drop the oldest logs
                    if (logEventStore.getLogEventStoreSize() >= logConfig.maxStorageSize) {
                        onStorageLimitExceeded()
                    }
                }
            }
        }
    }

    // Dispatches stored logs in batches no larger than maxBatchSize
    internal suspend fun dispatchLogs() {
        // Greedy batching in store order. Example with maxBatchSize 10 and sizes 4, 5, 3: 4 + 5 =
        // 9 fits, but adding 3 makes 12. So [4, 5] is sent and [3] starts the next batch, which is
        // sent after the loop.
        var currentTotalSize = 0
        var currentBatch = emptyList<LogEvent>()
        for (event in logEventStore.getAllLogEvents()) {
            if (currentTotalSize + event.logObjectSize <= this.logConfig.maxBatchSize) {
                currentTotalSize += event.logObjectSize
                currentBatch = currentBatch + event
            } else {
                dispatch(currentBatch)

                currentTotalSize = event.logObjectSize
                currentBatch = emptyList<LogEvent>() + event
            }
        }

        dispatch(currentBatch)
    }

    suspend fun dispatch(logsToDispatch: List<LogEvent>) {
        if (logsToDispatch.isNotEmpty()) {
            // Dispatching deletes the batch from the store and counts it as purged. Empty batches,
            // such as one closed before any event was added, are skipped.
            logEventStore.deleteLogEvents(logsToDispatch)
            this.purgedLogsStatistics.logsPurgedDueToDispatch += logsToDispatch.size

            onDispatchSuccess()
        }
    }

    /**
     * Deletes one row per pass until the store is below maxStorageSize, counting each deletion.
     */
    internal suspend fun onStorageLimitExceeded() {
        // Pop off oldest log until size < max Storage
        while (logEventStore.getLogEventStoreSize() >= this.logConfig.maxStorageSize) {
            logEventStore.deleteOldestLogEvent()
            purgedLogsStatistics.logsPurgedDueToStorage++
        }
    }

    fun onDispatchSuccess() {
        // Called once for each non-empty batch. Nothing is called if no listener has been set.
        logEventQueueListener?.let { listener ->
            listener.onDispatchSuccess()
        }
    }
}

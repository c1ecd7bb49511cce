/*
 * Wraps the log table DAO and the conversation service so LogManager can queue, count and upload
 * logs. sendQueuedLogs reads every stored row, converts each one to its protobuf form, posts them
 * all in one LogRequest and only then deletes those same rows.
 */
package com.intuit.conversation.v2.log

import com.intuit.conversation.v2.LogRequest
import com.intuit.conversation.v2.log.data.Log
import com.intuit.conversation.v2.log.network.toProtobuf
import com.intuit.conversation.v2.log.persistence.toDbEntity
import com.intuit.conversation.v2.log.persistence.toDomainModel
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.persistence.ConversationFrameworkDb
import com.intuit.conversation.v2.persistence.dao.LogDao
import com.intuit.conversation.v2.persistence.entity.LogEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class LogRepository(
        private val conversationService: ConversationService,
        conversationFrameworkDb: ConversationFrameworkDb
        ) {
    /**
     * Resolved from the database on first use rather than at construction.
     */
    private val logDao: LogDao by lazy { conversationFrameworkDb.logDao() }

    fun queueLog(log: Log): Completable {
        return logDao.insert(log.toDbEntity())
    }

    fun observeQueueCount(): Observable<Int> {
        return logDao.observeCount()
    }

    fun sendQueuedLogs(): Completable {
        // An empty table completes without a network call. Deletion is chained after the send, so
        // a failed send leaves the rows in place for the next attempt. Only the fetched rows are
        // deleted, so rows inserted during the send stay queued.
        return fetchLogs()
                .flatMapCompletable { logEntities ->
                    if (logEntities.isEmpty()) {
                        Completable.complete()
                    } else {
                        val protoLogs = logEntities.map { logEntity -> logEntity.toDomainModel().toProtobuf() }
                        sendLogsToService(protoLogs)
                                .andThen(
                                        deleteLogs(logEntities)
                                )
                    }
                }
    }

    private fun fetchLogs(): Single<List<LogEntity>> {
        return logDao.getAll()
    }

    private fun sendLogsToService(protoLogs: List<com.intuit.conversation.v2.Log>): Completable {
        val request = LogRequest
                .newBuilder()
                .addAllLogs(protoLogs)
                .build()
        // The response body is discarded; the caller sees only success or error.
        return conversationService.log(request)
                .ignoreElement()
                .doOnSubscribe {
                    Timber.d("Sending ${protoLogs.size} logs to service")
                }
    }

    private fun deleteLogs(logEntities: List<LogEntity>): Completable {
        return logDao.deleteAll(logEntities)
                .doOnSubscribe {
                    Timber.d("Deleting ${logEntities.size} logs from db")
                }
    }
}

/*
 * Builds log records from caller data, stores them in a local queue through LogRepository and
 * uploads that queue in batches. A count observer started in init asks for an upload once the
 * queue reaches MAX_LOG_COUNT, and callers may also ask directly. Every subscription is kept in
 * one CompositeDisposable so cleanUp can cancel it, and an AtomicBoolean keeps two uploads from
 * running at once.
 */
package com.intuit.conversation.v2.log

import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.common.minutes
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.retryWithBackoff
import com.intuit.conversation.v2.log.data.ConnectionType
import com.intuit.conversation.v2.log.data.Log
import com.intuit.conversation.v2.log.data.LogLevel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class LogManager(
        private val logRepository: LogRepository,
        private val schedulerProvider: SchedulerProvider
) {
    /**
     * Fields shared by the logs of one session; queueLog copies each of them into the Log it
     * builds.
     */
    data class CommonLogData(val userId: String,
                             val appId: String,
                             val appName: String,
                             val orgId: String,
                             val sessionId: String,
                             val appVersion: String,
                             val osVersion: String,
                             val sdkVersion: String,
                             val deviceModel: String,
                             val locale: String)

    /**
     * Holds the count observer and each in-flight insert and upload; finished ones remove
     * themselves, so it does not grow with every log.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * True while an upload chain is subscribed; set by compareAndSet and reset in doFinally.
     */
    private val sendingLogs = AtomicBoolean(false)

    init {
        initQueueCountObserver()
    }

    /**
     * Each count emission of 50 or more asks for an upload. For example, counts 50 and 51 make two
     * calls, but while the first upload runs the second is ignored by the sendingLogs guard.
     */
    private fun initQueueCountObserver() {
        logRepository.observeQueueCount()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribeBy(
                        onNext = {
                            if (it >= MAX_LOG_COUNT) {
                                scheduleSendingQueuedLogs()
                            }
                        },
                        onError = {
                            Timber.e(it, "Unable to observe logs")
                        }
                ).addTo(compositeDisposable)

    }

    fun queueLog(
            description: String,
            className: String,
            methodName: String,
            connectionType: ConnectionType,
            logLevel: LogLevel,
            extraData: Map<String, String>,
            commonLogData: CommonLogData
    ) {
        val log = Log(
                commonLogData.userId,
                commonLogData.appId,
                commonLogData.appName,
                commonLogData.orgId,
                commonLogData.sessionId,
                commonLogData.appVersion,
                commonLogData.osVersion,
                commonLogData.sdkVersion,
                commonLogData.deviceModel,
                commonLogData.locale,
                logLevel,
                Timestamp.now(),
                description,
                className,
                methodName,
                connectionType,
                extraData
        )
        // The disposable is captured on subscribe so doFinally can delete it from the composite
        // without disposing it; calling cleanUp before the insert finishes cancels it.
        var insertDisposable: Disposable? = null
        logRepository.queueLog(log)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .doFinally { insertDisposable?.let { compositeDisposable.delete(it) } }
                .doOnSubscribe {
                    insertDisposable = it
                    compositeDisposable.add(it)
                }
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Unable to add log: $log")
                        }
                )
    }

    fun scheduleSendingQueuedLogs() {
        // Only one caller wins the switch from false to true; the others return at once.
        if (sendingLogs.compareAndSet(false, true)) {
            Timber.d("Fulfilling request to send logs")
            var sendDisposable: Disposable? = null
            // retryWithBackoff gets a 2-minute initial delay converted to milliseconds and at most
            // 5 retries; onError sees only the final failure.
            logRepository
                    .sendQueuedLogs()
                    .retryWithBackoff(
                            initialDelayInMillis = SEND_LOGS_RETRY_INITIAL_DELAY_IN_MINUTES.minutes.inMilliseconds.longValue,
                            maxRetries = SEND_LOGS_RETRY_MAX,
                            scheduler = schedulerProvider.computation()
                    )
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.computation())
                    .doFinally {
                        // doFinally runs on completion, error or disposal, so the flag is freed in
                        // every case and a later trigger can upload again.
                        sendingLogs.set(false)
                        sendDisposable?.let { compositeDisposable.delete(it) }
                    }
                    .doOnSubscribe {
                        sendDisposable = it
                        compositeDisposable.add(it)
                    }
                    .subscribeBy(
                            onError = {
                                Timber.e(it, "Last attempt to send logs failed")
                            }
                    )
        }
    }

    fun cleanUp() {
        // Disposes everything, including the count observer from init, which nothing here
        // subscribes again.
        compositeDisposable.clear()
    }

    companion object {
        private const val MAX_LOG_COUNT = 50
        private const val SEND_LOGS_RETRY_MAX = 5
        private const val SEND_LOGS_RETRY_INITIAL_DELAY_IN_MINUTES = 2L
    }
}

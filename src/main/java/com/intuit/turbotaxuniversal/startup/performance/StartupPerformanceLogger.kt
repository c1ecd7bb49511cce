/*
 * Measures app startup timings by storing elapsed-realtime marks in a map and logging the
 * differences between them as performance metrics. Construction stores the Startup mark from the
 * caller-supplied start time, registers with EventBus, and collects the bootstrapper's status flow
 * on the given scope, which adds the bootstrap start and finish marks. While measuring, each newly
 * seen state-entered event from the state manager picks a log method by its identifier, and the
 * completion and failure paths end measuring. Measuring also ends on stop() or on any broadcast
 * delivered to this receiver; both unregister from EventBus and move to FINISHED.
 */
package com.intuit.turbotaxuniversal.startup.performance

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.mobile.bootstrap.Status
import com.intuit.turbotaxuniversal.appshell.utils.PerformanceMetricsLogMessage
import com.intuit.turbotaxuniversal.events.OnStateManagerEnteredStateEvent
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens for EventBus and Local Broadcast events to log startup performance.
 */
class StartupPerformanceLogger(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val bootstrapper: BootstrapperInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface,
    private val startElapsedTime: Long
) : BroadcastReceiver() {

    /**
     * UNSTARTED holds only until init runs, MEASURING is the only state in which onEvent logs, and
     * FINISHED is set by finishLogging and never left.
     */
    enum class State {
        UNSTARTED,
        MEASURING,
        FINISHED
    }

    // region State
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var state: State = State.UNSTARTED
    /**
     * Identifiers already handled, so a repeated entry into the same state is skipped and each
     * metric is logged at most once.
     */
    private val enteredStates: MutableSet<String> = mutableSetOf<String>()
    /**
     * Mark name to elapsed-realtime milliseconds; bootstrap marks are written by the collector on
     * the scope's dispatcher while onEvent reads on the main thread, so reads and writes can
     * overlap across threads.
     */
    private val timeMeasurements = ConcurrentHashMap<String, Long>()
    // endregion

    // region Constants

    companion object {
        const val LOG_TAG_TRACE = "StartupPerformanceLogger"
        const val LOG_TAG = "PerformanceMetrics"
        const val TIME_MARK_STARTUP = "Startup"
        // Name handed to codeDurationTracker, separate from the mark keys used in
        // timeMeasurements.
        private const val PREF_MARKER_BOOTSTRAP = "bootstrap"
        const val TIME_MARK_BOOTSTRAP_START = "Bootstrap Start"
        const val TIME_MARK_BOOTSTRAP_FINISHED = "Bootstrap Finished"
    }

    // endregion

    // region Constructor and Methods

    init {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        // Set before EventBus registration so an event delivered right after registering passes
        // the MEASURING check.
        state = State.MEASURING
        // Uses the caller's start time instead of now, so APP_START metrics include time before
        // this logger existed; the value must share SystemClock.elapsedRealtime's time base.
        logTimeForMark(TIME_MARK_STARTUP, startElapsedTime)
        EventBus.getDefault().register(this)
        // finishLogging does not cancel this collection, so bootstrap marks can still be recorded
        // after measuring ends.
        bootstrapper.statusEvent.onEach { s -> onBootstrapStatusEvent(s) }.launchIn(scope)
    }

    fun stop() {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        finishLogging()
    }

    /**
     * Only STARTED and FINISHED_CRITICAL record marks and other statuses are ignored; a repeated
     * STARTED overwrites the Bootstrap Start mark.
     */
    fun onBootstrapStatusEvent(status: Status) {
        if (status == Status.STARTED) {
            logTimeForMark(TIME_MARK_BOOTSTRAP_START)
            codeDurationTracker.startMarker(PREF_MARKER_BOOTSTRAP)
        } else if (status == Status.FINISHED_CRITICAL) {
            logTimeForMark(TIME_MARK_BOOTSTRAP_FINISHED)
            codeDurationTracker.stopMarker(PREF_MARKER_BOOTSTRAP)
        }
    }

    /**
     * Receiving state entered events from the state manager
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnStateManagerEnteredStateEvent) {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf("eventId" to event.identifier))
        // After finishLogging the state is FINISHED, so nothing more is logged even if an event
        // still arrives.
        if (state != State.MEASURING) return
        if (enteredStates.contains(event.identifier)) return

        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf("eventId" to event.identifier))
        enteredStates.add(event.identifier)

        val id = event.identifier
        // Only the bootstrap-start state logs without finishing; the failure state and every
        // completion state finish logging, so the first of them to arrive decides the final
        // metrics, and unknown identifiers are only recorded as seen.
        if (id == StartupPerformanceEvent.BootStrapStartEvent.identifier) {
            logAppStartToBootstrapStartTime()
        } else if (id == StartupPerformanceEvent.CarouselEvent.identifier) {
            logAppStartToCompleteTime()
        } else if (id == StartupPerformanceEvent.BootStrapFailedEvent.identifier) {
            logAppStartToFailureTime()
        } else if (id == StartupPerformanceEvent.ReturningUserEvent.identifier) {
            logAppStartToCompleteTime()
        } else if (id == StartupPerformanceEvent.SignInEvent.identifier) {
            logAppStartToCompleteTime()
        } else if (id == StartupPerformanceEvent.WebToAppEvent.identifier) {
            logAppStartToCompleteTime()
        } else if (id == StartupPerformanceEvent.NoneEvent.identifier) {
            logAppStartToCompleteTime()
        } else if (id == "SessionNotStartedState") {
            logAppStartToCompleteTime()
        }
    }

    fun logAppStartToBootstrapStartTime() {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        timeSinceMark(TIME_MARK_STARTUP)?.let { elapsedTimeMillis ->
            if (elapsedTimeMillis > 5000L) {
                // A delay above 5000 ms from startup to bootstrap start adds a warning trace
                // before the metric is logged.
                loggingDelegate.log(LogLevelType.warn, LOG_TAG_TRACE, mapOf())
            }

            loggingDelegate.log(
                LogLevelType.info, LOG_TAG,
                PerformanceMetricsLogMessage(
                    elapsedTimeMillis,
                    "APP_START_TO_BOOT_START",
                    PerformanceMetricsLogMessage.Category.AppStart
                ).buildMessage().toMap()
            )
        }
    }

    fun logAppStartToCompleteTime() {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        // Bootstrap duration is the finish mark minus the start mark, e.g. start 1200 and finish
        // 3400 give 2200 ms; it is skipped if either mark is missing.
        timeBetweenMarks(TIME_MARK_BOOTSTRAP_FINISHED, TIME_MARK_BOOTSTRAP_START)?.let { elapsedTimeMillis ->
            loggingDelegate.log(
                LogLevelType.info, LOG_TAG,
                PerformanceMetricsLogMessage(
                    elapsedTimeMillis,
                    "BOOT_START_TO_BOOT_FINISHED",
                    PerformanceMetricsLogMessage.Category.AppStart
                ).buildMessage().toMap()
            )
        }

        // Total from the Startup mark to now, e.g. Startup 500 and now 4100 give 3600 ms.
        timeSinceMark(TIME_MARK_STARTUP)?.let { elapsedTimeMillis ->
            loggingDelegate.log(
                LogLevelType.info, LOG_TAG,
                PerformanceMetricsLogMessage(
                    elapsedTimeMillis,
                    "APP_START_TO_LOAD_COMPLETE",
                    PerformanceMetricsLogMessage.Category.AppStart
                ).buildMessage().toMap()
            )
        }
        // Ends measuring so that a later completion state cannot log a second set of metrics.
        finishLogging()
    }

    fun logAppStartToFailureTime() {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        // If bootstrap never reported FINISHED_CRITICAL, the finish mark is missing and this
        // metric is skipped, leaving only the failure total.
        timeBetweenMarks(TIME_MARK_BOOTSTRAP_FINISHED, TIME_MARK_BOOTSTRAP_START)?.let { elapsedTimeMillis ->
            loggingDelegate.log(
                LogLevelType.info, LOG_TAG,
                PerformanceMetricsLogMessage(
                    elapsedTimeMillis,
                    "BOOT_START_TO_BOOT_FINISHED",
                    PerformanceMetricsLogMessage.Category.AppStart
                ).buildMessage().toMap()
            )
        }

        timeSinceMark(TIME_MARK_STARTUP)?.let { elapsedTimeMillis ->
            loggingDelegate.log(
                LogLevelType.info, LOG_TAG,
                PerformanceMetricsLogMessage(
                    elapsedTimeMillis,
                    "APP_START_TO_LOAD_FAILURE",
                    PerformanceMetricsLogMessage.Category.AppStart
                ).buildMessage().toMap()
            )
        }
        finishLogging()
    }

    // Any received broadcast ends the measuring
    override fun onReceive(context: Context, intent: Intent) {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())
        finishLogging()
    }

    private fun finishLogging() {
        loggingDelegate.log(LogLevelType.info, LOG_TAG_TRACE, mapOf())

        // Can run more than once, e.g. stop() after a completion state; EventBus unregistering a
        // subscriber that is not registered logs a warning rather than throwing.
        EventBus.getDefault().unregister(this)

        state = State.FINISHED
    }

    private fun logTimeForMark(mark: String, startElapsedTime: Long? = null) {
        // An explicit time wins, otherwise now in elapsed-realtime ms, which counts deep sleep and
        // ignores wall-clock changes; writing an existing mark overwrites it.
        timeMeasurements[mark] = startElapsedTime ?: SystemClock.elapsedRealtime()
    }

    private fun timeSinceMark(mark: String): Long? {
        timeMeasurements[mark]?.let {
            return SystemClock.elapsedRealtime() - it
        }
        return null
    }

    private fun timeBetweenMarks(endMark: String, startMark: String): Long? {
        // Needs both marks, e.g. with only Bootstrap Start recorded the result is null.
        timeMeasurements[startMark]?.let { start ->
            timeMeasurements[endMark]?.let { end ->
                return end - start
            }
        }
        return null
    }
    // endregion
}

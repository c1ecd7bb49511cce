/*
 * Measures how long app startup takes and logs the results as performance metric messages.
 * Construction stamps a "Startup" mark and subscribes this object to the default EventBus and to
 * four local broadcasts. Bootstrap Status events add further time marks, and entering certain
 * state-manager states turns the marks into logged durations. The first completion, the first
 * failure, a stop() call or any received broadcast sets the state to FINISHED and unregisters both
 * listeners. After that, no further events are measured.
 */
package com.intuit.turbotaxuniversal.startup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.turbotaxuniversal.appshell.utils.PerformanceMetricsLogMessage
import com.intuit.turbotax.mobile.bootstrap.Status
import com.intuit.turbotaxuniversal.events.OnStateManagerEnteredStateEvent
import com.intuit.turbotaxuniversal.logging.Logger

import java.util.Arrays

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  This is a helper class with the sole purpose of tracking the performance of how long it takes the app to load
 */
class StartupPerformanceLogger(private val context: Context) : BroadcastReceiver() {

    /**
     * LOG_TAG_TRACE tags the step-by-step trace lines and LOG_TAG tags the metric messages; the
     * TIME_MARK_* values are the keys used in timeMeasurements.
     */
    companion object {
        const val LOG_TAG_TRACE = "StartupPerformanceLogger"

        const val LOG_TAG = "PerformanceMetrics"

        const val TIME_MARK_STARTUP = "Startup"
        const val TIME_MARK_BOOTSTRAP_START = "Bootstrap Start"
        const val TIME_MARK_BOOTSTRAP_FINISHED = "Bootstrap Finished"
    }

    /**
     * Only MEASURING lets state-entry events through; init replaces UNSTARTED right away, and
     * FINISHED is final.
     */
    enum class State {
        UNSTARTED, MEASURING, FINISHED
    }

    private var state = State.UNSTARTED
    /**
     * Identifiers already handled, so a state that is entered again is never measured twice.
     */
    private val enteredStates = mutableSetOf<String>()
    /**
     * Maps a mark name to the elapsedRealtime milliseconds at which it was recorded; recording the
     * same mark again overwrites the earlier time.
     */
    private val timeMeasurements = mutableMapOf<String, Long>()
    /**
     * Assigned only in registerEventListeners, which init calls, so unregisterEventListeners can
     * rely on it being set.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Ends measuring from outside, with the same effect as a completed startup.
     */
    fun stop() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "stop()")
        finishLogging()
    }

    /**
     * The order matters: state becomes MEASURING and the startup mark is stored before the
     * listeners are registered, so any event that arrives is measured against an existing startup
     * mark.
     */
    init {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "init()")
        state = State.MEASURING
        logTimeForMark(TIME_MARK_STARTUP)
        registerEventListeners()
    }


    /**
     * Only records timestamps and does not check state; once finishLogging runs, this object is
     * unregistered and no more events arrive. Status values other than STARTED and
     * FINISHED_CRITICAL are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(status: Status) {
        when (status) {
            Status.STARTED -> logTimeForMark(TIME_MARK_BOOTSTRAP_START)
            Status.FINISHED_CRITICAL -> logTimeForMark(TIME_MARK_BOOTSTRAP_FINISHED)
            else -> {
                // IGNORE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnStateManagerEnteredStateEvent) {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "onEvent(${event.identifier})")
        // Events are dropped unless measuring is in progress, for example after a failure has
        // already been logged.
        if (state != State.MEASURING) {
            return
        }

        if (enteredStates.contains(event.identifier)) {
            return
        }
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "onEvent when(${event.identifier})")
        enteredStates.add(event.identifier)
        // An identifier that is not listed here is still added to enteredStates but logs nothing;
        // for example, a first "CAROUSEL" entry logs the completion times and ends measuring.
        when (event.identifier) {
            "WaitingForBootstrapToComplete" -> logAppStartToBootstrapStartTime()

            "RETURNING_USER", "DEEP_LINK_WELCOME_SCREEN", "SessionNotStartedState", "CAROUSEL" ->
                logAppStartToCompleteTime()

            "BootStrapFailedState" -> logAppStartToFailureTime()
        }
    }


    /**
     * Logs the time it took the app to start until bootstrap started
     */
    fun logAppStartToBootstrapStartTime() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "logAppStartToBootstrapStartTime()")
        // Null only if the startup mark is missing, and init always sets it.
        val startupTime = timeSinceMark(TIME_MARK_STARTUP) ?: return

        // Slow startups also log the current stack trace
        if (startupTime > 5000) {
            Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, Arrays.toString(Thread.currentThread().stackTrace))
        }

        Logger.i(Logger.Type.ALL, LOG_TAG,"",PerformanceMetricsLogMessage(startupTime, "APP_START_TO_BOOT_START",
            PerformanceMetricsLogMessage.Category.AppStart).buildMessage())
    }

    /**
     * Logs how long it took to go from bootstrap begin to bootstrap finish + initial state the app started on
     */
    fun logAppStartToCompleteTime() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "logAppStartToCompleteTime()")
        // Logged only when both bootstrap marks exist; for example, a start at 1200 and a finish
        // at 3400 gives 2200 ms. It is skipped if FINISHED_CRITICAL was never seen.
        timeBetweenMarks(TIME_MARK_BOOTSTRAP_FINISHED, TIME_MARK_BOOTSTRAP_START)?.also {
            Logger.i(Logger.Type.ALL, LOG_TAG,"",PerformanceMetricsLogMessage(it, "BOOT_START_TO_BOOT_FINISHED",
                    PerformanceMetricsLogMessage.Category.AppStart).buildMessage())
        }

        // Total time from construction of this logger until now.
        timeSinceMark(TIME_MARK_STARTUP)?.also {
            Logger.i(Logger.Type.ALL, LOG_TAG,"",PerformanceMetricsLogMessage(it, "APP_START_TO_LOAD_COMPLETE",
                    PerformanceMetricsLogMessage.Category.AppStart).buildMessage())
        }
        // We are finished with the bootstrapping, no other state changes matter,
        // don't bother tracking
        finishLogging()
    }

    /**
     * Logs how long it took the app to get from startup to bootstrap failed state
     */
    fun logAppStartToFailureTime() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "logAppStartToFailureTime()")
        // Skipped when no FINISHED_CRITICAL status was recorded, which leaves the end mark
        // missing.
        timeBetweenMarks(TIME_MARK_BOOTSTRAP_FINISHED, TIME_MARK_BOOTSTRAP_START)?.also {
            Logger.i(Logger.Type.ALL, LOG_TAG,"",PerformanceMetricsLogMessage(it, "BOOT_START_TO_BOOT_FINISHED",
                    PerformanceMetricsLogMessage.Category.AppStart).buildMessage())
        }

        timeSinceMark(TIME_MARK_STARTUP)?.also {
            Logger.i(Logger.Type.ALL, LOG_TAG,"",PerformanceMetricsLogMessage(it, "APP_START_TO_LOAD_FAILURE",
                    PerformanceMetricsLogMessage.Category.AppStart).buildMessage())
        }
        // We are finished with the bootstrapping, no other state changes matter,
        // don't bother tracking
        finishLogging()
    }


    /**
     * Events we are listening for here are screen lock and fingerprint events, once we receive those
     * we should no longer be processing/tracking startup events
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The intent is not inspected, so each of the four registered actions ends measuring in
        // the same way.
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "onReceive()")

        finishLogging()
    }




    /**
     * Reached from stop, onReceive and both terminal state handlers; state becomes FINISHED before
     * the listeners are removed.
     */
    private fun finishLogging() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "finishLogging()")
        state = State.FINISHED
        unregisterEventListeners()
    }

    private fun registerEventListeners() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "registerEventListeners()")
        // Registration makes both onEvent methods receive posts on the default bus.
        EventBus.getDefault().register(this)
        localBroadcastManager = LocalBroadcastManager.getInstance(context).apply {
            // The same receiver is registered once for each action string.
            registerReceiver(this@StartupPerformanceLogger, IntentFilter("ACTION_SCREEN_LOCK_CHALLENGE_PASSED"))
            registerReceiver(this@StartupPerformanceLogger, IntentFilter("ACTION_SCREEN_LOCK_FAILURE_SIGN_OUT"))
            registerReceiver(this@StartupPerformanceLogger, IntentFilter("ACTION_FINGERPRINT_CHALLENGE_PASSED"))
            registerReceiver(this@StartupPerformanceLogger, IntentFilter("ACTION_FINGERPRINT_FAILURE_SIGN_OUT"))
        }
    }

    private fun unregisterEventListeners() {
        Logger.i(Logger.Type.ALL, LOG_TAG_TRACE, "unregisterEventListeners()")
        EventBus.getDefault().unregister(this)
        // This removes every filter that was registered for this receiver.
        localBroadcastManager.unregisterReceiver(this)
    }

    private fun logTimeForMark(mark: String) {
        // elapsedRealtime keeps counting through deep sleep and is not affected by wall-clock
        // changes, so the differences between marks stay consistent.
        timeMeasurements[mark] = SystemClock.elapsedRealtime()
    }

    private fun timeSinceMark(mark: String): Long? {
        // For example, a mark at 1000 read when the clock is at 4500 gives 3500 ms.
        return timeMeasurements[mark]?.let { SystemClock.elapsedRealtime() - it }
    }

    private fun timeBetweenMarks(endMark: String, startMark: String): Long? {
        // The start mark is looked up first and the result is end minus start; if either mark is
        // absent, the result is null.
        timeMeasurements[startMark]?.also { start -> return timeMeasurements[endMark]?.let { it - start } }
        return null
    }


}

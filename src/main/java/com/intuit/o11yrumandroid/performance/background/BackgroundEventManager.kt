/*
 * Classifies each return to the foreground as a warm or hot start and reports it to registered
 * listeners, and attaches frame-metric recording to each resumed screen. Activity callbacks store
 * timestamps and append entries to activityStateLog, while the process-level observer appends
 * AppStarted and, on app stop, clears the log down to a single AppStopped. When an activity
 * resumes after a pause, notifyStartupTime matches the tail of the log against the warm and hot
 * patterns, picks the matching timestamp, notifies listeners and resets the timestamps.
 * getInstance must run before any resume or pause callback, since those read the lateinit
 * configuration and choreograph.
 */
package com.intuit.o11yrumandroid.performance.background

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Choreographer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import com.intuit.o11yrumandroid.performance.util.Logger
import com.intuit.o11yrumandroid.performance.vital.Choreograph
import java.util.Date

object BackgroundEventManager: Application.ActivityLifecycleCallbacks{
    /**
     * Listeners are called in registration order, and a listener added twice is called twice.
     */
    private val listenersList : MutableList<LifeCycleStateListener> = mutableListOf()
    private lateinit var rumPerformanceConfiguration: RumPerformanceConfiguration
    private lateinit var choreograph: Choreograph
    /**
     * Set on every pause, so the first resume after launch skips startup reporting because no
     * pause has happened yet.
     */
    private var isPaused = false
    /**
     * Epoch milliseconds of the most recent create and start callbacks, reset to 0 after each
     * report.
     */
    private var onCreatedStartTime = 0.toLong()
    private var onStartStartTime = 0.toLong()
    private var endTime = 0.toLong()
    /**
     * Copies of the classification and timestamps, taken when a startup check runs.
     */
    internal var lastKnownStartUpState : StartupState = StartupState.UNDEFINED
    internal var lastKnownOnCreatedStartTime : Long = 0L
    internal var lastKnownOnStartStartTime : Long = 0L
    val appLifecycleOwner = AppLifecycleObserver()
    private const val TAG = "BackgroundEventManager"
    /**
     * Shared by the activity callbacks and the process observer, and read by the warm and hot
     * checks.
     */
    val activityStateLog = mutableListOf<LogEntry>()

    class AppLifecycleObserver: DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            activityStateLog.add(LogEntry.AppStarted)
        }

        override fun onStop(owner: LifecycleOwner) {
            // Clearing before adding leaves exactly one AppStopped at index 0, so the log only
            // describes the current return to the foreground.
            activityStateLog.clear()
            activityStateLog.add(LogEntry.AppStopped)
        }
    }

    /**
     * Registers the process observer and the activity callbacks and fills the lateinit fields, so
     * it has to be called before the first activity resume or pause.
     */
    fun getInstance(application: Application, rumPerformanceConfiguration:RumPerformanceConfiguration) : BackgroundEventManager {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        application.registerActivityLifecycleCallbacks(BackgroundEventManager)
        BackgroundEventManager.rumPerformanceConfiguration = rumPerformanceConfiguration
        choreograph = Choreograph(rumPerformanceConfiguration)
        return BackgroundEventManager
    }

    fun registerListener(listener: LifeCycleStateListener) {
        listenersList.add(listener)
    }

    fun unRegisterListener(listener: LifeCycleStateListener) {
        listenersList.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.onCreatedStartTime = System.currentTimeMillis()
        activityStateLog.add(LogEntry.ActivityCreated(activity::class.java))
    }

    override fun onActivityStarted(activity: Activity) {
        this.onStartStartTime = System.currentTimeMillis()
        activityStateLog.add(LogEntry.ActivityStarted(activity::class.java))
    }

    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume that follows a pause, including switches between activities, and
        // the log patterns decide whether a startup is reported.
        if(isPaused) {
            Logger.logToLocal(
                TAG,
                "onActivityResumed Activity is back to foreground"
            )
            for (listener in listenersList) {
                listener.cameToForeground()
            }
            notifyStartupTime(activity)
            isPaused = false
        }

        // The callback is removed again in onActivityPaused, and an activity class without a
        // canonical name records under an empty screen name.
        if (rumPerformanceConfiguration.enableFrameMetric) {
            Choreographer.getInstance().postFrameCallback(choreograph)
            choreograph.startRecordingWithScreenName(activity::class.java.canonicalName ?: "")
        }
    }

    private fun notifyStartupTime(activity: Activity) {
        for (listener in listenersList) {
            // An UNDEFINED result is not reported, but it still overwrites lastKnownStartUpState
            // below.
            val startedActivityStartupState = getStartupStateForStartedActivity(activity::class.java)
            if (startedActivityStartupState != StartupState.UNDEFINED) {
                listener.startupStateAndTime(startedActivityStartupState,
                        Date(getStartupTimeDependingOnStartupState(startedActivityStartupState)),
                    Date(System.currentTimeMillis()))
            }
            lastKnownStartUpState = startedActivityStartupState
            lastKnownOnStartStartTime = onStartStartTime
            lastKnownOnCreatedStartTime = onCreatedStartTime
        }
        // Resetting the timestamps keeps them from being used for a later startup.
        onStartStartTime = 0.toLong()
        onCreatedStartTime = 0.toLong()
        endTime = 0.toLong()
    }

    /**
     * A hot start uses the onStart time because the activity was not recreated, and a warm start
     * uses the onCreate time. Long.MIN_VALUE is never sent to listeners, because notifyStartupTime
     * skips UNDEFINED and the classifier only returns WARM, HOT or UNDEFINED.
     */
    internal fun getStartupTimeDependingOnStartupState(startupState: StartupState): Long {
        return when (startupState) {
            StartupState.HOT -> onStartStartTime
            StartupState.WARM -> onCreatedStartTime
            else -> Long.MIN_VALUE
        }
    }

    /**
     * Every activity pause counts as going to the background, including moves between activities.
     */
    override fun onActivityPaused(activity: Activity) {
        Logger.logToLocal(TAG, "onActivityPaused Activity went to background")
        for (listener in listenersList) {
            listener.wentToBackground()
        }
        if (rumPerformanceConfiguration.enableFrameMetric) {
            Choreographer.getInstance().removeFrameCallback(choreograph)
            choreograph.stopTimer()
        }
        isPaused = true
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityStateLog.add(LogEntry.ActivityStopped(activity::class.java))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    interface LifeCycleStateListener {
        fun startupStateAndTime(startupState: StartupState, startTime: Date, endTime: Date)

        fun cameToForeground()

        fun wentToBackground()
    }

    internal fun getStartupStateForStartedActivity(activityClass: Class<out Activity>): StartupState {
        return when {

            // The warm check runs first because its pattern includes a created entry, which the
            // hot check rules out.
            isWarmStartForStartedActivity(activityClass) -> {
                StartupState.WARM
            }
            isHotStartForStartedActivity(activityClass) -> {
                StartupState.HOT
            }
            else -> {
                StartupState.UNDEFINED
            }
        }
    }

    private fun entriesSinceLastAppStopped(): List<LogEntry> {
        // Example: for [AppStopped, ActivityStarted(Main), AppStarted] the index is 0, so the
        // result is [ActivityStarted(Main), AppStarted].
        val lastIndexOfAppStopped = activityStateLog.indexOfLast { it is LogEntry.AppStopped }
        return if (lastIndexOfAppStopped == -1) {
            activityStateLog.toList()
        } else {
            activityStateLog.subList(lastIndexOfAppStopped+1, activityStateLog.size).toList()
        }
    }

    fun isWarmStartForStartedActivity(activityClass: Class<out Activity>): Boolean {
        return when {
            !activityStateLog.contains(LogEntry.AppStopped) -> {
                false
            }
            else -> {
                val entriesSinceLastAppStopped = entriesSinceLastAppStopped()
                val lastThreeEntries = entriesSinceLastAppStopped.takeLast(3)
                // Example: [AppStopped, ActivityCreated(Main), ActivityStarted(Main), AppStarted]
                // matches for Main, giving WARM.
                lastThreeEntries == listOf(LogEntry.ActivityCreated(activityClass),
                    LogEntry.ActivityStarted(activityClass), LogEntry.AppStarted)
            }
        }
    }

    fun isHotStartForStartedActivity(activityClass: Class<out Activity>): Boolean {
        return when {
            !activityStateLog.contains(LogEntry.AppStopped) -> {
                false
            }
            else -> {
                val entriesSinceLastAppStopped = entriesSinceLastAppStopped()
                val lastTwoEntries = entriesSinceLastAppStopped.takeLast(2)
                // Example: [AppStopped, ActivityStarted(Main), AppStarted] with no created entry
                // for Main gives HOT.
                !entriesSinceLastAppStopped.contains(LogEntry.ActivityCreated(activityClass))
                        && lastTwoEntries == listOf(
                    LogEntry.ActivityStarted(activityClass),
                    LogEntry.AppStarted)
            }
        }
    }
}

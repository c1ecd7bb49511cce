/*
 * Base activity that times each lifecycle phase as a performance metric. Every lifecycle callback
 * calls setActivityState after its super call. That method ends the timer of the phase being left,
 * stores the new phase in activityState, then starts a timer named after it. Timers are started
 * and ended through BaseMetricUtils only while sandbox is set, and onCreate reads it from the
 * launching intent's extras. mWidgetInfo is passed into every event, so setWidgetInfo should run
 * before the phases it should label.
 */
package com.intuit.appshellwidgetinterface.widget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.Enum.ActivityState
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils
import java.util.HashMap
import timber.log.Timber

open class BaseNativeActivity : AppCompatActivity() {

    /**
     * Used both as the log tag and as the nativeWidgetType value sent with each ended timer.
     */
    private val TAG = "BaseNativeActivity"

    open var sandbox: ISandbox? = null
    open var activityState = ActivityState()
    open var mWidgetInfo =
        IContextDelegate.WidgetInfo(null, null)
    open var mAssetInfo =
        IContextDelegate.AssetInfo(null, null)

    /**
     * The track methods index this by ordinal to turn a state into its action name.
     */
    open val mStates = ActivityState.State.values()

    // Returns an empty map; subclasses supply their own tracking context
    open fun getTrackingContext(): Map<String, Any> {
        return HashMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sandbox arrives as a binder under the custom_sandbox key; when it is absent, any
        // sandbox already assigned is kept.
        val wrapper = intent.extras?.getBinder("custom_sandbox") as SandboxBinderWrapper?
        sandbox = wrapper?.data ?: sandbox
        setActivityState(ActivityState.State.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        setActivityState(ActivityState.State.ON_START)
    }

    override fun onResume() {
        super.onResume()
        setActivityState(ActivityState.State.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        setActivityState(ActivityState.State.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        setActivityState(ActivityState.State.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        setActivityState(ActivityState.State.ON_DESTROY)
    }

    override fun onRestart() {
        super.onRestart()
        setActivityState(ActivityState.State.ON_RESTART)
    }

    /**
     * Ends the ON_DESTROY timer, which setActivityState never ends because no tracked callback
     * follows onDestroy; it acts only once onDestroy has recorded that state.
     */
    protected open fun onDestroyActivity() {
        if (activityState.isOnDestroy) {
            trackActionEnd(ActivityState.State.ON_DESTROY)
        }
    }

    open fun setWidgetInfo(widgetId: String, widgetVersion: String) {
        mWidgetInfo.widgetId = widgetId
        mWidgetInfo.widgetVersion = widgetVersion
    }

    open fun setAssetInfo(assetInfo: IContextDelegate.AssetInfo) {
        mAssetInfo.assetId = assetInfo.assetId
        mAssetInfo.assetAlias = assetInfo.assetAlias
    }

    /**
     * Changes the recorded state without ending or starting any timer, so it decides which timer
     * the next lifecycle callback closes.
     */
    open fun setState(state: ActivityState.State) {
        this.activityState.state = state
    }

    /**
     * Pairs each incoming state with the phase it follows and ends that phase's timer: ON_START
     * after ON_CREATE ends ON_CREATE, and after ON_RESTART ends ON_RESTART. A state that arrives
     * after an unmatched predecessor ends nothing, and that older timer stays open.
     */
    private fun setActivityState(state: ActivityState.State) {
        when (state) {
            ActivityState.State.ON_START -> {
                if (activityState.isOnCreate) {
                    trackActionEnd(ActivityState.State.ON_CREATE)
                } else if (activityState.isOnRestart) {
                    trackActionEnd(ActivityState.State.ON_RESTART)
                } else if (activityState.isOnStop) {
                    trackActionEnd(ActivityState.State.ON_STOP)
                }
            }

            ActivityState.State.ON_RESUME -> {
                if (activityState.isOnStart) {
                    trackActionEnd(ActivityState.State.ON_START)
                } else if (activityState.isOnPause) {
                    trackActionEnd(ActivityState.State.ON_PAUSE)
                }
            }
            ActivityState.State.ON_PAUSE -> {
                if (activityState.isOnResume) {
                    trackActionEnd(ActivityState.State.ON_RESUME)
                }
            }
            ActivityState.State.ON_STOP -> {
                if (activityState.isOnPause) {
                    trackActionEnd(ActivityState.State.ON_PAUSE)
                }
            }
            // ON_CREATE only ends something here if the recorded state is already ON_STOP.
            ActivityState.State.ON_DESTROY, ActivityState.State.ON_CREATE, ActivityState.State.ON_RESTART -> {
                if (activityState.isOnStop) {
                    trackActionEnd(ActivityState.State.ON_STOP)
                }
            }
            else -> {
            }
        }
        // The state must be stored after the checks above, which read the previous state, and
        // before the new timer starts.
        activityState.state = state
        trackActionStart(state)
    }

    protected open fun trackActionStart(state: ActivityState.State) {
        try {
            // mStates[state.ordinal] is the same enum entry; its toString() gives the event name.
            val actionName: String = mStates[state.ordinal].toString()

            // Without a sandbox no timer starts, matching trackActionEnd, which also skips
            // publishing.
            if (sandbox != null) {
                val startEvent = BaseMetricUtils.createEvent(actionName, mWidgetInfo)
                BaseMetricUtils.startPerformanceTimer(startEvent)
            }
        } catch (e: java.lang.Exception) {
            // Errors are logged and swallowed so a metrics failure does not escape a lifecycle
            // callback.
            Timber.tag(TAG).i("BaseNativeActivity trackActionStart error: " + e.fillInStackTrace())
        }
    }

    protected open fun trackActionEnd(state: ActivityState.State) {
        try {
            val stopActionName: String = mStates[state.ordinal].toString()

            if (sandbox != null) {
                if (!stopActionName.isBlank()) {
                    val stopEvent = BaseMetricUtils.createEvent(stopActionName, mWidgetInfo)
                    val performanceTimerMetadata = HashMap<String, String>()
                    performanceTimerMetadata["nativeWidgetType"] = TAG

                    // Ends the timer for the same action name and publishes it through the sandbox
                    // with the nativeWidgetType metadata.
                    BaseMetricUtils.endPerformanceTimerWithPublishAndLog(stopEvent, performanceTimerMetadata, sandbox)
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.tag(TAG).i("BaseNativeActivity trackActionEnd error: " + e.fillInStackTrace())
        }
    }

}

/*
 * Base dialog fragment that times each fragment lifecycle phase, from attach to detach, as a
 * performance metric. Each overridden callback calls setDialogFragmentState, which ends the timer
 * of the phase being left, stores the new phase in dialogFragmentState and starts a timer for it.
 * The sandbox is read from the fragment arguments in onAttach, the first tracked callback. Timers
 * start whether or not the sandbox is set, but they are only ended and published while it is
 * non-null. mWidgetInfo labels every event, so setWidgetInfo should run before the phases it
 * should describe.
 */
package com.intuit.appshellwidgetinterface.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.intuit.appshellwidgetinterface.Enum.FragmentState
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils
import timber.log.Timber

open class BaseNativeDialogFragment : DialogFragment() {

    companion object {
        /**
         * Sent as the nativeWidgetType metadata value with each ended timer.
         */
        private const val TAG = "BaseNativeDialogFrag"
    }

    /**
     * Holds only the most recent phase; the isOn checks in setDialogFragmentState read it before
     * it is overwritten.
     */
    private var dialogFragmentState = FragmentState()
    open var sandbox: ISandbox? = null
    open var mWidgetInfo =
        IContextDelegate.WidgetInfo(null, null)
    open var mAssetInfo =
        IContextDelegate.AssetInfo(null, null)

    /**
     * Looked up by ordinal to name each event; because it is a var, a replacement array changes
     * which names the ordinals map to.
     */
    open var mStates = FragmentState.State.values()

    // Returns an empty map; subclasses supply their own tracking context
    open fun getTrackingContext(): Map<String, Any> {
        return HashMap()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? turns a missing or differently typed binder into null, which keeps any sandbox
        // already assigned.
        val wrapper = arguments?.getBinder("custom_sandbox") as? SandboxBinderWrapper
        sandbox = wrapper?.data ?: sandbox
        setDialogFragmentState(FragmentState.State.ON_ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogFragmentState(FragmentState.State.ON_CREATE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recorded before super, so this phase's timer covers building the dialog.
        setDialogFragmentState(FragmentState.State.ON_CREATE_DIALOG)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recorded before super, so this phase's timer covers creating the view.
        setDialogFragmentState(FragmentState.State.ON_CREATE_VIEW)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDialogFragmentState(FragmentState.State.ON_ACTIVITY_CREATED)
    }

    override fun onStart() {
        super.onStart()
        setDialogFragmentState(FragmentState.State.ON_START)
    }

    override fun onResume() {
        super.onResume()
        setDialogFragmentState(FragmentState.State.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        setDialogFragmentState(FragmentState.State.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        setDialogFragmentState(FragmentState.State.ON_STOP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setDialogFragmentState(FragmentState.State.ON_DESTROY_VIEW)
    }

    override fun onDestroy() {
        super.onDestroy()
        setDialogFragmentState(FragmentState.State.ON_DESTROY)
    }

    override fun onDetach() {
        super.onDetach()
        setDialogFragmentState(FragmentState.State.ON_DETACH)
    }

    /**
     * Ends the ON_DETACH timer, which setDialogFragmentState never ends because no tracked phase
     * follows onDetach.
     */
    protected open fun onDetachDialogFragment(){
        if(dialogFragmentState.isOnDetach)
            trackActionEnd(FragmentState.State.ON_DETACH)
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
     * Traced through a first showing in the order the callbacks are listed: ON_CREATE ends
     * ON_ATTACH, ON_CREATE_DIALOG ends ON_CREATE, ON_CREATE_VIEW ends ON_CREATE_DIALOG,
     * ON_ACTIVITY_CREATED ends ON_CREATE_VIEW, ON_START ends ON_ACTIVITY_CREATED and ON_RESUME
     * ends ON_START.
     */
    private fun setDialogFragmentState(state: FragmentState.State) {
        when (state) {
            FragmentState.State.ON_CREATE -> {
                if(dialogFragmentState.isOnAttach)
                    trackActionEnd(FragmentState.State.ON_ATTACH)
            }
            FragmentState.State.ON_CREATE_DIALOG -> {
                if(dialogFragmentState.isOnCreate)
                    trackActionEnd(FragmentState.State.ON_CREATE)
            }
            // Unlike the if-else chain in the activity base, these ifs are independent, so every
            // check that holds ends its timer. ON_CREATE is closed here when onCreateView follows
            // onCreate directly, and ON_DESTROY_VIEW when a destroyed view is rebuilt.
            FragmentState.State.ON_CREATE_VIEW -> {
                if(dialogFragmentState.isOnCreateDialog)
                   trackActionEnd(FragmentState.State.ON_CREATE_DIALOG)
                if(dialogFragmentState.isOnCreate)
                   trackActionEnd(FragmentState.State.ON_CREATE)
                if(dialogFragmentState.isOnDestroyView)
                    trackActionEnd(FragmentState.State.ON_DESTROY_VIEW)
            }
            FragmentState.State.ON_ACTIVITY_CREATED -> {
                if(dialogFragmentState.isOnCreateView)
                    trackActionEnd(FragmentState.State.ON_CREATE_VIEW)
            }
            // ON_STOP covers starting again after a stop; ON_ACTIVITY_CREATED covers the first
            // start.
            FragmentState.State.ON_START -> {
                if(dialogFragmentState.isOnStop)
                   trackActionEnd(FragmentState.State.ON_STOP)
                if(dialogFragmentState.isOnActivityCreated)
                   trackActionEnd(FragmentState.State.ON_ACTIVITY_CREATED)
            }
            // ON_PAUSE covers resuming after a pause; ON_START covers the first resume.
            FragmentState.State.ON_RESUME -> {
                if(dialogFragmentState.isOnPause)
                   trackActionEnd(FragmentState.State.ON_PAUSE)
                if(dialogFragmentState.isOnStart)
                   trackActionEnd(FragmentState.State.ON_START)
            }
            FragmentState.State.ON_PAUSE -> {
                if(dialogFragmentState.isOnResume)
                   trackActionEnd(FragmentState.State.ON_RESUME)
            }
            FragmentState.State.ON_STOP -> {
                if(dialogFragmentState.isOnPause)
                   trackActionEnd(FragmentState.State.ON_PAUSE)
            }
            // A stop followed by view destruction closes the ON_STOP timer here rather than in
            // ON_START.
            FragmentState.State.ON_DESTROY_VIEW -> {
                if(dialogFragmentState.isOnStop)
                   trackActionEnd(FragmentState.State.ON_STOP)
            }
            FragmentState.State.ON_DESTROY -> {
                if(dialogFragmentState.isOnDestroyView)
                    trackActionEnd(FragmentState.State.ON_DESTROY_VIEW)
            }
            FragmentState.State.ON_DETACH -> {
                if (dialogFragmentState.isOnDestroy)
                    trackActionEnd(FragmentState.State.ON_DESTROY)
            }
            else -> {
            }
        }
        // Stored after the checks, which need the previous phase, and before the new timer starts.
        dialogFragmentState.state = state
        trackActionStart(state)
    }


    protected open fun trackActionStart(state: FragmentState.State) {
        try {
            // The entry at this ordinal in mStates supplies the event name through its toString().
            val stopActionName: String = mStates[state.ordinal].toString()

            // Unlike trackActionEnd, this does not check sandbox, so timers start even before one
            // is set.
            val startEvent = BaseMetricUtils.createEvent(stopActionName, mWidgetInfo)
            BaseMetricUtils.startPerformanceTimer(startEvent)
        } catch (e: java.lang.Exception) {
            // Errors are logged at error level and swallowed so they do not escape the lifecycle
            // callback.
            Timber.e( "BaseNativeDialogFragment trackActionStart error: " + e.fillInStackTrace())
        }
    }

    protected open fun trackActionEnd(state: FragmentState.State) {
        try {
            val stopActionName: String = mStates[state.ordinal].toString()

            // Only with a sandbox is the timer ended and published, with metadata marking the
            // event with this class's TAG.
            if (sandbox != null) {
                val stopEvent = BaseMetricUtils.createEvent(stopActionName, mWidgetInfo)
                val performanceTimerMetadata = mutableMapOf<String, String>()
                performanceTimerMetadata["nativeWidgetType"] = TAG

                BaseMetricUtils.endPerformanceTimerWithPublishAndLog(stopEvent, performanceTimerMetadata, sandbox)
            }

        } catch (e: java.lang.Exception) {
            Timber.e( "BaseNativeDialogFragment trackActionEnd error: " + e.fillInStackTrace())
        }
    }

}

/*
 * Wraps each fragment lifecycle callback so that entering a step starts a performance timer and
 * the next expected step ends the previous one's timer. Every callback funnels into
 * setFragmentState, which ends the prior step's timer by checking the flags on the shared
 * fragmentState, records the new state and starts the new timer. Timers are keyed by an event
 * built from mStates and mWidgetInfo. End timers are published only once onAttach or a subclass
 * has supplied a sandbox, so setWidgetInfo and setAssetInfo should run before the callbacks whose
 * events should carry that data.
 */
package com.intuit.appshellwidgetinterface.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.Enum.FragmentState
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils

import timber.log.Timber

@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate", "unused", "WeakerAccess")
open class BaseNativeFragment:Fragment() {

    open var sandbox: ISandbox? = null
    /**
     * Used both as the logging tag and as the nativeWidgetType value sent with every published end
     * metric.
     */
    private val TAG = "BaseNativeFragment"
    /**
     * Holds the last lifecycle step entered; setFragmentState reads it to decide which timer to
     * end.
     */
    private var fragmentState = FragmentState()

    open var mWidgetInfo = IContextDelegate.WidgetInfo(null, null)
    open var mAssetInfo = IContextDelegate.AssetInfo(null, null)
    /**
     * Indexed by a state's ordinal to name the metric action; by default entry N is the state
     * itself, so ON_RESUME maps to "ON_RESUME" unless a subclass replaces the array.
     */
    open var mStates = FragmentState.State.values()

    open fun getTrackingContext(): Map<String,Any>{

        return HashMap<String, Any>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument or a binder of another type yields null, and the existing sandbox is
        // kept.
        val sandboxBinderWrapper = arguments?.getBinder("custom_sandbox") as? SandboxBinderWrapper
        sandbox = sandboxBinderWrapper?.data ?: sandbox
        setFragmentState(FragmentState.State.ON_ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentState(FragmentState.State.ON_CREATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recorded before super so the creation timer ends as soon as view creation begins.
        setFragmentState(FragmentState.State.ON_CREATE_VIEW)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setFragmentState(FragmentState.State.ON_ACTIVITY_CREATED)
    }

    override fun onStart() {
        super.onStart()
        setFragmentState(FragmentState.State.ON_START)
    }

    override fun onResume() {
        super.onResume()
        setFragmentState(FragmentState.State.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        setFragmentState(FragmentState.State.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        setFragmentState(FragmentState.State.ON_STOP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setFragmentState(FragmentState.State.ON_DESTROY_VIEW)
    }

    override fun onDestroy() {
        super.onDestroy()
        setFragmentState(FragmentState.State.ON_DESTROY)
    }

    override fun onDetach() {
        super.onDetach()
        setFragmentState(FragmentState.State.ON_DETACH)
    }

    protected open fun onDetachFragment() {

        // ON_DETACH action is finished if previous action is ON_DETACH
        if(fragmentState.isOnDetach){
            // ON_DETACH has no later callback to close its timer, so it is ended only here.
            trackActionEnd(FragmentState.State.ON_DETACH)
        }

    }

    open fun setWidgetInfo(widgetId: String, widgetVersion: String) {

        // Mutates the shared info object in place, so events created after this call carry the new
        // id and version.
        mWidgetInfo.widgetId = widgetId
        mWidgetInfo.widgetVersion = widgetVersion
    }

    open fun setAssetInfo(assetInfo: IContextDelegate.AssetInfo) {
        mAssetInfo.assetId = assetInfo.assetId
        mAssetInfo.assetAlias = assetInfo.assetAlias
    }

    /**
     * Worked order: with onResume done, onPause sees the ON_RESUME flag, ends the ON_RESUME timer,
     * stores ON_PAUSE and starts its timer; onStop then ends ON_PAUSE the same way.
     */
    private fun setFragmentState(state: FragmentState.State) {

        when(state){

            FragmentState.State.ON_CREATE->{
                if(fragmentState.isOnAttach){
                    trackActionEnd(FragmentState.State.ON_ATTACH)
                }
            }

            // A view rebuilt after ON_DESTROY_VIEW (fragment kept alive without a view) closes
            // that teardown timer here.
            FragmentState.State.ON_CREATE_VIEW->{
                if(fragmentState.isOnCreate){
                    trackActionEnd(FragmentState.State.ON_CREATE)
                }

                if(fragmentState.isOnDestroyView){
                    trackActionEnd(FragmentState.State.ON_DESTROY_VIEW)
                }
            }
            FragmentState.State.ON_ACTIVITY_CREATED->{
                if(fragmentState.isOnCreateView){
                    trackActionEnd(FragmentState.State.ON_CREATE_VIEW)
                }
            }

            // ON_STOP is checked as well because a stopped fragment can restart without passing
            // through creation again.
            FragmentState.State.ON_START->{
                if(fragmentState.isOnStop){
                    trackActionEnd(FragmentState.State.ON_STOP)
                }

                if(fragmentState.isOnActivityCreated){
                    trackActionEnd(FragmentState.State.ON_ACTIVITY_CREATED)
                }
            }

            // ON_PAUSE is checked as well because a paused fragment can resume without stopping.
            FragmentState.State.ON_RESUME->{
                if(fragmentState.isOnPause){
                    trackActionEnd(FragmentState.State.ON_PAUSE)
                }

                if(fragmentState.isOnStart){
                    trackActionEnd(FragmentState.State.ON_START)
                }
            }

            FragmentState.State.ON_PAUSE->{
                if(fragmentState.isOnResume){
                    trackActionEnd(FragmentState.State.ON_RESUME)
                }
            }

            FragmentState.State.ON_STOP->{
                if(fragmentState.isOnPause){
                    trackActionEnd(FragmentState.State.ON_PAUSE)
                }
            }

            FragmentState.State.ON_DESTROY_VIEW->{
                if(fragmentState.isOnStop){
                    trackActionEnd(FragmentState.State.ON_STOP)
                }
            }

            FragmentState.State.ON_DESTROY->{
                if(fragmentState.isOnDestroyView){
                    trackActionEnd(FragmentState.State.ON_DESTROY_VIEW)
                }
            }

            FragmentState.State.ON_DETACH->{
                if(fragmentState.isOnDestroy){
                    trackActionEnd(FragmentState.State.ON_DESTROY)
                }
            }

            else -> {}
        }

        // Must follow the when block so the checks above still see the previous step.
        fragmentState.state = state

        trackActionStart(state)

    }

    protected open fun trackActionStart(state: FragmentState.State){

        try {
            // Failures such as an out-of-range index or a metric error are caught and only logged,
            // so tracking never breaks the lifecycle.
            val actionType = mStates[state.ordinal].toString()
            val event = BaseMetricUtils.createEvent(actionType, mWidgetInfo)

            BaseMetricUtils.startPerformanceTimer(event)
        } catch (e: Exception) {
            Timber.tag(TAG).i("BaseNativeFragment trackActionStart error: ${e.fillInStackTrace()}")
        }
    }

    protected open fun trackActionEnd(state: FragmentState.State){
        try {
            val actionType = mStates[state.ordinal].toString()

            // Without a sandbox no end event is built or published; only start timers run.
            sandbox?.let {
                val metricCallback = HashMap<String, String>()
                metricCallback["nativeWidgetType"] = TAG
                val event = BaseMetricUtils.createEvent(actionType, mWidgetInfo)
                BaseMetricUtils.endPerformanceTimerWithPublishAndLog(event,metricCallback,it)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).i("BaseNativeFragment trackActionEnd error: ${e.fillInStackTrace()}")
        }
    }
}

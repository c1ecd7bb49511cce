/*
 * Runs the same widget setup as the activity version, but as a fragment. Widget registration and
 * the four sandbox delegate calls happen in onAttach, before any view exists. The view is inflated
 * and its text view is bound in onCreateView, and the greeting is set in onStart. Every delegate
 * is reached with safe calls, so a missing sandbox or delegate skips that step. Detaching forwards
 * cleanup to the base fragment.
 */
package com.intuit.fullservice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentIdFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.RemoteOptions
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IABTestingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.uxfabric.abtest.DefaultAssignmentID
import timber.log.Timber
import java.util.Date
import java.util.UUID

class NativeWidgetFragment : AppShellBaseFragment() {
    /**
     * Assigned in onCreateView and read in onStart, which the fragment lifecycle runs later;
     * reading it from onAttach would throw UninitializedPropertyAccessException.
     */
    private lateinit var sampleTextView: TextView

    companion object {
        private const val WIDGET_ID = "FullServiceAndroid/native-widget-fragment"

        private const val WIDGET_VERSION = "0.0.1"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration and the delegate calls run on every attach, so a fragment attached again
        // logs, tracks, requests an assignment and sends analytics again.
        setWidgetInfo(WIDGET_ID, WIDGET_VERSION)

        logData()
        trackPerformance()
        validateIXPExperiment()
        sendAnalyticsEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is discarded and the fragment's own layout is returned; attachToRoot is
        // false because the fragment manager adds the view to the container itself.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_native_widget, container, false)
        sampleTextView = view.findViewById(R.id.sample_fragment_text_view)
        return view
    }

    override fun onStart() {
        super.onStart()
        sampleTextView.text = "Hello from $WIDGET_ID"
    }

    override fun onDetach() {
        super.onDetach()
        // Base-fragment cleanup runs only after the framework's onDetach.
        onDetachFragment()
    }

    private fun logData() {
        val inputParams = hashMapOf<String, Any>("project" to "FullServiceAndroid")
        getSandbox()?.loggingDelegate?.log(LogLevelType.debug, "Hello from Android Reference App - NativeWidgetFragment", inputParams)
    }

    private fun trackPerformance() {
        getSandbox()?.performanceDelegate?.trackActionStart("Test event from $WIDGET_ID", Date())
        // Both calls use the same action name and follow each other directly, so the measured span
        // holds only the time between them.
        getSandbox()?.performanceDelegate?.trackActionEnd("Test event from $WIDGET_ID", Date())
    }

    private fun validateIXPExperiment() {
        val abTestingDelegate = getSandbox()?.abTestingDelegate as IABTestingDelegate<AssignmentResult>?
        val assignmentId: AssignmentID = DefaultAssignmentID(mapOf(AssignmentIdTypeEnum.MOBILE_DEVICE_ID.value to UUID.randomUUID().toString()))
        val remoteOptions = RemoteOptions()
        try {
            val experimentFilter = IXPExperimentIdFilter<AssignmentResult>(21886, emptyMap(), remoteOptions)
            // If the delegate is null, no request goes out and neither callback fires; the result
            // is only logged through Timber.
            abTestingDelegate?.getAssignment(assignmentId, experimentFilter, object : ICompletionCallback<AssignmentResult> {
                override fun onSuccess(assignmentResult: AssignmentResult) {
                    Timber.d("AbTest get assignment onSuccess - %s", assignmentResult.experimentKey)
                }

                override fun onFailure(error: AppShellError) {
                    Timber.e("AbTest get assignment onFailure")
                }
            })
        } catch (e: IXPClientInitializationException) {
            Timber.e(e.fillInStackTrace(), "IXP init not initialized")
        }
    }

    private fun sendAnalyticsEvent() {
        // The event name embeds WIDGET_ID, giving "Create done on
        // FullServiceAndroid/native-widget-fragment", which keeps it apart from the activity's
        // event.
        getSandbox()?.analyticsDelegate?.track(
            BasicEvent("Create done on $WIDGET_ID", "NativeWidgetFragment",
            "NativeWidget Generator Sample App", "Hello Widget", "Navigation", "Create",
            "seen", "created", "MainNav", "", "", ECS.Org.ip,
            ECS.Purpose.prod, SegmentType.TRACK, "4.0", HashMap()),
            HashMap())
    }
}

/*
 * Hosts a native widget screen in the app shell. On creation it inflates its layout, binds the
 * text view and registers the widget id and version with the base activity. It then calls the
 * sandbox's logging, performance, A/B-testing and analytics delegates once each. Every delegate is
 * reached through getSandbox() with safe calls, so a missing sandbox or delegate just skips that
 * call. The greeting is set on each start, and teardown goes to the base class in onDestroy.
 */
package com.intuit.fullservice

import android.os.Bundle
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
import com.intuit.intuitappshelllib.BaseView.AppShellBaseActivity
import com.intuit.uxfabric.abtest.DefaultAssignmentID
import timber.log.Timber
import java.util.Date
import java.util.UUID

class NativeWidgetActivity : AppShellBaseActivity() {
    /**
     * Bound in onCreate; onStart reads it, which works because onCreate always completes before
     * onStart in the activity lifecycle.
     */
    private lateinit var sampleTextView: TextView

    companion object {
        /**
         * Used by setWidgetInfo and inside the logged, tracked and shown strings, e.g. the
         * analytics event name becomes "Create done on FullServiceAndroid/native-widget-activity".
         */
        private const val WIDGET_ID = "FullServiceAndroid/native-widget-activity"
        private const val WIDGET_VERSION = "0.0.1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_widget)
        sampleTextView = findViewById(R.id.sample_text_view)
        // Called before the four delegate calls below, so they all run with the widget id and
        // version already set.
        setWidgetInfo(WIDGET_ID,WIDGET_VERSION)

        logData()
        trackPerformance()
        validateIXPExperiment()
        sendAnalyticsEvent()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so the text is set again after every return
        // from the background.
        sampleTextView.text = "Hello from $WIDGET_ID"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands teardown to the base class only after the framework's own onDestroy has run.
        onDestroyActivity()
    }

    private fun logData() {
        val inputParams = hashMapOf<String, Any>("project" to "FullServiceAndroid")
        getSandbox()?.loggingDelegate?.log(LogLevelType.debug, "Hello from Android Reference App - NativeWidgetActivity", inputParams)
    }

    private fun trackPerformance() {
        // Start and end use the same action name and are issued back to back, so the tracked span
        // covers only the time between these two calls.
        getSandbox()?.performanceDelegate?.trackActionStart("Test event from $WIDGET_ID", Date())
        getSandbox()?.performanceDelegate?.trackActionEnd("Test event from $WIDGET_ID", Date())
    }

    private fun validateIXPExperiment() {
        val abTestingDelegate = getSandbox()?.abTestingDelegate as IABTestingDelegate<AssignmentResult>?
        val assignmentId: AssignmentID = DefaultAssignmentID(mapOf(AssignmentIdTypeEnum.MOBILE_DEVICE_ID.value to UUID.randomUUID().toString()))
        val remoteOptions = RemoteOptions()
        try {
            // The try covers both building the filter and the request; only
            // IXPClientInitializationException is caught, and anything else propagates out of
            // onCreate.
            val experimentFilter = IXPExperimentIdFilter<AssignmentResult>(21886, emptyMap(), remoteOptions)

            // With a null delegate no request is made and neither callback runs; either outcome is
            // only logged, never shown on screen.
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
        // The event and the extra argument both carry empty maps, and two of the string fields are
        // empty; nothing is sent unless both the sandbox and its analytics delegate exist.
        getSandbox()?.analyticsDelegate?.track(
            BasicEvent("Create done on $WIDGET_ID", "NativeWidgetActivity",
            "NativeWidget Generator Sample App", "Hello Widget", "Navigation", "Create",
            "seen", "created", "MainNav", "", "", ECS.Org.ip,
            ECS.Purpose.prod, SegmentType.TRACK, "4.0", HashMap()),
            HashMap())
    }
}

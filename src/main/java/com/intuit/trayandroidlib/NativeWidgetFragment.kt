/*
 * Sample widget fragment that registers its id and version on attach, then calls each sandbox
 * delegate once: a debug log, a performance action that starts and ends at once, and an analytics
 * track event. The view is inflated in onCreateView, its text view is cached, and the text is
 * filled in onStart. Each delegate call uses safe calls, so a missing sandbox or delegate just
 * skips that call.
 */
package com.intuit.trayandroidlib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.BaseNativeFragment
import java.util.Date

class NativeWidgetFragment : BaseNativeFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setWidgetInfo(WIDGET_ID, WIDGET_VERSION)
        logData()
        trackPerformance()
        sendAnalyticsEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_native_widget, container, false)
        sampleTextView = view.findViewById(R.id.sampleFragmentTextView)
        return view
    }

    override fun onStart() {
        super.onStart()
        val message = "Hello from $WIDGET_ID"
        sampleTextView.text = message
    }

    override fun onDetach() {
        super.onDetach()
        // The base class teardown hook runs after super, so the base detach has already run.
        onDetachFragment()
    }

    /**
     * lateinit, and onStart reads it, so this relies on onCreateView having run first; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sampleTextView: TextView

    private fun logData() {
        val map = hashMapOf<String, Any>("project" to "trayandroidlib")
        val message = "Hello from Android Reference App - NativeWidgetFragment"
        sandbox?.loggingDelegate?.log(LogLevelType.debug, message, map)
    }

    private fun trackPerformance() {
        val eventName = "Test event from $WIDGET_ID"
        // Start and end each take their own Date() back to back, so the recorded duration is close
        // to zero.
        sandbox?.performanceDelegate?.trackActionStart(eventName, Date())
        sandbox?.performanceDelegate?.trackActionEnd(eventName, Date())
    }

    private fun sendAnalyticsEvent() {
        val basicEvent = BasicEvent(
                "Create done on ${WIDGET_ID}",
                "NativeWidgetFragment",
                "NativeWidget Generator Sample App",
                "Hello Widget",
                "Navigation",
                "Create",
                "seen",
                "created",
                "MainNav",
                "",
                "",
                ECS.Org.ip,
                ECS.Purpose.prod,
                SegmentType.TRACK,
                "4.0",
                hashMapOf<String, String>()
        )

        // The event carries its own empty property map, and another empty map goes in as the
        // second argument.
        sandbox?.analyticsDelegate?.track(basicEvent, hashMapOf())

    }

    companion object {
        private const val WIDGET_ID = "trayandroidlib/native-widget-fragment"
        private const val WIDGET_VERSION = "0.0.1"
    }
}

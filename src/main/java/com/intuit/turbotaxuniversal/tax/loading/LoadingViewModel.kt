/*
 * Tracks performance and logging for the loading screen. Construction leaves a breadcrumb and
 * starts a timed action for the blue-loader RUM event. The ON_STOP handler ends that action once
 * this object is observing a lifecycle. Separately, onLoadingStarted opens a customer interaction
 * keyed by LOADING_FRAGMENT_SUMMARY, and onLoadingSuccess or onLoadingError closes that same key
 * with SUCCESS or FAILURE, so the start call is expected before either end.
 */
package com.intuit.turbotaxuniversal.tax.loading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.rum.RumEvent
import java.util.Date
import javax.inject.Inject

class LoadingViewModel @Inject constructor(
    private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
    private val performanceDelegate: IPerformanceDelegate,
    private val loggingDelegate: ILoggingDelegate
) : ViewModel(), LifecycleObserver {

    companion object {
        /**
         * One key names the interaction in the start, success and failure calls, so all three stay
         * matched to the same timed interaction.
         */
        const val LOADING_FRAGMENT_SUMMARY = "LoadingFragment_Summary"
    }

    init {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE,
            "LoadingFragment"
        )

        startPerfMeasurement(RumEvent.blueLoaderScreen.value)
    }

    private fun startPerfMeasurement(event: String) =
        performanceDelegate.trackActionStart(
            event,
            Date()
        )

    /**
     * Runs only after this observer has been added to a Lifecycle; it closes the action opened in
     * init under the same event name, stamped with the current time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLoadingStopped() =
        performanceDelegate.trackActionEnd(
            RumEvent.blueLoaderScreen.value,
            Date()
        )

    /**
     * Logs a warning that a timeout error dialog was shown, then ends the interaction as FAILURE,
     * passing the same false flag and logging delegate as the success path.
     */
    fun onLoadingError() {
        loggingDelegate.log(
            LogLevelType.warn,
            "LoadingFragment:Server_Error dialog shown",
            mapOf("errorMessage" to "LoadingScreenTimeout")
        )

        performanceDelegate.endCustomerInteractionAndSendMetrics(
            LOADING_FRAGMENT_SUMMARY,
            CIStatus.FAILURE,
            false,
            loggingDelegate
        )
    }

    fun onLoadingStarted() =
        performanceDelegate.createTimedCustomerInteraction(
            LOADING_FRAGMENT_SUMMARY,
            null,
            null
        )

    fun onLoadingSuccess() =
        performanceDelegate.endCustomerInteractionAndSendMetrics(
            LOADING_FRAGMENT_SUMMARY,
            CIStatus.SUCCESS,
            false,
            loggingDelegate
        )
}

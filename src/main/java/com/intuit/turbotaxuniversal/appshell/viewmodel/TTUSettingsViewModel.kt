package com.intuit.turbotaxuniversal.appshell.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import javax.inject.Inject

/**
 * ViewModel for the Settings Screen.
 *
 * Handles the customer Interaction
 */
class TTUSettingsViewModel @Inject constructor(
    private val performanceDelegate: IPerformanceDelegate,
    private var loggingDelegate: ILoggingDelegate
) : ViewModel() {

    /**
     * Marks the settings screen as shown
     *
     * Used to track the overall CI performance metrics.
     */
    fun onSettingsScreenShown() {
        // The false argument and the logging delegate are passed unchanged to the shared metrics
        // helper.
        performanceDelegate.endCustomerInteractionAndSendMetrics(
            APP_SETTINGS,
            CIStatus.SUCCESS,
            false,
            loggingDelegate,
        )
    }

    companion object {
        /**
         * Interaction name under which the settings screen metric is ended.
         */
        const val APP_SETTINGS = "App_Settings"
    }
}

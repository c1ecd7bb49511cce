/*
 * Ends a named customer interaction and reports the result in one step: a present interaction is
 * sent as metrics, and a null one is logged as an error. Any error is logged separately, and the
 * optional caller callback runs last with the same interaction and error.
 */
package com.intuit.mobile.platform.entitlement

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

fun IPerformanceDelegate.endCustomerInteractionAndSendMetrics(
    name: String,
    status: CIStatus,
    degraded: Boolean,
    loggingDelegate: ILoggingDelegate,
    additionalInfo: HashMap<String, String>? = null,
    callback: ICustomerInteractionCallback<CustomerInteraction<*>>? = null,
) {
    return endCustomerInteraction(name, status, degraded, additionalInfo) { ci: CustomerInteraction<*>?, error: AppShellError? ->
        if (ci != null) {
            // sendMetrics takes a PerformanceEvent, so the completed interaction is cast to one.
            sendMetrics(ci as PerformanceEvent<*>)
        } else {
            loggingDelegate.log(
                LogLevelType.error,
                "Performance cant be captured, endInteraction was null",
                mapOf()
            )
        }
        // This check is separate from the ci check, so one completion can both send metrics and
        // log an error; a null detail message is logged as "error".
        error?.let {
            loggingDelegate.log(
                LogLevelType.error,
                "PerformanceError",
                mapOf("message" to (it.mDetailMessage ?: "error"))
            )
        }
        callback?.onComplete(ci, error)
    }
}

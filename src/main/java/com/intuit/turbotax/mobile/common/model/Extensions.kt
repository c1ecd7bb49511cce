/*
 * Ends a performance customer interaction, sends the finished interaction as metrics, and logs bad
 * outcomes through the logging delegate. The extension function drives the flow.
 * endCustomerInteraction calls back with the interaction or an error. Any returned interaction is
 * sent as metrics, then the outcome is classified and logged, and finally the caller's callback
 * gets the same pair. The top-level overload turns its metadata values into text and delegates to
 * the extension.
 */
package com.intuit.turbotax.mobile.common.model

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Event name for both the null-interaction case and the error case; the failed-status case uses
 * LOG_EVENT_FCI_FAILURE instead.
 */
private const val LOG_EVENT_START_FCI_TRACK = "fciTrack:start"
private const val LOG_EVENT_FCI_FAILURE = "fciTrack:failure"

private const val KEY_INTERACTION_NAME = "interactionName"
private const val KEY_EVENT_STATUS = "status"
private const val KEY_EVENT_ERROR_MESSAGE = "errorMessage"

private const val VALUE_FAILURE = "failure"
private const val VALUE_SUCCESS = "success"
private const val VALUE_NULL = "null"

internal fun IPerformanceDelegate.endCustomerInteractionAndSendMetrics(
        name: String,
        status: CIStatus,
        degraded: Boolean,
        loggingDelegate: ILoggingDelegate,
        additionalInfo: HashMap<String, String>? = null,
        callback: ICustomerInteractionCallback<CustomerInteraction<*>>? = null
) {
    endCustomerInteraction(name, status, degraded, additionalInfo) { ci, error ->
        if (ci != null) {
            // Metrics go out before logging and before the caller's callback. They are skipped
            // when no interaction came back.
            sendMetrics(ci)
        }
        logInteractionTrackResult(name, ci, error, loggingDelegate)
        callback?.onComplete(ci, error)
    }
}

/**
 * The same, for callers that pass the delegate as the first argument; the metadata values are
 * sent as text.
 */
@JvmName("endCustomerInteractionAndSendMetricsOf")
internal fun endCustomerInteractionAndSendMetrics(
        performanceDelegate: IPerformanceDelegate,
        customerInteractionKey: String,
        customStatus: CIStatus,
        dataCollectionComplete: Boolean,
        loggingDelegate: ILoggingDelegate,
        metaData: HashMap<String, Any>? = null,
        customerInteractionResultReadyCallback: ICustomerInteractionCallback<CustomerInteraction<*>>? = null
) = performanceDelegate.endCustomerInteractionAndSendMetrics(
        customerInteractionKey, customStatus, dataCollectionComplete, loggingDelegate,
        metaData?.let { data -> HashMap(data.mapValues { it.value.toString() }) }, customerInteractionResultReadyCallback
)


/**
 * Branches are checked in this order: a null interaction, then a FAILURE status, then an error. A
 * non-null interaction that has not failed and has no error logs nothing. A FAILURE interaction
 * that also has an error is therefore logged at info level, without the error message.
 */
private fun logInteractionTrackResult(name: String, ci: CustomerInteraction<*>?, error: AppShellError?, loggingDelegate: ILoggingDelegate) {
    if (ci == null) {
        val map = mapOf(Pair<String, String>(KEY_INTERACTION_NAME, name),
                        Pair(KEY_EVENT_STATUS, VALUE_FAILURE),
                        Pair(KEY_EVENT_ERROR_MESSAGE, "Customer interaction is null"))
        loggingDelegate.log(LogLevelType.error, LOG_EVENT_START_FCI_TRACK, map)
    } else if (ci.status == CIStatus.FAILURE){
        val map = hashMapOf(Pair(KEY_INTERACTION_NAME, name),
                            Pair(KEY_EVENT_STATUS, VALUE_FAILURE)).apply {
            // Null info values become the text "null" so the map stays String to String. For
            // example, a key "code" with a null value is logged as code=null.
            ci.additionalInfo?.let { putAll(it.mapValues { (_, v) -> v ?: VALUE_NULL }) }
        }
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_FCI_FAILURE, map.toMap())
    } else if (error != null) {
        val map = mapOf(Pair<String, String>(KEY_INTERACTION_NAME, name),
                        Pair(KEY_EVENT_STATUS, VALUE_FAILURE),
                        Pair(KEY_EVENT_ERROR_MESSAGE, "error: ${error.mMessage}"))
        loggingDelegate.log(LogLevelType.error, LOG_EVENT_START_FCI_TRACK, map)
    }
}

package com.intuit.DocServiceLayerAndroid.utils

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import java.util.HashMap

/**
 * Helpers to send metrics through the performance delegate
 */
object PerformanceHelper {

    /**
     * Null until setDelegate is called; every method below then becomes a no-op, and
     * getTraceHeadersForInteraction still returns a map with only the sampled header.
     */
    private var performanceDelegate: IPerformanceDelegate? = null

    // Interaction name constants
    const val rumEventPrefixUploadService = "DocServiceClient.UploadService."
    /**
     * Prefixes are meant to be joined with the operation names below, e.g.
     * "DocServiceClient.UploadService." + "UploadDocument".
     */
    const val rumEventPrefixDocumentService = "DocServiceClient.DocumentService."
    const val rumEventPrefixFolderService = "DocServiceClient.FolderService."
    const val rumEventPrefixDeleteDocument = "DocServiceClient.DeleteDocument."

    const val rumUploadDocuments = "UploadDocuments"
    const val rumUploadDocument = "UploadDocument"

    const val rumGetDocuments = "GetDocuments"
    const val rumGetDocumentMetadata = "GetDocumentMetadata"

    const val rumGetFolderFromAttributes = "GetFolderFromAttributes"
    const val rumCreateFolderFromAttributes = "CreateFolderFromAttributes"

    const val rumDeleteDocument = "DeleteDocument"

    /**
     * Sets the delegate used for performance interactions
     *
     * @param delegate delegate to be set
     */
    fun setDelegate(delegate: IPerformanceDelegate?) {
        // Passing null detaches the delegate, so later start and end calls are silently dropped.
        performanceDelegate = delegate
    }

    /**
     * starts a timed customer interaction
     *
     * @param interactionName
     * name of the interaction
     * @param metadata
     * metadata to identify and bucket events
     */
    internal fun startInteraction(interactionName: String, metadata: HashMap<String, String>?) {
        // The interaction name is the key that endInteraction and getTraceHeadersForInteraction
        // use to find this interaction, so callers must pass the same string to all three.
        performanceDelegate?.createTimedCustomerInteraction(
                interactionName,
                metadata
        ) { customerInteraction, error ->
            handleStartInteraction(customerInteraction, interactionName, error)
        }
    }

    /**
     * ends a customer interaction
     *
     * @param interactionName
     * @param status status of the interaction
     */
    internal fun endInteraction(
            interactionName: String,
            status: CIStatus,
            additionalInfo: Map<String, String>?,
            degraded: Boolean
    ) {
        // additionalInfo is accepted but never forwarded to the delegate or the log.
        performanceDelegate?.endCustomerInteraction(interactionName, status, degraded) { customerInteraction, error ->
            handleEndInteraction(customerInteraction, interactionName, error)
        }
    }

    /**
     * handles the customer interaction received inside startInteraction
     */
    private fun handleStartInteraction(
            customerInteraction: CustomerInteraction<PerformanceMetric>?,
            interactionName: String,
            error: AppShellError?
    ) {
        // A callback with both values null logs nothing.
        if (customerInteraction != null) {
            LoggerHelper.logInfo("Customer interaction $interactionName started")
        } else if (error != null) {
            LoggerHelper.logError("Error starting customer interaction $interactionName", mapOf("error" to error.toString()))
        }
    }

    /**
     * handles the customer interaction received inside endInteraction
     */
    private fun handleEndInteraction(
            customerInteraction: CustomerInteraction<BaseMetric>?,
            interactionName: String,
            error: AppShellError?
    ) {
        if (customerInteraction != null) {
            // Any status other than SUCCESS is reported as "failure".
            val isSuccess = customerInteraction.status == CIStatus.SUCCESS
            val status: String = if (isSuccess) "success" else "failure"
            val metricMap = mapOf(
                "status" to status,
                "degraded" to customerInteraction.degraded.toString()
            )
            LoggerHelper.logInfo("Customer interaction $interactionName ended", metricMap)
            // Metrics are sent only after a successful end, so a failed end or a missing delegate
            // produces no metric.
            performanceDelegate?.sendMetrics(customerInteraction as PerformanceEvent<*>)
        } else if (error != null) {
            LoggerHelper.logError("Error ending customer interaction $interactionName", mapOf("error" to error.toString()))
        }
    }

    /**
     * gets the trace propagation headers for the given interaction
     *
     * @param interactionName
     * name of the interaction given with start
     * @return Map of <String, String> of trace headers with "X-B3-Sampled" forced to "1"
     */
    internal fun getTraceHeadersForInteraction(interactionName: String): Map<String, String> {
        // The delegate's map is copied into a mutable map before the sampled flag is written, so
        // the delegate's own map is never modified.
        val headers: MutableMap<String, String> = performanceDelegate?.getTracePropagationHeaders(interactionName)
            ?.toMutableMap() ?: mutableMapOf()
        // Overwrites any sampled value the delegate returned, so the trace is always sampled.
        headers["X-B3-Sampled"] = "1"
        return headers
    }
}

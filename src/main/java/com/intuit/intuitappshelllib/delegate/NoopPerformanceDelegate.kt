/*
 * Answers every customer-interaction request with failure and drops metrics and action timing.
 * Each create, get and end variant calls its callback with a null interaction and the shared
 * OperationNotSupported error before returning, and does nothing when the callback is null.
 * getTracePropagationHeaders logs that error under TAG and returns an empty map. Because create
 * never stores an interaction, a later get or end for the same name fails in the same way.
 */
package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CounterMetric
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.AbstractPerformanceDelegate
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import java.util.Date

/**
 * Noop Performance Delegate.
 *
 */
internal class NoopPerformanceDelegate : AbstractPerformanceDelegate() {
    /**
     * One error per delegate, shared by every callback path and by the log line in
     * getTracePropagationHeaders.
     */
    val error = AppShellError(
        "com.intuit.appshell",
        AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.value,
        "NoopPerformanceDelegate"
    )

    override fun getCustomerInteraction(
        interactionName: String?,
        callback: ICustomerInteractionCallback<CustomerInteraction<BaseMetric>>?
    ) {
        // The safe call makes a null callback a silent no-op; a non-null one receives null and the
        // error synchronously, on the caller's thread.
        callback?.onComplete(null, error)
    }

    override fun endCustomerInteraction(
        interactionName: String?,
        status: CIStatus?,
        degraded: Boolean,
        callback: ICustomerInteractionCallback<CustomerInteraction<BaseMetric>>?,
    ) {
        callback?.onComplete(null, error)
    }

    /**
     * The additionalInfo map, status and degraded flag are never read, so this overload behaves
     * exactly like the shorter one.
     */
    override fun endCustomerInteraction(
        interactionName: String?,
        status: CIStatus?,
        degraded: Boolean,
        additionalInfo: HashMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<BaseMetric>>?
    ) {
        callback?.onComplete(null, error)
    }

    /**
     * The event is dropped without logging, unlike the header request below.
     */
    override fun sendMetrics(event: PerformanceEvent<*>?) {
        // Ignore. Not supported
    }

    /**
     * Logs the unsupported-operation error each time it is called, so repeated header requests add
     * one error log line per call.
     */
    override fun getTracePropagationHeaders(interactionName: String?): MutableMap<String, String> {
        Logger.logError(TAG, error.toString())
        // A fresh mutable map each call, so callers that merge these headers into a request add
        // nothing and can modify the result without affecting later calls.
        return mutableMapOf()
    }

    override fun <T : BaseMetric> createCustomerInteraction(
        metricType: Class<T>?,
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<T>>?,
    ) {
        callback?.onComplete(null, error)
    }


    override fun <T : BaseMetric> createCustomerInteraction(
        metricType: Class<T>?,
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        replaceIfExists: Boolean,
        callback: ICustomerInteractionCallback<CustomerInteraction<T>>?,
    ) {
        // replaceIfExists changes nothing, since no interaction is ever stored to replace.
        callback?.onComplete(null, error)
    }

    override fun createCounterCustomerInteraction(
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<CounterMetric>>?,
    ) {
        callback?.onComplete(null, error)
    }

    override fun createCounterCustomerInteraction(
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        replaceIfExists: Boolean,
        callback: ICustomerInteractionCallback<CustomerInteraction<CounterMetric>>?,
    ) {
        callback?.onComplete(null, error)
    }

    override fun createTimedCustomerInteraction(
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>?,
    ) {
        callback?.onComplete(null, error)
    }

    override fun createTimedCustomerInteraction(
        interactionName: String?,
        additionalInfo: MutableMap<String, String>?,
        replaceIfExists: Boolean,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>?,
    ) {
        callback?.onComplete(null, error)
    }

    override fun createChildTimedCustomerInteraction(
        interactionName: String?,
        parentInteractionName: String?,
        additionalInfo: MutableMap<String, String>?,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>?,
    ) {
        // The parent name is not looked up, so a child interaction fails the same way as a
        // top-level one.
        callback?.onComplete(null, error)
    }

    /**
     * Start and end times are discarded, so no duration is ever derived from a start and end pair.
     */
    override fun trackActionStart(actionName: String?, dateTime: Date?) {
        // Ignore. Not supported
    }

    override fun trackActionEnd(actionName: String?, dateTime: Date?) {
        // Ignore. Not supported
    }

    companion object {
        private const val TAG = "NoopPerformanceDelegate"
    }
}

/*
 * Sends widget log events to the host sandbox's logging delegate. It adds a prefix to each message
 * and fills in the host app name when an event has none. Network info, network errors and flow
 * events are each wrapped in a LogEvent subclass and passed through log, which flattens them with
 * toDictionary. The constructor sets the sandbox source and registers a destination alias, and
 * onDestroy removes that alias.
 */
package com.intuit.shfab.features.fab.utilities

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.shfab.features.fab.network.constants.NetworkErrorTypes

class FabWidgetLogger(private val sandbox: ISandbox) : WidgetLogger {
    private val fabComponent = "fab"
    private val messagePrefix = "FAB_"

    init {
        // Setup the sandbox
        sandbox.setSource(SandboxSource.WIDGET)
        sandbox.getLoggingDelegate()
            ?.registerWidgetDestinationAlias("sh-fab-android", "Intuit.help.selfhelp.shfabandroid")
    }

    override fun log(type: LogLevelType, logEvent: LogEvent) {
        // This changes the caller's event in place, so logging the same event twice yields
        // "FAB_FAB_…".
        logEvent.message = messagePrefix + logEvent.message
        // An app name that is already set is kept; only a null one is replaced with the host app's
        // name.
        if (logEvent.appName == null) {
            logEvent.appName = sandbox.getContextDelegate().getHostAppInfo().appName
        }
        // If the sandbox has no logging delegate, the event is dropped without any error.
        sandbox.getLoggingDelegate()?.log(type, logEvent.message, logEvent.toDictionary())
    }

    override fun logNetworkInfo(
        statusCode: Int, requestTag: String, networkTimeMs: Long, transactionId: String
    ) {
        // Successful calls are logged at info level with an empty detail and null error fields,
        // tagged with the component and transaction id.
        val logEvent = NetworkLogEvent(
            messageDetail = "",
            networkCall = requestTag,
            errorType = null,
            latency = networkTimeMs,
            statusCode = statusCode,
            isRecoverable = null,
            errorCode = null,
            additionalInfo = mutableMapOf("Component" to fabComponent, "tid" to transactionId)
        )
        log(LogLevelType.info, logEvent)
    }

    override fun logNetworkError(
        type: LogLevelType,
        requestTag: String,
        networkErrorType: NetworkErrorTypes?,
        statusCode: Int,
        fullMessage: String?,
        networkTimeMs: Long,
        errorCode: String?,
        isRecoverable: Boolean,
        transactionId: String
    ) {
        // A null fullMessage becomes an empty detail, and the extra "ErrorClass" entry marks the
        // event as a network call failure.
        log(
            type, NetworkLogEvent(
                messageDetail = fullMessage.orEmpty(),
                networkCall = requestTag,
                errorType = networkErrorType,
                latency = networkTimeMs,
                statusCode = statusCode,
                isRecoverable = isRecoverable,
                errorCode = errorCode,
                additionalInfo = mutableMapOf(
                    "Component" to fabComponent, "ErrorClass" to "networkCall", "tid" to transactionId
                )
            )
        )
    }

    override fun logFlowEvent(
        logLevel: LogLevelType,
        message: String,
        appName: String?,
        messageDetail: String?,
        additionalInfo: Map<String, Any>
    ) {
        log(
            type = logLevel,
            logEvent = FlowLogEvent(
                message = message,
                appName = appName,
                messageDetail = messageDetail,
                additionalInfo = additionalInfo
            )
        )
    }

    /**
     * The alias here must match the one registered in init, or the registration stays in place.
     */
    override fun onDestroy() {
        sandbox.getLoggingDelegate()?.unregisterWidgetDestinationAlias("sh-fab-android")
    }
}

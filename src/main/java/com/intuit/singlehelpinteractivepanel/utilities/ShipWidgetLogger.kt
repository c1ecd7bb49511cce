/*
 * Sends the widget's log events to the sandbox's logging delegate. On construction it marks the
 * sandbox source as the widget, registers the widget's destination alias, and captures the
 * workflow session id and the launch context; onDestroy removes the registration. The network and
 * flow helpers each build a LogEvent and pass it through log. log stamps the prefix, app name,
 * workflow id and launch context onto the event before sending its dictionary.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkErrorTypes

class ShipWidgetLogger(private val sandbox: ISandbox) : WidgetLogger {

	private val fabComponent: String = ShipWidgetIdentifier.component
	private val messagePrefix = ShipWidgetIdentifier.logPrefix
	private var workflowId: String
	private var widgetLaunchContext: String

	/**
	 * The workflow id and launch context are read only once, here, so later changes in DataUtility
	 * do not reach the events from this logger.
	 */
	init {
		sandbox.setSource(SandboxSource.WIDGET)
		sandbox.loggingDelegate?.registerWidgetDestinationAlias(
			ShipWidgetIdentifier.widgetId,
			ShipWidgetIdentifier.assetAlias,
		)
		workflowId = DataUtility.workFlowSessionId
		widgetLaunchContext = DataUtility.launchContext.toString()
	}

	override fun log(type: LogLevelType, logEvent: LogEvent) {
		// The passed event is changed in place, so logging the same event twice puts the prefix on
		// its message twice.
		logEvent.message = "$messagePrefix${logEvent.message}"
		logEvent.appName = logEvent.appName ?: sandbox.contextDelegate.hostAppInfo.appName
		logEvent.workflowId = workflowId
		logEvent.widgetLaunchContext = widgetLaunchContext
		println("SHIPWIDGET LOGGER: ${logEvent.toDictionary()}")
		sandbox.loggingDelegate?.log(type, logEvent.message, logEvent.toDictionary())
	}

	/**
	 * With no error type, the message becomes requestTag_statusCode; it is sent at info level
	 * along with the component and the transaction id.
	 */
	override fun logNetworkInfo(statusCode: Int, requestTag: String, networkTimeMs: Long, transactionId: String) {
		log(
			type = LogLevelType.info,
			logEvent = NetworkLogEvent(
				messageDetail = "",
				networkCall = requestTag,
				errorType = null,
				latency = networkTimeMs,
				statusCode = statusCode,
				isRecoverable = null,
				errorCode = null,
				additionalInfo = mapOf(
					ShipWidgetIdentifier.FAB_COMPONENT to fabComponent,
					ShipWidgetIdentifier.TID to transactionId,
				),
			),
		)
	}

	override fun logNetworkError(
		type: LogLevelType,
		requestTag: String,
		networkErrorType: NetworkErrorTypes,
		statusCode: Int,
		fullMessage: String,
		networkTimeMs: Long,
		errorCode: String,
		isRecoverable: Boolean,
		transactionId: String,
	) {
		// ERROR_CLASS holds the literal key text "networkCall" here, which sets network errors
		// apart from other logged events.
		log(
			type = type,
			logEvent = NetworkLogEvent(
				messageDetail = fullMessage ?: "",
				networkCall = requestTag,
				errorType = networkErrorType,
				latency = networkTimeMs,
				statusCode = statusCode,
				isRecoverable = isRecoverable,
				errorCode = errorCode,
				additionalInfo = mapOf(
					ShipWidgetIdentifier.FAB_COMPONENT to fabComponent,
					ShipWidgetIdentifier.ERROR_CLASS to ShipWidgetIdentifier.NETWORK_CALL,
					ShipWidgetIdentifier.TID to transactionId,
				),
			),
		)
	}

	override fun logFlowEvent(
		type: LogLevelType,
		message: String,
		appName: String?,
		messageDetail: String?,
		additionalInfo: MutableMap<String, Any>,
	) {
		log(
			type,
			logEvent = FlowLogEvent(
				message = message,
				appName = appName,
				messageDetail = messageDetail,
				additionalInfo = additionalInfo,
			),
		)
	}

	/**
	 * This undoes the alias registration made in init.
	 */
	override fun onDestroy() {
		sandbox.loggingDelegate?.unregisterWidgetDestinationAlias(ShipWidgetIdentifier.widgetId)
	}
}

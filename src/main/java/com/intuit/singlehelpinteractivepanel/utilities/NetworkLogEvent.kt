/*
 * A network log event whose message encodes the call, the status and any error, and which flattens
 * into a map of string values for the logging delegate. The secondary constructor is the usual
 * entry point: it builds the message from its arguments, then stores the network fields that the
 * primary constructor leaves null. toDictionary lays those fields and the inherited metadata over
 * additionalInfo.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.singlehelpinteractivepanel.network.constants.NetworkErrorTypes
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.APP_NAME
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.ERROR_CODE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.ERROR_TYPE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.IS_RECOVERABLE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.LATENCY
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.LAUNCH_CONTEXT
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.MESSAGE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.MESSAGE_DETAIL
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.NETWORK_CALL
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.SOURCE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.STATUS_CODE
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.WIDGET_ID
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetIdentifier.Companion.WORKFLOW_ID

class NetworkLogEvent(
	override var message: String,
	override var appName: String? = null,
	override var messageDetail: String? = null,
	override var additionalInfo: Map<String, Any> = mutableMapOf()
) : LogEvent(message, appName, messageDetail, additionalInfo) {
	var networkCall: String? = null
	var errorType: NetworkErrorTypes? = null
	var latency: Long? = null
	var statusCode: Int? = null
	var isRecoverable: Boolean? = null
	var errorCode: String? = null

	/**
	 * The message is networkCall plus "_statusCode" when errorType is null, and otherwise
	 * "_rawValue_statusCode_errorCode"; for example, call "experts" with status 200 and no error
	 * gives "experts_200". A null errorCode is written into the message as "null".
	 */
	constructor(messageDetail: String, networkCall: String = "", errorType: NetworkErrorTypes?, latency: Long?, statusCode: Int, isRecoverable: Boolean?, errorCode: String? = "N/A", additionalInfo: Map<String, Any> = mutableMapOf()): this(
		"$networkCall${if (errorType == null) "_$statusCode"
		else "_${errorType.rawValue}_${statusCode}_${errorCode}"}", messageDetail = messageDetail, additionalInfo = additionalInfo) {
		this.networkCall = networkCall
		this.errorType	= errorType
		this.latency = latency
		this.statusCode = statusCode
		this.isRecoverable = isRecoverable
		this.errorCode = errorCode
	}


	override fun toDictionary(): Map<String, Any> {
		val finalMap = mapOf<String, Any?>(
			APP_NAME to appName,
			WIDGET_ID to widgetId,
			SOURCE to source,
			MESSAGE_DETAIL to messageDetail,
			NETWORK_CALL to networkCall,
			LATENCY to latency?.toString(),
			STATUS_CODE to statusCode.toString(),
			ERROR_CODE to errorCode,
			IS_RECOVERABLE to isRecoverable.toString(),
			ERROR_TYPE to (errorType?.rawValue ?: ""),
			MESSAGE to message,
			LAUNCH_CONTEXT to widgetLaunchContext,
			WORKFLOW_ID to workflowId,
		)
		// With map plus, entries on the right win, so any additionalInfo key that equals one of
		// the fixed keys is replaced by the event's own value.
		val dict = additionalInfo + finalMap
		// Every value becomes a string, so unset fields such as latency, status code or workflow
		// id turn into the text "null".
		return dict.mapValues { it.value.toString() }
	}
}

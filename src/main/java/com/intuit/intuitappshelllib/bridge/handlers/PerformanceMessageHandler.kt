/*
 * Turns performance records from the bridge into PerformanceEvent metrics for the sandbox's
 * performance delegate. After the delegate and validity checks, a payload whose profileType is
 * customerInteraction is handed to a new CustomerInteractionHandler. Every other payload is parsed
 * as a profile by handleRUMMessage, which reads marks, measure durations and measure start times.
 * It sends one metric for the whole profile and one for each other measure. Exceptions on this
 * path are logged and swallowed, and the responder is then completed unless a check returned
 * early.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.BridgeUtils
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PerformanceMessageHandler : BaseMessageHandler() {

    override val category = MessageCategory.performance
    override val commands = listOf(MessageCommand.record)
    override val handlerTag = "PerformanceMessageHandler"
    /**
     * The literal 'Z' is matched as text only, so the formatter's time zone is set to UTC to read
     * timestamps as UTC.
     */
    private val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        // Parse failures from df.parse or toLong land in the catch below. Metrics already sent
        // before the failure are not undone.
        try {
            if (sandbox.performanceDelegate == null) {
                handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
                return
            }

            if (!isMessageValid(bridgeMessage)) {
                handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
                return
            }

            Logger.logDebug(handlerTag, "In $handlerTag handleMessage")
            val profileType = Utils.nullSafeToString(bridgeMessage.payload["profileType"])
            // Only an exact match routes to CustomerInteractionHandler; any other or missing
            // profileType is treated as a RUM profile.
            if (profileType == CUSTOMER_INTERACTION) {
                val customerInteractionHandler = CustomerInteractionHandler()
                customerInteractionHandler.handleMessage(
                    sandbox,
                    bridgeMessage,
                    bridgeResponderCompletionHandler
                )
            } else {
                handleRUMMessage(sandbox, bridgeMessage)
            }
        } catch (e: Exception) {
            Logger.logError(handlerTag, " handleMessage exception: ${e.fillInStackTrace()}")
        }
        // Reached after normal handling and after a caught exception, but not after the early
        // returns, which report through their own error handlers.
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    /**
     * Only checks that the profile entry has a non-blank string form. Whether it parses is not
     * known until handleRUMMessage runs.
     */
    private fun isProfileValid(bridgeMessage: BridgeMessage): Boolean {
        if (Utils.nullSafeToString(bridgeMessage.payload[PROFILE]).isNullOrBlank()) {
            Logger.logError(handlerTag, "Bridge Message profile can not be null")
            return false
        }
        return true
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        return if (!isActionValid(bridgeMessage)) {
            false
        } else if (bridgeMessage.payload.isNullOrEmpty()) {
            Logger.logError(handlerTag, "Payload cannot be null")
            false
        } else if (!isProfileValid(bridgeMessage)) {
            false
        } else {
            true
        }
    }

    private fun handleRUMMessage (
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage
        ) {
        var profileObject = BridgeUtils.parseBridgeMessage(Utils.nullSafeToString(bridgeMessage.payload[PROFILE]))
        // Without "_marks" at the top level, the profile is nested under a "profile" key
        if (!profileObject.has("_marks")) {
            profileObject = BridgeUtils.parseBridgeMessage(profileObject.get(PROFILE)?.toString())
        }
        // In "_marks", "start" holds the profile start timestamp. In "_data", "end" holds the
        // total profile duration in milliseconds, and the other keys hold per-measure durations.
        // "_measureStartTimes" holds each measure's start timestamp.
        val marks = BridgeUtils.populateMap(Utils.nullSafeToString(profileObject.get("_marks")))
        val measures = BridgeUtils.populateMap(Utils.nullSafeToString(profileObject.get("_data")))
        val measureStartTimes =
            BridgeUtils.populateMap(Utils.nullSafeToString(profileObject.get("_measureStartTimes")))
        // Values that are not strings become null here and quietly skip the metric. Strings must
        // match df's pattern or parse throws.
        val profileStart = (marks["start"] as? String)?.let { df.parse(it) }
        val profileDuration= (measures["end"] as? String)?.toLong()
        val eventName = profileObject.get("_profileName") as? String
        // The whole-profile metric is sent only when the name, start and duration are all present.
        if (!eventName.isNullOrBlank() && profileStart != null && profileDuration != null) {
            performanceDelegateSendMetrics(eventName, profileStart, profileDuration, sandbox)
        }
        // For example, _data {"end":"1200","render":"300"} with a start time for render sends a
        // 1200 ms profile metric and a 300 ms "render" metric. A measure with no start time entry
        // is skipped.
        for (suspectEvent in measures.keys) {
            if (suspectEvent != "end") {
                val measureStart =
                    (measureStartTimes[suspectEvent] as? String)?.let { df.parse(it) }
                val measureDuration = (measures[suspectEvent] as? String)?.toLong()
                if (measureStart != null && measureDuration != null) {
                    performanceDelegateSendMetrics(suspectEvent, measureStart, measureDuration, sandbox)
                }
            }
        }
    }

    /**
     * The stop time is the start plus the duration in milliseconds, so a start of t and a duration
     * of 300 give a stop of t+300. Each event carries an empty attribute map.
     */
    private fun performanceDelegateSendMetrics(eventName: String, profileStart: Date, profileDuration: Long, sandbox: ISandbox) {
        val profileStop = Date(profileStart.time + profileDuration)
        val perfMetrics = PerformanceMetric(eventName, profileStart, profileStop)
        sandbox.performanceDelegate.sendMetrics(PerformanceEvent(perfMetrics, mutableMapOf()))
    }

    companion object {
        private const val PROFILE = "profile"

        private const val CUSTOMER_INTERACTION = "customerInteraction"
    }
}

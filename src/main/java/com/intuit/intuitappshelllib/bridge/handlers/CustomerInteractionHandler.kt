/*
 * Turns customer-interaction bridge messages from web content into performance data sent through
 * the sandbox's performance delegate. A message that carries a "profile" payload is parsed as JSON
 * into ProfileData. If the profile has a main span it takes the span path, otherwise the older
 * marks-and-data path, and either way it ends in sendMetrics calls. A message without a profile is
 * a command (create, get, update, end or delete) on a named interaction, and its answers go back
 * through the completion handler. One Gson instance and one UTC date formatter are shared by all
 * calls, and getCIStatus maps outcome strings to statuses for every path.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

class CustomerInteractionHandler {
    private val gson = Gson()
    /**
     * Parses timestamps such as yyyy-MM-ddTHH:mm:ss.SSSZ; the Z is a quoted literal, so the zone
     * comes only from the UTC setting below, and without it parsed times would shift by the
     * device's offset.
     */
    private val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @Throws(Exception::class)
    fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        try {
            // A non-null profile string picks the metric-reporting paths; otherwise the message is
            // handled as a command.
            val profileDataString = Utils.nullSafeToString(bridgeMessage.payload["profile"])
            if (profileDataString != null) {
                val profileData = gson.fromJson(profileDataString, ProfileData::class.java)
                // A profile with _mainSpan uses the span format; one without it is read through
                // _marks and _data.
                if (profileData.mainSpan == null) {
                    handleLegacyMessage(sandbox, bridgeMessage.context, profileData)
                } else {
                    handleObservabilityMessage(sandbox, bridgeMessage.context, profileData)
                }
            } else {
                handleWebToAppCIMessage(sandbox, bridgeMessage, bridgeResponderCompletionHandler)
            }
        } catch (e: Exception) {
            // Parse, cast and conversion failures thrown synchronously by the helpers are rethrown
            // with this message and the original as cause.
            throw Exception("Issue with handling customer interaction message", e)
        }
    }

    @Throws(Exception::class)
    private fun handleWebToAppCIMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        try {
            // The stringified "metadata" payload is the only extra info this path attaches, used
            // by create, update and end.
            val additionalInfoMap = mutableMapOf("metadata" to Utils.nullSafeToString(bridgeMessage.payload["metadata"]))
            val performanceDelegate = sandbox.performanceDelegate
            // The name and options payload values must be Strings; a missing or non-string value
            // makes the cast throw, which is rewrapped below.
            val name: String = bridgeMessage.payload["name"] as String
            // Options arrive as a JSON string; returnExistingCI decides how create behaves when
            // the name is already in use.
            val ciOptions: OptionsData = gson.fromJson(bridgeMessage.payload["options"] as String, OptionsData::class.java)
            val messageCommand = bridgeMessage.command

            // Commands are matched against the enum constant names, so the command string must
            // match exactly.
            if (messageCommand == MessageCommand.create.name) {
                // Create looks the name up first and creates a timed interaction only if none
                // exists; the existing one is returned only when returnExistingCI is true,
                // otherwise the reply carries no interaction and the lookup's error.
                performanceDelegate.getCustomerInteraction(name) { ci, error ->
                    if (ci == null) {
                        performanceDelegate.createTimedCustomerInteraction(
                            bridgeMessage.payload["name"] as String,
                            additionalInfoMap,
                            ciOptions.returnExistingCI,
                        ) { createCI, err -> bridgeResponderCompletionHandler.complete(bridgeMessage,createCI,err) }
                    } else {
                        if (ciOptions.returnExistingCI) {
                            bridgeResponderCompletionHandler.complete(bridgeMessage,ci,null)
                        } else {
                            bridgeResponderCompletionHandler.complete(bridgeMessage,null,error)
                        }
                    }
                }
            } else if (messageCommand == MessageCommand.get.name) {
                // Get passes the lookup result and error straight through.
                performanceDelegate.getCustomerInteraction(name) { ci, error ->
                    bridgeResponderCompletionHandler.complete(bridgeMessage,ci,error)
                }
            } else if (messageCommand == MessageCommand.update.name) {
                // Update merges the metadata entry into the existing interaction, replacing any
                // earlier metadata value; the handler replies only when no interaction is found.
                performanceDelegate.getCustomerInteraction(name) { ci, error ->
                    ci?.let {
                        it.additionalInfo.putAll(additionalInfoMap)
                    } ?: bridgeResponderCompletionHandler.complete(bridgeMessage,null,error)
                }
            } else if (messageCommand == MessageCommand.end.name) {
                performanceDelegate.getCustomerInteraction(name) { ci, error ->
                    if (ci != null) {
                        // Degraded must be sent as a String; "true" in any letter case counts as
                        // degraded, and every other value does not.
                        val isDegraded: Boolean =
                            (bridgeMessage.payload["degraded"] as String).equals("true", ignoreCase = true)

                        ci.additionalInfo.putAll(additionalInfoMap)
                        // The cast holds because mutableMapOf builds a LinkedHashMap, a HashMap
                        // subclass; an outcome other than success or failure ends the interaction
                        // with a null status, and any ended interaction the delegate returns is
                        // sent as metrics.
                        performanceDelegate.endCustomerInteraction(name, getCIStatus(
                            bridgeMessage.payload["outcome"] as String), isDegraded,
                            additionalInfoMap as HashMap<String, String?>?)
                        { customerInteraction, err ->  customerInteraction?.let {  performanceDelegate.sendMetrics(it)  }
                        }
                    } else {
                        // With no interaction under that name, the reply is the lookup's error.
                        bridgeResponderCompletionHandler.complete(bridgeMessage,null,error)
                    }
                }
            } else if (messageCommand == MessageCommand.delete.name) {
                // Delete only writes an info-level log entry with an empty map.
                val logInfo: HashMap<String, Any> = linkedMapOf()
                sandbox.loggingDelegate.log(LogLevelType.info, " ", logInfo )
            }

        } catch (e: Exception) {
            throw Exception("Issue with handling customer interaction message", e)
        }
    }

    /**
     * Legacy profiles give a start mark and a duration keyed by the outcome. For example, outcome
     * "success" with _data {"success":"250"} produces an end time 250 ms after the parsed start; a
     * bad timestamp throws ParseException and a non-numeric duration throws NumberFormatException.
     */
    @Throws(ParseException::class)
    private fun handleLegacyMessage(sandbox: ISandbox, context: Map<String, Any>, profileData: ProfileData) {
        val performanceDelegate = sandbox.performanceDelegate

        val startMarkFromApi = profileData.marks?.get("start")
        val startTimeInMilliSeconds = startMarkFromApi?.let { df.parse(it) }
        val durationInMilliSeconds = profileData.data?.get(profileData.outcome)?.toLong()

        // If the profile name, start or duration is missing, nothing is sent.
        if (profileData.profileName != null && startTimeInMilliSeconds != null && durationInMilliSeconds != null) {
            val endTimeInMilliSeconds = Date(startTimeInMilliSeconds.time + durationInMilliSeconds)
            val performanceMetric = PerformanceMetric(profileData.profileName, startTimeInMilliSeconds, endTimeInMilliSeconds)
            val additionalInfo = LinkedHashMap<String, String>()

            // Context values are stringified in their original order.
            context.forEach { (key, value) ->
                additionalInfo[key] = value.toString()
            }
            // The status comes from the outcome, and a missing degraded flag counts as false.
            performanceDelegate.sendMetrics(
                CustomerInteraction(
                    performanceMetric,
                    additionalInfo,
                    getCIStatus(profileData.outcome),
                    profileData.degraded ?: false,
                )
            )
        }
    }

    private fun handleObservabilityMessage(sandbox: ISandbox, context: Map<String, Any>, profileData: ProfileData) {
        val performanceDelegate = sandbox.performanceDelegate

        // The cast cannot fail, because handleMessage calls this only when mainSpan is non-null.
        val parentSpanData: SpanData = profileData.mainSpan as SpanData

        val sendContext = LinkedHashMap<String, String>()
        context.forEach { (key, value) ->
            sendContext[key] = value.toString()
        }

        // clientMode is set before any span is built, so the parent and every child carry it.
        sendContext["clientMode"] = CLIENT_MODE_VALUE

        // tag the child spans.
        profileData.childSpans?.forEach { childSpan ->
            performanceDelegate.sendMetrics(
                createCustomerInteraction(
                    spanData = childSpan,
                    contextInfo = sendContext,
                    parentSpanId = parentSpanData.spanId,
                    outcome = null,
                    degraded = profileData.degraded
                )
            )
        }

        // The parent tags are added only when there is at least one child, and only after the
        // children are sent; because createCustomerInteraction copies the map, the children never
        // carry type or flow.
        if (profileData.childSpans?.size ?: 0 > 0) {
            sendContext["type"] = "parentinteraction"
            sendContext["flow"] = "parent"
        }

        // The parent goes last, with the profile's outcome and no parent span id.
        performanceDelegate.sendMetrics(
            createCustomerInteraction(
                spanData = parentSpanData,
                contextInfo = sendContext,
                degraded = profileData.degraded,
                outcome = profileData.outcome
            )
        )
    }

    private fun createCustomerInteraction(
        spanData: SpanData,
        contextInfo: Map<String, String>,
        degraded: Boolean? = false,
        outcome: String? = null,
        parentSpanId: String? = null,
    ): CustomerInteraction<PerformanceMetric> {
        // Copying gives each interaction its own map, so later changes to the caller's context do
        // not leak into interactions already built.
        val sendContext = LinkedHashMap<String, String>()
        sendContext.putAll(contextInfo)
        // Span start and end times are treated as epoch milliseconds.
        val performanceMetric = PerformanceMetric(spanData.name, Date(spanData.startTime), Date(spanData.endTime))
        val ci = CustomerInteraction(
            performanceMetric,
            sendContext,
            getCIStatus(outcome),
            degraded ?: false
        )
        // Each attribute value is converted to a String, and a span without attributes adds none.
        // Span attributes overwrite context entries with the same key.
        spanData.attributes?.forEach { (key, value) ->
            ci.additionalInfo[key] = value.toString()
        }

        // The ids are written after the attributes, so they win over any attribute with the same
        // key.
        ci.additionalInfo[OVERRIDE_SPAN_ID_KEY] = spanData.spanId
        ci.additionalInfo[OVERRIDE_TRACE_ID_KEY] = spanData.traceId

        // Only child spans get a parent id.
        parentSpanId?.let { ci.additionalInfo[OVERRIDE_PARENT_SPAN_ID_KEY] = it }
        return ci
    }

    /**
     * Matching is exact and case-sensitive, so "Success" or a null outcome yields a null status.
     */
    private fun getCIStatus(outcome: String?): CIStatus? {
       return when (outcome) {
           OUTCOME_SUCCESS -> CIStatus.SUCCESS
           OUTCOME_FAILURE -> CIStatus.FAILURE
           else -> null
        }
    }

    /**
     * The JSON field names start with an underscore, and every field may be absent, so callers
     * check each one for null.
     */
    private data class ProfileData(
        @SerializedName("_mainSpan") val mainSpan: SpanData?,
        @SerializedName("_childSpans") val childSpans: MutableList<SpanData>?,
        @SerializedName("_degraded") val degraded: Boolean?,
        @SerializedName("_outcome") val outcome: String?,
        @SerializedName("_profileName") val profileName: String?,
        @SerializedName("_marks") val marks: Map<String, String>?,
        @SerializedName("_data") val data: Map<String, String>?
    )

    /**
     * Span records from the profile JSON: name, trace and span ids, epoch-millisecond times and
     * optional attributes.
     */
    private data class SpanData(
        val name: String,
        val traceId: String,
        val spanId: String,
        val startTime: Long,
        val endTime: Long,
        var attributes: Map<String, Any> = LinkedHashMap()
    )

    /**
     * Of these options, only returnExistingCI is read by this handler.
     */
    private data class OptionsData(
        val autoStart: Boolean,
        val scope: String,
        val returnExistingCI: Boolean
    )

    companion object {
        /**
         * These keys store span and trace identifiers in an interaction's additionalInfo.
         */
        private const val OVERRIDE_TRACE_ID_KEY = "overrideTraceId"
        private const val OVERRIDE_SPAN_ID_KEY = "overrideSpanId"
        private const val OVERRIDE_PARENT_SPAN_ID_KEY = "overrideParentSpanId"
        private const val OUTCOME_SUCCESS = "success"
        private const val OUTCOME_FAILURE = "failure"
        private const val CLIENT_MODE_VALUE = "WEB-VIEW-MOBILE"
    }
}

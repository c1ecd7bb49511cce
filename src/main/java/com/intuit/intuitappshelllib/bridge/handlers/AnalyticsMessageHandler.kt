/*
 * Passes web analytics messages for the trackEvent and track commands to the sandbox's analytics
 * delegate. handleMessage checks that the delegate exists and then validates the message. It
 * resolves the event name in a way that depends on the command, tags the message context with an
 * originating platform of "Web", and calls trackEvent. It then completes at once with no result
 * and no error, without any reply from the delegate. The event data map is a field on the handler,
 * so every message handled by one instance reuses and overwrites the same map.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.MessageCommand.track
import com.intuit.intuitappshelllib.bridge.MessageCommand.trackEvent
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils
import org.json.JSONObject

class AnalyticsMessageHandler : BaseMessageHandler() {
    override val handlerTag: String
        get() = "AnalyticsMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.analytics

    override val commands: List<MessageCommand>
        get() = listOf(trackEvent, track)

    /**
     * One map is shared across calls, and handleMessage replaces its single "eventData" entry each
     * time, so the delegate receives the same map object for every event.
     */
    internal val eventDataMap: MutableMap<String, Any?> = LinkedHashMap()
    private val originatePlatform = "originatingPlatform"

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {

        if (sandbox.analyticsDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        Logger.logDebug(handlerTag, "In $handlerTag handleMessage")
        // The name stays empty when a track message's event data has no "event" field or is not
        // valid JSON; the event is still sent to the delegate with that empty name. For example,
        // eventData {"event":"signup"} yields "signup", while "{}" makes getString throw, which is
        // logged, and the name remains "".
        var eventName = ""
        val eventDataObject = bridgeMessage.payload.get("eventData")
        eventDataMap["eventData"] = eventDataObject
        if (bridgeMessage.command == trackEvent.name)
            eventName = Utils.nullSafeToString(bridgeMessage.payload.get("eventName"))
        else if (bridgeMessage.command == track.name && eventDataObject != null) {
            // The "track" command carries its event name inside the event data JSON
            try {
                val jsonObject: JSONObject = JSONObject(eventDataObject.toString())
                eventName = jsonObject.getString("event")
            } catch (e: Exception) {
                Logger.logError(
                    handlerTag,
                    "Bridge Message invalid event name in track command" + e.fillInStackTrace()
                )
            }

        }


        // This writes into the message's own context map, so the added key also travels with the
        // message when it is passed to complete.
        bridgeMessage.context.set(originatePlatform, "Web")
        sandbox.analyticsDelegate.trackEvent(eventName, eventDataMap, bridgeMessage.context)
        // Completion follows straight after trackEvent returns and does not depend on any outcome
        // from the delegate.
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    /**
     * Every accepted message needs event data whose string form is not blank and a non-empty
     * context. Only trackEvent also needs a non-blank eventName, because track takes its name from
     * the event data.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Payload cannot be null")
                return false
            }

            if (Utils.nullSafeToString(bridgeMessage.payload.get("eventData"))
                    .isNullOrBlank()
            ) {
                Logger.logError(handlerTag, "Bridge Message event data can not be null")
                return false
            }
            if (bridgeMessage.context.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Bridge Message context can not be null")
                return false
            }

            if (bridgeMessage.command == trackEvent.name) {
                if (Utils.nullSafeToString(bridgeMessage.payload.get("eventName"))
                        .isNullOrBlank()
                ) {
                    Logger.logError(handlerTag, "Bridge Message event name can not be null")
                    return false
                }
                return true
            }
            return true
        }
        return false
    }

}

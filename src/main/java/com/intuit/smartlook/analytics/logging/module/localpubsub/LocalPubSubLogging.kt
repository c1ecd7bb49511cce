/*
 * Implements ILocalPubSubLogging by turning each call into a single SmartlookLogging.logEvent call
 * with a log level, an event name and, for every method except the PII unsubscribe, a HashMap of
 * attributes. Calls that carry a topic or callback event name pass it to getLogEvent with a fixed
 * prefix to build the event name. The invalid-data and PII-unsubscribe events use fixed names
 * instead. The class holds no state, so its methods can be called in any order.
 */
package com.intuit.smartlook.analytics.logging.module.localpubsub

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class LocalPubSubLogging : ILocalPubSubLogging {
    /**
     * A null subscriptionId is logged as the text "NULL", so the subscriptionId key is always
     * present with a non-null value.
     */
    override fun logSubscribeTopic(topicName: String, subscriptionId: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_LOCAL_PUBSUB_SUBSCRIBED", topicName),
            hashMapOf<String, Any?>
            (
                "localTopicName" to topicName,
                "subscriptionId" to (subscriptionId ?: "NULL")
            )
        )
    }

    override fun logUnSubscribeTopic(topicName: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_LOCAL_PUBSUB_UNSUBSCRIBED", topicName),
            hashMapOf<String, Any?>
            (
                "localTopicName" to topicName
            )
        )
    }

    /**
     * The data payload goes into the map as given, under smlk_data, with no conversion to text.
     */
    override fun logPublishPubSub(data: Any, topicName: String, publishResult: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_LOCAL_PUBSUB_PUBLISH_RESULT", topicName),
            hashMapOf<String, Any?>
            (
                "smlk_data" to data,
                "localTopicName" to topicName,
                "publishResult" to publishResult
            )
        )
    }

    /**
     * This is the only method here that logs at error level, and it uses a fixed event name with
     * no topic.
     */
    override fun logReceivedInvalidDataInLocalCallback(data: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = "SMARTLOOK_LOCAL_PUBSUB_PUBLISH_DATA_ERROR",
            hashMapOf<String, Any?>
            (
                "smlk_data" to data
            )
        )
    }

    /**
     * If the caller's map is already a HashMap, that same instance is passed on. Any other Map,
     * for example a read-only one, is first copied into a new HashMap.
     */
    override fun logLocalPubSubCallback(eventName: String, additionalInfo: Map<String, Any?>) {
        (additionalInfo as? HashMap<String, Any?> ?: HashMap(additionalInfo)).let { map ->
            SmartlookLogging.logEvent(
                logType = LogLevelType.info,
                eventName = getLogEvent("SMARTLOOK_LOCAL_PUBSUB_SCREEN_SHARE_CALLBACK", eventName),
                map
            )
        }
    }

    override fun logUnSubscribePIIPubSub() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_LOCAL_PUBSUB_SCREEN_SHARE_PII_UNSUBSCRIBED"
        )
    }
}

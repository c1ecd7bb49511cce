/*
 * Reports topic subscription, event receipt and publishing through SmartlookLogging. Each method
 * fills a fresh HashMap with its details and passes it along with an event name. getLogEvent
 * builds that name from a fixed prefix and the topic, except in the invalid-event and unsubscribe
 * calls, whose names are fixed. Subscribe and publish failures and the null universal id log at
 * error level, unsubscribe failure at warn, and the rest at info. A null string becomes either an
 * empty string or "NULL", depending on the method.
 */
package com.intuit.smartlook.analytics.logging.module.icemanager

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.logging.utils.getTimeTaken

import org.json.JSONObject

class IceManagerLogging : IIceManagerLogging {

    override fun logSubscribeSuccess(topicName: String, authId: String?, subId: String?) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // A missing authId or subscription id is logged as an empty string, so both keys are
        // always present.
        additionalData["authId"] = authId ?: ""
        additionalData["SMARTLOOK_ICE_SUBSCRIPTION_ID"] = subId ?: ""
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_TOPIC_SUBSCRIBE_SUCCESS", topicName), additionalData)
    }

    override fun logSubscribeFailed(topicName: String, authId: String?, reason: String) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["authId"] = authId ?: ""
        // Spaces in the reason become underscores, so "network down" is logged as "network_down";
        // other characters are kept.
        additionalData["reason"] = reason.replace(" ", "_")
        SmartlookLogging.logEvent(LogLevelType.error, getLogEvent("SMARTLOOK_ICE_TOPIC_SUBSCRIBE_FAILED", topicName), additionalData)
    }

    override fun logIceEventReceived(topicName: String?, data: Any, metaData: Any) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // data and metaData go into the map as given, without conversion.
        additionalData["SMARTLOOK_ICE_EVENT_DATA"] = data
        additionalData["SMARTLOOK_ICE_EVENT_METADATA"] = metaData
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_EVENT_RECEIVED", topicName), additionalData)
    }

    override fun logInValidIceEventReceived(data: Any, metaData: Any) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["SMARTLOOK_ICE_EVENT_DATA"] = data
        additionalData["SMARTLOOK_ICE_EVENT_METADATA"] = metaData
        // With no topic, the event name is a fixed string rather than one built by getLogEvent.
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_ICE_INVALID_EVENT_RECEIVED", additionalData)
    }

    override fun logDataValidatedForIceEvent(topicName: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_DATA_VALIDATED_FOR_EVENT_RECEIVED", topicName))
    }

    override fun logConsentDismissedOtherPlatform(platform: String?, topicName: String?) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // A null platform is logged as the literal "NULL"; topicName may also be null and is
        // passed to getLogEvent unchanged.
        additionalData["honouringPlatform"] = platform ?: "NULL"
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_CONSENT_DISMISSED_OTHER_PLATFORM", topicName), additionalData)
    }

    override fun logConversationIdReceivedNull(topicName: String, data: JSONObject) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // The whole JSONObject is put into the map as one value under smlk_data.
        additionalData["smlk_data"] = data
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_CONVERSATION_ID_RECEIVED_NULL", topicName), additionalData)
    }

    override fun logUniversalIdReceivedNull(topicName: String, data: JSONObject) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["smlk_data"] = data
        // Same payload as logConversationIdReceivedNull, but logged at error level and under a
        // FAILED event name.
        SmartlookLogging.logEvent(LogLevelType.error, getLogEvent("SMARTLOOK_ICE_UNIVERSAL_ID_RECEIVED_NULL_FAILED", topicName), additionalData)
    }

    override fun logPublishIceEventSuccess(metaData: Any, topicName: String, status: Boolean, startTime: Long) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["SMARTLOOK_ICE_EVENT_METADATA"] = metaData
        additionalData["status"] = status
        // timeTaken is computed from startTime by getTimeTaken when this method runs, and status
        // is logged as a Boolean.
        additionalData["timeTaken"] = getTimeTaken(startTime)
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_ICE_EVENT_PUBLISH_SUCCESS", topicName), additionalData)
    }

    override fun logPublishIceEventFailed(metaData: Any, topicName: String, authId: String?, reason: String, startTime: Long) {
        val additionalData : HashMap<String,Any?> = HashMap()
        additionalData["SMARTLOOK_ICE_EVENT_METADATA"] = metaData
        // Here a null authId becomes "NULL", whereas logSubscribeFailed stores an empty string;
        // this reason keeps its spaces.
        additionalData["authId"] = authId ?: "NULL"
        additionalData["timeTaken"] = getTimeTaken(startTime)
        additionalData["reason"] = reason
        SmartlookLogging.logEvent(LogLevelType.error, getLogEvent("SMARTLOOK_ICE_EVENT_PUBLISH_FAILED", topicName), additionalData)
    }

    override fun logUnSubscribe(topicName: String, status: Boolean, subscriptionId: String) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // The topic name goes into the map under its own key and the event name stays fixed,
        // unlike the subscribe calls.
        additionalData["SMARTLOOK_ICE_TOPIC_NAME"] = topicName
        additionalData["status"] = status
        additionalData["SMARTLOOK_ICE_SUBSCRIPTION_ID"] = subscriptionId
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_ICE_UNSUBSCRIBE", additionalData)
    }

    override fun logUnSubscribeFailed(subscriptionId: String, reason: String) {
        val additionalData : HashMap<String,Any?> = HashMap()
        // Same space-to-underscore rule as logSubscribeFailed, but this call logs at warn level
        // rather than error.
        additionalData["reason"] = reason.replace(" ", "_")
        additionalData["SMARTLOOK_ICE_SUBSCRIPTION_ID"] = subscriptionId
        SmartlookLogging.logEvent(LogLevelType.warn, "SMARTLOOK_ICE_UNSUBSCRIBE_FAILED", additionalData)
    }

}

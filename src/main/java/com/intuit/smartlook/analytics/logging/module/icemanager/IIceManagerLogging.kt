/*
 * Declares logging calls for subscribing to and unsubscribing from topics, receiving and
 * validating events, null identifiers in event data, and publishing. The publish calls take a
 * startTime, from which the implementation derives a time-taken value. Subscribe and publish
 * failures also take an optional authId and a reason string. Topic names are non-null except for
 * received events and consent dismissal.
 */
package com.intuit.smartlook.analytics.logging.module.icemanager

import org.json.JSONObject

interface IIceManagerLogging {

    fun logSubscribeSuccess(topicName: String, authId: String?, subId: String?)
    fun logSubscribeFailed(topicName: String, authId: String?, reason: String)
    fun logIceEventReceived(topicName: String?, data: Any, metaData: Any)
    fun logInValidIceEventReceived(data: Any, metaData: Any)
    fun logDataValidatedForIceEvent(topicName: String)
    fun logConsentDismissedOtherPlatform(platform: String?, topicName: String?)
    fun logConversationIdReceivedNull(topicName: String, data: JSONObject)
    fun logUniversalIdReceivedNull(topicName: String, data: JSONObject)
    fun logPublishIceEventSuccess(metaData: Any, topicName: String, status: Boolean, startTime: Long)
    fun logPublishIceEventFailed(metaData: Any, topicName: String, authId: String?, reason: String, startTime: Long)
    fun logUnSubscribe(topicName: String, status: Boolean, subscriptionId: String)
    fun logUnSubscribeFailed(subscriptionId: String, reason: String)
}

/*
 * Routes subscribe, publish and unsubscribe calls by topic name to the pub-sub code for the PII
 * and EXTERNAL topics. A topic matches only if the string equals the enum constant's name exactly.
 * The id returned by subscribe is what unSubscribe later hands to the shared delegate.
 */
package com.intuit.smartlook.core.utils

import com.intuit.smartlook.common.enums.SmartlookPubSubTopic
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.extensions.convertToMap
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.screenshare.ScreenShareManager

class SmartlookPubSubHandler {

    companion object {
        /**
         * An unknown topic makes no subscription and returns an empty string as its id.
         */
        fun subscribe(topic: String, callBack: (Any) -> Unit): String {
            return when (topic) {
                SmartlookPubSubTopic.PII.name -> {
                    ScreenShareManager.subscribePIIPubSub(callBack)
                }
                SmartlookPubSubTopic.EXTERNAL.name -> {
                    LocalPubSubManager.subscribeExternalPubSub(callBack)
                }
                else -> ""
            }
        }

        fun publish(topic: String, data: String) {
            when (topic) {
                SmartlookPubSubTopic.PII.name -> {
                    // PII data is converted to a map before publishing, while EXTERNAL data is
                    // passed on as the raw string. Unknown topics are ignored.
                    LocalPubSubManager.publishPIIPubSub(data.convertToMap())
                }
                SmartlookPubSubTopic.EXTERNAL.name -> {
                    LocalPubSubManager.publishExternalPubSub(data)
                }
            }
        }

        fun unSubscribe(topic: String, subscriptionID: String): Boolean {
            return when (topic) {
                // Both topics are unsubscribed through the same delegate. Any other topic returns
                // false.
                SmartlookPubSubTopic.PII.name, SmartlookPubSubTopic.EXTERNAL.name -> {
                    SmartlookInfo.sandbox.localPubSubDelegate.unSubscribe(subscriptionID)
                }
                else ->false
            }
        }
    }

}

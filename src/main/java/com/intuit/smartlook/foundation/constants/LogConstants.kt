/*
 * Holds shared compile-time string constants for log event names, log field keys and component
 * names. Because they are const val, each use is inlined where it appears.
 */
package com.intuit.smartlook.foundation.constants

object LogConstants {
    const val CONFIG_FILE_NAME = "SMARTLOOK_CONFIG_FILE_NAME"
    const val CONFIG_FILE_NOT_FOUND = "SMARTLOOK_CONFIG_FILE_NOT_FOUND"
    const val EMPTY_APP_DETAILS = "SMARTLOOK_EMPTY_APP_DETAILS"
    const val INVALID_APP_DETAILS = "SMARTLOOK_INVALID_APP_DETAILS"
    const val TIMESTAMP = "timeStamp"
    const val CLIENT = "client"
    const val PRODUCT_SKU = "productSku"
    const val AUTH_ID = "authId"
    const val SMARTLOOK_VERSION = "smlkSdkVersion"
    const val SMARTLOOK_INITIALIZATION_SUCCESS = "SMARTLOOK_INITIALIZATION_SUCCESS"
    const val LIFE_CYCLE_EVENT_ON_DESTROY = "SMARTLOOK_LIFE_CYCLE_EVENT_ON_DESTROY"
    const val LIFE_CYCLE_EVENT_ON_PAUSE = "SMARTLOOK_LIFE_CYCLE_EVENT_ON_PAUSE"
    const val LIFE_CYCLE_EVENT_ON_RESUME = "SMARTLOOK_LIFE_CYCLE_EVENT_ON_RESUME"
    const val LIFE_CYCLE_EVENT_ON_START = "SMARTLOOK_LIFE_CYCLE_EVENT_ON_START"
    const val LIFE_CYCLE_EVENT_ON_STOP = "SMARTLOOK_LIFE_CYCLE_EVENT_ON_STOP"
    const val LOCAL_DATA ="localdata"
    const val ICE = "ICE"
    const val ICE_SUBSCRIBE_TOPICS_FAILED = "SMARTLOOK_ICE_SUBSCRIBE_TOPICS_FAILED"
    const val PUB_SUB_DELEGATE_NULL = "SMARTLOOK_PUB_SUB_DELEGATE_NULL"
    const val COMPONENT_NULL = "COMPONENT_NULL"
    const val SCREENSHARE_CONVERSATION_ID = "ScreenShareConversationId"

    /**
     * The component names sit in the companion object of an interface, so they are referenced as
     * LogConstants.Component.PubSubDelegate. The interface itself declares no members to
     * implement.
     */
    interface Component {
        companion object {
            const val LocalPubSubDelegae = "LOCAL_PUBSUB_DELEGATE"
            const val PubSubDelegate = "PUBSUB_DELEGATE"
            const val AnalyticsDelegate = "ANALYTICS_DELEGATE"
        }
    }
}

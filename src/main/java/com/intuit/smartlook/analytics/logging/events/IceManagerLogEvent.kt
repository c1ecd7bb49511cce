/*
 * Defines string keys for logging received and validated events, null identifiers, topic
 * subscription, unsubscription and publish outcomes. Its values share the SMARTLOOK_ICE_ prefix
 * with CoreIceManagerLogEvent, so similar names in the two classes are kept apart only by their
 * full strings.
 */
package com.intuit.smartlook.analytics.logging.events

class IceManagerLogEvent {
    companion object {
        const val EVENT_RECEIVED                            : String = "SMARTLOOK_ICE_EVENT_RECEIVED"
        const val DATA_VALIDATED                            : String = "SMARTLOOK_ICE_DATA_VALIDATED_FOR_EVENT_RECEIVED"
        const val INVALID_EVENT_RECEIVED                    : String = "SMARTLOOK_ICE_INVALID_EVENT_RECEIVED"
        /**
         * Differs from CoreIceManagerLogEvent.UNIVERSAL_ID_NULL, whose value puts NULL before
         * UNIVERSAL_ID.
         */
        const val UNIVERSAL_ID_RECEIVED_NULL                : String = "SMARTLOOK_ICE_UNIVERSAL_ID_RECEIVED_NULL_FAILED"
        const val UNSUBSCRIBE                               : String = "SMARTLOOK_ICE_UNSUBSCRIBE"
        /**
         * Both topic values read TOPIC_SUBSCRIBE, the reverse of the names' SUBSCRIBE_TOPIC order.
         */
        const val SUBSCRIBE_TOPIC_SUCCESS                   : String = "SMARTLOOK_ICE_TOPIC_SUBSCRIBE_SUCCESS"
        const val SUBSCRIBE_TOPIC_FAILED                    : String = "SMARTLOOK_ICE_TOPIC_SUBSCRIBE_FAILED"
        const val CONVERSATION_ID_RECEIVED_NULL             : String = "SMARTLOOK_ICE_CONVERSATION_ID_RECEIVED_NULL"
        const val CONSENT_DISMISSED_OTHER_PLATFORM          : String = "SMARTLOOK_ICE_CONSENT_DISMISSED_OTHER_PLATFORM"
        const val UNSUBSCRIBE_FAILED                        : String = "SMARTLOOK_ICE_UNSUBSCRIBE_FAILED"
        /**
         * Publish values add an EVENT_ segment that the names leave out.
         */
        const val PUBLISH_SUCCESS                           : String = "SMARTLOOK_ICE_EVENT_PUBLISH_SUCCESS"
        const val PUBLISH_FAILED                            : String = "SMARTLOOK_ICE_EVENT_PUBLISH_FAILED"
    }
 }

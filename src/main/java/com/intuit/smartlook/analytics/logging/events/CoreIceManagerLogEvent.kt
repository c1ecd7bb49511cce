/*
 * Defines string keys for logging meeting, subscription and presence activity. The keys are
 * compile-time constants held in a companion object, so callers read them as
 * CoreIceManagerLogEvent.NAME without an instance. Because Kotlin inlines const values into each
 * caller, changing a value only reaches code that is recompiled. Most values carry the
 * SMARTLOOK_ICE_ prefix and several reuse that prefix from IceManagerLogEvent, so only the full
 * string tells them apart in logs.
 */
package com.intuit.smartlook.analytics.logging.events

class CoreIceManagerLogEvent {
    companion object {
        const val MEETING_END                                      : String = "SMARTLOOK_ICE_MEETING_END"
        const val SUBSCRIPTION_STARTED                             : String = "SMARTLOOK_ICE_SUBSCRIPTION_STARTED"
        const val MEETING_JOIN_RECEIVED                            : String = "SMARTLOOK_ICE_MEETING_JOIN_RECEIVED"
        const val SUBSCRIPTION_FINISHED                            : String = "SMARTLOOK_ICE_SUBSCRIPTION_FINISHED"
        const val UNSUBSCRIBE_CALLED                               : String = "SMARTLOOK_ICE_UNSUBSCRIBE_CALLED"
        /**
         * The value reorders the name's words and appends _FAILED, and differs from
         * IceManagerLogEvent.UNIVERSAL_ID_RECEIVED_NULL, so log filters must match each string
         * exactly.
         */
        const val UNIVERSAL_ID_NULL                                : String = "SMARTLOOK_ICE_NULL_UNIVERSAL_ID_RECEIVED_FAILED"
        const val CUSTOMER_PRESENCE_DETECTED_RECEIVED              : String = "SMARTLOOK_ICE_CUSTOMER_PRESENCE_DETECTED_RECEIVED"
        const val DROP_MEETING_JOIN_EVENT                          : String = "SMARTLOOK_ICE_DROP_MEETING_JOIN_EVENT"
        const val UNIVERSAL_ID_NOT_MATCHING                        : String = "SMARTLOOK_ICE_UNIVERSAL_ID_NOT_MATCHING_FAILED"
        const val MEETING_TRANSFER_RECEIVED                        : String = "SMARTLOOK_ICE_MEETING_TRANSFER_RECEIVED"
        /**
         * Distinct from IceManagerLogEvent.CONSENT_DISMISSED_OTHER_PLATFORM, whose value lacks the
         * MEETING_ segment.
         */
        const val MEETING_CONSENT_DISMISSED_OTHER_PLATFORM         : String = "SMARTLOOK_ICE_MEETING_CONSENT_DISMISSED_OTHER_PLATFORM"
        const val MEETING_JOINED_RECEIVED_FROM_OTHER_PLATFORM      : String = "SMARTLOOK_ICE_MEETING_JOINED_RECEIVED_FROM_OTHER_PLATFORM"
        const val MEETING_JOIN_RECEIVED_WHEN_MEETING_ALREADY_ACTIVE : String = "SMARTLOOK_ICE_MEETING_JOIN_RECEIVED_WHEN_MEETING_ALREADY_ACTIVE"
        /**
         * These last three values equal their names and carry no SMARTLOOK_ICE_ prefix, so a
         * prefix filter on logs skips them.
         */
        const val AUDIO_VIA_CHIME                                  : String = "AUDIO_VIA_CHIME"
        const val PSTN_WITH_NO_SCREENSHARE                         : String = "PSTN_WITH_NO_SCREENSHARE"
        const val CHIME_NOT_SUPPORTED                              : String = "CHIME_NOT_SUPPORTED"
    }
}

package com.intuit.smartlook.common.enums

/**
 * Topic used when sending a payload.
 *
 * @param[PII] Used for sending data which contains Personally Identifiable Information
 * @param[EXTERNAL] Used for sending data that is externally available
 */
enum class SmartlookPubSubTopic {
    /**
     * PII must be chosen for any payload that holds personal data.
     */
    PII, EXTERNAL
}

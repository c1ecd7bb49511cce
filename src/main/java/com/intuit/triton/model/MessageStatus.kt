/*
 * Maps each delivery status to a default string resource, an optional icon drawable and an
 * optional secondary string. Several statuses share identical resources, so these values alone
 * cannot tell them apart in the UI.
 */
package com.intuit.triton.model

import com.intuit.triton.R

enum class MessageStatus(val defaultResId: Int,
                         val icon: Int? = null,
                         val secondaryResId: Int? = null) {

    SENDING(
            R.string.message_status_sending,
            R.drawable.triton_ic_clock,
            null
    ),
    FAIL_SENT(
            R.string.message_status_failure_with_retry_button,
            R.drawable.triton_ic_refresh,
            R.string.message_status_failure_without_retry_button
    ),
    /**
     * Uses the same resources as SENDING, so a sent message that has not been acknowledged looks
     * like one that is still sending.
     */
    SENT(
            R.string.message_status_sending,
            R.drawable.triton_ic_clock,
            null
    ),
    /**
     * Shares every resource with FAIL_SENT.
     */
    NO_ACKNOWLEDGEMENT(
            R.string.message_status_failure_with_retry_button,
            R.drawable.triton_ic_refresh,
            R.string.message_status_failure_without_retry_button
    ),
    JUST_DELIVERED(
            R.string.message_status_just_delivered_with_timestamp,
            R.drawable.triton_ic_sent,
            R.string.message_status_just_delivered_without_timestamp
    ),
    /**
     * The only status without an icon, and it also has no secondary string.
     */
    DELIVERED(
            R.string.message_status_delivered,
            null,
            null
    ),
    NOT_DELIVERED(
            R.string.message_status_not_delivered_with_retry_button,
            R.drawable.triton_ic_refresh,
            R.string.message_status_not_delivered_without_retry_button
    ),
    /**
     * Reuses all of NOT_DELIVERED's resources.
     */
    BLOCKED_SRF(
            R.string.message_status_not_delivered_with_retry_button,
            R.drawable.triton_ic_refresh,
            R.string.message_status_not_delivered_without_retry_button
    )

}

package com.intuit.smartlook.core.model

import com.intuit.smartlook.foundation.model.ice.BasicDataModel

/**
 * Every field is required with no default, so a join failure cannot be reported without the auth
 * id, platform version and a Message.
 */
data class CustomerMeetingJoinFailedModel(
    /**
     * Parameter Identifies the customer joining the meeting on mobile device. ex: realm id, MCU Guid
     * Nullable/Default: No
     */
    val customerAuthId: String,
    /**
     * Defines the version of the MCU Sdk using the service.
     * Nullable/Default: No
     */
    val platformVersion: Int,
    /**
     * Defines the reason why customer meeting join failed.
     * Nullable/Default: No
     */
    val message: Message
): BasicDataModel()

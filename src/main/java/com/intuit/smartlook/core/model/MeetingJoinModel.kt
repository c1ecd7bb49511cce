package com.intuit.smartlook.core.model

import com.intuit.smartlook.foundation.model.SubChannel
import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

/**
 * Only subChannel may be null; experienceId and showConsent always have values, defaulting to the
 * placeholder and to false.
 */
data class MeetingJoinModel(
    /**
     * Parameter Identifies a customer process flow.
     * Nullable/Default: No
     */
    val experienceId : String = "EXPERIENCE_ID_PLACEHOLDER",
    /**
     * Parameter CX - Ruleset - MC join event flag
     * to validate if consent page is shown
     */
    val showConsent : Boolean = false,
    /**
     * Parameter The customer sub channel used to  identify the customer meeting join source
     * Nullable/Default: Yes
     */
    val subChannel : SubChannel? = null
): BasicIceEventModel()

package com.intuit.smartlook.core.model

import com.intuit.smartlook.foundation.model.ice.BasicIceEventModel

/**
 * experienceId falls back to the placeholder string when none is passed, so the event can be built
 * before an experience id is known.
 */
data class MeetingEndModel(
    /**
     * Parameter Identifies a customer process flow.
     * Nullable/Default: No
     */
    val experienceId: String = "EXPERIENCE_ID_PLACEHOLDER",
): BasicIceEventModel()
